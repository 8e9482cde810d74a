package oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation;

import java.nio.file.Path;
import java.util.Map;

/**
 * The check before a file edit: the file is there and may be written.
 */
public interface FileEditValidator {

    /**
     * @return false when the file cannot be edited; the reason is in exceptions()
     */
    boolean continueExecution();

    /** The file to edit. */
    Path getPath();

    Map<String, Exception> exceptions();
}
