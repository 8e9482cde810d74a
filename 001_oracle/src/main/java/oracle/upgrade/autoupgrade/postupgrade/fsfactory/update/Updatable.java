package oracle.upgrade.autoupgrade.postupgrade.fsfactory.update;

import java.nio.file.Path;
import java.util.Map;

/**
 * The step of a file edit that changes the content of the copy.
 */
public interface Updatable {

    void setFileToUpdate(Path fileToUpdate);

    /**
     * @return false when the step failed; its failure is in exceptions()
     */
    boolean continueExecution();

    Map<String, Exception> exceptions();
}
