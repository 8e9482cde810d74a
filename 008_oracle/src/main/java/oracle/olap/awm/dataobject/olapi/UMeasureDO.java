package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * UI equivalent of a measure of a cube, with the cube's DataObject.
 */
public class UMeasureDO extends UModelDO
{
    private UCubeDO m_cubeDO;

    public UMeasureDO(WorkspaceDO workspaceDO, UCubeDO cubeDO, MdmMeasure measure)
    {
        super(workspaceDO, measure);
        m_cubeDO = cubeDO;
    }

    public MdmMeasure getMeasure()
    {
        return (MdmMeasure)getMetadataObject();
    }

    public UCubeDO getCubeDO()
    {
        return m_cubeDO;
    }
}
