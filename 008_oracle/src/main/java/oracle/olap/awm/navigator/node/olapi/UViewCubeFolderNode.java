/*
 * Shows the view a cube is queried through. The single child is a leaf labelled with the syntax
 * text of the cube's query, rebuilt from the cube object each time children are asked for.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The relational views of a cube: the view its measures are queried through (OWNER.CUBE_VIEW).
 */
public class UViewCubeFolderNode extends BaseNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UViewCubeFolderNode.class, null);

    public UViewCubeFolderNode(DataObject cubeDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.VIEWS_FOLDER.LABEL"), false);
        setDataObject(cubeDO);
        setIconFile("folder.gif");
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        // The anonymous subclass only forces isLeaf to true; its label is the query's toSyntax
        // text, not an object name.
        BaseNode view = new BaseNode(((UCubeDO)getDataObject()).getCube().getQuery().toSyntax(), false)
        {
            public boolean isLeaf()
            {
                return true;
            }
        };
        view.setIconFile("view.gif");
        children.add(view);
        return children;
    }
}
