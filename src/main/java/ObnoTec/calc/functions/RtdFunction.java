package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.stubs.RtdServer;

/**
 * RTD: the value a real-time data server gives for its topics, given its ProgID text, the server
 * text (empty for this machine) and one or more topics.
 */
public class RtdFunction extends CalculatedFunction {

    public RtdFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int count = getArguments().size();
        // At least three arguments are needed: ProgID, server and one topic. The server may be
        // empty but must not be a number.
        if (count < 3 || !value(0).isText() || !(value(1).isText() || value(1).isEmpty())) {
            throw new ErrorResult("RTD needs a ProgID text, a server text and a topic", "#VALUE!");
        }
        String[] topics = new String[count - 2];
        for (int i = 0; i < topics.length; i++) {
            // Topics are taken as text, so a numeric topic is passed as its text form.
            topics[i] = value(i + 2).toString();
        }
        // The server's value is returned as given, with no label set.
        return RtdServer.connect(value(0).toString(), value(1).toString(), topics);
    }
}
