// Stand-in for the OLAP API: an analytic workspace that metadata objects are deployed to.
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

public class AW extends BaseMetadataObject
{
    public AW(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The database user who owns the workspace. */
    public String getOwnerName()
    {
        return getOwnerObject() == null ? null : getOwnerObject().getName();
    }
}
