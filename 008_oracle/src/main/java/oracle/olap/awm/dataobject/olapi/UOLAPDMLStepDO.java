package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that runs OLAP DML in the workspace.
 */
public class UOLAPDMLStepDO extends USolveDO implements UIMeasureSelectionDO, UIDimensionStatusDO
{
    public UOLAPDMLStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }

    private String m_olapDML = "";

    public String getOLAPDML()
    {
        return m_olapDML;
    }

    public void setOLAPDML(String dml)
    {
        m_olapDML = dml;
    }
}
