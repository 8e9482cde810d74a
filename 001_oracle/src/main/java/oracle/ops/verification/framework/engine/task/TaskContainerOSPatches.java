package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;

/**
 * TaskContainerOSPatches
 */
public class TaskContainerOSPatches extends Task implements ContainerTaskInterface
{
    /**
     * The subtasks of this instance alone; pruning or removal by one instance is not seen by
     * another.
     */
    private List<Task>       m_subTaskList = new ArrayList<Task>();

    /**
     * Constructor: Given an Array of OS patch subtasks, it initializes
     * this group accordingly.
     * 
     * @param subtaskArr
     *            an Array of tasks of type TaskOSPatch.
     */
    public TaskContainerOSPatches(TaskOSPatch[] subtaskArr)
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
        return s_msgBundle.getMessage("4406", false);
    }

    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4456", false);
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
        if (m_subTaskList.isEmpty()) {
            // Throws on an empty list.
            throw new SubtasksUnavailableException(s_msgBundle.getMessage("7504", false));
        }

        // A new list is returned, so callers cannot change this container's list through it.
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

    /**
     * Sets the list of nodes on which this task belongs to
     * 
     * @param nodeList
     */
    @Override
    public void setNodeList(String[] nodeList)
    {
        this.m_nodeList = nodeList;

        if (isContainerTask()) {
            for (Task t : m_subTaskList) {
                t.setNodeList(nodeList);
            }
        }
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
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

    /**
     * Performs clean up actions when all CVU checks end i.e when all verify/check
     * commands end
     */
    public static void staticCVUCleanUp()
    {
        // Each instance holds its own list of subtasks, so there is no shared list to reset.
    }
}
