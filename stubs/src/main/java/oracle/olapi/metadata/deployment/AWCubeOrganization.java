// Stand-in for the OLAP API: a cube stored in an analytic workspace.
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

public class AWCubeOrganization extends CubeOrganization
{
    public AWCubeOrganization(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
