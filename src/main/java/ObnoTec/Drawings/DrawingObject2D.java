/*
 * Holds where a drawing sits on a sheet and how it looks: a size, a left upper corner cell with an
 * offset inside it, and fill, line color, line style and shadow formats that start as new default
 * holders. The corner can be set as a zero-based row and column, or from an A1 cell reference that
 * is turned into the same two numbers. Every other member only stores or returns a value.
 */
package ObnoTec.Drawings;

import ObnoTec.Drawings.Formatting.FillFormat;
import ObnoTec.Drawings.Formatting.LineColorFormat;
import ObnoTec.Drawings.Formatting.LineStyleFormat;
import ObnoTec.Drawings.Formatting.ShadowFormat;

/**
 * Base of a drawing placed on a sheet: its size, its left upper corner cell (zero-based row and
 * column, -1 while unset), the offset within that cell and its formats.
 */
public abstract class DrawingObject2D {

  private int width;

  private int height;

  /**
   * Both corner values stay -1 until a setLeftUpperCorner call, so a negative row or column marks
   * a drawing that has not been placed.
   */
  private int leftUpperCornerRow = -1;

  private int leftUpperCornerColumn = -1;

  private int horizontalOffset;

  private int verticalOffset;

  private FillFormat fillFormat = new FillFormat();

  private LineColorFormat lineColorFormat = new LineColorFormat();

  private LineStyleFormat lineStyleFormat = new LineStyleFormat();

  private ShadowFormat shadowFormat = new ShadowFormat();

  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void setLeftUpperCorner(int row, int column) {
    this.leftUpperCornerRow = row;
    this.leftUpperCornerColumn = column;
  }

  /**
   * Takes a cell reference such as "B3": the letters give the column and the digits the row, so
   * "B3" is row 2, column 1.
   */
  public void setLeftUpperCorner(String cellReference) {
    int i = 0;
    int column = 0;
    // Reads the leading letters as a base-26 number with A as 1, accepting lower case: "AA10"
    // gives 1, then 1*26+1 = 27, so it ends as column 26 and row 9 after the shift to zero-based.
    while (Character.isLetter(cellReference.charAt(i))) {
      column = column * 26 + Character.toUpperCase(cellReference.charAt(i++)) - 'A' + 1;
    }
    // What follows the letters must be a whole number, or parseInt throws; a reference with no
    // digits runs charAt past its end and throws too.
    setLeftUpperCorner(Integer.parseInt(cellReference.substring(i)) - 1, column - 1);
  }

  public int getLeftUpperCornerRow() {
    return leftUpperCornerRow;
  }

  public int getLeftUpperCornerColumn() {
    return leftUpperCornerColumn;
  }

  public void setLeftUpperOffset(int horizontalOffset, int verticalOffset) {
    this.horizontalOffset = horizontalOffset;
    this.verticalOffset = verticalOffset;
  }

  public int getHorizontalOffset() {
    return horizontalOffset;
  }

  public int getVerticalOffset() {
    return verticalOffset;
  }

  public FillFormat getFillFormat() {
    return fillFormat;
  }

  /**
   * The given object is stored as is, so later changes made through the caller's reference show in
   * this drawing; the other format setters do the same.
   */
  public void setFillFormat(FillFormat fillFormat) {
    this.fillFormat = fillFormat;
  }

  public LineColorFormat getLineColorFormat() {
    return lineColorFormat;
  }

  public void setLineColorFormat(LineColorFormat lineColorFormat) {
    this.lineColorFormat = lineColorFormat;
  }

  public LineStyleFormat getLineStyleFormat() {
    return lineStyleFormat;
  }

  public void setLineStyleFormat(LineStyleFormat lineStyleFormat) {
    this.lineStyleFormat = lineStyleFormat;
  }

  public ShadowFormat getShadowFormat() {
    return shadowFormat;
  }

  public void setShadowFormat(ShadowFormat shadowFormat) {
    this.shadowFormat = shadowFormat;
  }
}
