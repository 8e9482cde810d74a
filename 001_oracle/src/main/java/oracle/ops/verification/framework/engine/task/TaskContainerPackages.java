package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;

/**
 * TaskContainerPackages
 */
public class TaskContainerPackages extends Task implements ContainerTaskInterface
{

    private List<Task> m_subTaskList = new ArrayList<Task>();

    /**
     * Constructor: Given an Array of package subtasks, it initializes
     * this group accordingly.
     * 
     * @param subtaskArr
     *            an Array of tasks of type TaskPackage.
     */
    public TaskContainerPackages(TaskPackage[] subtaskArr)
    {
        // A null array leaves the container empty, so it reports no subtasks and is never
        // applicable.
        if (subtaskArr != null) {
            for (Task t : subtaskArr) {
                // Adding goes through addTaskToContainer, so duplicates (by equals) are kept once.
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
        return s_msgBundle.getMessage("4407", false);
    }

    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4457", false);
    }

    /**
     * Returns <code>true</code> if this group has any subtasks.
     */
    @Override
    public boolean hasSubtasks()
    {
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
        // This is an alias of the field, not a copy. The copy is listOfSubtasks.
        List<Task> subTaskList = m_subTaskList;
        if (subTaskList.isEmpty()) {
            // Throws rather than returning an empty list. Callers should check hasSubtasks first.
            throw new SubtasksUnavailableException(s_msgBundle.getMessage("7504", false));
        }

        for (Task t : subTaskList) {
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
    protected boolean isTaskApplicable() throws VerificationException
    {
        // This call prunes m_subTaskList in place. Subtasks that are not applicable are removed
        // for good.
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
