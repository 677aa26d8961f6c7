package ObnoTec.Charts;

/**
 * The title of a chart or of an axis: its text and the alignment of that text.
 */
public class ExcelTitle {

  private String text = "";

  private AlignmentFormat alignmentFormat = new AlignmentFormat();

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public AlignmentFormat getAlignmentFormat() {
    return alignmentFormat;
  }

  public ExcelTitle Clone() {
    ExcelTitle other = new ExcelTitle();
    other.text = text;
    // The alignment is copied, so changing the copy's alignment leaves this title's as it was.
    other.alignmentFormat = alignmentFormat.Clone();
    return other;
  }

  /**
   * How the title text runs: horizontal, turned by an angle, or rotated by 270 degrees, and where
   * it is aligned (such as "middlecenter").
   */
  public static class AlignmentFormat {

    private static final String HORIZONTAL = "horizontal";

    private static final String ROTATE_270_DEGREES = "rotate270";

    private String textDirection = HORIZONTAL;

    private String alignment = "middlecenter";

    private int angle;

    /**
     * An angle is kept only together with the horizontal direction.
     */
    public void setTextDirectionHorizontal(String alignment, int angle) {
      this.textDirection = HORIZONTAL;
      this.alignment = alignment;
      this.angle = angle;
    }

    /**
     * Rotation drops any angle given before, so the angle is 0 whenever the direction is
     * rotate270.
     */
    public void setTextDirectionRotate270Degrees(String alignment) {
      this.textDirection = ROTATE_270_DEGREES;
      this.alignment = alignment;
      this.angle = 0;
    }

    public AlignmentFormat Clone() {
      AlignmentFormat other = new AlignmentFormat();
      other.textDirection = textDirection;
      other.alignment = alignment;
      other.angle = angle;
      return other;
    }
  }
}
