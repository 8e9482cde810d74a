/*
 * Reports the recompilation script while Oracle-maintained objects are invalid, and recompiles
 * them through CallCompile as its fixup. checkCode picks utlrp.sql or utlprpom.sql by target
 * version. It returns that path unconditionally before upgrade, and after upgrade only when an
 * invalid object is found. The fixup may first enlarge the fast recovery area from CDB$ROOT, then
 * compiles. parallelFactor, set in the constructor, maps the engine's default thread count to the
 * count used for this check.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbupgrade.CallCompile;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check, Fix, Compare and parent write-up.
 *
 *         <p>
 *         <b>NAME: </b> post_utlrp - Are there invalid Oracle-maintained
 *                objects left to recompile? <br>
 *         <b>PURPOSE:</b> Reports the recompilation script while invalid
 *                Oracle-maintained objects remain; the fixup recompiles them.
 *         </p>
 * See parallelFactor in the constructor.
 *
 */
@CheckInfo(contact = "owner_five", fixable = true, lastModified = "07/19/21")
public class post_utlrp extends Check {
    /**
     * Singleton settings, read here only for the deploy mode in adjustDBRecoveryDestSize.
     */
    private final UpgradeSettings settings = UpgradeSettings.getInstance();

    /**
     * Constructor.
     *
     * @param engine
     *            checks engine.
     */
    public post_utlrp(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        stage = Stage.POSTCHECKS;
        severity = Severity.RECOMMEND;
        rootOrder = RootOrder.ROOTORDER;
        weight = -128;
        skipFixupIfPreviouslySuccessful = true;
        runScope = Check.RunScope.AUTOPATCH;
        // Non-CDBs keep the default count. A utlrp_pdb_in_parallel tune setting takes precedence
        // next and is parsed as an int, so a non-numeric value throws NumberFormatException.
        parallelFactor = (defaultThreadCount) -> {
          if (!uc.isCdb()) {
            return defaultThreadCount;
          }

          //Check if the user setting is present.
          Optional<String> pdbInParallel = engine.getUpgradeConfig()
              .getTuneSetting(TuneSetting.UTLRP_PDB_IN_PARALLEL);

          if (pdbInParallel.isPresent()) {
            logger.info("tune_setting utlrp_pdb_in_parallel=" + pdbInParallel.get());
            int userSpecifiedThreadCount = Integer.parseInt(pdbInParallel.get());
            return userSpecifiedThreadCount;
          }

          String job_queue_processes = engine.getParameterValue("job_queue_processes");
          // A job_queue_processes value of 0 or 1 keeps the default count. A null parameter value
          // is not treated as serial and goes on to the calculation.
          boolean isSerial = job_queue_processes != null && Integer.parseInt(job_queue_processes) <= 1;
          if (isSerial) {
            return defaultThreadCount;
          }

          //Else, calculate thread count
          int cpuCountDiv = uc.getCpu().getCpuCount() / 3;
          // The count is a third of the CPUs, raised to at least max(PDBs/3, 3), capped at the PDB
          // count and floored at 1. For example, 16 CPUs and 10 PDBs give 5, and min(5,10) = 5. 2
          // CPUs and 2 PDBs give max(0,3) = 3, capped to 2. An empty PDB list gives 0, raised to
          // 1.
          int minLoad = Math.max(uc.getPdbList().size() / 3, 3);
          int cpuCountMin = Math.max(cpuCountDiv, minLoad);
          int caluclatedThreadCount = Math.min(cpuCountMin, uc.getPdbList().size());
          return Math.max(caluclatedThreadCount, 1);
        };
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {

        // When utlrp is excluded, every container except PDB$SEED passes. The exclusion warning is
        // logged only in POSTCHECKS.
        boolean skipUtlrp = !uc.isRunUtlrp();
        if (skipUtlrp && !conName.equals("PDB$SEED")) {
            if (engine.getStage() == Stage.POSTCHECKS) {
                logger.warnBoth("EXCLUDE_UTLRP", uc.getDbName());
            }
            return Action.newJavaResult("SUCCESS");
        }

        // Only a compare result of exactly -1 selects utlrp.sql, so targets at or above version 23
        // get utlprpom.sql.
        boolean isVersionLowerThan23c = 
            UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V23) == -1;

        String scriptPath = isVersionLowerThan23c 
            ? "$ORACLE_HOME/rdbms/admin/utlrp.sql" :
            "$ORACLE_HOME/rdbms/admin/utlprpom.sql";

        // Before upgrade the script path is returned without a query, so the recommendation is
        // always reported.
        if (engine.getStage().isPre()) {
            return Action.newJavaResult(scriptPath);
        }

        // rownum=1 stops at the first invalid object, so the count is 0 or 1 and only tells
        // whether any exist.
        String invalidObjectQuery = "select count(1) from sys.dba_invalid_objects "
                + "where owner in (" + oracle.upgrade.autoupgrade.utils.schema.Constants.ORACLE_MAINTAINED_USER_EXECUTE_SQL
                + ") and "
                + " rownum=1;";

        String invalidObjectResult = sql.simpleQuery(conName, invalidObjectQuery);

        int invalidObjectCount = Integer.parseInt(invalidObjectResult);
        if (invalidObjectCount <= 0) {
            return Action.newJavaResult("SUCCESS");
        }

        return Action.newJavaResult(scriptPath);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws SQLException, AutoUpgException {
        // The recovery area is resized before compiling. A compile status of 1 becomes a
        // SQLException, and any other status counts as done. With run false, an empty Java fix is
        // returned.
        if (run) {
            adjustDBRecoveryDestSize(sql);
            CallCompile callCompile = new CallCompile(getJob().getJobId(), conName, uc, logger, engine.getStage(), sql);
            int compileStatus = callCompile.doCompilations();
            // 1 signals a failed compilation
            if (compileStatus == 1) {
                throw new SQLException();
            }
            return Action.newJavaFix();
        } else {
            return Action.newJavaFix();
        }
    }

    /**
     * Raises DB_RECOVERY_FILE_DEST_SIZE when invalid Oracle-maintained
     * objects are left to recompile.
     *
     * @param executeSql ExecuteSql
     */
    private void adjustDBRecoveryDestSize(ExecuteSql executeSql) {
        // Resizing is skipped in three cases: unplug or plug-in-before-upgrade work,
        // non-restoration runs, and the upgrade, postfixups or fixups deploy modes.
        if (uc.getWorkOption().isUnplug()
                || uc.getWorkOption().pluginBeforeUpgrade()) {
            return;
        }

        // does not adjust size if it's not an restoration
        if (!uc.isRestoration()) {
            return;
        }

        // does not adjust size in upgrade, postfixups or fixups deploy modes
        if (settings.getDepMode().isUpgradeOrPostFixups()
                || settings.getDepMode() == DeployMode.FIXUPS) {
            return;
        }

        // Sizing example: 1,000 invalid objects need 260,000,000 bytes, and 20% of that is below
        // 5G, so the size becomes 312,000,000. At 100,000 objects, 26,000,000,000 has a 20% margin
        // over 5G, so 5,000,000,000 is added instead. The parameter is set to space_used plus that
        // size only when free space is smaller.
        final long C_5G = 5_000_000_000L; //5G
        final long C_SIZE = 260_000;      //0.26M per object

        // The block counts invalid objects across containers through cdb_objects and prints a line
        // starting with True on success. Any PL/SQL error becomes a SQLCODE-ERROR line instead of
        // being raised.
        String query = String.join(Constants.NEW_LINE,
                "declare",
                "  cnt number;",
                "  size_min number;",
                "  space_limit number;",
                "  space_used number; ",
                "begin",
                "  --query invalid object number",
                "  select count(*) into cnt from sys.cdb_objects where status='INVALID' and owner in (" + oracle.upgrade.autoupgrade.utils.schema.Constants.ORACLE_MAINTAINED_USER_EXECUTE_SQL + ");",
                "  if(cnt>0)",
                "  then",
                "    -- calculate minimum size required, based on our tests, assume 0.26M per object",
                "    size_min:=cnt*" + String.valueOf(C_SIZE) + ";",
                "    -- check current fast recovery area status(we always assume db flashback is set correctly)",
                "    execute immediate 'select SPACE_LIMIT,SPACE_USED from SYS.V$RECOVERY_FILE_DEST where con_id=0'into space_limit,space_used;",
                "    -- adjust minimum size, either 5G more or 20% more, use smaller one",
                "    if(size_min*0.2>" + String.valueOf(C_5G)  + ")",
                "    then",
                "      size_min:=size_min+" + String.valueOf(C_5G) + ";",
                "    else",
                "      size_min:=size_min*1.2;",
                "    end if;",
                "    if((space_limit-space_used)<size_min)",
                "    then",
                "      -- alter fast recovery area size",
                "      execute immediate 'alter system set db_recovery_file_dest_size='||(space_used+size_min);",
                "    end if;    ",
                "  end if;",
                "  dbms_output.put_line('True--'||cnt||'--'||size_min||'--'||space_used||'--'||space_limit);",
                "Exception ",
                "  when others ",
                "  then  ",
                "    dbms_output.put_line(SQLCODE||'-ERROR-'||SQLERRM);",
                "end;",
                "/"
                );
        try {
            // The block runs in CDB$ROOT whatever container the fixup targets. An empty result, or
            // a first line not starting with True, is logged as a warning. Exceptions are logged
            // and not rethrown, so a failed resize does not stop the compile.
            List<String> resultList = executeSql.quickSQL("CDB$ROOT", query);
            String ret = (resultList == null || resultList.size() <= 0) ? null : resultList.get(0);
            if(ret == null || !ret.startsWith("True")) {
                String msgeng = lang.entxt("ADJUST_DB_RECOVERY_FILE_DEST_SIZE_EXCEPTION", ret);
                String msgloc = lang.txt("ADJUST_DB_RECOVERY_FILE_DEST_SIZE_EXCEPTION", ret);
                logger.warn(msgeng, msgloc);
            }
        } catch (Exception ee) {
            String msgeng = lang.entxt("ADJUST_DB_RECOVERY_FILE_DEST_SIZE_EXCEPTION", lang.entxt("UNEXPECTED_ERR"));
            String msgloc = lang.txt("ADJUST_DB_RECOVERY_FILE_DEST_SIZE_EXCEPTION", lang.txt("UNEXPECTED_ERR"));
            logger.warn(msgeng, ee, msgloc);
        }
    }                
}
