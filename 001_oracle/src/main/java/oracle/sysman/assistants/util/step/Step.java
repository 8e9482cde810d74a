package oracle.sysman.assistants.util.step;

/**
 * A step of a session with its name and its share of the session's progress (its units), run by
 * execute.
 */
public abstract class Step extends BasicStep
{
  private final String m_name;
  private final int m_progressUnits;

  protected Step(StepID id, String name, int progressUnits)
  {
    super(id);
    m_name = name;
    m_progressUnits = progressUnits;
  }

  public String getName()
  {
    return m_name;
  }

  /** Runs the step in the session of the context, with its progress units. */
  public void execute(StepContext context) throws StepExecutionException, InterruptedException
  {
    execute(context, m_progressUnits);
  }
}
