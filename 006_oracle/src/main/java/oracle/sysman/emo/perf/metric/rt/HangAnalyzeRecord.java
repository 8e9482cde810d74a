package oracle.sysman.emo.perf.metric.rt;

/**
 * A session of a hang analysis (DbHangAnalyze): its node in the analysis' graph, its SID and
 * instance, the node and SID of the session that blocks it ("none" and "0" for a session that no
 * other blocks), whether it is in a cycle of sessions that block each other, and when it was first
 * seen so. Two records are equal when all but that time are: the same wait seen again.
 */
public class HangAnalyzeRecord
{
  private final String m_nodeNum;
  private final String m_sid;
  private final String m_instNum;
  private final String m_blockerNum;
  private final String m_blockerSid;
  private final boolean m_inCycle;
  private final long m_computeTime;

  public HangAnalyzeRecord(String nodeNum, String sid, String instNum, String blockerNum, String blockerSid,
                           boolean inCycle, long computeTime)
  {
    m_nodeNum = nodeNum;
    m_sid = sid;
    m_instNum = instNum;
    m_blockerNum = blockerNum;
    m_blockerSid = blockerSid;
    m_inCycle = inCycle;
    m_computeTime = computeTime;
  }

  public String getNodeNum() { return m_nodeNum; }
  public String getSid() { return m_sid; }
  public String getInstNum() { return m_instNum; }
  public String getBlockerNum() { return m_blockerNum; }
  public String getBlockerSid() { return m_blockerSid; }
  public boolean isInCycle() { return m_inCycle; }
  public long getComputeTime() { return m_computeTime; }

  public boolean equals(Object o)
  {
    if (!(o instanceof HangAnalyzeRecord))
      return false;
    HangAnalyzeRecord r = (HangAnalyzeRecord)o;
    return eq(m_nodeNum, r.m_nodeNum) && eq(m_sid, r.m_sid) && eq(m_instNum, r.m_instNum)
           && eq(m_blockerNum, r.m_blockerNum) && eq(m_blockerSid, r.m_blockerSid) && m_inCycle == r.m_inCycle;
  }

  public int hashCode()
  {
    return java.util.Objects.hash(m_nodeNum, m_sid, m_instNum, m_blockerNum, m_blockerSid, m_inCycle);
  }

  private static boolean eq(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
