/*
 * Signals, as a ManageableEntityException, that a start is already in progress; each constructor
 * hands a message key with arguments, an optional cause, or plain message text straight to the
 * superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class StartInProgressException extends ManageableEntityException 
{
    public StartInProgressException(MessageKey key, Object... args)
    {
        super(key, args);
    }
    
    public StartInProgressException(MessageKey key, Throwable cause, Object... args)
    {
        super(key, cause, args);
    }
    
    public StartInProgressException(String msg)
    {
        super(msg);
    }
}
