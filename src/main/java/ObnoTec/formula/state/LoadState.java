package ObnoTec.formula.state;

/**
 * Where the workbook loaders are: ExcelDocument's loaders change it while they load, and
 * ExternalLinks saves and restores it around loading a linked workbook.
 */
public class LoadState {

    /**
     * How many workbook files the loaders have opened; each load adds one.
     */
    public static int fileState;

    /**
     * How many sheets of the file being loaded have been read so far.
     */
    public static int streamState;
}
