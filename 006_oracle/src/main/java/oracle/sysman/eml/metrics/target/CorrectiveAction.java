package oracle.sysman.eml.metrics.target;

/**
 * A corrective action of a monitored object: the job, by name, that runs when the object reaches
 * warning or critical.
 */
public class CorrectiveAction
{
  private final String m_name;

  public CorrectiveAction(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
