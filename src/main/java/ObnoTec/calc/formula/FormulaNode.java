/*
 * Represents one node of a parsed spreadsheet formula tree and turns it into a working evaluator.
 * Two static tables are filled once: one maps function codes to names, the other maps names to
 * FunctionToken descriptors. createEvaluator() switches on the token's code to build the matching
 * function or operator subclass, and evaluate() delegates to that subclass. Shared helpers flatten
 * range and array arguments, check argument counts, size and reshape arrays for element-wise work,
 * parse numbers and criteria text, and print the tree back as formula or display text. Callers set
 * a token and arguments, and call initialize() for context-aware functions, before evaluating or
 * printing.
 */
package ObnoTec.calc.formula;

import ObnoTec.ExcelDocument;
import ObnoTec.ExcelWorksheet;
import ObnoTec.Formula;
import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.Util.Conversion.PatternParser;
import ObnoTec.Util.logging.ErrorLogger;
import ObnoTec.calc.functions.AbsFunction;
import ObnoTec.calc.functions.AccrIntFunction;
import ObnoTec.calc.functions.AccrIntMFunction;
import ObnoTec.calc.functions.AcosFunction;
import ObnoTec.calc.functions.AcoshFunction;
import ObnoTec.calc.functions.AddressFunction;
import ObnoTec.calc.functions.AmorDegrcFunction;
import ObnoTec.calc.functions.AmorLincFunction;
import ObnoTec.calc.functions.AndFunction;
import ObnoTec.calc.functions.AreasFunction;
import ObnoTec.calc.functions.AsinFunction;
import ObnoTec.calc.functions.AsinhFunction;
import ObnoTec.calc.functions.Atan2Function;
import ObnoTec.calc.functions.AtanFunction;
import ObnoTec.calc.functions.AtanhFunction;
import ObnoTec.calc.functions.AveDevFunction;
import ObnoTec.calc.functions.AverageAFunction;
import ObnoTec.calc.functions.AverageFunction;
import ObnoTec.calc.functions.AverageIfFunction;
import ObnoTec.calc.functions.AverageIfsFunction;
import ObnoTec.calc.functions.BahtTextFunction;
import ObnoTec.calc.functions.BesselIFunction;
import ObnoTec.calc.functions.BesselJFunction;
import ObnoTec.calc.functions.BesselKFunction;
import ObnoTec.calc.functions.BesselYFunction;
import ObnoTec.calc.functions.BetaDistFunction;
import ObnoTec.calc.functions.BetaInvFunction;
import ObnoTec.calc.functions.Bin2DecFunction;
import ObnoTec.calc.functions.Bin2HexFunction;
import ObnoTec.calc.functions.Bin2OctFunction;
import ObnoTec.calc.functions.BinomDistFunction;
import ObnoTec.calc.functions.CallFunction;
import ObnoTec.calc.functions.CeilingFunction;
import ObnoTec.calc.functions.CellFunction;
import ObnoTec.calc.functions.CharFunction;
import ObnoTec.calc.functions.ChiDistFunction;
import ObnoTec.calc.functions.ChiInvFunction;
import ObnoTec.calc.functions.ChiTestFunction;
import ObnoTec.calc.functions.ChooseFunction;
import ObnoTec.calc.functions.CleanFunction;
import ObnoTec.calc.functions.CodeFunction;
import ObnoTec.calc.functions.ColumnFunction;
import ObnoTec.calc.functions.ColumnsFunction;
import ObnoTec.calc.functions.CombinFunction;
import ObnoTec.calc.functions.ComplexFunction;
import ObnoTec.calc.functions.ConcatRange;
import ObnoTec.calc.functions.ConcatenateFunction;
import ObnoTec.calc.functions.ConcatenateOperator;
import ObnoTec.calc.functions.ConfidenceFunction;
import ObnoTec.calc.functions.ConvertFunction;
import ObnoTec.calc.functions.CorrelFunction;
import ObnoTec.calc.functions.CosFunction;
import ObnoTec.calc.functions.CoshFunction;
import ObnoTec.calc.functions.CoupDayBsFunction;
import ObnoTec.calc.functions.CoupDaysFunction;
import ObnoTec.calc.functions.CoupDaysNcFunction;
import ObnoTec.calc.functions.CoupNcdFunction;
import ObnoTec.calc.functions.CoupNumFunction;
import ObnoTec.calc.functions.CoupPcdFunction;
import ObnoTec.calc.functions.CountAFunction;
import ObnoTec.calc.functions.CountBlankFunction;
import ObnoTec.calc.functions.CountFunction;
import ObnoTec.calc.functions.CountIfFunction;
import ObnoTec.calc.functions.CountIfsFunction;
import ObnoTec.calc.functions.CovarFunction;
import ObnoTec.calc.functions.CriteriaEqualOperator;
import ObnoTec.calc.functions.CritBinomFunction;
import ObnoTec.calc.functions.CumIpmtFunction;
import ObnoTec.calc.functions.CumPrincFunction;
import ObnoTec.calc.functions.DAverageFunction;
import ObnoTec.calc.functions.DCountAFunction;
import ObnoTec.calc.functions.DCountFunction;
import ObnoTec.calc.functions.DGetFunction;
import ObnoTec.calc.functions.DMaxFunction;
import ObnoTec.calc.functions.DMinFunction;
import ObnoTec.calc.functions.DProductFunction;
import ObnoTec.calc.functions.DStdevFunction;
import ObnoTec.calc.functions.DStdevPFunction;
import ObnoTec.calc.functions.DSumFunction;
import ObnoTec.calc.functions.DVarFunction;
import ObnoTec.calc.functions.DVarPFunction;
import ObnoTec.calc.functions.DateDifFunction;
import ObnoTec.calc.functions.DateFunction;
import ObnoTec.calc.functions.DateValueFunction;
import ObnoTec.calc.functions.DayFunction;
import ObnoTec.calc.functions.Days360Function;
import ObnoTec.calc.functions.DbFunction;
import ObnoTec.calc.functions.DdbFunction;
import ObnoTec.calc.functions.Dec2BinFunction;
import ObnoTec.calc.functions.Dec2HexFunction;
import ObnoTec.calc.functions.Dec2OctFunction;
import ObnoTec.calc.functions.DegreesFunction;
import ObnoTec.calc.functions.DeltaFunction;
import ObnoTec.calc.functions.DevSqFunction;
import ObnoTec.calc.functions.DiscFunction;
import ObnoTec.calc.functions.DivideOperator;
import ObnoTec.calc.functions.DollarDeFunction;
import ObnoTec.calc.functions.DollarFrFunction;
import ObnoTec.calc.functions.DollarFunction;
import ObnoTec.calc.functions.DurationFunction;
import ObnoTec.calc.functions.EDateFunction;
import ObnoTec.calc.functions.EffectFunction;
import ObnoTec.calc.functions.EoMonthFunction;
import ObnoTec.calc.functions.EqualOperator;
import ObnoTec.calc.functions.ErfFunction;
import ObnoTec.calc.functions.ErfcFunction;
import ObnoTec.calc.functions.ErrorTypeFunction;
import ObnoTec.calc.functions.EvenFunction;
import ObnoTec.calc.functions.ExactFunction;
import ObnoTec.calc.functions.ExpFunction;
import ObnoTec.calc.functions.ExponDistFunction;
import ObnoTec.calc.functions.FDistFunction;
import ObnoTec.calc.functions.FInvFunction;
import ObnoTec.calc.functions.FTestFunction;
import ObnoTec.calc.functions.FactDoubleFunction;
import ObnoTec.calc.functions.FactFunction;
import ObnoTec.calc.functions.FalseFunction;
import ObnoTec.calc.functions.FilterFunction;
import ObnoTec.calc.functions.FindFunction;
import ObnoTec.calc.functions.FisherFunction;
import ObnoTec.calc.functions.FisherInvFunction;
import ObnoTec.calc.functions.FixedFunction;
import ObnoTec.calc.functions.FloorFunction;
import ObnoTec.calc.functions.ForecastFunction;
import ObnoTec.calc.functions.FrequencyFunction;
import ObnoTec.calc.functions.FvFunction;
import ObnoTec.calc.functions.FvScheduleFunction;
import ObnoTec.calc.functions.GammaDistFunction;
import ObnoTec.calc.functions.GammaInvFunction;
import ObnoTec.calc.functions.GammaLnFunction;
import ObnoTec.calc.functions.GcdFunction;
import ObnoTec.calc.functions.GeStepFunction;
import ObnoTec.calc.functions.GeoMeanFunction;
import ObnoTec.calc.functions.GetPivotDataFunction;
import ObnoTec.calc.functions.GreaterEqualOperator;
import ObnoTec.calc.functions.GreaterOperator;
import ObnoTec.calc.functions.GrowthFunction;
import ObnoTec.calc.functions.HLookupFunction;
import ObnoTec.calc.functions.HarMeanFunction;
import ObnoTec.calc.functions.Hex2BinFunction;
import ObnoTec.calc.functions.Hex2DecFunction;
import ObnoTec.calc.functions.Hex2OctFunction;
import ObnoTec.calc.functions.HourFunction;
import ObnoTec.calc.functions.HypGeomDistFunction;
import ObnoTec.calc.functions.HyperlinkFunction;
import ObnoTec.calc.functions.IfErrorFunction;
import ObnoTec.calc.functions.IfFunction;
import ObnoTec.calc.functions.IfNaFunction;
import ObnoTec.calc.functions.IfsFunction;
import ObnoTec.calc.functions.ImAbsFunction;
import ObnoTec.calc.functions.ImArgumentFunction;
import ObnoTec.calc.functions.ImConjugateFunction;
import ObnoTec.calc.functions.ImCosFunction;
import ObnoTec.calc.functions.ImDivFunction;
import ObnoTec.calc.functions.ImExpFunction;
import ObnoTec.calc.functions.ImLnFunction;
import ObnoTec.calc.functions.ImLog10Function;
import ObnoTec.calc.functions.ImLog2Function;
import ObnoTec.calc.functions.ImPowerFunction;
import ObnoTec.calc.functions.ImProductFunction;
import ObnoTec.calc.functions.ImRealFunction;
import ObnoTec.calc.functions.ImSinFunction;
import ObnoTec.calc.functions.ImSqrtFunction;
import ObnoTec.calc.functions.ImSubFunction;
import ObnoTec.calc.functions.ImSumFunction;
import ObnoTec.calc.functions.ImaginaryFunction;
import ObnoTec.calc.functions.IndexFunction;
import ObnoTec.calc.functions.IndirectFunction;
import ObnoTec.calc.functions.InfoFunction;
import ObnoTec.calc.functions.IntFunction;
import ObnoTec.calc.functions.IntRateFunction;
import ObnoTec.calc.functions.InterceptFunction;
import ObnoTec.calc.functions.IntersectRange;
import ObnoTec.calc.functions.IpmtFunction;
import ObnoTec.calc.functions.IrrFunction;
import ObnoTec.calc.functions.IsBlankFunction;
import ObnoTec.calc.functions.IsErrFunction;
import ObnoTec.calc.functions.IsErrorFunction;
import ObnoTec.calc.functions.IsEvenFunction;
import ObnoTec.calc.functions.IsLogicalFunction;
import ObnoTec.calc.functions.IsNaFunction;
import ObnoTec.calc.functions.IsNonTextFunction;
import ObnoTec.calc.functions.IsNumberFunction;
import ObnoTec.calc.functions.IsOddFunction;
import ObnoTec.calc.functions.IsPmtFunction;
import ObnoTec.calc.functions.IsRefFunction;
import ObnoTec.calc.functions.IsTextFunction;
import ObnoTec.calc.functions.KurtFunction;
import ObnoTec.calc.functions.LargeFunction;
import ObnoTec.calc.functions.LcmFunction;
import ObnoTec.calc.functions.LeftFunction;
import ObnoTec.calc.functions.LenFunction;
import ObnoTec.calc.functions.LessEqualOperator;
import ObnoTec.calc.functions.LessOperator;
import ObnoTec.calc.functions.LinestFunction;
import ObnoTec.calc.functions.LnFunction;
import ObnoTec.calc.functions.Log10Function;
import ObnoTec.calc.functions.LogFunction;
import ObnoTec.calc.functions.LogInvFunction;
import ObnoTec.calc.functions.LogNormDistFunction;
import ObnoTec.calc.functions.LogestFunction;
import ObnoTec.calc.functions.LookupFunction;
import ObnoTec.calc.functions.LowerFunction;
import ObnoTec.calc.functions.MDetermFunction;
import ObnoTec.calc.functions.MDurationFunction;
import ObnoTec.calc.functions.MInverseFunction;
import ObnoTec.calc.functions.MMultFunction;
import ObnoTec.calc.functions.MRoundFunction;
import ObnoTec.calc.functions.MatchFunction;
import ObnoTec.calc.functions.MaxAFunction;
import ObnoTec.calc.functions.MaxFunction;
import ObnoTec.calc.functions.MedianFunction;
import ObnoTec.calc.functions.MidFunction;
import ObnoTec.calc.functions.MinAFunction;
import ObnoTec.calc.functions.MinFunction;
import ObnoTec.calc.functions.MinusOperator;
import ObnoTec.calc.functions.MinuteFunction;
import ObnoTec.calc.functions.MirrFunction;
import ObnoTec.calc.functions.ModFunction;
import ObnoTec.calc.functions.ModeFunction;
import ObnoTec.calc.functions.MonthFunction;
import ObnoTec.calc.functions.MultinomialFunction;
import ObnoTec.calc.functions.MultiplyOperator;
import ObnoTec.calc.functions.NFunction;
import ObnoTec.calc.functions.NaFunction;
import ObnoTec.calc.functions.NameHandler;
import ObnoTec.calc.functions.NegBinomDistFunction;
import ObnoTec.calc.functions.NetworkDaysFunction;
import ObnoTec.calc.functions.NominalFunction;
import ObnoTec.calc.functions.NormDistFunction;
import ObnoTec.calc.functions.NormInvFunction;
import ObnoTec.calc.functions.NormSDistFunction;
import ObnoTec.calc.functions.NormSInvFunction;
import ObnoTec.calc.functions.NotEqualOperator;
import ObnoTec.calc.functions.NotFunction;
import ObnoTec.calc.functions.NowFunction;
import ObnoTec.calc.functions.NperFunction;
import ObnoTec.calc.functions.NpvFunction;
import ObnoTec.calc.functions.Oct2BinFunction;
import ObnoTec.calc.functions.Oct2DecFunction;
import ObnoTec.calc.functions.Oct2HexFunction;
import ObnoTec.calc.functions.OddFPriceFunction;
import ObnoTec.calc.functions.OddFYieldFunction;
import ObnoTec.calc.functions.OddFunction;
import ObnoTec.calc.functions.OddLPriceFunction;
import ObnoTec.calc.functions.OddLYieldFunction;
import ObnoTec.calc.functions.OffsetFunction;
import ObnoTec.calc.functions.OrFunction;
import ObnoTec.calc.functions.PDurationFunction;
import ObnoTec.calc.functions.PearsonFunction;
import ObnoTec.calc.functions.PercentOperator;
import ObnoTec.calc.functions.PercentRankFunction;
import ObnoTec.calc.functions.PercentileFunction;
import ObnoTec.calc.functions.PermutFunction;
import ObnoTec.calc.functions.PiFunction;
import ObnoTec.calc.functions.Placeholder;
import ObnoTec.calc.functions.PmtFunction;
import ObnoTec.calc.functions.PoissonFunction;
import ObnoTec.calc.functions.PowerFunction;
import ObnoTec.calc.functions.PowerOperator;
import ObnoTec.calc.functions.PpmtFunction;
import ObnoTec.calc.functions.PriceDiscFunction;
import ObnoTec.calc.functions.PriceFunction;
import ObnoTec.calc.functions.PriceMatFunction;
import ObnoTec.calc.functions.ProbFunction;
import ObnoTec.calc.functions.ProductFunction;
import ObnoTec.calc.functions.ProperFunction;
import ObnoTec.calc.functions.PvFunction;
import ObnoTec.calc.functions.QuartileFunction;
import ObnoTec.calc.functions.QuotientFunction;
import ObnoTec.calc.functions.RadiansFunction;
import ObnoTec.calc.functions.RandBetweenFunction;
import ObnoTec.calc.functions.RandFunction;
import ObnoTec.calc.functions.RankFunction;
import ObnoTec.calc.functions.RateFunction;
import ObnoTec.calc.functions.ReceivedFunction;
import ObnoTec.calc.functions.ReplaceFunction;
import ObnoTec.calc.functions.ReptFunction;
import ObnoTec.calc.functions.RightFunction;
import ObnoTec.calc.functions.RomanFunction;
import ObnoTec.calc.functions.RoundDownFunction;
import ObnoTec.calc.functions.RoundFunction;
import ObnoTec.calc.functions.RoundUpFunction;
import ObnoTec.calc.functions.RowFunction;
import ObnoTec.calc.functions.RowsFunction;
import ObnoTec.calc.functions.RriFunction;
import ObnoTec.calc.functions.RsqFunction;
import ObnoTec.calc.functions.RtdFunction;
import ObnoTec.calc.functions.SearchFunction;
import ObnoTec.calc.functions.SecondFunction;
import ObnoTec.calc.functions.SeriesSumFunction;
import ObnoTec.calc.functions.SignFunction;
import ObnoTec.calc.functions.SinFunction;
import ObnoTec.calc.functions.SinhFunction;
import ObnoTec.calc.functions.SkewFunction;
import ObnoTec.calc.functions.SlnFunction;
import ObnoTec.calc.functions.SlopeFunction;
import ObnoTec.calc.functions.SmallFunction;
import ObnoTec.calc.functions.SqrtFunction;
import ObnoTec.calc.functions.SqrtPiFunction;
import ObnoTec.calc.functions.StandardizeFunction;
import ObnoTec.calc.functions.StdevAFunction;
import ObnoTec.calc.functions.StdevFunction;
import ObnoTec.calc.functions.StdevPAFunction;
import ObnoTec.calc.functions.StdevPFunction;
import ObnoTec.calc.functions.SteyxFunction;
import ObnoTec.calc.functions.SubstituteFunction;
import ObnoTec.calc.functions.SubtotalFunction;
import ObnoTec.calc.functions.SubtractOperator;
import ObnoTec.calc.functions.SumFunction;
import ObnoTec.calc.functions.SumIfFunction;
import ObnoTec.calc.functions.SumIfsFunction;
import ObnoTec.calc.functions.SumOperator;
import ObnoTec.calc.functions.SumProductFunction;
import ObnoTec.calc.functions.SumSqFunction;
import ObnoTec.calc.functions.SumX2MY2Function;
import ObnoTec.calc.functions.SumX2PY2Function;
import ObnoTec.calc.functions.SumXMY2Function;
import ObnoTec.calc.functions.SwitchFunction;
import ObnoTec.calc.functions.SydFunction;
import ObnoTec.calc.functions.TBillEqFunction;
import ObnoTec.calc.functions.TBillPriceFunction;
import ObnoTec.calc.functions.TBillYieldFunction;
import ObnoTec.calc.functions.TDistFunction;
import ObnoTec.calc.functions.TFunction;
import ObnoTec.calc.functions.TInvFunction;
import ObnoTec.calc.functions.TTestFunction;
import ObnoTec.calc.functions.TanFunction;
import ObnoTec.calc.functions.TanhFunction;
import ObnoTec.calc.functions.TextFunction;
import ObnoTec.calc.functions.TimeFunction;
import ObnoTec.calc.functions.TimeValueFunction;
import ObnoTec.calc.functions.TodayFunction;
import ObnoTec.calc.functions.TransposeFunction;
import ObnoTec.calc.functions.TrendFunction;
import ObnoTec.calc.functions.TrimFunction;
import ObnoTec.calc.functions.TrimMeanFunction;
import ObnoTec.calc.functions.TrueFunction;
import ObnoTec.calc.functions.TruncFunction;
import ObnoTec.calc.functions.TypeFunction;
import ObnoTec.calc.functions.UnionRange;
import ObnoTec.calc.functions.UpperFunction;
import ObnoTec.calc.functions.VLookupFunction;
import ObnoTec.calc.functions.ValueFunction;
import ObnoTec.calc.functions.VarAFunction;
import ObnoTec.calc.functions.VarFunction;
import ObnoTec.calc.functions.VarPAFunction;
import ObnoTec.calc.functions.VarPFunction;
import ObnoTec.calc.functions.VdbFunction;
import ObnoTec.calc.functions.WeekNumFunction;
import ObnoTec.calc.functions.WeekdayFunction;
import ObnoTec.calc.functions.WeibullFunction;
import ObnoTec.calc.functions.WorkdayFunction;
import ObnoTec.calc.functions.XLookupFunction;
import ObnoTec.calc.functions.XirrFunction;
import ObnoTec.calc.functions.XnpvFunction;
import ObnoTec.calc.functions.XorFunction;
import ObnoTec.calc.functions.YearFracFunction;
import ObnoTec.calc.functions.YearFunction;
import ObnoTec.calc.functions.YieldDiscFunction;
import ObnoTec.calc.functions.YieldFunction;
import ObnoTec.calc.functions.YieldMatFunction;
import ObnoTec.calc.functions.ZTestFunction;

/**
 * A node of a formula expression tree.
 */
public class FormulaNode {
    /**
     * The formula node's function token.
     */

    public FunctionToken token;

    /**
     * The formula node's parameters.
     */

    public ArgumentList arguments;

    /**
     * If the formula node is enabled.
     */

    public boolean enabled = true;

    /**
     * Function names by function code.
     */

    public static ObnoTec.Util.Objects.Internal.ObjectTable functionNames = null;

    /**
     * Function tokens by function name.
     */

    public static ObnoTec.Util.Objects.Internal.ObjectTable tokenTypes = null;

    /**
     * A formula label.
     */

    public String label = "";

    /**
     * Works like label: setAlias() only fills it while it is still empty. evaluate() hands it to
     * each evaluator it builds, where the same rule applies, so an evaluator that already carries
     * an alias keeps its own. Writing the public field directly is the way to replace a non-empty
     * alias.
     */
    public String alias = "";

    /**
     * evaluate() sets this to the evaluator object it has just created from this node, not to an
     * enclosing node of the tree. It stays null until evaluate() runs and is replaced on every
     * later call, because each call builds a new evaluator.
     */
    public FormulaNode parent = null;
    /**
     * The counts start at extreme values so the first array seen in computeRange() replaces them.
     * rowCount and columnCount keep running minimums and start at Integer.MAX_VALUE; maxRowCount
     * and maxColumnCount keep running maximums and start at Integer.MIN_VALUE.
     */
    public int rowCount = Integer.MAX_VALUE;
    public int columnCount = Integer.MAX_VALUE;
    public int maxRowCount = Integer.MIN_VALUE;
    public int maxColumnCount = Integer.MIN_VALUE;

    /**
     * Bit set written by parseCriteria() and the flag methods below. Bit 1 marks text, 2 marks a
     * number, 4 marks a boolean and 8 marks an error. parseCriteria() clears the field before it
     * classifies a criteria, so after a successful call it describes only the most recent
     * criteria.
     */
    private int flags = 0;

    /**
     * The document and the two worksheets are filled only by initialize(). createEvaluator()
     * passes them to the name handler and to the VALUE, CELL, INDIRECT and INFO evaluators, and
     * toString() reads options from the document. A node made with either constructor alone leaves
     * all three null, so these uses need initialize() to have run first.
     */
    protected ExcelDocument document;
    protected ExcelWorksheet sheet;
    protected ExcelWorksheet referenceSheet;

    /**
     * Row index.
     */

    private int rowIndex;

    /**
     * Column index.
     */

    private int columnIndex;

    static {
        // Fills both lookup tables once, when the class is loaded. As a result the tables are
        // already populated before any constructor runs or getTokenByName() is called.
        initFunctionTables();
    }

    /**
     * Constructor.
     */

    public FormulaNode(int rowIndex, int columnIndex) {
        // Records the cell that holds the formula. createEvaluator() later passes this position to
        // the position-aware evaluators, namely ROW, COLUMN, the name handler and the
        // context-aware functions. The position is stored without any range check.
        setRowIndex(rowIndex);
        setColumnIndex(columnIndex);
        // This repeats the table setup. The static initializer has already filled the tables by
        // this point, so the null check in initFunctionTables() makes the call return at once.
        initFunctionTables();
    }

    /**
     * Constructor.
     */

    public FormulaNode() {
        // The cell position keeps the int default of zero. token, arguments and the document
        // context stay null until setToken(), setArguments() or initialize() supply them. Until a
        // token is set, getFunctionCode() and getParamCount() throw "Missing operand/parameter".
        initFunctionTables();
    }

    /**
     * Initialize function tables.
     */

    private static void initFunctionTables() {
        // tokenTypes serves as the guard and is created after functionNames. Once it exists, later
        // calls return immediately, and nothing in this method rebuilds or empties either table.
        // Both tables are public static fields shared by every node in the program.
        if (tokenTypes != null) {
            return;
        }
        // The numbers passed are the initial sizes of the two tables. Keys in functionNames are
        // the code written as a decimal string, for example "4" for SUM or "-400" for
        // SUM_OPERATOR. An int code therefore has to be turned into its string form before it is
        // looked up there.
        functionNames = new ObnoTec.Util.Objects.Internal.ObjectTable(360);
        tokenTypes = new ObnoTec.Util.Objects.Internal.ObjectTable(400);

        // Operators and internal node kinds use negative codes. Every worksheet function
        // registered below has a code of zero or more, so the two groups cannot collide in the
        // switch in createEvaluator(). The names given here are the same strings that the printing
        // methods compare with getFunctionName().
        functionNames.put("-700", "NAME_HANDLER");
        functionNames.put("-600", "EASY_PLACEHOLDER");
        functionNames.put("-501", "MINUS_OPERATOR");
        functionNames.put("-500", "SUBTRACT_OPERATOR");
        functionNames.put("-400", "SUM_OPERATOR");
        functionNames.put("-300", "MULTIPLY_OPERATOR");
        functionNames.put("-200", "DIVIDE_OPERATOR");
        functionNames.put("-199", "PERCENT_OPERATOR");
        functionNames.put("-100", "LESS_OPERATOR");
        functionNames.put("-99", "LESSEQ_OPERATOR");
        functionNames.put("-98", "EQUAL_OPERATOR");
        functionNames.put("-97", "GREATEREQ_OPERATOR");
        functionNames.put("-96", "GREATER_OPERATOR");
        functionNames.put("-95", "NOTEQUAL_OPERATOR");
        functionNames.put("-50", "INTERSECT_RANGE");
        functionNames.put("-49", "UNION_RANGE");
        functionNames.put("-48", "CONCAT_RANGE");
        // From here on the codes are zero or positive. Numbers missing from the sequence, such as
        // 53 to 55, simply have no entry in this table. The same numbers label the cases in
        // createEvaluator(), and a code with a token but no case there falls through to the
        // default branch.
        functionNames.put("0", "COUNT");
        functionNames.put("1", "IF");
        functionNames.put("2", "ISNA");
        functionNames.put("3", "ISERROR");
        functionNames.put("4", "SUM");
        functionNames.put("5", "AVERAGE");
        functionNames.put("6", "MIN");
        functionNames.put("7", "MAX");
        functionNames.put("8", "ROW");
        functionNames.put("9", "COLUMN");
        functionNames.put("10", "NA");
        functionNames.put("11", "NPV");
        functionNames.put("12", "STDEV");
        functionNames.put("13", "DOLLAR");
        functionNames.put("14", "FIXED");
        functionNames.put("15", "SIN");
        functionNames.put("16", "COS");
        functionNames.put("17", "TAN");
        functionNames.put("18", "ATAN");
        functionNames.put("19", "PI");
        functionNames.put("20", "SQRT");
        functionNames.put("21", "EXP");
        functionNames.put("22", "LN");
        functionNames.put("23", "LOG10");
        functionNames.put("24", "ABS");
        functionNames.put("25", "INT");
        functionNames.put("26", "SIGN");
        functionNames.put("27", "ROUND");
        functionNames.put("28", "LOOKUP");
        functionNames.put("29", "INDEX");
        functionNames.put("30", "REPT");
        functionNames.put("31", "MID");
        functionNames.put("32", "LEN");
        functionNames.put("33", "VALUE");
        functionNames.put("34", "TRUE");
        functionNames.put("35", "FALSE");
        functionNames.put("36", "AND");
        functionNames.put("37", "OR");
        functionNames.put("38", "NOT");
        functionNames.put("39", "MOD");
        functionNames.put("40", "DCOUNT");
        functionNames.put("41", "DSUM");
        functionNames.put("42", "DAVERAGE");
        functionNames.put("43", "DMIN");
        functionNames.put("44", "DMAX");
        functionNames.put("45", "DSTDEV");
        functionNames.put("46", "VAR");
        functionNames.put("47", "DVAR");
        functionNames.put("48", "TEXT");
        functionNames.put("49", "LINEST");
        functionNames.put("50", "TREND");
        functionNames.put("51", "LOGEST");
        functionNames.put("52", "GROWTH");
        // The step from GROWTH's 52 to PV's 56 is a gap in the numbering and not a missing line.
        // Every other gap in this table behaves the same way and leaves no entry behind.
        functionNames.put("56", "PV");
        functionNames.put("57", "FV");
        functionNames.put("58", "NPER");
        functionNames.put("59", "PMT");
        functionNames.put("60", "RATE");
        functionNames.put("61", "MIRR");
        functionNames.put("62", "IRR");
        functionNames.put("63", "RAND");
        functionNames.put("64", "MATCH");
        functionNames.put("65", "DATE");
        functionNames.put("66", "TIME");
        functionNames.put("67", "DAY");
        functionNames.put("68", "MONTH");
        functionNames.put("69", "YEAR");
        functionNames.put("70", "WEEKDAY");
        functionNames.put("71", "HOUR");
        functionNames.put("72", "MINUTE");
        functionNames.put("73", "SECOND");
        functionNames.put("74", "NOW");
        functionNames.put("75", "AREAS");
        functionNames.put("76", "ROWS");
        functionNames.put("77", "COLUMNS");
        functionNames.put("78", "OFFSET");
        functionNames.put("82", "SEARCH");
        functionNames.put("83", "TRANSPOSE");
        functionNames.put("86", "TYPE");
        functionNames.put("97", "ATAN2");
        functionNames.put("98", "ASIN");
        functionNames.put("99", "ACOS");
        functionNames.put("100", "CHOOSE");
        functionNames.put("101", "HLOOKUP");
        functionNames.put("102", "VLOOKUP");
        functionNames.put("105", "ISREF");
        functionNames.put("109", "LOG");
        functionNames.put("111", "CHAR");
        functionNames.put("112", "LOWER");
        functionNames.put("113", "UPPER");
        functionNames.put("114", "PROPER");
        functionNames.put("115", "LEFT");
        functionNames.put("116", "RIGHT");
        functionNames.put("117", "EXACT");
        functionNames.put("118", "TRIM");
        functionNames.put("119", "REPLACE");
        functionNames.put("120", "SUBSTITUTE");
        functionNames.put("121", "CODE");
        functionNames.put("124", "FIND");
        functionNames.put("125", "CELL");
        functionNames.put("126", "ISERR");
        functionNames.put("127", "ISTEXT");
        functionNames.put("128", "ISNUMBER");
        functionNames.put("129", "ISBLANK");
        functionNames.put("130", "T");
        functionNames.put("131", "N");
        functionNames.put("140", "DATEVALUE");
        functionNames.put("141", "TIMEVALUE");
        functionNames.put("142", "SLN");
        functionNames.put("143", "SYD");
        functionNames.put("144", "DDB");
        functionNames.put("148", "INDIRECT");
        functionNames.put("150", "CALL");
        functionNames.put("162", "CLEAN");
        functionNames.put("163", "MDETERM");
        functionNames.put("164", "MINVERSE");
        functionNames.put("165", "MMULT");
        functionNames.put("167", "IPMT");
        functionNames.put("168", "PPMT");
        functionNames.put("169", "COUNTA");
        functionNames.put("183", "PRODUCT");
        functionNames.put("184", "FACT");
        functionNames.put("189", "DPRODUCT");
        functionNames.put("190", "ISNONTEXT");
        functionNames.put("193", "STDEVP");
        functionNames.put("194", "VARP");
        functionNames.put("195", "DSTDEVP");
        functionNames.put("196", "DVARP");
        functionNames.put("197", "TRUNC");
        functionNames.put("198", "ISLOGICAL");
        functionNames.put("199", "DCOUNTA");
        functionNames.put("212", "ROUNDUP");
        functionNames.put("213", "ROUNDDOWN");
        functionNames.put("216", "RANK");
        functionNames.put("219", "ADDRESS");
        functionNames.put("220", "DAYS360");
        functionNames.put("221", "TODAY");
        functionNames.put("222", "VDB");
        functionNames.put("227", "MEDIAN");
        functionNames.put("228", "SUMPRODUCT");
        functionNames.put("229", "SINH");
        functionNames.put("230", "COSH");
        functionNames.put("231", "TANH");
        functionNames.put("232", "ASINH");
        functionNames.put("233", "ACOSH");
        functionNames.put("234", "ATANH");
        functionNames.put("235", "DGET");
        functionNames.put("244", "INFO");
        functionNames.put("247", "DB");
        functionNames.put("252", "FREQUENCY");
        // Names such as ERROR.TYPE and REGISTER.ID contain a dot. They are stored and looked up as
        // plain keys, and getTokenByName() only upper-cases them, so the dot must appear in the
        // name exactly as it does here.
        functionNames.put("261", "ERROR.TYPE");
        functionNames.put("267", "REGISTER.ID");
        functionNames.put("269", "AVEDEV");
        functionNames.put("270", "BETADIST");
        functionNames.put("271", "GAMMALN");
        functionNames.put("272", "BETAINV");
        functionNames.put("273", "BINOMDIST");
        functionNames.put("274", "CHIDIST");
        functionNames.put("275", "CHIINV");
        functionNames.put("276", "COMBIN");
        functionNames.put("277", "CONFIDENCE");
        functionNames.put("278", "CRITBINOM");
        functionNames.put("279", "EVEN");
        functionNames.put("280", "EXPONDIST");
        functionNames.put("281", "FDIST");
        functionNames.put("282", "FINV");
        functionNames.put("283", "FISHER");
        functionNames.put("284", "FISHERINV");
        functionNames.put("285", "FLOOR");
        functionNames.put("286", "GAMMADIST");
        functionNames.put("287", "GAMMAINV");
        functionNames.put("288", "CEILING");
        functionNames.put("289", "HYPGEOMDIST");
        functionNames.put("290", "LOGNORMDIST");
        functionNames.put("291", "LOGINV");
        functionNames.put("292", "NEGBINOMDIST");
        functionNames.put("293", "NORMDIST");
        functionNames.put("294", "NORMSDIST");
        functionNames.put("295", "NORMINV");
        functionNames.put("296", "NORMSINV");
        functionNames.put("297", "STANDARDIZE");
        functionNames.put("298", "ODD");
        functionNames.put("299", "PERMUT");
        functionNames.put("300", "POISSON");
        functionNames.put("301", "TDIST");
        functionNames.put("302", "WEIBULL");
        functionNames.put("303", "SUMXMY2");
        functionNames.put("304", "SUMX2MY2");
        functionNames.put("305", "SUMX2PY2");
        functionNames.put("306", "CHITEST");
        functionNames.put("307", "CORREL");
        functionNames.put("308", "COVAR");
        functionNames.put("309", "FORECAST");
        functionNames.put("310", "FTEST");
        functionNames.put("311", "INTERCEPT");
        functionNames.put("312", "PEARSON");
        functionNames.put("313", "RSQ");
        functionNames.put("314", "STEYX");
        functionNames.put("315", "SLOPE");
        functionNames.put("316", "TTEST");
        functionNames.put("317", "PROB");
        functionNames.put("318", "DEVSQ");
        functionNames.put("319", "GEOMEAN");
        functionNames.put("320", "HARMEAN");
        functionNames.put("321", "SUMSQ");
        functionNames.put("322", "KURT");
        functionNames.put("323", "SKEW");
        functionNames.put("324", "ZTEST");
        functionNames.put("325", "LARGE");
        functionNames.put("326", "SMALL");
        functionNames.put("327", "QUARTILE");
        functionNames.put("328", "PERCENTILE");
        functionNames.put("329", "PERCENTRANK");
        functionNames.put("330", "MODE");
        functionNames.put("331", "TRIMMEAN");
        functionNames.put("332", "TINV");
        functionNames.put("336", "CONCATENATE");
        // The concatenation and power operators are registered here, among the positive codes,
        // rather than with the other negative codes above. Because the table is keyed, where an
        // entry sits in this list has no effect on lookups.
        functionNames.put("-198", "CONCATENATE_OPERATOR");
        functionNames.put("337", "POWER");
        functionNames.put("-250", "POWER_OPERATOR");
        functionNames.put("342", "RADIANS");
        functionNames.put("343", "DEGREES");
        functionNames.put("344", "SUBTOTAL");
        functionNames.put("345", "SUMIF");
        functionNames.put("346", "COUNTIF");
        functionNames.put("347", "COUNTBLANK");
        functionNames.put("350", "ISPMT");
        functionNames.put("351", "DATEDIF");
        functionNames.put("354", "ROMAN");
        functionNames.put("358", "GETPIVOTDATA");
        functionNames.put("359", "HYPERLINK");
        functionNames.put("361", "AVERAGEA");
        functionNames.put("362", "MAXA");
        functionNames.put("363", "MINA");
        functionNames.put("364", "STDEVPA");
        functionNames.put("365", "VARPA");
        functionNames.put("366", "STDEVA");
        functionNames.put("367", "VARA");
        functionNames.put("368", "BAHTTEXT");
        functionNames.put("379", "RTD");
        functionNames.put("384", "HEX2BIN");
        functionNames.put("385", "HEX2DEC");
        functionNames.put("386", "HEX2OCT");
        functionNames.put("387", "DEC2BIN");
        functionNames.put("388", "DEC2HEX");
        functionNames.put("389", "DEC2OCT");
        functionNames.put("390", "OCT2BIN");
        functionNames.put("391", "OCT2HEX");
        functionNames.put("392", "OCT2DEC");
        functionNames.put("393", "BIN2DEC");
        functionNames.put("394", "BIN2OCT");
        functionNames.put("395", "BIN2HEX");
        functionNames.put("396", "IMSUB");
        functionNames.put("397", "IMDIV");
        functionNames.put("398", "IMPOWER");
        functionNames.put("399", "IMABS");
        functionNames.put("400", "IMSQRT");
        functionNames.put("401", "IMLN");
        functionNames.put("402", "IMLOG2");
        functionNames.put("403", "IMLOG10");
        functionNames.put("404", "IMSIN");
        functionNames.put("405", "IMCOS");
        functionNames.put("406", "IMEXP");
        functionNames.put("407", "IMARGUMENT");
        functionNames.put("408", "IMCONJUGATE");
        functionNames.put("409", "IMAGINARY");
        functionNames.put("410", "IMREAL");
        functionNames.put("411", "COMPLEX");
        functionNames.put("412", "IMSUM");
        functionNames.put("413", "IMPRODUCT");
        functionNames.put("414", "SERIESSUM");
        functionNames.put("415", "FACTDOUBLE");
        functionNames.put("416", "SQRTPI");
        functionNames.put("417", "QUOTIENT");
        functionNames.put("418", "DELTA");
        functionNames.put("419", "GESTEP");
        functionNames.put("420", "ISEVEN");
        functionNames.put("421", "ISODD");
        functionNames.put("422", "MROUND");
        functionNames.put("423", "ERF");
        functionNames.put("424", "ERFC");
        functionNames.put("425", "BESSELJ");
        functionNames.put("426", "BESSELK");
        functionNames.put("427", "BESSELY");
        functionNames.put("428", "BESSELI");
        functionNames.put("429", "XIRR");
        functionNames.put("430", "XNPV");
        functionNames.put("431", "PRICEMAT");
        functionNames.put("432", "YIELDMAT");
        functionNames.put("433", "INTRATE");
        functionNames.put("434", "RECEIVED");
        functionNames.put("435", "DISC");
        functionNames.put("436", "PRICEDISC");
        functionNames.put("437", "YIELDDISC");
        functionNames.put("438", "TBILLEQ");
        functionNames.put("439", "TBILLPRICE");
        functionNames.put("440", "TBILLYIELD");
        functionNames.put("441", "PRICE");
        functionNames.put("442", "YIELD");
        functionNames.put("443", "DOLLARDE");
        functionNames.put("444", "DOLLARFR");
        functionNames.put("445", "NOMINAL");
        functionNames.put("446", "EFFECT");
        functionNames.put("447", "CUMPRINC");
        functionNames.put("448", "CUMIPMT");
        functionNames.put("449", "EDATE");
        functionNames.put("450", "EOMONTH");
        functionNames.put("451", "YEARFRAC");
        functionNames.put("452", "COUPDAYBS");
        functionNames.put("453", "COUPDAYS");
        functionNames.put("454", "COUPDAYSNC");
        functionNames.put("455", "COUPNCD");
        functionNames.put("456", "COUPNUM");
        functionNames.put("457", "COUPPCD");
        functionNames.put("458", "DURATION");
        functionNames.put("459", "MDURATION");
        functionNames.put("460", "ODDLPRICE");
        functionNames.put("461", "ODDLYIELD");
        functionNames.put("462", "ODDFPRICE");
        functionNames.put("463", "ODDFYIELD");
        functionNames.put("464", "RANDBETWEEN");
        functionNames.put("465", "WEEKNUM");
        functionNames.put("466", "AMORDEGRC");
        functionNames.put("467", "AMORLINC");
        functionNames.put("468", "CONVERT");
        functionNames.put("469", "ACCRINT");
        functionNames.put("470", "ACCRINTM");
        functionNames.put("471", "WORKDAY");
        functionNames.put("472", "NETWORKDAYS");
        functionNames.put("473", "GCD");
        functionNames.put("474", "MULTINOMIAL");
        functionNames.put("475", "LCM");
        functionNames.put("476", "FVSCHEDULE");
        functionNames.put("480", "IFERROR");
        functionNames.put("481", "COUNTIFS");
        functionNames.put("482", "SUMIFS");
        functionNames.put("483", "AVERAGEIF");
        functionNames.put("484", "AVERAGEIFS");

        // Each FunctionToken takes five values after its name. They are the same code as in
        // functionNames, the parameter count that checkParamCount() enforces, an int that is 0, 1
        // or 2 in this table, and two booleans. For the count, MID's 3 demands exactly three
        // arguments and SUM's -1 accepts any number above zero. No entry in this table uses -2.
        tokenTypes.put("NAME_HANDLER", new FunctionToken("NAME_HANDLER", -700, -1, 0, false, false));
        tokenTypes.put("EASY_PLACEHOLDER", new FunctionToken("EASY_PLACEHOLDER", -600, -1, 0, false, false));
        // Unary minus takes exactly one operand and binary subtraction takes two. The printing
        // methods show the first as '-x' with no parentheses and the second as '(x - y)'.
        tokenTypes.put("MINUS_OPERATOR", new FunctionToken("MINUS_OPERATOR", -501, 1, 0, false, false));
        tokenTypes.put("SUBTRACT_OPERATOR", new FunctionToken("SUBTRACT_OPERATOR", -500, 2, 0, false, false));
        tokenTypes.put("SUM_OPERATOR", new FunctionToken("SUM_OPERATOR", -400, 2, 0, false, false));
        tokenTypes.put("MULTIPLY_OPERATOR", new FunctionToken("MULTIPLY_OPERATOR", -300, 2, 0, false, false));
        tokenTypes.put("POWER_OPERATOR", new FunctionToken("POWER_OPERATOR", -250, 2, 0, false, false));
        tokenTypes.put("DIVIDE_OPERATOR", new FunctionToken("DIVIDE_OPERATOR", -200, 2, 0, false, false));
        // Percent is the other single-operand operator. It prints as its operand followed by '%',
        // again without parentheses.
        tokenTypes.put("PERCENT_OPERATOR", new FunctionToken("PERCENT_OPERATOR", -199, 1, 0, false, false));
        // Unlike the other binary operators, & is registered with -1. One node may therefore chain
        // any number of operands, and the printing methods join all of them with ' & ' inside a
        // single pair of parentheses.
        tokenTypes.put("CONCATENATE_OPERATOR", new FunctionToken("CONCATENATE_OPERATOR", -198, -1, 0, false, false));
        tokenTypes.put("LESS_OPERATOR", new FunctionToken("LESS_OPERATOR", -100, 2, 0, false, false));
        tokenTypes.put("LESSEQ_OPERATOR", new FunctionToken("LESSEQ_OPERATOR", -99, 2, 0, false, false));
        tokenTypes.put("EQUAL_OPERATOR", new FunctionToken("EQUAL_OPERATOR", -98, 2, 0, false, false));
        tokenTypes.put("GREATEREQ_OPERATOR", new FunctionToken("GREATEREQ_OPERATOR", -97, 2, 0, false, false));
        tokenTypes.put("GREATER_OPERATOR", new FunctionToken("GREATER_OPERATOR", -96, 2, 0, false, false));
        tokenTypes.put("NOTEQUAL_OPERATOR", new FunctionToken("NOTEQUAL_OPERATOR", -95, 2, 0, false, false));
        // The three range operators print as a space for intersection, a comma for union and a
        // colon for a range. Each pair of operands is wrapped in parentheses, as with the
        // arithmetic operators.
        tokenTypes.put("INTERSECT_RANGE", new FunctionToken("INTERSECT_RANGE", -50, 2, 0, false, false));
        tokenTypes.put("UNION_RANGE", new FunctionToken("UNION_RANGE", -49, 2, 0, false, false));
        tokenTypes.put("CONCAT_RANGE", new FunctionToken("CONCAT_RANGE", -48, 2, 0, false, false));
        // In this table the fifth constructor argument is true only for INDEX, RAND, NOW, AREAS,
        // ROWS, COLUMNS, OFFSET, CELL, INDIRECT, TODAY and INFO, and false everywhere else. A
        // change to that set should be checked against how FunctionToken uses the value.
        tokenTypes.put("COUNT", new FunctionToken("COUNT", 0, -1, 0, false, false));
        tokenTypes.put("IF", new FunctionToken("IF", 1, -1, 1, false, false));
        tokenTypes.put("ISNA", new FunctionToken("ISNA", 2, 1, 1, false, false));
        tokenTypes.put("ISERROR", new FunctionToken("ISERROR", 3, 1, 1, false, false));
        tokenTypes.put("SUM", new FunctionToken("SUM", 4, -1, 0, false, false));
        tokenTypes.put("AVERAGE", new FunctionToken("AVERAGE", 5, -1, 0, false, false));
        tokenTypes.put("MIN", new FunctionToken("MIN", 6, -1, 0, false, false));
        tokenTypes.put("MAX", new FunctionToken("MAX", 7, -1, 0, false, false));
        tokenTypes.put("ROW", new FunctionToken("ROW", 8, -1, 0, false, false));
        tokenTypes.put("COLUMN", new FunctionToken("COLUMN", 9, -1, 0, false, false));
        tokenTypes.put("NA", new FunctionToken("NA", 10, 0, 0, false, false));
        tokenTypes.put("NPV", new FunctionToken("NPV", 11, -1, 1, false, false));
        tokenTypes.put("STDEV", new FunctionToken("STDEV", 12, -1, 0, false, false));
        tokenTypes.put("DOLLAR", new FunctionToken("DOLLAR", 13, -1, 1, false, false));
        tokenTypes.put("FIXED", new FunctionToken("FIXED", 14, -1, 1, false, false));
        tokenTypes.put("SIN", new FunctionToken("SIN", 15, 1, 1, false, false));
        tokenTypes.put("COS", new FunctionToken("COS", 16, 1, 1, false, false));
        tokenTypes.put("TAN", new FunctionToken("TAN", 17, 1, 1, false, false));
        tokenTypes.put("ATAN", new FunctionToken("ATAN", 18, 1, 1, false, false));
        tokenTypes.put("PI", new FunctionToken("PI", 19, 0, 1, false, false));
        tokenTypes.put("SQRT", new FunctionToken("SQRT", 20, 1, 1, false, false));
        tokenTypes.put("EXP", new FunctionToken("EXP", 21, 1, 1, false, false));
        tokenTypes.put("LN", new FunctionToken("LN", 22, 1, 1, false, false));
        tokenTypes.put("LOG10", new FunctionToken("LOG10", 23, 1, 1, false, false));
        tokenTypes.put("ABS", new FunctionToken("ABS", 24, 1, 1, false, false));
        tokenTypes.put("INT", new FunctionToken("INT", 25, 1, 1, false, false));
        tokenTypes.put("SIGN", new FunctionToken("SIGN", 26, 1, 1, false, false));
        tokenTypes.put("ROUND", new FunctionToken("ROUND", 27, 2, 1, false, false));
        tokenTypes.put("LOOKUP", new FunctionToken("LOOKUP", 28, -1, 0, false, false));
        tokenTypes.put("INDEX", new FunctionToken("INDEX", 29, -1, 0, true, false));
        tokenTypes.put("REPT", new FunctionToken("REPT", 30, 2, 1, false, false));
        tokenTypes.put("MID", new FunctionToken("MID", 31, 3, 1, false, false));
        tokenTypes.put("LEN", new FunctionToken("LEN", 32, 1, 1, false, false));
        tokenTypes.put("VALUE", new FunctionToken("VALUE", 33, 1, 1, false, false));
        tokenTypes.put("TRUE", new FunctionToken("TRUE", 34, 0, 1, false, false));
        tokenTypes.put("FALSE", new FunctionToken("FALSE", 35, 0, 1, false, false));
        tokenTypes.put("AND", new FunctionToken("AND", 36, -1, 1, false, false));
        tokenTypes.put("OR", new FunctionToken("OR", 37, -1, 1, false, false));
        tokenTypes.put("NOT", new FunctionToken("NOT", 38, 1, 1, false, false));
        tokenTypes.put("MOD", new FunctionToken("MOD", 39, 2, 1, false, false));
        tokenTypes.put("DCOUNT", new FunctionToken("DCOUNT", 40, 3, 0, false, false));
        tokenTypes.put("DSUM", new FunctionToken("DSUM", 41, 3, 0, false, false));
        tokenTypes.put("DAVERAGE", new FunctionToken("DAVERAGE", 42, 3, 0, false, false));
        tokenTypes.put("DMIN", new FunctionToken("DMIN", 43, 3, 0, false, false));
        tokenTypes.put("DMAX", new FunctionToken("DMAX", 44, 3, 0, false, false));
        tokenTypes.put("DSTDEV", new FunctionToken("DSTDEV", 45, 3, 0, false, false));
        tokenTypes.put("VAR", new FunctionToken("VAR", 46, -1, 0, false, false));
        tokenTypes.put("DVAR", new FunctionToken("DVAR", 47, 3, 0, false, false));
        tokenTypes.put("TEXT", new FunctionToken("TEXT", 48, 2, 1, false, false));
        // The sixth constructor argument is true for LINEST, TREND, LOGEST, GROWTH, TRANSPOSE,
        // MINVERSE, MMULT, FREQUENCY, IFS, SWITCH and FILTER, and false for every other entry.
        tokenTypes.put("LINEST", new FunctionToken("LINEST", 49, -1, 0, false, true));
        tokenTypes.put("TREND", new FunctionToken("TREND", 50, -1, 0, false, true));
        tokenTypes.put("LOGEST", new FunctionToken("LOGEST", 51, -1, 0, false, true));
        tokenTypes.put("GROWTH", new FunctionToken("GROWTH", 52, -1, 0, false, true));
        tokenTypes.put("PV", new FunctionToken("PV", 56, -1, 1, false, false));
        tokenTypes.put("FV", new FunctionToken("FV", 57, -1, 1, false, false));
        tokenTypes.put("NPER", new FunctionToken("NPER", 58, -1, 1, false, false));
        tokenTypes.put("PMT", new FunctionToken("PMT", 59, -1, 1, false, false));
        tokenTypes.put("RATE", new FunctionToken("RATE", 60, -1, 1, false, false));
        tokenTypes.put("MIRR", new FunctionToken("MIRR", 61, 3, 0, false, false));
        tokenTypes.put("IRR", new FunctionToken("IRR", 62, -1, 0, false, false));
        tokenTypes.put("RAND", new FunctionToken("RAND", 63, 0, 1, true, false));
        tokenTypes.put("MATCH", new FunctionToken("MATCH", 64, -1, 0, false, false));
        tokenTypes.put("DATE", new FunctionToken("DATE", 65, 3, 1, false, false));
        tokenTypes.put("TIME", new FunctionToken("TIME", 66, 3, 1, false, false));
        tokenTypes.put("DAY", new FunctionToken("DAY", 67, 1, 1, false, false));
        tokenTypes.put("MONTH", new FunctionToken("MONTH", 68, 1, 1, false, false));
        tokenTypes.put("YEAR", new FunctionToken("YEAR", 69, 1, 1, false, false));
        tokenTypes.put("WEEKDAY", new FunctionToken("WEEKDAY", 70, -1, 1, false, false));
        tokenTypes.put("HOUR", new FunctionToken("HOUR", 71, 1, 1, false, false));
        tokenTypes.put("MINUTE", new FunctionToken("MINUTE", 72, 1, 1, false, false));
        tokenTypes.put("SECOND", new FunctionToken("SECOND", 73, 1, 1, false, false));
        tokenTypes.put("NOW", new FunctionToken("NOW", 74, 0, 1, true, false));
        tokenTypes.put("AREAS", new FunctionToken("AREAS", 75, 1, 0, true, false));
        tokenTypes.put("ROWS", new FunctionToken("ROWS", 76, 1, 0, true, false));
        tokenTypes.put("COLUMNS", new FunctionToken("COLUMNS", 77, 1, 0, true, false));
        tokenTypes.put("OFFSET", new FunctionToken("OFFSET", 78, -1, 0, true, false));
        tokenTypes.put("SEARCH", new FunctionToken("SEARCH", 82, -1, 1, false, false));
        tokenTypes.put("TRANSPOSE", new FunctionToken("TRANSPOSE", 83, 1, 1, false, true));
        tokenTypes.put("TYPE", new FunctionToken("TYPE", 86, 1, 1, false, false));
        tokenTypes.put("ATAN2", new FunctionToken("ATAN2", 97, 2, 1, false, false));
        tokenTypes.put("ASIN", new FunctionToken("ASIN", 98, 1, 1, false, false));
        tokenTypes.put("ACOS", new FunctionToken("ACOS", 99, 1, 1, false, false));
        tokenTypes.put("CHOOSE", new FunctionToken("CHOOSE", 100, -1, 1, false, false));
        tokenTypes.put("HLOOKUP", new FunctionToken("HLOOKUP", 101, -1, 0, false, false));
        tokenTypes.put("VLOOKUP", new FunctionToken("VLOOKUP", 102, -1, 0, false, false));
        tokenTypes.put("ISREF", new FunctionToken("ISREF", 105, 1, 0, false, false));
        tokenTypes.put("LOG", new FunctionToken("LOG", 109, -1, 1, false, false));
        tokenTypes.put("CHAR", new FunctionToken("CHAR", 111, 1, 1, false, false));
        tokenTypes.put("LOWER", new FunctionToken("LOWER", 112, 1, 1, false, false));
        tokenTypes.put("UPPER", new FunctionToken("UPPER", 113, 1, 1, false, false));
        tokenTypes.put("PROPER", new FunctionToken("PROPER", 114, 1, 1, false, false));
        tokenTypes.put("LEFT", new FunctionToken("LEFT", 115, -1, 1, false, false));
        tokenTypes.put("RIGHT", new FunctionToken("RIGHT", 116, -1, 1, false, false));
        tokenTypes.put("EXACT", new FunctionToken("EXACT", 117, 2, 1, false, false));
        tokenTypes.put("TRIM", new FunctionToken("TRIM", 118, 1, 1, false, false));
        tokenTypes.put("REPLACE", new FunctionToken("REPLACE", 119, 4, 1, false, false));
        tokenTypes.put("SUBSTITUTE", new FunctionToken("SUBSTITUTE", 120, -1, 1, false, false));
        tokenTypes.put("CODE", new FunctionToken("CODE", 121, 1, 1, false, false));
        tokenTypes.put("FIND", new FunctionToken("FIND", 124, -1, 1, false, false));
        tokenTypes.put("CELL", new FunctionToken("CELL", 125, -1, 0, true, false));
        tokenTypes.put("ISERR", new FunctionToken("ISERR", 126, 1, 1, false, false));
        tokenTypes.put("ISTEXT", new FunctionToken("ISTEXT", 127, 1, 1, false, false));
        tokenTypes.put("ISNUMBER", new FunctionToken("ISNUMBER", 128, 1, 1, false, false));
        tokenTypes.put("ISBLANK", new FunctionToken("ISBLANK", 129, 1, 1, false, false));
        // T and N are single-letter worksheet function names, stored here as keys like any other
        // name. getFunctionName() returns them unchanged, so they print as 'T(...)' and 'N(...)'.
        tokenTypes.put("T", new FunctionToken("T", 130, 1, 0, false, false));
        tokenTypes.put("N", new FunctionToken("N", 131, 1, 0, false, false));
        tokenTypes.put("DATEVALUE", new FunctionToken("DATEVALUE", 140, 1, 1, false, false));
        tokenTypes.put("TIMEVALUE", new FunctionToken("TIMEVALUE", 141, 1, 1, false, false));
        tokenTypes.put("SLN", new FunctionToken("SLN", 142, 3, 1, false, false));
        tokenTypes.put("SYD", new FunctionToken("SYD", 143, 4, 1, false, false));
        tokenTypes.put("DDB", new FunctionToken("DDB", 144, -1, 1, false, false));
        tokenTypes.put("INDIRECT", new FunctionToken("INDIRECT", 148, -1, 1, true, false));
        tokenTypes.put("CALL", new FunctionToken("CALL", 150, -1, 1, false, false));
        tokenTypes.put("CLEAN", new FunctionToken("CLEAN", 162, 1, 1, false, false));
        tokenTypes.put("MDETERM", new FunctionToken("MDETERM", 163, 1, 2, false, false));
        tokenTypes.put("MINVERSE", new FunctionToken("MINVERSE", 164, 1, 2, false, true));
        tokenTypes.put("MMULT", new FunctionToken("MMULT", 165, 2, 2, false, true));
        tokenTypes.put("IPMT", new FunctionToken("IPMT", 167, -1, 1, false, false));
        tokenTypes.put("PPMT", new FunctionToken("PPMT", 168, -1, 1, false, false));
        tokenTypes.put("COUNTA", new FunctionToken("COUNTA", 169, -1, 0, false, false));
        tokenTypes.put("PRODUCT", new FunctionToken("PRODUCT", 183, -1, 0, false, false));
        tokenTypes.put("FACT", new FunctionToken("FACT", 184, 1, 1, false, false));
        tokenTypes.put("DPRODUCT", new FunctionToken("DPRODUCT", 189, 3, 0, false, false));
        tokenTypes.put("ISNONTEXT", new FunctionToken("ISNONTEXT", 190, 1, 1, false, false));
        tokenTypes.put("STDEVP", new FunctionToken("STDEVP", 193, -1, 0, false, false));
        tokenTypes.put("VARP", new FunctionToken("VARP", 194, -1, 0, false, false));
        tokenTypes.put("DSTDEVP", new FunctionToken("DSTDEVP", 195, 3, 0, false, false));
        tokenTypes.put("DVARP", new FunctionToken("DVARP", 196, 3, 0, false, false));
        tokenTypes.put("TRUNC", new FunctionToken("TRUNC", 197, -1, 1, false, false));
        tokenTypes.put("ISLOGICAL", new FunctionToken("ISLOGICAL", 198, 1, 1, false, false));
        tokenTypes.put("DCOUNTA", new FunctionToken("DCOUNTA", 199, 3, 0, false, false));
        tokenTypes.put("ROUNDUP", new FunctionToken("ROUNDUP", 212, 2, 1, false, false));
        tokenTypes.put("ROUNDDOWN", new FunctionToken("ROUNDDOWN", 213, 2, 1, false, false));
        tokenTypes.put("RANK", new FunctionToken("RANK", 216, -1, 0, false, false));
        tokenTypes.put("ADDRESS", new FunctionToken("ADDRESS", 219, -1, 1, false, false));
        tokenTypes.put("DAYS360", new FunctionToken("DAYS360", 220, -1, 1, false, false));
        tokenTypes.put("TODAY", new FunctionToken("TODAY", 221, 0, 1, true, false));
        tokenTypes.put("VDB", new FunctionToken("VDB", 222, -1, 1, false, false));
        tokenTypes.put("MEDIAN", new FunctionToken("MEDIAN", 227, -1, 0, false, false));
        tokenTypes.put("SUMPRODUCT", new FunctionToken("SUMPRODUCT", 228, -1, 2, false, false));
        tokenTypes.put("SINH", new FunctionToken("SINH", 229, 1, 1, false, false));
        tokenTypes.put("COSH", new FunctionToken("COSH", 230, 1, 1, false, false));
        tokenTypes.put("TANH", new FunctionToken("TANH", 231, 1, 1, false, false));
        tokenTypes.put("ASINH", new FunctionToken("ASINH", 232, 1, 1, false, false));
        tokenTypes.put("ACOSH", new FunctionToken("ACOSH", 233, 1, 1, false, false));
        tokenTypes.put("ATANH", new FunctionToken("ATANH", 234, 1, 1, false, false));
        tokenTypes.put("DGET", new FunctionToken("DGET", 235, 3, 0, false, false));
        tokenTypes.put("INFO", new FunctionToken("INFO", 244, 1, 1, true, false));
        tokenTypes.put("DB", new FunctionToken("DB", 247, -1, 1, false, false));
        tokenTypes.put("FREQUENCY", new FunctionToken("FREQUENCY", 252, 2, 0, false, true));
        tokenTypes.put("ERROR.TYPE", new FunctionToken("ERROR.TYPE", 261, 1, 1, false, false));
        // REGISTER.ID has both a name and a token, but no case in the switch in createEvaluator().
        // It is the only entry in this table that lands in the default branch there.
        tokenTypes.put("REGISTER.ID", new FunctionToken("REGISTER.ID", 267, -1, 1, false, false));
        tokenTypes.put("AVEDEV", new FunctionToken("AVEDEV", 269, -1, 0, false, false));
        tokenTypes.put("BETADIST", new FunctionToken("BETADIST", 270, -1, 1, false, false));
        tokenTypes.put("GAMMALN", new FunctionToken("GAMMALN", 271, 1, 1, false, false));
        tokenTypes.put("BETAINV", new FunctionToken("BETAINV", 272, -1, 1, false, false));
        tokenTypes.put("BINOMDIST", new FunctionToken("BINOMDIST", 273, 4, 1, false, false));
        tokenTypes.put("CHIDIST", new FunctionToken("CHIDIST", 274, 2, 1, false, false));
        tokenTypes.put("CHIINV", new FunctionToken("CHIINV", 275, 2, 1, false, false));
        tokenTypes.put("COMBIN", new FunctionToken("COMBIN", 276, 2, 1, false, false));
        tokenTypes.put("CONFIDENCE", new FunctionToken("CONFIDENCE", 277, 3, 1, false, false));
        tokenTypes.put("CRITBINOM", new FunctionToken("CRITBINOM", 278, 3, 1, false, false));
        tokenTypes.put("EVEN", new FunctionToken("EVEN", 279, 1, 1, false, false));
        tokenTypes.put("EXPONDIST", new FunctionToken("EXPONDIST", 280, 3, 1, false, false));
        tokenTypes.put("FDIST", new FunctionToken("FDIST", 281, 3, 1, false, false));
        tokenTypes.put("FINV", new FunctionToken("FINV", 282, 3, 1, false, false));
        tokenTypes.put("FISHER", new FunctionToken("FISHER", 283, 1, 1, false, false));
        tokenTypes.put("FISHERINV", new FunctionToken("FISHERINV", 284, 1, 1, false, false));
        tokenTypes.put("FLOOR", new FunctionToken("FLOOR", 285, 2, 1, false, false));
        tokenTypes.put("GAMMADIST", new FunctionToken("GAMMADIST", 286, 4, 1, false, false));
        tokenTypes.put("GAMMAINV", new FunctionToken("GAMMAINV", 287, 3, 1, false, false));
        tokenTypes.put("CEILING", new FunctionToken("CEILING", 288, 2, 1, false, false));
        tokenTypes.put("HYPGEOMDIST", new FunctionToken("HYPGEOMDIST", 289, 4, 1, false, false));
        tokenTypes.put("LOGNORMDIST", new FunctionToken("LOGNORMDIST", 290, 3, 1, false, false));
        tokenTypes.put("LOGINV", new FunctionToken("LOGINV", 291, 3, 1, false, false));
        tokenTypes.put("NEGBINOMDIST", new FunctionToken("NEGBINOMDIST", 292, 3, 1, false, false));
        tokenTypes.put("NORMDIST", new FunctionToken("NORMDIST", 293, 4, 1, false, false));
        tokenTypes.put("NORMSDIST", new FunctionToken("NORMSDIST", 294, 1, 1, false, false));
        tokenTypes.put("NORMINV", new FunctionToken("NORMINV", 295, 3, 1, false, false));
        tokenTypes.put("NORMSINV", new FunctionToken("NORMSINV", 296, 1, 1, false, false));
        tokenTypes.put("STANDARDIZE", new FunctionToken("STANDARDIZE", 297, 3, 1, false, false));
        tokenTypes.put("ODD", new FunctionToken("ODD", 298, 1, 1, false, false));
        tokenTypes.put("PERMUT", new FunctionToken("PERMUT", 299, 2, 1, false, false));
        tokenTypes.put("POISSON", new FunctionToken("POISSON", 300, 3, 1, false, false));
        tokenTypes.put("TDIST", new FunctionToken("TDIST", 301, 3, 1, false, false));
        tokenTypes.put("WEIBULL", new FunctionToken("WEIBULL", 302, 4, 1, false, false));
        tokenTypes.put("SUMXMY2", new FunctionToken("SUMXMY2", 303, 2, 2, false, false));
        tokenTypes.put("SUMX2MY2", new FunctionToken("SUMX2MY2", 304, 2, 2, false, false));
        tokenTypes.put("SUMX2PY2", new FunctionToken("SUMX2PY2", 305, 2, 2, false, false));
        tokenTypes.put("CHITEST", new FunctionToken("CHITEST", 306, 2, 2, false, false));
        tokenTypes.put("CORREL", new FunctionToken("CORREL", 307, 2, 2, false, false));
        tokenTypes.put("COVAR", new FunctionToken("COVAR", 308, 2, 2, false, false));
        tokenTypes.put("FORECAST", new FunctionToken("FORECAST", 309, 3, 2, false, false));
        tokenTypes.put("FTEST", new FunctionToken("FTEST", 310, 2, 2, false, false));
        tokenTypes.put("INTERCEPT", new FunctionToken("INTERCEPT", 311, 2, 2, false, false));
        tokenTypes.put("PEARSON", new FunctionToken("PEARSON", 312, 2, 2, false, false));
        tokenTypes.put("RSQ", new FunctionToken("RSQ", 313, 2, 2, false, false));
        tokenTypes.put("STEYX", new FunctionToken("STEYX", 314, 2, 2, false, false));
        tokenTypes.put("SLOPE", new FunctionToken("SLOPE", 315, 2, 2, false, false));
        tokenTypes.put("TTEST", new FunctionToken("TTEST", 316, 4, 2, false, false));
        tokenTypes.put("PROB", new FunctionToken("PROB", 317, -1, 2, false, false));
        tokenTypes.put("DEVSQ", new FunctionToken("DEVSQ", 318, -1, 0, false, false));
        tokenTypes.put("GEOMEAN", new FunctionToken("GEOMEAN", 319, -1, 0, false, false));
        tokenTypes.put("HARMEAN", new FunctionToken("HARMEAN", 320, -1, 0, false, false));
        tokenTypes.put("SUMSQ", new FunctionToken("SUMSQ", 321, -1, 0, false, false));
        tokenTypes.put("KURT", new FunctionToken("KURT", 322, -1, 0, false, false));
        tokenTypes.put("SKEW", new FunctionToken("SKEW", 323, -1, 0, false, false));
        tokenTypes.put("ZTEST", new FunctionToken("ZTEST", 324, -1, 0, false, false));
        tokenTypes.put("LARGE", new FunctionToken("LARGE", 325, 2, 0, false, false));
        tokenTypes.put("SMALL", new FunctionToken("SMALL", 326, 2, 0, false, false));
        tokenTypes.put("QUARTILE", new FunctionToken("QUARTILE", 327, 2, 0, false, false));
        tokenTypes.put("PERCENTILE", new FunctionToken("PERCENTILE", 328, 2, 0, false, false));
        tokenTypes.put("PERCENTRANK", new FunctionToken("PERCENTRANK", 329, -1, 0, false, false));
        tokenTypes.put("MODE", new FunctionToken("MODE", 330, -1, 2, false, false));
        tokenTypes.put("TRIMMEAN", new FunctionToken("TRIMMEAN", 331, 2, 0, false, false));
        tokenTypes.put("TINV", new FunctionToken("TINV", 332, 2, 1, false, false));
        tokenTypes.put("CONCATENATE", new FunctionToken("CONCATENATE", 336, -1, 1, false, false));
        tokenTypes.put("POWER", new FunctionToken("POWER", 337, 2, 1, false, false));
        tokenTypes.put("RADIANS", new FunctionToken("RADIANS", 342, 1, 1, false, false));
        tokenTypes.put("DEGREES", new FunctionToken("DEGREES", 343, 1, 1, false, false));
        tokenTypes.put("SUBTOTAL", new FunctionToken("SUBTOTAL", 344, -1, 0, false, false));
        tokenTypes.put("SUMIF", new FunctionToken("SUMIF", 345, -1, 0, false, false));
        tokenTypes.put("COUNTIF", new FunctionToken("COUNTIF", 346, 2, 0, false, false));
        tokenTypes.put("COUNTBLANK", new FunctionToken("COUNTBLANK", 347, 1, 0, false, false));
        tokenTypes.put("ISPMT", new FunctionToken("ISPMT", 350, 4, 0, false, false));
        tokenTypes.put("DATEDIF", new FunctionToken("DATEDIF", 351, 3, 1, false, false));
        tokenTypes.put("ROMAN", new FunctionToken("ROMAN", 354, -1, 1, false, false));
        tokenTypes.put("GETPIVOTDATA", new FunctionToken("GETPIVOTDATA", 358, 2, 0, false, false));
        tokenTypes.put("HYPERLINK", new FunctionToken("HYPERLINK", 359, -1, 0, false, false));
        tokenTypes.put("AVERAGEA", new FunctionToken("AVERAGEA", 361, -1, 0, false, false));
        tokenTypes.put("MAXA", new FunctionToken("MAXA", 362, -1, 0, false, false));
        tokenTypes.put("MINA", new FunctionToken("MINA", 363, -1, 0, false, false));
        tokenTypes.put("STDEVPA", new FunctionToken("STDEVPA", 364, -1, 0, false, false));
        tokenTypes.put("VARPA", new FunctionToken("VARPA", 365, -1, 0, false, false));
        tokenTypes.put("STDEVA", new FunctionToken("STDEVA", 366, -1, 0, false, false));
        tokenTypes.put("VARA", new FunctionToken("VARA", 367, -1, 0, false, false));
        tokenTypes.put("HEX2BIN", new FunctionToken("HEX2BIN", 384, -1, 0, false, false));
        tokenTypes.put("HEX2DEC", new FunctionToken("HEX2DEC", 385, 1, 0, false, false));
        tokenTypes.put("HEX2OCT", new FunctionToken("HEX2OCT", 386, -1, 0, false, false));
        tokenTypes.put("DEC2BIN", new FunctionToken("DEC2BIN", 387, -1, 0, false, false));
        tokenTypes.put("DEC2HEX", new FunctionToken("DEC2HEX", 388, -1, 0, false, false));
        tokenTypes.put("DEC2OCT", new FunctionToken("DEC2OCT", 389, -1, 0, false, false));
        tokenTypes.put("OCT2BIN", new FunctionToken("OCT2BIN", 390, -1, 0, false, false));
        tokenTypes.put("OCT2HEX", new FunctionToken("OCT2HEX", 391, -1, 0, false, false));
        tokenTypes.put("OCT2DEC", new FunctionToken("OCT2DEC", 392, 1, 0, false, false));
        tokenTypes.put("BIN2DEC", new FunctionToken("BIN2DEC", 393, 1, 0, false, false));
        tokenTypes.put("BIN2OCT", new FunctionToken("BIN2OCT", 394, -1, 0, false, false));
        tokenTypes.put("BIN2HEX", new FunctionToken("BIN2HEX", 395, -1, 0, false, false));
        tokenTypes.put("IMSUB", new FunctionToken("IMSUB", 396, 2, 0, false, false));
        tokenTypes.put("IMDIV", new FunctionToken("IMDIV", 397, 2, 0, false, false));
        tokenTypes.put("IMPOWER", new FunctionToken("IMPOWER", 398, 2, 0, false, false));
        tokenTypes.put("IMABS", new FunctionToken("IMABS", 399, 1, 0, false, false));
        tokenTypes.put("IMSQRT", new FunctionToken("IMSQRT", 400, 1, 0, false, false));
        tokenTypes.put("IMLN", new FunctionToken("IMLN", 401, 1, 0, false, false));
        tokenTypes.put("IMLOG2", new FunctionToken("IMLOG2", 402, 1, 0, false, false));
        tokenTypes.put("IMLOG10", new FunctionToken("IMLOG10", 403, 1, 0, false, false));
        tokenTypes.put("IMSIN", new FunctionToken("IMSIN", 404, 1, 0, false, false));
        tokenTypes.put("IMCOS", new FunctionToken("IMCOS", 405, 1, 0, false, false));
        tokenTypes.put("IMEXP", new FunctionToken("IMEXP", 406, 1, 0, false, false));
        tokenTypes.put("IMARGUMENT", new FunctionToken("IMARGUMENT", 407, 1, 0, false, false));
        tokenTypes.put("IMCONJUGATE", new FunctionToken("IMCONJUGATE", 408, 1, 0, false, false));
        tokenTypes.put("IMAGINARY", new FunctionToken("IMAGINARY", 409, 1, 0, false, false));
        tokenTypes.put("IMREAL", new FunctionToken("IMREAL", 410, 1, 0, false, false));
        tokenTypes.put("COMPLEX", new FunctionToken("COMPLEX", 411, -1, 0, false, false));
        tokenTypes.put("IMSUM", new FunctionToken("IMSUM", 412, -1, 0, false, false));
        tokenTypes.put("IMPRODUCT", new FunctionToken("IMPRODUCT", 413, -1, 0, false, false));
        tokenTypes.put("SERIESSUM", new FunctionToken("SERIESSUM", 414, 4, 0, false, false));
        tokenTypes.put("FACTDOUBLE", new FunctionToken("FACTDOUBLE", 415, 1, 0, false, false));
        tokenTypes.put("SQRTPI", new FunctionToken("SQRTPI", 416, 1, 0, false, false));
        tokenTypes.put("QUOTIENT", new FunctionToken("QUOTIENT", 417, 2, 0, false, false));
        tokenTypes.put("DELTA", new FunctionToken("DELTA", 418, 2, 0, false, false));
        tokenTypes.put("GESTEP", new FunctionToken("GESTEP", 419, 2, 0, false, false));
        tokenTypes.put("ISEVEN", new FunctionToken("ISEVEN", 420, 1, 0, false, false));
        tokenTypes.put("ISODD", new FunctionToken("ISODD", 421, 1, 0, false, false));
        tokenTypes.put("MROUND", new FunctionToken("MROUND", 422, 2, 0, false, false));
        tokenTypes.put("ERF", new FunctionToken("ERF", 423, -1, 0, false, false));
        tokenTypes.put("ERFC", new FunctionToken("ERFC", 424, 1, 0, false, false));
        tokenTypes.put("BESSELJ", new FunctionToken("BESSELJ", 425, 2, 0, false, false));
        tokenTypes.put("BESSELK", new FunctionToken("BESSELK", 426, 2, 0, false, false));
        tokenTypes.put("BESSELY", new FunctionToken("BESSELY", 427, 2, 0, false, false));
        tokenTypes.put("BESSELI", new FunctionToken("BESSELI", 428, 2, 0, false, false));
        tokenTypes.put("XIRR", new FunctionToken("XIRR", 429, -1, 0, false, false));
        tokenTypes.put("XNPV", new FunctionToken("XNPV", 430, 3, 0, false, false));
        tokenTypes.put("PRICEMAT", new FunctionToken("PRICEMAT", 431, -1, 0, false, false));
        tokenTypes.put("YIELDMAT", new FunctionToken("YIELDMAT", 432, -1, 0, false, false));
        tokenTypes.put("INTRATE", new FunctionToken("INTRATE", 433, -1, 0, false, false));
        tokenTypes.put("RECEIVED", new FunctionToken("RECEIVED", 434, -1, 0, false, false));
        tokenTypes.put("DISC", new FunctionToken("DISC", 435, -1, 0, false, false));
        tokenTypes.put("PRICEDISC", new FunctionToken("PRICEDISC", 436, -1, 0, false, false));
        tokenTypes.put("YIELDDISC", new FunctionToken("YIELDDISC", 437, -1, 0, false, false));
        tokenTypes.put("TBILLEQ", new FunctionToken("TBILLEQ", 438, 3, 0, false, false));
        tokenTypes.put("TBILLPRICE", new FunctionToken("TBILLPRICE", 439, 3, 0, false, false));
        tokenTypes.put("TBILLYIELD", new FunctionToken("TBILLYIELD", 440, 3, 0, false, false));
        tokenTypes.put("PRICE", new FunctionToken("PRICE", 441, -1, 0, false, false));
        tokenTypes.put("YIELD", new FunctionToken("YIELD", 442, -1, 0, false, false));
        tokenTypes.put("DOLLARDE", new FunctionToken("DOLLARDE", 443, 2, 0, false, false));
        tokenTypes.put("DOLLARFR", new FunctionToken("DOLLARFR", 444, 2, 0, false, false));
        tokenTypes.put("NOMINAL", new FunctionToken("NOMINAL", 445, 2, 0, false, false));
        tokenTypes.put("EFFECT", new FunctionToken("EFFECT", 446, 2, 0, false, false));
        tokenTypes.put("CUMPRINC", new FunctionToken("CUMPRINC", 447, 6, 0, false, false));
        tokenTypes.put("CUMIPMT", new FunctionToken("CUMIPMT", 448, 6, 0, false, false));
        tokenTypes.put("EDATE", new FunctionToken("EDATE", 449, 2, 0, false, false));
        tokenTypes.put("EOMONTH", new FunctionToken("EOMONTH", 450, 2, 0, false, false));
        tokenTypes.put("YEARFRAC", new FunctionToken("YEARFRAC", 451, -1, 0, false, false));
        tokenTypes.put("COUPDAYBS", new FunctionToken("COUPDAYBS", 452, -1, 0, false, false));
        tokenTypes.put("COUPDAYS", new FunctionToken("COUPDAYS", 453, -1, 0, false, false));
        tokenTypes.put("COUPDAYSNC", new FunctionToken("COUPDAYSNC", 454, -1, 0, false, false));
        tokenTypes.put("COUPNCD", new FunctionToken("COUPNCD", 455, -1, 0, false, false));
        tokenTypes.put("COUPNUM", new FunctionToken("COUPNUM", 456, -1, 0, false, false));
        tokenTypes.put("COUPPCD", new FunctionToken("COUPPCD", 457, -1, 0, false, false));
        tokenTypes.put("DURATION", new FunctionToken("DURATION", 458, -1, 0, false, false));
        tokenTypes.put("MDURATION", new FunctionToken("MDURATION", 459, -1, 0, false, false));
        tokenTypes.put("ODDLPRICE", new FunctionToken("ODDLPRICE", 460, -1, 0, false, false));
        tokenTypes.put("ODDLYIELD", new FunctionToken("ODDLYIELD", 461, -1, 0, false, false));
        tokenTypes.put("ODDFPRICE", new FunctionToken("ODDFPRICE", 462, -1, 0, false, false));
        tokenTypes.put("ODDFYIELD", new FunctionToken("ODDFYIELD", 463, -1, 0, false, false));
        tokenTypes.put("RANDBETWEEN", new FunctionToken("RANDBETWEEN", 464, 2, 0, false, false));
        tokenTypes.put("WEEKNUM", new FunctionToken("WEEKNUM", 465, -1, 0, false, false));
        tokenTypes.put("AMORDEGRC", new FunctionToken("AMORDEGRC", 466, -1, 0, false, false));
        tokenTypes.put("AMORLINC", new FunctionToken("AMORLINC", 467, -1, 0, false, false));
        tokenTypes.put("CONVERT", new FunctionToken("CONVERT", 468, 3, 0, false, false));
        tokenTypes.put("ACCRINT", new FunctionToken("ACCRINT", 469, -1, 0, false, false));
        tokenTypes.put("ACCRINTM", new FunctionToken("ACCRINTM", 470, -1, 0, false, false));
        tokenTypes.put("WORKDAY", new FunctionToken("WORKDAY", 471, -1, 0, false, false));
        tokenTypes.put("NETWORKDAYS", new FunctionToken("NETWORKDAYS", 472, -1, 0, false, false));
        tokenTypes.put("GCD", new FunctionToken("GCD", 473, -1, 0, false, false));
        tokenTypes.put("MULTINOMIAL", new FunctionToken("MULTINOMIAL", 474, -1, 0, false, false));
        tokenTypes.put("LCM", new FunctionToken("LCM", 475, -1, 0, false, false));
        tokenTypes.put("FVSCHEDULE", new FunctionToken("FVSCHEDULE", 476, 2, 0, false, false));

        // These entries follow FVSCHEDULE in this list even though their codes lie in the middle
        // of the earlier range. A table keyed by name does not depend on order, so they can be
        // moved freely.
        tokenTypes.put("BAHTTEXT", new FunctionToken("BAHTTEXT", 368, 1, 0, false, false));
        tokenTypes.put("RTD", new FunctionToken("RTD", 379, -1, 0, false, false));
        tokenTypes.put("IFERROR", new FunctionToken("IFERROR", 480, 2, 0, false, false));
        tokenTypes.put("COUNTIFS", new FunctionToken("COUNTIFS", 481, -1, 0, false, false));
        tokenTypes.put("SUMIFS", new FunctionToken("SUMIFS", 482, -1, 0, false, false));
        tokenTypes.put("AVERAGEIF", new FunctionToken("AVERAGEIF", 483, -1, 0, false, false));
        tokenTypes.put("AVERAGEIFS", new FunctionToken("AVERAGEIFS", 484, -1, 0, false, false));

        // Codes from 1056 upward have tokens and cases in createEvaluator() but no entry in
        // functionNames. Looking them up by code in that table therefore finds no name, while
        // lookup by name through tokenTypes works as usual.
        tokenTypes.put("IFNA", new FunctionToken("IFNA", 1056, 2, 0, false, false));
        tokenTypes.put("IFS", new FunctionToken("IFS", 1057, -1, 0, false, true));
        tokenTypes.put("PDURATION", new FunctionToken("PDURATION", 1087, 3, 0, false, false));
        tokenTypes.put("RRI", new FunctionToken("RRI", 1101, 3, 0, false, false));
        tokenTypes.put("SWITCH", new FunctionToken("SWITCH", 1111, -1, 2, false, true));
        tokenTypes.put("XLOOKUP", new FunctionToken("XLOOKUP", 1127, -1, 0, false, false));
        tokenTypes.put("XOR", new FunctionToken("XOR", 1128, -1, 0, false, false));
        tokenTypes.put("FILTER", new FunctionToken("FILTER", 1136, -1, 0, false, true));
    }

    /**
     * Get a formula node's token.
     *
     * @return The token.
     */

    public FunctionToken getToken() {
        // Returns the public field as it stands. It is null for a node built without setToken() or
        // initialize(), which is why the callers below check it before use.
        return token;
    }

    /**
     * Get the function code of the formula node's token.
     *
     * @return The function code.
     */

    public int getFunctionCode() throws Exception {
        // It throws when the node has no token, which is reported as a missing operand.
        if (getToken() == null) {
            throw new Exception("Missing operand/parameter");
        }
        // The code returned here is the value that createEvaluator() switches on. It must
        // therefore match one of the case labels, or the node evaluates through the default
        // placeholder.
        return getToken().getCode();
    }

    /**
     * Get the parameter count of the formula node's token.
     *
     * @return The parameter count.
     */

    public int getParamCount() throws Exception {
        // -1 and -2 mean "at least one" and "at least two".
        if (getToken() == null) {
            throw new Exception("Missing operand/parameter");
        }
        return getToken().getParamCount();
    }

    /**
     * Get a formula node's parameters.
     *
     * @return The parameters.
     */

    public ArgumentList getArguments() {
        return this.arguments;
    }

    /**
     * Set a formula node's token.
     *
     * @param token The token.
     */

    public void setToken(FunctionToken token) {
        // Setting a token also re-enables the node. A node that was switched off with
        // setEnabled(false) becomes enabled again whenever its token is replaced, here or through
        // initialize().
        this.token = token;
        setEnabled(true);
    }

    /**
     * Initializes the formula node with its token, document, worksheets and cell position.
     */

    public void initialize(FunctionToken token, ExcelDocument doc, ExcelWorksheet referenceSheet, ExcelWorksheet sheet, int rowIndex, int columnIndex) {
        // Unlike setToken(), this also stores the document and both worksheets. Only the
        // context-aware evaluators and toString() read them. The argument list is left as it is
        // and must be set separately with setArguments().
        this.token = token;
        setEnabled(true);
        this.document = doc;
        this.referenceSheet = referenceSheet;
        this.sheet = sheet;
        setRowIndex(rowIndex);
        setColumnIndex(columnIndex);
    }

    /**
     * Enables or disables the formula node.
     *
     * @param enabled Enable/disable.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Check if the formula node is enabled.
     *
     * @return True if the formula node is enabled.
     */

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Set a formula node's parameters.
     *
     * @param arguments The parameters.
     */

    public void setArguments(ArgumentList arguments) {
        // Stores the given list object itself. The resolve, compute and convert methods later
        // insert, remove and replace elements of this same list in place, so any caller holding a
        // reference to it sees those changes.
        this.arguments = arguments;
    }

    /**
     * Get the token from its name.
     *
     * @param name The name.
     * @return The token.
     */

    public FunctionToken getTokenByName(String name) {
        // Upper-cases the name first, so 'sum' and 'Sum' both find the SUM token, and 'error.type'
        // finds ERROR.TYPE. A null name throws NullPointerException from toUpperCase() before the
        // table is consulted.
        return (FunctionToken) tokenTypes.get(name.toUpperCase());
    }

    /**
     * Returns the name of function.
     */

    public String getFunctionName() {
        // A null token makes getToken().getName() throw, and the catch turns that into an empty
        // string instead of an exception. Because of this, the printing methods' name comparisons
        // all fail for such a node, and toFormulaString() prints it in the generic form.
        try {
            return this.getToken().getName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Creates an evaluator of the function according to token.
     *
     * @return The class of the respective function.
     */

    public FormulaNode createEvaluator() throws Exception {
        // With no token, getFunctionCode() throws "Missing operand/parameter" before the switch is
        // reached. Each case builds a new evaluator from this node's argument list and token, so
        // every call creates a new object. When a code is added to initFunctionTables(), it needs
        // a matching case here, or it falls to the default branch.
        switch (getFunctionCode()) {
            // The name handler is one of the few cases that also receives the document, both
            // worksheets and the cell position. These stay null or zero unless initialize() has
            // run on this node.
            case -700:
                return new NameHandler(getArguments(), getToken(), document, referenceSheet, sheet, this.getRowIndex(), this.getColumnIndex());
            case -600:
                // The placeholder gets only the arguments and the token. toFormulaString() prints
                // a placeholder as its first argument alone, and the default branch below reuses
                // this class to carry an error value.
                return new Placeholder(getArguments(), getToken());
            case -501:
                return new MinusOperator(getArguments(), getToken());
            case -500:
                return new SubtractOperator(getArguments(), getToken());
            case -400:
                return new SumOperator(getArguments(), getToken());
            case -300:
                return new MultiplyOperator(getArguments(), getToken());
            case -250:
                return new PowerOperator(getArguments(), getToken());
            case -200:
                return new DivideOperator(getArguments(), getToken());
            case -199:
                return new PercentOperator(getArguments(), getToken());
            case -198:
                return new ConcatenateOperator(getArguments(), getToken());
            // No token in either table uses -101. parseCriteria() builds CriteriaEqualOperator
            // directly, so this case is reached only when a token carrying that code is evaluated.
            case -101:
                return new CriteriaEqualOperator(getArguments(), getToken());
            case -100:
                return new LessOperator(getArguments(), getToken());
            case -99:
                return new LessEqualOperator(getArguments(), getToken());
            case -98:
                return new EqualOperator(getArguments(), getToken());
            case -97:
                return new GreaterEqualOperator(getArguments(), getToken());
            case -96:
                return new GreaterOperator(getArguments(), getToken());
            case -95:
                return new NotEqualOperator(getArguments(), getToken());
            case -50:
                return new IntersectRange(getArguments(), getToken());
            case -49:
                return new UnionRange(getArguments(), getToken());
            case -48:
                return new ConcatRange(getArguments(), getToken());
            case 0:
                return new CountFunction(getArguments(), getToken());
            case 1:
                return new IfFunction(getArguments(), getToken());
            case 2:
                return new IsNaFunction(getArguments(), getToken());
            case 3:
                return new IsErrorFunction(getArguments(), getToken());
            case 4:
                return new SumFunction(getArguments(), getToken());
            case 5:
                return new AverageFunction(getArguments(), getToken());
            case 6:
                return new MinFunction(getArguments(), getToken());
            case 7:
                return new MaxFunction(getArguments(), getToken());
            case 8:
                // ROW and COLUMN also receive this node's row and column index. The other plain
                // function cases get only the arguments and the token.
                return new RowFunction(getArguments(), getToken(), this.getRowIndex(), this.getColumnIndex());
            case 9:
                return new ColumnFunction(getArguments(), getToken(), this.getRowIndex(), this.getColumnIndex());
            case 10:
                return new NaFunction(getArguments(), getToken());
            case 11:
                return new NpvFunction(getArguments(), getToken());
            case 12:
                return new StdevFunction(getArguments(), getToken());
            case 13:
                return new DollarFunction(getArguments(), getToken());
            case 14:
                return new FixedFunction(getArguments(), getToken());
            case 15:
                return new SinFunction(getArguments(), getToken());
            case 16:
                return new CosFunction(getArguments(), getToken());
            case 17:
                return new TanFunction(getArguments(), getToken());
            case 18:
                return new AtanFunction(getArguments(), getToken());
            case 19:
                return new PiFunction(getArguments(), getToken());
            case 20:
                return new SqrtFunction(getArguments(), getToken());
            case 21:
                return new ExpFunction(getArguments(), getToken());
            case 22:
                return new LnFunction(getArguments(), getToken());
            case 23:
                return new Log10Function(getArguments(), getToken());
            case 24:
                return new AbsFunction(getArguments(), getToken());
            case 25:
                return new IntFunction(getArguments(), getToken());
            case 26:
                return new SignFunction(getArguments(), getToken());
            case 27:
                return new RoundFunction(getArguments(), getToken());
            case 28:
                return new LookupFunction(getArguments(), getToken());
            case 29:
                return new IndexFunction(getArguments(), getToken());
            case 30:
                return new ReptFunction(getArguments(), getToken());
            case 31:
                return new MidFunction(getArguments(), getToken());
            case 32:
                return new LenFunction(getArguments(), getToken());
            case 33:
                // VALUE is built like the name handler, with the document, both sheets and the
                // cell position. The same applies to CELL, INDIRECT and INFO further down.
                return new ValueFunction(getArguments(), getToken(), document, referenceSheet, sheet, this.getRowIndex(), this.getColumnIndex());
            case 34:
                return new TrueFunction(getArguments(), getToken());
            case 35:
                return new FalseFunction(getArguments(), getToken());
            case 36:
                return new AndFunction(getArguments(), getToken());
            case 37:
                return new OrFunction(getArguments(), getToken());
            case 38:
                return new NotFunction(getArguments(), getToken());
            case 39:
                return new ModFunction(getArguments(), getToken());
            case 40:
                return new DCountFunction(getArguments(), getToken());
            case 41:
                return new DSumFunction(getArguments(), getToken());
            case 42:
                return new DAverageFunction(getArguments(), getToken());
            case 43:
                return new DMinFunction(getArguments(), getToken());
            case 44:
                return new DMaxFunction(getArguments(), getToken());
            case 45:
                return new DStdevFunction(getArguments(), getToken());
            case 46:
                return new VarFunction(getArguments(), getToken());
            case 47:
                return new DVarFunction(getArguments(), getToken());
            case 48:
                return new TextFunction(getArguments(), getToken());
            case 49:
                return new LinestFunction(getArguments(), getToken());
            case 50:
                return new TrendFunction(getArguments(), getToken());
            case 51:
                return new LogestFunction(getArguments(), getToken());
            case 52:
                return new GrowthFunction(getArguments(), getToken());
            case 56:
                return new PvFunction(getArguments(), getToken());
            case 57:
                return new FvFunction(getArguments(), getToken());
            case 58:
                return new NperFunction(getArguments(), getToken());
            case 59:
                return new PmtFunction(getArguments(), getToken());
            case 60:
                return new RateFunction(getArguments(), getToken());
            case 61:
                return new MirrFunction(getArguments(), getToken());
            case 62:
                return new IrrFunction(getArguments(), getToken());
            case 63:
                return new RandFunction(getArguments(), getToken());
            case 64:
                return new MatchFunction(getArguments(), getToken());
            case 65:
                return new DateFunction(getArguments(), getToken());
            case 66:
                return new TimeFunction(getArguments(), getToken());
            case 67:
                return new DayFunction(getArguments(), getToken());
            case 68:
                return new MonthFunction(getArguments(), getToken());
            case 69:
                return new YearFunction(getArguments(), getToken());
            case 70:
                return new WeekdayFunction(getArguments(), getToken());
            case 71:
                return new HourFunction(getArguments(), getToken());
            case 72:
                return new MinuteFunction(getArguments(), getToken());
            case 73:
                return new SecondFunction(getArguments(), getToken());
            case 74:
                return new NowFunction(getArguments(), getToken());
            case 75:
                return new AreasFunction(getArguments(), getToken());
            case 76:
                return new RowsFunction(getArguments(), getToken());
            case 77:
                return new ColumnsFunction(getArguments(), getToken());
            case 78:
                return new OffsetFunction(getArguments(), getToken());
            case 82:
                return new SearchFunction(getArguments(), getToken());
            case 83:
                return new TransposeFunction(getArguments(), getToken());
            case 86:
                return new TypeFunction(getArguments(), getToken());
            case 97:
                return new Atan2Function(getArguments(), getToken());
            case 98:
                return new AsinFunction(getArguments(), getToken());
            case 99:
                return new AcosFunction(getArguments(), getToken());
            case 100:
                return new ChooseFunction(getArguments(), getToken());
            case 101:
                return new HLookupFunction(getArguments(), getToken());
            case 102:
                return new VLookupFunction(getArguments(), getToken());
            case 105:
                return new IsRefFunction(getArguments(), getToken());
            case 109:
                return new LogFunction(getArguments(), getToken());
            case 111:
                return new CharFunction(getArguments(), getToken());
            case 112:
                return new LowerFunction(getArguments(), getToken());
            case 113:
                return new UpperFunction(getArguments(), getToken());
            case 114:
                return new ProperFunction(getArguments(), getToken());
            case 115:
                return new LeftFunction(getArguments(), getToken());
            case 116:
                return new RightFunction(getArguments(), getToken());
            case 117:
                return new ExactFunction(getArguments(), getToken());
            case 118:
                return new TrimFunction(getArguments(), getToken());
            case 119:
                return new ReplaceFunction(getArguments(), getToken());
            case 120:
                return new SubstituteFunction(getArguments(), getToken());
            case 121:
                return new CodeFunction(getArguments(), getToken());
            case 124:
                return new FindFunction(getArguments(), getToken());
            case 125:
                return new CellFunction(getArguments(), getToken(), document, referenceSheet, sheet, this.getRowIndex(), this.getColumnIndex());
            case 126:
                return new IsErrFunction(getArguments(), getToken());
            case 127:
                return new IsTextFunction(getArguments(), getToken());
            case 128:
                return new IsNumberFunction(getArguments(), getToken());
            case 129:
                return new IsBlankFunction(getArguments(), getToken());
            case 130:
                return new TFunction(getArguments(), getToken());
            case 131:
                return new NFunction(getArguments(), getToken());
            case 140:
                return new DateValueFunction(getArguments(), getToken());
            case 141:
                return new TimeValueFunction(getArguments(), getToken());
            case 142:
                return new SlnFunction(getArguments(), getToken());
            case 143:
                return new SydFunction(getArguments(), getToken());
            case 144:
                return new DdbFunction(getArguments(), getToken());
            case 148:
                // INDIRECT receives the full context, including the referenced sheet, the current
                // sheet and the cell position, taken from the fields that initialize() set.
                return new IndirectFunction(getArguments(), getToken(), document, referenceSheet, sheet, this.getRowIndex(), this.getColumnIndex());
            case 150:
                return new CallFunction(getArguments(), getToken());
            case 162:
                return new CleanFunction(getArguments(), getToken());
            case 163:
                return new MDetermFunction(getArguments(), getToken());
            case 164:
                return new MInverseFunction(getArguments(), getToken());
            case 165:
                return new MMultFunction(getArguments(), getToken());
            case 167:
                return new IpmtFunction(getArguments(), getToken());
            case 168:
                return new PpmtFunction(getArguments(), getToken());
            case 169:
                return new CountAFunction(getArguments(), getToken());
            case 183:
                return new ProductFunction(getArguments(), getToken());
            case 184:
                return new FactFunction(getArguments(), getToken());
            case 189:
                return new DProductFunction(getArguments(), getToken());
            case 190:
                return new IsNonTextFunction(getArguments(), getToken());
            case 193:
                return new StdevPFunction(getArguments(), getToken());
            case 194:
                return new VarPFunction(getArguments(), getToken());
            case 195:
                return new DStdevPFunction(getArguments(), getToken());
            case 196:
                return new DVarPFunction(getArguments(), getToken());
            case 197:
                return new TruncFunction(getArguments(), getToken());
            case 198:
                return new IsLogicalFunction(getArguments(), getToken());
            case 199:
                return new DCountAFunction(getArguments(), getToken());
            case 212:
                return new RoundUpFunction(getArguments(), getToken());
            case 213:
                return new RoundDownFunction(getArguments(), getToken());
            case 216:
                return new RankFunction(getArguments(), getToken());
            case 219:
                return new AddressFunction(getArguments(), getToken());
            case 220:
                return new Days360Function(getArguments(), getToken());
            case 221:
                return new TodayFunction(getArguments(), getToken());
            case 222:
                return new VdbFunction(getArguments(), getToken());
            case 227:
                return new MedianFunction(getArguments(), getToken());
            case 228:
                return new SumProductFunction(getArguments(), getToken());
            case 229:
                return new SinhFunction(getArguments(), getToken());
            case 230:
                return new CoshFunction(getArguments(), getToken());
            case 231:
                return new TanhFunction(getArguments(), getToken());
            case 232:
                return new AsinhFunction(getArguments(), getToken());
            case 233:
                return new AcoshFunction(getArguments(), getToken());
            case 234:
                return new AtanhFunction(getArguments(), getToken());
            case 235:
                return new DGetFunction(getArguments(), getToken());
            case 244:
                return new InfoFunction(getArguments(), getToken(), document, referenceSheet, sheet, this.getRowIndex(), this.getColumnIndex());
            case 247:
                return new DbFunction(getArguments(), getToken());
            case 252:
                return new FrequencyFunction(getArguments(), getToken());
            case 261:
                return new ErrorTypeFunction(getArguments(), getToken());
            case 269:
                return new AveDevFunction(getArguments(), getToken());
            case 270:
                return new BetaDistFunction(getArguments(), getToken());
            case 271:
                return new GammaLnFunction(getArguments(), getToken());
            case 272:
                return new BetaInvFunction(getArguments(), getToken());
            case 273:
                return new BinomDistFunction(getArguments(), getToken());
            case 274:
                return new ChiDistFunction(getArguments(), getToken());
            case 275:
                return new ChiInvFunction(getArguments(), getToken());
            case 276:
                return new CombinFunction(getArguments(), getToken());
            case 277:
                return new ConfidenceFunction(getArguments(), getToken());
            case 278:
                return new CritBinomFunction(getArguments(), getToken());
            case 279:
                return new EvenFunction(getArguments(), getToken());
            case 280:
                return new ExponDistFunction(getArguments(), getToken());
            case 281:
                return new FDistFunction(getArguments(), getToken());
            case 282:
                return new FInvFunction(getArguments(), getToken());
            case 283:
                return new FisherFunction(getArguments(), getToken());
            case 284:
                return new FisherInvFunction(getArguments(), getToken());
            case 285:
                return new FloorFunction(getArguments(), getToken());
            case 286:
                return new GammaDistFunction(getArguments(), getToken());
            case 287:
                return new GammaInvFunction(getArguments(), getToken());
            case 288:
                return new CeilingFunction(getArguments(), getToken());
            case 289:
                return new HypGeomDistFunction(getArguments(), getToken());
            case 290:
                return new LogNormDistFunction(getArguments(), getToken());
            case 291:
                return new LogInvFunction(getArguments(), getToken());
            case 292:
                return new NegBinomDistFunction(getArguments(), getToken());
            case 293:
                return new NormDistFunction(getArguments(), getToken());
            case 294:
                return new NormSDistFunction(getArguments(), getToken());
            case 295:
                return new NormInvFunction(getArguments(), getToken());
            case 296:
                return new NormSInvFunction(getArguments(), getToken());
            case 297:
                return new StandardizeFunction(getArguments(), getToken());
            case 298:
                return new OddFunction(getArguments(), getToken());
            case 299:
                return new PermutFunction(getArguments(), getToken());
            case 300:
                return new PoissonFunction(getArguments(), getToken());
            case 301:
                return new TDistFunction(getArguments(), getToken());
            case 302:
                return new WeibullFunction(getArguments(), getToken());
            case 303:
                return new SumXMY2Function(getArguments(), getToken());
            case 304:
                return new SumX2MY2Function(getArguments(), getToken());
            case 305:
                return new SumX2PY2Function(getArguments(), getToken());
            case 306:
                return new ChiTestFunction(getArguments(), getToken());
            case 307:
                return new CorrelFunction(getArguments(), getToken());
            case 308:
                return new CovarFunction(getArguments(), getToken());
            case 309:
                return new ForecastFunction(getArguments(), getToken());
            case 310:
                return new FTestFunction(getArguments(), getToken());
            case 311:
                return new InterceptFunction(getArguments(), getToken());
            case 312:
                return new PearsonFunction(getArguments(), getToken());
            case 313:
                return new RsqFunction(getArguments(), getToken());
            case 314:
                return new SteyxFunction(getArguments(), getToken());
            case 315:
                return new SlopeFunction(getArguments(), getToken());
            case 316:
                return new TTestFunction(getArguments(), getToken());
            case 317:
                return new ProbFunction(getArguments(), getToken());
            case 318:
                return new DevSqFunction(getArguments(), getToken());
            case 319:
                return new GeoMeanFunction(getArguments(), getToken());
            case 320:
                return new HarMeanFunction(getArguments(), getToken());
            case 321:
                return new SumSqFunction(getArguments(), getToken());
            case 322:
                return new KurtFunction(getArguments(), getToken());
            case 323:
                return new SkewFunction(getArguments(), getToken());
            case 324:
                return new ZTestFunction(getArguments(), getToken());
            case 325:
                return new LargeFunction(getArguments(), getToken());
            case 326:
                return new SmallFunction(getArguments(), getToken());
            case 327:
                return new QuartileFunction(getArguments(), getToken());
            case 328:
                return new PercentileFunction(getArguments(), getToken());
            case 329:
                return new PercentRankFunction(getArguments(), getToken());
            case 330:
                return new ModeFunction(getArguments(), getToken());
            case 331:
                return new TrimMeanFunction(getArguments(), getToken());
            case 332:
                return new TInvFunction(getArguments(), getToken());
            case 336:
                return new ConcatenateFunction(getArguments(), getToken());
            case 337:
                return new PowerFunction(getArguments(), getToken());
            case 342:
                return new RadiansFunction(getArguments(), getToken());
            case 343:
                return new DegreesFunction(getArguments(), getToken());
            case 344:
                return new SubtotalFunction(getArguments(), getToken());
            case 345:
                return new SumIfFunction(getArguments(), getToken());
            case 346:
                return new CountIfFunction(getArguments(), getToken());
            case 347:
                return new CountBlankFunction(getArguments(), getToken());
            case 350:
                return new IsPmtFunction(getArguments(), getToken());
            case 351:
                return new DateDifFunction(getArguments(), getToken());
            case 354:
                return new RomanFunction(getArguments(), getToken());
            case 358:
                return new GetPivotDataFunction(getArguments(), getToken());
            case 359:
                return new HyperlinkFunction(getArguments(), getToken());
            case 361:
                return new AverageAFunction(getArguments(), getToken());
            case 362:
                return new MaxAFunction(getArguments(), getToken());
            case 363:
                return new MinAFunction(getArguments(), getToken());
            case 364:
                return new StdevPAFunction(getArguments(), getToken());
            case 365:
                return new VarPAFunction(getArguments(), getToken());
            case 366:
                return new StdevAFunction(getArguments(), getToken());
            case 367:
                return new VarAFunction(getArguments(), getToken());
            case 368:
                return new BahtTextFunction(getArguments(), getToken());
            case 379:
                return new RtdFunction(getArguments(), getToken());
            case 384:
                return new Hex2BinFunction(getArguments(), getToken());
            case 385:
                return new Hex2DecFunction(getArguments(), getToken());
            case 386:
                return new Hex2OctFunction(getArguments(), getToken());
            case 387:
                return new Dec2BinFunction(getArguments(), getToken());
            case 388:
                return new Dec2HexFunction(getArguments(), getToken());
            case 389:
                return new Dec2OctFunction(getArguments(), getToken());
            case 390:
                return new Oct2BinFunction(getArguments(), getToken());
            case 391:
                return new Oct2HexFunction(getArguments(), getToken());
            case 392:
                return new Oct2DecFunction(getArguments(), getToken());
            case 393:
                return new Bin2DecFunction(getArguments(), getToken());
            case 394:
                return new Bin2OctFunction(getArguments(), getToken());
            case 395:
                return new Bin2HexFunction(getArguments(), getToken());
            case 396:
                return new ImSubFunction(getArguments(), getToken());
            case 397:
                return new ImDivFunction(getArguments(), getToken());
            case 398:
                return new ImPowerFunction(getArguments(), getToken());
            case 399:
                return new ImAbsFunction(getArguments(), getToken());
            case 400:
                return new ImSqrtFunction(getArguments(), getToken());
            case 401:
                return new ImLnFunction(getArguments(), getToken());
            case 402:
                return new ImLog2Function(getArguments(), getToken());
            case 403:
                return new ImLog10Function(getArguments(), getToken());
            case 404:
                return new ImSinFunction(getArguments(), getToken());
            case 405:
                return new ImCosFunction(getArguments(), getToken());
            case 406:
                return new ImExpFunction(getArguments(), getToken());
            case 407:
                return new ImArgumentFunction(getArguments(), getToken());
            case 408:
                return new ImConjugateFunction(getArguments(), getToken());
            case 409:
                return new ImaginaryFunction(getArguments(), getToken());
            case 410:
                return new ImRealFunction(getArguments(), getToken());
            case 411:
                return new ComplexFunction(getArguments(), getToken());
            case 412:
                return new ImSumFunction(getArguments(), getToken());
            case 413:
                return new ImProductFunction(getArguments(), getToken());
            case 414:
                return new SeriesSumFunction(getArguments(), getToken());
            case 415:
                return new FactDoubleFunction(getArguments(), getToken());
            case 416:
                return new SqrtPiFunction(getArguments(), getToken());
            case 417:
                return new QuotientFunction(getArguments(), getToken());
            case 418:
                return new DeltaFunction(getArguments(), getToken());
            case 419:
                return new GeStepFunction(getArguments(), getToken());
            case 420:
                return new IsEvenFunction(getArguments(), getToken());
            case 421:
                return new IsOddFunction(getArguments(), getToken());
            case 422:
                return new MRoundFunction(getArguments(), getToken());
            case 423:
                return new ErfFunction(getArguments(), getToken());
            case 424:
                return new ErfcFunction(getArguments(), getToken());
            case 425:
                return new BesselJFunction(getArguments(), getToken());
            case 426:
                return new BesselKFunction(getArguments(), getToken());
            case 427:
                return new BesselYFunction(getArguments(), getToken());
            case 428:
                return new BesselIFunction(getArguments(), getToken());
            case 429:
                return new XirrFunction(getArguments(), getToken());
            case 430:
                return new XnpvFunction(getArguments(), getToken());
            case 431:
                return new PriceMatFunction(getArguments(), getToken());
            case 432:
                return new YieldMatFunction(getArguments(), getToken());
            case 433:
                return new IntRateFunction(getArguments(), getToken());
            case 434:
                return new ReceivedFunction(getArguments(), getToken());
            case 435:
                return new DiscFunction(getArguments(), getToken());
            case 436:
                return new PriceDiscFunction(getArguments(), getToken());
            case 437:
                return new YieldDiscFunction(getArguments(), getToken());
            case 438:
                return new TBillEqFunction(getArguments(), getToken());
            case 439:
                return new TBillPriceFunction(getArguments(), getToken());
            case 440:
                return new TBillYieldFunction(getArguments(), getToken());
            case 441:
                return new PriceFunction(getArguments(), getToken());
            case 442:
                return new YieldFunction(getArguments(), getToken());
            case 443:
                return new DollarDeFunction(getArguments(), getToken());
            case 444:
                return new DollarFrFunction(getArguments(), getToken());
            case 445:
                return new NominalFunction(getArguments(), getToken());
            case 446:
                return new EffectFunction(getArguments(), getToken());
            case 447:
                return new CumPrincFunction(getArguments(), getToken());
            case 448:
                return new CumIpmtFunction(getArguments(), getToken());
            case 449:
                return new EDateFunction(getArguments(), getToken());
            case 450:
                return new EoMonthFunction(getArguments(), getToken());
            case 451:
                return new YearFracFunction(getArguments(), getToken());
            case 452:
                return new CoupDayBsFunction(getArguments(), getToken());
            case 453:
                return new CoupDaysFunction(getArguments(), getToken());
            case 454:
                return new CoupDaysNcFunction(getArguments(), getToken());
            case 455:
                return new CoupNcdFunction(getArguments(), getToken());
            case 456:
                return new CoupNumFunction(getArguments(), getToken());
            case 457:
                return new CoupPcdFunction(getArguments(), getToken());
            case 458:
                return new DurationFunction(getArguments(), getToken());
            case 459:
                return new MDurationFunction(getArguments(), getToken());
            case 460:
                return new OddLPriceFunction(getArguments(), getToken());
            case 461:
                return new OddLYieldFunction(getArguments(), getToken());
            case 462:
                return new OddFPriceFunction(getArguments(), getToken());
            case 463:
                return new OddFYieldFunction(getArguments(), getToken());
            case 464:
                return new RandBetweenFunction(getArguments(), getToken());
            case 465:
                return new WeekNumFunction(getArguments(), getToken());
            case 466:
                return new AmorDegrcFunction(getArguments(), getToken());
            case 467:
                return new AmorLincFunction(getArguments(), getToken());
            case 468:
                return new ConvertFunction(getArguments(), getToken());
            case 469:
                return new AccrIntFunction(getArguments(), getToken());
            case 470:
                return new AccrIntMFunction(getArguments(), getToken());
            case 471:
                return new WorkdayFunction(getArguments(), getToken());
            case 472:
                return new NetworkDaysFunction(getArguments(), getToken());
            case 473:
                return new GcdFunction(getArguments(), getToken());
            case 474:
                return new MultinomialFunction(getArguments(), getToken());
            case 475:
                return new LcmFunction(getArguments(), getToken());
            case 476:
                return new FvScheduleFunction(getArguments(), getToken());

            case 480:
                return new IfErrorFunction(getArguments(), getToken());
            case 481:
                return new CountIfsFunction(getArguments(), getToken());
            case 482:
                return new SumIfsFunction(getArguments(), getToken());
            case 483:
                return new AverageIfFunction(getArguments(), getToken());
            case 484:
                return new AverageIfsFunction(getArguments(), getToken());
            // The cases from 1056 upward match the tokens registered last in initFunctionTables().
            // As noted there, they have no functionNames entry.
            case 1056:
                return new IfNaFunction(getArguments(), getToken());
            case 1057:
                return new IfsFunction(getArguments(), getToken());
            case 1087:
                return new PDurationFunction(getArguments(), getToken());
            case 1101:
                return new RriFunction(getArguments(), getToken());
            case 1111:
                return new SwitchFunction(getArguments(), getToken());
            case 1127:
                return new XLookupFunction(getArguments(), getToken());
            case 1128:
                return new XorFunction(getArguments(), getToken());
            case 1136:
                return new FilterFunction(getArguments(), getToken());
            // Codes without a case, such as the one registered for REGISTER.ID, answer #VALUE!.
            default:
                // The node's own arguments are not handed on. The placeholder is built over a new
                // one-element list that holds the error value, so none of the original arguments
                // is ever evaluated on this path.
                ArgumentList unsupported = new ArgumentList(1);
                unsupported.addElement(new ErrorValue("Function not supported!", "#VALUE!"));
                return new Placeholder(unsupported, getToken());
        }
    }

    /**
     * Evaluates the value of the formula node.
     *
     * @return All value types.
     */

    public Object evaluate() throws Exception {
        // This builds the subclass evaluator and hands over the label and alias, each kept only if
        // the evaluator has none. It then copies this node's recorded argument error onto the
        // evaluator's list, stores the evaluator in parent, and returns what the evaluator
        // computes. A missing token throws here, through createEvaluator().
        FormulaNode evaluator = createEvaluator();
        evaluator.setLabel(getLabel());
        evaluator.setAlias(getAlias());
        // getArguments() must be non-null on both nodes at this point. On the default branch, the
        // evaluator's list is the one-element error list, so the copied error is recorded there
        // and not on this node's own arguments.
        evaluator.getArguments().setError(getArguments().getError());
        this.setParent(evaluator);
        // The result is whatever the subclass computes. Callers such as resolveReferences() and
        // computeRange() test it for RangeValue, ArrayValue and ErrorValue, so an evaluator may
        // return any of these in place of a single value.
        return evaluator.evaluate();
    }

    /**
     * Set the parent node for a formula node.
     */

    public void setParent(FormulaNode node) {
        this.parent = node;
    }

    /**
     * Get the parent node for a formula node.
     */

    public FormulaNode getParent() {
        return this.parent;
    }

    /**
     * Adds more arguments to a formula node.
     */

    public void addAllArguments(ArgumentList newargs) {
        // Appends each element to the end of this node's list in order. Unlike insertArguments(),
        // an error recorded on newargs is not copied over. An empty newargs leaves the list
        // unchanged.
        for (int i = 0; i < newargs.size(); i++) {
            getArguments().addElement(newargs.elementAt(i));
        }
    }

    /**
     * Insert arguments to a formula node at the wanted index.
     */

    public void insertArguments(ArgumentList newargs, int index) {
        // If newargs has a recorded error, it is set on this node's list before the elements are
        // inserted. An error that occurred while a range or array was being resolved therefore
        // stays visible after its elements are merged in.
        if (newargs.hasError()) {
            getArguments().setError(newargs.getError());
        }
        for (int i = 0; i < newargs.size(); i++) {
            // Each element goes to index + i, so the block keeps its order. Inserting [x, y] at 1
            // into [a, b, c] gives [a, x, y, b, c]. An index above the list size is rejected by
            // insertElementAt.
            getArguments().insertElementAt(newargs.elementAt(i), index + i);
        }
    }

    /**
     * Converts string to number.
     *
     * @param arg The string with the number.
     * @return The number, or NaN if the string cannot be parsed.
     */

    public double parseNumber(Object arg) {
        // arg.toString() means a null argument throws NullPointerException before any parsing.
        // Every other path in this method returns a number or NaN and never throws.
        String val = arg.toString();
        double result = Double.NaN;

        try {
            // Plain numeric text succeeds here and asks for the label "0.00". Since setLabel()
            // only fills an empty label, a node that already has a label keeps it, and the number
            // is returned either way.
            result = ObnoTec.Util.Conversion.NumberConversion.toDouble(val);
            setLabel("0.00");
        } catch (Exception ex) {
            // Strips one pair of surrounding double quotes. The length check keeps a lone quote
            // character from being cut to nothing twice. The cut is made on the trimmed text that
            // was checked.
            if ((val.trim().startsWith("\"")) && (val.trim().endsWith("\"")) && (val.trim().length() > 1)) {
                val = val.trim().substring(1);
                val = val.substring(0, val.length() - 1);
            }

            // After the optional quote stripping, month names are shortened, so text containing
            // MARCH reaches the pattern finder with Mar in its place. Text without a month name
            // passes through unchanged.
            val = abbreviateMonths(val);

            // findPattern() reports failure with the sentinel text compared below. In that case
            // the result stays NaN and the label is left as it was.
            String pattern = PatternParser.findPattern(val);

            if (!pattern.equals("No matching pattern.")) {
                try {
                    // The label is set to the matched pattern before parsing, so it stays set even
                    // if parse() then throws. That exception is only logged, and the method
                    // returns NaN.
                    setLabel(pattern);
                    result = PatternParser.parse(val, pattern);
                } catch (Exception ex1) {
                    ErrorLogger.log(ex1);
                }
            }
        }

        return result;
    }

    /**
     * Sets a label for the formula node, if none is set yet.
     *
     * @param newLabel A string.
     */

    public void setLabel(String newLabel) {
        // Set-once: once a label is non-empty, later calls are ignored, including the "0.00" and
        // pattern labels requested by parseNumber(). Code that needs to replace a label must
        // assign the public field directly, and calling this with "" never clears an existing one.
        if (this.getLabel().equals("")) {
            this.label = newLabel;
        }
    }

    /**
     * Returns the formula node's label.
     *
     * @return A string.
     */

    public String getLabel() {
        return this.label;
    }

    /**
     * Sets an alias for the formula node, if none is set yet.
     *
     * @param newAlias A string.
     */

    public void setAlias(String newAlias) {
        // Same set-once rule as setLabel(). evaluate() calls this on the evaluator it creates, so
        // a label or alias that the evaluator already holds takes precedence over this node's
        // value.
        if (this.getAlias().equals("")) {
            this.alias = newAlias;
        }
    }

    /**
     * Returns the formula node's alias.
     *
     * @return A string.
     */

    public String getAlias() {
        return this.alias;
    }

    /**
     * Sets the row count.
     */

    public void setRowCount(int rowCount) {
        // These are plain setters and getters. computeRange() uses them to fold each array's size
        // into running minimums and maximums, and then widens a minimum of 1 to the maximum.
        // reshapeArray() and wrapAsArray() read the results.
        this.rowCount = rowCount;
    }

    /**
     * Gets the row count.
     */

    public int getRowCount() {
        return this.rowCount;
    }

    /**
     * Sets the column count.
     */

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Gets the column count.
     */

    public int getColumnCount() {
        return this.columnCount;
    }

    /**
     * Sets the largest row count.
     */

    public void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = maxRowCount;
    }

    /**
     * Gets the largest row count.
     */

    public int getMaxRowCount() {
        return this.maxRowCount;
    }

    /**
     * Sets the largest column count.
     */

    public void setMaxColumnCount(int maxColumnCount) {
        this.maxColumnCount = maxColumnCount;
    }

    /**
     * Gets the largest column count.
     */

    public int getMaxColumnCount() {
        return this.maxColumnCount;
    }

    /**
     * Resolves references in the arguments.
     */

    public void resolveReferences () throws Exception {
        // Flattens the argument list in place. Nested formula nodes are evaluated, ranges and
        // arrays are replaced by their resolved elements, and every other value is written back
        // into its slot. The index bookkeeping after each expansion makes the loop continue with
        // the argument that followed the one just expanded.
        Object cellValue = null;
        for (int i = 0; i < this.getArguments().size(); i++) {

            if (getArguments().elementAt(i) instanceof FormulaNode) {
                // A nested node is evaluated by building its evaluator and evaluating that. The
                // result then replaces the node in the list, so a second pass over the list sees
                // plain values rather than formula nodes.
                cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
            } else {
                cellValue = getArguments().elementAt(i);
            }

            if (cellValue instanceof RangeValue) {
                ArgumentList result = ((RangeValue) cellValue).resolve(this);
                // The block is inserted after the range, the range is removed and i is moved past
                // the block. For [R, 5] with R resolving to [1, 2, 3], the list becomes [1, 2, 3,
                // 5], i goes from 0 to 2, and the loop's i++ moves on to 5. An empty block sets i
                // to -1, and the i++ returns to 0, which now holds the next argument.
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            }
            else if (cellValue instanceof ArrayValue) {
                // Arrays are flattened exactly like ranges: resolved, inserted after the array,
                // with the array removed and i moved past the inserted elements.
                ArgumentList result = ((ArrayValue) cellValue).resolve(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            } else {
                // Values that are neither ranges nor arrays, including evaluated results, are
                // written back. The slot then no longer holds a formula node and is not evaluated
                // again by a later pass.
                getArguments().setElementAt(cellValue, i);

                if (cellValue instanceof ErrorValue) {
                    // An ErrorValue stays in place as an argument and is also recorded on the
                    // list. From there, evaluate() copies it to evaluators and insertArguments()
                    // merges it.
                    getArguments().setError((ErrorValue) cellValue);
                }
            }
        }
    }

    /**
     * Resolves references in the arguments, skipping SUBTOTAL arguments if the condition is true.
     */

    public void resolveReferencesIf(boolean isCondition) throws Exception {

        // With the condition true, this runs the same flattening loop as resolveReferences(),
        // except that arguments which are SubtotalFunction objects are removed, and ranges and
        // arrays expand through resolveIf().
        if(isCondition) {
            Object cellValue = null;
            for (int i = 0; i < this.getArguments().size(); i++) {

                if (getArguments().elementAt(i) instanceof FormulaNode) {
                    if (getArguments().elementAt(i) instanceof SubtotalFunction) {
                        // SUBTOTAL arguments are dropped
                        getArguments().removeElementAt(i);
                        // The i-- cancels the loop's i++, so the element that slid into this index
                        // is examined next. The check is on the argument object's class, not its
                        // token code, and a dropped node is never evaluated.
                        i--;
                        continue;
                    } else {
                        cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
                    }
                } else {
                    cellValue = getArguments().elementAt(i);
                }

                if (cellValue instanceof RangeValue) {
                    // In this branch ranges and arrays both expand with resolveIf(), using the
                    // same insert, remove and index bookkeeping as resolveReferences().
                    ArgumentList result = ((RangeValue) cellValue).resolveIf(this);
                    this.insertArguments(result, i + 1);
                    getArguments().removeElementAt(i);
                    i += result.size() - 1;
                }
                else if (cellValue instanceof ArrayValue) {
                    ArgumentList result = ((ArrayValue) cellValue).resolveIf(this);
                    this.insertArguments(result, i + 1);
                    getArguments().removeElementAt(i);
                    i += result.size() - 1;
                } else {
                    getArguments().setElementAt(cellValue, i);

                    if (cellValue instanceof ErrorValue) {
                        getArguments().setError((ErrorValue) cellValue);
                    }
                }
            }

        } else {
            // With the condition false, no argument is dropped, and expansion goes through
            // resolveReferencesAsValues() rather than resolveReferences().
            resolveReferencesAsValues();
        }


    }

    /**
     * Resolves references in the arguments as values.
     */

    public void resolveReferencesAsValues() throws Exception {
        // This uses the same loop and index bookkeeping as resolveReferences(); only the calls
        // that expand ranges and arrays differ. Each slot ends up holding a plain value or is
        // replaced by its expanded block.
        Object cellValue = null;
        for (int i = 0; i < this.getArguments().size(); i++) {

            if (getArguments().elementAt(i) instanceof FormulaNode) {
                cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
            } else {
                cellValue = getArguments().elementAt(i);
            }

            if (cellValue instanceof RangeValue) {
                // Ranges expand with resolveAsValues(), while arrays expand with resolveIf(),
                // which is the same call resolveReferencesIf() makes for arrays.
                ArgumentList result = ((RangeValue) cellValue).resolveAsValues(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            }
            else if (cellValue instanceof ArrayValue) {
                ArgumentList result = ((ArrayValue) cellValue).resolveIf(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            } else {
                getArguments().setElementAt(cellValue, i);

                if (cellValue instanceof ErrorValue) {
                    getArguments().setError((ErrorValue) cellValue);
                }
            }
        }
    }

    /**
     * Resolves references in the arguments, skipping SUBTOTAL arguments if the condition is true.
     */

    public void resolveReferencesNumbersOnlyIf(boolean isCondition) throws Exception {

        // Same as resolveReferencesIf(), but the expansion uses resolveNumbersOnlyIf(), and the
        // false branch uses resolveReferencesNumbersOnly().
        if(isCondition) {
            Object cellValue = null;
            for (int i = 0; i < this.getArguments().size(); i++) {

                if (getArguments().elementAt(i) instanceof FormulaNode) {
                    if (getArguments().elementAt(i) instanceof SubtotalFunction) {
                        // SUBTOTAL arguments are dropped
                        getArguments().removeElementAt(i);
                        // As in resolveReferencesIf(), removing a SubtotalFunction argument
                        // rewinds i, so the argument that follows is not skipped.
                        i--;
                        continue;
                    } else {
                        cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
                    }
                } else {
                    cellValue = getArguments().elementAt(i);
                }

                if (cellValue instanceof RangeValue) {
                    ArgumentList result = ((RangeValue) cellValue).resolveNumbersOnlyIf(this);
                    this.insertArguments(result, i + 1);
                    getArguments().removeElementAt(i);
                    i += result.size() - 1;
                }
                else if (cellValue instanceof ArrayValue) {
                    ArgumentList result = ((ArrayValue) cellValue).resolveNumbersOnlyIf(this);
                    this.insertArguments(result, i + 1);
                    getArguments().removeElementAt(i);
                    i += result.size() - 1;
                } else {
                    getArguments().setElementAt(cellValue, i);

                    if (cellValue instanceof ErrorValue) {
                        getArguments().setError((ErrorValue) cellValue);
                    }
                }
            }

        } else {
            // With the condition false, no argument is dropped, and the whole list goes through
            // resolveReferencesNumbersOnly() instead.
            resolveReferencesNumbersOnly();
        }
    }

    /**
     * Resolves references in the arguments.
     */

    public void resolveReferencesNumbersOnly() throws Exception {
        Object cellValue = null;
        // No argument is removed here. Each slot keeps a value or is replaced by its expanded
        // block, and errors are recorded on the list as in the other resolve methods.
        for (int i = 0; i < this.getArguments().size(); i++) {

            if (getArguments().elementAt(i) instanceof FormulaNode) {
                cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
            } else {
                cellValue = getArguments().elementAt(i);
            }

            if (cellValue instanceof RangeValue) {
                // Ranges expand through resolveNumbersOnly(), while array values use
                // resolveNumbersOnlyIf().
                ArgumentList result = ((RangeValue) cellValue).resolveNumbersOnly(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            }
            else if (cellValue instanceof ArrayValue) {
                ArgumentList result = ((ArrayValue) cellValue).resolveNumbersOnlyIf(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            } else {
                getArguments().setElementAt(cellValue, i);

                if (cellValue instanceof ErrorValue) {
                    getArguments().setError((ErrorValue) cellValue);
                }
            }
        }
    }


    /**
     * Resolves references in the arguments.
     */
    public void resolveReferencesAsNumbers() throws Exception {
        // Same loop as resolveReferences(), but ranges and arrays both expand through
        // resolveAsNumbers().
        Object cellValue = null;
        // This uses the same index bookkeeping as resolveReferences(). An empty expansion block
        // rewinds i so that the next argument is still visited.
        for (int i = 0; i < this.getArguments().size(); i++) {
            if (getArguments().elementAt(i) instanceof FormulaNode) {
                cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
            } else {
                cellValue = getArguments().elementAt(i);
            }
            if (cellValue instanceof RangeValue) {
                ArgumentList result = ((RangeValue) cellValue).resolveAsNumbers(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            }
            else if (cellValue instanceof ArrayValue) {
                ArgumentList result = ((ArrayValue) cellValue).resolveAsNumbers(this);
                this.insertArguments(result, i + 1);
                getArguments().removeElementAt(i);
                i += result.size() - 1;
            } else {
                getArguments().setElementAt(cellValue, i);
                if (cellValue instanceof ErrorValue) {
                    getArguments().setError((ErrorValue) cellValue);
                }
            }
        }
    }


    /**
     * Checks if number of parameters in the function is valid.
     */

    public boolean checkParamCount() throws Exception {
        // p is the current list size. Called after a resolve method, it counts the expanded
        // elements, not the arguments as written. n comes from the token, and fetching it throws
        // "Missing operand/parameter" when the node has no token.
        int p = getArguments().size();
        int n = getParamCount();

        // No parameter
        if (n == 0) {
            if (p > 0) {
                // For PI, whose count is 0, one argument produces the message "Function PI must
                // have no parameter!". The function name in each message comes from
                // getFunctionName().
                throw new Exception("Function " + getFunctionName() + " must have no parameter!");
            }
        } else if (n == -1) {
            // At least one parameter
            if (p == 0) {
                throw new Exception("Function " + getFunctionName() + " must have at least one parameter!");
            }
        } else if (n == -2) {
            // At least two parameters
            if (p < 2) {
                throw new Exception("Function " + getFunctionName() + " must have at least two parameters!");
            }
        } else if (n != p) {
            // Exactly n parameters as defined in the function token
            throw new Exception("Function " + getFunctionName() + " must have " + n + " parameter(s)!");
        }

        // Every failure leaves through an exception, so the value returned is always true.
        return true;
    }

    /**
     * Compute range for evaluation of a formula.
     */

    public ArrayValue computeRange() throws Exception {
        // checked records whether any argument was an array or a range larger than one cell. If
        // none was, the method returns null and leaves all four counts untouched.
        boolean checked = false;
        Object cellValue = null;

        for (int i = 0; i < this.getArguments().size(); i++) {

            if (getArguments().elementAt(i) instanceof FormulaNode) {
                cellValue = ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
                // Unlike the resolve methods, the evaluated result is written back before its type
                // is tested. Ranges and arrays therefore stay in the list as single arguments
                // rather than being expanded.
                getArguments().setElementAt(cellValue, i);
            } else {
                cellValue = getArguments().elementAt(i);
            }

            if ((cellValue instanceof ArrayValue) || (cellValue instanceof RangeValue)) {
                ArrayValue array;
                if (cellValue instanceof ArrayValue) {
                    array = (ArrayValue) cellValue;
                } else {
                    // A range is converted to an array only to read its size. The range itself
                    // stays in the argument list, and convertArgumentsToArrays() converts it again
                    // later.
                    array = ((RangeValue) cellValue).toArray(this);
                    // A single-cell range takes no part in sizing, whereas a 1×1 ArrayValue does
                    // and pulls rowCount and columnCount down to 1.
                    if(array.getRowCount() == 1 && array.getColumnCount() == 1)
                        continue;
                }

                // rowCount and columnCount keep the smallest row and column counts seen; maxRowCount
                // and maxColumnCount keep the largest. For example, a 1×3 and a 4×1 argument give
                // rowCount 1, columnCount 1, maxRowCount 4, maxColumnCount 3. The counts are never
                // reset, so a second call on the same node starts from the earlier values.
                this.setRowCount(this.getRowCount() < array.getRowCount() ? this.getRowCount() : array.getRowCount());
                this.setColumnCount(this.getColumnCount() < array.getColumnCount()
                        ? this.getColumnCount() : array.getColumnCount());
                this.setMaxRowCount(this.getMaxRowCount() > array.getRowCount()
                        ? this.getMaxRowCount() : array.getRowCount());
                this.setMaxColumnCount(this.getMaxColumnCount() > array.getColumnCount()
                        ? this.getMaxColumnCount() : array.getColumnCount());

                checked = true;
            }
        }

        if (checked) {
            // A minimum of 1 is widened to the maximum so that a single row or column can be
            // stretched. Sizes 1×5 and 3×1 end as rowCount 3 and columnCount 5, giving a 3×5
            // ArrayValue. A minimum above 1 is kept, so sizes 2×3 and 5×3 give 2×3.
            this.setRowCount(this.getRowCount() == 1 ? this.getMaxRowCount() : this.getRowCount());
            this.setColumnCount(this.getColumnCount() == 1 ? this.getMaxColumnCount() : this.getColumnCount());
            // The returned array only carries the computed size; nothing in this method fills its
            // cells. The node's counts keep the same size for reshapeArray() and wrapAsArray().
            return new ArrayValue(this.getRowCount(), this.getColumnCount());
        }

        return null;
    }

    /**
     * Converts all arguments as arrays.
     */

    public void convertArgumentsToArrays() throws Exception {

        // This relies on rowCount and columnCount set by computeRange(). Called before it, the
        // counts are still Integer.MAX_VALUE, and wrapping a scalar would request an array of that
        // size.
        for (int i=0; i<this.getArguments().size(); i++) {
            DataValue item;
            if (getArguments().elementAt(i) instanceof FormulaNode) {
                // If computeRange() ran first, nested nodes were already replaced by values and
                // are not evaluated again. Whichever way an item is obtained, it must be a
                // DataValue, or the cast throws ClassCastException.
                item = (DataValue) ((FormulaNode)getArguments().elementAt(i)).createEvaluator().evaluate();
            } else {
                item = getArguments().getValue(i);
            }
            if (item instanceof RangeValue) {
                // A range becomes an array and is then reshaped just like an array. After the loop
                // every argument is an ArrayValue.
                item = reshapeArray(((RangeValue)item).toArray(this));
                getArguments().setElementAt(item, i);

            } else {
                if (item instanceof ArrayValue) {
                    getArguments().setElementAt(reshapeArray((ArrayValue) item), i);
                }
                else {
                    // Single values, including text, booleans and errors, are wrapped to the full
                    // computed size. Element-wise code can then index every argument the same way.
                    item = wrapAsArray(item);
                    getArguments().setElementAt(item, i);
                }
            }
        }
    }

    /**
     * Wrap data element as array
     * @param val - value data element
     * @return ArrayValue
     */
    public ArrayValue wrapAsArray(DataValue val) {
        // Repeats one value over rowCount × columnCount cells.
        return new ArrayValue(val, getRowCount(), getColumnCount());
    }

    /**
     * Reshape value array based on FormulaNode range specifications
     * @param val - value array
     * @return Reshaped ArrayValue
     */
    public ArrayValue reshapeArray(ArrayValue val) {
        // A 1×1 array is repeated over the full range. A single row is stretched down to rowCount
        // rows, and a single column across to columnCount columns. Any other shape is returned
        // unchanged.
        if (val.getRowCount() == 1 && val.getColumnCount() == 1) {
            // With rowCount 4 and columnCount 3, a 1×1 array becomes a 4×3 array holding its
            // single value in every cell.
            return new ArrayValue(val.getValues()[0][0], getRowCount(), getColumnCount());

        } else {
            if (val.getRowCount() == 1) {
                // With the node at 4×3, a 1×3 row becomes 4×3. The row count comes from the node
                // and the column count from the array, and the flag passed is true for this row
                // case.
                return new ArrayValue(val, getRowCount(), val.getColumnCount(), true);
            } else {
                if (val.getColumnCount() == 1) {
                    // With the node at 4×3, a 4×1 column becomes 4×3. Here the row count comes
                    // from the array, and the flag passed is false.
                    return new ArrayValue(val, val.getRowCount(), getColumnCount(), false);
                } else {
                    // A 2×3 array stays 2×3 even when the node's size is 4×3. Arguments may
                    // therefore keep different shapes after conversion.
                    return val;
                }
            }
        }
    }

    /**
     * Replaces upper-case month names in the string with their abbreviations.
     */

    public static String abbreviateMonths(String val) {
        // Only the first name found is handled, in this order: the full names January to December,
        // then the three-letter forms. The test upper-cases the text, while replaceAll() matches
        // the name as written, so it is upper-case occurrences that are replaced.
        String result = val;

        if (val.toUpperCase().indexOf("JANUARY") >= 0) {
            // replaceAll() reads its first argument as a regular expression. The month names
            // contain no special characters, so they match literally. For example, 'MARCH 5'
            // becomes 'Mar 5', and the three-letter checks are never reached for it.
            result = val.replaceAll("JANUARY", "Jan");
        } else if (val.toUpperCase().indexOf("FEBRUARY") >= 0) {
            result = val.replaceAll("FEBRUARY", "Feb");
        } else if (val.toUpperCase().indexOf("MARCH") >= 0) {
            result = val.replaceAll("MARCH", "Mar");
        } else if (val.toUpperCase().indexOf("APRIL") >= 0) {
            result = val.replaceAll("APRIL", "Apr");
        } else if (val.toUpperCase().indexOf("MAY") >= 0) {
            result = val.replaceAll("MAY", "May");
        } else if (val.toUpperCase().indexOf("JUNE") >= 0) {
            result = val.replaceAll("JUNE", "Jun");
        } else if (val.toUpperCase().indexOf("JULY") >= 0) {
            result = val.replaceAll("JULY", "Jul");
        } else if (val.toUpperCase().indexOf("AUGUST") >= 0) {
            result = val.replaceAll("AUGUST", "Aug");
        } else if (val.toUpperCase().indexOf("SEPTEMBER") >= 0) {
            result = val.replaceAll("SEPTEMBER", "Sep");
        } else if (val.toUpperCase().indexOf("OCTOBER") >= 0) {
            result = val.replaceAll("OCTOBER", "Oct");
        } else if (val.toUpperCase().indexOf("NOVEMBER") >= 0) {
            result = val.replaceAll("NOVEMBER", "Nov");
        } else if (val.toUpperCase().indexOf("DECEMBER") >= 0) {
            result = val.replaceAll("DECEMBER", "Dec");
        } else if (val.toUpperCase().indexOf("JAN") >= 0) {
            // The short forms are tried only after every full name has been ruled out. 'SEPT'
            // contains no full name, matches SEP and becomes 'Sept'.
            result = val.replaceAll("JAN", "Jan");
        } else if (val.toUpperCase().indexOf("FEB") >= 0) {
            result = val.replaceAll("FEB", "Feb");
        } else if (val.toUpperCase().indexOf("MAR") >= 0) {
            result = val.replaceAll("MAR", "Mar");
        } else if (val.toUpperCase().indexOf("APR") >= 0) {
            result = val.replaceAll("APR", "Apr");
        } else if (val.toUpperCase().indexOf("MAY") >= 0) {
            result = val.replaceAll("MAY", "May");
        } else if (val.toUpperCase().indexOf("JUN") >= 0) {
            result = val.replaceAll("JUN", "Jun");
        } else if (val.toUpperCase().indexOf("JUL") >= 0) {
            result = val.replaceAll("JUL", "Jul");
        } else if (val.toUpperCase().indexOf("AUG") >= 0) {
            result = val.replaceAll("AUG", "Aug");
        } else if (val.toUpperCase().indexOf("SEP") >= 0) {
            result = val.replaceAll("SEP", "Sep");
        } else if (val.toUpperCase().indexOf("OCT") >= 0) {
            result = val.replaceAll("OCT", "Oct");
        } else if (val.toUpperCase().indexOf("NOV") >= 0) {
            result = val.replaceAll("NOV", "Nov");
        } else if (val.toUpperCase().indexOf("DEC") >= 0) {
            result = val.replaceAll("DEC", "Dec");
        }

        return result;
    }

    /**
     * Converts a data value to number.
     */

    public static double toNumber(DataValue val) {
        // Empty text counts as 0. Text that IsDouble() accepts after trimming is converted, and
        // any other text gives NaN. Values that are not text use getNumber(), so a null val throws
        // NullPointerException.
        double result;
        if (val instanceof StringValue) {
            if (val.isEmpty()) {
                result = 0D;
            } else if (ByteConversion.IsDouble(((StringValue) val).getText().trim())) {
                try {
                    // The check uses the trimmed text, but the conversion receives the untrimmed
                    // text. If the conversion throws, the result is NaN, and no exception reaches
                    // the caller.
                    result = ObnoTec.Util.Conversion.NumberConversion.toDouble(((StringValue) val).getText());
                } catch (Exception ex) {
                    result = Double.NaN;
                }
            } else {
                result = Double.NaN;
            }
        } else {
            result = val.getNumber();
        }
        return result;
    }

    /**
     * Builds a comparison node from a criteria string.
     */

    public FormulaNode parseCriteria(String criteria) {
        // Builds an operator node from the criteria, with a null first operand and the comparison
        // text as the second. It then replaces that text with a typed value and records the
        // value's type in flags. Callers can test the flags afterwards to learn what kind of value
        // the criteria compares against.
        FormulaNode f;

        try {
            // Two-character prefixes are tested before their one-character forms. '<=5' is
            // therefore read as <= with '5', not as < with '=5', and '<>x' is read as not-equal
            // rather than less-than.
            if (criteria.startsWith("<>")) {
                f = new NotEqualOperator(null, criteria.substring(2));
            } else if (criteria.startsWith("<=")) {
                f = new LessEqualOperator(null, criteria.substring(2));
            } else if (criteria.startsWith("<")) {
                f = new LessOperator(null, criteria.substring(1));
            } else if (criteria.startsWith(">=")) {
                f = new GreaterEqualOperator(null, criteria.substring(2));
            } else if (criteria.startsWith(">")) {
                f = new GreaterOperator(null, criteria.substring(1));
            } else {
                // With no operator prefix, the criteria-style functions listed here get
                // CriteriaEqualOperator, and every other node gets EqualOperator. The choice
                // depends on the class of this node, not on its token.
                if ((this instanceof SumIfFunction) || (this instanceof SumIfsFunction) || (this instanceof AverageIfFunction)
                        || (this instanceof AverageIfsFunction) || (this instanceof CountIfFunction) || (this instanceof CountIfsFunction)
                        || (this instanceof DAverageFunction) || (this instanceof DCountAFunction)) {
                    f = new CriteriaEqualOperator(null, criteria);
                } else {
                    f = new EqualOperator(null, criteria);
                }
            }

            // The comparison text sits at index 1 of the new operator's arguments; for '>=10' it
            // is '10'.
            String args = f.getArguments().elementAt(1).toString();

            // Flags are cleared before classifying. After a successful call exactly one type bit
            // is set, the one for the branch taken below.
            clearFlags();

            // A leading double quote, after trimming, marks text. The text is stored as given,
            // with its quotes and spaces kept.
            if (args.trim().startsWith("\"")) {
                f.getArguments().setElementAt(new StringValue(args), 1);
                setTextFlag();
            } else if (args.trim().toUpperCase().equals("TRUE") || args.trim().toUpperCase().equals("FALSE")) {
                // TRUE and FALSE in any letter case become a BooleanValue built from the trimmed,
                // upper-cased text, and the boolean flag is set.
                f.getArguments().setElementAt(new BooleanValue(args.trim().toUpperCase()), 1);
                setBooleanFlag();
            } else if (Formula.isError(args.trim())) {
                f.getArguments().setElementAt(new ErrorValue(args.trim().toUpperCase()), 1);
                setErrorFlag();
            } else {
                // Anything else is tried as a number. '10' gives a NumberValue and the number
                // flag, while 'apple' yields NaN and is stored as text with the text flag.
                NumberValue cellValue = new NumberValue(args);

                if (!Double.isNaN(cellValue.getNumber())) {
                    f.getArguments().setElementAt(cellValue, 1);
                    setNumberFlag();
                } else {
                    f.getArguments().setElementAt(new StringValue(args), 1);
                    setTextFlag();
                }
            }

            return f;
        } catch (Exception ex) {
            // Any exception while the operator is being built or classified returns this fallback
            // instead. The flags may already have been cleared by then, so noFlags() can be true
            // after a failed call.
            return new EqualOperator("1", "2");
        }
    }

    /**
     * Check if the number flag is set.
     */

    public boolean hasNumberFlag() {
        // Tests bit 2, which setNumberFlag() sets and parseCriteria() sets for numeric criteria.
        if ((flags & 2) == 2) {
            return true;
        }

        return false;
    }

    /**
     * Set the number flag.
     */

    public void setNumberFlag() {
        flags = flags | 2;
    }

    /**
     * Set the text flag.
     */

    public void setTextFlag() {
        // Bit 1 marks text. Because the flags are combined with OR, they only accumulate until
        // clearFlags() runs.
        flags = flags | 1;
    }

    /**
     * Check if the boolean flag is set.
     */

    public boolean hasBooleanFlag() {
        // Tests bit 4, which parseCriteria() sets when the criteria is TRUE or FALSE.
        if ((flags & 4) == 4) {
            return true;
        }

        return false;
    }

    /**
     * Set the error flag.
     */

    public void setErrorFlag() {
        // Bit 8 is set by parseCriteria() when Formula.isError() accepts the trimmed criteria
        // text.
        flags = flags | 8;
    }

    /**
     * Set the boolean flag.
     */

    public void setBooleanFlag() {
        flags = flags | 4;
    }

    /**
     * Clear all flags.
     */

    public void clearFlags() {
        // Resets every bit at once. parseCriteria() calls this before it classifies each new
        // criteria.
        flags = 0;
    }

    /**
     * If there are no flags (flags are not set).
     */

    public boolean noFlags() {
        // True only when no bit is set, for example before the first parseCriteria() call, after
        // clearFlags(), or after a parseCriteria() that threw after clearing.
        if (flags == 0) {
            return true;
        }

        return false;
    }

    /**
     * Sets row index in this node - shows the cell where the formula is defined.
     */

    public void setRowIndex(int rowIndex) {
        // Stored as given, with no range check. The constructor and initialize() set it, and
        // createEvaluator() passes it on.
        this.rowIndex = rowIndex;
    }

    /**
     * Gets the row index of this node.
     *
     * @return row index of this node.
     */

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Sets column index in this node - shows the cell where the formula is defined.
     */

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    /**
     * Gets the column index of this node.
     *
     * @return column index of this node.
     */

    public int getColumnIndex() {
        return this.columnIndex;
    }

    /**
     * Retrieves values for specified column index.
     *
     * @param col  column index.
     * @param mat matrix.
     * @return ArgumentList of the defined column from matrix.
     */

    public ArgumentList extractColumn(int col, Object[][] mat) {
        // The list length is the number of rows in mat. Every row must have an element at index
        // col, or ArrayIndexOutOfBoundsException is thrown.
        int len = mat.length;
        ArgumentList result = new ArgumentList(len);

        // A negative col returns an empty list instead of failing. For a 3×2 matrix, col 1 gives
        // the three second-column values, and col -1 gives none.
        if (col > -1) {
            for (int i = 0; i < len; i++) {
                result.addElement(mat[i][col]);
            }

            return result;
        }

        return result;
    }

    /**
     * Retrieves data values for specified column index.
     *
     * @param col  column index.
     * @param mat data value matrix.
     * @return ArrayValue of the defined column from matrix.
     */

    public ArrayValue extractColumnArray(int col, DataValue[][] mat) {
        int len = mat.length;
        // The result is always len×1. With a negative col, its cells are left null.
        DataValue[][] result = new DataValue[len][1];

        if (col > -1) {
            for (int i = 0; i < len; i++) {
                // Empty cells become the number 0, so numeric code sees a value in each cell.
                // Non-empty cells are the same objects as in mat, not copies.
                if (mat[i][col].isEmpty()) {
                    result[i][0] = new NumberValue(0.0);
                } else {
                    result[i][0] = mat[i][col];
                }
            }
        }

        return new ArrayValue(result, len, 1);
    }

    /**
     * Retrieves values for specified row index.
     *
     * @param row row index.
     * @param mat matrix.
     * @return ArgumentList of the defined row from matrix.
     */

    public ArgumentList extractRow(int row, Object[][] mat) {
        // mat[0] is read before row is checked, so mat needs at least one row even when row is
        // negative. The list length is the width of that first row.
        int len = mat[0].length;
        ArgumentList result = new ArgumentList(len);

        if (row > -1) {
            for (int i = 0; i < len; i++) {
                result.addElement(mat[row][i]);
            }

            return result;
        }

        return result;
    }

    /**
     * Retrieves data values for specified row index.
     *
     * @param row row index.
     * @param mat data value matrix.
     * @return ArrayValue of the defined row from matrix.
     */

    public ArrayValue extractRowArray(int row, DataValue[][] mat) {
        // As in extractRow(), mat must have at least one row. The result is 1×len, and a negative
        // row leaves its cells null.
        int len = mat[0].length;
        DataValue[][] result = new DataValue[1][len];

        if (row > -1) {
            for (int i = 0; i < len; i++) {
                // Empty cells become 0, as in extractColumnArray(). A row past the end of mat
                // throws ArrayIndexOutOfBoundsException.
                if (mat[row][i].isEmpty()) {
                    result[0][i] = new NumberValue(0.0);
                } else {
                    result[0][i] = mat[row][i];
                }
            }
        }

        return new ArrayValue(result, 1, len);
    }

    /**
     * Evaluate argument from arguments array.
     * @param argument - argument index
     * @return - data value (or error value)
     */
    public DataValue evaluateArgument(int argument) throws Exception {
        // The argument at this index must be a FormulaNode, and its result a DataValue. A plain
        // value in that slot throws ClassCastException.
        DataValue value = (DataValue) ((FormulaNode)this.getArguments().elementAt(argument)).createEvaluator().evaluate();

        if (value instanceof RangeValue) {
            // A single-cell range is resolved and its first element returned. A larger range
            // yields a #VALUE! error as a returned value, not as an exception.
            if (((RangeValue)value).isSingleCell()) {
                return ((RangeValue)value).resolve(this).getValue(0);
            } else {
                return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
            }
        } else {
            if (value instanceof ArrayValue) {
                // Arrays are treated the same way: a single value is unwrapped, and anything
                // larger becomes #VALUE!.
                if (((ArrayValue)value).isSingleValue()) {
                    return ((ArrayValue)value).resolve(this).getValue(0);
                } else {
                    return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
                }
            } else {
                return value;
            }
        }
    }

    @Override
    public String toString() {
        // Reads the reference style from the document's options, so the node needs a document set
        // through initialize(). Absolute references are always requested.
        return toFormulaString(document.easy_getOptions().IsR1C1ReferenceStyle(), true);
    }

    /**
     * Formats an N-ary tree formula as string
     *
     * @param isRCReferenceStyle - option to output in R1C1 reference style
     */
    public String toR1C1String(boolean isRCReferenceStyle) {
        // Always asks for absolute references. Only the reference style is chosen by the caller.
        return toFormulaString(isRCReferenceStyle, true);
    }

    /**
     * Formats an N-ary tree formula as string
     *
     * @param isRCReferenceStyle            - option to output in R1C1 reference style
     * @param isAbsoluteReferenceUsed       - option that indicates if to use absolute reference type
     */
    public String toFormulaString(boolean isRCReferenceStyle, boolean isAbsoluteReferenceUsed) {
        // Each operator prints its formatted operands in a fixed layout and recurses into nested
        // nodes through formatOperand(). Binary operators are always wrapped in parentheses, so
        // nesting needs no precedence rules. A SUM_OPERATOR over a and a MULTIPLY_OPERATOR over b
        // and c prints '(a + (b * c))'.
        String formulaString = "";

        if (getFunctionName().equals("NAME_HANDLER")) {
            // A name node prints the text of its second argument, not its first. The argument list
            // therefore needs at least two elements.
            formulaString = this.getArguments().elementAt(1).toString();
        } else if (getFunctionName().equals("EASY_PLACEHOLDER")) {
            // A placeholder prints only its first argument, so any further arguments never appear
            // in the output.
            formulaString += formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false);
        } else if (getFunctionName().equals("SUM_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " + " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("MINUS_OPERATOR")) {
            // Unary minus and percent are not parenthesized: they print as '-x' and 'x%'.
            formulaString = "-" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false);
        } else if (getFunctionName().equals("SUBTRACT_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " - " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("MULTIPLY_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " * " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("POWER_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " ^ " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("DIVIDE_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " / " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("PERCENT_OPERATOR")) {
            formulaString += formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + "%";
        } else if (getFunctionName().equals("CONCATENATE_OPERATOR")) {
            // The & node may hold more than two operands, and each is joined in turn.
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false);
            for (int i = 1; i < getArguments().size(); i++) {
                formulaString += " & " + formatOperand(getArguments().elementAt(i), isRCReferenceStyle, isAbsoluteReferenceUsed, false);
            }
            formulaString += ")";
        } else if (getFunctionName().equals("LESS_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " < " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("LESSEQ_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " <= " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("EQUAL_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " = " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("GREATEREQ_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " >= " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("GREATER_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " > " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("NOTEQUAL_OPERATOR")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " <> " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("INTERSECT_RANGE")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    " " + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("UNION_RANGE")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    "," + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else if (getFunctionName().equals("CONCAT_RANGE")) {
            formulaString += "(" + formatOperand(this.getArguments().elementAt(0), isRCReferenceStyle, isAbsoluteReferenceUsed, false) +
                    ":" + formatOperand(this.getArguments().elementAt(1), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ")";
        } else {
            // Any other node prints as NAME(arg1, arg2). Each operand is followed by ', ', and the
            // last two characters are cut when there is at least one argument. With no arguments,
            // NOW prints as 'NOW()'.
            formulaString = getFunctionName() + "(";

            for (int i = 0; i < getArguments().size(); i++) {
                formulaString += formatOperand(getArguments().elementAt(i), isRCReferenceStyle, isAbsoluteReferenceUsed, false) + ", ";
            }

            if (getArguments().size() > 0) {
                formulaString = formulaString.substring(0, formulaString.length() - 2);
            }

            formulaString += ")";
        }

        return formulaString;
    }

    /**
     * Formats an N-ary tree formula as display string, with the function prefix and quoted operands.
     */
    public String toDisplayString(boolean isR1C1ReferenceUsed) {
        // Always requests absolute references and the display form, with quote set to true for
        // every nested operand.
        return toDisplayStringWithQuotes(isR1C1ReferenceUsed, true);
    }

    /**
     * Formats an N-ary tree formula as display string, with the function prefix and quoted operands.
     */
    public String toDisplayStringWithQuotes(boolean isR1C1ReferenceUsed, boolean isAbsoluteReferenceUsed) {
        // Uses the same layouts as toFormulaString(), but nested nodes print as display strings
        // and ranges receive quote set to true.
        String displayString = "";

        if (getFunctionName().equals("NAME_HANDLER")) {
            displayString = this.getArguments().elementAt(1).toString();
        } else if (getFunctionName().equals("EASY_PLACEHOLDER")) {
            displayString += formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true);
        } else if (getFunctionName().equals("SUM_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " + " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("MINUS_OPERATOR")) {
            displayString = "-" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true);
        } else if (getFunctionName().equals("SUBTRACT_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " - " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("MULTIPLY_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " * " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("POWER_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " ^ " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("DIVIDE_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " / " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("PERCENT_OPERATOR")) {
            displayString += formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + "%";
        } else if (getFunctionName().equals("CONCATENATE_OPERATOR")) {
            // The & node may hold more than two operands, and each is joined in turn.
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true);
            for (int i = 1; i < getArguments().size(); i++) {
                displayString += " & " + formatOperand(getArguments().elementAt(i), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true);
            }
            displayString += ")";
        } else if (getFunctionName().equals("LESS_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " < " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("LESSEQ_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " <= " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("EQUAL_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " = " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("GREATEREQ_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " >= " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("GREATER_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " > " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("NOTEQUAL_OPERATOR")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) +
                    " <> " + formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("INTERSECT_RANGE")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + " " +
                    formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("UNION_RANGE")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + "," +
                    formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else if (getFunctionName().equals("CONCAT_RANGE")) {
            displayString += "(" + formatOperand(this.getArguments().elementAt(0), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ":" +
                    formatOperand(this.getArguments().elementAt(1), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ")";
        } else {
            // The generic form puts the token's getPrefix() text before the name. The operator
            // layouts above add no prefix.
            displayString = getToken().getPrefix() + getFunctionName() + "(";

            for (int i = 0; i < getArguments().size(); i++) {
                displayString += formatOperand(getArguments().elementAt(i), isR1C1ReferenceUsed, isAbsoluteReferenceUsed, true) + ", ";
            }

            if (getArguments().size() > 0) {
                displayString = displayString.substring(0, displayString.length() - 2);
            }

            displayString += ")";
        }

        return displayString;
    }

    /**
     * Ranges format themselves using the quote flag. Nested nodes choose display or formula form
     * by that same flag, so one call style runs through the whole tree.
     */
    private String formatOperand(Object operand, boolean isRCReferenceStyle, boolean isAbsoluteReferenceUsed, boolean quote) {
        if (operand instanceof RangeValue) {
            return ((RangeValue) operand).toFormulaString(isRCReferenceStyle, isAbsoluteReferenceUsed, quote);
        } else if (operand instanceof FormulaNode) {
            if (quote) {
                return ((FormulaNode) operand).toDisplayStringWithQuotes(isRCReferenceStyle, isAbsoluteReferenceUsed);
            } else {
                return ((FormulaNode) operand).toFormulaString(isRCReferenceStyle, isAbsoluteReferenceUsed);
            }
        } else {
            if (operand instanceof DataValue) {
                DataValue data = (DataValue) operand;

                // Non-empty text is quoted whatever the quote flag says. Text abc prints as "abc"
                // in both formula and display output, and empty text prints as nothing.
                if (data.isText()) {
                    if (data.isEmpty()) {
                        return "";
                    } else {
                        return "\"" + operand.toString() + "\"";
                    }
                }
            }
        }

        // Numbers, booleans, errors and anything else fall back to toString(). A null operand
        // therefore throws NullPointerException here.
        return operand.toString();
    }
}
