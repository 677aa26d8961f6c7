package ObnoTec.Charts;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ExcelChartTest {

  private static double[] settings(ExcelChart c) {
    return new double[] {c.getWidth(), c.getHeight(), c.getLeftUpperCornerRow(),
        c.getLeftUpperCornerColumn(), c.getHorizontalOffset(), c.getVerticalOffset(),
        c.easy_getSeriesOverlap(), c.easy_getSeriesGap(), c.easy_get3DRotation(),
        c.easy_get3DElevation(), c.easy_get3DHeight(), c.easy_get3DPerspective(),
        c.easy_Use3DPerspective() ? 1 : 0, c.HasVariableColorsBySlice() ? 1 : 0, c.getSplitType(),
        c.getSplitPosition(), c.getSecondPlotSize(), c.getDoughnutHoleSize(), c.getBubbleScale(),
        c.getBubbleSize(), c.ShowNegativeBubbles() ? 1 : 0, c.getStyle(), c.getPieExplosion(),
        c.getShowEmptyRowsAs(), c.ShowDataInHiddenRowColumns() ? 1 : 0};
  }

  private static String directions(ExcelChart chart) {
    return chart.easy_getCategoryXAxis().getAxisTitle().getAlignmentFormat().getTextDirection()
        + "/" + chart.easy_getValueYAxis().getAxisTitle().getAlignmentFormat().getTextDirection();
  }

  @Test
  void buildsLineChartAtCellAndClonesIt() {
    ExcelChart chart = new ExcelChart("B3", 640, 480);
    chart.easy_setChartType(20); // line
    chart.easy_addSeries("=Sheet1!A2:A6", "=Sheet1!B2:B6");
    chart.easy_addSeries("=Sheet1!A2:A6", "=Sheet1!C2:C6");
    chart.easy_setCategoryXAxisLabels("=Sheet1!A2:A6");
    chart.easy_setTitle("Sales");
    chart.easy_getValueYAxis().getAxisTitle().setText("Units");
    chart.easy_getXAxisMajorGridlines().setVisible(true);
    assertEquals(2, chart.getLeftUpperCornerRow());
    assertEquals(1, chart.getLeftUpperCornerColumn());

    chart.setLeftUpperOffset(5, 7); chart.easy_setSeriesOverlap(-30); chart.easy_setSeriesGap(80);
    chart.easy_set3DRotation(45); chart.easy_set3DElevation(-10); chart.easy_set3DHeight(150);
    chart.easy_set3DPerspective(60); chart.easy_setUse3DPerspective(false);
    chart.setVariableColorsBySlice(false); chart.splitSeriesByValue(2.5); chart.setStyle(12);
    chart.setSecondPlotSize(120); chart.setDoughnutHoleSize(30); chart.setBubbleScale(200);
    chart.setBubbleSize(2); chart.setShowNegativeBubbles(true); chart.setPieExplosion(40);
    chart.setShowEmptyRows(1); chart.setShowDataInHiddenRowColumns(true);
    chart.easy_getValueYAxis().setCrossValue(5);

    ExcelChart copy = chart.Clone();
    assertEquals(20, copy.easy_getChartType());
    assertEquals(2, copy.SeriesCount());
    assertEquals("=Sheet1!C2:C6", copy.easy_getSeriesAt(1).getYValueReference());
    assertNotSame(chart.easy_getSeriesAt(1), copy.easy_getSeriesAt(1));
    assertEquals("=Sheet1!A2:A6", copy.easy_getCategoryXAxisLabels());
    assertEquals("Sales", copy.easy_getTitle());
    assertEquals("Units", copy.easy_getValueYAxis().getAxisTitle().getText());
    assertEquals("horizontal/rotate270", directions(copy));
    assertEquals(5, copy.easy_getValueYAxis().getCrossValue());
    assertTrue(copy.easy_getXAxisMajorGridlines().isVisible());
    assertArrayEquals(settings(chart), settings(copy));
  }

  @Test
  void refusesInvalidTypeAndLabelFormula() {
    ExcelChart chart = new ExcelChart();
    assertThrows(RuntimeException.class, () -> chart.easy_setChartType(7));
    assertEquals(0, chart.easy_getChartType());
    assertThrows(RuntimeException.class, () -> chart.easy_setCategoryXAxisLabels("Sheet1!A2:A6"));
    assertEquals("", chart.easy_getCategoryXAxisLabels());
  }

  @Test
  void typeSetsOverlapGapAxesAnd3DDefaults() {
    ExcelChart chart = new ExcelChart();
    assertTrue(chart.easy_Use3DPerspective());

    chart.easy_setChartType(11); // stacked bar
    assertEquals(100, chart.easy_getSeriesOverlap());
    assertEquals(150, chart.easy_getSeriesGap());
    assertEquals("rotate270/horizontal", directions(chart));

    chart.easy_setSeriesGap(80);
    chart.easy_setChartType(53); // keeps overlap and gap
    assertEquals(100, chart.easy_getSeriesOverlap());
    assertEquals(80, chart.easy_getSeriesGap());
    assertFalse(chart.easy_getCategoryXAxis().isCrossedBetweenCategories());

    chart.easy_setChartType(13);
    assertFalse(chart.easy_Use3DPerspective());
    chart.easy_setChartType(82);
    assertArrayEquals(new int[] {90, 100, 0, 0}, new int[] {chart.easy_get3DElevation(),
        chart.easy_get3DHeight(), chart.easy_get3DPerspective(), chart.easy_get3DRotation()});
    chart.easy_setChartType(33);
    assertEquals(25, chart.getPieExplosion());
    assertEquals(0, chart.easy_getSeriesOverlap());
    assertEquals(300, chart.easy_getSeriesGap());
  }

  /** Each series as marker type and "n" for no line or "l" for a line. */
  @ParameterizedTest
  @CsvSource({"100, 0n 0n 6n 0n", "101, 0n 0n 0n 0n", "102, 0l 0n 0n 6n", "103, 0l 0n 0n 0n"})
  void stockTypesStyleSeriesAddedBeforeOrAfter(int type, String expected) {
    ExcelChart typeFirst = new ExcelChart();
    typeFirst.easy_setChartType(type);
    ExcelChart seriesFirst = new ExcelChart();
    for (int i = 0; i < 4; i++) {
      for (ExcelChart chart : new ExcelChart[] {typeFirst, seriesFirst}) {
        ExcelSeries series = new ExcelSeries("=Sheet1!A2:A6", "=Sheet1!B2:B6");
        series.setMarkerType(9);
        chart.easy_addSeries(series);
      }
    }
    seriesFirst.easy_setChartType(type);
    for (ExcelChart chart : new ExcelChart[] {typeFirst, seriesFirst}) {
      StringBuilder styles = new StringBuilder();
      for (int i = 0; i < chart.SeriesCount(); i++) {
        ExcelSeries series = chart.easy_getSeriesAt(i);
        styles.append(i > 0 ? " " : "").append(series.getMarkerType())
            .append(series.getLineColorFormat().isNoLine() ? "n" : "l");
      }
      assertEquals(expected, styles.toString());
    }
  }

  @Test
  void settersClampOutOfRangeValues() {
    ExcelChart chart = new ExcelChart();
    chart.easy_setSeriesOverlap(150); chart.easy_setSeriesGap(-20); chart.easy_set3DElevation(-100);
    chart.easy_set3DHeight(2); chart.easy_set3DPerspective(120); chart.setPieExplosion(500);
    chart.setSecondPlotSize(300); chart.setDoughnutHoleSize(5); chart.setBubbleScale(400);
    chart.setStyle(49);
    assertArrayEquals(new int[] {100, 0, -90, 5, 100, 400, 200, 10, 300, 2},
        new int[] {chart.easy_getSeriesOverlap(), chart.easy_getSeriesGap(),
            chart.easy_get3DElevation(), chart.easy_get3DHeight(), chart.easy_get3DPerspective(),
            chart.getPieExplosion(), chart.getSecondPlotSize(), chart.getDoughnutHoleSize(),
            chart.getBubbleScale(), chart.getStyle()});

    chart.setFirstSliceAngle(400); // shares its value with the 3-D rotation
    assertEquals(360, chart.easy_get3DRotation());
    chart.splitSeriesByPosition(-5);
    assertEquals(0, chart.getSplitPosition());
    chart.splitSeriesByPercentageValue(150);
    assertEquals(100, chart.getSplitPosition());
  }
}
