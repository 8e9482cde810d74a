package oracle.cluster.impl.common;

import oracle.cluster.resources.PrCdMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implementation of error message and associated cause and user action
 * 
 */
public class ErrorImpl implements oracle.cluster.common.Error {
    // message bundle defining messages localized by this class
    private static MessageBundle s_prCdMsgBundle =
        MessageBundle.getMessageBundle(PrCdMsgID.facility);

    private String m_message;
    /**
     * Default cause kept whenever no non-null cause is supplied, because setCause ignores null.
     * The action field below works the same way.
     */
    private String m_cause =
        s_prCdMsgBundle.getMessage(
            PrCdMsgID.CAUSE_DESCRIPTION_UNAVAILABLE,
            false);
    private String m_action =
        s_prCdMsgBundle.getMessage(
            PrCdMsgID.USER_ACTION_UNAVAILABLE,
            false);

    /**
     * Constructs an error with the given message text, taking the cause
     * and action for the given message id from the given message bundle.
     * 
     * @param errorMsg        Text of the error message
     * @param msgBundle       Message bundle containing the localized
     *                        cause and action for the given msgId.
     * @param msgId              <code>MessageID</code> identifying the
     *                        translatable cause and action
     */
    public ErrorImpl(String errorMsg, MessageBundle msgBundle, String msgId) {
        m_message = errorMsg;
        // A null cause or action from the bundle leaves the "unavailable" default text in place.
        setCause(msgBundle.getCause(msgId, false));
        setAction(msgBundle.getAction(msgId, false));
    }

    /**
     * Constructs an error message from message bundle using the
     * <code>msgId</code> and msgArgs specified.
     * 
     * @param msgId              <code>MessageID</code> identifying the
     *                        translatable message to be returned
     * @param msgArgs         Arguments for parameterizing the message with
     *                        the given msgId
     * @param msgBundle       Message bundle containing the localized
     *                        message for the given msgId.
     */
    public ErrorImpl(String msgId, String[] msgArgs, MessageBundle msgBundle) {
        // The message is formatted with msgArgs, while the cause and action are looked up by the
        // same msgId without arguments.
        m_message = msgBundle.getMessage(msgId, true, msgArgs);
        setCause(msgBundle.getCause(msgId, false));
        setAction(msgBundle.getAction(msgId, false));
    }

    public ErrorImpl(String error, String cause, String action) {
        m_message = error;
        setCause(cause);
        setAction(action);
    }

    public ErrorImpl(String error) {
        // The casts are required because a bare null would also fit the (String, MessageBundle,
        // String) and (String, String[], MessageBundle) constructors, which makes the call
        // ambiguous.
        this(error, (String)null, (String)null);
    }

    public void setErrorMessage(String errorMsg) {
        m_message = errorMsg;
    }

    /**
     * Null is ignored, so once set, the cause can never be cleared back to null or to the default.
     */
    public void setCause(String cause) {
        if (cause != null)
            m_cause = cause;
    }

    public void setAction(String action) {
        if (action != null)
            m_action = action;
    }

    public String getErrorMessage() {
        return m_message;
    }

    public String getCause() {
        return m_cause;
    }

    public String getAction() {
        return m_action;
    }
}
