// Stand-in for the OLAP API's metadata model: a dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmDimension extends MdmObject
{
    protected MdmDimension(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    /** The primary dimension this dimension is (or is a hierarchy or level of). */
    public MdmPrimaryDimension getPrimaryDimension()
    {
        return this instanceof MdmPrimaryDimension ? (MdmPrimaryDimension)this : ((MdmDimension)getOwnerObject()).getPrimaryDimension();
    }
}
