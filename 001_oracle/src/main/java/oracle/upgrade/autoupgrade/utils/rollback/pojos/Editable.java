package oracle.upgrade.autoupgrade.utils.rollback.pojos;

import java.util.Map;

import oracle.commonx.utils.rollback.pojos.Undoable;

/**
 * Lines a job changed in a file. For REPLACE the vector maps each line the job wrote to the line
 * it replaced; for REMOVE its keys are the lines the job removed. The restore puts them back.
 */
public interface Editable extends Undoable {

    Map<String, String> changeVector();

    EditType type();
}
