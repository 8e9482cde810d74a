/*
 * Shows one measure as an authorized leaf node with the measure icon; its empty child list and
 * isLeaf agree.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A measure of a cube.
 */
public class UMeasureNode extends UModelNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UMeasureNode.class, UMeasureDO.class);

    public UMeasureNode(UMeasureDO measureDO)
    {
        super(measureDO, "measure.gif", true);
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
