package oracle.olap.awm.navigator.node;

/**
 * Registers a navigator node class: the data object class it shows (null for a folder that shows
 * its parent's) and the node types that can appear under it.
 */
public class NodeInfo
{
    private final Class m_nodeClass;
    private final Class m_dataObjectClass;
    private final NodeInfo[] m_children;

    public NodeInfo(Class nodeClass, Class dataObjectClass)
    {
        this(nodeClass, dataObjectClass, new NodeInfo[0]);
    }

    public NodeInfo(Class nodeClass, Class dataObjectClass, NodeInfo[] children)
    {
        m_nodeClass = nodeClass;
        m_dataObjectClass = dataObjectClass;
        m_children = children;
    }

    public Class getNodeClass()
    {
        return m_nodeClass;
    }

    public Class getDataObjectClass()
    {
        return m_dataObjectClass;
    }

    public NodeInfo[] getChildren()
    {
        return m_children;
    }
}
