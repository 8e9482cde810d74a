/*
 * Reports an error when some SYS objects in the source container (ANYDATA, ANYTYPE,
 * DBMS_ANYDATA_LIB, REG$, DBMS_SQLTUNE_INTERNAL) carry a non-null plsql_ccflags setting and the
 * target CDB's copies do not. checkCode returns SUCCESS early when uc.isCdb() is true, when the
 * target CDB is unavailable, or when the work option is neither a non-CDB conversion nor
 * unplugRelocate. Otherwise one query runs first on the source container and then, only if the
 * source shows such objects, on the target CDB. A failure result carries the oh argument as its
 * text.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Discover if the source CDB has objects with
 * plsql_ccflags non-null
 */
 
@CheckInfo(
    contact = "CMLIM",
    fixable = false,
    lastModified = "10/09/22"
)
public class incompatible_plsql_ccflags_1 extends Check
{
  public incompatible_plsql_ccflags_1(ChecksEngine engine)
  {
    super(engine);

    PDBCompatible = true;
    fixable = false;
    minIncVersion = Version.V121;

    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException
  {
    /*
     * PDB complications go away if this is not a PDB
     */
    if (uc.isCdb())
    {
      return Action.newJavaResult("SUCCESS");
    }

    /*
     * Don't even try to run unless the CDB is available.
     */
    if (engine.targetCdbUnavailable())
    {
      return Action.newJavaResult("SUCCESS");
    }

    WorkOption workOption = uc.getWorkOption();
    // Only these two work options reach the queries; every other option passes without touching
    // either database.
    if (!(workOption.isNonCDBConverison() 
       || workOption == WorkOption.unplugRelocate))
    {
      return Action.newJavaResult("SUCCESS");
    }

    /*
     * If the source has such objects with plsql_ccflags set, compare
     * with the target CDB.
     */
    String getLob = "select decode(count(*), 0, 1, 0) \n"
                    + "FROM sys.settings$ \n"
                    + "where obj# in (select object_id from sys.dba_objects where object_name in \n"
                    + "  ('ANYDATA', 'ANYTYPE', 'DBMS_ANYDATA_LIB', 'REG$', 'DBMS_SQLTUNE_INTERNAL') \n"
                    + "  and owner='SYS') and param='plsql_ccflags' and value is not null;";
    // The query returns 1 when no matching settings$ row has a value and 0 when at least one does.
    // A non-empty result other than "1" therefore means the source has flagged objects. An empty
    // result is treated like "1" and passes.
    List<String> results = sql.quickSQL(conName, getLob);
    if(results.size() != 0 && !(results.get(0).trim()).equals("1"))
    {
      // The same query runs through a separate connection to the target CDB. When the target also
      // answers something other than "1", both sides have flagged objects and the check passes.
      ExecuteSql targetCdbSql = ExecuteSql.execFromTargetCDB(logger, uc);
      List<String> targetResults = targetCdbSql.quickSQL(getLob);
      if (targetResults.size() != 0
              && !(targetResults.get(0).trim()).equals("1"))
      {
        return Action.newJavaResult("SUCCESS");
      }
      // Reached when the source has flagged objects but the target answers "1" or returns no rows.
      return Action.newJavaResult(oh);
    }
    return Action.newJavaResult("SUCCESS");
  }
}
