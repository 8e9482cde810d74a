/*
 * Reports whether the SYS trigger DBMS_JAVA_DEV_TRG is enabled in a container that has JAVAVM, and
 * offers a Java fixup that runs SYS.DBMS_JAVA_DEV.ENABLE. checkCode answers SUCCESS when JAVAVM is
 * absent or the trigger count is 0. Otherwise it returns the database version string and the
 * target version string joined by '#'.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo( contact = "checkowner3", fixable = true, lastModified = "02/25/21")
public class jvm_mitigation_patch extends oracle.upgrade.commons.dbinspector.tools.Check
{
  public jvm_mitigation_patch(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible       = true;
    fixable             = true;
    minIncVersion       = Constants.NONE;
    maxExcVersion       = Constants.NONE;
    stage               = Stage.PRECHECKS;
    severity            = Check.Severity.ERROR;
    runScope            = RunScope.ALL;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException
  {
    // Fixup only required if JVM is installed
    if (!engine.hasComponent(conName, Component.CompId.JAVAVM))
    {
      return Action.newJavaResult("SUCCESS");
    }
    
    String jvmTriggerQuery = String.join(" ",
      "select COUNT(1)",
      "from sys.dba_triggers",
      "where trigger_name='DBMS_JAVA_DEV_TRG' and",
      "      owner='SYS' and",
      "      status='ENABLED';"
    );
    
    String jvmTriggerResult = sql.simpleQuery(conName, jvmTriggerQuery);

    // A null count also falls through to the version report, and a non-numeric result makes
    // Integer.parseInt throw NumberFormatException.
    if (jvmTriggerResult != null && Integer.parseInt(jvmTriggerResult) == 0)
    {
      return Action.newJavaResult("SUCCESS");
    }

    return Action.newJavaResult(engine.val("DB_VERSION_4_DOTS") + "#" + engine.val("C_ORACLE_VERSION_REPORT"));
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws SQLException, IOException
  {
    // When run is false, nothing is executed and only the fix action is returned.
    if (!run)
    {
      return Action.newJavaFix();
    }

    boolean useOracleScript;
    useOracleScript = false;

    // Only sources at 12.1 or later are queried. If ORACLE_JAVA_DEV holds a common EXECUTE grant
    // on a SYS package, the "_oracle_script" session setting is turned on before ENABLE runs.
    if (UpgradeUtilities.cmpVersions(uc.getSourceVersion(), Version.V121) >= 0)
    {
      String commonQuery = String.join(" ",
        "select count(*)",
        "from sys.dba_tab_privs",
        "where common = 'YES' and",
        "      grantee = 'ORACLE_JAVA_DEV' and",
        "      privilege = 'EXECUTE' and",
        "      owner = 'SYS' and",
        "      type = 'PACKAGE';"
      );

      String queryResult = sql.simpleQuery(conName, commonQuery);
      useOracleScript = (queryResult != null && Integer.parseInt(queryResult) > 0);
    }
    
    // When useOracleScript is false, the first joined part is empty, so the script opens with a
    // blank line and holds only the execute statement.
    String fixupCode = String.join(Constants.NEW_LINE,
      (useOracleScript ? "alter session set \"_oracle_script\" = true;" : ""),
      "execute SYS.DBMS_JAVA_DEV.ENABLE;"
    );

    sql.quickSQL(conName, fixupCode);

    return Action.newJavaFix();
  }

}
