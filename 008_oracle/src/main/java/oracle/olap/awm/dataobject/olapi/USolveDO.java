package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * A step of a cube script: one build command on the cube. A step that works on some of the
 * cube's measures (UIMeasureSelectionDO) keeps its target measures here, one limited to some
 * dimension members (UIDimensionStatusDO) its dimension conditions, none (all members) until set.
 */
public class USolveDO extends UModelDO
{
    private UCubeDO m_cubeDO;
    private boolean m_editState;
    private List<UMeasureDO> m_targetMeasures = new ArrayList<UMeasureDO>();
    private SymmetricCondition m_dimensionConditions = new SymmetricCondition(new ArrayList(), new ArrayList());

    public USolveDO(WorkspaceDO workspaceDO, UCubeDO cubeDO)
    {
        super(workspaceDO, null);
        m_cubeDO = cubeDO;
    }

    public UCubeDO getCubeDO()
    {
        return m_cubeDO;
    }

    /** The step's name: its kind and command, as the script's steps are listed. */
    public String getID()
    {
        return getName();
    }

    /** Whether the step is being edited (rather than made). */
    public boolean getEditState()
    {
        return m_editState;
    }

    public void setEditState(boolean editState)
    {
        m_editState = editState;
    }

    public List<UMeasureDO> getTargetMeasures()
    {
        return m_targetMeasures;
    }

    public void addTargetMeasure(UMeasureDO measureDO)
    {
        m_targetMeasures.add(measureDO);
    }

    public void removeAllTargetMeasures()
    {
        m_targetMeasures.clear();
    }

    public SymmetricCondition getDimensionConditions()
    {
        return m_dimensionConditions;
    }

    public void setDimensionConditions(SymmetricCondition conditions)
    {
        m_dimensionConditions = conditions;
    }

    public Object clone() throws CloneNotSupportedException
    {
        USolveDO solveDO = (USolveDO)super.clone();
        solveDO.m_targetMeasures = new ArrayList<UMeasureDO>(m_targetMeasures);
        return solveDO;
    }
}
