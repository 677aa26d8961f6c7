/*
 * Computes the net present value of cash flows that fall on irregular dates. The first argument is
 * read as one rate. The second and third arguments are each turned into a list, and the two lists
 * are walked in step by index. Each value is discounted by (1 + rate) raised to the number of
 * 365-day years between its date and the first date. Any error value found in the rate, a value or
 * a date is returned unchanged, and the first check that fails ends the evaluation.
 */
package ObnoTec.calc.functions;

import ObnoTec.Util.Conversion.ByteConversion;
import ObnoTec.Util.Conversion.NumberConversion;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FormulaNode;
import ObnoTec.calc.formula.RangeValue;
import ObnoTec.calc.formula.NumberValue;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.StringValue;
import ObnoTec.calc.formula.FunctionToken;
import ObnoTec.calc.formula.ArgumentList;

public class XnpvFunction extends FormulaNode {

    public XnpvFunction() {
    }

    public XnpvFunction(ArgumentList arguments, FunctionToken token) {
        setArguments(arguments);
        setToken(token);
    }

    @Override
    public Object evaluate() throws Exception {
        checkParamCount();
        setAlias("numeric");
        setLabel("General");

        // With no arguments, the list's own empty result is returned before any element is read.
        if (getArguments().hasNoArguments()) {
            return getArguments().getEmptyResult();
        }

        double rate = 0;

        // A range is accepted as the rate only when it is a single cell, whose value then replaces
        // it, so A1 works but A1:A2 gives #VALUE!.
        DataValue singleValue = (DataValue) ((FormulaNode) getArguments().elementAt(0)).createEvaluator().evaluate();
        if (singleValue instanceof RangeValue) {
            RangeValue val = (RangeValue) singleValue;
            if (val.getRowCount() == 1 && val.getColumnCount() == 1) {
                singleValue = val.getSingleValue();
            } else {
                return new ErrorValue(
                        "The first argument must be numeric", "#VALUE!");
            }
        }

        if (singleValue instanceof ErrorValue) {
            return singleValue;
        } else if (singleValue instanceof NumberValue) {
            rate = singleValue.getNumber();
            // An empty numeric cell counts as a rate of 0, which the positive-rate check below
            // then rejects with #NUM!.
            if (singleValue.isEmpty()) {
                rate = 0;
            }
            if (Double.isNaN(rate)) {
                return new ErrorValue("The first argument must be numeric",
                        "#VALUE!");
            }
        } else if (singleValue instanceof StringValue) {
            // Text is converted when ByteConversion.IsDouble accepts it, so a cell holding the
            // text of a number still works; empty text becomes 0 and later fails the positive-rate
            // check.
            if (singleValue.isEmpty()) {
                rate = 0;
            } else if (ByteConversion.IsDouble(singleValue.toString())) {
                rate = NumberConversion.toDouble(singleValue.toString());
            } else {
                return new ErrorValue("The first argument must be numeric",
                        "#VALUE!");
            }
        } else {
            return new ErrorValue("The rate argument must be reference to a cell or a range",
                    "#VALUE!");
        }
        // Zero and negative rates are rejected with #NUM!, so the base 1 + rate used in the loop
        // is always above 1.
        if (rate <= 0) {
            return new ErrorValue("The first argument must be numeric greater than 0", "#NUM!");
        }

        // A range is flattened by resolve into an ArgumentList, while a single number, text or
        // error is wrapped as a one-element list, so the loop below treats both forms alike.
        DataValue values = (DataValue) ((FormulaNode) getArguments().elementAt(1)).createEvaluator().evaluate();
        ArgumentList listOfValues = new ArgumentList();
        if (values instanceof RangeValue) {
            listOfValues = ((RangeValue) values).resolve(this);
        } else if (values instanceof NumberValue || values instanceof StringValue
                || values instanceof ErrorValue) {
            listOfValues.addElement(values);
        } else {
            return new ErrorValue("The second argument must be numeric", "#VALUE!");
        }

        DataValue dates = (DataValue) ((FormulaNode) getArguments().elementAt(2)).createEvaluator().evaluate();
        ArgumentList listOfDates = new ArgumentList();
        if (dates instanceof RangeValue) {
            listOfDates = ((RangeValue) dates).resolve(this);
        } else if (dates instanceof NumberValue || dates instanceof StringValue
                || dates instanceof ErrorValue) {
            listOfDates.addElement(dates);
        } else {
            return new ErrorValue("Wrong type of argument/operand!", "#VALUE!");
        }
        int length = listOfValues.size();
        // Values and dates pair up by index, so their sizes must match; for example, three values
        // against two dates gives #NUM!.
        if (listOfDates.size() != length) {
            return new ErrorValue("values and dates params must have same size",
                    "#NUM!");
        }

        // Holds the first date once the loop reaches index 0; the initial 1 is overwritten before
        // it is ever compared.
        double startValueDate = 1;

        double result = 0;
        for (int i = 0; i < length; i++) {
            DataValue value = listOfValues.getValue(i);
            // Entries are checked in order, so the first error or non-number stops the loop and no
            // partial sum is returned.
            if (value instanceof ErrorValue) {
                return value;
            } else if (value instanceof NumberValue) {
                double currentValue = value.getNumber();
                DataValue date = listOfDates.getValue(i);
                if (date instanceof ErrorValue) {
                    return date;
                } else if (date instanceof NumberValue) {
                    double currentDate = date.getNumber();
                    if (Double.isNaN(currentDate)) {
                        return new ErrorValue("The dates argument must contain dates",
                                "#NUM!");
                    }
                    // The cast drops any time-of-day fraction, so 45000.75 counts as day 45000;
                    // the day must then be positive.
                    currentDate = (int) currentDate;
                    if (currentDate <= 0) {
                        return new ErrorValue("The dates argument must contain dates",
                                "#NUM!");
                    }
                    // The first date is the base for every exponent, and any later date earlier
                    // than it is rejected; later dates need not be sorted among themselves.
                    if (i == 0) {
                        startValueDate = currentDate;
                    }
                    if (currentDate < startValueDate) {
                        return new ErrorValue("The date precedes the starting date",
                                "#NUM!");
                    }
                    // With rate 0.1, values 100 and 110, and dates 100 and 465, the first term is
                    // 100 / 1.1^0 = 100. The second term has exponent (465 - 100) / 365 = 1 and
                    // adds 110 / 1.1 = 100, giving 200.
                    currentDate -= startValueDate;
                    currentDate /= 365;
                    result += currentValue / Math.pow(1 + rate, currentDate);
                } else {
                    return new ErrorValue("The dates argument must contain dates",
                            "#NUM!");
                }

            } else {
                return new ErrorValue("The second argument must be numeric",
                        "#NUM!");
            }


        }
        return new NumberValue(result);
    }
}
