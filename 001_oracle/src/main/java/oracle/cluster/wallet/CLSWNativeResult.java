package oracle.cluster.wallet;

/**
 * The result holder of a CLSWNative call, which the native side fills in: whether the call
 * succeeded and its message.
 */
public class CLSWNativeResult
{
    private boolean m_status = true;
    private String m_message;

    public boolean getStatus()
    {
        return m_status;
    }

    public String getMessage()
    {
        return m_message;
    }

    /** set by the native side */
    public void setResult(boolean status, String message)
    {
        m_status = status;
        m_message = message;
    }
}
