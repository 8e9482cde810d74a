/*
 * Warns when REMOTE_LOGIN_PASSWORDFILE reads SHARED in the connected container, on any source
 * version.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * REMOTE_LOGIN_PASSWORDFILE set to SHARED; the upgrade needs an EXCLUSIVE password file to
 * change SYS's entries.
 */
@CheckInfo(fixable = false)
public class rlp_param extends Check {
    public rlp_param(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'remote_login_passwordfile';").trim();
        // The match ignores case, and the trimmed value itself is the result, so "shared" is
        // reported as "shared". EXCLUSIVE, NONE or an empty answer pass.
        return Action.newJavaResult(v.equalsIgnoreCase("SHARED") ? v : CHK_SUCCESS);
    }
}
