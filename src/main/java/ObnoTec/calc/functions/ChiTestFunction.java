package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.special.Gamma;

/**
 * CHITEST: the chi-squared probability that the actual range departs from the expected one by
 * chance.
 */
public class ChiTestFunction extends CalculatedFunction {

    public ChiTestFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        DataValue[][] actual = grid(0);
        DataValue[][] expected = grid(1);
        int rows = actual.length;
        int columns = actual[0].length;
        // Both ranges must have the same number of rows and columns, else #N/A.
        check(rows == expected.length && columns == expected[0].length, "#N/A");
        // A table has (rows - 1) * (columns - 1) degrees of freedom; a single row or column one
        // less than its cells.
        int degreesFreedom = rows > 1 && columns > 1 ? (rows - 1) * (columns - 1) : rows * columns - 1;
        // A single cell leaves no degrees of freedom, so it is #N/A.
        check(degreesFreedom > 0, "#N/A");
        double[][] pairs = Stats.pairs(this, 1);
        double chiSquared = 0;
        for (int i = 0; i < pairs[0].length; i++) {
            // pairs[1] is the divisor, so a zero there gives #DIV/0!.
            check(pairs[1][i] != 0, "#DIV/0!");
            chiSquared += (pairs[0][i] - pairs[1][i]) * (pairs[0][i] - pairs[1][i]) / pairs[1][i];
        }
        // 2.0 keeps odd degrees exact: 3 / 2 in int arithmetic would give 1, not 1.5.
        return answer(Gamma.regularizedGammaQ(degreesFreedom / 2.0, chiSquared / 2));
    }
}
