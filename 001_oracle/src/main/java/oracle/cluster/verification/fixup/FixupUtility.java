package oracle.cluster.verification.fixup;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * What the fixups of a session share: whether fixups are asked for (-fixup), the tasks that
 * have fixup data, where the fixup files go (the fixup directory of the work area on each node:
 * the data file, the file of the fixups' output and the instructions file the fixup script
 * reads), and the errors the fixups report.
 */
public class FixupUtility implements VerificationConstants
{
  public static final String FIXUP_DIR               = "fixup";
  public static final String FIXUP_DATA_FILE         = "fixup.xml";
  public static final String FIXUP_OUTPUT_FILE       = "fixup_output.xml";
  public static final String FIXUP_INSTRUCTIONS_FILE = "fixup.instructions";

  private static boolean s_defaultFixupRequirement = false;

  public static void setDefaultFixupRequirement(boolean required)
  {
    s_defaultFixupRequirement = required;
  }

  public static boolean getDefaultFixupRequirement()
  {
    return s_defaultFixupRequirement;
  }

  /**
   * @return the tasks of the session whose fixup data has a node to fix, in the order performed
   */
  public static List<VerificationTask> getAllFixupTasks()
  {
    List<VerificationTask> tasks = new ArrayList<VerificationTask>();
    for (Task task : FixupTaskListContainer.getFixupTasks())
    {
      if (task.getFixupData() != null && !task.getFixupData().getParticipatingNodes().isEmpty())
        tasks.add(task);
    }
    Trace.out("Fixup tasks: " + tasks.size());
    return tasks;
  }

  /**
   * @return the positions in the list of the tasks with the given default task ID
   */
  public static List<Integer> getCommonTaskIndex(List<Task> tasks, String defaultTaskID)
  {
    List<Integer> indexes = new ArrayList<Integer>();
    for (int i = 0; i < tasks.size(); i++)
    {
      if (tasks.get(i).getDefaultTaskID().equals(defaultTaskID))
        indexes.add(Integer.valueOf(i));
    }
    return indexes;
  }

  /**
   * @return the directory of the fixup files in the work area (ends with the file separator)
   */
  public static String getFixupDataFileLocation()
  {
    String dest = VerificationUtil.getDestLoc();
    if (!dest.endsWith(FSEP))
      dest += FSEP;
    return dest + FIXUP_DIR + FSEP;
  }

  public static String getFixupDataFileCompletePath()
  {
    return getFixupDataFileLocation() + FIXUP_DATA_FILE;
  }

  public static String getFixupOutputFileCompletePath()
  {
    return getFixupDataFileLocation() + FIXUP_OUTPUT_FILE;
  }

  public static String getFixupInstructionsFilePath()
  {
    return getFixupDataFileLocation() + FIXUP_INSTRUCTIONS_FILE;
  }

  /**
   * @return the messages of the errors, one a line
   */
  public static String getCompleteErrorMessageFromErrorList(List<VerificationError> errors)
  {
    StringBuilder sb = new StringBuilder();
    if (errors == null)
      return sb.toString();
    for (VerificationError e : errors)
    {
      if (sb.length() > 0)
        sb.append(LSEP);
      sb.append(e.getErrorMessage());
    }
    return sb.toString();
  }

  /**
   * Builds the error a fixup reported as a message of a facility (with its cause and action).
   *
   * @param displayFacility whether the message shows its number (PRVx-nnnn)
   * @throws FixupException when there is no such facility
   */
  public static VerificationError buildVerificationErrorFromNlsMessage(String facility, String msgId,
                                                                      String[] args,
                                                                      boolean displayFacility)
    throws FixupException
  {
    MessageBundleList.FacilityList fac;
    try
    {
      fac = MessageBundleList.FacilityList.valueOf(facility);
    }
    catch (RuntimeException e)
    {
      throw new FixupException("Unknown message facility " + facility + " for message " + msgId);
    }
    MessageBundle mb = MessageBundle.getMessageBundle(fac);
    String text = (args == null) ? mb.getMessage(msgId, displayFacility)
                                 : mb.getMessage(msgId, displayFacility, (Object[]) args);
    return new ErrorDescription(text, mb.getCause(msgId, false), mb.getAction(msgId, false));
  }

  /**
   * @return the error a fixup's own command reported on a node
   */
  public static String createNativeErrorMsg(String errMsg, String node)
  {
    return node + ": " + errMsg;
  }
}
