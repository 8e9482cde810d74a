/*
 * Gathers the user and role names whose ORACLE_MAINTAINED flag is N. For each one, it asks the
 * engine which release reserves that name, and reports the name when that release falls after the
 * source version and at or before the target, meaning the name becomes reserved by this upgrade.
 * Matching names are trimmed and joined with commas.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Users or roles whose names the target release reserves for its own schemas (the list of
 * oracle_users_roles with the release that brings each).
 */
@CheckInfo(fixable = false)
public class oracle_reserved_users extends Check {
    public oracle_reserved_users(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> found = new ArrayList<>();
        List<String> names = sql.quickSQL(conName,
                "SELECT username FROM sys.dba_users WHERE oracle_maintained = 'N' UNION SELECT role FROM sys.dba_roles WHERE oracle_maintained = 'N';");
        for (String name : names) {
            // A null result means the engine knows no release for the name, and the name is
            // skipped.
            String since = engine.getUserOrRoleVersion(name.trim());
            if (since != null && UpgradeUtilities.cmpVersions(uc.getSourceVersion(), since, 4) < 0
                    && UpgradeUtilities.cmpVersions(uc.getTargetVersion(), since, 4) >= 0) {
                found.add(name.trim());
            }
        }
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }
}
