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
@CheckInfo(contact = "checkowner3", fixable = false, lastModified = "07/11/23")
public class tde_tsenc_non_aes_fips_in_use extends Check {

  public tde_tsenc_non_aes_fips_in_use(ChecksEngine engine) {
    super(engine);
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Version.V19;
    maxExcVersion = Version.V23;
    introducedInRelease = Version.V23;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  /**
   * This method will fetch the v$parameter and
   * v$encrypted_tablespaces
   *
   * @param oh unused
   * @param conName unused
   * @return Action object
   * @throws SQLException if a query returns no result
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    // Parts are joined with single spaces into one statement, so each part needs no trailing
    // whitespace.
    String paramQuery = String.join(" ",
        "select count(*)",
        "from sys.v$parameter",
        "where value = 'TRUE' AND ",
        "      (name = 'dbfips_140' OR name = '_use_fips_mode');");

    // Any algorithm other than AES128, AES192 or AES256 is counted. Under SQL's NULL rules, rows
    // with a NULL encryptionalg are not counted.
    String tsQuery = String.join(" ",
        "select count(*)",
        "from sys.v$encrypted_tablespaces",
        "where encryptionalg != 'AES128' AND",
        "      encryptionalg != 'AES192' AND",
        "      encryptionalg != 'AES256';");

    String paramResult = sql.simpleQuery(paramQuery);

    String tsResult = sql.simpleQuery(tsQuery);

    // The message carries both raw results joined by '#', e.g. "null#3".
    if (paramResult == null || tsResult == null) {
      throw new SQLException(paramResult + "#" + tsResult);
    } else if (Integer.parseInt(paramResult) > 0 && Integer.parseInt(tsResult) > 0) {
      return Action.newJavaResult("FAILURE");
    } else {
      return Action.newJavaResult("SUCCESS");
    }
  }
}
