// Stand-in for the OLAP API: a dimension stored in an analytic workspace, with its storage options.
package oracle.olapi.metadata.deployment;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;

/**
 * Keeps the workspace, flags and options as properties; getAttributeOrganization makes one
 * organization per attribute name on first request, and findOrCreateMVCreationOptions reuses the
 * first options it owns.
 */
public class AWPrimaryDimensionOrganization extends PrimaryDimensionOrganization
{
    public AWPrimaryDimensionOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public AW getAW()
    {
        return (AW)getProperty("AW");
    }

    public boolean getAddUniqueKeyPrefix()
    {
        return getFlag("AddUniqueKeyPrefix");
    }

    public void setAddUniqueKeyPrefix(boolean add)
    {
        setProperty("AddUniqueKeyPrefix", Boolean.valueOf(add));
    }

    /** NONE unless set: no materialized view of the dimension. */
    public String getMVOption()
    {
        Object option = getProperty("MVOption");
        return option == null ? "NONE" : (String)option;
    }

    public void setMVOption(String option)
    {
        setProperty("MVOption", option);
    }

    public void setHierarchyConsistencyRule(String rule)
    {
        setProperty("HierarchyConsistencyRule", rule);
    }

    public String getHierarchyConsistencyRule()
    {
        return (String)getProperty("HierarchyConsistencyRule");
    }

    /** How the attribute is stored in the workspace, made when it has none. */
    public AttributeOrganization getAttributeOrganization(MdmBaseAttribute attribute)
    {
        BaseMetadataObject o = findOwned("AttributeOrganization", attribute.getName());
        if (o == null)
        {
            o = addOwned("AttributeOrganization", new AttributeOrganization(attribute.getName(), this));
            o.setProperty("Attribute", attribute);
        }
        return (AttributeOrganization)o;
    }

    public MVCreationOptions findOrCreateMVCreationOptions()
    {
        List list = getOwned("MVCreationOptions");
        return list.isEmpty() ? addOwned("MVCreationOptions", new MVCreationOptions(getName(), this)) : (MVCreationOptions)list.get(0);
    }
}
