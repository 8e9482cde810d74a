/*
 * Lists the dimensions of one workspace. The folder keeps the workspace object it is given. Each
 * time its children are asked for, it builds a fresh UDimensionNode for every dimension object the
 * workspace returns.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The dimensions of a workspace.
 */
public class UDimensionFolderNode extends BaseNode
{
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UDimensionFolderNode.class, null, new NodeInfo[] {UDimensionNode.NODE_INFO});

    /**
     * Held for the life of the folder and read by getChildren, so it must not be null when
     * children are requested.
     */
    private final WorkspaceDO m_workspaceDO;

    public UDimensionFolderNode(WorkspaceDO workspaceDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.DIMENSIONS_FOLDER.LABEL"), true);
        m_workspaceDO = workspaceDO;
        setIconFile("folder.gif");
    }

    public WorkspaceDO getWorkspaceDO()
    {
        return m_workspaceDO;
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        for (UDimensionDO dimensionDO : m_workspaceDO.getDimensionDOs())
            children.add(new UDimensionNode(dimensionDO));
        return children;
    }
}
