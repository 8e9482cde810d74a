package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A port of the mapping canvas: a logical object (or one of its maps) under its node, shown by its
 * label; a map drawn to a source column is an edge from its port.
 */
public class UModelPort
{
    private final UModelNode m_parent;
    private final Object m_dataObject;
    private final String m_label;

    UModelPort(UModelNode parent, Object dataObject, String label)
    {
        m_parent = parent;
        m_dataObject = dataObject;
        m_label = label != null ? label : dataObject instanceof DataObject ? ((DataObject)dataObject).getName()
                                                                              : String.valueOf(dataObject);
    }

    public UModelNode getParentNode()
    {
        return m_parent;
    }

    public Object getDataObject()
    {
        return m_dataObject;
    }

    public String toString()
    {
        return m_label;
    }
}
