package oracle.cluster.impl.gridhome.apis.actions.workingcopy;

/**
 * Which working copies to list: those of a client cluster, of an image, or the one named; null
 * for any.
 */
public class QueryWorkingCopyParamsImpl
{
  String m_client;
  String m_imageName;
  String m_workingCopy;

  public void setClient(String client)
  {
    m_client = client;
  }

  public void setImageName(String imageName)
  {
    m_imageName = imageName;
  }

  public void setWorkingcopy(String workingCopy)
  {
    m_workingCopy = workingCopy;
  }
}
