package ObnoTec.Charts;

import ObnoTec.Drawings.Formatting.FillFormat;
import ObnoTec.Drawings.Formatting.LineColorFormat;
import ObnoTec.Drawings.Formatting.LineStyleFormat;
import ObnoTec.Drawings.Formatting.ShadowFormat;

/**
 * Shared base of the chart parts that are an area with a fill, a border and a shadow.
 */
public abstract class ExcelFormattedArea {

  /**
   * Each area starts with its own format objects. The getters hand out these objects themselves,
   * so changes made through them change this area.
   */
  private FillFormat fillFormat = new FillFormat();

  private LineColorFormat lineColorFormat = new LineColorFormat();

  private LineStyleFormat lineStyleFormat = new LineStyleFormat();

  private ShadowFormat shadowFormat = new ShadowFormat();

  public FillFormat getFillFormat() {
    return fillFormat;
  }

  public LineColorFormat getLineColorFormat() {
    return lineColorFormat;
  }

  public LineStyleFormat getLineStyleFormat() {
    return lineStyleFormat;
  }

  public ShadowFormat getShadowFormat() {
    return shadowFormat;
  }

  /**
   * Gives the other area copies of these formats, so the two areas share none, and returns it.
   */
  protected <T extends ExcelFormattedArea> T copyFormatsTo(T other) {
    // Private fields cannot be reached through the type variable T, so the object is first seen as
    // an ExcelFormattedArea.
    ExcelFormattedArea area = other;
    area.fillFormat = fillFormat.Clone();
    area.lineColorFormat = lineColorFormat.Clone();
    area.lineStyleFormat = lineStyleFormat.Clone();
    area.shadowFormat = shadowFormat.Clone();
    return other;
  }
}
