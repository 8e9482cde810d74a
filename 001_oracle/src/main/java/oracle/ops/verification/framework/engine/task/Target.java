package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * A task that stands for a whole verification type (a target of a component, such as the
 * clusterware's best practices or the file permissions of the diagnostics): its tasks are those
 * the task factory gives for the type. Performed, it performs them and gathers their results.
 */
public class Target extends Task
{
    private VerificationType m_targetType;
    private boolean m_clearCache = true;

    public Target(VerificationType targetType)
    {
        super();
        m_targetType = targetType;
    }

    public VerificationType getTargetType()
    {
        return m_targetType;
    }

    /**
     * @param clearCache false to let the task factory reuse what it found for earlier targets
     */
    public void setClearCache(boolean clearCache)
    {
        m_clearCache = clearCache;
    }

    /**
     * @return the tasks of the target's verification type on the nodes
     */
    public List<Task> getTaskList(String[] nodeList, ParamPreReq param)
        throws TaskFactoryException, PreReqNotSupportedException
    {
        return TaskFactory.getInstance().getTaskList(m_targetType, nodeList, param, m_clearCache);
    }

    public boolean isTypeTarget()
    {
        return true;
    }

    protected boolean performTask()
    {
        boolean passed = true;
        try
        {
            for (Task task : getTaskList(m_nodeList, null))
            {
                passed &= task.perform();
                m_resultSet.uploadResultSet(task.getResultSet(), true);
            }
        }
        catch (TaskFactoryException | PreReqNotSupportedException e)
        {
            Trace.out("The tasks of target " + m_targetType + " could not be built: " + e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new oracle.ops.verification.framework.engine.ErrorDescription(e.getMessage()));
            return false;
        }
        return passed;
    }

    public String getDefaultElementName()
    {
        return m_targetType.toString();
    }

    public String getDefaultDescription()
    {
        return "The checks of " + m_targetType;
    }
}
