/*
 * Computes the sample skewness of all numbers across every argument with Commons Math, once at
 * least three numbers and a nonzero variance are ensured.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.moment.Skewness;

/**
 * SKEW: the sample skewness of the numbers.
 */
public class SkewFunction extends CalculatedFunction {

    public SkewFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double[] sample = Stats.sample(this, 3);
        // Equal numbers have zero variance, so the skewness formula would divide by zero, and this
        // case is answered with #DIV/0! instead.
        check(StatUtils.variance(sample) > 0, "#DIV/0!");
        return answer(new Skewness().evaluate(sample));
    }
}
