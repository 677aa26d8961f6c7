/*
 * Returns the year of the date serial number given as the first argument, using DateUtil.yearOf
 * once references are resolved. A non-numeric value gives #VALUE!, and a serial of zero or below
 * gives #NUM!.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DateUtil;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.ArgumentList;

public class YearFunction extends FormulaNode {

    public YearFunction() {
    }

    public YearFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    @Override
    public Object evaluate() throws Exception {
        resolveReferences();
        checkParamCount();

        setLabel("0");
        setAlias("numeric");

        if (getArguments().hasNoArguments()) {
            return getArguments().getEmptyResult();
        }

        double timeStamp = getArguments().getValue(0).getNumber();
        // A value that is not a number reads as NaN here, which sends it to the #VALUE! branch
        // instead of the positive check.
        if (!Double.isNaN(timeStamp)) {
            // Zero is rejected along with negatives, so day 0 gives #NUM! instead of a year.
            if (timeStamp <= 0) {
                return new ErrorValue(
                        "serial number must be greater than 0",
                        "#NUM!");
            } else {
                return new NumberValue(DateUtil.yearOf(timeStamp).getValue());

            }
        } else {
            return new ErrorValue(
                    "Wrong type of argument/operand!",
                    "#VALUE!");
        }
    }
}
