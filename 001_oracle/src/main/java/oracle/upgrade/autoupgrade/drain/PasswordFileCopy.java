/*
 * The file name comes from DrainUtils.getPasswordFileName and the folder suffix from
 * DrainUtils.getPasswordFileDirectorySuffix, so both paths are home/suffix/name. A missing source
 * file or an existing target file ends the step quietly. Otherwise the target folder is created
 * and the file is copied. An IOException is kept in errorMessage and thrown as a UPG1712, and
 * DrainProgressHelper then reports that text through getErrorMessage.
 */
package oracle.upgrade.autoupgrade.drain;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1712;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Copies the database's password file from the source home to the target home (dbs, or
 * database on Windows), when the source has one and the target has none yet.
 */
public class PasswordFileCopy extends BackBone implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    /**
     * Stays null unless a copy fails, so getErrorMessage gives an empty Optional after a skip or a
     * success.
     */
    private String errorMessage = null;

    public PasswordFileCopy(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final String name = DrainUtils.getPasswordFileName(uc);
        final String suffix = DrainUtils.getPasswordFileDirectorySuffix();
        final Path source = Paths.get(uc.getSourceHome(), suffix, name);
        final Path target = Paths.get(uc.getTargetHome(), suffix, name);
        // A source without a password file is not an error; the step returns without logging END.
        if (!Files.exists(source)) {
            logger.info(lang.entxt("PWF_NOT_FOUND", source.toString()));
            return;
        }
        // An existing target file is never overwritten; without this check Files.copy, lacking
        // REPLACE_EXISTING, would throw FileAlreadyExistsException.
        if (Files.exists(target)) {
            logger.info(lang.entxt("PWF_ALREADY_IN_TARGET", target.toString()));
            return;
        }
        try {
            // Files.copy does not create parent folders; createDirectories adds any that are
            // missing and does nothing when they already exist.
            Files.createDirectories(target.getParent());
            // COPY_ATTRIBUTES keeps the timestamps and, where the file system supports it, the
            // permissions of the source file.
            Files.copy(source, target, StandardCopyOption.COPY_ATTRIBUTES);
            logger.info(lang.entxt("PWF_COPIED", source.toString(), target.toString()));
        } catch (IOException e) {
            errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "PasswordFileCopy", e.getMessage());
            throw (UPG1712) new UPG1712(e).setStatusErrorMsg(errorMessage);
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public String getMessage() {
        return lang.txt("PWF_COPY_MSG");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
