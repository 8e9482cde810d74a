package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.syntax.ConsistentSolveSpecification;

/**
 * A cube script step that solves (aggregates) the cube.
 */
public class UAggregateStepDO extends USolveDO implements UIMeasureSelectionDO, UIDimensionStatusDO
{
    public UAggregateStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO, ConsistentSolveSpecification solveSpecification)
    {
        super(workspaceDO, cubeDO);
        m_solveSpecification = solveSpecification;
    }

    private ConsistentSolveSpecification m_solveSpecification;

    /** How the step solves the cube: the cube's solve specification when it was made. */
    public ConsistentSolveSpecification getConsistentSolveSpecification()
    {
        return m_solveSpecification;
    }
}
