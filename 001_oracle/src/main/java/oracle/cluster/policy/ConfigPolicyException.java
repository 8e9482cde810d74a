/*
 * Deprecated exception for policy-definition failures, built on CRSException: it either wraps an
 * underlying cause or carries a message key with format parameters.
 */
package oracle.cluster.policy;

import oracle.cluster.crs.CRSException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * <code>ConfigPolicyException</code> represents an exception to ConfigPolicy.
 *
 *
 */
@Deprecated
public class ConfigPolicyException extends CRSException {

    public ConfigPolicyException(Throwable cause) {
        super(cause);
    }

    public ConfigPolicyException(MessageKey key, Object... msgparams) {
        super(key, msgparams);
    }

}
