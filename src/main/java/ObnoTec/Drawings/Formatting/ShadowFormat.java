package ObnoTec.Drawings.Formatting;

/**
 * Holds the shadow of a shape; it has no settings of its own, so a copy is a new holder.
 */
public class ShadowFormat {

  /**
   * There is nothing to copy. Callers get a distinct object, never this one.
   */
  public ShadowFormat Clone() {
    return new ShadowFormat();
  }
}
