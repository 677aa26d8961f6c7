package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.DateUtil;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.NumberValue;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * DATEDIF: the complete years ("Y"), months ("M") or days ("D") between two dates, or the days
 * ignoring months and years ("MD"), the months ignoring years ("YM"), the days ignoring years ("YD").
 */
public class DateDifFunction extends CalculatedFunction {

    public DateDifFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        // Flooring drops the time of day, so only whole dates are compared.
        double start = Math.floor(number(0));
        double end = Math.floor(number(1));
        // The unit is matched without regard to case.
        String unit = value(2).toString().toUpperCase();
        // A negative start serial is refused with the same #NUM! as a start after the end.
        if (start < 0 || start > end) {
            throw new ErrorResult("The start date is after the end date", "#NUM!");
        }
        LocalDate from = DateUtil.toDate(start);
        LocalDate to = DateUtil.toDate(end);
        int days = to.getDayOfMonth() - from.getDayOfMonth();
        // From 31 Jan to 28 Feb the month difference is 1 and the day difference -3, so no month
        // is complete.
        int months = (to.getYear() - from.getYear()) * 12 + to.getMonthValue() - from.getMonthValue();
        // A month whose end day comes before the start day is not complete.
        if (days < 0) {
            months--;
        }
        if (unit.equals("Y")) {
            // Integer division keeps only complete years: 23 months give 1.
            return new NumberValue(months / 12);
        } else if (unit.equals("M")) {
            return new NumberValue(months);
        } else if (unit.equals("D")) {
            return new NumberValue(end - start);
        } else if (unit.equals("MD")) {
            // An end day before the start day borrows the length of the month before the end.
            if (days < 0) {
                // From 15 Jan to 10 Mar of a non-leap year, -5 plus February's 28 days gives 23.
                return new NumberValue(days + to.minusMonths(1).lengthOfMonth());
            }
            return new NumberValue(days);
        } else if (unit.equals("YM")) {
            return new NumberValue(months % 12);
        } else if (unit.equals("YD")) {
            // The days since the start date's last anniversary on or before the end date.
            LocalDate anniversary = from.withYear(to.getYear());
            // withYear turns 29 February into 28 February in a year that is not a leap year.
            if (anniversary.isAfter(to)) {
                anniversary = from.withYear(to.getYear() - 1);
            }
            return new NumberValue(ChronoUnit.DAYS.between(anniversary, to));
        }
        throw new ErrorResult("Unknown unit " + unit, "#NUM!");
    }
}
