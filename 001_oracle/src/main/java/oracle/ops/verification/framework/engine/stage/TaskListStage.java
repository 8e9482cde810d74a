package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;

/**
 * A stage whose check is the task list of its verification type, the pre or the post check as
 * the mode says (1 pre, 2 post), run on the nodes that pass the setup checks; the stages without
 * a class of their own (hardware and OS, clusterware installation, database installation, ...).
 * The checks before adding nodes are given the nodes being added.
 */
public class TaskListStage extends Stage
{
    private VerificationType m_verificationType;

    TaskListStage(int verificationMode, VerificationType verificationType) throws StageInitException
    {
        super(verificationMode);
        m_verificationType = verificationType;
        init();
    }

    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException
    {
        ParamPreReq param = null;
        if (m_verificationType == VerificationType.PREREQ_NODE_ADD
            || m_verificationType == VerificationType.PREREQ_RACNODE_ADD
            || m_verificationType == VerificationType.POSTREQ_NODE_DEL)
        {
            param = new ParamPreReqNodeAddDel(getValidNodeList());
        }
        Trace.out("Getting the tasks of " + m_verificationType);
        List<Task> taskList = TaskFactory.getInstance().getTaskList(m_verificationType,
                                                                    getValidNodeList(), param, this);
        addToCurrentTaskSet(taskList.toArray(new Task[0]));
    }

    public void prepareToReport()
    {
    }
}
