package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A snapshot of the workload repository: its id and the time it was taken (the end of the
 * snapshot's interval).
 */
public class TimestampAndSnapIDSet
{
  private Timestamp m_timestamp;
  private long m_snapID;

  public TimestampAndSnapIDSet(Timestamp timestamp, long snapID)
  {
    m_timestamp = timestamp;
    m_snapID = snapID;
  }

  public Timestamp getTimestamp()
  {
    return m_timestamp;
  }

  public long getSnapID()
  {
    return m_snapID;
  }
}
