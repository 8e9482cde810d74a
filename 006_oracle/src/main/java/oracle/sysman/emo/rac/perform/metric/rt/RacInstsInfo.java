package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Hashtable;

/**
 * The cluster's instances at a sample's time: how many there are, how many are up, and their
 * names by instance id.
 */
public class RacInstsInfo
{
  private final int m_totalInsts;
  private final int m_upInsts;
  private final long m_time;
  private Hashtable m_instNameTable;

  public RacInstsInfo(int totalInsts, int upInsts, long time)
  {
    m_totalInsts = totalInsts;
    m_upInsts = upInsts;
    m_time = time;
  }

  public void setInstNameTable(Hashtable instNameTable)
  {
    m_instNameTable = instNameTable;
  }
}
