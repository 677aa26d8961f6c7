/*
 * COUNTIF counts the cells of the first range that meet the second argument's criterion, through
 * CriteriaFunction.matching with that range as its target.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

/**
 * COUNTIF: how many cells of the range meet the criterion.
 */
public class CountIfFunction extends CriteriaFunction {

    public CountIfFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Cells 1, 5 and 7 with the criterion ">3" match twice, so the answer is 2.
        return new NumberValue(matching(grid(0), 0).size());
    }
}
