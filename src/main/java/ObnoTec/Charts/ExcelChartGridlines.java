package ObnoTec.Charts;

/**
 * The major or minor gridlines of one axis, hidden until made visible.
 */
public class ExcelChartGridlines {

  private boolean visible;

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  /**
   * The copy keeps the visibility but shares no object with this one.
   */
  public ExcelChartGridlines Clone() {
    ExcelChartGridlines other = new ExcelChartGridlines();
    other.visible = visible;
    return other;
  }
}
