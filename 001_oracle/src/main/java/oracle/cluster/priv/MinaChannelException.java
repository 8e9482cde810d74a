/*
 * Exception type built on SoftwareModuleException. It is created from a cause, from a message key
 * with parameters, or from both a key and a cause.
 */
package oracle.cluster.priv;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class MinaChannelException extends SoftwareModuleException {

    public MinaChannelException(Throwable th) {
        super(th);
    }
    
    public MinaChannelException(MessageKey mk, Object... params) {
        super(mk, params);
    }
    
    public MinaChannelException(MessageKey mk, Throwable th, Object... params) {
        super(mk, th, params);
    }
}
