package ObnoTec.Charts;

/**
 * The area inside the axes where the series are drawn.
 */
public class ExcelPlotArea extends ExcelFormattedArea {

  /**
   * The copy shares no format object with this plot area.
   */
  public ExcelPlotArea Clone() {
    return copyFormatsTo(new ExcelPlotArea());
  }
}
