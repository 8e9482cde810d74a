/*
 * Deprecated exception for policy-set failures, built on SoftwareModuleException. Callers can wrap
 * a cause alone, give a message key with format parameters, or combine a key, a cause and
 * parameters.
 */
package oracle.cluster.policy;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * <code>ConfigPolicySetException</code> represents an exception of the ConfigPolicySet.
 *
 *
 */
@Deprecated
public class ConfigPolicySetException extends SoftwareModuleException {

    public ConfigPolicySetException(Throwable cause) {
        super(cause);
    }

    public ConfigPolicySetException(MessageKey key, Object... msgparams) {
        super(key, msgparams);
    }

    public ConfigPolicySetException(MessageKey key, Throwable cause, Object... msgparams) {
        super(key, cause, msgparams);
    }

}
