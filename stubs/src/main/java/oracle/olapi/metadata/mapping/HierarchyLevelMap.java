// Stand-in for the OLAP API: the map of a hierarchy level's members.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;

public class HierarchyLevelMap extends DimensionMap
{
    public HierarchyLevelMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
