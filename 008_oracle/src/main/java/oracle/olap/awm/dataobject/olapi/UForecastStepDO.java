package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that forecasts data (the build has no command for it: createBuildSpecification leaves it out).
 */
public class UForecastStepDO extends USolveDO implements UIDimensionStatusDO
{
    public UForecastStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }
}
