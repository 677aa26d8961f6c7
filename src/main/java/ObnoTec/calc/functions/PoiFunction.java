package ObnoTec.calc.functions;

import ObnoTec.ExcelWorksheet;
import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.RangeValue;
import ObnoTec.calc.formula.StringValue;
import org.apache.poi.ss.formula.CacheAreaEval;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.TwoDEval;
import org.apache.poi.ss.formula.atp.AnalysisToolPak;
import org.apache.poi.ss.formula.eval.AreaEval;
import org.apache.poi.ss.formula.eval.AreaEvalBase;
import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.FunctionEval;
import org.apache.poi.ss.formula.eval.MissingArgEval;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.RefEval;
import org.apache.poi.ss.formula.eval.RefEvalBase;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.function.FunctionMetadataRegistry;
import org.apache.poi.ss.formula.functions.FreeRefFunction;
import org.apache.poi.ss.usermodel.FormulaError;

/**
 * The base of the evaluators whose worksheet function Apache POI implements: the arguments'
 * values go to POI's function of the token's name (its built-in table, then its analysis
 * toolpak), and its answer comes back as a value. A range is handed on as an area of its
 * worksheet, so a function that answers a reference (INDEX, OFFSET) gives a range of that sheet;
 * an argument left out (a Placeholder holding an empty NumberValue) is a missing argument.
 */
public class PoiFunction extends FormulaNode {

    /**
     * Whether the function reads the formula cell's position, as ROW() and COLUMN() do when their
     * argument is left out.
     */
    private boolean readsPosition;

    public PoiFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    /**
     * For the functions that read the position of the formula's cell, such as ROW().
     */
    public PoiFunction(ArgumentList arguments, FunctionToken token, int rowIndex, int columnIndex) {
        this(arguments, token);
        setRowIndex(rowIndex);
        setColumnIndex(columnIndex);
        // readsPosition is only set here, so the other constructor always checks the argument
        // count.
        readsPosition = true;
    }

    @Override
    public Object evaluate() throws Exception {
        // ROW() and COLUMN() may leave out their one argument
        if (!readsPosition || getArguments().size() > 0) {
            checkParamCount();
        }
        setLabel("General");
        ValueEval[] args = new ValueEval[getArguments().size()];
        for (int i = 0; i < args.length; i++) {
            DataValue value = getArguments().getValue(i);
            // POI needs MissingArgEval for an argument left out to take its default, where a blank
            // could be read as 0.
            if (value instanceof NumberValue && value.isEmpty()) {
                args[i] = MissingArgEval.instance;
            } else {
                args[i] = toEval(value);
            }
        }
        String name = getFunctionName();
        ValueEval result;
        // Built-in functions are found by their index in POI's registry, and the rest are looked
        // up in the analysis toolpak.
        if (FunctionEval.getSupportedFunctionNames().contains(name)) {
            result = FunctionEval.getBasicFunction(FunctionMetadataRegistry.lookupIndexByName(name))
                    .evaluate(args, getRowIndex(), getColumnIndex());
        } else {
            // The analysis toolpak's functions read the formula cell's position from a context
            FreeRefFunction function = AnalysisToolPak.instance.findFunction(name);
            result = function.evaluate(args,
                    new OperationEvaluationContext(null, null, 0, getRowIndex(), getColumnIndex(), null));
        }
        DataValue value = toValue(result);
        // The alias follows the kind of the answer, as CalculatedFunction gives it.
        setAlias(CalculatedFunction.alias(value));
        return value;
    }

    /**
     * POI's value for one of ours; a blank cell is POI's blank.
     */
    static ValueEval toEval(DataValue value) {
        if (value instanceof RangeValue) {
            RangeValue range = (RangeValue) value;
            if (range.isSingleCell()) {
                // A single cell goes as a reference, so functions that take a reference (ROW,
                // OFFSET) see its position.
                return new SheetRef(range.getSheet(), range.getFirstRow(), range.getFirstColumn());
            }
            return new SheetArea(range.getSheet(), range.getFirstRow(), range.getFirstColumn(), range.getLastRow(),
                    range.getLastColumn());
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            // POI takes the array's values row by row in one list
            ValueEval[] values = new ValueEval[array.getRowCount() * array.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // Row-major index; e.g. in a 2×3 array, index 4 is row 1, column 1.
                values[i] = toEval(array.getValues()[i / array.getColumnCount()][i % array.getColumnCount()]);
            }
            // The last row and last column are inclusive, hence the minus one.
            return new CacheAreaEval(0, 0, array.getRowCount() - 1, array.getColumnCount() - 1, values);
        } else if (value instanceof ErrorValue) {
            try {
                // The error's text, such as #DIV/0!, is mapped to POI's code for it.
                return ErrorEval.valueOf(FormulaError.forString(value.toString()).getCode());
            } catch (IllegalArgumentException ex) {
                // An error code that POI does not know is handed on as #VALUE!
                return ErrorEval.VALUE_INVALID;
            }
        } else if (value instanceof BooleanValue) {
            return BoolEval.valueOf(((BooleanValue) value).getBoolean());
        } else if (value.isText()) {
            return new StringEval(value.toString());
        }
        // A value that is empty and not text is a blank cell.
        return value.isEmpty() ? BlankEval.instance : new NumberEval(value.getNumber());
    }

    /**
     * Our value for one of POI's: an area or cell of a worksheet becomes its range, another area
     * an array (of one cell, that cell's value), a blank 0, a NaN or infinite number #NUM!.
     */
    static DataValue toValue(ValueEval eval) {
        // Our own areas and references are tested before POI's RefEval and TwoDEval, which they
        // also are. This way a reference answer stays a range of the worksheet.
        if (eval instanceof SheetArea) {
            SheetArea area = (SheetArea) eval;
            return new RangeValue(area.sheet, area.getFirstRow(), area.getFirstColumn(), area.getLastRow(),
                    area.getLastColumn());
        } else if (eval instanceof SheetRef) {
            SheetRef ref = (SheetRef) eval;
            return new RangeValue(ref.sheet, ref.getRow(), ref.getColumn(), ref.getRow(), ref.getColumn());
        } else if (eval instanceof RefEval) {
            // Any other reference gives its cell's value.
            return toValue(((RefEval) eval).getInnerValueEval(((RefEval) eval).getFirstSheetIndex()));
        } else if (eval instanceof TwoDEval) {
            TwoDEval area = (TwoDEval) eval;
            // A one-cell area gives that cell's value, not a 1×1 array.
            if (area.getHeight() == 1 && area.getWidth() == 1) {
                return toValue(area.getValue(0, 0));
            }
            DataValue[][] values = new DataValue[area.getHeight()][area.getWidth()];
            for (int r = 0; r < values.length; r++) {
                for (int c = 0; c < values[r].length; c++) {
                    values[r][c] = toValue(area.getValue(r, c));
                }
            }
            return new ArrayValue(values, values.length, area.getWidth());
        } else if (eval instanceof NumberEval) {
            double number = ((NumberEval) eval).getNumberValue();
            if (Double.isFinite(number)) {
                return new NumberValue(number);
            }
            return new ErrorValue("Argument out of range", "#NUM!");
        } else if (eval instanceof StringEval) {
            return new StringValue(((StringEval) eval).getStringValue());
        } else if (eval instanceof BoolEval) {
            return new BooleanValue(((BoolEval) eval).getBooleanValue());
        } else if (eval instanceof ErrorEval) {
            return new ErrorValue(((ErrorEval) eval).getErrorString());
        }
        // Any other kind, such as a blank or a missing argument, becomes 0.
        return new NumberValue(0);
    }

    /**
     * A rectangle of a worksheet, read as POI reads an area.
     */
    static class SheetArea extends AreaEvalBase {

        final ExcelWorksheet sheet;

        SheetArea(ExcelWorksheet sheet, int firstRow, int firstColumn, int lastRow, int lastColumn) {
            super(firstRow, firstColumn, lastRow, lastColumn);
            this.sheet = sheet;
        }

        @Override
        public ValueEval getRelativeValue(int relativeRow, int relativeColumn) {
            // The positions are relative to the area's first row and first column.
            return cell(sheet, getFirstRow() + relativeRow, getFirstColumn() + relativeColumn);
        }

        @Override
        public ValueEval getRelativeValue(int sheetIndex, int relativeRow, int relativeColumn) {
            // The sheet index is ignored, so the cell is always read from this worksheet.
            return getRelativeValue(relativeRow, relativeColumn);
        }

        @Override
        public AreaEval offset(int relFirstRow, int relLastRow, int relFirstColumn, int relLastColumn) {
            // The bounds are ordered so that a reversed offset still gives first ≤ last; e.g.
            // relative rows 5..3 from row 10 give rows 13..15.
            return new SheetArea(sheet, getFirstRow() + Math.min(relFirstRow, relLastRow),
                    getFirstColumn() + Math.min(relFirstColumn, relLastColumn),
                    getFirstRow() + Math.max(relFirstRow, relLastRow),
                    getFirstColumn() + Math.max(relFirstColumn, relLastColumn));
        }

        @Override
        public TwoDEval getRow(int rowIndex) {
            // The row index is relative to the area's first row.
            return offset(rowIndex, rowIndex, 0, getWidth() - 1);
        }

        @Override
        public TwoDEval getColumn(int columnIndex) {
            // The column index is relative to the area's first column.
            return offset(0, getHeight() - 1, columnIndex, columnIndex);
        }
    }

    /**
     * One cell of a worksheet, read as POI reads a cell reference.
     */
    static class SheetRef extends RefEvalBase {

        final ExcelWorksheet sheet;

        SheetRef(ExcelWorksheet sheet, int row, int column) {
            // POI's sheet indices are left 0; the worksheet itself is held in the sheet field.
            super(0, 0, row, column);
            this.sheet = sheet;
        }

        @Override
        public ValueEval getInnerValueEval(int sheetIndex) {
            return cell(sheet, getRow(), getColumn());
        }

        @Override
        public AreaEval offset(int relFirstRow, int relLastRow, int relFirstColumn, int relLastColumn) {
            // The cell is offset as a one-cell area, so the result is a SheetArea of the same
            // worksheet.
            return new SheetArea(sheet, getRow(), getColumn(), getRow(), getColumn())
                    .offset(relFirstRow, relLastRow, relFirstColumn, relLastColumn);
        }
    }

    private static ValueEval cell(ExcelWorksheet sheet, int row, int column) {
        // The cell is read at each call and converted as any argument is, so a blank becomes POI's
        // blank.
        return toEval(new RangeValue(sheet, row, column, row, column).getSingleValue());
    }
}
