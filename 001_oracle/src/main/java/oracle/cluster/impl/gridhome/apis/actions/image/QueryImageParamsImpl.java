/*
 * Holds the filters of an image query in package-private fields that code in the same package
 * reads directly. There are no getters, and each setter only overwrites its field.
 */
package oracle.cluster.impl.gridhome.apis.actions.image;

/**
 * Which images to list; a filter left null (or false) does not narrow the list.
 */
public class QueryImageParamsImpl
{
  String m_imageName;
  String m_imageType;
  String m_server;
  String m_imageVersion;
  String m_platformName;
  String m_client;
  /**
   * These three flags are primitive booleans and cannot be null, so false is the only unset value
   * m_local, m_dbTemplate and m_drift can have.
   */
  boolean m_local;
  boolean m_dbTemplate;
  boolean m_drift;

  public void setImageName(String imageName)
  {
    m_imageName = imageName;
  }

  public void setImageType(String imageType)
  {
    m_imageType = imageType;
  }

  public void setServer(String server)
  {
    m_server = server;
  }

  public void setImageVersion(String imageVersion)
  {
    m_imageVersion = imageVersion;
  }

  public void setPlatformName(String platformName)
  {
    m_platformName = platformName;
  }

  public void setClient(String client)
  {
    m_client = client;
  }

  public void setLocal(boolean local)
  {
    m_local = local;
  }

  public void setDbTemplate(boolean dbTemplate)
  {
    m_dbTemplate = dbTemplate;
  }

  public void setDrift(boolean drift)
  {
    m_drift = drift;
  }
}
