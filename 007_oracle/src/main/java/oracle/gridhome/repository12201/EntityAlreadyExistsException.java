/*
 * Four constructors hand StoreException either a ready message or one looked up from the message
 * bundle by key and arguments, each form with or without a cause.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * The repository holds an entity of that class and key already.
 */
public class EntityAlreadyExistsException extends StoreException {

    public EntityAlreadyExistsException(String msg)
    {
        super(msg);
    }

    public EntityAlreadyExistsException(String msg, Throwable t)
    {
        super(msg,t);
    }

    public EntityAlreadyExistsException(MessageKey key, Object... args)
    {
        // The bundle lookup runs here, at construction, so the message text is fixed when the
        // exception is built.
        super(MessageBundle.getMessage(key, true, args));
    }

    public EntityAlreadyExistsException(Throwable t, MessageKey key, Object... args)
    {
        super(MessageBundle.getMessage(key, true, args),t);
    }
}
