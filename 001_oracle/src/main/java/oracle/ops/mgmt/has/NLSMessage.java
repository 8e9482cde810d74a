package oracle.ops.mgmt.has;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The messages of the high-availability services classes, from the facility Prkh.
 */
class NLSMessage
{
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkh");

    /**
     * @return the text of message key, with its arguments
     */
    static String getNLSMessage(String key, String arg1, String arg2)
    {
        return s_msgBundle.getMessage(key, true, arg1, arg2);
    }

    static String getNLSMessage(String key, String arg1, String arg2, String arg3)
    {
        return s_msgBundle.getMessage(key, true, arg1, arg2, arg3);
    }

    static String getNLSMessage(String key)
    {
        return s_msgBundle.getMessage(key, true);
    }

    /**
     * @return PRKH-1001, an internal error of the context
     */
    static String getInternalErrorMessage()
    {
        return getNLSMessage("1001");
    }

    /**
     * @return PRKH-1010, the services could not be reached when the context was made
     */
    static String getHASInitFailed()
    {
        return getNLSMessage("1010");
    }
}
