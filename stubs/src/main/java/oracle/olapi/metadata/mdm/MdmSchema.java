// Stand-in for the OLAP API: a schema of OLAP metadata, with the dimensions, cubes and measure folders made in it.
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmSchema extends MdmObject
{
    public MdmSchema(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public List getDimensions()
    {
        return getOwned("Dimension");
    }

    public List getCubes()
    {
        return getOwned("Cube");
    }

    public List getMeasureFolders()
    {
        return getOwned("MeasureFolder");
    }
}
