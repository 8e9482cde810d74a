// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): an entity of the software library.
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public class Component
{
  private final URN m_urn;
  private final String m_path;

  Component(URN urn, String path)
  {
    m_urn = urn;
    m_path = path;
  }

  public URN getUrn()
  {
    return m_urn;
  }

  /** Its path in the library's folders. */
  public String getPath()
  {
    return m_path;
  }

  /**
   * The content of the component's file (MGMT_SWLIB_ENTITIES.FILENAME: a path of its own, else one
   * in the library's first archive location).
   */
  public java.io.InputStream getBinaryData() throws ComponentException
  {
    String name = ComponentManager.value("SELECT FILENAME FROM MGMT_SWLIB_ENTITIES WHERE URN = ?", m_urn.toString());
    if (name == null)
      throw new ComponentException("The component " + this + " has no file");
    java.io.File file = new java.io.File(name);
    if (!file.isAbsolute())
    {
      String location = ComponentManager.value(
        "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME LIKE ? ORDER BY PARAMETER_NAME", "swlib.location.%");
      if (location == null)
        throw new ComponentException("The software library has no archive location");
      file = new java.io.File(location, name);
    }
    try
    {
      return new java.io.FileInputStream(file);
    }
    catch (java.io.IOException e)
    {
      throw new ComponentException("Cannot read the file of " + this + ": " + e.getMessage(), e);
    }
  }

  public String toString()
  {
    return m_path + " (" + m_urn + ")";
  }
}
