package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * AVERAGEIFS: the average of the numbers of the average range where every range meets its
 * criterion; #DIV/0! for none.
 */
public class AverageIfsFunction extends CriteriaFunction {

    public AverageIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Argument 0 is the average range, read as a grid; the criteria arguments start at index
        // 1.
        return Aggregates.of(1, matching(grid(0), 1));
    }
}
