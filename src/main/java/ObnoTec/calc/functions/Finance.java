package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.NumberValue;
import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.analysis.solvers.UnivariateSolverUtils;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;

/**
 * The checks, answers and root finding that the financial functions share.
 */
final class Finance {

    private Finance() {
    }

    /** Throws #NUM! unless the condition holds. */
    static void check(boolean condition) throws CalculatedFunction.ErrorResult {
        check(condition, "#NUM!");
    }

    static void check(boolean condition, String code) throws CalculatedFunction.ErrorResult {
        if (!condition) {
            throw new CalculatedFunction.ErrorResult("Invalid argument", code);
        }
    }

    /** The number as an answer; one that is not finite gives #NUM!. */
    static DataValue answer(double number) throws CalculatedFunction.ErrorResult {
        check(Double.isFinite(number));
        return new NumberValue(number);
    }

    /** The numbers of the values: a blank counts 0, text gives #VALUE!, an error is thrown. */
    static double[] numbers(DataValue[] values) throws CalculatedFunction.ErrorResult {
        double[] numbers = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof ErrorValue) {
                throw new CalculatedFunction.ErrorResult((ErrorValue) values[i]);
            }
            check(!values[i].isText(), "#VALUE!");
            numbers[i] = FormulaNode.toNumber(values[i]);
        }
        return numbers;
    }

    /** The root of the function next to the guess and above the lower bound; #NUM! if none is found. */
    static double root(UnivariateFunction function, double guess, double lower)
            throws CalculatedFunction.ErrorResult {
        try {
            double[] bracket = UnivariateSolverUtils.bracket(function, guess, lower, 1e10, 0.05, 2, 100);
            return new BrentSolver(1e-14, 1e-15).solve(1000, function, bracket[0], bracket[1]);
        } catch (MathIllegalArgumentException | MathIllegalStateException ex) {
            throw new CalculatedFunction.ErrorResult("No solution found", "#NUM!");
        }
    }
}
