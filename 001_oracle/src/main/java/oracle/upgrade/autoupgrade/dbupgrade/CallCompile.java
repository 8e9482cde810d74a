/*
 * Recompiles invalid database objects for one database or container by writing a SQL*Plus command
 * file and running it through ExecuteSql. doCompilations builds the file with createSqlFile, which
 * joins generateUtlrpContent (runs the compile script chosen by checkUtlpom with
 * maxCompileThreads, only when invalid objects exist) and, in POSTFIXUPS,
 * generateObjCompareContent. While the script runs, a single-thread scheduler fires
 * CheckProgressCompile every minute. CheckForErrors scans the log, and a failed first run triggers
 * one rerun. The thread count is fixed in the constructor from tune settings, work option,
 * container and CPU count.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.dbchecks.pc.TurboAttr;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public final class CallCompile extends BackBone {

  private final Language lang = Language.getInstance();
  /**
   * Null for a non-CDB, so SQL runs against the database itself and the display name has no
   * container suffix; for a CDB it holds the container passed in.
   */
  private final String containerName;
  private final UpgradeConfig upgCfg;
  private final Stage stage;
  private final UpgLogger logger;
  private final CheckForErrors checkForErrors;
  private final ExecuteSql sql;
  private final CheckProgressCompile checkProgressCompile;
  /**
   * Created once per instance and shut down at the end of doCompilations, so doCompilations can
   * run only once per object; a second call's scheduling would be rejected by the shut-down
   * executor.
   */
  private final ScheduledExecutorService executor;
  private final String oracleHome;
  /**
   * Passed to the compile script as its argument; fixed at construction.
   */
  private final short maxCompileThreads;

  public CallCompile(int jobId, String containerName, UpgradeConfig upgCfg,
          UpgLogger logger, Stage stage, ExecuteSql sql) {
    // Set first because getJob() is read later in this constructor, both for CheckForErrors and
    // inside calculateMaxCompileThreadsValue.
    setJobId(jobId);
    this.containerName = ((upgCfg.isCdb()) ? containerName : (null));
    this.upgCfg = upgCfg;
    this.stage = stage;
    this.logger = logger;
    // Prefixups run in the source home before the upgrade; every other stage uses the target home,
    // and this home also locates rdbms/admin for the compile scripts.
    oracleHome = (stage == Stage.PREFIXUPS)
      ? upgCfg.getSourceHome() : upgCfg.getTargetHome();
    checkForErrors = new CheckForErrors(oracleHome,
            upgCfg.getSID(), logger, upgCfg.getIgnoreErrorsAry(), getJob());
    this.sql = sql;
    checkProgressCompile = new CheckProgressCompile(jobId, sql, containerName, logger);
    executor = Executors.newSingleThreadScheduledExecutor();
    // Must stay after the assignments above: the calculation reads upgCfg, containerName and
    // getJob().
    maxCompileThreads = calculateMaxCompileThreadsValue(upgCfg, logger);
  }

  /**
   * Picks the compile thread count. An explicit utlrp_threads_per_pdb tune setting wins; otherwise
   * the result depends on the work option, the container and the host CPU thread count, capped at
   * MAX_HARD_LIMIT. Called from the constructor, uc and the upgCfg field are the same object.
   */
  private short calculateMaxCompileThreadsValue(
          UpgradeConfig uc, UpgLogger logger) {
    logger.info(lang.entxt("START"));
    Optional<String> threadsPerPdb = upgCfg
      .getTuneSetting(TuneSetting.UTLRP_THREADS_PER_PDB);
    if (threadsPerPdb.isPresent()) {
      logger.info("tune_setting utlrp_threads_per_pdb=" + threadsPerPdb.get());
      // A non-numeric setting throws NumberFormatException here and construction fails; a parsed
      // value is used as is, without the 2 to 8 limits.
      short threadCount = Short.parseShort(threadsPerPdb.get());
      logger.infoBoth("CCC_M1", threadCount);
      return threadCount;
    }
    int MAX_HARD_LIMIT = 8;
    int MIN_HARD_LIMIT = 2;
    if (upgCfg.getWorkOption() != WorkOption.proactiveFixups) {
      // For a CDB this dereferences containerName, so a CDB job needs a non-null container name.
      final boolean NonCDBOrRoot = 
              (!upgCfg.isCdb() || containerName.equals("CDB$ROOT"));
      short minThreads;
      if (NonCDBOrRoot || getJob().getStage().isPre()) {
        logger.info("NonCDBOrRoot");
        // No lower bound here: 16 CPU threads give 8, 4 give 4, and a single thread gives 1.
        minThreads = (short) Math.min(upgCfg.getCpu().getTotalThreads(), MAX_HARD_LIMIT);
      } else {
        // PDBs after the upgrade: a third of the CPU threads, within the limits
        logger.info("PDBs");
        // Example: 12 threads give max(4,2)=4; 4 threads give max(1,2)=2; 30 threads give 10,
        // which the next line cuts to 8.
        final int tmpMinThreads = Math.max(uc.getCpu().getTotalThreads() / 3, MIN_HARD_LIMIT);
        minThreads = (short) Math.min(tmpMinThreads, MAX_HARD_LIMIT);
      }
      logger.infoBoth("CCC_M1", minThreads);
      return minThreads;
    }
    // Only proactive fixups reach this point.
    logger.infoBoth("CCC_M2", uc.getSID());
    if (!getJobContext(TurboAttr.TurboKey.name()).isPresent()) {
      // no turbo setting in the job context, use the minimum thread count
      logger.infoBoth("CCC_M3", MIN_HARD_LIMIT);
      return (short) MIN_HARD_LIMIT;
    } else {
      // turbo setting present: a third of the CPU threads, at least 4, at most 8
      final int tmpMinThreads = Math.max(uc.getCpu().getTotalThreads() / 3, MIN_HARD_LIMIT * 2);
      final short minThreads = (short) Math.min(tmpMinThreads, MAX_HARD_LIMIT);
      logger.infoBoth("CCC_M4", minThreads);
      logger.info(lang.entxt("END"));
      return minThreads;
    }
  }


  /*----------------------------------------------------------------------------
  |  Run the compilation of the invalid objects
  ----------------------------------------------------------------------------*/
  public int doCompilations() throws AutoUpgException {
    // The database name, plus '-' and the container for a CDB; used in the begin, end and result
    // messages.
    String dbNameDsp = (containerName != null)
        ? (upgCfg.getDbName() + "-" + containerName) : upgCfg.getDbName();

    String compileMsg    = lang.entxt("COMPILE_OPERATION",   dbNameDsp);
    String compileMsgLoc = lang.txt("COMPILE_OPERATION", dbNameDsp);

    CheckForErrorsStatus retStatFirstRun;
    CheckForErrorsStatus retStat;

    logger.info(lang.entxt("START"));
    logger.info(lang.entxt("BEGIN") + compileMsg, lang.txt("BEGIN") + compileMsgLoc);

    // Computed once so the command file, its log and the rerun files share one timestamped base
    // name.
    final String baseFileName = getBaseLogFileName();
    final Path compileSql = Paths.get(upgCfg.path(UpgradeDirectory.TEMP_DIR.name()),
                            baseFileName + ".sql");
    
    createSqlFile(compileSql);  // create utlrp command file
    
    // start progress check every minute
    executor.scheduleAtFixedRate(checkProgressCompile, 1, 1, TimeUnit.MINUTES);
    
    // The finally block stops the progress task even when a SQL run or error scan throws; shutdown
    // cancels the repeating task.
    try {
      final Path compileLog1 = Paths.get(upgCfg.path(stage.getDirectory().name()),
                              baseFileName + ".log");
      
      // run first utlprp command file
      sql.doSqlCmds(Collections.singletonList("@@" + compileSql), 
                                  containerName, compileLog1.toString(), false);
      retStatFirstRun = checkForErrors.checkFile(containerName, compileLog1.toString());

      // Only one retry is made. If the first log is clean the result is a fresh zero status, and
      // no rerun file or log is written.
      if (retStatFirstRun.getStatus() != 0) {
        final Path compileSql2;
        // In POSTFIXUPS the file is regenerated, so the registry table check in
        // generateObjCompareContent sees the database as the first run left it, for example after
        // that run dropped the table. Other stages run the same file again.
        if (stage == Stage.POSTFIXUPS) {
          compileSql2 = Paths.get(
                  upgCfg.path(UpgradeDirectory.TEMP_DIR.name()), baseFileName + "rerun.sql");
          createSqlFile(compileSql2);        // recreate command file for re-run
        } else {
          compileSql2 = compileSql;
        }
        final Path compileLog2 = Paths.get(upgCfg.path(stage.getDirectory().name()),
                                baseFileName + "_rerun.log");
        // run second command file
        sql.doSqlCmds(Collections.singletonList("@@" + compileSql2), 
                                    containerName, compileLog2.toString(), false);
        // The rerun's status alone decides the result; the first run's status is not kept.
        retStat = checkForErrors.checkFile(containerName, compileLog2.toString());
      } else {
        retStat = new CheckForErrorsStatus(0);
      }
    } finally {
      executor.shutdown();
    
    }

    logger.info(lang.entxt("END") + compileMsg, lang.txt("END") + compileMsgLoc);

    if (retStat.getStatus() == 0) {
      logger.infoBoth("COMPILE_SUCCESS", dbNameDsp);
    } else {
      logger.errorBoth("COMPILE_FAILED", dbNameDsp);
    }

    logger.info(lang.entxt("STOP"));

    // 0 on success, otherwise the non-zero status from the rerun's log scan.
    return retStat.getStatus();
  }

  /*
   * Generate the utlrp SQL code
   */
  private List<String> generateUtlrpContent() throws AutoUpgException {
    // rdbms/admin under the home chosen in the constructor; both the compile script and
    // utldtchk.sql are looked up here.
    final String oracleAdmin = String.join(Constants.FILE_SEP, oracleHome, "rdbms", "admin");

    final String script = checkUtlpom(oracleAdmin);
    
    // The thread count follows the script path inside one string, so when the substitution
    // variable is expanded SQL*Plus passes it as the script's first argument.
    final String utlprp = script + " " + maxCompileThreads;
    final String utlprp_cmd = "        :utlprp_name := '" + utlprp + "';";
    
    final String utldtchk = oracleAdmin + Constants.FILE_SEP + "utldtchk.sql";
    final String utldtchk_cmd = "        :utldtchk_name := '" + utldtchk + "';";

    // The block first points both bind variables at dbms_registry.nothing_script and sets the real
    // script paths only when at least one object in sys.dba_objects is INVALID. The two SELECTs
    // copy the bind values into the substitution variables utlprp_file and utldtchk_file through
    // COLUMN NEW_VALUE, and the @@ lines run whatever those name. A database with no invalid
    // objects therefore runs no compile.
    final String compileCode = String.join(Constants.NEW_LINE, 
      "DECLARE",
      "    cnt         NUMBER:=0;",
      "BEGIN",
      "    :utlprp_name   := dbms_registry.nothing_script;",
      "    :utldtchk_name := dbms_registry.nothing_script;",
      "    select count(*) into cnt from sys.dba_objects ",
      "       where status = 'INVALID';",
      "    IF cnt > 0 THEN",
      utlprp_cmd,
      utldtchk_cmd,
      "    END IF;",
      "END;",
      "/",
      "",
      "SET ERRORLOGGING ON TABLE sys.registry$error IDENTIFIER 'UTLRP';",
      "SELECT :utlprp_name   FROM sys.dual;",
      "SELECT :utldtchk_name FROM sys.dual;",
      "@@&utlprp_file",
      "@@&utldtchk_file"
    );
    
    // Returned as a mutable ArrayList because createSqlFile appends the compare section to it.
    List<String> utlprpCommandFile = new ArrayList<>();
      utlprpCommandFile.add("set echo on time on timing on;");
      utlprpCommandFile.add("REM");
      utlprpCommandFile.add("REM CALL UTLPRP IF THERE ARE INVALID OBJECTS");
      utlprpCommandFile.add("REM");
      // These VARIABLE and COLUMN NEW_VALUE declarations must come before compileCode, which
      // assigns and selects the bind variables they define.
      utlprpCommandFile.add("VARIABLE utlprp_name VARCHAR2(2048)");
      utlprpCommandFile.add("COLUMN  :utlprp_name NEW_VALUE utlprp_file NOPRINT");
      utlprpCommandFile.add("VARIABLE utldtchk_name VARCHAR2(2048)");
      utlprpCommandFile.add("COLUMN  :utldtchk_name NEW_VALUE utldtchk_file NOPRINT");
      utlprpCommandFile.add("REM");
      utlprpCommandFile.add("REM CALL UTLPRP");
      utlprpCommandFile.add("REM");
      utlprpCommandFile.add(compileCode);
      utlprpCommandFile.add("REM");
      utlprpCommandFile.add("REM END OF UTLPRP");
    return utlprpCommandFile; 
  }
  
  /*
   * Check the presence of the utlprpom.sql script into RDBMS admin folder
   * If not present use a temporary directory to write the content of the
   * script as resource
   */
  private String checkUtlpom(final String oracleAdmin) throws AutoUpgException {
    
      String utlprpom = null;

      logger.info(lang.entxt("START"));
      
      String sourceVersion = upgCfg.getSourceVersion();
      // cmpVersions returning -1 marks the source version as lower than 12.2.
      boolean isVersionLowerThan122c = UpgradeUtilities.cmpVersions(sourceVersion, Version.V122) == -1;
      boolean isPrefixups = (getJob().getStage() == Stage.PREFIXUPS );
      
      // run the utlprp.sql script only for Prefixups with a source version lower than 12.2
      if (isVersionLowerThan122c && isPrefixups) {
        // In PREFIXUPS oracleHome is the source home, so the older utlprp.sql is taken from the
        // source home's admin folder.
        utlprpom = oracleAdmin + Constants.FILE_SEP + "utlprp.sql";
        logger.info(lang.txt("COMPILE_SCRIPTS_V12"));
        return utlprpom;
      }

      // Otherwise the lookup order is the home's utlprpom.sql, then a copy already in the temp
      // directory, then a new copy written there from the bundled resource. Later calls reuse the
      // first written copy.
      utlprpom = oracleAdmin + Constants.FILE_SEP + "utlprpom.sql";

      File utlpomFile = new File(utlprpom);
      boolean utlpomExist = utlpomFile.exists();
      
      if (utlpomExist) {
        logger.info(lang.txt("COMPILE_SCRIPTS_OH", utlprpom));  // SQL file ready in Oracle Home
        return utlprpom;
      }
      
      // check if the utlprpom.sql is already in the temporary directory
      String tmp = upgCfg.path(UpgradeDirectory.TEMP_DIR.name());
      String tmpUtlpom = tmp + Constants.FILE_SEP + "utlprpom.sql";
      File tmpUtlpomFile = new File(tmpUtlpom);
      boolean tmpUtlpomExist = tmpUtlpomFile.exists();
      
      if (tmpUtlpomExist) {
        logger.info(lang.txt("COMPILE_SCRIPTS_TMP", tmpUtlpom));  // SQL file ready in Temporary Directory
        return tmpUtlpom;
      }
      
      // utlprpom.sql is missing in the OH, take it from the resources
      ResourceFinder utlpomRF = new ResourceFinder("common/sql/utlprpom.sql");
      String utlpomContent = utlpomRF.getResourceAsText();
      // write the SQL code into the temporary directory (as resource)
      try {
        // A write failure is wrapped in an AutoUpgException naming the path, which stops
        // createSqlFile and so doCompilations.
        Files.write(Paths.get(tmpUtlpom), utlpomContent.getBytes(StandardCharsets.UTF_8));
        logger.info(lang.txt("COMPILE_SCRIPTS_TMP_NEW", tmpUtlpom));
      } catch (IOException e) {
        AutoUpgException ex = new AutoUpgException(lang.txt("COMPILE_SCRIPTS_TMP_ERROR", tmpUtlpom), e);
        throw ex;
      }
      
      logger.info(lang.entxt("STOP"));
      
      return tmpUtlpom;
  }
  
  /*
   * Generate the SQL code to compare the invalid objects
   * against sys.registry$invobj_autoupgrade
   */
  private List<String> generateObjCompareContent() {
    List<String> objCompCommandFile = new ArrayList<>();
    // Splitting the upper-cased name at the dot gives owner SYS and table
    // REGISTRY$INVOBJ_AUTOUPGRADE, the forms the data dictionary stores.
    final String[] objUserTable = "sys.registry$invobj_autoupgrade".toUpperCase().split("\\.");
    final String invalidObjTableQuery = String.format(
            "select count(*) from sys.dba_tables where owner= '%s' and table_name = '%s';",
            objUserTable[0], objUserTable[1]);
    // Runs while the file is built, so the compare section matches the table as it exists at
    // generation time.
    final String invalidObjTableResult = sql.simpleQueryNoError(containerName, invalidObjTableQuery);
    // A null result counts as no table; a non-numeric result would throw NumberFormatException.
    boolean invalidObjTableExists = invalidObjTableResult != null && 
                                Integer.parseInt(invalidObjTableResult) > 0;
      
    // Without the table there is nothing to compare against, so only REM lines are emitted.
    if (!invalidObjTableExists) {
    
      objCompCommandFile.add("REM");
      objCompCommandFile.add("REM NO INVALID OBJECTS TO COMPARE");
      objCompCommandFile.add("REM TABLE sys.registry$invobj_autoupgrade NOT FOUND");
      objCompCommandFile.add("REM");
      
      return objCompCommandFile;
    }

    objCompCommandFile.add("REM");
    objCompCommandFile.add("REM CALL INVALID OBJECTS COMPARE");
    objCompCommandFile.add("REM");
    objCompCommandFile.add("set linesize 300 serveroutput on;");
    objCompCommandFile.add("");
    objCompCommandFile.add("declare");
    objCompCommandFile.add("  cnt number := 0;");
    objCompCommandFile.add("begin");
    objCompCommandFile.add("  for invobj_cur in(select *");
    // Names are built as owner.name so the MINUS can set them against the registry table's
    // object_name column; rows there match only if stored in the same form.
    objCompCommandFile.add("      from (select owner || '.' || object_name object_name, object_type");
    objCompCommandFile.add("      from sys.dba_objects");
    objCompCommandFile.add("      where status = 'INVALID' and owner in ("
            + oracle.upgrade.autoupgrade.utils.schema.Constants.ORACLE_MAINTAINED_USER_EXECUTE_SQL + ")");
    objCompCommandFile.add("  MINUS");
    objCompCommandFile.add("    select object_name, object_type");
    objCompCommandFile.add("    from sys.registry$invobj_autoupgrade) ");
    // rownum is applied to the MINUS result before order by, so at most 250 rows are taken and
    // only those are sorted by type, then name.
    objCompCommandFile.add("    where rownum <= 250 ");
    objCompCommandFile.add("    order by 2, 1) loop");
    objCompCommandFile.add("    if (cnt=0) then");
    objCompCommandFile.add("      dbms_output.put_line('The Following Invalid Objects have been found. (MAX 250 Listed)');");
    objCompCommandFile.add("    end if;");
    objCompCommandFile.add("    dbms_output.put_line(trim(invobj_cur.object_name) || ' ' ||");
    objCompCommandFile.add("                   '(' || trim(invobj_cur.object_type) || ')');");
    objCompCommandFile.add("    cnt := 1;");
    objCompCommandFile.add("  end loop ;");
    // When no invalid object is new since the registry snapshot, the table is dropped. Otherwise
    // the line AUTOUPGRADE_INVALID_OBJECT_FOUND is printed into the log.
    objCompCommandFile.add("  if (cnt=0) then");
    objCompCommandFile.add("    dbms_output.put_line('No invalid objects have been found.');");
    objCompCommandFile.add("    execute immediate 'drop table sys.registry$invobj_autoupgrade';");
    objCompCommandFile.add("  else");
    objCompCommandFile.add("    dbms_output.put_line('AUTOUPGRADE_INVALID_OBJECT_FOUND');");
    objCompCommandFile.add("  end if;");
    objCompCommandFile.add("end;");
    objCompCommandFile.add("/");
    objCompCommandFile.add("REM");
    objCompCommandFile.add("REM END OF INVALID OBJECTS COMPARE");
    objCompCommandFile.add("REM");

    return objCompCommandFile;
  }
  
  /*
   * Produce the base log file name
   * from the database name, the current date
   * and the container log name
   */
  private String getBaseLogFileName() {
    // Example: database ORCL gives 'orcl_autocompile', then fourteen timestamp digits down to the
    // second, then the container log name from DbUpgUtils. Two calls in the same second for the
    // same container get the same name.
    Date todaysDate = new Date();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    final DbUpgUtils dbUpgUtils = new DbUpgUtils(upgCfg, logger);
    return upgCfg.getDbName().toLowerCase()
           + "_autocompile"
           + formatter.format(todaysDate)
           + dbUpgUtils.getLogName(containerName, upgCfg.getDbName());
  }
  
  // Write the SQL code into a file
  private void createSqlFile(final Path sqlFile) throws AutoUpgException {
    
    try {
      // A leftover file of the same name is removed first; a failed delete raises an
      // AutoUpgException before any SQL is generated.
      if (Files.deleteIfExists(sqlFile)) {
        logger.info(lang.entxt("DBUPG_M1", sqlFile));
      }
    } catch (IOException e) {
      AutoUpgException ex = new AutoUpgException(lang.txt("DBUPG_M2", sqlFile), e);
      throw ex;
    }

    // generate the utlrp code
    List<String> utlprpContent = generateUtlrpContent();
    
    // Only POSTFIXUPS adds the invalid-object comparison after the compile section.
    if (stage == Stage.POSTFIXUPS) {
      utlprpContent.addAll(generateObjCompareContent());
    }
      
    try {
      // A writer failure is converted to an AutoUpgException, so callers see one exception type.
      UpgradeUtilities.writeAryToFile(utlprpContent, sqlFile.toString());
    } catch (CommonException e) {
      AutoUpgException ex = AutoUpgException.convertToUpgrade(e);
      throw ex;
    }

  }
}
