// Stand-in for the OLAP API: the place of a dimension in a cube.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmDimensionality extends MdmObject
{
    public MdmDimensionality(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmDimension getDimension()
    {
        return (MdmDimension)getProperty("Dimension");
    }

    public MdmCube getCube()
    {
        return (MdmCube)getOwnerObject();
    }
}
