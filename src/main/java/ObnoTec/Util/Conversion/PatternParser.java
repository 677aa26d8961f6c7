package ObnoTec.Util.Conversion;

import ObnoTec.calc.formula.DateUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.Locale;

/**
 * Recognises the date and time texts that a formula meets as numbers ("15 Mar 2020",
 * "3/15/2020", "2020-03-15", "10:30", "10:30 PM", ...), with month names already abbreviated,
 * and turns them into serial numbers of the 1900 date system.
 */
public class PatternParser {

    private static final String[] PATTERNS = {
        "d MMM yyyy", "d-MMM-yyyy", "d-MMM-yy", "MMM d, yyyy", "M/d/yyyy", "yyyy-MM-dd",
        "M/d/yyyy H:mm", "M/d/yyyy H:mm:ss", "H:mm", "H:mm:ss", "h:mm a", "h:mm:ss a"
    };

    /**
     * The first pattern that reads the whole text, or "No matching pattern.".
     */
    public static String findPattern(String text) {
        for (String pattern : PATTERNS) {
            try {
                // The whole text must be read, not just a leading part. A null text throws a
                // NullPointerException.
                formatter(pattern).parse(text.trim());
                return pattern;
            } catch (Exception ex) {
                // not this pattern
            }
        }
        return "No matching pattern.";
    }

    /**
     * The serial number of the text read with the pattern; a time alone gives a fraction of a day.
     *
     * @throws java.time.format.DateTimeParseException when the pattern does not read the text
     */
    public static double parse(String text, String pattern) {
        TemporalAccessor parsed = formatter(pattern).parse(text.trim());
        LocalTime time = parsed.query(TemporalQueries.localTime());
        LocalDate date = parsed.query(TemporalQueries.localDate());
        if (date == null) {
            // A time alone is a share of one day: 10:30 is 37800 / 86400 = 0.4375.
            return (time == null ? 0 : time.toSecondOfDay()) / 86400.0;
        }
        // A date without a time counts as midnight of that day.
        return DateUtil.toSerial(LocalDateTime.of(date, time == null ? LocalTime.MIDNIGHT : time));
    }

    private static DateTimeFormatter formatter(String pattern) {
        // Case-insensitive parsing with Locale.US reads "mar", "MAR" and "pm". The two-digit "yy"
        // reads years 2000 to 2099, so "15-Mar-20" is 2020.
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                .toFormatter(Locale.US);
    }
}
