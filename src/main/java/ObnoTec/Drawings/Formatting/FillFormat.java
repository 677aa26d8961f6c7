package ObnoTec.Drawings.Formatting;

/**
 * Holds the fill of an area; it has no settings of its own, so a copy is a new holder.
 */
public class FillFormat {

  /**
   * There is nothing to copy. Callers get a distinct object, never this one.
   */
  public FillFormat Clone() {
    return new FillFormat();
  }
}
