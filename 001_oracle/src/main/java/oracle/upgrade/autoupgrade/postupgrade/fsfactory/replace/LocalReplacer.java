/*
 * Copies a source file over a target path on the local file system as one step with a boolean
 * result. The undo-tracking factory also registers, with the upgrade job, an undo action that
 * removes the target locally. The plain factory passes a null job and file name and registers
 * nothing. Both paths are set before continueExecution. Failures are stored under the SID, and
 * exceptions returns that map itself.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UndoFactory;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class LocalReplacer implements Replaceable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final String oracleSid;
    private final Map<String, Exception> exceptionMap = new HashMap<>();
    private final UpgradeJob job;

    /**
     * This is passed unchanged to the local-removal undo action and is null in the plain variant.
     */
    private final String fileName;

    private Path source = null;
    private Path target = null;

    private LocalReplacer(UpgLogger logger, String oracleSid, UpgradeJob job, String fileName) {
        this.logger = logger;
        this.oracleSid = oracleSid;
        this.job = job;
        this.fileName = fileName;
    }

    /**
     * This factory variant does not track undo state
     */
    public static LocalReplacer newInstance(UpgLogger logger, String oracleSid) {
        return new LocalReplacer(logger, oracleSid, null, null);
    }

    /**
     * This factory variant does track undo state
     */
    public static LocalReplacer newInstanceWithUndoTracking(UpgLogger logger, String oracleSid, UpgradeJob job, String fileName) {
        return new LocalReplacer(logger, oracleSid, job, fileName);
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        try {
            logger.info(lang.entxt("LR_M1", target, source));
            // REPLACE_EXISTING lets the copy overwrite an existing target. Without it, Files.copy
            // would throw FileAlreadyExistsException, which is an IOException and would be
            // recorded as a failure.
            Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            logger.info(lang.entxt("LR_M2"));
        }
        catch (IOException ioe) {
            logger.warn(ioe.getMessage(), ioe);
            this.exceptionMap.put(this.oracleSid, ioe);
            return false;
        }
        finally {
            // This runs in finally, so the undo action is added on success and on failure alike,
            // before the method returns. A null target at this point would be passed into the undo
            // action as null.
            if (this.job != null) {
                this.job.getUndoContainer().addUndoAction(this.oracleSid, UndoFactory.newLocalRemoval(this.target, this.fileName));
            }
        }

        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSource(Path source) {
        this.source = source;
    }

    @Override
    public void setTarget(Path target) {
        this.target = target;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return this.exceptionMap;
    }
}
