/*
 * Finds user tables that depend, directly or through chains of dependencies, on types the SQL
 * treats as Oracle-Maintained, and offers utluptabdata.sql from the target home as the fixup.
 * checkCode returns one PL/SQL block whose branch is chosen at run time by comparing
 * sys.dbms_registry.release_version with C_ORACLE_HIGH_VERSION_4_DOTS. On a match it looks for
 * such columns still flagged as not upgraded; otherwise it looks for any dependent table. A found
 * row prints DB_VERSION_4_DOTS, and only NO_DATA_FOUND prints SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This check searches for any user tables dependent on Oracle-Maintained types,
 * e.g., tables mapped to Oracle-Maintained Opaques or Oracle-Maintained ADTs.
 * The fixup runs utluptabdata.sql from the target home.
 */
@CheckInfo(contact = "asmith", fixable = true, lastModified = "05/13/17")
public class depend_usr_tables extends Check {

  public depend_usr_tables (ChecksEngine engine) {
    super(engine);

    // Runs in the POSTCHECKS stage as a fixable WARNING that is also allowed inside PDBs.
    PDBCompatible = true;
    fixable       = true;

    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;

    stage         = Stage.POSTCHECKS;

    severity      = Severity.WARNING;
  }

  /**
   * Both branches share the DEPOBJ walk, which joins each dependency$ row to its dependent object,
   * restricted to the two listed object types. CONNECT BY NOCYCLE then follows parent-to-dependent
   * links from the starting types, so indirect dependents are found and circular chains end
   * without an error. The pre-upgrade branch counts owners registered for the SERVER namespace in
   * registry$ or registry$schemas as Oracle-owned, in addition to the flagged user$ rows. The
   * post-upgrade branch uses only the user$ flag.
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    // SELECT INTO needs exactly one row. The pre-upgrade query caps itself with rownum <= 1, but
    // the post-upgrade query does not, so two or more matching columns raise TOO_MANY_ROWS. The
    // WHEN OTHERS handler turns that, and any other error, into DB_VERSION_4_DOTS rather than
    // SUCCESS.
    String checkCode = this.engine.assemble(
        "DECLARE",
       "  t_null varchar2(1);",
       "BEGIN",
       "  -- Look for any user tables dependent on Oracle-Maintained types.",
       "  -- If there are any, then IF the -T option is used to set user tablespaces to",
       "  -- READ ONLY during the upgrade, then a post-upgrade action to run ",
       "  -- utluptabdata.sql is required.",
       "",
       " IF sys.dbms_registry.release_version = 'C_ORACLE_HIGH_VERSION_4_DOTS' THEN",
       "   -- Perform post-upgrade check:",
       "   --   If -T has NOT been used, then all tables should be already upgraded.",
       "   --   If -T was used, and utluptabdata.sql was run successfully, then all",
       "   --       tables should already be upgraded. ",
       "   --   If -T was used but utluptabdata.sql was NOT run to upgrade all of the",
       "   --       remaining tables, then this check will fail post upgrade.",
       "   WITH DEPOBJ AS",
       "        (SELECT DO.OBJ#, D.D_OBJ#,D.P_OBJ#  FROM SYS.DEPENDENCY$ D, SYS.OBJ$ DO",
       "        WHERE DO.OBJ# = D.D_OBJ#",
       "        AND DO.TYPE# IN (2,13)",
       "        )",
       "   SELECT NULL into t_null",
       "   FROM sys.obj$ o, sys.user$ u, sys.col$ c, sys.coltype$ t",
       "   WHERE bitand(t.flags,256) = 256 AND -- UPGRADED = NO",
       "         t.intcol# = c.intcol# AND",
       "         t.col# = c.col# AND",
       "         t.obj# = c.obj# AND",
       "         c.obj# = o.obj# AND",
       "         o.owner# = u.user# AND",
       "         o.owner# NOT IN -- Not an Oracle-Supplied user",
       "            (SELECT user# FROM sys.user$",
       "             WHERE type#=1 AND bitand(spare1, 256)= 256) AND",
       "         o.obj# IN  -- A dependent of an Oracle-Maintained type",
       "            (SELECT d.d_obj#  ",
       "             FROM DEPOBJ d",
       "             START WITH d.p_obj# IN -- Oracle-Maintained types",
       "                (SELECT obj# from sys.obj$ ",
       "                 WHERE type#=13 AND ",
       "                       owner# IN -- an Oracle-Supplied user ",
       "                           (SELECT user# FROM sys.user$",
       "                            WHERE type#=1 AND ",
       "                            bitand(spare1, 256)= 256))             ",
       "             CONNECT BY NOCYCLE PRIOR d.d_obj# = d.p_obj#);",
       "  -- Found a dependent table",
       "  DBMS_OUTPUT.PUT_LINE('DB_VERSION_4_DOTS');",
       "  RETURN;",
       "  ",
       " ELSE -- Perform preupgrade check",
       "  WITH DEPOBJ AS",
       "        (SELECT DO.OBJ#, D.D_OBJ#,D.P_OBJ#  FROM SYS.DEPENDENCY$ D, SYS.OBJ$ DO",
       "        WHERE DO.OBJ# = D.D_OBJ#",
       "        AND DO.TYPE# IN (2,13)",
       "        )",
       "  SELECT NULL into t_null",
       "  FROM sys.obj$",
       "  WHERE type# = 2",
       "    AND owner# NOT IN ",
       "       (SELECT schema# FROM sys.registry$ WHERE namespace = 'SERVER'",
       "        UNION",
       "        SELECT schema# FROM sys.registry$schemas WHERE namespace = 'SERVER'",
       "        UNION",
       "        SELECT user# FROM user$ WHERE type#=1 AND bitand(spare1,256)=256)",
       "    AND obj# IN",
       "        (SELECT d.obj# FROM DEPOBJ d",
       "         START WITH d.p_obj# IN -- Oracle-Maintained types",
       "           (SELECT obj# from sys.obj$ ",
       "            WHERE type#=13  ",
       "              AND owner# IN",
       "                 (SELECT schema# FROM sys.registry$ ",
       "                  WHERE namespace = 'SERVER'",
       "                  UNION",
       "                  SELECT schema# FROM sys.registry$schemas ",
       "                  WHERE namespace = 'SERVER'",
       "                  UNION",
       "                  SELECT user# FROM sys.user$",
       "                  WHERE type#=1 AND bitand(spare1,256)=256))",
       "         CONNECT BY NOCYCLE PRIOR d.d_obj# = d.p_obj#)",
       "    AND rownum <=1;",
       "  -- Found a dependent table",
       "  DBMS_OUTPUT.PUT_LINE('DB_VERSION_4_DOTS');",
       "  RETURN; ",
       " END IF;",
       "EXCEPTION",
       "  WHEN NO_DATA_FOUND THEN ",
       "     -- No rows found, so no dependent tables",
       "     DBMS_OUTPUT.PUT_LINE('SUCCESS');",
       "     RETURN;",
       "  WHEN OTHERS THEN",
       "    DBMS_OUTPUT.PUT_LINE('DB_VERSION_4_DOTS');",
       "    RETURN;  ",
       "END;",
       "/"
       );

    return Action.newPlSqlAction(checkCode);
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws SQLException {
    // With run false, a Java-fix action that does nothing is returned, so the script path is
    // resolved only when the fixup really runs.
    if (!run) {
      return Action.newJavaFix();
    }

    final String scriptName = "utluptabdata.sql";

    // Passes the script name and the target home's rdbms/admin directory to
    // engine.getScriptToExecute. The @@ prefix is the SQL*Plus command that runs the resulting
    // file as a script.
    String localScript = String.join(Constants.FILE_SEP,
                                    uc.getTargetHome(),
                                    "rdbms","admin");
    String utluptabdata = "@@" + this.engine.getScriptToExecute(scriptName,  localScript);

    return Action.newPlSqlAction(utluptabdata);
  }
}
