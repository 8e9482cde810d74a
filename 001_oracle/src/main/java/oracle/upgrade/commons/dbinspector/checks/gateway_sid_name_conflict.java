package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A Heterogeneous Services (gateway) init file in the target home named after the database's
 * SID (hs/admin/init<SID>.ora): the gateway agent and the database would share the name.
 */
@CheckInfo(fixable = false)
public class gateway_sid_name_conflict extends Check {
    public gateway_sid_name_conflict(ChecksEngine engine) {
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
        String home = uc.getTargetHome();
        if (home == null) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        Path hs = Paths.get(home, "hs", "admin", "init" + uc.getSID() + ".ora");
        return Action.newJavaResult(Files.exists(hs) ? hs.toString() : CHK_SUCCESS);
    }
}
