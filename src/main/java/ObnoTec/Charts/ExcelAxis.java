package ObnoTec.Charts;

/**
 * An axis of a chart: where the other axis crosses it, whether it crosses between categories, and
 * its title.
 */
public class ExcelAxis {

  private double crossValue;

  /**
   * Axes cross between categories unless told otherwise.
   */
  private boolean crossedBetweenCategories = true;

  private ExcelTitle axisTitle = new ExcelTitle();

  public void setCrossValue(double crossValue) {
    this.crossValue = crossValue;
  }

  public void setCrossedBetweenCategories(boolean crossedBetweenCategories) {
    this.crossedBetweenCategories = crossedBetweenCategories;
  }

  public ExcelTitle getAxisTitle() {
    return axisTitle;
  }

  public ExcelAxis Clone() {
    ExcelAxis other = new ExcelAxis();
    other.crossValue = crossValue;
    other.crossedBetweenCategories = crossedBetweenCategories;
    // The title is copied, so changing the copy's title leaves this axis's title as it was.
    other.axisTitle = axisTitle.Clone();
    return other;
  }
}
