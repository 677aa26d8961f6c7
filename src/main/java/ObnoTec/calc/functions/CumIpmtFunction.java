package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;

/**
 * CUMIPMT: the interest paid on a loan between a start and an end period.
 */
public class CumIpmtFunction extends CalculatedFunction {

    public CumIpmtFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        setLabel("0.00");
        return answer(paid(this)[0]);
    }

    /**
     * The interest and the principal paid from the start to the end period, as negative amounts.
     */
    static double[] paid(CalculatedFunction function) throws Exception {
        double rate = function.number(0);
        double periods = function.number(1);
        double pv = function.number(2);
        double type = function.number(5);
        int start = (int) function.number(3);
        int end = (int) function.number(4);
        // A rate of 0 would divide by zero in the payment, so rates must be positive; the periods
        // from start to end must lie within 1 to periods.
        check(rate > 0 && periods > 0 && pv > 0 && start >= 1 && start <= end && end <= periods
                && (type == 0 || type == 1));
        // The payment of PMT; paid in advance (type 1), it is discounted by one period.
        double payment = pv * rate / (1 - Math.pow(1 + rate, -periods)) / (1 + rate * type);
        // The principal repaid is the drop in balance from before the start period to after the
        // end period.
        double principal = balance(rate, pv, payment, type, start - 1) - balance(rate, pv, payment, type, end);
        // Interest is the principal repaid less the payments made; three payments of 100 that
        // repay 250 give -50 interest and -250 principal.
        return new double[] {principal - (end - start + 1) * payment, -principal};
    }

    /**
     * The balance after k payments; payments in advance (type 1) pay the interest of the period before.
     */
    private static double balance(double rate, double pv, double payment, double type, int k) {
        // No payment has been made at k 0, so the balance is the present value.
        return k == 0 ? pv : pv * Math.pow(1 + rate, k - type) - payment * (Math.pow(1 + rate, k) - 1) / rate;
    }
}
