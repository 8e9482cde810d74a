package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Constructors only forward key, cause and message arguments to SoftwareModuleException and add no
 * state.
 */
public class KVMException extends SoftwareModuleException {

    /**
     * Construct Exception with messagekey, cause and arguments
     * @param key
     * @param cause
     * @param args
     */
    public KVMException(MessageKey key, Throwable cause, Object... args)
    {
        super(key, cause, args);
    }

    /**
     * Construct Exception with messagekey, no cause but with arguments
     * @param key
     * @param args 
     */
    public KVMException(MessageKey key,Object... args)
    {
        super(key, args);
    }
    
    /**
     * Construct Exception with cause
     * @param cause
     */
    public KVMException(Throwable cause)
    {
        super(cause);
    }



}
