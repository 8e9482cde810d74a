package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A cube script step that loads the cube's measures from their maps.
 */
public class ULoadStepDO extends USolveDO implements UIMeasureSelectionDO
{
    public ULoadStepDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, cubeDO);
    }

    private boolean m_loadSynch;

    /** Whether the load also removes the members no longer in the source (LOAD SYNCH). */
    public boolean getLoadSynch()
    {
        return m_loadSynch;
    }

    public void setLoadSynch(boolean synch)
    {
        m_loadSynch = synch;
    }
}
