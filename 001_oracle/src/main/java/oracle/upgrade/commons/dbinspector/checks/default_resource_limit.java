/*
 * Warns before upgrade when a database in the V102 to V12102 range relies on the default
 * RESOURCE_LIMIT setting while some user profiles carry custom kernel limits, and can fix it by
 * pinning the parameter to FALSE in the pfile. checkCode first reads resource_limit from the
 * pfile's DURING_UPGRADE scope. Only when that value is not already FALSE does it return a PL/SQL
 * block that queries the dictionary, and the block prints either SUCCESS or DB_VERSION_4_DOTS.
 * fixUpCode writes FALSE into that same DURING_UPGRADE scope.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A valid action for this check to take is flip the RESOURCE_LIMIT init parameter
 * in the pfile to FALSE to retain previous behavior: i.e., resource
 * limit features are NOT enforced (not turned on).
 */
@CheckInfo(contact = "jdoe", fixable = true, lastModified = "05/13/17")
public class default_resource_limit extends Check {

  /**
   * Registers the check as a fixable, PDB-compatible precheck with WARNING severity that is also
   * flagged as a validation check.
   */
  public default_resource_limit (ChecksEngine engine) {
    super(engine);

    PDBCompatible    = true;
    fixable          = true;

    // The lower bound is inclusive and the upper bound exclusive, so a V12102 source falls outside
    // the range.
    minIncVersion    = Version.V102;
    maxExcVersion    = Version.V12102;

    stage            = Stage.PRECHECKS;

    severity         = Severity.WARNING;
    isValidationCheck = true;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception {
    String checkCode = null;

    // Nothing to check if the pfile already sets resource_limit to FALSE.
    String pFileParamValue = engine.getParamFromPFile("resource_limit",PFileScope.DURING_UPGRADE);

    // The comparison is exact and case-sensitive, so a lowercase false in the pfile does not match
    // and runs the full query. A missing parameter (null) also runs the full query.
    if (pFileParamValue != null && pFileParamValue.equals("FALSE")) {
      checkCode = engine.assemble(
          "DECLARE",
          "BEGIN",
          "  DBMS_OUTPUT.PUT_LINE('SUCCESS');",
          "END;",
          "/");
    }

    else {

      // The three conditions sit in one WHERE clause, so the SELECT yields a row of 1 only when
      // all of them hold; otherwise NO_DATA_FOUND sets ret_val to 0. Any other error prints the
      // ORA code and the message, but ret_val keeps its initial 0, so the block still ends by
      // printing SUCCESS.
      checkCode = engine.assemble(
          "DECLARE",
        "  ret_val      NUMBER := 0;     -- return value from check_stmt",
        "  check_stmt   VARCHAR2(1000);  -- check if resource_limit warning is needed",
        "BEGIN",
        "  ",
        "  --",
        "  --    RESOURCE_LIMIT warning is needed IF 1 is returned because all conditions",
        "  --    are met:",
        "  --    a) if RESOURCE_LIMIT init parameter is currently using the default value",
        "  --       AND",
        "  --    b) there are non-default/non-unlimited customized resource limits",
        "  --       applied to 1 or more users",
        "  --       AND",
        "  --    c) db-to-be-upgraded's version is at 12.1.0.1 or older",
        "  --",
        "  check_stmt :=",
        "    'SELECT 1 FROM sys.v$parameter ' ||",
        "    'WHERE ' ||",
        "    '( ' ||                                                 -- criteria (a)",
        "    '    (upper(name) = ''RESOURCE_LIMIT'' AND isdefault = ''TRUE'') ' ||",
        "    '  AND ' ||                                             -- criteria (b)",
        "    '    0 < (SELECT count(*) ' ||",
        "    '         FROM sys.dba_users ' ||",
        "    '         WHERE profile in ' ||",
        "    '           (SELECT unique(profile) ' ||",
        "    '            FROM sys.dba_profiles ' ||",
        "    '            WHERE resource_type = ''KERNEL'' and ' ||",
        "    '                  limit not in (''UNLIMITED'', ''DEFAULT'')) ' ||",
        "    '        ) ' ||",
        "    '  AND ' ||                                             -- criteria (c)",
        "    '    1 = (SELECT count(*) ' ||",
        "    '         FROM sys.registry$ ' ||",
        "    '         WHERE ' ||",
        "    '           upper(cid) = ''CATPROC'' AND ' ||",
        "    '           (substr(version, 1, 4) in (''10.2'', ''11.1'', ''11.2'') ' ||",
        "    '            OR substr(version, 1, 8) = ''12.1.0.1'') ' ||",
        "    '        ) ' ||",
        "    ')';",
        "",
        "  -- check if a warning - about RESOURCE_LIMIT defaulting to TRUE starting",
        "  -- in 12102 - needs to be generated",
        "  BEGIN",
        "    EXECUTE IMMEDIATE",
        "       check_stmt",
        "       INTO ret_val;",
        "  EXCEPTION",
        "    WHEN NO_DATA_FOUND THEN",
        "      ret_val := 0;",
        "    WHEN OTHERS THEN",
        "      dbms_output.put_line('ORA' || SQLCODE ||",
        "                           ': Error in DEFAULT_RESOURCE_LIMITS check_stmt:');",
        "      dbms_output.put_line(SQLERRM);",
        "  END; ",
        "",
        "  -- return success status if check returns a 0",
        "  -- i.e., don't generate warning if ret_val is 0 and do generate warning",
        "  -- if ret_val is 1.",
        "  IF (ret_val = 0) THEN",
        "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "  ELSE",
        "    DBMS_OUTPUT.PUT_LINE('DB_VERSION_4_DOTS');",
        "  END IF;",
        "END;",
        "/" );
    }

    return Action.newPlSqlAction (checkCode);
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
    String parameter = "resource_limit";
    String value     = "FALSE";

    // With run false nothing is written. Either way the method returns the same Java-fix action,
    // because the pfile edit is done here in Java and leaves no PL/SQL to run.
    if (run) {
      engine.fixUpPfile(parameter, value, PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
    }

    // action has been done, nothing to run in pl sql.
    return Action.newJavaFix();
  }
}
