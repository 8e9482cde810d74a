/*
 * When the config's RAC info reports a CRS upgrade, runs the system updates as a drain step. For a
 * CDB, it then restarts each PDB in the config's list other than CDB$ROOT and PDB$SEED against the
 * target database. Without a CRS upgrade it only logs RCFU_M3 and returns. Failures come only as
 * exceptions from the delegated work, and getErrorMessage stays empty.
 */
package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteSysUpdates;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * In RAC upgrades with a CRS upgrade, runs the system updates during the DRAIN and restarts the PDBs afterwards
 */
public class DrainSystemUpdates extends BackBone implements DrainStep {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int jobId;
    
    private final String errorMessage = null;

    public DrainSystemUpdates(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this.setJobId(jobId);
        this.uc = uc;
        this.jobId = jobId;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        this.logger.info(lang.entxt("START"));
        if (uc.getRACInfo().isCrsUpgrade()){
            // The log path is the system updates directory, then the file separator, then its
            // value plus .log.
            logger.info(lang.entxt("RAC_ENABLED_IN_DRAIN", 
                this.uc.getDbName(),
                UpgradeDirectory.SYSUPDATES_DIR.getDir()+Constants.FILE_SEP+UpgradeDirectory.SYSUPDATES_DIR.val()+".log" ));
            // The action takes its deployment mode from the shared UpgradeSettings instance.
            AutoUpgAction newAction = new ExecuteSysUpdates(uc, logger, jobId, UpgradeSettings.getInstance().getDepMode());
            newAction.executeStage();
            // Finally restart PDBs
            if (uc.isCdb()) {
                // The stage name comes from the job bound through setJobId in the constructor.
                Database database = Database.useTarget(logger, uc, getJob().getStageName() );
                ExecuteSql targetSql = ExecuteSql.execFromTarget(logger, uc);           
                for (Container pdb: uc.getPdbList()){
                    // Names are compared exactly, so only these two containers are skipped, and
                    // each remaining PDB is restarted through the same target SQL session.
                    if (!pdb.getName().equals("CDB$ROOT") && !pdb.getName().equals("PDB$SEED"))
                        database.restartPdb(pdb.getName(), targetSql);
                }
            }
        } else {
            // This early return also skips the END log line.
            logger.infoBoth("RCFU_M3");
            return;
        }

        this.logger.info(lang.entxt("END"));
    }

    public String getMessage() {
        return lang.txt("RAC_ENABLED_IN_DRAIN", 
                this.uc.getDbName(),
                UpgradeDirectory.SYSUPDATES_DIR.getDir()+Constants.FILE_SEP+UpgradeDirectory.SYSUPDATES_DIR.val()+".log" );
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }

    

}
