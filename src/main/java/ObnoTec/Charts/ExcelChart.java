/*
 * Holds the full configuration of a chart placed on a sheet as a 2D drawing object: chart type, an
 * ordered series list, title, chart and plot areas, legend, two axes, four gridline sets, a data
 * table, and numeric options for bars, 3D view, pies, bubbles and series splitting.
 * easy_setChartType checks the code against fixed ranges and then overwrites dependent defaults:
 * overlap, gap, 3D view, pie explosion, axis crossing, series markers and lines, and axis-title
 * direction. Call it before tuning those values. easy_addSeries styles each new series for the
 * current type. The fill, line and shadow getters read from the chart area. Clone rebuilds a new
 * chart through the same clamping setters.
 */
package ObnoTec.Charts;

import ObnoTec.Drawings.DrawingObject2D;
import ObnoTec.Drawings.Formatting.FillFormat;
import ObnoTec.Drawings.Formatting.LineColorFormat;
import ObnoTec.Drawings.Formatting.LineStyleFormat;
import ObnoTec.Drawings.Formatting.ShadowFormat;
import ObnoTec.Util.List;

/**
 * Used to set different details like chart type, axis, background related to a plotable chart.
 */
public class ExcelChart extends DrawingObject2D {

  /**
   * Chart type code, limited to the ranges accepted by easy_setChartType. Every constructor starts
   * it at 0.
   */
  private int chartType;

  /**
   * Holds ExcelSeries objects in insertion order. For types 100 to 103 the index decides each
   * series' marker and line styling.
   */
  private List series;

  /**
   * Either empty or a formula that starts with "=", as enforced by easy_setCategoryXAxisLabels.
   */
  private String categoryXAxisLabels;

  /**
   * Created with the field, so easy_setTitle works at once. setChartTitle replaces the whole
   * object.
   */
  private ExcelTitle title = new ExcelTitle();

  private ExcelChartArea chartArea;

  private ExcelPlotArea plotArea;

  private ExcelChartLegend legend;

  private ExcelAxis categoryXAxis;

  private ExcelAxis valueYAxis;

  private ExcelChartGridlines xAxisMajorGridlines;

  private ExcelChartGridlines yAxisMajorGridlines;

  private ExcelChartGridlines xAxisMinorGridlines;

  private ExcelChartGridlines yAxisMinorGridlines;

  private ExcelDataTable chartDataTable;

  /**
   * Kept in -100..100 by its setter.
   */
  private int seriesOverlap = 0;

  /**
   * Kept in 0..500 by its setter. The constructors immediately replace 300 with 150 through
   * easy_setChartType(0).
   */
  private int seriesGap = 300;

  /**
   * Shared by easy_set3DRotation and setFirstSliceAngle. Both clamp it to 0..360.
   */
  private int rotation3D = 20;

  /**
   * Kept in -90..90 by its setter.
   */
  private int elevation3D = 15;

  /**
   * Kept in 5..500 by its setter.
   */
  private int height3D = 100;

  /**
   * Kept in 0..100 by its setter.
   */
  private int perspective3D = 30;

  private boolean use3DPerspective;

  private boolean variableColorsBySlice = true;

  /**
   * Kept in 0..400 by its setter.
   */
  private int pieExplosion = 0;

  /**
   * 0 means split by position, 1 by value and 2 by percentage. It selects how splitPosition is
   * read.
   */
  private short splitType = 0;

  /**
   * Read according to splitType. The starting -1 is also the lowest value that
   * splitSeriesByPosition keeps unchanged.
   */
  private double splitPosition = -1;

  /**
   * Kept in 5..200 by its setter.
   */
  private int secondPlotSize = 75;

  /**
   * Kept in 10..90 by its setter.
   */
  private int doughnutHoleSize = 50;

  /**
   * Clamped to 0..300 before narrowing, so the short cast never overflows.
   */
  private short bubbleScale = 100;

  /**
   * Only 1 or 2. Any other value is rejected by setBubbleSize.
   */
  private short bubbleSize = 1;

  private boolean showNegativeBubbles = false;

  /**
   * Valid range is 1..48. setStyle turns any value outside it into 2.
   */
  private int style = 2;

  /**
   * Only 0, 1 or 2, as enforced by setShowEmptyRows.
   */
  private int showEmptyRowsAs = 0;

  private boolean showDataInHiddenRowColumns = false;

  /**
   * Default size is 600 by 400 with no anchor cell. All five constructors repeat the same setup,
   * so a change to one must be made in all.
   */
  public ExcelChart() {
    setSize(600, 400);
    series = new List();
    categoryXAxisLabels = "";
    chartArea = new ExcelChartArea();
    plotArea = new ExcelPlotArea();
    legend = new ExcelChartLegend();
    categoryXAxis = new ExcelAxis();
    // The category axis starts with a cross value of 1.0, while the value axis keeps its own
    // default.
    categoryXAxis.setCrossValue(1.0);
    valueYAxis = new ExcelAxis();
    // Must run after both axes exist, because it writes their title directions. The series list is
    // still empty here, so the loops for types 100 to 103 do nothing.
    easy_setChartType(0);

    xAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines = new ExcelChartGridlines();
    // Only the value-axis major gridlines start visible.
    yAxisMajorGridlines.setVisible(true);

    xAxisMinorGridlines = new ExcelChartGridlines();
    yAxisMinorGridlines = new ExcelChartGridlines();

    chartDataTable = new ExcelDataTable();
    
    // Assigned after the type defaults, so a new chart always starts with perspective on.
    use3DPerspective = true;
    
    // Clears the inherited format fields, because this class's getters return the chart area's
    // formats instead.
    resetFormats();
  }

  /**
   * The size is set before the anchor cell. The constructors that take a width and height set it
   * after the anchor instead.
   */
  public ExcelChart(int upperCornerRow, int upperCornerColumn) {
    setSize(600, 400);
    this.setLeftUpperCorner(upperCornerRow, upperCornerColumn);
    
    series = new List();
    categoryXAxisLabels = "";
    chartArea = new ExcelChartArea();
    plotArea = new ExcelPlotArea();
    legend = new ExcelChartLegend();
    categoryXAxis = new ExcelAxis();
    categoryXAxis.setCrossValue(1.0);
    valueYAxis = new ExcelAxis();
    easy_setChartType(0);

    xAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines.setVisible(true);

    xAxisMinorGridlines = new ExcelChartGridlines();
    yAxisMinorGridlines = new ExcelChartGridlines();

    chartDataTable = new ExcelDataTable();
    
    use3DPerspective = true;
    
    resetFormats();
  }

  public ExcelChart(int upperCornerRow, int upperCornerColumn, int width,
                    int height) {
    
    this.setLeftUpperCorner(upperCornerRow, upperCornerColumn);
    this.setSize(width, height);
    
    series = new List();
    categoryXAxisLabels = "";
    chartArea = new ExcelChartArea();
    plotArea = new ExcelPlotArea();
    legend = new ExcelChartLegend();
    categoryXAxis = new ExcelAxis();
    categoryXAxis.setCrossValue(1.0);
    valueYAxis = new ExcelAxis();
    easy_setChartType(0);

    xAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines.setVisible(true);

    xAxisMinorGridlines = new ExcelChartGridlines();
    yAxisMinorGridlines = new ExcelChartGridlines();

    chartDataTable = new ExcelDataTable();
    
    use3DPerspective = true;
    
    resetFormats();
  }

  /**
   * The anchor comes from a cell reference string, with the default 600 by 400 size.
   */
  public ExcelChart(String cellReference) {
    setSize(600, 400);
    this.setLeftUpperCorner(cellReference);
    series = new List();
    categoryXAxisLabels = "";
    chartArea = new ExcelChartArea();
    plotArea = new ExcelPlotArea();
    legend = new ExcelChartLegend();
    categoryXAxis = new ExcelAxis();
    categoryXAxis.setCrossValue(1.0);
    valueYAxis = new ExcelAxis();
    easy_setChartType(0);

    xAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines.setVisible(true);

    xAxisMinorGridlines = new ExcelChartGridlines();
    yAxisMinorGridlines = new ExcelChartGridlines();

    chartDataTable = new ExcelDataTable();
    
    use3DPerspective = true;
    
    resetFormats();
  }

  public ExcelChart(String cellReference, int width, int height) {
    this.setLeftUpperCorner(cellReference);
    this.setSize(width, height);
    series = new List();
    categoryXAxisLabels = "";
    chartArea = new ExcelChartArea();
    plotArea = new ExcelPlotArea();
    legend = new ExcelChartLegend();
    categoryXAxis = new ExcelAxis();
    categoryXAxis.setCrossValue(1.0);
    valueYAxis = new ExcelAxis();
    easy_setChartType(0);

    xAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines = new ExcelChartGridlines();
    yAxisMajorGridlines.setVisible(true);

    xAxisMinorGridlines = new ExcelChartGridlines();
    yAxisMinorGridlines = new ExcelChartGridlines();

    chartDataTable = new ExcelDataTable();
    
    use3DPerspective = true;
    
    resetFormats();
  }

  /**
   * Nulls the superclass's own format fields. The overridden getters below never read them.
   */
  private void resetFormats() {
    setFillFormat(null);
    setLineColorFormat(null);
    setLineStyleFormat(null);
    setShadowFormat(null);
  }

  /**
   * Rejects codes outside the listed ranges with a RuntimeException, leaving the chart unchanged.
   * For example, 7, 16 and 27 throw, while 0, 15 and 136 are accepted. The code is stored before
   * the switch, so the defaults follow the new type.
   */
  public void easy_setChartType(int chartType) {
    if ((chartType >= 0 && chartType <= 6) ||
        (chartType >= 10 && chartType <= 15) ||
        (chartType >= 20 && chartType <= 26) ||
        (chartType >= 30 && chartType <= 35) ||
        (chartType >= 40 && chartType <= 44) ||
        (chartType >= 50 && chartType <= 55) ||
        (chartType >= 60 && chartType <= 61) ||
        (chartType >= 70 && chartType <= 72) ||
        (chartType >= 80 && chartType <= 83) ||
        (chartType >= 90 && chartType <= 91) ||
        (chartType >= 100 && chartType <= 103) ||
        (chartType >= 110 && chartType <= 116) ||
        (chartType >= 120 && chartType <= 126) ||
        (chartType >= 130 && chartType <= 136)
        ) {
      this.chartType = chartType;
    } else {
      throw new RuntimeException("Invalid chart type!");
    }

    // default settings
    switch (this.chartType) {
      // Clustered group: overlap 0, gap 150.
      case 0:
      case 3:
      case 6:
      case 10:
      case 110:
      case 116:
      case 120:
      case 126:
      case 130:
      case 136:
        seriesOverlap = 0;
        seriesGap = 150;
        break;
      // Stacked group: overlap 100, gap 150.
      case 1:
      case 2:
      case 4:
      case 5:
      case 11:
      case 12:
      case 111:
      case 112:
      case 121:
      case 122:
      case 131:
      case 132:
        seriesOverlap = 100;
        seriesGap = 150;
        break;
      // Also turns 3D perspective off. No case turns it back on, so switching to another type
      // later leaves it false.
      case 13:
      case 113:
      case 123:
      case 133:
        seriesOverlap = 0;
        seriesGap = 150;
        easy_setUse3DPerspective(false);
        break;
      case 14:
      case 15:
      case 114:
      case 115:
      case 124:
      case 125:
      case 134:
      case 135:
        seriesOverlap = 100;
        seriesGap = 150;
        easy_setUse3DPerspective(false);
        break;
      // Gap 300 and rotation (first slice angle) 0.
      case 30:
      case 60:
        seriesOverlap = 0;
        seriesGap = 300;
        easy_set3DRotation(0);
        break;
      // Same as 30 and 60, plus a pie explosion of 25.
      case 33:
      case 61:
        seriesOverlap = 0;
        seriesGap = 300;
        easy_set3DRotation(0);
        setPieExplosion(25);
        break;
      // The category axis no longer crosses between categories. Overlap becomes 100 and gap 150.
      case 50:
      case 51:
      case 52:
        seriesOverlap = 100;
        seriesGap = 150;
        categoryXAxis.setCrossedBetweenCategories(false);
        break;
      // Only the axis crossing changes. Overlap and gap keep whatever values they had before.
      case 53:
      case 54:
      case 55:
        categoryXAxis.setCrossedBetweenCategories(false);
        break;
      // Sets a top-down view (elevation 90, height 100, perspective 0, rotation 0) and leaves
      // overlap and gap untouched.
      case 82:
      case 83:
        easy_set3DElevation(90);
        easy_set3DHeight(100);
        easy_set3DPerspective(0);
        easy_set3DRotation(0);
        categoryXAxis.setCrossedBetweenCategories(false);
        break;
      // Restyles series already in the chart. Each series gets marker type 0, except index 2,
      // which gets 6, and every series loses its line. easy_addSeries applies the same rule to
      // later series.
      case 100:
        for (int i = 0; i < SeriesCount(); i++) {
          easy_getSeriesAt(i).setMarkerType(0);
          if (i == 2) {
            easy_getSeriesAt(i).setMarkerType(6);
          }
          easy_getSeriesAt(i).getLineColorFormat().setNoLine(true);
        }
        break;
      // Every series gets marker type 0 and no line.
      case 101:
        for (int i = 0; i < SeriesCount(); i++) {
          easy_getSeriesAt(i).setMarkerType(0);
          easy_getSeriesAt(i).getLineColorFormat().setNoLine(true);
        }
        break;
      // Marker type 0 everywhere except index 3, which gets 6. Only series 0 keeps its line.
      case 102:
        for (int i = 0; i < SeriesCount(); i++) {
          easy_getSeriesAt(i).setMarkerType(0);
          if (i == 3) {
            easy_getSeriesAt(i).setMarkerType(6);
          }

          if (i != 0) {
            easy_getSeriesAt(i).getLineColorFormat().setNoLine(true);
          }
        }
        break;
      // As for 102, but no series gets marker type 6.
      case 103:
        for (int i = 0; i < SeriesCount(); i++) {
          easy_getSeriesAt(i).setMarkerType(0);
          if (i != 0) {
            easy_getSeriesAt(i).getLineColorFormat().setNoLine(true);
          }
        }
        break;
      // Reached by 20–26, 31, 32, 34, 35, 40–44, 70–72, 80, 81, 90 and 91. Sets overlap 0 and gap
      // 300.
      default:
        seriesOverlap = 0;
        seriesGap = 300;
        break;
    }

    // these types swap the orientation of the axis titles
    if (this.chartType == 10 ||
            this.chartType == 11 ||
            this.chartType == 12 ||
            this.chartType == 13 ||
            this.chartType == 14 ||
            this.chartType == 15 ||
            this.chartType == 113 ||
            this.chartType == 114 ||
            this.chartType == 115 ||
            this.chartType == 123 ||
            this.chartType == 124 ||
            this.chartType == 125 ||
            this.chartType == 133 ||
            this.chartType == 134 ||
            this.chartType == 135) {
      // These types put the category-axis title at 270 degrees and the value-axis title
      // horizontal; all others get the reverse. This runs on every call, so it overwrites any
      // direction set on the titles earlier.
      easy_getCategoryXAxis().getAxisTitle().getAlignmentFormat().setTextDirectionRotate270Degrees("centermiddle");
      easy_getValueYAxis().getAxisTitle().getAlignmentFormat().setTextDirectionHorizontal("middlecenter", 0);
    } else {
      easy_getCategoryXAxis().getAxisTitle().getAlignmentFormat().setTextDirectionHorizontal("middlecenter", 0);
      easy_getValueYAxis().getAxisTitle().getAlignmentFormat().setTextDirectionRotate270Degrees("centermiddle");
    }
  }

  public int easy_getChartType() {
    return chartType;
  }

  /**
   * Styles the series in place before appending it. SeriesCount() is read before the append, so it
   * equals the new series' index. For example, with type 100 and two series already present, the
   * third gets marker type 6.
   */
  public void easy_addSeries(ExcelSeries series) {
    switch (easy_getChartType()) {
        case 100:
          series.setMarkerType(0);
          series.getLineColorFormat().setNoLine(true);
          if (SeriesCount() == 2) {
            series.setMarkerType(6);
          }
          break;
        case 101:
          series.setMarkerType(0);
          series.getLineColorFormat().setNoLine(true);
          break;
        case 102:
        case 103:
          series.setMarkerType(0);
          // As in easy_setChartType, the first series keeps its line while the others lose theirs.
          if (SeriesCount() != 0) {
            series.getLineColorFormat().setNoLine(true);
          }
          if (SeriesCount() == 3 && easy_getChartType() == 102) {
            series.setMarkerType(6);
          }
          break;
        default:
          break;
      }
    // Stores the caller's object itself, so later changes to it show in the chart.
    this.series.addElement(series);
  }

  public void easy_addSeries(String xValueReference, String yValueReference) {
    // Builds the series from the two references and goes through the same type-dependent styling.
    easy_addSeries(new ExcelSeries(xValueReference, yValueReference));
  }

  public void easy_removeSeries (int index) {
    // Later series shift down one index. Their type-dependent markers are not recomputed.
    series.removeElementAt(index);
  }

  public ExcelSeries easy_getSeriesAt (int index) {
    // Casts the stored element back to ExcelSeries. An out-of-range index fails inside List.
    return (ExcelSeries) series.elementAt(index);
  }

  public int SeriesCount() {
    return series.size();
  }

  public void easy_setCategoryXAxisLabels(String categoryXAxisLabels) {
    // An empty string clears the labels. "Sheet1!A1:A5" throws, while "=Sheet1!A1:A5" is stored. A
    // null argument throws NullPointerException at length().
    if (categoryXAxisLabels.length() > 0 && !categoryXAxisLabels.startsWith("=")) {
      throw new RuntimeException("Invalid formula! A formula must start with = sign.");
    }
    this.categoryXAxisLabels = categoryXAxisLabels;
  }

  public String easy_getCategoryXAxisLabels() {
    return this.categoryXAxisLabels;
  }

  public void easy_setTitle(String title) {
    // Writes into the current title object, including one installed with setChartTitle.
    this.title.setText(title);
  }

  public String easy_getTitle() {
    return this.getChartTitle().getText();
  }

  public void setChartTitle(ExcelTitle title) {
    this.title = title;
  }

  public ExcelTitle getChartTitle() {
    return this.title;
  }

  public ExcelChartArea easy_getChartArea() {
    return chartArea;
  }

  public void easy_setChartArea(ExcelChartArea chartArea) {
    this.chartArea = chartArea;
  }

  @Override
  public FillFormat getFillFormat() {
    // The chart's fill, line, style and shadow formats are those of the chart area. Replacing the
    // chart area with easy_setChartArea changes what these getters return.
    return easy_getChartArea().getFillFormat();
  }

  @Override
  public LineColorFormat getLineColorFormat() {
    return easy_getChartArea().getLineColorFormat();
  }

  @Override
  public LineStyleFormat getLineStyleFormat() {
    return easy_getChartArea().getLineStyleFormat();
  }

  @Override
  public ShadowFormat getShadowFormat() {
    return easy_getChartArea().getShadowFormat();
  }

  public ExcelPlotArea easy_getPlotArea() {
    return plotArea;
  }

  public void easy_setPlotArea(ExcelPlotArea plotArea) {
    this.plotArea = plotArea;
  }

  public ExcelChartLegend easy_getLegend() {
    return legend;
  }

  public void easy_setLegend(ExcelChartLegend legend) {
    this.legend = legend;
  }

  public ExcelAxis easy_getCategoryXAxis() {
    return categoryXAxis;
  }

  public void easy_setCategoryXAxis(ExcelAxis categoryXAxis) {
    this.categoryXAxis = categoryXAxis;
  }

  public void easy_setValueYAxis(ExcelAxis valueYAxis) {
    this.valueYAxis = valueYAxis;
  }

  public ExcelAxis easy_getValueYAxis() {
    return valueYAxis;
  }

  public void easy_setXAxisMajorGridlines(ExcelChartGridlines xAxisMajorGridlines) {
    this.xAxisMajorGridlines = xAxisMajorGridlines;
  }

  public ExcelChartGridlines easy_getXAxisMajorGridlines() {
    return xAxisMajorGridlines;
  }

  public void easy_setYAxisMajorGridlines(ExcelChartGridlines yAxisMajorGridlines) {
    this.yAxisMajorGridlines = yAxisMajorGridlines;
  }

  public ExcelChartGridlines easy_getYAxisMajorGridlines() {
    return yAxisMajorGridlines;
  }

  public void easy_setXAxisMinorGridlines(ExcelChartGridlines xAxisMinorGridlines) {
    this.xAxisMinorGridlines = xAxisMinorGridlines;
  }

  public ExcelChartGridlines easy_getXAxisMinorGridlines() {
    return xAxisMinorGridlines;
  }

  public void easy_setYAxisMinorGridlines(ExcelChartGridlines yAxisMinorGridlines) {
    this.yAxisMinorGridlines = yAxisMinorGridlines;
  }

  public ExcelChartGridlines easy_getYAxisMinorGridlines() {
    return yAxisMinorGridlines;
  }

  public void easy_setChartDataTable(ExcelDataTable chartDataTable) {
    this.chartDataTable = chartDataTable;
  }

  public ExcelDataTable easy_getChartDataTable() {
    return chartDataTable;
  }

  public void easy_setSeriesOverlap(int seriesOverlap) {

    // For example, 150 becomes 100 and -120 becomes -100.
    if (seriesOverlap > 100) {
      seriesOverlap = 100;
    } else if (seriesOverlap < -100) {
      seriesOverlap = -100;
    }
    this.seriesOverlap = seriesOverlap;
  }

  public int easy_getSeriesOverlap() {
    return seriesOverlap;
  }

  public void easy_setSeriesGap(int seriesGap) {
    // For example, 600 becomes 500 and -5 becomes 0.
    if (seriesGap > 500) {
      seriesGap = 500;
    } else if (seriesGap < 0) {
      seriesGap = 0;
    }

    this.seriesGap = seriesGap;
  }

  public int easy_getSeriesGap() {
    return seriesGap;
  }

  public void easy_set3DRotation(int rotation3D) {
    // For example, 400 becomes 360. This also sets the first slice angle.
    if (rotation3D > 360) {
      rotation3D = 360;
    } else if (rotation3D < 0) {
      rotation3D = 0;
    }
    this.rotation3D = rotation3D;
  }

  public int easy_get3DRotation() {
    return rotation3D;
  }

  public void easy_set3DElevation(int elevation3D) {
    // For example, 120 becomes 90.
    if (elevation3D > 90) {
      elevation3D = 90;
    } else if (elevation3D < -90) {
      elevation3D = -90;
    }
    this.elevation3D = elevation3D;
  }

  public int easy_get3DElevation() {
    return elevation3D;
  }

  public void easy_set3DHeight(int height3D) {
    // For example, 2 becomes 5.
    if (height3D > 500) {
      height3D = 500;
    } else if (height3D < 5) {
      height3D = 5;
    }
    this.height3D = height3D;
  }

  public int easy_get3DHeight() {
    return height3D;
  }

  public void easy_set3DPerspective(int perspective3D) {
    // For example, 150 becomes 100.
    if (perspective3D > 100) {
      perspective3D = 100;
    } else if (perspective3D < 0) {
      perspective3D = 0;
    }
    this.perspective3D = perspective3D;
  }

  public int easy_get3DPerspective() {
    return perspective3D;
  }

  public void easy_setUse3DPerspective(boolean use3DPerspective) {
    this.use3DPerspective = use3DPerspective;
  }

  public boolean easy_Use3DPerspective() {
    return use3DPerspective;
  }

  /**
   * Uses the same field and 0..360 clamp as easy_set3DRotation, so either setter changes both
   * getters.
   */
  public void setFirstSliceAngle(int sliceAngle){
    if(sliceAngle > 360){
      sliceAngle = 360;
    } else if(sliceAngle < 0){
      sliceAngle = 0;
    }
    this.rotation3D = sliceAngle;
  }

   public int getFirstSliceAngle(){
    return rotation3D;
  }

  public void setVariableColorsBySlice(boolean variableColorsBySlice){
    this.variableColorsBySlice = variableColorsBySlice;
  }

   public boolean HasVariableColorsBySlice(){
    return variableColorsBySlice;
  }

  public void setPieExplosion(int pieExplosion){
    // For example, 500 becomes 400.
    if(pieExplosion > 400){
      pieExplosion = 400;
    } else if(pieExplosion < 0){
      pieExplosion = 0;
    }
    this.pieExplosion = pieExplosion;
  }

   public int getPieExplosion(){
    return pieExplosion;
  }
   
  public void splitSeriesByPosition(int splitPosition) {
    // Only values below -1 are changed, and they become 0: -5 becomes 0, while -1 stays -1. There
    // is no upper bound.
    if (splitPosition < -1) {
      splitPosition = 0;
    }
    splitType = 0;
    this.splitPosition = splitPosition;
  }
  
  public void splitSeriesByValue(double value) {
    // The value is stored as given, with no range check.
    splitType = 1;
    this.splitPosition = value;
  }
  
  public void splitSeriesByPercentageValue(int percentage) {
    // Clamped to 0..100 and stored as a double in the shared splitPosition field.
    if (percentage > 100) {
      percentage = 100;
    } else if (percentage < 0) {
      percentage = 0;
    }

    splitType = 2;
    this.splitPosition = percentage;
  }
  
  public double getSplitPosition() {
    return splitPosition;
  }
  
  public int getSplitType() {
    return splitType;
  }
  
  public void setSecondPlotSize(int secondPlotSize){
    // For example, 300 becomes 200.
    if(secondPlotSize > 200){
      secondPlotSize = 200;
    } else if(secondPlotSize < 5){
      secondPlotSize = 5;
    }
    this.secondPlotSize = secondPlotSize;
  }

   public int getSecondPlotSize(){
    return secondPlotSize;
  }
   
  public void setDoughnutHoleSize(int holeSize){
    // For example, 5 becomes 10.
    if(holeSize > 90){
      holeSize = 90;
    } else if(holeSize < 10){
      holeSize = 10;
    }
    this.doughnutHoleSize = holeSize;
  }

   public int getDoughnutHoleSize(){
    return doughnutHoleSize;
  }
   
  public void setBubbleScale(int bubbleScale){
    // For example, 350 becomes 300 before the cast to short.
    if(bubbleScale > 300){
      bubbleScale = 300;
    } else if(bubbleScale < 0){
      bubbleScale = 0;
    }
    this.bubbleScale = (short)bubbleScale;
  }

   public int getBubbleScale(){
    return bubbleScale;
  }
   
  public void setBubbleSize(int bubbleSize){
    // Only 1 and 2 pass. Anything else throws, and the stored value stays unchanged.
    if (bubbleSize != 1 && bubbleSize != 2) {
      throw new RuntimeException("Invalid bubble size! Possible values are Chart.BUBBLE_SIZE_REPRESENTS_AREA_OF_BUBBLES or" +
              " Chart.BUBBLE_SIZE_REPRESENTS_WIDTH_OF_BUBBLES.");
    }
    this.bubbleSize = (short)bubbleSize;
  }

   public int getBubbleSize(){
    return bubbleSize;
  }
  
  public void setShowNegativeBubbles(boolean showNegativeBubbles) {
    this.showNegativeBubbles = showNegativeBubbles;
  }
  
  public boolean ShowNegativeBubbles() {
    return showNegativeBubbles;
  }
  
  public int getStyle() {
    return style;
  }
  
  public void setStyle(int style) {
    // Out-of-range values fall back to 2 rather than to the nearest bound. For example, 0 and 49
    // both become 2.
    if (style <= 0) {
      style = 2;
    }
    if (style > 48) {
      style = 2;
    }

    this.style = style;
  }
  
  public int getShowEmptyRowsAs() {
    return showEmptyRowsAs;
  }
  
  public void setShowEmptyRows(int showEmptyRowsAs) {
    // Only 0, 1 and 2 pass. Any other value throws, and the stored value stays unchanged.
    if (showEmptyRowsAs != 0 && showEmptyRowsAs != 1 && showEmptyRowsAs != 2) {
      throw new RuntimeException("Invalid parameter! Possible values are Chart.SHOW_EMPTY_CELLS_AS_GAPS, "+
              "Chart.SHOW_EMPTY_CELLS_AS_ZERO or Chart.SHOW_EMPTY_CELLS_AS_DATA_POINTS_CONNECTED_WITH_LINES.");
    }
    this.showEmptyRowsAs = showEmptyRowsAs;
  }
  
  public void setShowDataInHiddenRowColumns(boolean showDataInHiddenRowColumns) {
    this.showDataInHiddenRowColumns = showDataInHiddenRowColumns;
  }
  
  public boolean ShowDataInHiddenRowColumns() {
    return showDataInHiddenRowColumns;
  }
  
  public void Dispose() {
    // Empties the list before dropping it. Afterwards, calls that go through the nulled
    // references, such as SeriesCount or getFillFormat, throw NullPointerException, so the chart
    // must not be used after this.
    series.clear();
    series = null;

    chartArea = null;

    plotArea = null;

    legend = null;

    categoryXAxis = null;

    xAxisMajorGridlines = null;
    yAxisMajorGridlines = null;

    xAxisMinorGridlines = null;
    yAxisMinorGridlines = null;

    chartDataTable = null;
  }

  public ExcelChart Clone() {
    // Starts from a default chart and sets the type first. Values that the type defaults would
    // change are copied afterwards, so the source's own settings win.
    ExcelChart otherChart = new ExcelChart();
    otherChart.easy_setChartType(easy_getChartType());

    for (int i = 0; i < SeriesCount(); i++) {
      // easy_addSeries restyles each cloned series for types 100 to 103, so a copy can have
      // different markers from its source.
      otherChart.easy_addSeries(easy_getSeriesAt(i).Clone());
    }

    // The source labels already passed validation, so this cannot throw.
    otherChart.easy_setCategoryXAxisLabels(easy_getCategoryXAxisLabels());

    // Each part is copied with its own Clone, so the two charts do not share title, area, legend,
    // axis, gridline or data-table objects.
    otherChart.setChartTitle(getChartTitle().Clone());

    otherChart.easy_setChartArea(easy_getChartArea().Clone());

    otherChart.easy_setPlotArea(easy_getPlotArea().Clone());

    otherChart.easy_setLegend(easy_getLegend().Clone());

    otherChart.easy_setCategoryXAxis(easy_getCategoryXAxis().Clone());

    otherChart.easy_setValueYAxis(easy_getValueYAxis().Clone());

    otherChart.easy_setXAxisMajorGridlines(easy_getXAxisMajorGridlines().Clone());

    otherChart.easy_setYAxisMajorGridlines(easy_getYAxisMajorGridlines().Clone());

    otherChart.easy_setXAxisMinorGridlines(easy_getXAxisMinorGridlines().Clone());

    otherChart.easy_setYAxisMinorGridlines(easy_getYAxisMinorGridlines().Clone());

    otherChart.easy_setChartDataTable(easy_getChartDataTable().Clone());


    // Copied after the type defaults, so overlap, gap and 3D values match the source even where
    // easy_setChartType changed them.
    otherChart.easy_setSeriesOverlap(easy_getSeriesOverlap());

    otherChart.easy_setSeriesGap(easy_getSeriesGap());

    otherChart.easy_set3DRotation(easy_get3DRotation());

    otherChart.easy_set3DElevation(easy_get3DElevation());

    otherChart.easy_set3DHeight(easy_get3DHeight());

    otherChart.easy_set3DPerspective(easy_get3DPerspective());

    // Copied after the type, so a perspective turned off by types such as 13 stays as in the
    // source.
    otherChart.easy_setUse3DPerspective(easy_Use3DPerspective());

    // The anchor cell is copied only when both row and column differ from -1. Offset and size are
    // always copied.
    if (getLeftUpperCornerRow() != -1 && getLeftUpperCornerColumn() != -1)
    {
      otherChart.setLeftUpperCorner(getLeftUpperCornerRow(), getLeftUpperCornerColumn());
    }
    otherChart.setLeftUpperOffset(getHorizontalOffset(), getVerticalOffset());
    otherChart.setSize(getWidth(), getHeight());
    
    otherChart.setVariableColorsBySlice(HasVariableColorsBySlice());
    // Rebuilds the split through the setter for the stored split type, so the copy's splitType
    // matches the source.
    if (splitType == 0) {
      otherChart.splitSeriesByPosition((int)getSplitPosition());
    } else if (splitType == 1) {
      otherChart.splitSeriesByValue(getSplitPosition());
    } else if (splitType == 2) {
      otherChart.splitSeriesByPercentageValue((int)getSplitPosition());
    }
    otherChart.setSecondPlotSize(getSecondPlotSize());
    
    otherChart.setDoughnutHoleSize(getDoughnutHoleSize());
    
    otherChart.setBubbleScale(getBubbleScale());
    // The source can hold only 1 or 2 here, so this setter does not throw.
    otherChart.setBubbleSize(getBubbleSize());
    otherChart.setShowNegativeBubbles(ShowNegativeBubbles());
    
    // Style, pie explosion, first slice angle through rotation and the ShowEmptyRowsAs setter are
    // copied.
    otherChart.setStyle(getStyle());
    otherChart.setPieExplosion(getPieExplosion());
    otherChart.setShowEmptyRows(getShowEmptyRowsAs());
    otherChart.setShowDataInHiddenRowColumns(ShowDataInHiddenRowColumns());

    return otherChart;
  }

}
