package oracle.cluster.deployment.pmem;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * This exception is thrown if an error occurs while getting information about the currently configured PMEM file systems on the node.
 * 
 */
public class PMEMException extends SoftwareModuleException {
    /**
     * @param key   msgid and facility.
     * @param params  optional args if the msg is parameterized.
     */
    public PMEMException(MessageKey key, Object ... params) {
        super(key, params);
    }

    /**
     * Keeps the underlying exception chained alongside the message key and its parameters.
     */
    public PMEMException(MessageKey key, Throwable cause, Object ... params) {
        super(key, cause, params);
    }

    /**
     * Wraps a cause without a message key of its own.
     */
    public PMEMException(Throwable cause) {
        super(cause);
    }

}
