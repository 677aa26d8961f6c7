package ObnoTec.calc.functions;

import ObnoTec.calc.formula.DateUtil;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * The day counts of the basis argument (0 US 30/360, 1 actual/actual, 2 actual/360, 3
 * actual/365, 4 European 30/360) and the coupon dates of a bond.
 */
final class DayCount {

    private DayCount() {
    }

    /** Argument i as a date, truncated to whole days. */
    static LocalDate date(CalculatedFunction f, int i) throws Exception {
        double serial = f.number(i);
        CalculatedFunction.check(serial >= 0, "#VALUE!");
        return DateUtil.toDate(serial);
    }

    static double serial(LocalDate date) {
        return DateUtil.toSerial(date.atStartOfDay());
    }

    /** Argument i as a basis, 0 where it is left out. */
    static int basis(CalculatedFunction f, int i) throws Exception {
        int basis = (int) f.number(i, 0);
        CalculatedFunction.check(basis >= 0 && basis <= 4);
        return basis;
    }

    /** Argument i as a coupon frequency: 1, 2 or 4 a year. */
    static int frequency(CalculatedFunction f, int i) throws Exception {
        int frequency = (int) f.number(i);
        CalculatedFunction.check(frequency == 1 || frequency == 2 || frequency == 4);
        return frequency;
    }

    /** The days from a to b. */
    static double days(LocalDate a, LocalDate b, int basis) {
        if (basis != 0 && basis != 4) {
            return ChronoUnit.DAYS.between(a, b);
        }
        int d1 = a.getDayOfMonth(), d2 = b.getDayOfMonth();
        if (basis == 4) {
            d1 = Math.min(d1, 30);
            d2 = Math.min(d2, 30);
        } else {
            boolean febEnd = a.getMonthValue() == 2 && d1 == a.lengthOfMonth();
            if (febEnd && b.getMonthValue() == 2 && d2 == b.lengthOfMonth()) {
                d2 = 30;
            }
            d1 = febEnd ? 30 : Math.min(d1, 30);
            d2 = d2 == 31 && d1 == 30 ? 30 : d2;
        }
        return 360 * (b.getYear() - a.getYear()) + 30 * (b.getMonthValue() - a.getMonthValue()) + d2 - d1;
    }

    /** The days of the year that the days from a to b are counted in. */
    static double yearDays(LocalDate a, LocalDate b, int basis) {
        if (basis != 1) {
            return basis == 3 ? 365 : 360;
        }
        if (b.isAfter(a.plusYears(1))) {
            long days = ChronoUnit.DAYS.between(LocalDate.of(a.getYear(), 1, 1), LocalDate.of(b.getYear() + 1, 1, 1));
            return days / (b.getYear() - a.getYear() + 1.0);
        }
        boolean leap = a.getYear() == b.getYear() ? a.isLeapYear() : a.isLeapYear() && a.getMonthValue() <= 2
                || b.isLeapYear() && (b.getMonthValue() > 2 || b.getDayOfMonth() == 29);
        return leap ? 366 : 365;
    }

    /** The years from a to b. */
    static double yearFrac(LocalDate a, LocalDate b, int basis) {
        return days(a, b, basis) / yearDays(a, b, basis);
    }

    /** The coupon date k periods after the anchor; an anchor at a month's end keeps to month ends. */
    static LocalDate coupon(LocalDate anchor, int k, int frequency) {
        LocalDate date = anchor.plusMonths(k * 12L / frequency);
        return anchor.getDayOfMonth() == anchor.lengthOfMonth() ? date.withDayOfMonth(date.lengthOfMonth()) : date;
    }

    /** The days of the coupon period from a to b. */
    static double length(LocalDate a, LocalDate b, int frequency, int basis) {
        return basis == 1 ? days(a, b, 1) : (basis == 3 ? 365.0 : 360.0) / frequency;
    }

    /** The sum, over the coupon periods of the anchor's dates, of the part from..to of each period. */
    static double periods(LocalDate anchor, LocalDate from, LocalDate to, int frequency, int basis) {
        int k = 0;
        while (coupon(anchor, k, frequency).isAfter(from)) {
            k--;
        }
        while (!coupon(anchor, k + 1, frequency).isAfter(from)) {
            k++;
        }
        double sum = 0;
        for (; coupon(anchor, k, frequency).isBefore(to); k++) {
            LocalDate start = coupon(anchor, k, frequency), end = coupon(anchor, k + 1, frequency);
            LocalDate a = start.isAfter(from) ? start : from, b = end.isBefore(to) ? end : to;
            sum += days(a, b, basis) / length(start, end, frequency, basis);
        }
        return sum;
    }

    /** The coupons between settlement and maturity. */
    static Coupons coupons(CalculatedFunction f, int settlement, int maturity, int frequency, int basis)
            throws Exception {
        return new Coupons(date(f, settlement), date(f, maturity), frequency(f, frequency), basis(f, basis));
    }

    /**
     * The coupons of a bond: their number n after settlement, the previous and next coupon
     * dates, the days a from the previous one to settlement, e of the period and dsc to the next.
     */
    static final class Coupons {

        final int n, frequency;

        final LocalDate previous, next;

        final double a, e, dsc;

        Coupons(LocalDate settlement, LocalDate maturity, int frequency, int basis) throws Exception {
            CalculatedFunction.check(settlement.isBefore(maturity));
            int k = 0;
            while (coupon(maturity, -k, frequency).isAfter(settlement)) {
                k++;
            }
            n = k;
            this.frequency = frequency;
            previous = coupon(maturity, -k, frequency);
            next = coupon(maturity, 1 - k, frequency);
            a = days(previous, settlement, basis);
            e = length(previous, next, frequency, basis);
            dsc = basis == 0 ? e - a : days(settlement, next, basis);
        }
    }
}
