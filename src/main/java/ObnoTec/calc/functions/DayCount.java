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
    static LocalDate date(CalculatedFunction function, int i) throws Exception {
        double serial = function.number(i);
        // A negative serial gives #VALUE!, unlike the other checks here, which give check's
        // default error.
        CalculatedFunction.check(serial >= 0, "#VALUE!");
        return DateUtil.toDate(serial);
    }

    static double serial(LocalDate date) {
        return DateUtil.toSerial(date.atStartOfDay());
    }

    /** Argument i as a basis, 0 where it is left out. */
    static int basis(CalculatedFunction function, int i) throws Exception {
        // The cast truncates, so a basis of 1.9 counts as 1.
        int basis = (int) function.number(i, 0);
        CalculatedFunction.check(basis >= 0 && basis <= 4);
        return basis;
    }

    /** Argument i as a coupon frequency: 1, 2 or 4 a year. */
    static int frequency(CalculatedFunction function, int i) throws Exception {
        int frequency = (int) function.number(i);
        CalculatedFunction.check(frequency == 1 || frequency == 2 || frequency == 4);
        return frequency;
    }

    /** The days from start to end. */
    static double days(LocalDate start, LocalDate end, int basis) {
        // Bases 1, 2 and 3 count actual days; only 0 and 4 use months of 30 days.
        if (basis != 0 && basis != 4) {
            return ChronoUnit.DAYS.between(start, end);
        }
        int startDay = start.getDayOfMonth();
        int endDay = end.getDayOfMonth();
        if (basis == 4) {
            // European 30/360 turns a 31st at either end into the 30th, whatever the other end.
            startDay = Math.min(startDay, 30);
            endDay = Math.min(endDay, 30);
        } else {
            // US 30/360: a start on the 31st or on the last day of February counts as the 30th; so
            // does an end on the 31st when the start does, or both ends of February.
            boolean febEnd = start.getMonthValue() == 2 && startDay == start.lengthOfMonth();
            // 28 Feb to 31 Mar of a non-leap year counts 30 days: the start becomes the 30th, and
            // then so does the end.
            if (febEnd && end.getMonthValue() == 2 && endDay == end.lengthOfMonth()) {
                endDay = 30;
            }
            startDay = febEnd ? 30 : Math.min(startDay, 30);
            // This must follow the start's adjustment, since a start on the 31st or at February's
            // end enables it.
            endDay = endDay == 31 && startDay == 30 ? 30 : endDay;
        }
        // The count is negative when end comes before start.
        return 360 * (end.getYear() - start.getYear()) + 30 * (end.getMonthValue() - start.getMonthValue())
                + endDay - startDay;
    }

    /** The days of the year that the days from start to end are counted in. */
    static double yearDays(LocalDate start, LocalDate end, int basis) {
        if (basis != 1) {
            return basis == 3 ? 365 : 360;
        }
        // Over more than a year, actual/actual takes the average length of the years the span touches.
        if (end.isAfter(start.plusYears(1))) {
            long days = ChronoUnit.DAYS.between(LocalDate.of(start.getYear(), 1, 1),
                    LocalDate.of(end.getYear() + 1, 1, 1));
            return days / (end.getYear() - start.getYear() + 1.0);
        }
        boolean leap;
        if (start.getYear() == end.getYear()) {
            leap = start.isLeapYear();
        } else {
            // Across two years, the year is a leap year where the span takes in a 29 February.
            leap = start.isLeapYear() && start.getMonthValue() <= 2
                    || end.isLeapYear() && (end.getMonthValue() > 2 || end.getDayOfMonth() == 29);
        }
        return leap ? 366 : 365;
    }

    /** The years from start to end. */
    static double yearFrac(LocalDate start, LocalDate end, int basis) {
        return days(start, end, basis) / yearDays(start, end, basis);
    }

    /** The coupon date k periods after the anchor; an anchor at a month's end keeps to month ends. */
    static LocalDate coupon(LocalDate anchor, int k, int frequency) {
        // Each period is 12 / frequency months, 3 for quarterly; a negative k goes back from the
        // anchor.
        LocalDate date = anchor.plusMonths(k * 12L / frequency);
        // Dates are always taken from the anchor, not from each other; an anchor of 30 Jun twice a
        // year gives 31 Dec, not 30 Dec.
        return anchor.getDayOfMonth() == anchor.lengthOfMonth() ? date.withDayOfMonth(date.lengthOfMonth()) : date;
    }

    /** The days of the coupon period from start to end. */
    static double length(LocalDate start, LocalDate end, int frequency, int basis) {
        if (basis == 1) {
            return days(start, end, 1);
        }
        // The other bases give every period the same share of a year of 365 or 360 days.
        if (basis == 3) {
            return 365.0 / frequency;
        }
        // Bases 0, 2 and 4 all come here.
        return 360.0 / frequency;
    }

    /** The sum, over the coupon periods of the anchor's dates, of the part from..to of each period. */
    static double periods(LocalDate anchor, LocalDate from, LocalDate to, int frequency, int basis) {
        // Find the coupon period that contains from.
        int k = 0;
        // The two loops leave k where coupon k is on or before from and coupon k + 1 is after it.
        while (coupon(anchor, k, frequency).isAfter(from)) {
            k--;
        }
        while (!coupon(anchor, k + 1, frequency).isAfter(from)) {
            k++;
        }
        double sum = 0;
        // A whole period adds 1 and a partial one its share, so the sum is the number of coupon
        // periods from..to spans.
        for (; coupon(anchor, k, frequency).isBefore(to); k++) {
            LocalDate start = coupon(anchor, k, frequency);
            LocalDate end = coupon(anchor, k + 1, frequency);
            LocalDate partStart = start.isAfter(from) ? start : from;
            LocalDate partEnd = end.isBefore(to) ? end : to;
            sum += days(partStart, partEnd, basis) / length(start, end, frequency, basis);
        }
        return sum;
    }

    /** The coupons between settlement and maturity. */
    static Coupons coupons(CalculatedFunction function, int settlement, int maturity, int frequency, int basis)
            throws Exception {
        return new Coupons(date(function, settlement), date(function, maturity), frequency(function, frequency),
                basis(function, basis));
    }

    /**
     * The coupons of a bond: their number n after settlement, the previous and next coupon
     * dates, the days a from the previous one to settlement, e of the period and dsc to the next.
     */
    static final class Coupons {

        final int n;
        final int frequency;

        final LocalDate previous;
        final LocalDate next;

        final double a;
        final double e;
        final double dsc;

        Coupons(LocalDate settlement, LocalDate maturity, int frequency, int basis) throws Exception {
            // A settlement on or after maturity fails the check.
            CalculatedFunction.check(settlement.isBefore(maturity));
            // Coupon dates run back from maturity; count them back to the last one on or before settlement.
            int k = 0;
            // With maturity 15 Dec and settlement 1 Mar, twice a year, k stops at 2: previous is
            // the 15 Dec before, next 15 Jun, n is 2.
            while (coupon(maturity, -k, frequency).isAfter(settlement)) {
                k++;
            }
            n = k;
            this.frequency = frequency;
            previous = coupon(maturity, -k, frequency);
            next = coupon(maturity, 1 - k, frequency);
            a = days(previous, settlement, basis);
            e = length(previous, next, frequency, basis);
            // Under US 30/360 the days to the next coupon are the rest of the period's 360/frequency.
            dsc = basis == 0 ? e - a : days(settlement, next, basis);
        }
    }
}
