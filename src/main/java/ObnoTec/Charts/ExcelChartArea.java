package ObnoTec.Charts;

/**
 * The area of the whole chart, behind the plot area, title and legend.
 */
public class ExcelChartArea extends ExcelFormattedArea {

  /**
   * The copy gets its own copies of the four formats.
   */
  public ExcelChartArea Clone() {
    return copyFormatsTo(new ExcelChartArea());
  }
}
