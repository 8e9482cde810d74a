package oracle.sysman.emo.perf.metric.ash;

/*
 * The base of the active session history entries: how many samples an entry counts.
 */
public abstract class AshData
{
  protected int m_count;

  protected AshData(int count)
  {
    m_count = count;
  }

  public int getCount()
  {
    return m_count;
  }
}
