package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PERMUT: the number of ordered selections of k objects out of n.
 */
public class PermutFunction extends CalculatedFunction {

    public PermutFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int n = Stats.whole(this, 0, 1), k = Stats.whole(this, 1, 0);
        check(n >= k);
        double permutations = 1;
        for (int i = 0; i < k && Double.isFinite(permutations); i++) {
            permutations *= n - i;
        }
        return answer(permutations);
    }
}
