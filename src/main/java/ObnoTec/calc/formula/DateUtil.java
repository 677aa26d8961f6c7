package ObnoTec.calc.formula;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.temporal.ChronoUnit;

/**
 * Excel's 1900 date system: serial 1 is 1 January 1900, serial 60 is the 29 February 1900 that
 * the system counts although that day did not exist, and a time is the fraction of a day.
 */
public class DateUtil {

    /**
     * With the one-day shift below, serial 1 lands on 1 January 1900, which is the base plus 2
     * days.
     */
    private static final LocalDate BASE = LocalDate.of(1899, 12, 30);

    /**
     * The date of a serial number; its fraction (the time) is dropped, and serial 60 gives
     * 1 March 1900.
     */
    public static LocalDate toDate(double serial) {
        // Math.floor, not a cast, so the time part is dropped correctly for negative serials too:
        // -0.5 gives day -1.
        long day = (long) Math.floor(serial);
        // Serials before the fictitious leap day count from one day later.
        return BASE.plusDays(day < 61 ? day + 1 : day);
    }

    /**
     * The year of the date a serial number stands for.
     */
    public static Year yearOf(double serial) {
        return Year.from(toDate(serial));
    }

    /**
     * The serial number of a date and time.
     */
    public static double toSerial(LocalDateTime dateTime) {
        long day = ChronoUnit.DAYS.between(BASE, dateTime.toLocalDate());
        // Dates before 1 March 1900 lose one day to line up with the counted leap day. For
        // example, 1 January 1900 is 2 days after the base and gives 1, while 1 March 1900 is 61
        // and stays 61.
        if (day < 61) {
            day--;
        }
        // Only whole seconds count: 12:00 adds 0.5, and fractions of a second are dropped.
        return day + dateTime.toLocalTime().toSecondOfDay() / 86400.0;
    }
}
