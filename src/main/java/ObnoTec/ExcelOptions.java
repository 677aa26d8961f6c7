package ObnoTec;

/**
 * The options of a document.
 */
public class ExcelOptions {

    /**
     * This is static, so it applies to every document at once, while each document keeps its own
     * reference style.
     */
    private static boolean displayErrors = false;

    private boolean r1c1ReferenceStyle = false;

    /**
     * Whether a linked workbook that fails to load has its message printed.
     */
    public static boolean DisplayErrors() {
        return displayErrors;
    }

    public static void setDisplayErrors(boolean display) {
        displayErrors = display;
    }

    /**
     * Whether formulas are written and read with R1C1 references rather than A1 references.
     */
    public boolean IsR1C1ReferenceStyle() {
        return r1c1ReferenceStyle;
    }

    public void setR1C1ReferenceStyle(boolean r1c1ReferenceStyle) {
        this.r1c1ReferenceStyle = r1c1ReferenceStyle;
    }
}
