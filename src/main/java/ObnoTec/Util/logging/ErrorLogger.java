package ObnoTec.Util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the exceptions that the library catches and goes on from.
 */
public class ErrorLogger {

    private static final Logger LOGGER = Logger.getLogger("ObnoTec");

    public static void log(Exception ex) {
        // The warning carries the stack trace. The message may be null.
        LOGGER.log(Level.WARNING, ex.getMessage(), ex);
    }
}
