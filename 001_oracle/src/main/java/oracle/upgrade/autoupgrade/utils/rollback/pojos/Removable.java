package oracle.upgrade.autoupgrade.utils.rollback.pojos;

import oracle.commonx.utils.rollback.pojos.Undoable;

/**
 * A file a job put in place that did not stand there before; the restore removes it.
 */
public interface Removable extends Undoable {
}
