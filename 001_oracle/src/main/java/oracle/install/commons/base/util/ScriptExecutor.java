package oracle.install.commons.base.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a product's scripts (the root scripts on the nodes of a cluster, ...): an executor gives
 * the result of its last run (getResultSet) and tells how far it is while it runs (a status text,
 * the progress as a fraction of 1).
 */
public abstract class ScriptExecutor<T> {
    private static final Logger logger = Logger.getLogger(ScriptExecutor.class.getName());

    private String statusMessage;
    private float progress;

    /**
     * The result of the last run.
     */
    public abstract T getResultSet();

    protected void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        logger.log(Level.INFO, statusMessage);
    }

    protected void updateProgress(float progress) {
        this.progress = progress;
        logger.log(Level.FINE, "{0}: {1}", new Object[] { statusMessage, Float.valueOf(progress) });
    }
}
