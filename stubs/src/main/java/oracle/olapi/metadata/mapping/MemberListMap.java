// Stand-in for the OLAP API: the map of a level's members.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;

public class MemberListMap extends DimensionMap
{
    public MemberListMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
