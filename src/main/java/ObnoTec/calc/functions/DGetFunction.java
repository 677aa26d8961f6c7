package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

import java.util.List;

/**
 * DGET: the field's value in the one record that meets the criteria; #VALUE! for none, #NUM!
 * for several.
 */
public class DGetFunction extends DatabaseFunction {

    public DGetFunction(ArgumentList arguments, FunctionToken token) {
        // 0 is never used as a function number, since aggregate is overridden below.
        super(arguments, token, 0);
    }

    @Override
    protected DataValue aggregate(List<DataValue> values) throws Exception {
        // No matching record gives #VALUE!, two or more #NUM!; a single one is returned whatever
        // its kind.
        if (values.size() != 1) {
            throw values.isEmpty() ? new ErrorResult("No record meets the criteria", "#VALUE!")
                    : new ErrorResult("Several records meet the criteria", "#NUM!");
        }
        return values.get(0);
    }
}
