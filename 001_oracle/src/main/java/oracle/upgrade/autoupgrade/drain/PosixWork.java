/*
 * The source database is shut down first, and only then is the pfile copied, so a failed shutdown
 * copies nothing. The pfile's name is taken from PFileLocation.getDuringPFileLocation, and a file
 * of that name is copied by DispatcherOSHelper.copyPfile from the job's TEMP_DIR into the target
 * home's dbs. Any AutoUpgException from these steps has its status text kept in errorMessage
 * before it is rethrown.
 */
package oracle.upgrade.autoupgrade.drain;

import java.nio.file.Paths;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherOSHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The drain step of Linux and Unix: the database is shut down in the source home, and the pfile
 * it starts with during the upgrade is put in the target home's dbs folder (init&lt;SID&gt;.ora,
 * when there is none yet).
 */
public class PosixWork extends BackBone implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String errorMessage = null;

    public PosixWork(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            Database.useSource(logger, uc, getJob().getStageName()).shutDownDatabase();
            final String during = PFileLocation.getDuringPFileLocation(uc);
            // For example, a target home of /u01/target gives /u01/target/dbs on a system whose
            // separator is a slash.
            final String dbs = uc.getTargetHome() + Constants.FILE_SEP + "dbs";
            // mkdirs creates any missing parents and does nothing when dbs already exists.
            Paths.get(dbs).toFile().mkdirs();
            // Only the last part of the during pfile's path is used: a path ending in init.ora
            // makes TEMP_DIR/init.ora the file copied into dbs.
            DispatcherOSHelper.copyPfile(uc.path(UpgradeDirectory.TEMP_DIR.name()), dbs,
                    Paths.get(during).getFileName().toString(), uc, logger, this);
        } catch (AutoUpgException e) {
            errorMessage = e.getStatusErrorMsg();
            throw e;
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public String getMessage() {
        // The progress text names the database, taken from the configuration.
        return lang.txt("DRAIN_SHUTDOWN_SOURCE", uc.getDbName());
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
