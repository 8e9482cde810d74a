package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Data files still in online backup mode (ALTER DATABASE BEGIN BACKUP without END BACKUP).
 */
@CheckInfo(fixable = false)
public class files_backup_mode extends Check {
    public files_backup_mode(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.v$backup WHERE status = 'ACTIVE';");
        // nothing counted passes; otherwise the count fills {1} of the messages
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_SUCCESS : n);
    }
}
