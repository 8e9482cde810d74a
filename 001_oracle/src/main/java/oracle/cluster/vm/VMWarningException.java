package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class VMWarningException extends SoftwareModuleException {
    
    /**
     * Holds the key so callers can tell which warning was raised. It stays null for the cause-only
     * constructor.
     */
    private MessageKey m_key = null;

    /**
     * Construct Exception with messagekey, cause and arguments
     * @param key
     * @param cause
     * @param args
     */
    public VMWarningException(MessageKey key, Throwable cause, Object... args)
    {
        super(key, cause, args);
        m_key = key;
    }

    /**
     * Construct Exception with messagekey, no cause but with arguments
     * @param key
     * @param args 
     */
    public VMWarningException(MessageKey key,Object... args)
    {
        super(key, args);
        m_key = key;
    }
    
    /**
     * Construct Exception with cause
     * @param cause
     */
    public VMWarningException(Throwable cause)
    {
        super(cause);
    }
    
    /**
     * Returns null when the exception was built from a cause alone.
     */
    public MessageKey getMessageKey()
    {
        return m_key;
    }
}
