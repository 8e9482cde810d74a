package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * <p>
 * ACEException class is used for handling aspects that propagate
 * from ACE.
 * </p>
 *
 * @see StoreException
 * 
 */

public class ACEException extends StoreException {

    /**
     * <p>
     * Constructing a ACEException using the user defined exception message.
     * </p>
     * @param msg exception message
     */
    public ACEException(String msg){
        // The text is passed through unchanged, with no message key and no cause.
        super(msg);
    }

    /**
     * <p>
     * Constructing a ACEException using message obtained from
     * MessageKey using MessageBundle.getMessage("FILENAME",
     * MessageKey, true/false, parameters)
     * </p>
     *
     * @param key object of type MessageKey, used for retrieving messages.
     * @param args parameters contained in the message id
     */
    public ACEException(MessageKey key, Object... args){
        // The key, the flag true and the arguments go to StoreException unformatted.
        // AuditException instead formats its message itself before calling super.
        super(key, true, args);
    }

    /**
     * <p>
     * Constructing a ACEException using a message id,
     * MessageKey using {@link MessageBundle#getMessage(String messageId,
     * MessageKey, Object[] args)}/ previous RHP exception
     * (chaining previous RHP exceptions together)
     * </p>
     *
     * @param t throwable object to hold previous exceptions.
     * @param key object of type MessageKey, used for retrieving messages.
     * @param args parameters contained in the message id
     */
    public ACEException(Throwable t, MessageKey key, Object... args){
        // Keeps t as the earlier exception alongside the key and its arguments, so the original
        // failure is chained.
        super(t, key, args);
    }
}
