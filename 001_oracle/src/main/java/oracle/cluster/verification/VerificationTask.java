package oracle.cluster.verification;

import java.util.List;

/**
 * A verification that can be run on its own: it may be made of subtasks, be fixable (with its
 * fixup results) and create further tasks while it runs.
 */
public interface VerificationTask
{
  public String getElementName();

  public String getDescription();

  public SeverityType getSeverity();

  public VerificationResultSet verify() throws SubtasksNotCompleteException, VerificationException;

  public VerificationResultSet verify(boolean fixup)
    throws SubtasksNotCompleteException, VerificationException;

  public boolean hasSubtasks();

  public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException;

  public boolean hasCreatedTasks();

  public List<VerificationTask> getCreatedTasks();

  public boolean isFixable();

  public boolean isRebootRequiredForFixup();

  public boolean isReloginRequiredForFixup();

  public FixupResultSet getFixupResultSet();
}
