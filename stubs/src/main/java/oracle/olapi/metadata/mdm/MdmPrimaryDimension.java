// Stand-in for the OLAP API's metadata model: a dimension of a schema, with its levels, hierarchies, attributes, the map of its members and its organization.
package oracle.olapi.metadata.mdm;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.syntax.Query;

/**
 * The dimension's view is NAME_VIEW, with a column per attribute and its key column DIM_KEY, as the
 * database makes it for a dimension of an analytic workspace.
 */
public class MdmPrimaryDimension extends MdmDimension
{
    public MdmPrimaryDimension(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public List getDimensionLevels()
    {
        return getOwned("DimensionLevel");
    }

    public MdmDimensionLevel findOrCreateDimensionLevel(String name)
    {
        BaseMetadataObject level = findOwned("DimensionLevel", name);
        return level != null ? (MdmDimensionLevel)level : addOwned("DimensionLevel", new MdmDimensionLevel(name, this));
    }

    public List getHierarchies()
    {
        return getOwned("Hierarchy");
    }

    public MdmHierarchy getHierarchy(String name)
    {
        return (MdmHierarchy)findOwned("Hierarchy", name);
    }

    public MdmLevelHierarchy findOrCreateLevelHierarchy(String name)
    {
        BaseMetadataObject h = findOwned("Hierarchy", name);
        return h instanceof MdmLevelHierarchy ? (MdmLevelHierarchy)h : addOwned("Hierarchy", new MdmLevelHierarchy(name, this));
    }

    public MdmValueHierarchy findOrCreateValueHierarchy(String name)
    {
        BaseMetadataObject h = findOwned("Hierarchy", name);
        return h instanceof MdmValueHierarchy ? (MdmValueHierarchy)h : addOwned("Hierarchy", new MdmValueHierarchy(name, this));
    }

    public void removeHierarchy(MdmHierarchy hierarchy)
    {
        removeOwned("Hierarchy", hierarchy);
    }

    public List getAttributes()
    {
        return getOwned("Attribute");
    }

    public MdmBaseAttribute findOrCreateBaseAttribute(String name)
    {
        BaseMetadataObject a = findOwned("Attribute", name);
        return a != null ? (MdmBaseAttribute)a : addOwned("Attribute", new MdmBaseAttribute(name, this));
    }

    public void removeAttribute(MdmBaseAttribute attribute)
    {
        removeOwned("Attribute", attribute);
    }

    public MdmBaseAttribute getValueDescriptionAttribute()
    {
        return (MdmBaseAttribute)getProperty("ValueDescriptionAttribute");
    }

    public void setValueDescriptionAttribute(MdmBaseAttribute attribute)
    {
        setProperty("ValueDescriptionAttribute", attribute);
    }

    public MdmBaseAttribute getShortValueDescriptionAttribute()
    {
        return (MdmBaseAttribute)getProperty("ShortValueDescriptionAttribute");
    }

    public void setShortValueDescriptionAttribute(MdmBaseAttribute attribute)
    {
        setProperty("ShortValueDescriptionAttribute", attribute);
    }

    public PrimaryDimensionOrganization getOrganization()
    {
        List list = getOwned("Organization");
        return list.isEmpty() ? null : (PrimaryDimensionOrganization)list.get(0);
    }

    /** Makes the dimension's organization in the workspace, replacing one it had. */
    public AWPrimaryDimensionOrganization createAWOrganization(AW aw, boolean addUniqueKeyPrefix)
    {
        for (Iterator it = getOwned("Organization").iterator(); it.hasNext();)
            removeOwned("Organization", (BaseMetadataObject)it.next());
        AWPrimaryDimensionOrganization o = addOwned("Organization", new AWPrimaryDimensionOrganization(getName(), this));
        o.setProperty("AW", aw);
        o.setAddUniqueKeyPrefix(addUniqueKeyPrefix);
        return o;
    }

    public MemberListMap getMemberListMap()
    {
        List list = getOwned("MemberListMap");
        return list.isEmpty() ? null : (MemberListMap)list.get(0);
    }

    public MemberListMap findOrCreateMemberListMap()
    {
        MemberListMap map = getMemberListMap();
        return map != null ? map : addOwned("MemberListMap", new MemberListMap(getName(), this));
    }

    /** Drops the map of the dimension's members (null is the only value the code sets). */
    public void setMemberListMap(MemberListMap map)
    {
        MemberListMap old = getMemberListMap();
        if (old != null)
            removeOwned("MemberListMap", old);
        if (map != null)
            addOwned("MemberListMap", map);
    }

    public String getOwnerName()
    {
        return getTopObject() == this ? null : schema().getName();
    }

    public String getETViewName()
    {
        return getName() + "_VIEW";
    }

    public MdmViewColumn getETKeyColumn()
    {
        return new MdmViewColumn("DIM_KEY", getETViewName());
    }

    public Query getQuery()
    {
        return new Query(getOwnerName(), getETViewName());
    }

    public MdmDimensionCalculationModel findOrCreateDimCalcModel(String name)
    {
        BaseMetadataObject m = findOwned("DimensionCalculationModel", name);
        return m != null ? (MdmDimensionCalculationModel)m
               : addOwned("DimensionCalculationModel", new MdmDimensionCalculationModel(name, this));
    }

    public MdmCustomMember findOrCreateMdmCustomMember(String name)
    {
        BaseMetadataObject m = findOwned("CustomMember", name);
        return m != null ? (MdmCustomMember)m : addOwned("CustomMember", new MdmCustomMember(name, this));
    }

    public List getMdmCustomMembers()
    {
        return getOwned("CustomMember");
    }

    private MdmDatabaseSchema schema()
    {
        BaseMetadataObject o = getOwnerObject();
        while (o != null && !(o instanceof MdmDatabaseSchema))
            o = o.getOwnerObject();
        return (MdmDatabaseSchema)o;
    }

    /** Drops the calculation model from the dimension. */
    public void removeModel(MdmDimensionCalculationModel model)
    {
        removeOwned("DimensionCalculationModel", model);
    }
}
