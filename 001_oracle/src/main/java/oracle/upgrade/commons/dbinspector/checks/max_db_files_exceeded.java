/*
 * Decides whether db_files will be too small once the upgrade or plug-in adds data files,
 * following the in-place or plug-in path according to the work option. The in-place path stores
 * the required value in the job context, and fixUpCode reads it back, so a fix-up needs a failing
 * check earlier in the same job. The plug-in path reads per-container file and undo counts from
 * the source and compares them with the target CDB's file count and db_files. A failing result
 * joins database, required value, PDB count and current value with '#'.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.pojos.Container;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Checks whether the value of the db_files parameter is large enough for the data files that will be in use
 * <p>
 * In-place upgrade: applies to CDBs where local undo is going to be enabled. The required value is the
 * number of data files in use plus one per PDB. The fix-up sets db_files to that value.
 * <p>
 * Plugin: the required value is the number of data files in the target CDB plus the data files of the
 * PDBs being plugged in, plus one undo file for each PDB without one if the target CDB uses local undo.
 */
@CheckInfo(contact = "gammadev", fixable = true,
           lastModified = "04/20/22", isFixableBoth = true)
public class max_db_files_exceeded extends Check {

  public max_db_files_exceeded(final ChecksEngine engine) {
    super(engine);

    PDBCompatible = true;

    // Only in-place upgrades are fixable, because only inPlaceCase stores a value for the fix-up
    // to use.
    fixable = uc.getWorkOption().isInPlaceUpgrade();

    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V122;
    stage = Stage.PRECHECKS;
    severity = Severity.ERROR;

    runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(final String oh, final String conName)
      throws SQLException, IOException {
    WorkOption workOption = uc.getWorkOption();
    if (workOption.isInPlaceUpgrade()) {
      return inPlaceCase(conName);
    } else {
      return pluginCase(conName, workOption);
    }
  }

  @Override
  public Action fixUpCode(final String oh, final String conName, final boolean run)
      throws IOException {
    if (run) {
      // A missing context entry throws IllegalStateException. The same value goes to both pfiles
      // so the raised limit holds during and after the upgrade.
      String newMinValue = getJobContext(ContextValues.db_files).orElseThrow(IllegalStateException::new);
      engine.fixUpPfile("db_files", newMinValue, PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
      engine.fixUpPfile("db_files", newMinValue, PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);
    }
    return Action.newJavaFix();
  }

  private Action inPlaceCase(final String conName) throws SQLException {
    if (!uc.isCdb()) {
      // Non-CDB environment, so this check is not applicable
      return Action.newJavaResult("SUCCESS");
    }

    if (engine.isLocalUndoEnabled(conName)) {
      // Local undo is enabled for source database so this issue cannot occur
      return Action.newJavaResult("SUCCESS");
    }

    if (!uc.isEnableLocalUndo()) {
      // We are not going to enable local undo so no need to perform this check
      return Action.newJavaResult("SUCCESS");
    }

    // Counts one extra file per PDB row, e.g. 3 PDBs and 40 data files give a required 43.
    int extraFiles = db.getPdbStatusFromCDB().size();
    int filesInUse = getDatafileCount(sql);
    // A value in the during-upgrade pfile takes precedence over the live setting and must parse as
    // an int. Because orElse evaluates its argument eagerly, the db_files query runs even when the
    // pfile has a value.
    int currentDbFilesParam = engine.getParamFromPFileOpt("db_files", PFileScope.DURING_UPGRADE)
                                    .map(Integer::valueOf).orElse(getDbFilesParamValue(sql));
    int newMinValue = filesInUse + extraFiles;
    if (currentDbFilesParam >= newMinValue) {
      return Action.newJavaResult("SUCCESS");
    }

    addJobContext(ContextValues.db_files, String.valueOf(newMinValue));
    // The SID fills the database column, and N/A fills the PDB-count column that the plug-in path
    // uses.
    return Action.newJavaResult(uc.getSID() + "#" + newMinValue + "#" + "N/A" + "#" + currentDbFilesParam);
  }

  private Action pluginCase(final String conName, WorkOption workOption) throws SQLException {
    // When the engine reports the target CDB unavailable, nothing is compared and the check
    // passes.
    if (engine.targetCdbUnavailable()) {
      return Action.newJavaResult("SUCCESS");
    }

    String targetCdb = uc.getTargetCdb();
    int numberOfPdbsBeingCreated = uc.getPdbList().size();

    Map<String, DbFileDetails> dbFileMap = genMapForDb(conName, workOption);

    Database targetDb = Database.useTargetCDB(logger, uc, stage.name());
    boolean targetCdbUsesLocalUndo = targetDb.isLocalUndoEnabled(null);

    int extraFiles = 0;
    // Each PDB to be created must appear in the map under its upper-cased name. With local undo on
    // the target, a PDB with no undo file needs one more, e.g. 10 files and 0 undo files count as
    // 11.
    for (Container c : uc.getPdbList()) {
      DbFileDetails fileDetails = dbFileMap.get(c.getName().toUpperCase());
      extraFiles += fileDetails.fileCount;
      if (targetCdbUsesLocalUndo && fileDetails.undoFileCount == 0) {
        extraFiles++;
      }
    }

    // Target counts come from a separate connection to the target CDB, not from the source
    // connection in sql.
    ExecuteSql targetCdbSql = ExecuteSql.execFromTargetCDB(logger, uc);
    int targetFilesInUse = getDatafileCount(targetCdbSql);
    int currentDbFilesParam = getDbFilesParamValue(targetCdbSql);

    int newMinValue = targetFilesInUse + extraFiles;
    if (currentDbFilesParam >= newMinValue) {
      return Action.newJavaResult("SUCCESS");
    }

    return Action.newJavaResult(targetCdb + "#" + newMinValue + "#" + numberOfPdbsBeingCreated + "#" + currentDbFilesParam);
  }

  private Map<String, DbFileDetails> genMapForDb(final String conName, WorkOption workOption) throws SQLException {
    String sourceFileQuery;
    // A relocated non-CDB is queried as a single container even under an unplug work option.
    boolean noncdbRelocate = UpgradeUtilities.getClonedDB(engine.getContainer(conName), uc)
                                             .map(ClonedDB::isNonCDB).orElse(false);
    if (workOption.isUnplug() && !noncdbRelocate) {
      // If a parameter name exists for the source version, the query first sets it to FALSE for
      // the session; otherwise the joined first line is empty.
      String excludeSeedParam = UpgradeUtilities.getExcludeSeedParam(uc.getSourceVersion()).orElse(null);
      // Returns one name#files#undo row per PDB; a file counts as undo when its tablespace
      // contents are UNDO.
      sourceFileQuery = String.join(Constants.NEW_LINE,
          (excludeSeedParam != null ? String.format("ALTER SESSION SET %s=FALSE;", excludeSeedParam) : ""),
          "select p.name || '#' || count(*) || '#' || sum(decode(t2.contents, 'UNDO', 1, 0))",
          "from sys.v$datafile df, sys.v$pdbs p, sys.v$tablespace t1, sys.cdb_tablespaces t2",
          "where df.con_id = p.con_id and",
          "      df.ts# = t1.ts# and",
          "      df.con_id = t1.con_id and",
          "      t1.name = t2.tablespace_name and",
          "      t1.con_id = t2.con_id",
          "group by p.name;");
    } else {
      // Labels its single row with conName, e.g. PDB1#25#1.
      sourceFileQuery = String.join(Constants.NEW_LINE,
          "select '" + conName + "' || '" + "#" + "' || count(*) || '" + "#" + "' || sum(decode(t2.contents, 'UNDO', 1, 0))",
          "from sys.v$datafile df, sys.v$tablespace t1, sys.dba_tablespaces t2",
          "where df.ts# = t1.ts# and",
          "      t1.name = t2.tablespace_name;");
    }
    return genMapFromQuery(sql.quickSQL(sourceFileQuery));
  }

  private int getDatafileCount(ExecuteSql sql) throws SQLException {
    // Counts every data file visible through the given connection; the result must parse as an
    // int.
    String targetFileQuery = "select count(*) from sys.v$datafile;";
    return Integer.parseInt(sql.simpleQuery(targetFileQuery));
  }

  private int getDbFilesParamValue(ExecuteSql sql) throws SQLException {
    String dbParamQuery = "select value from sys.v$parameter where name='db_files';";
    return Integer.parseInt(sql.simpleQuery(dbParamQuery));
  }

  private Map<String, DbFileDetails> genMapFromQuery(List<String> rows) {
    Map<String, DbFileDetails> map = new HashMap<>();
    for (String row : rows) {
      // The -1 limit keeps trailing empty fields, e.g. PDB1#0# still splits into 3 parts and then
      // fails in parseInt rather than in the length test.
      String[] split = row.split("#", -1);
      if (split.length != 3) {
        throw new IllegalStateException();
      }
      // Upper-cased keys match the upper-cased container names looked up in pluginCase.
      map.put(split[0].toUpperCase(), new DbFileDetails(split[1], split[2]));
    }
    return map;
  }

  /**
   * Parsed counts for one container; the constructor throws NumberFormatException on non-numeric
   * text.
   */
  private static class DbFileDetails {
    int fileCount;
    int undoFileCount;

    DbFileDetails(String fileCount, String undoFileCount) {
      this.fileCount = Integer.parseInt(fileCount);
      this.undoFileCount = Integer.parseInt(undoFileCount);
    }
  }
}
