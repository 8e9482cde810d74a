// Stand-in for the OLAP API: a dimension that is not a time dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmStandardDimension extends MdmPrimaryDimension
{
    public MdmStandardDimension(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
