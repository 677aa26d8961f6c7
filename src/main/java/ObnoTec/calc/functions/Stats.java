package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.LoadState;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.functions.CalculatedFunction.ErrorResult;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.regression.SimpleRegression;

/**
 * The argument readers that the statistical evaluators share.
 */
final class Stats {

    static final NormalDistribution NORMAL = new NormalDistribution(null, 0, 1);

    private Stats() {
    }

    /** Argument i truncated to an integer of at least min; #NUM! below. */
    static int whole(CalculatedFunction f, int i, int min) throws Exception {
        double x = f.number(i);
        CalculatedFunction.check(x >= min && x < Integer.MAX_VALUE);
        return (int) x;
    }

    /** Argument i as a probability: #NUM! outside 0..1. */
    static double probability(CalculatedFunction f, int i) throws Exception {
        double p = f.number(i);
        CalculatedFunction.check(p >= 0 && p <= 1);
        return p;
    }

    /** Argument i as degrees of freedom, truncated: #NUM! below 1 or from 10^10 on. */
    static double degrees(CalculatedFunction f, int i) throws Exception {
        double df = Math.floor(f.number(i));
        CalculatedFunction.check(df >= 1 && df < 1e10);
        return df;
    }

    /** The numbers of all arguments together; #DIV/0! with fewer than min. */
    static double[] sample(CalculatedFunction f, int min) throws Exception {
        double[] all = new double[0];
        for (int i = 0; i < f.getArguments().size(); i++) {
            double[] more = f.numbers(i);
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
    static double[][] pairs(CalculatedFunction f, int min) throws Exception {
        DataValue[] first = cells(f.grid(0)), second = cells(f.grid(1));
        CalculatedFunction.check(first.length == second.length, "#N/A");
        double[][] pairs = new double[2][first.length];
        int n = 0;
        for (int i = 0; i < first.length; i++) {
            for (DataValue cell : new DataValue[] {first[i], second[i]}) {
                if (cell instanceof ErrorValue) {
                    throw new ErrorResult((ErrorValue) cell);
                }
            }
            if (isNumber(first[i]) && isNumber(second[i])) {
                pairs[0][n] = first[i].getNumber();
                pairs[1][n++] = second[i].getNumber();
            }
        }
        CalculatedFunction.check(n >= min, "#DIV/0!");
        return new double[][] {java.util.Arrays.copyOf(pairs[0], n), java.util.Arrays.copyOf(pairs[1], n)};
    }

    /** The regression of argument 0 (y) on argument 1 (x); #DIV/0! with fewer than min pairs. */
    static SimpleRegression regression(CalculatedFunction f, int min) throws Exception {
        double[][] pairs = pairs(f, min);
        SimpleRegression regression = new SimpleRegression();
        for (int i = 0; i < pairs[0].length; i++) {
            regression.addData(pairs[1][i], pairs[0][i]);
        }
        return regression;
    }

    static DataValue[] cells(DataValue[][] grid) {
        return java.util.Arrays.stream(grid).flatMap(java.util.Arrays::stream).toArray(DataValue[]::new);
    }

    static boolean isNumber(DataValue cell) {
        return cell instanceof NumberValue && !cell.isEmpty();
    }
}
