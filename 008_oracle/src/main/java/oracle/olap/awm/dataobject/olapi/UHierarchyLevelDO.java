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
}
