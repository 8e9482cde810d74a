package oracle.sysman.assistants.usmca.model;

/**
 * The state of the ASM instance the assistant found on this host: its SID, whether it is
 * configured (present), running, and of the assistant's own home (latest).
 */
public class UsmcaASMModel
{
    private String  m_asmSID;
    private String  m_asmHome;
    private boolean m_bPresent = false;
    private boolean m_bRunning = false;
    private boolean m_bLatest  = false;

    public String getASMSID()
    {
        return m_asmSID;
    }

    public void setASMSID(String sid)
    {
        m_asmSID = sid;
    }

    public String getASMHome()
    {
        return m_asmHome;
    }

    public void setASMHome(String home)
    {
        m_asmHome = home;
    }

    public boolean isPresent()
    {
        return m_bPresent;
    }

    public void setPresent(boolean present)
    {
        m_bPresent = present;
    }

    public boolean isRunning()
    {
        return m_bRunning;
    }

    public void setRunning(boolean running)
    {
        m_bRunning = running;
    }

    public boolean isLatest()
    {
        return m_bLatest;
    }

    public void setLatest(boolean latest)
    {
        m_bLatest = latest;
    }
}
