package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.nio.file.Path;
import java.util.Map;

/**
 * The first step of a file edit: makes the copies (in the job's temp directory) that the later
 * steps edit, so that the files themselves change only when the edit is done.
 */
public interface Terraformable {

    /**
     * @return false when the step failed; its failure is in exceptions()
     */
    boolean continueExecution();

    void setSourcePath(Path path);

    void setTargetPath(Path path);

    /** The copy of the source the later steps edit. */
    Path getSafeSourcePath();

    /** The copy of the target (or the target itself where none is made). */
    Path getSafeTargetPath();

    /** The file the edit is put in place of. */
    Path getOriginalTargetPath();

    Map<String, Exception> exceptions();
}
