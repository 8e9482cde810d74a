package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * In order to use a guaranteed restore point, flashback needs to be enabled on all tablespaces.
 * This check guarantees that flashback is supported for all tablespaces during the restoration.
 */
@CheckInfo(contact = "checkowner2", fixable = false, lastModified = "01/12/23")
public class tblspace_flashback_off extends Check {

  public tblspace_flashback_off(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  /**
   * FAILURE when any tablespace has flashback off and either a restoration is expected or any
   * restore point exists. Otherwise SUCCESS.
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // Flashback can be turned off only if we are not expecting a restoration.
    boolean isRestoration = engine.getUpgradeConfig().isRestoration();
    String query = "select count(*) from sys.v$tablespace where flashback_on = 'NO';";
    // Integer.parseInt throws NumberFormatException if the query returns null or a non-numeric
    // string.
    int queryCount = Integer.parseInt(sql.simpleQuery(conName, query));

    if (queryCount > 0) {
      if (isRestoration) {
        return Action.newJavaResult("FAILURE");
      } else {
        // Queried only when some tablespace has flashback off and no restoration is expected.
        String query2 = "select count(*) from sys.v$restore_point;";
        int queryCount2 = Integer.parseInt(sql.simpleQuery(conName, query2));

        if (queryCount2 > 0) {
          // A restore point exists.
          return Action.newJavaResult("FAILURE");
        }
      }
    }

    return Action.newJavaResult("SUCCESS");
  }
}
