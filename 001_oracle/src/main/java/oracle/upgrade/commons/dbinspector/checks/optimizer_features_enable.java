/*
 * Flags an optimizer_features_enable value that has been set away from its default, and returns
 * that value for the message. The fixup deletes the parameter only from the pfile used after the
 * upgrade, so the pfile used during the upgrade still carries the setting. The check makes two
 * separate queries of v$parameter: the first reads the default flag and the second reads the
 * value.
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
 * OPTIMIZER_FEATURES_ENABLE set explicitly: after the upgrade the optimizer would keep
 * behaving as the older release; the fixup removes it from the pfile used after the upgrade.
 */
@CheckInfo(fixable = true)
public class optimizer_features_enable extends Check {
    public optimizer_features_enable(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String isDefault = sql.simpleQuery(conName, "SELECT isdefault FROM sys.v$parameter WHERE name = 'optimizer_features_enable';");
        // An empty result or an ISDEFAULT of TRUE, in any letter case, passes, so the value is
        // only fetched when it was set explicitly.
        if (isDefault.isEmpty() || isDefault.equalsIgnoreCase("TRUE")) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'optimizer_features_enable';").trim());
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            // DELETE is given an empty value, because only the name identifies the entry to drop.
            engine.fixUpPfile("optimizer_features_enable", "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
