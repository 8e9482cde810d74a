package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UDataSecurityDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The data security of a cube or dimension; shown to all, opened only by an authorized user.
 */
public class UDataSecurityNode extends UModelNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UDataSecurityNode.class, UDataSecurityDO.class);

    public UDataSecurityNode(UDataSecurityDO securityDO, boolean isAuthorized)
    {
        super(securityDO, "security.gif", isAuthorized);
    }

    public Vector getChildren()
    {
        return new Vector();
    }

    public boolean isLeaf()
    {
        return true;
    }
}
