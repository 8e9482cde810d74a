// Stand-in for the OLAP API: how a dimension is stored.
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

public class PrimaryDimensionOrganization extends BaseMetadataObject
{
    public PrimaryDimensionOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
