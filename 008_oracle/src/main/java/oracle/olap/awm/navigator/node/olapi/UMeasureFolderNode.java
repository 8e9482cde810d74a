/*
 * Lists a cube's base measures. The folder is given the cube's data object. On each request for
 * children it casts that object to UCubeDO and wraps every measure object in a new UMeasureNode.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The (base) measures of a cube; the folder's data object is the cube's.
 */
public class UMeasureFolderNode extends BaseNode
{
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UMeasureFolderNode.class, null, new NodeInfo[] {UMeasureNode.NODE_INFO});

    public UMeasureFolderNode(DataObject cubeDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MEASURES_FOLDER.LABEL"), true);
        // Stored as the folder's data object, so anything other than a UCubeDO fails with a
        // ClassCastException when children are built.
        setDataObject(cubeDO);
        setIconFile("folder.gif");
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        for (UMeasureDO measureDO : ((UCubeDO)getDataObject()).getMeasureDOs())
            children.add(new UMeasureNode(measureDO));
        return children;
    }
}
