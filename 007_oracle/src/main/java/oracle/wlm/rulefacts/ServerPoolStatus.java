package oracle.wlm.rulefacts;

import java.util.HashSet;
import java.util.Set;

/**
 * The status of the server pools the rules assess in a cycle: the pools of the system, the pools
 * the policy names that the system lacks, the assessment of each pool, and whether it is complete.
 */
public class ServerPoolStatus extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private Set<ServerPoolFound> m_systemPools = new HashSet<ServerPoolFound>();
  private Set<UnknownServerPool> m_unknownPools = new HashSet<UnknownServerPool>();
  private Set<ServerPoolAssessment> m_assessments = new HashSet<ServerPoolAssessment>();
  private boolean m_complete;

  public ServerPoolStatus(int time)
  {
    super(time);
  }

  /**
   * A copy of a status with other pools of the system (as they are shown); each assessment is
   * marked managed when the policy names its pool.
   */
  public ServerPoolStatus(ServerPoolStatus status, PolicyInfo policyInfo, Set<ServerPoolFound> systemPools)
  {
    super(status.getTime());
    m_systemPools = systemPools;
    m_unknownPools = new HashSet<UnknownServerPool>(status.getUnknownPools());
    m_assessments = new HashSet<ServerPoolAssessment>(status.getAssessments());
    m_complete = status.isComplete();
    if (policyInfo != null)
    {
      for (ServerPoolAssessment spa : m_assessments)
        spa.setManaged(policyInfo.getDbSpIds().contains(spa.getSpId()));
    }
  }

  public Set<ServerPoolFound> getSystemPools()
  {
    return m_systemPools;
  }

  public void setSystemPools(Set<ServerPoolFound> systemPools)
  {
    m_systemPools = systemPools;
  }

  public Set<UnknownServerPool> getUnknownPools()
  {
    return m_unknownPools;
  }

  public void setUnknownPools(Set<UnknownServerPool> unknownPools)
  {
    m_unknownPools = unknownPools;
  }

  public Set<ServerPoolAssessment> getAssessments()
  {
    return m_assessments;
  }

  public void setAssessments(Set<ServerPoolAssessment> assessments)
  {
    m_assessments = assessments;
  }

  public boolean isComplete()
  {
    return m_complete;
  }

  public void setComplete(boolean complete)
  {
    m_complete = complete;
  }
}
