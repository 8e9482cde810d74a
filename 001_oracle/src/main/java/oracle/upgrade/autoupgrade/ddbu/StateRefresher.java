/*
 * Carries saved context from earlier jobs of the same database into the current job. The
 * constructor fixes the path of the serialized jobs table beside the configuration file. execute
 * reads that table back as a map of job id to job and picks every job whose database name matches
 * the current job's, ignoring case. For each container name the configuration lists for the
 * current stage, it copies that job's steady data and fixup list, when present, into the current
 * job through BackBone's saveToConName.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.utils.schema.Parameters;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class StateRefresher extends BackBone {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final String serializedFile;

    private StateRefresher(UpgradeConfig uc, UpgLogger logger, int jobId, String configFileLocation) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
        // configFileLocation must contain a parent directory, since getParentFile is used without
        // a null check; for example "/u01/cfg/job.cfg" puts the table file under "/u01/cfg".
        String parent = new File(configFileLocation).getParentFile().getAbsolutePath();
        serializedFile = Paths.get(parent, Parameters.JOBS_TABLE.val()).toString();
    }

    public static StateRefresher newInstance(UpgradeConfig uc, UpgLogger logger, int jobId, String configFileLocation) {
        return new StateRefresher(uc, logger, jobId, configFileLocation);
    }

    /*
     * Retrieves the content of JobsTable serialized context file
     */
    private Map<Integer, UpgradeJob> getJobsTableContext() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            Object rawObject = ObjectSerializer.deserialize(serializedFile, logger);
            logger.info(lang.entxt("END"));
            // The deserialized object must be a ConcurrentHashMap of job id to UpgradeJob, or the
            // cast throws ClassCastException.
            return (ConcurrentHashMap<Integer, UpgradeJob>) rawObject;
        } catch (IOException io) {
            // The IOException is wrapped with its message and cause kept, and the END line is not
            // logged on this path.
            AutoUpgException ex = new AutoUpgException(io.getLocalizedMessage(), io);
            throw ex;
        }
    }

    /*
     * Copies the steady data and the fixup list of earlier jobs for the same
     * database into the current job, container by container.
     */
    public void execute() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final Map<Integer, UpgradeJob> remoteContext = getJobsTableContext();
        logger.info(lang.entxt("SR_MX_M3", remoteContext.size()));
        logger.info(remoteContext.toString());
        for (Map.Entry<Integer, UpgradeJob> entry : remoteContext.entrySet()) {
            UpgradeJob originalJob = entry.getValue();
            // Jobs for other databases are skipped. If several jobs match, each one is applied in
            // turn, in the map's iteration order, which is not sorted by job id.
            if (getJob().getDbName().compareToIgnoreCase(originalJob.getDbName()) != 0) {
                continue;
            }
            logger.info(lang.entxt("SR_MX_M1", originalJob.getJobId(), getJob().getJobId(),
                    getJob().getDbName()));
            uc.getPdbNamesList(getJob().getStage()).forEach(conName -> {
                {
                    final ContextValues value = ContextValues.steady_data;
                    // An empty Optional means the earlier job saved no steady data for this
                    // container, so nothing is copied for it.
                    final Optional<SteadyData> opcSteady = originalJob.getFromDB(conName, value);
                    opcSteady.ifPresent(data -> {
                        logger.info(lang.entxt("SR_MX_M2", value.name(), getJob().getJobId()));
                        saveToConName(conName, value, data);
                    });
                }
                {
                    // Fixup lists go through the same steps as steady data above, under their own
                    // context key.
                    final ContextValues value = ContextValues.fix_ups_list;
                    final Optional<List<FxEntry>> opcFxList = originalJob.getFromDB(conName, value);
                    opcFxList.ifPresent(data -> {
                        logger.info(lang.entxt("SR_MX_M2", value.name(), getJob().getJobId()));
                        saveToConName(conName, value, data);
                    });
                }

            });

        }
        logger.info(lang.entxt("END"));
    }
}
