package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Identify if columns are encrypted using SEED or GOST
 */
@CheckInfo(contact = "checkowner4", fixable = false, lastModified = "06/29/23")
public class tde_colenc_seed_gost_in_use extends Check {

  /**
   * No version bounds, so this runs on every source release.
   */
  public tde_colenc_seed_gost_in_use(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V23;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  /**
   *
   * @param oh home path
   * @param conName name of the container
   * @return Action object
   * @throws SQLException exception
   */
  @Override
  public Action checkCode(String oh, String conName)
      throws SQLException {

    // Count columns on SYS.ENC$ encrypted with SEED or GOST
    String tdeQuery = String.join(Constants.NEW_LINE,
        "select count(*) from sys.enc$ where ENCALG = 8 OR ENCALG = 9;");

    // A null result is reported as FAILURE rather than raised as an exception.
    String tdeQueryResult = sql.simpleQuery(conName, tdeQuery);

    if (tdeQueryResult == null) {
      return Action.newJavaResult("FAILURE");
    } else {
      // Any nonzero count fails. Integer.parseInt throws if the result is not numeric.
      int count = Integer.parseInt(tdeQueryResult);
      boolean seedGostPresent = count != 0;
      if (!seedGostPresent) {
        return Action.newJavaResult("SUCCESS");
      } else { // SEED / GOST algorithm  is present
        return Action.newJavaResult("FAILURE");
      }
    }
  }
}
