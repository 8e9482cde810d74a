package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * EntityNotExistsException class is used to throw an exception if an entity
 * is not present in the repository  from which it is being deleted or updated.
 *
 * @see StoreException
 * 
 */
public class EntityNotExistsException extends StoreException {

    /**
     * Constructor
     *
     * @param msg exception message
     */
    public EntityNotExistsException(String msg)
    {
        super(msg);
    }

    /**
     * Exception constructor
     */
    public EntityNotExistsException(String msg, Throwable t)
    {
        // Keeps t as the cause next to the given text.
        super(msg,t);
    }

    /**
     * Exception constructor
     */
    public EntityNotExistsException(MessageKey key, Object... args)
    {
        // Formats the message here from key and args, then passes it to StoreException as plain
        // text.
        super(MessageBundle.getMessage(key, true, args));
    }

    /**
     * Exception constructor
     */
    public EntityNotExistsException(Throwable t, MessageKey key, Object... args)
    {
        // Same formatting as above, with t kept as the cause.
        super(MessageBundle.getMessage(key, true, args),t);
    }
}
