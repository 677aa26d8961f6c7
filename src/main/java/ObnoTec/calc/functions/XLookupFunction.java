/*
 * Implements an XLOOKUP-style search. evaluate reads and checks up to six arguments, turns the
 * lookup value, lookup array and return array into grids, and reduces the lookup array to one row
 * or column vector. lookupValues then searches that vector for each cell of the lookup-value grid,
 * stepping with advanceIndex, which walks forward, backward or by halving, with compareForMatch
 * choosing the half. Text compares case-insensitively, and match type 2 matches wildcards through
 * wildcardToRegex and matchWildcard. A hit selects a row or column of the return array; one lookup
 * value gives one result, several give an array of their shape.
 */
package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArrayValue;
import ObnoTec.calc.formula.BooleanValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.RangeValue;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.StringValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.ArgumentList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends FormulaNode directly and evaluates its own argument nodes, returning each argument error
 * or failed check as an ErrorValue result.
 */
public class XLookupFunction extends FormulaNode {

    public XLookupFunction() {
    }

    /**
     * Stores the parsed arguments and the token; evaluate reads them back through getArguments.
     */
    public XLookupFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    @Override
    public Object evaluate() throws Exception {
        // The argument count is checked before any argument is evaluated.
        checkParamCount();

        setLabel("General");
        setAlias("string");

        // With no arguments the argument list supplies the result and nothing else is read.
        if (getArguments().hasNoArguments()) {
            return getArguments().getEmptyResult();
        }

        //read lookup_value
        DataValue arrLookupValue = (DataValue) ((FormulaNode) getArguments().elementAt(0)).createEvaluator().evaluate();
        // A plain value stays as a one-by-one grid, so lookupValues can treat every lookup value
        // as a grid and unwrap a single answer at the end.
        DataValue[][] lookup_value = new DataValue[1][1];
        lookup_value[0][0] = arrLookupValue;
        // An error as the lookup value is returned at once, before the other arguments are read.
        if (arrLookupValue instanceof ErrorValue) {
            return arrLookupValue;
        }
        // A range is read into its values, so a three-cell column as lookup value gives a
        // three-by-one grid and three answers.
        if (arrLookupValue instanceof RangeValue) {
            lookup_value = ((RangeValue) arrLookupValue).toArray(this).getValues();
        } else {
            if (arrLookupValue instanceof ArrayValue) {
                lookup_value = ((ArrayValue) arrLookupValue).getValues();
            }
        }

        //read lookup_array
        DataValue arrLookupArray = (DataValue) ((FormulaNode) getArguments().elementAt(1)).createEvaluator().evaluate();
        DataValue[][] lookup_array = null;
        if (arrLookupArray instanceof ErrorValue) {
            return arrLookupArray;
        }
        if (arrLookupArray instanceof RangeValue) {
            lookup_array = ((RangeValue) arrLookupArray).toArray(this).getValues();
        } else {
            if (arrLookupArray instanceof ArrayValue) {
                lookup_array = ((ArrayValue) arrLookupArray).getValues();
            } else {
                // Only a range or an array can be the lookup array; a single value gives #VALUE!.
                return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
            }
        }
        // A two-dimensional lookup array is refused: with 3 rows and 2 columns both sizes exceed
        // 1, while a 1-by-5 row or a 5-by-1 column passes.
        if (lookup_array.length > 1 && lookup_array[0].length > 1) {
            return new ErrorValue("lookup_array must be an one-row or an one-column range", "#VALUE!");
        }

        //read return_array
        DataValue arrReturnArray = (DataValue) ((FormulaNode) getArguments().elementAt(2)).createEvaluator().evaluate();
        DataValue[][] return_array = null;
        if (arrReturnArray instanceof ErrorValue) {
            return arrReturnArray;
        }
        if (arrReturnArray instanceof RangeValue) {
            return_array = ((RangeValue) arrReturnArray).toArray(this).getValues();
        } else {
            if (arrReturnArray instanceof ArrayValue) {
                return_array = ((ArrayValue) arrReturnArray).getValues();
            } else {
                // The return array must also be a range or an array; a single value gives #VALUE!.
                return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
            }
        }

        //check array parameters
        if (lookup_array.length > 1 && lookup_array.length != return_array.length
                || lookup_array[0].length > 1 && lookup_array[0].length != return_array[0].length) {
            // Sizes are compared only along the vector's length: a 5-row lookup column needs 5
            // return rows but allows any number of columns, and a one-by-one lookup array passes
            // with any return array.
            return new ErrorValue("lookup_array and return_array must have the same size", "#VALUE!");
        }

        //read [if_not_found]
        DataValue arrIfNotFound = null;
        // if_not_found is read only when a fourth argument exists; a one-cell range is replaced by
        // its value, and a blank cell there becomes 0.
        if (getArguments().size() > 3) {
            arrIfNotFound = (DataValue) ((FormulaNode) getArguments().elementAt(3)).createEvaluator().evaluate();
            if (arrIfNotFound instanceof RangeValue && ((RangeValue) arrIfNotFound).isSingleCell()) {
                arrIfNotFound = ((RangeValue) arrIfNotFound).getSingleValue();
                if (arrIfNotFound.isEmpty()) {
                    arrIfNotFound = new NumberValue(0.0);
                }
            }
        }
        // Without if_not_found, or with an empty value that was not a one-cell range, a miss gives
        // #N/A.
        if (arrIfNotFound == null) {
            arrIfNotFound = new ErrorValue("#N/A");
        } else {
            if (arrIfNotFound.isEmpty()) {
                arrIfNotFound = new ErrorValue("#N/A");
            }
        }
        //read [match type]
        double matchType = 0;

        // Match type defaults to 0, an exact match; 1 and -1 also accept the next larger or next
        // smaller value, and 2 treats text as a wildcard pattern. A blank value keeps the default.
        if (getArguments().size() > 4) {
            DataValue matchTypeValue = evaluateArgument(4);
            if (matchTypeValue instanceof ErrorValue) {
                return matchTypeValue;
            }
            if (!matchTypeValue.isEmpty()) {
                // Only the whole numbers -1, 0, 1 and 2 pass, so the later cast to int is exact.
                matchType = matchTypeValue.getNumber();
                if (Double.isNaN(matchType)) {
                    return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
                } else if (matchType != 0 && matchType != -1 && matchType != 1 && matchType != 2) {
                    return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
                }
            }
        }
        //read [search_order]
        double searchOrder = 1;
        // Search order defaults to 1, first to last; -1 searches last to first, and 2 and -2 run a
        // binary search on a vector sorted ascending or descending. A blank value keeps the
        // default.
        if (getArguments().size() > 5) {
            DataValue searchOrderValue = evaluateArgument(5);
            if (searchOrderValue instanceof ErrorValue) {
                return searchOrderValue;
            }
            if (!searchOrderValue.isEmpty()) {
                searchOrder = searchOrderValue.getNumber();

                if (Double.isNaN(searchOrder)) {
                    return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
                } else if (searchOrder != 1 && searchOrder != -1 && searchOrder != 2 && searchOrder != -2) {
                    return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
                }
            }
        }

        ArgumentList vector = null;
        // A lookup array with at least as many rows as columns is read as a column, a one-by-one
        // array included; the flag later decides whether a hit picks a row or a column of the
        // return array.
        boolean isColumnVector = lookup_array.length >= lookup_array[0].length;
        if (isColumnVector) {
            vector = extractColumn(0, lookup_array);
        } else {
            vector = extractRow(0, lookup_array);
        }

        //calculate lookup for each element of lookup_value
        return lookupValues(lookup_value, vector, return_array, arrIfNotFound, (int) matchType,
                (int) searchOrder, isColumnVector);
    }
//Moves indexRange to the next element to be processed, depending on the search order; returns false when the search is finished

    boolean advanceIndex(int searchOrder, ArgumentList vector, int[] indexRange, DataValue current) {
        // Linear orders keep one index in indexRange[0], starting from the Integer.MIN_VALUE mark
        // that means nothing has been visited yet; the forward search runs 0, 1, 2 and stops once
        // the index reaches the vector size.
        if (searchOrder == 1) {
            if (indexRange[0] == Integer.MIN_VALUE) {
                indexRange[0] = 0;                   //Start search at the beginning of the vector
            } else {
                indexRange[0]++;
            }
            if (vector.size() > indexRange[0]) {
                return true;
            }
            return false;
        } else if (searchOrder == -1) {        //Start search at the end of vector
            // The backward search starts at the last index and ends once the index drops below 0,
            // so an empty vector starts at -1 and visits nothing.
            if (indexRange[0] == Integer.MIN_VALUE) {
                indexRange[0] = vector.size() - 1;
            } else {
                indexRange[0]--;                 //search backwards
            }
            if (indexRange[0] >= 0) {
                return true;
            }
            return false;
        } else if (searchOrder == 2 || searchOrder == -2) {
            //vector is assumed to have already been sorted
            if (indexRange[0] <= indexRange[1]) {
                // The probe index is not written back unless the middle value equals the current
                // value, so the caller reads the low bound instead. The search stops only when the
                // low bound passes the high bound, so a last remaining cell is still probed.
                int middle = (indexRange[0] + indexRange[1]) / 2;
                // A case-insensitive text equality puts the low bound on middle, for the caller to
                // read, and ends the search after that probe, so a cell of another type that the
                // caller passes over is not probed again.
                if (vector.elementAt(middle).toString().toUpperCase().equals(current.toString().toUpperCase())) {
                    indexRange[0] = middle;
                    indexRange[1] = middle - 1;
                } else {
                    // Otherwise compareForMatch picks the half. Example: ascending 10, 20, 30, 40,
                    // looking up 30: bounds 0 to 3, middle 1 holds 20, not 30, so the low bound
                    // moves to 2, and the caller reads 30 and stops on the exact match.
                    if (compareForMatch(current, (DataValue) vector.elementAt(middle), searchOrder)) {
                        indexRange[1] = middle - 1;
                        if (indexRange[0] > indexRange[1]) {
                            return false;
                        }
                    } else {
                        indexRange[0] = middle + 1;
                        if (indexRange[0] > indexRange[1]) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        // Crossed binary bounds, or a search order other than 1, -1, 2 or -2, end the search.
        return false; //search is finished
    }

    /* tells whether the binary search continues in the lower half, for the given search order */
    private boolean compareForMatch(DataValue current, DataValue vectorItem, int matchCase) {
        // matchCase receives the search order here, not the match type. For 2, a vector sorted
        // ascending, the lower half is chosen when the item at middle is greater than the value
        // sought; for -2, sorted descending, it is chosen when that item is smaller.
        if (matchCase == 2) {
            if (current instanceof NumberValue || current instanceof BooleanValue) {
                // Numbers and logical values compare through getNumber; a NaN on either side makes
                // the test false and chooses the upper half.
                if (current.getNumber() < vectorItem.getNumber()) {
                    return true;
                }
                return false;
            } else if (current instanceof StringValue) {
                // Text compares by its upper-case form, so case does not steer the search.
                if (vectorItem.toString().toUpperCase().compareTo(
                        current.toString().toUpperCase()) > 0) {
                    return true;
                }
                return false;
            }
        } else if (matchCase == -2) {
            if (current instanceof NumberValue || current instanceof BooleanValue) {
                if (current.getNumber() > vectorItem.getNumber()) {
                    return true;
                }
                return false;
            } else if (current instanceof StringValue) {
                if (vectorItem.toString().toUpperCase().compareTo(
                        current.toString().toUpperCase()) < 0) {
                    return true;
                }
                return false;
            }
        }
        // A value of any other class, or any other order, chooses the upper half.
        return false;
    }

    /* looks up each element of lValues in vector and returns the matching entries of lArray */
    private Object lookupValues(DataValue[][] lValues, ArgumentList vector,
            DataValue[][] lArray, DataValue notFound, int matchCase,
            int searchOrder, boolean isColumnVector) {
        // result has the shape of the lookup-value grid, one answer per cell.
        DataValue[][] result;

        int linesLookup = lValues.length;
        int colsLookup = lValues[0].length;
        result = new DataValue[linesLookup][colsLookup];

        for (int i = 0; i < linesLookup; i++) {
            for (int j = 0; j < colsLookup; j++) {
                DataValue compareWith = lValues[i][j];
                // index stays -1 until a cell is accepted; -1 at the end means the if_not_found
                // value is used.
                int index = -1;
                boolean foundCompareType = false;                //used to tell whether a value of a comparable type has been found
                // For a number, gap holds the closest candidate so far for an approximate match,
                // with NaN meaning none yet.
                if (compareWith instanceof NumberValue) {
                    double gap = Double.NaN;
                    int[] indexHolder;
                    // Linear orders start from the Integer.MIN_VALUE mark, binary orders from the
                    // full bounds 0 to size - 1; the text and logical branches set up the same
                    // way.
                    if (searchOrder != 2 && searchOrder != -2) {
                        indexHolder = new int[]{Integer.MIN_VALUE};
                    } else {
                        indexHolder = new int[]{0, vector.size() - 1};
                    }
                    while (advanceIndex(searchOrder, vector, indexHolder, compareWith)) {
                        int index2 = indexHolder[0];
                        DataValue cell = vector.getValue(index2);
                        // Error cells are skipped; in a binary search the continue still lets
                        // advanceIndex move the bounds on the next loop test.
                        if (cell instanceof ErrorValue) {
                            continue;
                        }
                        if (isSingleCell(cell)) {
                            if (cell instanceof NumberValue) {
                                foundCompareType = true;
                                // An exact equal ends the search at once, whatever the match type.
                                if (cell.getNumber() == compareWith.getNumber()) {
                                    index = index2;
                                    break;          //break from while
                                } else if (matchCase == 1 && cell.getNumber() >= compareWith.getNumber()) {
                                    if (Double.isNaN(gap)) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    } else if (cell.getNumber() < gap) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    }
                                } else if (matchCase == -1 && cell.getNumber() <= compareWith.getNumber()) {
                                    if (Double.isNaN(gap)) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    } else if (cell.getNumber() > gap) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    }
                                }
                            } else if (foundCompareType) {
                                break;
                            }
                        }
                    }
                } else if (compareWith instanceof StringValue) {
                    // Text follows the same steps on upper-case forms, so "abc" equals "ABC", and
                    // gap holds the candidate in upper case.
                    String gap = null;
                    int[] indexHolder;
                    if (searchOrder != 2 && searchOrder != -2) {
                        indexHolder = new int[]{Integer.MIN_VALUE};
                    } else {
                        indexHolder = new int[]{0, vector.size() - 1};
                    }
                    while (advanceIndex(searchOrder, vector, indexHolder, compareWith)) {
                        int index2 = indexHolder[0];
                        DataValue cell = vector.getValue(index2);
                        if (cell instanceof ErrorValue) {
                            continue;
                        }
                        if (isSingleCell(cell)) {
                            if (cell instanceof StringValue) {
                                foundCompareType = true;
                                // Case-insensitive equality is tested first for every match type,
                                // 2 included.
                                if (cell.toString().toUpperCase().equals(
                                        compareWith.toString().toUpperCase())) {
                                    index = index2;
                                    break;          // break from while
                                } else if (matchCase == 1
                                        && cell.toString().toUpperCase().compareTo(
                                        compareWith.toString().toUpperCase()) >= 0) {
                                    // Approximate text matches order by String.compareTo on the
                                    // upper-case forms, which compares character codes, so "B10"
                                    // sorts before "B9".
                                    if (gap == null) {
                                        gap = cell.toString().toUpperCase();
                                        index = index2;
                                    } else if (cell.toString().toUpperCase().compareTo(
                                            gap.toUpperCase()) < 0) {
                                        gap = cell.toString().toUpperCase();
                                        index = index2;
                                    }
                                } else if (matchCase == -1
                                        && cell.toString().toUpperCase().compareTo(
                                        compareWith.toString().toUpperCase()) <= 0) {
                                    if (gap == null) {
                                        gap = cell.toString().toUpperCase();
                                        index = index2;
                                    } else if (cell.toString().toUpperCase().compareTo(
                                            gap.toUpperCase()) > 0) {
                                        gap = cell.toString().toUpperCase();
                                        index = index2;
                                    }
                                } else if (matchCase == 2
                                        && matchWildcard(
                                        cell.toString().toUpperCase(),
                                        compareWith.toString().toUpperCase())) {
                                    // Match type 2 accepts the first cell in search order that the
                                    // whole upper-cased pattern covers.
                                    index = index2;
                                    break;          // break from while
                                }
                            } else if (foundCompareType) {
                                break;
                            }
                        }
                    }
                } else if (compareWith instanceof BooleanValue) {
                    // A logical value compares through getNumber with both logical and number
                    // cells, under the same nearest-value rules as numbers.
                    double gap = Double.NaN;
                    int[] indexHolder;
                    if (searchOrder != 2 && searchOrder != -2) {
                        indexHolder = new int[]{Integer.MIN_VALUE};
                    } else {
                        indexHolder = new int[]{0, vector.size() - 1};
                    }
                    while (advanceIndex(searchOrder, vector, indexHolder, compareWith)) {
                        int index2 = indexHolder[0];
                        DataValue cell = vector.getValue(index2);
                        if (cell instanceof ErrorValue) {
                            continue;
                        }
                        if (isSingleCell(cell)) {
                            if (cell instanceof BooleanValue
                                    || cell instanceof NumberValue) {
                                foundCompareType = true;
                                if (cell.getNumber() == compareWith.getNumber()) {
                                    index = index2;
                                    break;          //break from while
                                } else if (matchCase == 1
                                        && cell.getNumber() >= compareWith.getNumber()) {
                                    if (Double.isNaN(gap)) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    } else if (cell.getNumber() < gap) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    }
                                } else if (matchCase == -1
                                        && cell.getNumber() <= compareWith.getNumber()) {
                                    if (Double.isNaN(gap)) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    } else if (cell.getNumber() > gap) {
                                        gap = cell.getNumber();
                                        index = index2;
                                    }
                                }
                            } else if (foundCompareType) {
                                break;
                            }
                        }
                    }
                } else if (compareWith instanceof ErrorValue) {
                    // An error as a lookup value becomes that cell's answer without any search.
                    result[i][j] = compareWith;
                    // The loop goes on with the next lookup value.
                    continue;
                } else {
                    // A lookup value of any other class gets #VALUE! in its own cell only; the
                    // other cells are still searched.
                    result[i][j] = new ErrorValue(
                            "Wrong type of argument/operand!",
                            "#VALUE!");
                    continue;
                }
                if (index == -1) {
                    // The same notFound object is placed in every cell that misses.
                    result[i][j] = notFound;
                } else {
                    ArrayValue resArr = null;

                    //Take the response from lArray at the found index: its row where the
                    //lookup vector is a column, else its column
                    if (!isColumnVector) {
                        resArr = extractColumnArray(index, lArray);
                    } else {
                        resArr = extractRowArray(index, lArray);
                    }

                    // A one-by-one slice is unwrapped to its value; a wider slice stays an array
                    // inside the result cell.
                    if (resArr.getRowCount() == 1 && resArr.getColumnCount() == 1) {
                        result[i][j] = resArr.getValues()[0][0];
                    } else {
                        result[i][j] = resArr;
                    }
                    // An empty returned cell becomes 0.
                    if (result[i][j].isEmpty()) {
                        result[i][j] = new NumberValue(0.0);
                    }
                }
            }
        }

        // A single lookup value returns its answer directly, which may itself be an array;
        // otherwise the answers come back as an array of the lookup grid's shape.
        if (linesLookup == 1 && colsLookup == 1) {
            return result[0][0];
        } else {
            return new ArrayValue(result, linesLookup, colsLookup);
        }
    }

    /* return true if valueOperand is single cell */
    private boolean isSingleCell(DataValue valueOperand) {
        // Ranges and arrays count as single only at one row by one column; every other value
        // counts as single.
        boolean isSingle = false;
        if (valueOperand instanceof RangeValue) {
            RangeValue range = (RangeValue) valueOperand;
            if (range.getRowCount() == 1
                    && range.getColumnCount() == 1) {
                isSingle = true;
            }
        } else {
            if (valueOperand instanceof ArrayValue) {
                ArrayValue arrVal = (ArrayValue) valueOperand;
                if (arrVal.getRowCount() == 1 && arrVal.getColumnCount() == 1) {
                    isSingle = true;
                }
            } else {
                isSingle = true;
            }
        }

        return isSingle;
    }

    /**
     * The pattern is compiled anew on each call. The first match found must equal the whole
     * source: pattern A matches A but not AA, since find stops at the first A.
     */
    boolean matchWildcard(String source, String pattern) {
        Pattern p = Pattern.compile(wildcardToRegex(pattern));
        Matcher m = p.matcher(source);

        if (m.find()) {
            if (m.group().equals(source)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /* converts a wildcard pattern (?, * and the ~ escape) to a regular expression */
    String wildcardToRegex(String pat) {
        // Regular-expression metacharacters are escaped so they match literally; ? becomes exactly
        // one character and * any run, including none.
        String result = "";
        String specialChars = "[]\\^$.|+(){}";
        char[] chars = pat.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (specialChars.indexOf(chars[i] + "") > -1) {
                result += "\\" + chars[i];
            } else {
                if (chars[i] == '?') {
                    // A ~ before ? or * was already appended as a plain character, so it is cut
                    // from the end of result and the mark is escaped instead: A~*B turns into A\*B
                    // and matches a literal asterisk.
                    if (i > 0 && chars[i - 1] == '~') {
                        result = result.substring(0, result.lastIndexOf("~")) + "\\?";
                    } else {
                        result += ".{1}";
                    }
                } else {
                    if (chars[i] == '*') {
                        if (i > 0 && chars[i - 1] == '~') {
                            result = result.substring(0, result.lastIndexOf("~")) + "\\*";
                        } else {
                            result += ".*";
                        }
                    } else {
                        // Every other character, including a ~ not followed by ? or *, is copied
                        // unchanged.
                        result += chars[i];
                    }
                }
            }
        }

        return result;
    }
}
