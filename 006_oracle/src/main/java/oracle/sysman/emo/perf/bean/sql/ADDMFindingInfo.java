package oracle.sysman.emo.perf.bean.sql;

/**
 * An ADDM finding that names a statement: the finding's name and how many of the period's ADDM
 * tasks found it.
 */
public class ADDMFindingInfo
{
  private String m_findingName;
  private int m_findingCount;

  public String getFindingName()
  {
    return m_findingName;
  }

  public void setFindingName(String findingName)
  {
    m_findingName = findingName;
  }

  public int getFindingCount()
  {
    return m_findingCount;
  }

  public void setFindingCount(int findingCount)
  {
    m_findingCount = findingCount;
  }
}
