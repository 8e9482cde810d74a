/*
 * Fails with ERROR when the database property DST_UPGRADE_STATE holds a value other than NONE, and
 * reports that value; the check runs inside PDBs too.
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
 * A daylight saving time upgrade that was started and not ended (DST_UPGRADE_STATE in
 * DATABASE_PROPERTIES other than NONE).
 */
@CheckInfo(fixable = false)
public class pending_dst_session extends Check {
    public pending_dst_session(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String state = sql.simpleQuery(conName, "SELECT property_value FROM sys.database_properties WHERE property_name = 'DST_UPGRADE_STATE';");
        // A missing property gives an empty string and passes like NONE, which matches in any
        // letter case; any other value is returned unchanged as the result text.
        return Action.newJavaResult(state.isEmpty() || state.equalsIgnoreCase("NONE") ? CHK_SUCCESS : state);
    }
}
