package oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge;

import java.nio.file.Path;
import java.util.Map;

/**
 * The step of a file edit that adds the entries of the source's copy that the target lacks;
 * the merged content ends in the source's copy. The reference is the file the merge is put in
 * place of (its undo names it).
 */
public interface Mergeable {

    boolean continueExecution();

    void setSource(Path path);

    void setTarget(Path path);

    void setReferencePath(Path path);

    Map<String, Exception> exceptions();
}
