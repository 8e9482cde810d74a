/*
 * Makes sure log_archive_format is acceptable before the upgrade. checkCode first reads the
 * parameter from the during-upgrade pfile. If it already equals the quoted LOG_ARC_FORMAT text, a
 * PL/SQL block that simply prints SUCCESS is returned. Otherwise a block that inspects v$parameter
 * in the database is returned. fixUpCode writes that same quoted value into both the
 * during-upgrade and after-upgrade pfiles, so a later run of the check takes the short path.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Checks that log_archive_format is valid and fixes it in the pfiles
 *
 */
@CheckInfo(contact = "bymotta", fixable = true, lastModified = "01/07/19")
public class invalid_laf extends Check
{

  /**
   * Language instance
   */
  private final Language lang = Language.getInstance();

  /**
   * invalid_laf constructor
   *
   * @param engine the ChecksEngine instance
   */
  public invalid_laf(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = true;
    fixable = true;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  /**
   * Implementation of the check. {@inheritDoc}
   */
  @Override
  public Action checkCode(String oh, String conName) throws Exception
  {
    // A null here means the parameter is not in the during-upgrade pfile, and the database check
    // below is used.
    String pFileParamValue = engine.
            getParamFromPFile("log_archive_format",
                              PFileScope.DURING_UPGRADE);
    String checkCode = null;
    // The value is built exactly as fixUpCode builds it, with single quotes around the localized
    // text. The pfile value must carry the same quotes for equals to match.
    String value = "'" + lang.entxt("LOG_ARC_FORMAT") + "'";
    if (pFileParamValue != null && pFileParamValue.equals(value))
    {
      // A pfile value that was already fixed needs no database lookup, but a PL/SQL action is
      // still returned, so both branches hand back the same kind of result.
      checkCode = engine.assemble(
              "DECLARE",
              "BEGIN",
              "  DBMS_OUTPUT.PUT_LINE('SUCCESS');",
              "END;",
              "/");
    }
    else
    {
      // An error is reported only when the value is user-set (isdefault FALSE) and lacks any
      // of %t, %s or %r, in either case. If the query fails, both variables stay null, the IF is
      // false and the block prints SUCCESS. A failure prints C_ORACLE_VERSION_REPORT# followed by
      // the current format.
      checkCode = engine.assemble(
              "DECLARE",
              "  laf_format   VARCHAR2(4000);",
              "  tmp_varchar1 VARCHAR2(512);",
              "  t_null       CHAR(1);",
              "  status       NUMBER := 0;",
              "BEGIN",
              "",
              "   --",
              "   -- invalid log_archive_format check",
              "   --",
              "   -- for 9.x, RDBMS set a default value which did not include %r,",
              "   -- which is required by 11.2.",
              "   -- Grab the format string, and if its defaulted or not,",
              "   -- Only report an error if its NOT defaulted (user set) and it is",
              "   -- missing the %r.",
              "   --",
              "   BEGIN",
              "     EXECUTE IMMEDIATE",
              "        'SELECT value, isdefault FROM sys.v$parameter WHERE name = ''log_archive_format'''",
              "     INTO laf_format, tmp_varchar1;",
              "   EXCEPTION WHEN OTHERS THEN NULL;",
              "   END;",
              "",
              "   IF (tmp_varchar1 = 'FALSE') AND",
              "      ((instr (LOWER(laf_format), '%t') = 0) OR",
              "       (instr (LOWER(laf_format), '%s') = 0) OR",
              "       (instr (LOWER(laf_format), '%r') = 0)) THEN",
              "     --",
              "     -- no %[r|R] and we are not defaulted by the system - we have to report something...",
              "     --",
              "     status := 1;",
              "   END IF;",
              "",
              "  IF (status = 0) THEN",
              "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
              "  ELSE",
              "    DBMS_OUTPUT.PUT_LINE('C_ORACLE_VERSION_REPORT#'||laf_format);",
              "  END IF;",
              "END;", "/");
    }
    // Both branches produce PL/SQL for newPlSqlAction; only the text of the block differs.
    return Action.newPlSqlAction(checkCode);
  }

  /**
   * Implementation of the fixUp. {@inheritDoc}
   */
  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws Exception
  {
    String parameter = "log_archive_format";
    String value = null;
    // When run is false nothing is written, and an empty Java fix action is returned.
    if (run)
    {
      value = "'" + lang.entxt("LOG_ARC_FORMAT") + "'";
      // The during-upgrade pfile is updated first, then the after-upgrade one, with the same
      // quoted value. The format then holds in both phases, and the check's pfile comparison
      // succeeds on the next run.
      engine.fixUpPfile(parameter, value,
          PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
      engine.fixUpPfile(parameter, value,
          PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);
    }
    return Action.newJavaFix();
  }
}
