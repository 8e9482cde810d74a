/*
 * Precheck that looks for an AMD row in sys.registry$, with a fix-up that runs catnoamd.sql.
 * checkCode only assembles a PL/SQL block for the engine to run, and fixUpCode either returns a
 * Java fix at once or first runs the script in the given container.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo
(
  contact = "AKENT",
  fixable = true,
  lastModified = "05/13/17"
)
public class amd_exists extends Check
{
  public amd_exists(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;                           /* PDBCompatible */
    fixable = true;                                 /* Fix-up available */
    minIncVersion = Constants.NONE;                 /* Min. Code inclusive */
    maxExcVersion = Constants.NONE;                 /* Max. Code exclusive */
    stage = Stage.PRECHECKS;                        /* Precheck */
    severity = Severity.WARNING;                    /* Severity */
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException
  {
    // Any error in the lookup, such as no row or several rows, is swallowed and leaves n_status at
    // -1, so SUCCESS is printed. A found row, even one with a null status, skips SUCCESS, because
    // only -1 passes the IF test. The DB_VERSION_4_DOTS line is printed in every case, after
    // SUCCESS when AMD is absent.
    String checkCode =
      engine.assemble("DECLARE",
                      "  n_status NUMBER := -1;",
                      "BEGIN",
                      "  --",
                      "  -- Is AMD around?",
                      "  --",
                      "  BEGIN",
                      "    EXECUTE IMMEDIATE",
                      "       'SELECT  status FROM sys.registry$ WHERE cid=''AMD''",
                      "          AND namespace=''SERVER'''",
                      "       INTO n_status;",
                      "  EXCEPTION",
                      "      WHEN OTHERS THEN NULL; -- AMD not in registry",
                      "  END;",
                      "",
                      "  IF (n_status = -1) THEN",
                      "    -- AMD not in registry",
                      "    -- or output is XML, return success",
                      "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                      "  END IF;",
                      "",
                      "  --",
                      "  -- This is a manual only check",
                      "  --",
                      "  DBMS_OUTPUT.PUT_LINE('DB_VERSION_4_DOTS');",
                      "END;",
                      "/");

    return Action.newPlSqlAction(checkCode);
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws SQLException
  {
    // With run false nothing is executed; the same Java fix action is returned as after a real
    // run.
    if (!run)
      return Action.newJavaFix();

    String scriptName = "catnoamd.sql";
    // The target home, olap and admin are joined with Constants.FILE_SEP and handed to the engine
    // with the script name; the engine's answer then gets the @@ prefix.
    String localScript = String.join(Constants.FILE_SEP, uc.getTargetHome(), "olap", "admin");
    String catnoamd = "@@" + engine.getScriptToExecute(scriptName, localScript);

    runNotReRunnableScript(catnoamd, conName);

    return Action.newJavaFix();
  }
}
