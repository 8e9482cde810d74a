/*
 * Carries an OB path together with GIMR and upgrade flags and an optional node list. The path is
 * fixed at construction, while the flags and the node list can be changed through setters.
 */
package oracle.cluster.deployment;

/**
 * Holds the OB path, the upgrade and GIMR flags and the node list
 *
 */
public class OBSpaceContext
{
    /**
     * Both flags start false, and the node list stays null until setNodeList is called.
     */
    public OBSpaceContext(String obPath)
    {
        m_obPath = obPath;
    }

    public OBSpaceContext(String obPath, boolean isGIMR, boolean isUpgrade)
    {
        m_obPath = obPath;
        m_isGIMRConfigured = isGIMR;
        m_isUpgrade = isUpgrade;
    }

    public String getOBPath()
    {
        return m_obPath;
    }

    public boolean isUpgrade()
    {
        return m_isUpgrade;
    }

    public boolean isGIMRApplicable()
    {
        return m_isGIMRConfigured;
    }

    public String[] getNodeList()
    {
        return m_nodeList;
    }

    public void setIsGIMRApplicable(boolean isGIMR)
    {
        m_isGIMRConfigured = isGIMR;
    }

    public void setISUpgrade(boolean isUpgrade)
    {
        m_isUpgrade = isUpgrade;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getNodeList.
     */
    public void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    private boolean m_isGIMRConfigured = false;
    private boolean m_isUpgrade = false;
    private String m_obPath;
    private String[] m_nodeList = null;
}
