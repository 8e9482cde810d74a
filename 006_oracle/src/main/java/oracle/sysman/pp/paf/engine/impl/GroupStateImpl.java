package oracle.sysman.pp.paf.engine.impl;

import oracle.sysman.pp.paf.impl.GroupImpl;

/**
 * The state of a group of steps.
 */
public class GroupStateImpl extends ContainerStateImpl
{
    private GroupImpl m_group;

    public GroupStateImpl(GroupImpl group)
    {
        super(group, null, null);
        m_group = group;
    }

    public GroupImpl getGroup()
    {
        return m_group;
    }

    /** Joins the state to its group and its parent. */
    public void initialize(GroupImpl group, BaseStateImpl parent)
    {
        m_group = group;
        setStep(group);
        setParent(parent);
        if (parent != null && getAncestorTargetState() == null)
            setAncestorTargetState(parent instanceof TargetStateImpl ? (TargetStateImpl)parent : parent.getAncestorTargetState());
    }

    public int getStateType()
    {
        return GROUP_STATE;
    }
}
