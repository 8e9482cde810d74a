// Stand-in for the OLAP API: how a cube is stored.
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

public class CubeOrganization extends BaseMetadataObject
{
    public CubeOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
