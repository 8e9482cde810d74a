/*
 * Shows one maintenance script as an authorized leaf node with the calculation plan icon;
 * getChildren returns a new empty vector on each call.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A maintenance script of a workspace.
 */
public class UMntScriptNode extends UModelNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UMntScriptNode.class, UMntScriptDO.class);

    public UMntScriptNode(UMntScriptDO scriptDO)
    {
        super(scriptDO, "calculationPlan.gif", true);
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
