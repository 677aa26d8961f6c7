package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGEIF: the average of the numbers of the average range (or the range) where the range
 * meets the criterion; #DIV/0! for none.
 */
public class AverageIfFunction extends CriteriaFunction {

    public AverageIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Passes 1, as AverageIfsFunction passes 1 to Aggregates.of; the two must agree to answer
        // alike.
        return aggregateIf(1);
    }
}
