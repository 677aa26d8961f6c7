package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

/**
 * The equality of a criterion such as SUMIF's: whether the cell (left) meets the criterion
 * (right). A number matches a number or number text of that value, a text matches text with the
 * wildcards * and ? (~ escapes them) regardless of case, an empty text matches a blank cell, a
 * boolean or an error matches the same boolean or error. Negated, it is the criterion "<>x" of
 * the same functions: the cells that "x" does not match.
 */
public class CriteriaEqualOperator extends OperatorNode {

    /**
     * Neither constructor sets it. When true, every result is inverted, error and blank
     * comparisons included.
     */
    boolean negated;

    public CriteriaEqualOperator(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    public CriteriaEqualOperator(Object left, Object right) {
        super("CRITERIA_EQUAL_OPERATOR", left, right);
        setToken(new FunctionToken("CRITERIA_EQUAL_OPERATOR", -101, 2, 0, false, false));
    }

    @Override
    protected DataValue apply(DataValue[] operands) {
        setAlias("boolean");
        DataValue cell = operands[0];
        DataValue criterion = operands[1];
        boolean matches;
        // Errors are tested first and compared only by their text, so no number is read from an
        // error.
        if (criterion instanceof ErrorValue || cell instanceof ErrorValue) {
            matches = cell.toString().equals(criterion.toString());
        } else if (criterion instanceof NumberValue) {
            // Criterion 0 matches neither a blank cell nor FALSE.
            matches = !cell.isEmpty() && !(cell instanceof BooleanValue)
                    && cell.getNumber() == criterion.getNumber();
        } else if (criterion instanceof BooleanValue) {
            // TRUE matches only a boolean TRUE, never the number 1.
            matches = cell instanceof BooleanValue && cell.getNumber() == criterion.getNumber();
        } else if (criterion.isEmpty()) {
            matches = cell.isEmpty();
        } else {
            // Both sides are upper-cased, so the wildcard match ignores case.
            matches = cell.isText() && new XLookupFunction().matchWildcard(cell.toString().toUpperCase(),
                    criterion.toString().toUpperCase());
        }
        // != acts as exclusive or, so negation flips every match.
        return new BooleanValue(matches != negated);
    }
}
