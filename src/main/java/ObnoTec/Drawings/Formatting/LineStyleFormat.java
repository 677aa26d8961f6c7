package ObnoTec.Drawings.Formatting;

/**
 * Holds the style of a line or border; it has no settings of its own, so a copy is a new holder.
 */
public class LineStyleFormat {

  /**
   * There is nothing to copy. Callers get a distinct object, never this one.
   */
  public LineStyleFormat Clone() {
    return new LineStyleFormat();
  }
}
