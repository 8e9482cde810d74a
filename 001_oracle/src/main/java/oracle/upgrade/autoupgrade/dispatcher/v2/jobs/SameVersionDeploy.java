/*
 * Defines the deploy job for databases already at the target version, so there is no regular
 * upgrade path. After pre-upgrade work, prechecks and prefixups, it writes parameter files,
 * drains, and converts the non-CDB into a PDB. The DBUPGRADE stage runs only when the
 * configuration's run-RU flag is set, and the read-write reopen method is registered with that
 * same flag. The reopen step closes each PDB and opens it read write. It collects the names of
 * PDBs whose open failed and raises one error for all of them at the end.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dbchecks.PFileActions;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1318;
import oracle.upgrade.autoupgrade.utils.errors.UPG1401;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Same version deploy, for PDBs whose versions are the same as the target DB.
 */

public class SameVersionDeploy extends JobDefinitionCreator {

    /**
     * Same version deploy.
     */
    public SameVersionDeploy(final UpgradeConfig uc, final UpgradeJob job,  final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        // Parameter files are generated after PREFIXUPS and the optional Windows service step, and
        // before DRAIN.
        return new JobBuilder(this, logger)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStage(Stage.PRECHECKS)
                .addAutoUpgradeStage(Stage.PREFIXUPS)
                .addDispatcherMethodIf(Constants.IS_WINDOWS,
                        dispatcherAction::windowServicesForDeploy, false)
                .addDispatcherMethod(this::generatePFiles, true)
                .addAutoUpgradeStage(Stage.DRAIN)
                .addAutoUpgradeStage(Stage.NONCDBTOPDB)
                .addAutoUpgradeStageIf(uc.isRunRu(), Stage.DBUPGRADE)
                .addDispatcherMethod(this::openNonCdbToPdbReadWrite, uc.isRunRu())
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }

    /**
     * Any IOException from creating the parameter files is wrapped in UPG1318 with the
     * CREATE_PFILE_FAILED status message, so callers see only AutoUpgException.
     */
    private void generatePFiles() throws AutoUpgException {
        try {
            final PFileActions pFileActions = new PFileActions(uc, logger);
            pFileActions.createPFiles();
        } catch (IOException e) {
            throw new UPG1318(e).setStatusErrorMsg(lang.txt("CREATE_PFILE_FAILED"));
        }
    }

    /**
     * Closes and reopens each PDB read write; ORA-65019 and warnings on PDBs
     * that skipped the TDE key import are only logged.
     */
    private void openNonCdbToPdbReadWrite() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final Optional<List<String>> distributedUpgList =
                job.getFromCache(ContextValues.dupg_pdb_list);
        // The PDB list stored in the job cache under dupg_pdb_list takes precedence. The
        // configuration's PDB names for the DBUPGRADE stage are used only when the cache has no
        // such entry.
        final List<String> pdbList = distributedUpgList
                .orElseGet(() -> uc.getPdbNamesList(Stage.DBUPGRADE));
        final String shutDown = "alter pluggable database \"%s\" close " +
                "immediate instances=all;";
        final String startUp = "alter pluggable database \"%s\" open " +
                "read write force instances=all;";
        boolean isError = false;
        String pdbNames = "";
        for (String pdbName : pdbList) {
            final String shutDownPdb = String.format(shutDown, pdbName);
            final String startUpPdb = String.format(startUp, pdbName);
            logger.info(lang.entxt("DBOPEN_READWRITE_MODE", pdbName));
            // The close uses the no-error query variant, so a failed close does not stop the loop.
            // The open is still attempted.
            ExecuteSql.execFromTargetCDB(logger, uc).simpleQueryNoError("CDB$ROOT", shutDownPdb);
            try {
                ExecuteSql.execFromTargetCDB(logger, uc).simpleQuery("CDB$ROOT", startUpPdb);
            } catch (SQLException e) {
                // This local job, looked up from the configuration, shadows the field of the same
                // name within the catch block.
                final Optional<UpgradeJob> job = UpgradeUtilities.getJobFromUpgradeConfig(uc);
                // A null exception message makes both flags false, so that failure is always
                // counted as an error.
                final boolean ora65019 = e.getMessage() != null ?
                        e.getMessage().contains("ORA-65019") : false;
                final boolean isWarning = e.getMessage() != null?
                        e.getMessage().contains("Warning: PDB altered with errors") : false;
                // A "PDB altered with errors" warning is tolerated only when this PDB has a
                // skip_tde_key_import value stored. A warning on any other PDB is treated as a
                // failure.
                final boolean ignorePdbOpenError =
                        isWarning && job.isPresent() && job.get().getFromDB(pdbName, ContextValues.skip_tde_key_import).isPresent();
                if (!ora65019 && !ignorePdbOpenError) {
                    logger.error(e.getMessage(), e);
                    isError = true;
                    // The name list is cumulative, so each error log shows every failure so far.
                    // For example, if PDB1 and then PDB2 fail, the second log reports "PDB1 PDB2
                    // ".
                    pdbNames = pdbNames + pdbName + " ";
                    logger.errorBoth("DBOPEN_FAILED", e, pdbNames, e.getMessage());
                } else {
                    logger.info(e.getMessage());
                }
            }
        }
        // Failures do not end the loop early, so every PDB gets a reopen attempt before UPG1401 is
        // thrown with all failed names.
        if (isError) {
            throw new UPG1401(lang.txt("DBOPEN_NORMAL_MODE_FAILED", pdbNames));
        }
        logger.info(lang.entxt("STOP"));
    }
}
