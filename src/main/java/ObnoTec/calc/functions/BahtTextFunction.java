package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.StringValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BAHTTEXT: a number, rounded to satang, as Thai text of baht and satang.
 */
public class BahtTextFunction extends CalculatedFunction {

    private static final String[] DIGITS = {"", "หนึ่ง", "สอง", "สาม", "สี่", "ห้า", "หก", "เจ็ด", "แปด", "เก้า"};

    private static final String[] PLACES = {"", "สิบ", "ร้อย", "พัน", "หมื่น", "แสน"};

    public BahtTextFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double number = number(0);
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds to
        // 268 cents, not 267.
        long cents = BigDecimal.valueOf(Math.abs(number)).setScale(2, RoundingMode.HALF_UP).unscaledValue().longValue();
        long baht = cents / 100;
        long satang = cents % 100;
        // ลบ (minus) only where the rounded amount is not zero.
        StringBuilder text = new StringBuilder(number < 0 && cents > 0 ? "ลบ" : "");
        if (baht > 0) {
            text.append(words(baht)).append("บาท");
        }
        if (satang > 0) {
            text.append(words(satang)).append("สตางค์");
        } else {
            // A whole amount ends in ถ้วน. An amount of zero baht and zero satang is written
            // ศูนย์บาท first.
            text.append(baht > 0 ? "" : "ศูนย์บาท").append("ถ้วน");
        }
        return new StringValue(text.toString());
    }

    /**
     * Thai words of a whole number: groups of six digits joined by ล้าน, สิบ alone for a ten,
     * ยี่สิบ for twenty, เอ็ด for a one after higher digits.
     */
    private static String words(long number) {
        // Millions recurse, so 2,500,000 is the words of 2 plus ล้าน, followed by the words of the
        // 500,000 group.
        String high = number >= 1_000_000 ? words(number / 1_000_000) + "ล้าน" : "";
        long group = number % 1_000_000;
        String digits = Long.toString(group);
        StringBuilder text = new StringBuilder(high);
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int place = digits.length() - 1 - i;
            if (digit > 0) {
                String word;
                // A 1 in the tens place writes PLACES[1] alone, with no digit word.
                if (place == 1 && digit == 1) {
                    word = "";
                } else if (place == 1 && digit == 2) {
                    word = "ยี่";
                } else if (place == 0 && digit == 1 && (group > 1 || !high.isEmpty())) {
                    word = "เอ็ด";
                } else {
                    word = DIGITS[digit];
                }
                // place is at most 5 because group is below 1,000,000, so PLACES is never overrun.
                text.append(word).append(PLACES[place]);
            }
        }
        return text.toString();
    }
}
