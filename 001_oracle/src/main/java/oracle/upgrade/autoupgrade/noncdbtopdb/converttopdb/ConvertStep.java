package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.drain.DrainStep;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3000;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A step of turning a database (or a PDB of it) into a PDB of the target CDB. It runs in the
 * DRAIN stage (plug in before the upgrade), NONCDBTOPDB or POSTUPGRADE; it keeps how it went for
 * the user and the error text of its failure.
 */
abstract class ConvertStep extends BackBone implements DrainStep, PostUpgradeStep {
    protected final Language lang = Language.getInstance();
    protected final NonCDBToPDBProperties properties;
    protected final UpgradeConfig uc;
    protected final UpgLogger logger;
    private PostActions.PostStatus status = PostActions.PostStatus.PENDING;
    private String errorMessage = null;

    ConvertStep(final NonCDBToPDBProperties properties) {
        setJobId(properties.getJobId());
        this.properties = properties;
        this.uc = properties.getUc();
        this.logger = properties.getLogger();
    }

    /**
     * The step's work.
     */
    protected abstract void run() throws AutoUpgException, SQLException;

    @Override
    public void executeStep() throws AutoUpgException {
        final String name = UpgradeUtilities.getClassName(getClass());
        logger.info(lang.entxt("START") + " " + name + " " + properties.getTargetPdbName());
        try {
            run();
            status = PostActions.PostStatus.SUCCESS;
        } catch (SQLException e) {
            status = PostActions.PostStatus.FAILURE;
            errorMessage = name + " " + properties.getTargetPdbName() + ": " + e.getMessage();
            throw (UPG3000) new UPG3000(e).setStatusErrorMsg(errorMessage);
        } catch (AutoUpgException e) {
            status = PostActions.PostStatus.FAILURE;
            errorMessage = name + " " + properties.getTargetPdbName() + ": " + e.getMessage();
            throw e;
        }
        logger.info(lang.entxt("END") + " " + name + " " + properties.getTargetPdbName());
    }

    /**
     * @return the container of the source this step works on (for a non-CDB, the database as a
     * whole)
     */
    protected Container container() {
        final String name = properties.getContainerName();
        if (name == null) {
            return TDEUtils.getNoncdbInPlaceContainer(uc).orElseThrow(IllegalStateException::new);
        }
        return uc.getContainer(name, properties.getStage())
                .orElseGet(() -> uc.getContainer(name).orElseThrow(IllegalStateException::new));
    }

    /**
     * @return the manifest (XML description) of the database plugged in as the target PDB
     */
    protected String manifest() {
        return Paths.get(uc.path(UpgradeDirectory.NONCDB_TO_PDB_DIR.name()), properties.getTargetPdbName() + ".xml")
                .toString();
    }

    /**
     * @return where the source database runs: a non-CDB upgraded in place before it is plugged in
     * runs from the target home once its upgrade is done
     */
    protected ExecutionEnv.SelectDB sourceSide() {
        final boolean upgraded = properties.getStage() == oracle.upgrade.commons.pojos.tracing.Stage.NONCDBTOPDB
                || properties.getStage() == oracle.upgrade.commons.pojos.tracing.Stage.POSTUPGRADE;
        return upgraded && !uc.getWorkOption().pluginBeforeUpgrade() ? ExecutionEnv.SelectDB.TARGET : ExecutionEnv.SelectDB.SOURCE;
    }

    protected ExecuteSql sql(final ExecutionEnv.SelectDB selectDB) {
        return ExecuteSql.execFromSelectDB(logger, uc, selectDB);
    }

    /**
     * @return true when the source used TDE, as the TDE context of the job records it
     */
    protected boolean sourceHasTde() {
        return TDEUtils.getSourceTdeContext(getJob(), properties.getTargetPdbName())
                .map(c -> c.isTdeUsed()).orElse(false);
    }

    protected static String quote(final String name) {
        return "\"" + name.replace("\"", "") + "\"";
    }

    protected void run(final ExecuteSql sql, final String conName, final List<String> statements) throws SQLException {
        for (final String statement : statements) {
            logger.info(statement);
            sql.quickSQL(conName, statement);
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("CONVERT_STEP_MSG", UpgradeUtilities.getClassName(getClass()), properties.getTargetPdbName());
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }

    @Override
    public String getDetails() {
        return lang.txt("CONVERT_STEP_DETAILS", UpgradeUtilities.getClassName(getClass()),
                properties.getTargetPdbName(), lang.txt(status.name()), errorMessage == null ? lang.txt("NONE") : errorMessage);
    }

    @Override
    public String getENDetails() {
        return lang.entxt("CONVERT_STEP_DETAILS", UpgradeUtilities.getClassName(getClass()),
                properties.getTargetPdbName(), lang.entxt(status.name()), errorMessage == null ? lang.entxt("NONE") : errorMessage);
    }
}
