/*
 * Turns the task-ID-to-time-stamp map into a list of ID and stamp pairs, which TaskData serializes
 * and writes to OCR. The getter names match the keys tasks, taskID and timeStamp that TaskData
 * reads back.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * TaskIDData is the POJO class used for serializing the task details/time-stamp to JSON.
 */
class TaskIDData
{
    private List<TaskID> m_taskIDList = new ArrayList<TaskID>();

    public class TaskID
    {
        private String m_taskID;
        private String m_timeStamp;

        public TaskID(String taskID, String timeStamp)
        {
            m_taskID = taskID;
            m_timeStamp = timeStamp;
        }

        public String getTaskID()
        {
            return m_taskID;
        }
        
        public String getTimeStamp()
        {
            return m_timeStamp;
        }
        
    }

    public TaskIDData(HashMap<String, String> taskIDMap)
    {
        // Pairs follow HashMap key order, which is unspecified, so the order of the written list
        // can differ between writes.
        for (String taskID : taskIDMap.keySet())
        {
            m_taskIDList.add(new TaskID(taskID, taskIDMap.get(taskID)));
        }
    }

    public List<TaskID> getTasks()
    {
        return this.m_taskIDList;
    }
}
