package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.FunctionToken;

/**
 * A literal operand: its one argument is the value (a number, text, boolean, error, array or
 * range) that the node gives.
 */
public class Placeholder extends FormulaNode {

    public Placeholder(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    @Override
    public Object evaluate() throws Exception {
        setLabel("General");
        // The argument count is never checked; the node always answers its first argument. An
        // argument left out is a Placeholder holding an empty NumberValue.
        return getArguments().getValue(0);
    }
}
