/*
 * Splits a RAC CDB upgrade across cluster nodes. After checking that the setup qualifies, it sizes
 * the node count, assigns PDB batches to hosts through MatchMaker, writes the batch config through
 * ConfigCrafter and serializes the jobs table. For each host other than the local one, it copies
 * the running code, the config and the dump with FileAgent, then starts a follower with
 * ExecutionAgent and records a HostMeta. The remote host list and the local host's PDB batch are
 * saved to the job cache, and the settings backup is saved in finally whether or not the
 * distribution succeeded.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.jobManager.JobManagerUtils;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.DBType;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Distributed upgrade orchestrator class.
 */
public class DistributedUpgradeOrchestrator extends BackBone {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;

    private DistributedUpgradeOrchestrator(final int jobId, final UpgradeConfig uc, final UpgLogger logger) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    public static DistributedUpgradeOrchestrator newInstance(final int jobId, final UpgradeConfig uc, final UpgLogger logger) {
        return new DistributedUpgradeOrchestrator(jobId, uc, logger);
    }

    /**
     * When the check fails, the method returns before the try block, so updateSettings does not
     * run, nothing is cached and END is not logged.
     */
    public void execute() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        if (!validDistributedScenario()) {
            logger.info(lang.entxt("LO_M1"));
            return;
        }
        try {
            // Resolves the file-system path of the jar or class directory this class was loaded
            // from; that path is the first item copied to every remote host.
            String AULocation = DistributedUpgradeOrchestrator.class.
                    getProtectionDomain().
                    getCodeSource().
                    getLocation().
                    toURI().
                    getPath();
            int maxActiveNodes = DDBUtils.calculateActiveNodes(uc);
            logger.info(lang.entxt("DUO_MX1",
                    maxActiveNodes));
            Map<String, List<String>> pdbBatches = MatchMaker.newInstance(uc, logger, maxActiveNodes).matchPDBs();
            // Resolves to <target base>/cfgtoollogs/autoupgrade/<db name>. It serves as both the
            // config's log root and the remote working directory.
            String targetDirectory = Paths.get(uc.getTargetBase(), "cfgtoollogs", "autoupgrade", uc.getDbName()).toFile().getAbsolutePath();
            String auLogLogFiles = Paths.get(targetDirectory, ConfigCrafter.getDirName()).toFile().getAbsolutePath();
            String configFile = ConfigCrafter.newInstance(pdbBatches, uc, targetDirectory, logger).execute();
            String jobsTableDump = jobsContextDump();
            // Every remote host receives the same three files.
            List<String> filesToCopy = Arrays.asList(AULocation, configFile, jobsTableDump);
            List<HostMeta> hostMetas = new ArrayList<>();
            Instance currentInstance = uc.getRACInfo().getLocalNode(uc);
            String configFileName = new File(configFile).getName();
            List<String> PDBs;
            String instanceName;
            for (Map.Entry<String, List<String>> entry : pdbBatches.entrySet()) {
                final String hostname = entry.getKey();
                PDBs = pdbBatches.get(hostname);
                // Finds any RAC node with this host name. If there is none,
                // IllegalArgumentException is thrown and wrapped by the catch below.
                instanceName = uc.getRACInfo().getNodes().stream().
                        filter(i -> i.getHostName().equals(hostname)).
                        map(Instance::getInstanceName).
                        findAny().
                        orElseThrow(IllegalArgumentException::new);
                // the local node's batch is run by this process, not remotely
                if (currentInstance.getHostName().equals(hostname)) {
                    continue;
                }
                // ExecutionAgent starts autoupgrade.jar and the config from targetDirectory, the
                // destination given to FileAgent, so the copy has to finish first.
                FileAgent.newInstance(filesToCopy, targetDirectory, hostname, logger).
                        execute();
                String remotePID = ExecutionAgent.newInstance(uc, hostname, targetDirectory, configFile, logger).
                        execute();
                HostMeta hostMeta = HostMeta.newInstance(remotePID, targetDirectory, configFileName, hostname, PDBs, instanceName, auLogLogFiles);
                hostMetas.add(hostMeta);
            }
            logger.info(hostMetas.toString());
            // Only remote hosts appear in this list. The local PDB list is null when MatchMaker
            // gave the local host no batch.
            saveToCache(ContextValues.all_hosts_meta_info, hostMetas);
            List<String> currentNodePDBs = pdbBatches.get(currentInstance.getHostName());
            saveToCache(ContextValues.dupg_pdb_list, currentNodePDBs);
        } catch (Exception e) {
            if (e instanceof CommonException) {
                // A CommonException is converted. Any other exception is wrapped with its
                // localized message and kept as the cause.
                throw AutoUpgException.convertToUpgrade((CommonException) e);
            }
            AutoUpgException ex = new AutoUpgException(e.getLocalizedMessage(), e);
            throw ex;
        } finally {
            updateSettings();
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Stores the current jobs table as the settings backup, then persists the settings.
     */
    private void updateSettings() {
        logger.info(lang.entxt("START"));
        UpgradeSettings.getInstance().setJobsBackUp(AutoUpgradeMain.jobsTable);
        JobManagerUtils.saveSettings();
        logger.info(lang.entxt("END"));
    }

    /**
     * Serializes a ConcurrentHashMap copy of the jobs table into TEMP_DIR under the JOBS_TABLE
     * file name and returns that path.
     */
    private String jobsContextDump() throws IOException {
        logger.info(lang.entxt("START"));
        String jobsTableDump = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), Parameters.JOBS_TABLE.val()).toString();
        ObjectSerializer.serialize(new ConcurrentHashMap(AutoUpgradeMain.jobsTable), jobsTableDump, logger);
        logger.info(lang.entxt("END"));
        return jobsTableDump;
    }

    /**
     * Qualifies only a RAC CDB with more than two PDBs and more than one node. For example, three
     * PDBs on two nodes passes, while two PDBs fails. No END line is logged here.
     */
    private boolean validDistributedScenario() {
        logger.info(lang.entxt("START"));
        return uc.isCdb() && uc.getRACInfo().getDbType() == DBType.RAC &&
                uc.getPdbList().size() > 2 &&
                uc.getRACInfo().getNodes().size() > 1;
    }
}
