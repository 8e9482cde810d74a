package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

import java.nio.file.Path;
import java.util.Map;

/**
 * The last step of a file edit: puts the edited copy (source) in place of the file (target).
 */
public interface Replaceable {

    /**
     * @return false when the step failed; its failure is in exceptions()
     */
    boolean continueExecution();

    void setSource(Path source);

    void setTarget(Path target);

    /**
     * @return the failures of the step by instance (or SID)
     */
    Map<String, Exception> exceptions();
}
