package oracle.upgrade.autoupgrade.utils.rollback.pojos;

import oracle.commonx.utils.rollback.pojos.Undoable;

/**
 * Entries a job added to a file between two mark lines; the restore removes the lines from the
 * start mark to the end mark.
 */
public interface UnMergable extends Undoable {

    String startMark();

    String endMark();
}
