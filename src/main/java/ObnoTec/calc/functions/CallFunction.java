package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.stubs.CodeLibraryHost;

/**
 * CALL: the answer of a procedure (name or number) of a code library, given the module text, the
 * procedure, the type text and the arguments; the host's library loader runs it.
 */
public class CallFunction extends CalculatedFunction {

    public CallFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int count = getArguments().size();
        // value(1) is read only when three arguments exist, so the check's short-circuit keeps
        // procedure non-null beyond it.
        DataValue procedure = count < 3 ? null : value(1);
        // The procedure is named by its text or by its number in the library.
        if (count < 3 || !value(0).isText() || !(procedure.isText() || procedure instanceof NumberValue)
                || !value(2).isText()) {
            throw new ErrorResult("CALL needs a module text, a procedure and a type text", "#VALUE!");
        }
        DataValue[] values = new DataValue[count - 3];
        for (int i = 0; i < values.length; i++) {
            // The extra arguments are taken by getValue rather than value(), so they bypass the
            // argument cache and its error throwing.
            values[i] = getArguments().getValue(i + 3);
        }
        return CodeLibraryHost.call(value(0).toString(), procedure.toString(), value(2).toString(), values);
    }
}
