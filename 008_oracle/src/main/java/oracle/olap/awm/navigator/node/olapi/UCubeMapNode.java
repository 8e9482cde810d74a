/*
 * Shows a cube's mappings as one authorized leaf node, labelled with a fixed localized string
 * rather than anything read from the mapping object.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The mappings of a cube (its measures and dimensions to columns).
 */
public class UCubeMapNode extends UModelNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UCubeMapNode.class, UCubeMapDO.class);

    public UCubeMapNode(UCubeMapDO mapDO)
    {
        // Passing true marks the node authorized in UModelNode.
        super(mapDO, "mapping.gif", true);
        setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MAPPINGS.LABEL"));
    }

    public Vector getChildren()
    {
        return new Vector();
    }

    public boolean isLeaf()
    {
        // Matches the empty child list from getChildren.
        return true;
    }
}
