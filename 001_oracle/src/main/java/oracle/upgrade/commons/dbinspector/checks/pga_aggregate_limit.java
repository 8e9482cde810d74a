/*
 * Compares the current PGA_AGGREGATE_LIMIT with a floor equal to the larger of 2 GiB and twice
 * PGA_AGGREGATE_TARGET, and the fixup writes that floor into the pfiles. Both methods derive the
 * floor from the same formula, and the fixup re-reads the target when it runs.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * PGA_AGGREGATE_LIMIT set below twice PGA_AGGREGATE_TARGET (or below 2 GB), which the target
 * release would raise or fail on; the fixup raises it in the pfiles.
 */
@CheckInfo(fixable = true)
public class pga_aggregate_limit extends Check {
    public pga_aggregate_limit(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String limit = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'pga_aggregate_limit';").trim();
        String target = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'pga_aggregate_target';").trim();
        // An empty or zero limit is not compared and passes.
        if (limit.isEmpty() || Long.parseLong(limit) == 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        // Floor in bytes: a target of 1610612736 (1.5 GiB) doubles to 3221225472, which is above
        // 2147483648, so need is 3221225472. An empty target counts as 0 and leaves need at
        // 2147483648.
        long need = Math.max(2L * 1024 * 1024 * 1024, 2L * (target.isEmpty() ? 0 : Long.parseLong(target)));
        // A limit of 2147483648 against that need reports "2147483648#3221225472", the current
        // value and then the required value.
        return Action.newJavaResult(Long.parseLong(limit) >= need ? CHK_SUCCESS : limit + "#" + need);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            String target = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'pga_aggregate_target';").trim();
            // Uses the same formula as checkCode, recomputed from the target read now.
            long need = Math.max(2L * 1024 * 1024 * 1024, 2L * (target.isEmpty() ? 0 : Long.parseLong(target)));
            // The same value and the same operation go to the pfiles for during and after the
            // upgrade, so the two agree.
            engine.fixUpPfile("pga_aggregate_limit", String.valueOf(need), PFileOperation.UPDATE_IF_GREATER, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("pga_aggregate_limit", String.valueOf(need), PFileOperation.UPDATE_IF_GREATER, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
