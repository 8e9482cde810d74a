package oracle.olap.awm.navigator.node;

import java.util.Vector;

import oracle.olap.awm.dataobject.aw.ProgramFolderDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.query.FolderNode;
import oracle.olap.awm.navigator.node.olapi.UCubeFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;

/**
 * An analytic workspace, with the folders of its dimensions, of its cubes and of its OLAP DML
 * programs.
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
        children.add(new UCubeFolderNode((WorkspaceDO)getDataObject()));
        children.add(new FolderNode(getDatabaseDO(), new ProgramFolderDO((WorkspaceDO)getDataObject()), true));
        return children;
    }
}
