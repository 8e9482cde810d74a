// Stand-in for the OLAP API: the map of a solved hierarchy's members.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;

public class SolvedHierarchyMap extends DimensionMap
{
    public SolvedHierarchyMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
