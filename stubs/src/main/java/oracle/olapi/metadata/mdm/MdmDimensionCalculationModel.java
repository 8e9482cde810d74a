// Stand-in for the OLAP API: a calculation model of a dimension.
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObject;

public class MdmDimensionCalculationModel extends MdmObject
{
    public MdmDimensionCalculationModel(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }
}
