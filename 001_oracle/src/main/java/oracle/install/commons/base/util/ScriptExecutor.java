package oracle.install.commons.base.util;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.message.Content;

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

    /**
     * Runs the script on the nodes with the parameters given; false when it failed.
     */
    public abstract boolean execute(File script, List<String> nodes, String... scriptParams) throws CheckedException;

    /**
     * The outcome of the last run of the script, to show as a message's details.
     */
    public abstract Content getResultAsContent(String scriptName);

    protected void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        logger.log(Level.INFO, statusMessage);
    }

    protected void updateProgress(float progress) {
        this.progress = progress;
        logger.log(Level.FINE, "{0}: {1}", new Object[] { statusMessage, Float.valueOf(progress) });
    }
}
