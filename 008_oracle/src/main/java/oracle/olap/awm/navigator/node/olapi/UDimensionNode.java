/*
 * Builds a dimension's subtree on demand. Each call to getChildren reads the dimension object and
 * returns four children in fixed order: the levels, hierarchies and attributes folders, then a
 * mappings node. The hierarchies folder holds one folder per hierarchy, each tied to its hierarchy
 * object and listing that hierarchy's levels. All folders are private ListNode instances that
 * return the vector prepared for them, so nothing is fetched again when a folder is expanded.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A dimension, with the folders of its levels, hierarchies (each with its levels from the top
 * down) and attributes, and its mappings.
 */
public class UDimensionNode extends UModelNode
{
    public static final NodeInfo NODE_INFO = new NodeInfo(UDimensionNode.class, UDimensionDO.class);

    public UDimensionNode(UDimensionDO dimensionDO)
    {
        // Time dimensions get their own icon; every dimension node is created authorized.
        super(dimensionDO, dimensionDO.isTime() ? "time_dimension.gif" : "dimension.gif", true);
    }

    public Vector getChildren()
    {
        UDimensionDO dimensionDO = (UDimensionDO)getDataObject();
        // Each call builds new nodes, so the tree reflects the data object as it stands at that
        // moment.
        Vector levels = new Vector();
        for (ULevelDO levelDO : dimensionDO.getLevelDOs())
            levels.add(new BaseNode(levelDO, "level.gif", false));
        Vector hierarchies = new Vector();
        for (UHierarchyDO hierarchyDO : dimensionDO.getHierarchyDOs())
        {
            Vector hierarchyLevels = new Vector();
            for (UHierarchyLevelDO levelDO : hierarchyDO.getHierarchyLevelDOs())
                hierarchyLevels.add(new BaseNode(levelDO, "level.gif", false));
            // Labelled by the hierarchy's name; the data object is set afterwards so the node
            // carries the hierarchy object as well.
            ListNode hierarchy = new ListNode(hierarchyDO.getName(), "hierarchy.gif", hierarchyLevels);
            hierarchy.setDataObject(hierarchyDO);
            hierarchies.add(hierarchy);
        }
        Vector attributes = new Vector();
        for (UAttributeDO attributeDO : dimensionDO.getAttributeDOs())
            attributes.add(new BaseNode(attributeDO, "attribute.gif", false));
        Vector children = new Vector();
        children.add(new ListNode(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.LEVELS_FOLDER.LABEL"), "folder.gif", levels));
        children.add(new ListNode(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.HIERARCHIES_FOLDER.LABEL"), "folder.gif", hierarchies));
        children.add(new ListNode(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.ATTRIBUTES_FOLDER.LABEL"), "folder.gif", attributes));
        // Wraps the dimension's map object and gets the same fixed label as a cube's mappings
        // node.
        BaseNode mappings = new BaseNode(dimensionDO.getDimensionMapDO(), "mapping.gif", true);
        mappings.setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MAPPINGS.LABEL"));
        children.add(mappings);
        return children;
    }

    /** A folder of the nodes it is given. */
    private static class ListNode extends BaseNode
    {
        /**
         * The vector given at construction is returned as is, so changing it changes the folder's
         * children.
         */
        private final Vector m_children;

        ListNode(String label, String iconFile, Vector children)
        {
            super(label, false);
            setIconFile(iconFile);
            m_children = children;
        }

        public Vector getChildren()
        {
            return m_children;
        }
    }
}
