package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;

/**
 * A hierarchy of a dimension, with its levels from the top down (a value hierarchy has none).
 */
public class UHierarchyDO extends UModelDO
{
    private UDimensionDO m_dimensionDO;
    private List<UHierarchyLevelDO> m_levelDOs;

    public UHierarchyDO(WorkspaceDO workspaceDO, UDimensionDO dimensionDO, MdmHierarchy hierarchy)
    {
        super(workspaceDO, hierarchy);
        m_dimensionDO = dimensionDO;
    }

    public MdmHierarchy getHierarchy()
    {
        return (MdmHierarchy)getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    public List<UHierarchyLevelDO> getHierarchyLevelDOs()
    {
        if (m_levelDOs == null)
        {
            m_levelDOs = new ArrayList<UHierarchyLevelDO>();
            if (getHierarchy() instanceof MdmLevelHierarchy)
            {
                for (Iterator it = ((MdmLevelHierarchy)getHierarchy()).getHierarchyLevels().iterator(); it.hasNext();)
                    m_levelDOs.add(new UHierarchyLevelDO(getWorkspaceDO(), this, (MdmHierarchyLevel)it.next()));
            }
        }
        return m_levelDOs;
    }

    /** Selects (or not) the hierarchy and each of its levels. */
    public void setSelectedAll(boolean value)
    {
        setSelected(value);
        for (UHierarchyLevelDO levelDO : getHierarchyLevelDOs())
            levelDO.setSelected(value);
    }

    /** Whether the hierarchy has levels (a value hierarchy has none). */
    public boolean isLevelHierarchy()
    {
        return getHierarchy() instanceof MdmLevelHierarchy;
    }
}
