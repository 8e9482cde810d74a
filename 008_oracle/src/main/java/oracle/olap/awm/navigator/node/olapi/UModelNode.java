package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.navigator.node.BaseNode;

/**
 * A navigator node of an object of the OLAP metadata (a dimension, a cube, a measure...), shown
 * under its name; an object the user may not see is shown but not opened.
 */
public class UModelNode extends BaseNode
{
    private final boolean m_authorized;

    public UModelNode(DataObject dataObject, String iconFile, boolean isAuthorized)
    {
        super(dataObject, iconFile, true);
        m_authorized = isAuthorized;
    }

    public boolean isAuthorized()
    {
        return m_authorized;
    }
}
