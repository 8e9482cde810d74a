package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * HolderException class is used for handling aspects that propagate
 * from Holder.
 *
 * @see StoreException
 * 
 */

public class HolderException extends StoreException {

    /**
     * Constructing a HolderException using the user defined exception message.
     * @param msg exception message
     */
    public HolderException(String msg) {
        // The text is used as is; no message key is involved.
        super(msg);
    }

    /**
     * Constructing a HolderException using message obtained from
     * MessageKey using MessageBundle.getMessage("FILENAME",
     * MessageKey, true/false, parameters)
     *
     * @param key object of type MessageKey, used for retrieving messages.
     * @param args parameters contained in the message id
     */
    public HolderException(MessageKey key, Object... args) {
        // Formats the message here from key and args, then passes it as plain text. No cause
        // constructor exists for this exception.
        super(MessageBundle.getMessage(key, true, args));
    }
}
