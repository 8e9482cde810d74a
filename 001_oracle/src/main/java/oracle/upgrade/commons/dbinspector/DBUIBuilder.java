package oracle.upgrade.commons.dbinspector;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.ChecksSet;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This builder creates the DBUpgradeInspector.
 */
public class DBUIBuilder {
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int jobId;
    private File beforeUpgPFile = null;
    private File duringUpgPFile = null;
    private File afterUpgPFile = null;
    private String logsBase = null;
    private String tempDir = null;
    private SteadyData steadyData = null;
    /**
     * Unless changed, an inspector runs the prechecks stage with the AUTOUPGRADE check set. Every
     * null path field is filled in by create().
     */
    private Stage stage = Stage.PRECHECKS;
    private ChecksSet checksSet = ChecksSet.AUTOUPGRADE;
    private String failedChecksLogName = null;
    /**
     * Read once when the builder is made and used for any directory left unset.
     */
    private final String systemTempDir = System.getProperty("java.io.tmpdir");

    /**
     * Instances come only from newInstance.
     */
    private DBUIBuilder(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this.uc = uc;
        this.logger = logger;
        this.jobId = jobId;
    }

    /**
     * Build a instance factory.
     *
     * @param uc Upgrade set of references.
     * @param logger Logger.
     * @param jobId Job id
     * @return a new instance
     */
    public static DBUIBuilder newInstance(UpgradeConfig uc, UpgLogger logger, int jobId) {
        return new DBUIBuilder(uc, logger, jobId);
    }

    /**
     * Creates the DB Upgrade Inspector.
     * Before we create the instance, we need to fill any gaps.
     * Generate any temp files, use system temp dir when no
     * temporary location is set, ...
     *
     * @return the data inspector
     */
    @SuppressWarnings({"PMD.AvoidBranchingStatementAsLastInLoop", "PMD.AvoidPrintStackTrace"})
    public DBUpgradeInspector create() { // NOSONAR
        // Steady data is the only required setting. Without it create() throws
        // NullPointerException before any temp file is made.
        Objects.requireNonNull(steadyData);
        try {
            // Pfiles
            if (beforeUpgPFile == null) {
                // Each unset pfile becomes a new empty file in the default temp directory, for
                // example before12345.txt. Nothing here deletes it.
                beforeUpgPFile = Files.createTempFile("before", ".txt").toFile();
            }
            if (duringUpgPFile == null) {
                duringUpgPFile = Files.createTempFile("during", ".txt").toFile();
            }
            if (afterUpgPFile == null) {
                afterUpgPFile = Files.createTempFile("after", ".txt").toFile();
            }
            // Logs
            if (logsBase == null) {
                logsBase = systemTempDir;
            }
            if (tempDir == null) {
                tempDir = systemTempDir;
            }
            if (failedChecksLogName == null) {
                // For stage POSTCHECKS the default is <logsBase>/failed_postchecks.log. An
                // explicit failedChecksLogName always wins.
                failedChecksLogName = logsBase + File.separator
                    + "failed_" + stage.name().toLowerCase() + ".log";
            }

        } catch (IOException e) {
            // The IOException is logged with its stack, then rethrown unchecked. Only its message
            // is carried over.
            logger.error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage());
        }
        // The inspector copies every value from this builder in its constructor, so later builder
        // calls don't affect it.
        return new DBUpgradeInspector(this);
    }

    /**
     * Set before file.
     *
     * @param before before
     * @return instance
     */
    public DBUIBuilder before(String before) {
        // The path is not checked here. The file need not exist yet.
        beforeUpgPFile = new File(before);
        return this;
    }

    /**
     * Set after file.
     *
     * @param after after
     * @return instance
     */
    public DBUIBuilder after(String after) {
        afterUpgPFile = new File(after);
        return this;
    }

    /**
     * Set during file.
     *
     * @param during during
     * @return instance
     */
    public DBUIBuilder during(String during) {
        duringUpgPFile = new File(during);
        return this;
    }

    /**
     * Set the logs base dir. If needed create
     * the destination directory.
     *
     * @param logsBase logsBase
     * @return instance
     */
    public DBUIBuilder logsBase(String logsBase) {
        // Only the last path element is created. If a parent is missing, createDirectory fails,
        // logsBase stays unset and IllegalStateException is thrown. An existing path is accepted
        // without checking that it is a directory.
        if (!Files.exists(Paths.get(logsBase))) {
            try {
                Files.createDirectory(Paths.get(logsBase));
                this.logsBase = logsBase;
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage());
            }
        } else {
            this.logsBase = logsBase;
        }
        return this;
    }

    /**
     * Set temp dir.
     *
     * @param tempDir tempDir
     * @return instance
     */
    public DBUIBuilder tempDir(String tempDir) {
        this.tempDir = tempDir;
        return this;
    }

    /**
     * Set steady data.
     *
     * @param steadyData steadyData
     * @return instance
     */
    public DBUIBuilder steadyData(SteadyData steadyData) {
        this.steadyData = steadyData;
        return this;
    }

    /**
     * Set stage.
     *
     * @param stage stage
     * @return instance
     */
    public DBUIBuilder stage(Stage stage) {
        this.stage = stage;
        return this;
    }

    /**
     * Set autoupgradeMode.
     *
     * @return instance
     */
    public DBUIBuilder autoupgradeMode() {
        // autoupgradeMode and preupgradeMode overwrite each other; the last call wins.
        this.checksSet = ChecksSet.AUTOUPGRADE;
        return this;
    }

    /**
     * Set preupgradeMode.
     *
     * @return instance
     */
    public DBUIBuilder preupgradeMode() {
        this.checksSet = ChecksSet.PREUPGRADE;
        return this;
    }

    /**
     * Set failed checks log name.
     *
     * @param name name
     * @return instance
     */
    public DBUIBuilder failedChecksLogName(String name) {
        this.failedChecksLogName = name;
        return this;
    }


    /**
     * @return the upgrade settings
     */
    public UpgradeConfig getUc() {
        return uc;
    }

    /**
     * @return the logger
     */
    public UpgLogger getLogger() {
        return logger;
    }

    /**
     * @return the beforeUpgPFile
     */
    public File getBeforeUpgPFile() {
        return beforeUpgPFile;
    }

    /**
     * @return the duringUpgPFile
     */
    public File getDuringUpgPFile() {
        return duringUpgPFile;
    }

    /**
     * @return the afterUpgPFile
     */
    public File getAfterUpgPFile() {
        return afterUpgPFile;
    }

    /**
     * @return the logsBase
     */
    public String getLogsBase() {
        return logsBase;
    }

    /**
     * @return the tempDir
     */
    public String getTempDir() {
        return tempDir;
    }

    /**
     * @return the steadyData
     */
    public SteadyData getSteadyData() {
        return steadyData;
    }

    /**
     * @return the stage
     */
    public Stage getStage() {
        return stage;
    }

    /**
     * @return the checksSet
     */
    public ChecksSet getChecksSet() {
        return checksSet;
    }

    /**
     * @return the failed checks log name
     */
    public String getFailedChecksLogName() {
        return failedChecksLogName;
    }

    /**
     * @return the job id
     */
    public int getJobId() {
        return jobId;
    }
}
