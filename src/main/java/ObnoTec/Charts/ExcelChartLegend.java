package ObnoTec.Charts;

/**
 * The legend of a chart; it has no settings of its own, so a copy is a new legend.
 */
public class ExcelChartLegend {

  /**
   * Callers get a distinct object, never this legend itself.
   */
  public ExcelChartLegend Clone() {
    return new ExcelChartLegend();
  }
}
