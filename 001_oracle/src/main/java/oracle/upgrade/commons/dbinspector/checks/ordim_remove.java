/*
 * Recommends action when multimedia is installed and the target version is 21 or later, and
 * returns the target version for the message. It makes no query of its own, only the engine's
 * component test and a version comparison.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The multimedia option installed in a database upgraded to 21 or later, where the component no
 * longer exists and is removed by the upgrade.
 */
@CheckInfo(fixable = false)
public class ordim_remove extends Check {
    public ordim_remove(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Either condition on its own passes: no ORDIM component, or a target below 21, such as
        // 19.0.0.0.
        if (!engine.hasComponent(conName, Component.CompId.ORDIM)
                || UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V21) < 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(uc.getTargetVersion());
    }
}
