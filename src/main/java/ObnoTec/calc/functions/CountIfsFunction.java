/*
 * COUNTIFS reads its arguments as range-then-criterion pairs and counts the positions of the first
 * range at which every pair matches.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

/**
 * COUNTIFS: how many cells meet their criterion in every range.
 */
public class CountIfsFunction extends CriteriaFunction {

    public CountIfsFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // A range of another size than the first makes matching throw #VALUE!.
        return new NumberValue(matching(grid(0), 0).size());
    }
}
