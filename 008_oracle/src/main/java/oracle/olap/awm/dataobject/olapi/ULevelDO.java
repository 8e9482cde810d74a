/*
 * Wraps a dimension level's metadata object and holds the UI object of its dimension. getLevel
 * casts the stored metadata back, so the constructor must be given an MdmDimensionLevel.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;

/**
 * A level of a dimension, with the dimension it belongs to.
 */
public class ULevelDO extends UModelDO
{
    private UDimensionDO m_dimensionDO;

    public ULevelDO(WorkspaceDO workspaceDO, UDimensionDO dimensionDO, MdmDimensionLevel level)
    {
        super(workspaceDO, level);
        m_dimensionDO = dimensionDO;
    }

    public MdmDimensionLevel getLevel()
    {
        return (MdmDimensionLevel)getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }
}
