/*
 * Maps an exception to an ErrorManagement for reporting, and prints an AutoUpgException's cause to
 * the log and to standard error.
 */
package oracle.upgrade.commons.errors;

import java.util.Optional;
import java.util.stream.Stream;

import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

public class ErrorControl {

    private ErrorControl() {}
    private static final Language lang = Language.getInstance();
    /**
     * Returns the V1 error carried by an AutoUpgException when it has one; in every other case it
     * returns a new ErrorManagement wrapping e with the flag set to true. orElse builds that
     * object even when it is discarded.
     */
    public static ErrorManagement getErrorManagement(Exception e, UpgLogger logger) {
        return Stream.of(e).
                filter(exc -> exc instanceof AutoUpgException).
                map(exc -> (AutoUpgException) exc).                
                map(AutoUpgException::getV1Error).
                filter(Optional::isPresent).
                map(Optional::get).findAny().
                orElse(new ErrorManagement(e, logger, true));
    }
    
    public static void printError(AutoUpgException e, UpgLogger logger) {
        logger.error(e.getAUCause(true), e.getAUCause(false));
        StdUtil.errPrintln(lang.txt("ERROR_SUMMARY", e.getAUCause(false)));
    }

}
