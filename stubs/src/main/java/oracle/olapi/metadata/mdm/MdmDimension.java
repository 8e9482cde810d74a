// Stand-in for the OLAP API's metadata model: a dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmDimension extends MdmObject
{
    protected MdmDimension(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
