package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

/**
 * A row of a wait page's dimension table: its key (a statement, a session, an instance...) and
 * its active session history entries (one a wait class or event), with their samples' sum.
 */
public class AshKeyAndData
{
  private final Object m_key;
  private final ArrayList m_ashDataList = new ArrayList();
  private int m_count = 0;

  public AshKeyAndData(Object key)
  {
    m_key = key;
  }

  public Object getKey()
  {
    return m_key;
  }

  public void add(AshData data)
  {
    m_ashDataList.add(data);
    m_count += data.getCount();
  }

  /** The row's entries, in the order added. */
  public ArrayList getAshDataList()
  {
    return m_ashDataList;
  }

  public AshData getFirstAshData()
  {
    return (AshData)m_ashDataList.get(0);
  }

  /** The samples of all the row's entries. */
  public int getCount()
  {
    return m_count;
  }
}
