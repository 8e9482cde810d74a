package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Concurrent statistics gathering turned on without a resource manager plan, which the
 * concurrent jobs need to be kept in check (the CONCURRENT preference of DBMS_STATS is kept in
 * SYS.OPTSTAT_HIST_CONTROL$).
 */
@CheckInfo(fixable = false)
public class conc_res_mgr extends Check {
    public conc_res_mgr(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String conc = sql.simpleQuery(conName, "SELECT spare4 FROM sys.optstat_hist_control$ WHERE sname = 'CONCURRENT';");
        if (conc.isEmpty() || conc.equalsIgnoreCase("OFF") || conc.equalsIgnoreCase("FALSE")) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String plan = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'resource_manager_plan';");
        return Action.newJavaResult(plan.trim().isEmpty() ? conc : CHK_SUCCESS);
    }
}
