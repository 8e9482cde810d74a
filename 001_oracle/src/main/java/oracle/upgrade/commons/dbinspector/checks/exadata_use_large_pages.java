/*
 * Checks that the SGA on engineered storage uses large pages only. It first counts the cells in
 * V$CELL; with none, or with an empty answer, it passes without reading the parameter. Otherwise
 * the trimmed use_large_pages value passes if it is ONLY, in any case, and any other value is
 * returned as the finding.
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
 * On the engineered storage (cells visible in V$CELL) the SGA should be in large pages only
 * (USE_LARGE_PAGES=ONLY).
 */
@CheckInfo(fixable = false)
public class exadata_use_large_pages extends Check {
    public exadata_use_large_pages(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String cells = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.v$cell;");
        // An empty result counts as zero, so Long.parseLong never gets an empty string.
        if (cells.isEmpty() || Long.parseLong(cells) == 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'use_large_pages';").trim();
        // For example, TRUE fails and is returned as the finding, while 'only' passes.
        return Action.newJavaResult(v.equalsIgnoreCase("ONLY") ? CHK_SUCCESS : v);
    }
}
