/*
 * Warns when editionable mining model views exist and the patch that handles them is missing. It
 * counts editionable VIEW objects whose names start with DM$V, and passes if there are none. For a
 * source below 19 it checks the patch in the target home and returns that home on failure.
 * Otherwise it reads the patch status from the source's registry$sqlpatch and returns the source
 * home unless the status is SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.ChecksUtils;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "MMCRACKE", fixable = false, lastModified = "05/11/23")
public class mining_model_non_editioned extends Check {
    public mining_model_non_editioned(ChecksEngine engine) {
        super(engine);
        this.PDBCompatible = true;
        this.fixable = false;
        // Applies to sources from 18 inclusive up to 21 exclusive.
        this.minIncVersion = Version.V18;
        this.maxExcVersion = Version.V21;
        this.stage = Stage.PRECHECKS;
        this.severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        String query;

        query = engine.assemble(
            " SELECT COUNT(*) FROM sys.dba_objects",
            " WHERE object_type = 'VIEW'",
            "       AND object_name LIKE 'DM$V%'",
            "       AND editionable = 'Y';"
        );
        String queryResult = this.sql.simpleQuery(conName, query);
        // A count of zero means nothing is affected and the patch does not matter.
        int resultInt = Integer.parseInt(queryResult);
        if (resultInt <= 0) {
            return Action.newJavaResult("SUCCESS");
        } else {
            // cmpVersions at or above zero means the source is 19 or later, so the patch is looked
            // for in the source database instead of the target home.
            boolean patchShouldBeInSource = Utilities.cmpVersions(uc.getSourceVersion(), Version.V19, 0) >= 0;

            if (!patchShouldBeInSource) {
                boolean isPatchApplied = ChecksUtils.verifyTargetPatch("34584064", this.uc, this.logger);
                return isPatchApplied ? Action.newJavaResult("SUCCESS") : Action.newJavaResult(this.uc.getTargetHome());
            } else {
                query = engine.assemble(
                    " SELECT status FROM registry$sqlpatch WHERE patch_id='34584064';"
                );
                queryResult = this.sql.simpleQuery(conName, query);
                // Both a missing row and a status other than SUCCESS fail with the source home as
                // payload.
                if (queryResult != null && !queryResult.isEmpty())
                    if (queryResult.equals("SUCCESS")) {
                        return Action.newJavaResult("SUCCESS");
                    } else {
                        return Action.newJavaResult(this.uc.getSourceHome());
                    }
                else {
                    return Action.newJavaResult(this.uc.getSourceHome());
                }
            }
        }
    }
}
