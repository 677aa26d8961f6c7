package ObnoTec.Drawings.Formatting;

/**
 * Holds the color of a line or border; with no line set, the line is not drawn.
 */
public class LineColorFormat {

  /**
   * Starts false, so a new format leaves the line drawn.
   */
  private boolean noLine;

  public void setNoLine(boolean noLine) {
    this.noLine = noLine;
  }

  public LineColorFormat Clone() {
    LineColorFormat other = new LineColorFormat();
    other.noLine = noLine;
    return other;
  }
}
