/*
 * Warns when objects owned by SYSTEM share both name and type with objects owned by SYS. checkCode
 * runs one count query in the given container, maps a count of zero to SUCCESS and maps any other
 * count to FAILURE.
 */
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
 * Check for objects that exist under both the SYS and the SYSTEM schema.
 */
@CheckInfo(
    contact = "bwalker",
    lastModified = "12/17/20",
    fixable = false)
public class duplic_sys_system_objs extends Check {

  public duplic_sys_system_objs(ChecksEngine engine) {
    super(engine);

    /* --------------------------------------------------------- *
     * Defaults                                                  *
     * --------------------------------------------------------- */
    this.PDBCompatible       = true;
    this.fixable             = false;
    this.minIncVersion       = Constants.NONE;
    this.maxExcVersion       = Constants.NONE;
    this.introducedInRelease = Version.V122;
    this.stage               = Stage.PRECHECKS;
    this.severity            = Severity.WARNING;

    /* --------------------------------------------------------- */
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // Name and type are joined with '_' so that both must match, for example FOO_TABLE; objects
    // with the listed names are left out of the count.
    String query = String.join(" ",
        "SELECT count(*) FROM sys.dba_objects",
        " WHERE object_name||'_'||object_type in",
        "   (SELECT object_name||'_'||object_type",
        "    FROM sys.dba_objects WHERE owner = 'SYS')",
        " AND owner = 'SYSTEM'",
        " AND object_name NOT IN ('AQ$_SCHEDULES','AQ$_SCHEDULES_PRIMARY',",
        "                         'DBMS_REPCAT_AUTH','DBMS_REPCAT_AUTH');");
    // The single value from simpleQuery is parsed as an int, and a non-numeric answer makes
    // parseInt throw NumberFormatException.
    int queryCount = Integer.parseInt(sql.simpleQuery(conName, query));
    if (queryCount == 0) {
      return Action.newJavaResult("SUCCESS");
    } else {
      return Action.newJavaResult("FAILURE");
    }
  }
}
