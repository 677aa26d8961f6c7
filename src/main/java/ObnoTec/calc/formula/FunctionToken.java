package ObnoTec.calc.formula;

/**
 * A worksheet function or an operator as the formula engine knows it.
 */
public class FunctionToken {

    private final String name;

    /**
     * Codes above 1000 are the functions that getPrefix() writes with the "_xlfn." prefix; a code
     * of exactly 1000 gets none.
     */
    private final int code;

    private final int paramCount;

    /**
     * Only the values 0, 1 and 2 have a meaning given in the constructor's description.
     */
    private final int argumentClass;

    private final boolean volatileFunction;

    private final boolean returnsArray;

    /**
     * @param name             the function's name, such as "SUM"
     * @param code             the code FormulaNode.createEvaluator() builds the evaluator for
     * @param paramCount       the parameter-count rule of FormulaNode.checkParamCount()
     * @param argumentClass    what the arguments are taken as: 0 references, 1 values, 2 arrays
     * @param volatileFunction whether the answer rests on more than the argument values (the
     *                         clock, chance, the document, or the reference itself)
     * @param returnsArray     whether the function answers an array
     */
    public FunctionToken(String name, int code, int paramCount, int argumentClass, boolean volatileFunction,
            boolean returnsArray) {
        this.name = name;
        this.code = code;
        this.paramCount = paramCount;
        this.argumentClass = argumentClass;
        this.volatileFunction = volatileFunction;
        this.returnsArray = returnsArray;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public int getParamCount() {
        return paramCount;
    }

    /**
     * The prefix that files write before the names of the functions added after the numbered
     * table (codes above 1000): "_xlfn.".
     */
    public String getPrefix() {
        return code > 1000 ? "_xlfn." : "";
    }
}
