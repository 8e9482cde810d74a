package oracle.cluster.deployment;

/**
 * The ASM of a cluster: how its databases reach ASM (the name of an ASMMode: NONE, CLIENT,
 * REMOTE) and where ASM runs (the name of an ASMPresence: LEGACY, LOCAL, REMOTE, NEAR, FAR,
 * NONE).
 */
public class ASMStatusInfo
{
    private final String m_asmMode;

    private final String m_asmPresence;

    public ASMStatusInfo(String asmMode, String asmPresence)
    {
        m_asmMode = asmMode;
        m_asmPresence = asmPresence;
    }

    public String getASMModeStr()
    {
        return m_asmMode;
    }

    public String getASMPresenceStr()
    {
        return m_asmPresence;
    }

    @Override
    public String toString()
    {
        return "ASM mode " + m_asmMode + ", ASM presence " + m_asmPresence;
    }
}
