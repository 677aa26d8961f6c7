package ObnoTec.stubs;

import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;

/**
 * Stands in for the real-time data server that RTD reaches by its ProgID: it holds no topics, so
 * it answers #N/A, as while no server answers.
 */
public class RtdServer {

    public static DataValue connect(String progId, String server, String[] topics) {
        return new ErrorValue("No real-time data server " + progId, "#N/A");
    }
}
