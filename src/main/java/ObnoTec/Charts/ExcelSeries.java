package ObnoTec.Charts;

import ObnoTec.Drawings.Formatting.LineColorFormat;

/**
 * One data series of a chart: formulas for its x and y values, its marker type and its line color.
 */
public class ExcelSeries {

  private String xValueReference;

  private String yValueReference;

  private int markerType;

  private LineColorFormat lineColorFormat = new LineColorFormat();

  public ExcelSeries(String xValueReference, String yValueReference) {
    this.xValueReference = xValueReference;
    this.yValueReference = yValueReference;
  }

  public void setMarkerType(int markerType) {
    this.markerType = markerType;
  }

  public LineColorFormat getLineColorFormat() {
    return lineColorFormat;
  }

  public ExcelSeries Clone() {
    // The references are strings, which cannot change, so the copy may share them. The line color
    // is copied so the two series stay apart.
    ExcelSeries other = new ExcelSeries(xValueReference, yValueReference);
    other.markerType = markerType;
    other.lineColorFormat = lineColorFormat.Clone();
    return other;
  }
}
