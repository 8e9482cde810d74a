/*
 * Httpd failures become software module exceptions, built from a cause, a message key with
 * parameters, or both, each constructor passing its arguments straight to the superclass.
 */
package oracle.cluster.httpd;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class HttpdException extends SoftwareModuleException {
    public HttpdException(Throwable t) {
        super(t);
    }

    public HttpdException(MessageKey key, Object... params) {
        super(key, params);
    }

    public HttpdException(MessageKey key, Throwable t, Object... params) {
        super(key, t, params);
    }
}
