package oracle.sysman.emo.perf.metric.ash;

/*
 * An active session history entry of one wait event (or CPU): the samples of one raw row.
 */
public class AshEventData extends AshData
{
  protected String m_waitEvent;
  protected int    m_waitStateIdx;

  public AshEventData(AshRawData rData)
  {
    super(rData.getCount());
    m_waitEvent = rData.getWaitEvent();
    m_waitStateIdx = rData.getWaitStateIdx();
  }

  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }
}
