/*
 * Signals an invalid cluster name as a SoftwareModuleException; each constructor passes its
 * message key, format arguments and optional cause straight to the superclass.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class InvalidClusterNameException extends SoftwareModuleException {
     public InvalidClusterNameException(MessageKey message_key, Object ... messageArgs)
     { super(message_key, messageArgs); }
     public InvalidClusterNameException(MessageKey message_key, Throwable cause, Object ... messageArgs)
     { super(message_key, cause, messageArgs); }
     public InvalidClusterNameException(Throwable cause) { super(cause); }
}
