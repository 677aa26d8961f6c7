/*
 * Evaluates XOR over the argument values. Booleans and numbers each count as true or false, and
 * the result is TRUE when the number of true ones is odd. Arguments of any other type are skipped,
 * and if none remain the result is #VALUE!.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.ArgumentList;

public class XorFunction extends FormulaNode {

    public XorFunction() {
    }

    public XorFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    @Override
    public Object evaluate() throws Exception {
        setLabel("General");
        setAlias("boolean");
        checkParamCount();
        resolveReferencesAsValues();
        if (getArguments().hasNoArguments()) {
            return getArguments().getEmptyResult();
        }

        DataValue operand;

        int countTrue = 0;
        int countFalse = 0;

        for (int param = 0; param < getArguments().size(); param++) {
            operand = getArguments().getValue(param);
            // A boolean counts as false only when its text is exactly FALSE; any other text counts
            // as true.
            if (operand instanceof BooleanValue) {
                if (operand.toString().equals(
                        "FALSE")) {
                    countFalse++;
                } else {
                    countTrue++;
                }
            } else if (operand instanceof NumberValue) {
                // A number is false only when it equals 0, so 5 and -1 both count as true.
                if (operand.getNumber() == 0) {
                    countFalse++;
                } else {
                    countTrue++;
                }
            }
        }

        // Both counts are zero only when no argument was a boolean or a number.
        if (countTrue == 0 && countFalse == 0) {
            return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
        }

        // Only the parity of the true values decides the result: TRUE, 0 and 5 give two trues and
        // so FALSE.
        if (countTrue % 2 == 1) {
            return new BooleanValue("TRUE");
        }
        return new BooleanValue("FALSE");
    }
}
