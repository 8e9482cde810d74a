/*
 * Restores the state of an earlier run before the gear moves on down the chain. When recovery is
 * disabled, it first clears old recovery data. It then fills the shared jobsTable from the jobs
 * state file and records the current user config checksum on the gear. If jobs were found, or hash
 * regeneration applies, it also deserializes the stored settings, checks them against the current
 * configuration files and deploy mode, and passes them to settingsConsumer. Read failures and
 * mismatches throw ConfigurationError, so nextLink is reached only after every check passes.
 */
package oracle.commonx.config.links;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonJob;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.config.CLILink;
import oracle.commonx.config.ClearRecoveryData;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.collector.state.KaiserWriter;
import oracle.commonx.utils.errors.BootStopRequest;
import oracle.commonx.utils.errors.ConfigurationError;

/**
 * Acquire previous context from the jobs state file and the serialized settings.
 * 
 * @see oracle.commons.config.CommonGear
 */
public final class ContextFinder<GEAR extends CommonGear<?, ?, ?, ?>, JOB extends CommonJob<?, ?, JOB>, SETTINGS extends CommonSettings<?, ?, JOB>> extends CLILink<GEAR> {
    private final Language lang = Language.getInstance();
    /**
     * Map supplied by the caller and changed in place: recoverData adds the recovered jobs to it,
     * and the clear-recovery factory receives it too.
     */
    private final Map<Integer, JOB> jobsTable;
    /**
     * Receives the recovered settings only after all checks pass; it is not called when there is
     * no previous context.
     */
    private final Consumer<SETTINGS> settingsConsumer;
    /**
     * Builds the ClearRecoveryData from the gear and the jobs table; it is used only when recovery
     * is disabled.
     */
    private final BiFunction<GEAR, Map<Integer, JOB>, ClearRecoveryData<?, GEAR, ?>> clearRecoveryDataFunction;
    private final String utilityName = BootSettings.utilityName.get();
    private final String utilityJarName = BootSettings.utilityJarName.get();
    /**
     * Set at the start of process, and the private helpers rely on it, so they must not run before
     * that.
     */
    private UpgLogger logger = null;

    public ContextFinder(Map<Integer, JOB> jobsTable, Consumer<SETTINGS> settingsConsumer, BiFunction<GEAR, Map<Integer, JOB>, ClearRecoveryData<?, GEAR, ?>> clearRecoveryDataFunction) {
        this.jobsTable = jobsTable;
        this.settingsConsumer = settingsConsumer;
        this.clearRecoveryDataFunction = clearRecoveryDataFunction;
    }

    @Override
    public void process(GEAR gear) {
        logger = gear.getLogger();
        logger.debug(getClass().getName());
        String globalLogDirParamName = gear.getGlobalLogDirConfigParam().getName();

        // Removes the previous context when recovery is disabled; stops the
        // boot if no deploy mode was given.
        if (gear.isDisableRecovery()) {
            removeRecoveryData(gear);
            if (gear.getDeployMode() == null) {
                if (gear.isRemoveJobs()) {
                    StdUtil.println(lang.txt("SK_CLEAN_MSG3"));
                    logger.infoBoth("SK_CLEAN_MSG3");
                } else {
                    StdUtil.println(lang.txt("SK_CLEAN_MSG1", utilityName));
                    logger.infoBoth("SK_CLEAN_MSG1", utilityName);
                }
                // Stops the boot once cleanup is done, because no deploy mode was given and there
                // is nothing left to run.
                throw new BootStopRequest();
            } else {
                if (gear.isRemoveJobs()) {
                    StdUtil.println(lang.txt("SK_CLEAN_MSG3"));
                    logger.infoBoth("SK_CLEAN_MSG3");
                } else {
                    StdUtil.println(lang.txt("SK_CLEAN_MSG2", utilityName));
                    logger.infoBoth("SK_CLEAN_MSG2", utilityName);
                }
            }
        }

        try {
            // A found state file sets firstExecution to false, which the hash-regeneration check
            // below reads.
            findPreviousJobs(gear);
        } catch (IOException e) {
            logger.warnBoth(e, "SK_EXCEP_RECOV_FROM_FILE", utilityName);
            throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
        }

        // Updates context with the configuration hash from the current user
        // configuration file.
        final String currentConfigFileCheckSum = Utilities.configFileChecksum(gear.getUserConfigFile());
        logger.info(lang.entxt("CTX_11", gear.getUserConfigFile(), currentConfigFileCheckSum));
        gear.setUserConfigChecksum(currentConfigFileCheckSum);

        // True when an earlier run is known and the hash is being regenerated. The stored settings
        // are then loaded even if no jobs were recovered.
        final boolean isVersionValidationIgnored = !gear.isFirstExecution() && gear.isRegenHash();

        // An empty table with no override means there is no previous context; asking for system
        // restores in that case is an error.
        if (jobsTable.size() <= 0 && !isVersionValidationIgnored) {
            if (!gear.getSystemRestores().isEmpty()) {
                throw new ConfigurationError(lang.txt("CTX_19", utilityName));
            }
            // There's no previous context.
        } else {
            logger.info(lang.entxt("CTX_1", jobsTable.size()));
            final SETTINGS settings;

            // Builds previous context.
            try {
                final String path = String.join(Constants.FILE_SEP, gear.getConfigFilesBase(), Parameters.SETTINGS.val());
                logger.info(lang.entxt("CTX_2", path));
                // The cast checks only the erased bound CommonSettings. Any other object type
                // fails here and is reported as CTX_4 by the catch below.
                settings = (SETTINGS) ObjectSerializer.deserialize(path, logger);
                settings.setLogger(logger);
                settings.setFirstExecution(false);

                logger.info(lang.entxt("CTX_3", path));
                logger.info(lang.entxt("CTX_10", currentConfigFileCheckSum, settings.getUserConfigChecksum()));
                // The user config file must be unchanged since the recorded run; an edited file is
                // refused.
                if (!currentConfigFileCheckSum.equals(settings.getUserConfigChecksum())) {
                    logger.errorBoth("CTX_8", gear.getUserConfigFile(), utilityName, globalLogDirParamName);
                    throw new ConfigurationError(lang.entxt("CTX_8", gear.getUserConfigFile(), utilityName, globalLogDirParamName));
                }

                // "default" marks that no settings file option was given, so no internal checksum
                // is compared.
                if (!gear.getInternalConfigFile().equals("default")) {
                    final String currentInternalConfigFileChecksum = Utilities.configFileChecksum(gear.getInternalConfigFile());
                    if (!currentInternalConfigFileChecksum.equals(settings.getInternalConfigChecksum())) {
                        logger.errorBoth("CTX_9", gear.getInternalConfigFile(), utilityName, globalLogDirParamName);
                        throw new ConfigurationError(lang.entxt("CTX_9", gear.getInternalConfigFile(), utilityName, globalLogDirParamName));
                    }
                }
                final DeployMode specifiedMode = gear.getDeployMode();
                final DeployMode previousMode = settings.getDepMode().userDeployMode();

                // A system restore may differ from the recorded mode only when that mode was
                // DEPLOY or UPGRADE; loading a password is always allowed.
                boolean validSystemRestoreExecution = gear.isSystemRestore() && (previousMode == DeployMode.DEPLOY || previousMode == DeployMode.UPGRADE);
                boolean validLoadPassword = gear.isLoadPassword();
                // For example, recorded UPGRADE, requested DEPLOY, with no restore and no password
                // load: the run is rejected with CTX_13.
                if (previousMode != specifiedMode && !validSystemRestoreExecution && !validLoadPassword) {
                    logger.errorBoth("CTX_13", previousMode.name().toLowerCase(), utilityName, utilityJarName, gear.getUserConfigFile());
                    throw new ConfigurationError(lang.entxt("CTX_13", previousMode.name().toLowerCase(), utilityName, utilityJarName, gear.getUserConfigFile()));
                }
            } catch (IOException | ClassCastException e) {
                logger.error(lang.entxt("CTX_4", e.getMessage()), e);
                throw new ConfigurationError(lang.txt("CTX_4", e.getMessage()));
            }

            // At this point the previous context was recovered
            settings.setConsole(gear.isConsole());
            settings.setRestoreJobs(gear.getSystemRestores());
            settingsConsumer.accept(settings);
        }
        nextLink(gear);
    }

    private void removeRecoveryData(GEAR gear) {
        ClearRecoveryData<?, GEAR, ?> clearRecoveryData = clearRecoveryDataFunction.apply(gear, jobsTable);
        clearRecoveryData.clearData();
    }

    /**
     * Marks the run as not first only when the state path is an existing regular file; otherwise
     * the table is left untouched.
     */
    private void findPreviousJobs(GEAR gear) throws IOException {
        logger.info(lang.entxt("CTX_5"));
        logger.info(lang.entxt("SK_GET_CTX"));

        final File stateFile = new File(gear.getStateFile());

        if (stateFile.exists() && stateFile.isFile()) {
            logger.info(lang.entxt("CTX_6"));
            gear.setFirstExecution(false);
            recoverData(stateFile, gear);
            logger.info(lang.entxt("SK_GET_CTX_END"));
        } else {
            logger.info(lang.entxt("CTX_7"));
        }
    }

    /**
     * Reads redundant copies of the jobs table through KaiserWriter. It starts at the last written
     * index and steps back until one copy decodes to a non-empty map.
     */
    private void recoverData(File stateFile, GEAR gear) throws IOException {
        StdUtil.println(lang.txt("SK_RECOV_MESSAGE"));
        logger.info(lang.entxt("SK_RECOV_MESSAGE"), lang.txt("SK_RECOV_MESSAGE"));

        final KaiserWriter kaiser = KaiserWriter.newRecoveryInstance(stateFile.getAbsolutePath());
        final int lastWrite = kaiser.getLastWrite();
        final int redundancyFiles = kaiser.totalFiles();
        logger.info(lang.entxt("SK_RECOVER", stateFile.getAbsolutePath(), lastWrite));

        // With 3 redundancy files, attempts 0 to 3 give four reads: lastWrite first, then three
        // steps back via getPreviousState.
        int recoveryAttempts = 0;
        int currentFileIndex = lastWrite;

        do {
            logger.info(lang.entxt("SK_4", currentFileIndex, recoveryAttempts, redundancyFiles));
            if (recoveryAttempts == 0) {
                currentFileIndex = lastWrite;
            } else {
                currentFileIndex = kaiser.getPreviousState(currentFileIndex);
            }

            byte[] buffer = null;
            try {
                // A failed read only logs a warning; buffer stays null and the loop tries the next
                // copy.
                buffer = kaiser.readData(currentFileIndex);
                logger.info(lang.entxt("SK_7", buffer.length, currentFileIndex, recoveryAttempts));
            } catch (IOException e) {
                logger.warn(lang.entxt("SK_3", currentFileIndex, recoveryAttempts, redundancyFiles), e, lang.txt("SK_3", currentFileIndex, recoveryAttempts, redundancyFiles));
            }
            // Incremented before the decode warnings, so SK_5 and SK_6 report a 1-based attempt
            // number.
            recoveryAttempts++;

            if (buffer != null) {
                Object rawObject = null;
                try {
                    rawObject = ObjectSerializer.deserialize(buffer);
                } catch (Exception e) {
                    logger.warn(lang.entxt("SK_5", recoveryAttempts), e, lang.txt("SK_5", recoveryAttempts));
                }
                if (rawObject != null) {
                    try {
                        @SuppressWarnings("unchecked")
                        final ConcurrentHashMap<Integer, JOB> map = (ConcurrentHashMap<Integer, JOB>) rawObject;
                        jobsTable.putAll(map);
                        // A copy that decodes to an empty map does not end the search.
                        if (jobsTable.size() > 0) {
                            break;
                        }
                    } catch (Exception e) {
                        logger.warn(lang.entxt("SK_6", recoveryAttempts), e, lang.txt("SK_6", recoveryAttempts));
                    }
                }
            }
        } while (recoveryAttempts <= redundancyFiles);

        // For a system restore, the summary counts the requested restores instead of the recovered
        // jobs.
        if (!gear.isSystemRestore()) {
            int jobCount = jobsTable.size();
            StdUtil.println(lang.txt("SK_TOTAL_JOBS", jobCount));
            logger.infoBoth("SK_TOTAL_JOBS", jobCount);
        } else {
            int restoreCount = gear.getSystemRestores().size();
            StdUtil.println(lang.txt("SK_TOTAL_JOBS_SYSTEM_RESTORE", restoreCount));
            logger.infoBoth("SK_TOTAL_JOBS_SYSTEM_RESTORE", restoreCount);
        }
    }
}
