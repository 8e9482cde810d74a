// Stand-in for the OLAP API: how an attribute is stored in an analytic workspace (with an index or not).
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

public class AttributeOrganization extends BaseMetadataObject
{
    public AttributeOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public boolean getCreateAttributeIndex()
    {
        return getFlag("CreateAttributeIndex");
    }

    public boolean createAttributeIndex()
    {
        return getCreateAttributeIndex();
    }

    public void setCreateAttributeIndex(boolean index)
    {
        setProperty("CreateAttributeIndex", Boolean.valueOf(index));
    }
}
