package oracle.upgrade.autoupgrade.utils.schema;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.helpers.Utilities;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.CoconutDB;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * This Class is responsible for storing a job's context table and provide it to other stages/steps. <br>
 * The job's context is shared among processes as it is stored in a file on disk.
 */
public class ContextStorage {

    /**
     * Process-wide caches keyed by UpgradeConfig and shared by every instance. Once a config's map
     * is loaded, this class never rereads the file, so later writes by other processes are not
     * seen here.
     */
    private static final Map<UpgradeConfig, Map<String, String>> jobContextMap = Collections.synchronizedMap(new HashMap<>());
    private static final Map<UpgradeConfig, Map<String, CoconutDB>> containersBDsMap = Collections.synchronizedMap(new HashMap<>());

    private final UpgradeConfig upgcfg;
    private final Map<String, String> context;
    private final Map<String, CoconutDB> containersDB;
    private final Path targetPath;
    private final Path containersDBPath;

    private final UpgLogger logger;
    private final Language lang = Language.getInstance();

    /**
     * This method initializes this class
     *
     * @param job     Optional: a job object
     * @param upgcfg  Mandatory: an upgradeConfig object
     * @param logger  Mandatory: an upgLogger object
     */
    public ContextStorage(UpgradeJob job, UpgradeConfig upgcfg, UpgLogger logger) {
        this.upgcfg = upgcfg;
        if (job != null) {
            this.context = job.getFullContextTable();
            this.containersDB = job.getContainersDB();
        } else {
            this.context = null;
            this.containersDB = Collections.emptyMap();
        }

        // Both files live under <logDir>/TEMP_DIR, so instances with the same log dir read and
        // write the same files.
        this.targetPath = Paths.get(upgcfg.getLogDir(), UpgradeDirectory.TEMP_DIR.val(), Parameters.JOB_CONTEXT.val());
        this.containersDBPath = Paths.get(upgcfg.getLogDir(), UpgradeDirectory.TEMP_DIR.val(), Parameters.JOB_CACHE.val());
        this.logger = logger;
    }

    /**
     * This method tries to get a value from the job's fullcontextTable.
     *
     * @param key Mandatory: a key value
     * @return an Optional value, empty if the key is not found
     */
    public Optional<String> getJobContext(String key) {
        // Reads the cached or disk map, not this instance's own job context.
        Map<String, String> context = getContext();
        return Utilities.getMapValue(context, key);
    }

    /**
     * This method tries to get a value from the job's fullcontextTable.
     *
     * @param key Mandatory: a key value
     * @return an Optional value, empty if the key is not found
     */
    public Optional<String> getJobContext(ContextValues key) {
        return getJobContext(key.name());
    }

    /**
     * This method tries to get/load the job's fullcontextTable
     *
     * @return the job's fullcontextTable
     */
    public Map<String, String> getContext() {
        logger.info(lang.entxt("START"));

        synchronized (jobContextMap) {
            Map<String, String> context = jobContextMap.get(upgcfg);
            if (context != null) {
                logger.info(lang.entxt("END"));
                return context;
            }

            final Map<String, String> newContext = getPreviousContext();
            jobContextMap.put(upgcfg, newContext);
            logger.info(lang.entxt("END"));
            return newContext;
        }
    }

    /**
     * This method tries to get/load the job's containerBDs
     *
     * @return the job's containerBDs
     */
    public Map<String, CoconutDB> getContainersDBs() {
        logger.info(lang.entxt("START"));

        // Uses the jobContextMap lock for containersBDsMap too, so both getters share one lock.
        synchronized (jobContextMap) {
            Map<String, CoconutDB> context = containersBDsMap.get(upgcfg);
            if (context != null) {
                logger.info(lang.entxt("END"));
                return context;
            }

            final Map<String, CoconutDB> containersDBs = getPreviousContainersDBs();
            containersBDsMap.put(upgcfg, containersDBs);
            logger.info(lang.entxt("END"));
            return containersDBs;
        }
    }

    /**
     * A missing file or any deserialization error gives an empty ConcurrentHashMap. Errors are
     * only logged as warnings, so callers cannot tell them from a fresh job.
     */
    private Map<String, String> getPreviousContext() {
        logger.info(lang.entxt("START"));
        // We return an empty map for issue with the file.
        final Map<String, String> emptyMap = new ConcurrentHashMap<>();
        if (!Files.exists(this.targetPath)) {
            logger.info(lang.entxt("CS_M6"));
            logger.info(lang.entxt("END"));
            return emptyMap;
        }
        try {
            logger.info(lang.entxt("CS_M2", targetPath));
            // The cast is unchecked; the map's type is whatever was last serialized to this path.
            final Map<String, String> map = (Map<String, String>) ObjectSerializer.deserialize(targetPath.toString(), logger);
            logger.info(lang.entxt("CS_M3", map));
            return map;
        } catch (Exception e) {
            logger.warn(lang.entxt("CS_M5"), e);
        } finally {
            logger.info(lang.entxt("END"));
        }

        return emptyMap;
    }

    private Map<String, CoconutDB> getPreviousContainersDBs() {

        logger.info(lang.entxt("START"));
        // We return an empty map for issue with the file.
        final Map<String, CoconutDB> emptyMap = new ConcurrentHashMap<>();
        if (!Files.exists(this.containersDBPath)) {
            logger.info(lang.entxt("CS_M6"));
            logger.info(lang.entxt("END"));
            return emptyMap;
        }
        try {
            logger.info(lang.entxt("CS_M2", containersDBPath));
            Map<String, CoconutDB> map = (Map<String, CoconutDB>) ObjectSerializer.deserialize(containersDBPath.toString(), logger);
            logger.info(lang.entxt("CS_M3", map));
            return map;
        } catch (Exception e) {
            logger.warn(lang.entxt("CS_M5"), e);
        } finally {
            logger.info(lang.entxt("END"));
        }
        return emptyMap;
    }

    /**
     * This method tries to store the job's fullcontextTable
     */
    public void storeContext() {
        logger.info(lang.entxt("START"));

        // Only allowed for an instance built with a job.
        if (this.context == null) {
            throw new IllegalStateException();
        }

        // Locks upgcfg, not the jobContextMap lock that getContext takes inside.
        synchronized (upgcfg) {
            // putAll changes the cached map itself, so other instances with this config see the
            // merge. Keys from this job overwrite existing ones.
            final Map<String, String> newContext = getContext();
            newContext.putAll(this.context);

            try {
                logger.info(lang.entxt("CS_M1", this.targetPath));
                // Serialization errors are logged but not thrown; storeContext never fails on I/O.
                ObjectSerializer.serialize(newContext, this.targetPath.toString(), logger);
            } catch (Exception e) {
                logger.warn(lang.entxt("CS_M4"), e);
            } finally {
                logger.info(lang.entxt("END"));
            }

            try {
                logger.info(lang.entxt("CS_M1", this.containersDBPath));
                // Written as-is with no merge, replacing the file's previous containers.
                // containersBDsMap is not updated here.
                ObjectSerializer.serialize(containersDB, this.containersDBPath.toString(), logger);
            } catch (Exception e) {
                logger.warn(lang.entxt("CS_M4"), e);
            } finally {
                logger.info(lang.entxt("END"));
            }
        }
    }
}
