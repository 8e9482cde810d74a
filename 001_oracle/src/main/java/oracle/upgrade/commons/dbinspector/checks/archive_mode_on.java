/*
 * Error-severity precheck that matters only for restoration. It reads log_mode from sys.v$database
 * and fails unless the first row is exactly ARCHIVELOG.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo
(
  contact = "AKENT",
  fixable = false,
  lastModified = "05/13/17"
)
public class archive_mode_on extends Check
{
  public archive_mode_on(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = false;                          /* PDBCompatible */
    fixable = false;                                /* Fix-up available */
    minIncVersion = Constants.NONE;                 /* Min. Code inclusive */
    maxExcVersion = Constants.NONE;                 /* Max. Code exclusive */
    stage = Stage.PRECHECKS;                        /* Precheck */
    severity = Severity.ERROR;                      /* Severity */
    runScope = RunScope.AUTOPATCH;
  }

  //------------------------------------------------------------------------------

  @Override
  public Action checkCode(String oh, String conName) throws SQLException
  {
    // No need to check it for non restoration
    if (!uc.isRestoration())
    {
      // The database is never queried on this path.
      return Action.newJavaResult("SUCCESS");
    }

    String sqlCode =
           "select log_mode from sys.v$database;";

    // Fails unless the database runs in ARCHIVELOG mode
    List<String> log_mode = sql.quickSQL(conName, sqlCode);
    // The test is case-sensitive and reads only the first row: NOARCHIVELOG, a lower-case
    // archivelog, or an empty result all give FAILURE.
    if (log_mode.isEmpty() || !log_mode.get(0).equals("ARCHIVELOG"))
      return Action.newJavaResult("FAILURE");

    return Action.newJavaResult("SUCCESS");
  }
}
