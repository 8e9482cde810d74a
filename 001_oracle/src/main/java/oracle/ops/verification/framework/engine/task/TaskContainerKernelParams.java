package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;

/**
 * TaskContainerKernelParams
 */
public class TaskContainerKernelParams extends Task implements ContainerTaskInterface
{
    private List<Task> m_subTaskList = new ArrayList<Task>();

    /**
     * Constructor: Given an Array of kernel parameter subtasks, it initializes
     * this group accordingly.
     *
     * @param subtaskArr
     *            an Array of tasks of type TaskKernelParam.
     */
    public TaskContainerKernelParams(TaskKernelParam[] subtaskArr)
    {
        // A null array leaves the container empty, so it reports no subtasks and is never
        // applicable.
        if (subtaskArr != null) {
            for (Task t : subtaskArr) {
                // Adding goes through addTaskToContainer, so a task already in the array (by
                // equals) is kept only once.
                addTaskToContainer(t);
            }
        }
    }

    @Override
    public boolean performTask()
    {
        // The container does no check of its own and always reports success.
        return true;
    }

    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4405", false);
    }

    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4455", false);
    }

    /**
     * Returns <code>true</code> if this group has any subtasks.
     */
    @Override
    public boolean hasSubtasks()
    {
        // An empty container reports false here and also from isContainerTask.
        return isContainerTask();
    }

    /**
     * Retrieves all subtasks of the current task as a Collection.
     *
     * @return an ArrayList consisting of all the subtasks for this group (of
     *         type <code>VerificationTask</code>).
     *
     * @throws SubtasksUnavailableException
     *             if there are no subtasks.
     */
    @Override
    public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException
    {
        List<VerificationTask> listOfSubtasks = new ArrayList<VerificationTask>();
        // Throws rather than returning an empty list. Callers should check hasSubtasks first.
        if (m_subTaskList.isEmpty()) {
            throw new SubtasksUnavailableException(s_msgBundle.getMessage("7504", false));
        }

        // Returns a new list, so changes to it leave the container's subtasks as they are.
        for (Task t : m_subTaskList) {
            listOfSubtasks.add(t);
        }

        return listOfSubtasks;
    }

    @Override
    public Task addTaskToContainer(Task t)
    {
        if (!m_subTaskList.contains(t)) {
            m_subTaskList.add(t);
        }
        return t;
    }

    /**
     * Remove a subtask from the current container <code>Task</code>.
     * 
     * @param t
     *            The subtask to be removed
     */
    @Override
    public void removeSubTask(Task t)
    {
        if (m_subTaskList.contains(t)) {
            m_subTaskList.remove(t);
        }
    }

    @Override
    public boolean isContainerTask()
    {
        return !m_subTaskList.isEmpty();
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // This call prunes m_subTaskList in place. Subtasks that are not applicable are gone for
        // good, and later calls see only the survivors.
        if (!m_subTaskList.isEmpty()) {
            //Iterate through this list and remove tasks that are not applicable.
            List<Task> applicableList = new ArrayList<Task>();
            for (Task t : m_subTaskList) {

                if (t.isApplicable()) {
                    Trace.out(t.getTaskName() + " is applicable from this container.");
                    applicableList.add(t);
                }
                else {
                    Trace.out(t.getTaskName() + " is NOT applicable from this container.");
                }
            }
            m_subTaskList.clear();
            m_subTaskList.addAll(applicableList);
            // True only if at least one subtask is still applicable after pruning.
            return !m_subTaskList.isEmpty();

        }
        else {
            return false;
        }
    }

    /**
     * Sets the list of nodes on which this task belongs to
     * 
     * @param nodeList
     */
    @Override
    public void setNodeList(String[] nodeList)
    {
        this.m_nodeList = nodeList;

        // Only subtasks present now get the node list. Tasks added later keep their own.
        if (isContainerTask()) {
            for (Task t : m_subTaskList) {
                t.setNodeList(nodeList);
            }
        }
    }

    @Override
    public Task getContainerObject()
    {
        return this;
    }

    @Override
    public Task finalizeContainer()
    {
        return this;
    }

}
