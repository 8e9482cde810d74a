/*
 * Info-level check from 12.1 on, not run per PDB. It reads the Unified Auditing row of V$OPTION
 * and reports CHK_FAILURE when the value is TRUE, so the finding is raised when the option is
 * linked in.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Unified auditing linked into the source binary (V$OPTION 'Unified Auditing'=TRUE); the
 * target home has to be linked the same way (uniaud_on).
 */
@CheckInfo(fixable = false)
public class unified_audit_on extends Check {
    public unified_audit_on(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$option WHERE parameter = 'Unified Auditing';");
        // TRUE is compared ignoring case. Any other answer passes, including FALSE or an empty
        // one. The failure carries no value besides CHK_FAILURE.
        return Action.newJavaResult(v.equalsIgnoreCase("TRUE") ? CHK_FAILURE : CHK_SUCCESS);
    }
}
