// Stand-in for the OLAP API: an attribute of a dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmAttribute extends MdmObject
{
    public MdmAttribute(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public boolean isVisibleForAll()
    {
        return getFlag("IsVisibleForAll");
    }
}
