package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * AuditException class is used for handling aspects that propagate
 * from Audit.
 *
 * @see StoreException
 */

public class AuditException extends StoreException{

    /**
     * Constructing a AuditException using the user defined exception message.
     * @param msg exception message
     */
    public AuditException(String msg) {
        // The text is used as is; no message key is involved.
        super(msg);
    }

    /**
     * Constructing a AuditException using message obtained from
     * MessageKey using MessageBundle.getMessage("FILENAME",
     * MessageKey, true/false, parameters)
     *
     * @param key object of type MessageKey, used for retrieving messages.
     * @param args parameters contained in the message id
     */
    public AuditException(MessageKey key, Object... args) {
        // Formats the message from key and args here and passes the finished text to
        // StoreException. No cause is attached.
        super(MessageBundle.getMessage(key, true, args));
    }

    /**
     * Constructing a AuditException using a message id,
     * MessageKey using {@link MessageBundle#getMessage(String messageId,
     * MessageKey, Object[] args)}/ previous RHP exception
     * (chaining previous RHP exceptions together)
     *
     * @param t throwable object to hold previous exceptions.
     * @param key object of type MessageKey, used for retrieving messages.
     * @param args parameters contained in the message id
     */
    public AuditException(Throwable t, MessageKey key, Object... args) {
        // Unlike the key-only constructor, the key and args go to StoreException unformatted,
        // together with the earlier exception t.
        super(t, key, args);
    }
}
