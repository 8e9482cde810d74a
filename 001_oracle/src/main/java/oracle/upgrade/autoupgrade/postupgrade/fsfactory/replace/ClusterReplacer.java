/*
 * Copies a local source file to a target path on one instance's cluster node, logging the start
 * and end of the step. The two factories decide whether each run also registers, in the upgrade
 * job, an undo action that removes the copied target from that node. The plain factory leaves the
 * job and file name null, so it records no undo. Source and target must be set before
 * continueExecution. A failed copy returns false and is stored under the instance name.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UndoFactory;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class ClusterReplacer implements Replaceable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Instance instance;

    private final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * This is null when the object is built through newInstance, and that null is what turns off
     * undo tracking in continueExecution.
     */
    private final UpgradeJob job;
    private final String fileName;

    private Path source = null;
    private Path target = null;

    private ClusterReplacer(UpgLogger logger, Instance instance, UpgradeJob job, String fileName) {
        this.instance = instance;
        this.logger = logger;
        this.job = job;
        this.fileName = fileName;
    }

    /**
     * This factory will not track undo state
     */
    public static ClusterReplacer newInstance(UpgLogger logger, Instance instance) {
        return new ClusterReplacer(logger, instance, null, null);
    }

    /**
     * This factory will track undo state
     */
    public static ClusterReplacer newInstanceWithUndoTracking(UpgLogger logger, Instance instance, UpgradeJob job, String fileName) {
        return new ClusterReplacer(logger, instance, job, fileName);
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        try {
            logger.info(lang.entxt("CR_M1", target, source, this.instance.getHostName()));
            // Both setters must have been called first. A null source or target throws
            // NullPointerException here, which escapes the IOException handler.
            ClusterwareUtils.copyTo(source.toString(), target.toString(), this.instance.getHostName(), logger);

            logger.info(lang.entxt("CR_M2", this.instance.getHostName()));
        }
        catch (IOException ioe) {
            logger.warn(ioe.getMessage(), ioe);
            this.exceptionMap.put(instance.getInstanceName(), ioe);
            return false;
        }
        finally {
            // This runs in finally, so the removal is registered whether the copy succeeded or
            // failed, including on the return-false path. Each call adds one more undo action.
            if (this.job != null) {
                this.job.getUndoContainer().addUndoAction(instance.getInstanceName(), UndoFactory.newRemoteRemoval(this.target, this.instance.getHostName(), this.fileName));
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
