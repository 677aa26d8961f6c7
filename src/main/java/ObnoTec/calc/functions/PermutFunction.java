/*
 * Counts ordered selections as the falling product number × (number − 1) × …, taking numberChosen
 * factors and keeping the product as a double.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * PERMUT: the number of ordered selections of numberChosen objects out of number.
 */
public class PermutFunction extends CalculatedFunction {

    public PermutFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        int number = Stats.whole(this, 0, 1);
        int numberChosen = Stats.whole(this, 1, 0);
        // Because numberChosen may not exceed number, every factor number − i is at least 1.
        check(number >= numberChosen);
        double permutations = 1;
        // The loop stops once the product overflows to infinity. For example, 5 and 2 give 5 × 4 =
        // 20.
        for (int i = 0; i < numberChosen && Double.isFinite(permutations); i++) {
            permutations *= number - i;
        }
        return answer(permutations);
    }
}
