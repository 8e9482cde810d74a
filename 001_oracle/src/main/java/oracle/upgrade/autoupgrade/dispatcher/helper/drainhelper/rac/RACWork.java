/*
 * Base class for RAC steps that run srvctl through the dispatcher's process executor, and that
 * open PDBs through SQL when srvctl cannot bring them up. The constructor reads the dispatcher's
 * upgrade config once and derives everything from it: version-dependent srvctl flags, the source
 * and target bin directories, the spfile flag, and a progress helper tied to the job id.
 * Subclasses implement action() and pass command lists built from these fields to process(). For
 * PDB start-up, startPDBs checks services for the whole database first, then handles each PDB by
 * starting its service or opening it through SQL, reporting failures to the progress helper
 * instead of throwing.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;

import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.proc.ProcExecutor;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3106;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public abstract class RACWork extends BackBone {

    final Language lang = Language.getInstance();
    private final DispatcherHelper   dispatcherHelper;
    final ExecutionEnv.SelectDB      executionEnv;
    final String                     sourceHome;
    final String                     targetHome;
    final String                     bin            = "bin";
    final String                     fileSeparator  = File.separator;
    final String                     sourceBin;
    final String                     targetBin;
    final UpgLogger                  logger;
    final String                     strDB          ;
    final String                     force          ;
    final String                     srvctl         = "srvctl";
    final String                     database       = "database";
    final UpgradeConfig              upgradeConfig;
    final String                     modeSpfile;


    final RACProgressHelper          racProgressHelper;

 
    public RACWork(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB executionEnv) {
        this.dispatcherHelper = dispatcherHelper;
        this.executionEnv     = executionEnv;
        strDB = dispatcherHelper.getUc().getSourceVersion().startsWith("11") ? "-d" : "-db";
        force = dispatcherHelper.getUc().getSourceVersion().startsWith("11") ? "-f" : "-force";
        this.upgradeConfig = dispatcherHelper.getUc();
        this.sourceHome    = dispatcherHelper.getUc().getSourceHome();
        this.targetHome    = dispatcherHelper.getUc().getTargetHome();
        // With a source home of /u01/db and a "/" separator this gives "/u01/db/bin/", so callers
        // append "srvctl" directly.
        this.sourceBin     =  sourceHome + fileSeparator + bin + fileSeparator;
        this.targetBin     =  targetHome + fileSeparator + bin + fileSeparator;
        this.logger        = dispatcherHelper.getLogger();
        
        String src0Dots                       = UpgradeUtilities.convert_version_to_n_dots(upgradeConfig.getSourceVersion(),0);
        if ( UpgradeUtilities.cmpVersions(src0Dots, Version.V11204.to0DotVal()) == 0)  {
            // 11.2.0.4 sources pass the spfile with -p.
            modeSpfile = "-p";
            
        } else {
            // Other versions use -spfile.
            modeSpfile = "-spfile";
        }

        // The job id is set before the progress helper is built, because the helper is given the
        // id read back through getJob().
        this.setJobId(dispatcherHelper.getJobId());
        this.racProgressHelper = new RACProgressHelper(this.getJob().getJobId());


    }

    /**
     * Runs the command through ProcExecutor with this step's dispatcher and execution environment.
     * Token, error factory and ignore pattern pass through unchanged, and an AutoUpgException from
     * the run reaches the caller.
     */
    protected String process(List<String> runCommand, String token, Function<String, AutoUpgException> error, Pattern ignorePattern)
            throws AutoUpgException {

        return ProcExecutor.execProcess(runCommand, token, error, ignorePattern, dispatcherHelper, executionEnv);
    }

    /**
     * Same as the four-argument form, with the added suppressWarningOnError flag handed to
     * ProcExecutor.
     */
    protected String process(List<String> runCommand, String token,
                             Function<String, AutoUpgException> error, Pattern ignorePattern, boolean suppressWarningOnError)
        throws AutoUpgException {

        return ProcExecutor.execProcess(runCommand, token, error, ignorePattern, dispatcherHelper, executionEnv, suppressWarningOnError);
    }

    /**
     * Does nothing for a non-CDB, or outside the SYSUPDATES and GRPRESTORE stages. The PDB list is
     * always read for the SYSUPDATES stage, even during GRPRESTORE.
     */
    protected void startPDBs(String command) {
        logger.info(lang.entxt("START"));
        if (!this.dispatcherHelper.getUc().isCdb()) {
            // Non-CDB: no PDBs to start.
            return;
        }
        if (getJob().getStage() == Stage.SYSUPDATES || getJob().getStage() == Stage.GRPRESTORE ) {
            logger.info(lang.entxt("START_RAC_PDB"));
            racProgressHelper.updateRACProgress(1, lang.entxt("START_RAC_PDB"));
            List<String> pdbs = this.dispatcherHelper.getUc().getPdbNamesList(Stage.SYSUPDATES);
            // A single status call for the whole database decides the path. Without live services,
            // all PDBs are opened in one SQL call; otherwise each PDB is handled on its own.
            if (!arePDBServicesAlive(command)) {
                //
                // Services are dead
                // Open the PDBs through SQL instead.
                //
                int stat = Database.useTarget(logger, upgradeConfig, Stage.SYSUPDATES.name()).openRACPDBs(null, true); // null means all PDBs
                if (stat != 0) {
                    racProgressHelper.writeStatusError(new AutoUpgException("UPG4010.CAUSE"), lang.entxt("UPG4010.CAUSE"));
                    racProgressHelper.updateRACProgress(0, lang.entxt("UPG4010.CAUSE"));
                }
            } else {
                // PDB$SEED is skipped. The per-PDB work runs in a parallel stream, so
                // startPDBServices, srvctl and the progress helper may run on several threads at
                // once.
                pdbs.parallelStream().filter(pdb -> !pdb.equals("PDB$SEED"))
                    .forEach(pdb -> startPDBServices(command, pdb));
            }
            logger.info(lang.entxt("RAC_COMMAND", "PDBs started"));
            racProgressHelper.writeStatusSuccess(lang.entxt("RAC_COMMAND", "PDBs started"));
            logger.info(lang.entxt("END"));
        }
    }

    
    /**
     * Returns true only when srvctl prints non-empty output that lacks "does not have service".
     * Null or empty output, that text, or a failed command all give false; a failure is also
     * recorded on the progress helper.
     */
    protected boolean arePDBServicesAlive(String command) {

        logger.info(lang.entxt("START"));
        List<String> commands = new ArrayList<>(Arrays.asList(command, "status", "service", strDB, dispatcherHelper.getUc().getDbName(), "-v"));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        try {
            racProgressHelper.updateRACProgress(1, lang.entxt("START_RAC_PDB"));
            String result = process(commands, "", UPG3106::new, null);
            if (result != null && !result.isEmpty()) {
                if (!result.contains("does not have service")) {
                    //
                    // We have services .. so they seem ok
                    //
                    return true;
                }
            }
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3106.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3106.CAUSE"));
        }
        logger.info(lang.entxt("END"));
        return false;
    }
    /**
     * Acts on the three results of isPDBServiceAlive: null opens the PDB through SQL, false starts
     * its service, and true leaves it as it is.
     */
    protected void startPDBServices(String command, String pdbName) {

        logger.info(lang.entxt("START"));
        Boolean bIsServiceAlive = isPDBServiceAlive(command, pdbName);
        if (bIsServiceAlive == null) {
            // Service state unknown: open the PDB through SQL.
            sqlOpenPDB(pdbName);
        } else if (!bIsServiceAlive) {
            startPDBService(command, pdbName);
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Returns null when srvctl prints nothing, true when the output contains "is running", and
     * false for any other output or a failed command. A failed status call therefore makes
     * startPDBServices try to start the service rather than open the PDB through SQL.
     */
    protected Boolean isPDBServiceAlive(String command, String pdbName) {

        logger.info(lang.entxt("START"));
        List<String> commands = new ArrayList<>(Arrays.asList(command, "status", "service", strDB, dispatcherHelper.getUc().getDbName(), "-pdb", pdbName));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        try {
            racProgressHelper.updateRACProgress(1, lang.entxt("START_RAC_PDB"));
            String result = process(commands, "", UPG3106::new, null);
            if (result == null || result.isEmpty()) {
                // unknown state
                return null;
            }
            
            if (result.contains("is running")) {
                return true;
            }
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3106.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3106.CAUSE"));
        }
        logger.info(lang.entxt("END"));
        return false;
    }

    /**
     * Output matching the pattern is handed to ProcExecutor as ignorable. On success the
     * RAC_IN_TARGET key is added to the job context. If srvctl fails, the PDB is opened through
     * SQL, and the srvctl error is recorded only when that also fails.
     */
    protected void startPDBService(String command, String pdbName) {

        logger.info(lang.entxt("START"));
        Pattern pattern = Pattern.compile(".*\\salready\\sbeen\\.*", Pattern.CASE_INSENSITIVE);
        List<String> commands = new ArrayList<>(Arrays.asList(command, "start", "service", strDB, dispatcherHelper.getUc().getDbName(), "-pdb", pdbName, "-role"));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        try {
            racProgressHelper.updateRACProgress(1, lang.entxt("START_RAC_PDB"));
            process(commands, "", UPG3106::new, pattern);
            addJobContext(RollBackList.RAC_IN_TARGET.name(), "YEAH!");
        } catch (AutoUpgException e) {
            if (!sqlOpenPDB(pdbName)) {
                //
                // Both srvctl and the SQL fallback failed
                //
                racProgressHelper.writeStatusError(e, lang.entxt("UPG3106.CAUSE"));
                racProgressHelper.updateRACProgress(0, lang.entxt("UPG3106.CAUSE"));
            }
        }
        logger.info(lang.entxt("END"));
    }

    /** If somehow we have a problem with srvctl.. fall back
     *  to SQL queries to open PDBs.
     * 
     * @param pdbName PDB to open
     * @return true if worked.
     */
    
    protected boolean sqlOpenPDB(String pdbName) {
        logger.info(lang.entxt("START") );
        
        // Opens only the named PDB on the target database for the current job stage. A non-zero
        // status counts as failure and is recorded here, so callers need only the boolean.
        int stat = Database.useTarget(logger, upgradeConfig, getJob().getStage().name()).openRACPDBs(pdbName, false);
        if (stat != 0) {
            racProgressHelper.writeStatusError(new AutoUpgException("UPG4010.CAUSE"), lang.entxt("UPG4010.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG4010.CAUSE"));
            return false;
        }
        logger.info(lang.entxt("END") );
        return true;
    }


    /**
     * Entry point each subclass implements to run its RAC step.
     */
    public abstract void action() throws AutoUpgException;

}
