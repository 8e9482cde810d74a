/*
 * Copies a file to a target path on one instance's cluster node. The source is a StringBuilder
 * given at construction, and setSource ignores its argument. The target must be set before
 * continueExecution. A failed copy returns false and is stored under the instance name, and no
 * undo action is registered.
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

public class ClusterReplacerTarget implements Replaceable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Instance instance;

    private final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * The builder is held by reference, so the text it holds when continueExecution runs is used
     * as the source path, not the text it held at construction.
     */
    private final StringBuilder source;
    private Path target = null;

    public ClusterReplacerTarget(UpgLogger logger, Instance instance, StringBuilder tmpTarget) {
        this.instance = instance;
        this.logger = logger;
        this.source = tmpTarget;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        try {
            logger.info(lang.entxt("CR_M1", target, source, this.instance.getHostName()));
            // The target must have been set. A null target throws NullPointerException, which the
            // IOException handler does not catch.
            ClusterwareUtils.copyTo(source.toString(), target.toString(), this.instance.getHostName(), logger);

            logger.info(lang.entxt("CR_M2", this.instance.getHostName()));
        }
        catch (IOException ioe) {
            logger.warn(ioe.getMessage(), ioe);
            this.exceptionMap.put(instance.getInstanceName(), ioe);
            return false;
        }

        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSource(Path source) {
        // Unsupported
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
