// Stand-in for the OLAP API: a level of a level hierarchy, standing for a level of its dimension.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;

public class MdmHierarchyLevel extends MdmDimension
{
    public MdmHierarchyLevel(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmDimensionLevel getDimensionLevel()
    {
        return (MdmDimensionLevel)getProperty("DimensionLevel");
    }

    public MdmLevelHierarchy getLevelHierarchy()
    {
        return (MdmLevelHierarchy)getOwnerObject();
    }

    public MdmPrimaryDimension getPrimaryDimension()
    {
        return getLevelHierarchy().getPrimaryDimension();
    }

    /** The attributes that apply to this object (in the order added). */
    public List getAttributes()
    {
        List list = (List)getProperty("Attributes");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void addAttribute(MdmBaseAttribute attribute)
    {
        List list = getAttributes();
        if (!list.contains(attribute))
            list.add(attribute);
        setProperty("Attributes", list);
    }

    public void removeAttribute(MdmBaseAttribute attribute)
    {
        List list = getAttributes();
        list.remove(attribute);
        setProperty("Attributes", list.isEmpty() ? null : list);
    }

    public HierarchyLevelMap getHierarchyLevelMap()
    {
        List list = getOwned("HierarchyLevelMap");
        return list.isEmpty() ? null : (HierarchyLevelMap)list.get(0);
    }

    public HierarchyLevelMap findOrCreateHierarchyLevelMap()
    {
        HierarchyLevelMap map = getHierarchyLevelMap();
        return map != null ? map : addOwned("HierarchyLevelMap", new HierarchyLevelMap(getName(), this));
    }

    /** Drops the level's map (null is the only value the code sets). */
    public void setHierarchyLevelMap(HierarchyLevelMap map)
    {
        HierarchyLevelMap old = getHierarchyLevelMap();
        if (old != null)
            removeOwned("HierarchyLevelMap", old);
        if (map != null)
            addOwned("HierarchyLevelMap", map);
    }
}
