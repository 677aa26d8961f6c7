package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUMIFS: the sum of the numbers of the sum range where every range meets its criterion.
 */
public class SumIfsFunction extends CriteriaFunction {

    public SumIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Argument 0 is the sum range; the range and criterion pairs start at argument 1.
        // Aggregate 9 is the sum.
        return Aggregates.of(9, matching(grid(0), 1));
    }
}
