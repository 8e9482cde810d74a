// Stand-in for the OLAP API: a level of a dimension, with its unique key attributes and the map of its members.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mapping.MemberListMap;

public class MdmDimensionLevel extends MdmDimension
{
    public MdmDimensionLevel(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmPrimaryDimension getDimension()
    {
        return (MdmPrimaryDimension)getOwnerObject();
    }

    public List getUniqueKeyAttributes()
    {
        List list = (List)getProperty("UniqueKeyAttributes");
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void addUniqueKeyAttribute(MdmBaseAttribute attribute)
    {
        List list = getUniqueKeyAttributes();
        if (!list.contains(attribute))
            list.add(attribute);
        setProperty("UniqueKeyAttributes", list);
    }

    public void removeUniqueKeyAttribute(MdmBaseAttribute attribute)
    {
        List list = getUniqueKeyAttributes();
        list.remove(attribute);
        setProperty("UniqueKeyAttributes", list.isEmpty() ? null : list);
    }

    public MemberListMap getMemberListMap()
    {
        List list = getOwned("MemberListMap");
        return list.isEmpty() ? null : (MemberListMap)list.get(0);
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

    /** Drops the level's map (null is the only value the code sets). */
    public void setMemberListMap(MemberListMap map)
    {
        MemberListMap old = getMemberListMap();
        if (old != null)
            removeOwned("MemberListMap", old);
        if (map != null)
            addOwned("MemberListMap", map);
    }

    public MemberListMap findOrCreateMemberListMap()
    {
        MemberListMap map = getMemberListMap();
        return map != null ? map : addOwned("MemberListMap", new MemberListMap(getName(), this));
    }
}
