package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that clears the cube's leaves, aggregates or all values.
 */
public class UClearDataStepDO extends USolveDO implements UIMeasureSelectionDO, UIDimensionStatusDO
{
    public UClearDataStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }

    private String m_type = "VALUES";

    /** What is cleared: LEAVES, AGGREGATES or VALUES. */
    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
    }
}
