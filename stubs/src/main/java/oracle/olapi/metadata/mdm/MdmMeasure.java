// Stand-in for the OLAP API: a measure of a cube.
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmMeasure extends MdmObject
{
    protected MdmMeasure(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public MdmCube getCube()
    {
        return (MdmCube)getOwnerObject();
    }

    /** The dimensions of the measure: its cube's. */
    public List getDimensions()
    {
        return getCube().getDimensions();
    }
}
