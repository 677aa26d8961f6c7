package ObnoTec.stubs;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;

/**
 * Stands in for the host's code library loader that CALL reaches (a library of compiled code and
 * a procedure in it): it loads nothing, so it answers #VALUE!, as when the library or the
 * procedure cannot be found.
 */
public class CodeLibraryHost {

    public static DataValue call(String module, String procedure, String typeText, DataValue[] arguments) {
        return new ErrorValue("Cannot load " + procedure + " from " + module, "#VALUE!");
    }
}
