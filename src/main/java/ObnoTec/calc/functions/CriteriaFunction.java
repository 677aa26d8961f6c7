package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.RangeValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the conditional and database functions: which cells meet criteria such as
 * {@code ">3"}.
 */
public abstract class CriteriaFunction extends CalculatedFunction {

    protected CriteriaFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    /**
     * The comparison a criterion (text such as {@code "<>x"}, or a value) stands for; a leading
     * "=" is equality.
     */
    protected FormulaNode criterion(DataValue value) {
        String text = value.toString();
        // A leading "=" is dropped before parsing, so "=5" and "5" give the same criterion.
        FormulaNode criterion = parseCriteria(text.startsWith("=") ? text.substring(1) : text);
        if (criterion instanceof NotEqualOperator) {
            // Where the function compares with the criteria equality, "<>x" is its negation, so
            // the wildcards of x hold there too
            FormulaNode equality = parseCriteria(text.substring(2));
            // A not-equal criterion whose remainder does not parse to a criteria equality stays a
            // plain not-equal comparison.
            if (equality instanceof CriteriaEqualOperator) {
                ((CriteriaEqualOperator) equality).negated = true;
                return equality;
            }
        }
        return criterion;
    }

    /**
     * Whether the cell meets the criterion; a criterion of order (less or greater) holds only
     * for cells of its own kind: number, text or boolean, never for a blank cell.
     */
    protected static boolean matches(FormulaNode criterion, DataValue cell) throws Exception {
        boolean equality = criterion instanceof EqualOperator || criterion instanceof NotEqualOperator
                || criterion instanceof CriteriaEqualOperator;
        // Argument 1 is the value compared with; argument 0 is overwritten with the cell below.
        DataValue wanted = criterion.getArguments().getValue(1);
        // Order criteria fail at once on a blank cell or one of another kind, so ">3" never
        // matches the text "5".
        if (!equality && (OperatorNode.isBlank(cell) || OperatorNode.kind(cell) != OperatorNode.kind(wanted))) {
            return false;
        }
        // The cell is written into the criterion node in place, so one node serves every cell and
        // each call overwrites the last cell.
        criterion.getArguments().setElementAt(cell, 0);
        Object result = criterion.evaluate();
        // Any result other than a true BooleanValue, an error value included, counts as no match.
        return result instanceof BooleanValue && ((BooleanValue) result).getBoolean();
    }

    /**
     * The cells of target where every range from argument first on meets the criterion given
     * after it; #VALUE! for a range of another size.
     */
    protected List<DataValue> matching(DataValue[][] target, int first) throws Exception {
        // An odd argument left after the pairs is dropped; SUMIF's three arguments from 0 give one
        // pair, and the third is the cells to aggregate.
        int pairs = (getArguments().size() - first) / 2;
        DataValue[][][] ranges = new DataValue[pairs][][];
        FormulaNode[] criteria = new FormulaNode[pairs];
        for (int k = 0; k < pairs; k++) {
            ranges[k] = grid(first + 2 * k);
            criteria[k] = criterion(value(first + 2 * k + 1));
            // Only the row count and the first row's column count are compared with the target.
            if (ranges[k].length != target.length || ranges[k][0].length != target[0].length) {
                throw new ErrorResult("The ranges differ in size", "#VALUE!");
            }
        }
        List<DataValue> cells = new ArrayList<>();
        for (int r = 0; r < target.length; r++) {
            for (int c = 0; c < target[r].length; c++) {
                boolean all = true;
                // Checking stops at the first criterion that fails.
                for (int k = 0; k < pairs && all; k++) {
                    all = matches(criteria[k], ranges[k][r][c]);
                }
                if (all) {
                    cells.add(target[r][c]);
                }
            }
        }
        return cells;
    }

    /**
     * SUMIF's or AVERAGEIF's answer: the aggregate of the cells of the third argument (from its
     * first cell, in the range's size; the range where it is left out) whose range cell meets
     * the criterion.
     */
    protected DataValue aggregateIf(int function) throws Exception {
        DataValue[][] range = grid(0);
        DataValue[][] target = range;
        if (isGiven(2) && argument(2) instanceof RangeValue) {
            // The cells to aggregate start at the third argument's first cell, in the range's size
            RangeValue cells = (RangeValue) argument(2);
            // With the range A1:B3 and a third argument of D5, the cells aggregated are D5:E7.
            target = new RangeValue(cells.getSheet(), cells.getFirstRow(), cells.getFirstColumn(),
                    cells.getFirstRow() + range.length - 1, cells.getFirstColumn() + range[0].length - 1)
                    .toArray(this).getValues();
        } else if (isGiven(2)) {
            // A third argument that is not a range is taken as its own grid, whatever its size.
            target = grid(2);
        }
        return Aggregates.of(function, matching(target, 0));
    }
}
