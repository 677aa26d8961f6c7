package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.analysis.solvers.UnivariateSolverUtils;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;

/**
 * The number lists and root finding that the financial functions share.
 */
final class Finance {

    private Finance() {
    }

    /** The numbers of the values: a blank counts 0, text gives #VALUE!, an error is thrown. */
    static double[] numbers(DataValue[] values) throws CalculatedFunction.ErrorResult {
        // An empty input gives an empty array.
        double[] numbers = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // An error value is thrown before the text check, so it wins over #VALUE!.
            if (values[i] instanceof ErrorValue) {
                throw new CalculatedFunction.ErrorResult((ErrorValue) values[i]);
            }
            CalculatedFunction.check(!values[i].isText(), "#VALUE!");
            numbers[i] = FormulaNode.toNumber(values[i]);
        }
        return numbers;
    }

    /** The root of the function next to the guess and above the lower bound; #NUM! if none is found. */
    static double root(UnivariateFunction function, double guess, double lower)
            throws CalculatedFunction.ErrorResult {
        try {
            // Widen an interval around the guess until the function changes sign in it.
            double[] bracket = UnivariateSolverUtils.bracket(function, guess, lower, 1e10, 0.05, 2, 100);
            // Brent's method with relative accuracy 1e-14 and absolute accuracy 1e-15, within 1000
            // evaluations.
            return new BrentSolver(1e-14, 1e-15).solve(1000, function, bracket[0], bracket[1]);
        } catch (MathIllegalArgumentException | MathIllegalStateException ex) {
            // No sign change in the interval, or too many evaluations, both end as #NUM!.
            throw new CalculatedFunction.ErrorResult("No solution found", "#NUM!");
        }
    }

    /**
     * The yield at which the price function gives the price, searched above the lower bound;
     * #NUM! if none is found.
     */
    static double yieldAt(final UnivariateFunction priceAt, final double price, double lower)
            throws CalculatedFunction.ErrorResult {
        UnivariateFunction difference = new UnivariateFunction() {
            @Override
            public double value(double yield) {
                // A zero of this difference is a yield at which the price function gives the
                // price.
                return priceAt.value(yield) - price;
            }
        };
        // The search starts at 10%.
        return root(difference, 0.1, lower);
    }
}
