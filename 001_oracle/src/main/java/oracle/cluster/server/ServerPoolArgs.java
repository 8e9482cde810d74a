package oracle.cluster.server;

/**
 * The settings of a server pool to create or modify; a setting left unset (null) is not changed.
 */
public class ServerPoolArgs
{
  private Integer m_minSize;
  private Integer m_maxSize;
  private Integer m_importance;
  private Server[] m_servers;
  private String m_category;

  public ServerPoolArgs()
  {
  }

  public Integer getMinSize()
  {
    return m_minSize;
  }

  public void setMinSize(int minSize)
  {
    m_minSize = minSize;
  }

  public Integer getMaxSize()
  {
    return m_maxSize;
  }

  public void setMaxSize(int maxSize)
  {
    m_maxSize = maxSize;
  }

  public Integer getImportance()
  {
    return m_importance;
  }

  public void setImportance(int importance)
  {
    m_importance = importance;
  }

  public Server[] getServers()
  {
    return m_servers;
  }

  public void setServers(Server[] servers)
  {
    m_servers = servers;
  }

  /** the server category whose servers the pool takes */
  public String getCategory()
  {
    return m_category;
  }

  public void setCategory(String category)
  {
    m_category = category;
  }
}
