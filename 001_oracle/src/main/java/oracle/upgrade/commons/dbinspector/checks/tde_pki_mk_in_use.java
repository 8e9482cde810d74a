/*
 * Fails the pre-check when any wallet row for the container in sys.v$wallet has status IN USE, and
 * passes on a count of zero.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This check will look for PKI wallet and direct user to disconnect.
 */
@CheckInfo(contact = "checkowner3", fixable = false, lastModified = "05/25/23")
public class tde_pki_mk_in_use extends Check {

  public tde_pki_mk_in_use(ChecksEngine engine) {
    super(engine);
    PDBCompatible = false;
    fixable = false;
    minIncVersion = Version.V19;
    maxExcVersion = Version.V23;
    introducedInRelease = Version.V23;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    String pkiStatus = sql.simpleQuery(conName, "select count(*) from sys.v$wallet where STATUS = 'IN USE';");

    // A null query result becomes an SQLException, so the check errors out instead of passing; a
    // non-numeric result would throw NumberFormatException from parseInt instead.
    if (pkiStatus == null) {
      throw new SQLException();
    }

    return Integer.parseInt(pkiStatus) == 0 ?
        Action.newJavaResult("SUCCESS") : Action.newJavaResult("FAILURE");
  }
}
