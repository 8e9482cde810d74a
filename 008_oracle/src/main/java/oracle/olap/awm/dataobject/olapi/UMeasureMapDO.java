package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * The mapping of a base measure of a cube: the columns (UModelMapDO) it is loaded from.
 */
public class UMeasureMapDO extends UModelMapDO
{
    public UMeasureMapDO(MdmMeasure measure)
    {
        super(measure);
    }

    public MdmBaseMeasure getMeasure()
    {
        return (MdmBaseMeasure)getMetadataObject();
    }
}
