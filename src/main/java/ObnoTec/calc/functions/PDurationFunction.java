package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PDURATION: the periods an investment needs at a rate to grow from a present to a future value.
 */
public class PDurationFunction extends CalculatedFunction {

    /**
     * Takes only the parsed arguments and token; calculate() does the work.
     */
    public PDurationFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double rate = number(0);
        double pv = number(1);
        double fv = number(2);
        // All three must be positive, or the logarithms are undefined.
        check(rate > 0 && pv > 0 && fv > 0);
        // log(fv / pv) / log(1 + rate); e.g. rate 0.1 from 100 to 121 gives 2 periods. log1p keeps
        // precision for small rates.
        return answer(Math.log(fv / pv) / Math.log1p(rate));
    }
}
