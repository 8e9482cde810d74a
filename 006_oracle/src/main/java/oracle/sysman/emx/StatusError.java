package oracle.sysman.emx;

/**
 * One error of a deployment: its message, by bundle and key, with the values of its slots. It is
 * the cause of the DeploymentPlanException that it tells of.
 */
public class StatusError extends Exception
{
    private final String m_messageBundle;
    private final String m_messageId;
    private final Object[] m_substitutions;

    public StatusError(String messageBundle, String messageId, Object[] substitutions)
    {
        super(MessageUtil.getMessage(null, messageBundle, messageId, substitutions));
        m_messageBundle = messageBundle;
        m_messageId = messageId;
        m_substitutions = substitutions;
    }

    public String getMessageBundle()
    {
        return m_messageBundle;
    }

    public String getMessageId()
    {
        return m_messageId;
    }

    public Object[] getSubstitutions()
    {
        return m_substitutions;
    }

    public String toString()
    {
        return getMessage();
    }
}
