package oracle.commonx.utils.rollback.pojos;

import java.io.Serializable;
import java.nio.file.Path;

/**
 * A change a job made to a file, kept with the job so that a restore of the job can take it back:
 * the file, the node it is on, and the id of the file's kind (e.g. tnsnames.ora).
 */
public interface Undoable extends Serializable {

    Path path();

    /** The host of the file; localhost for a file of this host. */
    String node();

    String fileId();
}
