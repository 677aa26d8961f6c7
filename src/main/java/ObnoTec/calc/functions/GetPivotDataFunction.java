package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * GETPIVOTDATA: a value of the pivot table at a reference; the document model holds no pivot
 * tables, so there is none at any reference and the answer is #REF!.
 */
public class GetPivotDataFunction extends CalculatedFunction {

    public GetPivotDataFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // data_field is still read, so that an error in it is the answer.
        value(0);
        // Every call ends in an error: the one thrown by value(0), or this #REF!.
        throw new ErrorResult("No pivot table at " + argument(1), "#REF!");
    }
}
