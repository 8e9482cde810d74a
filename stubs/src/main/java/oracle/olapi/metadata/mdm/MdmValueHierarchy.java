// Stand-in for the OLAP API: a hierarchy of parent-child values, with the map of its members.
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mapping.SolvedValueHierarchyMap;

public class MdmValueHierarchy extends MdmHierarchy
{
    public MdmValueHierarchy(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public SolvedValueHierarchyMap getSolvedHierarchyMap()
    {
        List list = getOwned("SolvedHierarchyMap");
        return list.isEmpty() ? null : (SolvedValueHierarchyMap)list.get(0);
    }

    public SolvedValueHierarchyMap findOrCreateSolvedValueHierarchyMap()
    {
        SolvedValueHierarchyMap map = getSolvedHierarchyMap();
        return map != null ? map : addOwned("SolvedHierarchyMap", new SolvedValueHierarchyMap(getName(), this));
    }
}
