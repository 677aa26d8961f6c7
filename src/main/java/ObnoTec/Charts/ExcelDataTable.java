package ObnoTec.Charts;

/**
 * The data table shown below a chart; it has no settings of its own, so a copy is a new table.
 */
public class ExcelDataTable {

  /**
   * Callers get a distinct object, never this table itself.
   */
  public ExcelDataTable Clone() {
    return new ExcelDataTable();
  }
}
