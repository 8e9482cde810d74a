package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The derived (calculated) measures of a cube; the folder's data object is the cube's.
 */
public class UDerivedMeasureFolderNode extends BaseNode
{
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UDerivedMeasureFolderNode.class, null, new NodeInfo[] {UDerivedMeasureNode.NODE_INFO});

    public UDerivedMeasureFolderNode(DataObject cubeDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.CALCULATED_MEASURES_FOLDER.LABEL"), true);
        setDataObject(cubeDO);
        setIconFile("folder.gif");
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        for (UDerivedMeasureDO measureDO : ((UCubeDO)getDataObject()).getDerivedMeasureDOs())
            children.add(new UDerivedMeasureNode(measureDO));
        return children;
    }

    public Class[] getCreateDataObjectTypes()
    {
        return new Class[] {UDerivedMeasureDO.class};
    }

    /** A new derived measure of the cube. */
    public DataObject getNewDataObject(String label) throws Exception
    {
        UCubeDO cubeDO = (UCubeDO)getDataObject();
        return new UDerivedMeasureDO(cubeDO.getWorkspaceDO(), cubeDO, null);
    }
}
