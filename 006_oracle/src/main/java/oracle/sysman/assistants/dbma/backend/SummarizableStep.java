package oracle.sysman.assistants.dbma.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * A step of the upgrade assistant whose outcome goes into the upgrade's summary: its operation's
 * name, the details it added while it ran (executeStepImpl) and how the run went.
 */
public abstract class SummarizableStep extends Step
{
  private final String m_operationName;
  private final List<String> m_details = new ArrayList<String>();
  private String m_status = null;

  protected SummarizableStep(StepID id, String name, String operationName, int progressUnits)
  {
    super(id, name, progressUnits);
    m_operationName = operationName;
  }

  public String getOperationName()
  {
    return m_operationName;
  }

  /** adds a line to what the summary tells of this step */
  public void addDetail(String detail)
  {
    m_details.add(detail);
  }

  public List<String> getDetails()
  {
    return m_details;
  }

  /** how the step's last run went: null before it ran, STARTED while it runs, SUCCEEDED or FAILED */
  public String getStatus()
  {
    return m_status;
  }

  @Override
  protected final void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
  {
    m_details.clear();
    m_status = "STARTED";
    try
    {
      executeStepImpl(context);
      m_status = "SUCCEEDED";
    }
    finally
    {
      if (!"SUCCEEDED".equals(m_status))
      {
        m_status = "FAILED";
      }
    }
  }

  protected abstract void executeStepImpl(StepContext context) throws StepExecutionException, InterruptedException;
}
