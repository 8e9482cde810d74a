/*
 * Fails when the container's sec_case_sensitive_logon parameter reads FALSE, and passes otherwise.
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
 * SEC_CASE_SENSITIVE_LOGON set to FALSE. From 12.2 the server logs on in exclusive mode,
 * where case-insensitive passwords no longer work.
 */
@CheckInfo(fixable = false)
public class case_insensitive_auth extends Check {
    public case_insensitive_auth(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V21;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'sec_case_sensitive_logon';");
        // The value is trimmed and compared without regard to case, so ' false ' also fails, while
        // TRUE or an empty result passes; a failure carries no extra text.
        return Action.newJavaResult("FALSE".equalsIgnoreCase(v.trim()) ? CHK_FAILURE : CHK_SUCCESS);
    }
}
