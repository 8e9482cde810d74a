package oracle.olap.awm.navigator.node;

import java.util.Vector;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;

/**
 * An analytic workspace, with the folder of its dimensions.
 */
public class WorkspaceNode extends BaseNode
{
    public WorkspaceNode(WorkspaceDO workspaceDO)
    {
        super(workspaceDO, "aw.gif", true);
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        children.add(new UDimensionFolderNode((WorkspaceDO)getDataObject()));
        return children;
    }
}
