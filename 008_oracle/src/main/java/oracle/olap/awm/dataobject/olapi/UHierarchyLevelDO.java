/*
 * Wraps one level of a level hierarchy as a model object that remembers its owning hierarchy. It
 * reaches the matching dimension level by reading the wrapped metadata level.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;

/**
 * A level of a level hierarchy, with the hierarchy it belongs to.
 */
public class UHierarchyLevelDO extends UModelDO
{
    private UHierarchyDO m_hierarchyDO;

    public UHierarchyLevelDO(WorkspaceDO workspaceDO, UHierarchyDO hierarchyDO, MdmHierarchyLevel level)
    {
        super(workspaceDO, level);
        m_hierarchyDO = hierarchyDO;
    }

    public MdmHierarchyLevel getHierarchyLevel()
    {
        return (MdmHierarchyLevel)getMetadataObject();
    }

    public UHierarchyDO getHierarchyDO()
    {
        return m_hierarchyDO;
    }

    /** The dimension level this hierarchy level stands for. */
    public ULevelDO getLevelDO()
    {
        UDimensionDO dimensionDO = m_hierarchyDO == null ? null : m_hierarchyDO.getDimensionDO();
        // Builds a new ULevelDO on every call instead of keeping one, so two calls return
        // different objects. A level with no hierarchy gets a level whose dimension is null.
        return new ULevelDO(getWorkspaceDO(), dimensionDO, getHierarchyLevel().getDimensionLevel());
    }

    public String getLevelName()
    {
        return getHierarchyLevel().getDimensionLevel().getName();
    }
}
