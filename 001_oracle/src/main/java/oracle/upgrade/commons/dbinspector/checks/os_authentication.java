/*
 * Fails when remote_os_authent in the running instance reads TRUE after trimming, compared without
 * regard to letter case. The fixup deletes the parameter from both the pfile used during the
 * upgrade and the one used after it, without checking its value first.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * REMOTE_OS_AUTHENT set to TRUE: remote operating system authentication is desupported, and
 * the parameter is removed from the pfile used after the upgrade.
 */
@CheckInfo(fixable = true)
public class os_authentication extends Check {
    public os_authentication(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'remote_os_authent';").trim();
        // Any value other than TRUE passes, including FALSE or an empty result.
        return Action.newJavaResult(v.equalsIgnoreCase("TRUE") ? CHK_FAILURE : CHK_SUCCESS);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            // Each scope needs its own call; dropping either call would leave the parameter in
            // that pfile.
            engine.fixUpPfile("remote_os_authent", "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("remote_os_authent", "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
