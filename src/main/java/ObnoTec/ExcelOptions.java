package ObnoTec;

/**
 * The options of a document.
 */
public class ExcelOptions {

    private boolean r1c1ReferenceStyle = false;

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
