package oracle.sysman.assistants.usmca.model;

import java.util.HashMap;

/**
 * The state of the ASM instance the assistant found on this host: its SID, whether it is
 * configured (present), running, and of the assistant's own home (latest). On a cluster also its
 * nodes, each node's instance, its state (UP, DOWN) and its storage driver's state, the instance of
 * this node, and whether the drivers are loaded on all nodes (cluster info).
 */
public class UsmcaASMModel
{
    private String  m_asmSID;
    private String  m_asmHome;
    private boolean m_bPresent = false;
    private boolean m_bRunning = false;
    private boolean m_bLatest  = false;
    private boolean m_bOSAuthenticated = false;
    private String  m_version;
    private boolean m_bClusterInfo = true;
    private String[] m_nodeList = new String[0];
    private HashMap m_instanceMap = new HashMap();
    private HashMap m_statusMap = new HashMap();
    private HashMap m_driverStatusMap = new HashMap();
    private String  m_localASMInstance;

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

    public boolean isOSAuthenticated()
    {
        return m_bOSAuthenticated;
    }

    public void setOSAuthenticated(boolean osAuthenticated)
    {
        m_bOSAuthenticated = osAuthenticated;
    }

    public String getVersion()
    {
        return m_version;
    }

    public void setVersion(String version)
    {
        m_version = version;
    }

    public boolean isClusterInfo()
    {
        return m_bClusterInfo;
    }

    public void setClusterInfo(boolean clusterInfo)
    {
        m_bClusterInfo = clusterInfo;
    }

    public String[] getNodeList()
    {
        return m_nodeList;
    }

    public void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    public HashMap getInstanceMap()
    {
        return m_instanceMap;
    }

    public void setInstanceMap(HashMap instanceMap)
    {
        m_instanceMap = instanceMap;
    }

    public HashMap getStatusMap()
    {
        return m_statusMap;
    }

    public void setStatusMap(HashMap statusMap)
    {
        m_statusMap = statusMap;
    }

    public HashMap getDriverStatusMap()
    {
        return m_driverStatusMap;
    }

    public void setDriverStatusMap(HashMap driverStatusMap)
    {
        m_driverStatusMap = driverStatusMap;
    }

    public String getLocalASMInstance()
    {
        return m_localASMInstance;
    }

    public void setLocalASMInstance(String instance)
    {
        m_localASMInstance = instance;
    }
}
