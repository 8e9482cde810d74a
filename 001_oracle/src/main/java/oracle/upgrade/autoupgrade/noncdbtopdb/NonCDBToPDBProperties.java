package oracle.upgrade.autoupgrade.noncdbtopdb;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * What a step that turns a database (or a PDB of it) into a PDB of the target CDB works with:
 * the job, its logger and configuration, the stage, the container, and whether it plugs at all.
 */
public class NonCDBToPDBProperties {

    private final int jobId;
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final Stage stage;
    private final String containerName;
    private final boolean plugin;

    private NonCDBToPDBProperties(NonCDBBuilder b) {
        this.jobId = b.jobId;
        this.logger = b.logger;
        this.uc = b.uc;
        this.stage = b.stage;
        this.containerName = b.containerName;
        this.plugin = b.plugin;
    }

    public int getJobId() {
        return jobId;
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public UpgradeConfig getUc() {
        return uc;
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * @return the container's name in the source, or null for the whole database
     */
    public String getContainerName() {
        return containerName;
    }

    public boolean isPlugin() {
        return plugin;
    }

    /**
     * @return the name the container has (or will have) in the target CDB
     */
    public String getTargetPdbName() {
        if (containerName != null && uc.getContainer(containerName, stage).isPresent()
            && uc.getPdbOptionMap().containsKey(uc.getContainer(containerName, stage).get())) {
            return uc.getPdbOptions(containerName, stage).getTargetName();
        }
        return containerName != null ? containerName : uc.getSID();
    }

    public static class NonCDBBuilder {
        private int jobId;
        private UpgLogger logger;
        private UpgradeConfig uc;
        private Stage stage;
        private String containerName;
        private boolean plugin = true;

        public NonCDBBuilder job(int jobId) {
            this.jobId = jobId;
            return this;
        }

        public NonCDBBuilder logger(UpgLogger logger) {
            this.logger = logger;
            return this;
        }

        public NonCDBBuilder uc(UpgradeConfig uc) {
            this.uc = uc;
            return this;
        }

        public NonCDBBuilder stage(Stage stage) {
            this.stage = stage;
            return this;
        }

        public NonCDBBuilder container(String containerName) {
            this.containerName = containerName;
            return this;
        }

        public NonCDBBuilder container(Container container) {
            this.containerName = container == null ? null : container.getName();
            return this;
        }

        /**
         * For a container that is already a PDB of the target: nothing is plugged.
         */
        public NonCDBBuilder noPlugin() {
            this.plugin = false;
            return this;
        }

        public NonCDBToPDBProperties build() {
            return new NonCDBToPDBProperties(this);
        }
    }
}
