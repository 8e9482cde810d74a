// Stand-in for the OLAP API: a hierarchy of a dimension.
package oracle.olapi.metadata.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmHierarchy extends MdmDimension
{
    public MdmHierarchy(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmPrimaryDimension getPrimaryDimension()
    {
        return (MdmPrimaryDimension)getOwnerObject();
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

    /** Whether this is its dimension's first hierarchy, the one used when none is named. */
    public boolean isDefaultHierarchy()
    {
        List hierarchies = getPrimaryDimension().getHierarchies();
        return !hierarchies.isEmpty() && hierarchies.get(0) == this;
    }

    /** The view of the hierarchy's members: DIMENSION_HIERARCHY_VIEW. */
    public String getETViewName()
    {
        return getPrimaryDimension().getName() + "_" + getName() + "_VIEW";
    }
}
