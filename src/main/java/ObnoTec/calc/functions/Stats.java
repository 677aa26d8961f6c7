package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.functions.CalculatedFunction.ErrorResult;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.regression.SimpleRegression;

/**
 * The argument readers that the statistical evaluators share.
 */
final class Stats {

    /**
     * The shared standard normal (mean 0, standard deviation 1), built without a random generator.
     */
    static final NormalDistribution NORMAL = new NormalDistribution(null, 0, 1);

    private Stats() {
    }

    /** Argument i truncated to an integer of at least min; #NUM! below. */
    static int whole(CalculatedFunction function, int i, int min) throws Exception {
        double number = function.number(i);
        // The upper bound keeps the int cast from clamping. The cast truncates toward zero, so 3.9
        // gives 3.
        CalculatedFunction.check(number >= min && number < Integer.MAX_VALUE);
        return (int) number;
    }

    /** Argument i as a probability: #NUM! outside 0..1. */
    static double probability(CalculatedFunction function, int i) throws Exception {
        double probability = function.number(i);
        // Both ends are inclusive, so 0 and 1 are accepted.
        CalculatedFunction.check(probability >= 0 && probability <= 1);
        return probability;
    }

    /** Argument i as degrees of freedom, truncated: #NUM! below 1 or from 10^10 on. */
    static double degrees(CalculatedFunction function, int i) throws Exception {
        // Flooring comes before the check, so 0.5 becomes 0 and fails, and 2.9 becomes 2.
        double degreesFreedom = Math.floor(function.number(i));
        CalculatedFunction.check(degreesFreedom >= 1 && degreesFreedom < 1e10);
        return degreesFreedom;
    }

    /** The numbers of all arguments together; #DIV/0! with fewer than min. */
    static double[] sample(CalculatedFunction function, int min) throws Exception {
        double[] all = new double[0];
        for (int i = 0; i < function.getArguments().size(); i++) {
            double[] more = function.numbers(i);
            // The numbers are appended in argument order; an argument with no numbers adds
            // nothing.
            all = java.util.Arrays.copyOf(all, all.length + more.length);
            System.arraycopy(more, 0, all, all.length - more.length, more.length);
        }
        CalculatedFunction.check(all.length >= min, "#DIV/0!");
        return all;
    }

    /**
     * Arguments 0 and 1 as pairs of numbers, the pairs with a cell that is no number left out:
     * #N/A for ranges of unequal size, #DIV/0! for fewer than min pairs.
     */
    static double[][] pairs(CalculatedFunction function, int min) throws Exception {
        DataValue[] first = cells(function.grid(0));
        DataValue[] second = cells(function.grid(1));
        // Only the cell counts must match, since both grids are flattened row by row. A 1x4 range
        // pairs with a 2x2 range.
        CalculatedFunction.check(first.length == second.length, "#N/A");
        double[][] pairs = new double[2][first.length];
        int count = 0;
        for (int i = 0; i < first.length; i++) {
            // An error in either cell is the answer.
            for (DataValue cell : new DataValue[] {first[i], second[i]}) {
                // The first cell is tested before the second. An error ends evaluation even in a
                // pair that would be dropped as non-numeric.
                if (cell instanceof ErrorValue) {
                    throw new ErrorResult((ErrorValue) cell);
                }
            }
            // Count advances once per kept pair, so pairs[0] and pairs[1] stay aligned.
            if (isNumber(first[i]) && isNumber(second[i])) {
                pairs[0][count] = first[i].getNumber();
                pairs[1][count++] = second[i].getNumber();
            }
        }
        CalculatedFunction.check(count >= min, "#DIV/0!");
        // The arrays are trimmed to the pairs kept; the unused tail was sized for every cell.
        return new double[][] {java.util.Arrays.copyOf(pairs[0], count), java.util.Arrays.copyOf(pairs[1], count)};
    }

    /** The regression of argument 0 (y) on argument 1 (x); #DIV/0! with fewer than min pairs. */
    static SimpleRegression regression(CalculatedFunction function, int min) throws Exception {
        double[][] pairs = pairs(function, min);
        SimpleRegression regression = new SimpleRegression();
        for (int i = 0; i < pairs[0].length; i++) {
            // The order is addData(x, y), so pairs[1] is x and pairs[0] is y. Swapping them
            // changes the slope.
            regression.addData(pairs[1][i], pairs[0][i]);
        }
        return regression;
    }

    /**
     * Rows are joined in order; an empty grid gives an empty array.
     */
    static DataValue[] cells(DataValue[][] grid) {
        DataValue[] cells = new DataValue[0];
        for (DataValue[] row : grid) {
            cells = java.util.Arrays.copyOf(cells, cells.length + row.length);
            System.arraycopy(row, 0, cells, cells.length - row.length, row.length);
        }
        return cells;
    }

    static boolean isNumber(DataValue cell) {
        // A NumberValue that is empty does not count as a number.
        return cell instanceof NumberValue && !cell.isEmpty();
    }
}
