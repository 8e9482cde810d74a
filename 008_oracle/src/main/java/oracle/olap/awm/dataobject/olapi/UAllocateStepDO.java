package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that allocates data down a hierarchy (the build has no command for it: createBuildSpecification leaves it out).
 */
public class UAllocateStepDO extends USolveDO implements UIDimensionStatusDO
{
    public UAllocateStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }
}
