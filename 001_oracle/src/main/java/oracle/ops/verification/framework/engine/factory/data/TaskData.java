/*
 * Chooses which tasks in a given list should run now, based on each task's check frequency in
 * hours and the time of its last run. The method reads a JSON record from OCR under one key and
 * builds a map from task ID to last-run time stamp. It then walks the task list. Tasks with
 * frequency 1 always run, tasks with no stored stamp run and get the current time, and other tasks
 * run only if enough whole hours have passed. Stamps for chosen tasks are replaced in the same
 * map, which is wrapped in TaskIDData and written back to the same key only when something
 * changed.
 */
package oracle.ops.verification.framework.engine.factory.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonConstants;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Filters a list of tasks by their check frequency, using the time stamps of
 * previous runs stored in OCR.
 */
public class TaskData implements VerificationJsonConstants
{

    /**
     * Tasks to filter, as passed to the constructor; the method only reads this list and builds a
     * new one to return.
     */
    List<Task> m_taskList;

    /**
     * OCR key used both to read the previous time stamps and to write the updated ones.
     */
    private final String CVU_TASK_KEY = "SYSTEM.CVU.TASKS";

    public TaskData(List<Task> taskList)
    {
        m_taskList = taskList;
    }

    /**
     * Returns the chosen tasks in their original order and never returns null; the
     * VerificationException and JSON errors caught here are only traced, not thrown.
     */
    public List<Task> getApplicableTasksAsPerCheckFrequency()
    {
        List<Task> taskListToReturn = new ArrayList<Task>();

        HashMap<String, String> ocrTaskIDMap = new HashMap<String, String>();
        Calendar currentTime = Calendar.getInstance();
        // The same pattern formats new stamps and parses stored ones, so the two must stay in
        // step. currentTimeStamp is taken once, so every task updated in this call gets an
        // identical stamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String currentTimeStamp = sdf.format(currentTime.getTime());

        boolean updateTaskDataInOCR = false;

        if (!VerificationUtil.isCVUResource())
        {
            Trace.out("Task check frequency is not applicable in non CVU resource mode. Return");
        }

        Trace.out("Getting all the applicable tasks as per the check frequency");
        try
        {
            // If the read throws or the JSON can't be parsed, the map stays empty. Every task with
            // a frequency other than 1 is then treated as never run, and the OCR record is
            // rewritten.
            String taskDataFromOCR = DataUtil.readDataFromOCR(CVU_TASK_KEY);
            if (VerificationUtil.isStringGood(taskDataFromOCR))
            {
                ObjectMapper mapper = new ObjectMapper();
                JsonNode taskRootNode = mapper.readTree(taskDataFromOCR);

                if (VerificationJsonParserUtil.hasKey(taskRootNode, "tasks"))
                {
                    JsonNode taskNode = taskRootNode.path("tasks");
                    Iterator<JsonNode> taskList = taskNode.elements();

                    while (taskList.hasNext())
                    {
                        JsonNode taskInfo = taskList.next();

                        String taskID = taskInfo.path("taskID").asText();
                        String timeStamp = taskInfo.path("timeStamp").asText();

                        // A repeated taskID keeps the last stamp seen.
                        ocrTaskIDMap.put(taskID, timeStamp);
                    }
                }
            }
            else
            {
                Trace.out("Task data not present in OCR");
            }
        }
        catch (VerificationException oe)
        {
            Trace.out("OCRException : " + oe.getMessage());
        }
        catch (JsonProcessingException jpe)
        {
            Trace.out("JsonProcessingException " + jpe.getMessage());
        }

        for (Task task : m_taskList)
        {
            int checkFrequency = task.getCheckFrequency();

            // A frequency of 1 bypasses the stored stamps entirely: the task is added, and its OCR
            // entry is neither read nor updated.
            if (checkFrequency == 1)
            {
                taskListToReturn.add(task);
                continue;
            }
            else
            {
                if (ocrTaskIDMap.containsKey(task.getTaskID()))
                {
                    try
                    {
                        String taskTimeStamp = ocrTaskIDMap.get(task.getTaskID());
                        Calendar taskIDTimeStamp = Calendar.getInstance();

                        taskIDTimeStamp.setTime(sdf.parse(taskTimeStamp));
                        // toHours truncates. With a frequency of 24, a run 23h50m ago gives 23,
                        // which is below 24, so the task is skipped until 24 hours have passed. A
                        // stamp in the future gives a negative value and is also skipped.
                        long elapsedTimeInHours = TimeUnit.MILLISECONDS.toHours(currentTime
                                .getTimeInMillis() - taskIDTimeStamp.getTimeInMillis());

                        if (elapsedTimeInHours >= checkFrequency)
                        {
                            // run task and update OCR with the new time stamp
                            taskListToReturn.add(task);
                            ocrTaskIDMap.put(task.getTaskID(), currentTimeStamp);
                            updateTaskDataInOCR = true;
                        }
                        else
                        {
                            // Task was performed recently, skip performing the task for this run
                            Trace.out(task.getTaskID() + " was performed at "
                                    + taskTimeStamp
                                    + " and the time stamp is within in the check frequency.  Skip perforforming the task for this run.");
                        }
                    }
                    catch (ParseException pe)
                    {
                        // A stored stamp that can't be parsed leaves the task out of this run and
                        // keeps its entry in the map as it was.
                        Trace.out("ParseException " + pe.getMessage());
                    }
                }
                else
                {
                    // This task has no recorded run yet
                    taskListToReturn.add(task);
                    ocrTaskIDMap.put(task.getTaskID(), currentTimeStamp);
                    updateTaskDataInOCR = true;
                }
            }
        }

        // Entries read from OCR for tasks that are not in m_taskList stay in the map, so writing
        // the whole map back keeps them.
        if (updateTaskDataInOCR)
        {
            try
            {
                TaskIDData taskData = new TaskIDData(ocrTaskIDMap);
                String taskDataStr = CVUJsonHandler.objectToJSONString(taskData);
                DataUtil.writeDataToOCR(CVU_TASK_KEY, taskDataStr);
            }
            catch (VerificationException ve)
            {
                Trace.out("VerificationException " + ve.getMessage());
            }
        }

        return taskListToReturn;
    }
}
