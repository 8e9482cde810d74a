package oracle.cluster.impl.gridhome.apis.actions.series;

/**
 * Which series to list: the one named, those holding an image; null for any. The server is the
 * fleet server asked (null for this one).
 */
public class QuerySeriesParamsImpl
{
  String m_seriesName;
  String m_imageName;
  String m_serverName;

  public void setSeriesName(String seriesName)
  {
    m_seriesName = seriesName;
  }

  public void setImageName(String imageName)
  {
    m_imageName = imageName;
  }

  public void setServerName(String serverName)
  {
    m_serverName = serverName;
  }
}
