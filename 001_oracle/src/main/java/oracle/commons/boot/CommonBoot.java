/*
 * Builds a CommonMain through the given supplier, runs it, and turns either its ExitCode or the
 * failure it raised into the process exit status.
 */
package oracle.commons.boot;

import java.util.function.Supplier;

import oracle.commonx.utils.errors.BootStopRequest;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.ExitCode;

public class CommonBoot {

    private final static Boolean skipExit = Boolean.FALSE;

    private CommonBoot() {}

    public static void startUtility(Supplier<CommonMain<?, ?, ?>> mainSupplier) {
        // Stays ALL_IS_FINE when a BootStopRequest is caught, because that handler leaves exitCode
        // unchanged.
        ExitCode exitCode = ExitCode.ALL_IS_FINE;
        try {
            CommonMain<?, ?, ?> main = mainSupplier.get();
            exitCode = main.start();
        } catch (ConfigurationError configError) {
            // Configuration errors print only their message, while other exceptions also print a
            // stack trace; both map to INITIALIZATION_ERR.
            System.err.println(configError.getMessage());
            exitCode = ExitCode.INITIALIZATION_ERR;
        } catch (BootStopRequest bootStopRequest) {

        } catch (Exception e) {
            System.err.println("Internal Error has occurred.  Please contact Oracle support.");
            e.printStackTrace();
            exitCode = ExitCode.INITIALIZATION_ERR;
        }
        if (skipExit) {
            return;
        }
        System.exit(exitCode.getVal());
    }
}
