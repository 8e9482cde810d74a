package oracle.cluster.impl.gridhome.apis.actions.job;

/**
 * Which jobs to list: those of a client cluster, of a user, or the one of an id; null for any.
 */
public class QueryJobParamsImpl
{
  private String m_client;
  private String m_user;
  private String m_jobId;

  public void setClient(String client)
  {
    m_client = client;
  }

  public void setUser(String user)
  {
    m_user = user;
  }

  public void setJobId(String jobId)
  {
    m_jobId = jobId;
  }

  String getClient()
  {
    return m_client;
  }

  String getUser()
  {
    return m_user;
  }

  String getJobId()
  {
    return m_jobId;
  }
}
