/*
 * Copies a pfile named init<SID>.ora into a target directory when it is missing, and deletes that
 * same file once the database upgrade is done. Both methods build the path through getPfileName
 * from the configured SID, so the copy and the later removal always act on one file name. A copy
 * failure stops the caller with UPG1600, while a removal failure is only logged.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1600;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DispatcherOSHelper {

    /**
     * Returns true whenever it returns: when the file was already there and after a successful
     * copy; every other outcome throws. For SID orcl the target is <targetPath>/initorcl.ora and
     * the source is <sourcePath>/<duringUpgradePfile>.
     */
    public static boolean copyPfile(final String sourcePath, final String targetPath,
                                    final String duringUpgradePfile, UpgradeConfig uc, UpgLogger logger,
                                    BackBone backBone) throws AutoUpgException {
        Language lang = Language.getInstance();
        final String pFileName = targetPath + Constants.FILE_SEP + getPfileName(uc);
        final File fileTarget = new File(pFileName);
        boolean pfileExists = false;
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("DISPATCHER_OS_NAME_PFILE", pFileName));
        // An existing target is left untouched; Files.copy without REPLACE_EXISTING would
        // otherwise fail on it.
        if (!fileTarget.exists()) {
            logger.info(lang.entxt("DISPATCHER_OS_NOT_FOUND_PFILE"));
            Path source = Paths.get(sourcePath + Constants.FILE_SEP + duringUpgradePfile);
            Path target = Paths.get(fileTarget.toURI());
            try {
                logger.info(lang.entxt("BEGIN") + lang.entxt("DISPATCHER_OS_COPY_PFILE",
                        source.toString(), target.toString()));
                Files.copy(source, target);
                logger.info(lang.entxt("END") + lang.entxt("DISPATCHER_OS_COPY_PFILE",
                        source.toString(), target.toString()));
                pfileExists = true;
            } catch (IOException e) {
                final String errorMsg = lang.entxt("DISPATCHER_OS_PFILE_ERROR", e.getMessage());
                // The IOException stays as the cause, and its message goes both into the exception
                // and into the localized status text.
                throw (UPG1600) new UPG1600(e, e.getMessage()).setStatusErrorMsg(errorMsg);
            }
        } else {
            logger.info(lang.entxt("DISPATCHER_OS_FOUND_PFILE"));
            pfileExists = true;
        }
        logger.info(lang.entxt("STOP"));
        return pfileExists;
    }

    private static String getPfileName(UpgradeConfig uc) {
        return "init" + uc.getSID() + ".ora";
    }

    public static void removePfileAfterDbUpgrade(final String path, UpgradeConfig uc, UpgLogger logger) {
        Language lang = Language.getInstance();
        final String fileName = path + Constants.FILE_SEP + getPfileName(uc);
        final File file = new File(fileName);
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("DISPATCHER_OS_NAME_PFILE", fileName));
        try {
            if (file.exists()) {
                logger.info(lang.entxt("BEGIN") + lang.entxt("DISPATCHER_OS_DELETED_PFILE", fileName));
                file.delete();
                logger.info(lang.entxt("END") + lang.entxt("DISPATCHER_OS_DELETED_PFILE", fileName));
            }
        } catch (Exception e) {
            logger.info(lang.entxt("DISPATCHER_OS_DELETE_PFILE", fileName), e);
        }
        logger.info(lang.entxt("END"));
    }
}
