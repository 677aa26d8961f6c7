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
        double start = Math.floor(number(0)), end = Math.floor(number(1));
        String unit = value(2).toString().toUpperCase();
        if (start < 0 || start > end) {
            throw new ErrorResult("The start date is after the end date", "#NUM!");
        }
        LocalDate from = DateUtil.toDate(start), to = DateUtil.toDate(end);
        int days = to.getDayOfMonth() - from.getDayOfMonth();
        int months = (to.getYear() - from.getYear()) * 12 + to.getMonthValue() - from.getMonthValue() - (days < 0 ? 1 : 0);
        LocalDate anniversary = from.withYear(to.getYear());
        return new NumberValue(switch (unit) {
            case "Y" -> months / 12;
            case "M" -> months;
            case "D" -> end - start;
            case "MD" -> days < 0 ? days + to.minusMonths(1).lengthOfMonth() : days;
            case "YM" -> months % 12;
            case "YD" -> ChronoUnit.DAYS.between(anniversary.isAfter(to) ? from.withYear(to.getYear() - 1) : anniversary, to);
            default -> throw new ErrorResult("Unknown unit " + unit, "#NUM!");
        });
    }
}
