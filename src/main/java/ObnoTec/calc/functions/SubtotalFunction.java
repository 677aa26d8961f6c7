package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * SUBTOTAL: the aggregate that function number 1–11 (or 101–111, the same here) names over the
 * references, leaving out cells that hold a SUBTOTAL.
 */
public class SubtotalFunction extends CalculatedFunction {

    public SubtotalFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // The cast truncates, so 9.7 acts as 9.
        int number = (int) number(0);
        // Numbers 101 to 111 map to 1 to 11. 112 maps to 12 and is rejected, like 0 or 12.
        int function = number > 100 ? number - 100 : number;
        if (function < 1 || function > 11) {
            throw new ErrorResult("Unknown function number", "#VALUE!");
        }
        ArgumentList references = new ArgumentList();
        // The function number is dropped, so only the references are this node's arguments when
        // they are resolved.
        references.addAll(getArguments().subList(1, getArguments().size()));
        setArguments(references);
        resolveReferencesIf(true);
        // Aggregates.of receives the 1 to 11 number, whichever form was given.
        return Aggregates.of(function, getArguments());
    }
}
