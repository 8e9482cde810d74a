package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the mapping canvas's logical objects: a port that holds ports (leaves and nodes) in
 * the order they were added.
 */
public class UModelNode extends UModelPort
{
    private final List<UModelPort> m_ports = new ArrayList<UModelPort>();

    private UModelNode(UModelNode parent, Object dataObject)
    {
        super(parent, dataObject, dataObject instanceof String ? (String)dataObject : null);
    }

    /** A node under the parent for a logical object or a heading; the caller adds it as a port. */
    public static UModelNode createUModelNode(UModelNode parent, Object dataObject)
    {
        return new UModelNode(parent, dataObject);
    }

    /** A leaf under the parent for a map, labelled by the map's name. */
    public static UModelPort createLeaf(UModelNode parent, Object dataObject)
    {
        return new UModelPort(parent, dataObject, null);
    }

    public static UModelPort createLeaf(UModelNode parent, Object dataObject, String label)
    {
        return new UModelPort(parent, dataObject, label);
    }

    public void addPort(UModelPort port)
    {
        m_ports.add(port);
    }

    public void removePort(UModelPort port)
    {
        m_ports.remove(port);
    }

    public int getPortCount()
    {
        return m_ports.size();
    }

    public UModelPort getPort(int index)
    {
        return m_ports.get(index);
    }
}
