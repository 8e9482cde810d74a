package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Identify if non-AES algorithms are used for transparent encryption while FIPS is in use
 */
@CheckInfo(contact = "checkowner3", fixable = false, lastModified = "06/02/23")
public class tde_colenc_non_aes_fips_in_use extends Check {

  /**
   * Applies to source versions from 19 up to, but not including, 23.
   */
  public tde_colenc_non_aes_fips_in_use(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Version.V19;
    maxExcVersion = Version.V23;
    introducedInRelease = Version.V23;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  /**
   * This method will fetch the count of v$parameter and enc$.
   *
   * @param oh unused
   * @param conName the container whose parameters and enc$ are queried
   * @return results stored in a wrapper class
   * @throws SQLException exception
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // FIPS counts as enabled if either parameter has the exact string value 'TRUE'. Both queries
    // run in conName.
    String queryVParam = engine.assemble(
        " SELECT COUNT(*) ",
        "   FROM sys.v$parameter ",
        "   WHERE value = 'TRUE'",
        "   AND ",
        "(name = 'dbfips_140' ",
        "OR name = '_use_fips_mode');");

    String countVParameter = sql.simpleQuery(conName, queryVParam);

    // Any encalg value other than 2, 3 or 4 is counted.
    String queryEnc = engine.assemble(
        " SELECT COUNT(*)",
        "   FROM sys.enc$ ",
        "   WHERE encalg != 2 ",
        "     AND encalg != 3 ",
        "     AND encalg != 4;");

    String countEnc = sql.simpleQuery(conName, queryEnc);

    // Fails only when both counts are positive. A null query result makes Integer.parseInt throw
    // NumberFormatException.
    if (Integer.parseInt(countVParameter) > 0 && Integer.parseInt(countEnc) > 0) {
      return Action.newJavaResult("FAILURE");
    } else {
      return Action.newJavaResult("SUCCESS");
    }
  }
}
