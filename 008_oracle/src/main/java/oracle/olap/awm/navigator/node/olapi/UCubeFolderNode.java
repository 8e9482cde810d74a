/*
 * Lists a workspace's cubes as navigator nodes and offers cubes as the one type that can be
 * created under it. The workspace is kept as the folder's data object, so getChildren,
 * getNewDataObject and the database lookup inherited from BaseNode all work through it. NODE_INFO
 * registers the folder with UCubeNode as its only child type.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The cubes of a workspace.
 */
public class UCubeFolderNode extends BaseNode
{
    /**
     * The data object class is null, as for any folder that shows its parent's object.
     */
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UCubeFolderNode.class, null, new NodeInfo[] {UCubeNode.NODE_INFO});

    public UCubeFolderNode(WorkspaceDO workspaceDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.CUBES_FOLDER.LABEL"), true);
        // Stored so getChildren can read the cubes from it and BaseNode.getDatabaseDO can reach
        // the database through it.
        setDataObject(workspaceDO);
        setIconFile("folder.gif");
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        for (UCubeDO cubeDO : ((WorkspaceDO)getDataObject()).getCubeDOs())
            children.add(new UCubeNode(cubeDO));
        return children;
    }

    public Class[] getCreateDataObjectTypes()
    {
        return new Class[] {UCubeDO.class};
    }

    /** A new cube of the workspace. */
    public DataObject getNewDataObject(String label) throws Exception
    {
        // The label is ignored; the new cube is made on this folder's workspace, with null as its
        // second argument.
        return new UCubeDO((WorkspaceDO)getDataObject(), null);
    }
}
