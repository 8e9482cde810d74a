/*
 * Holds string constants: the web archive name and URL pattern, which Deploy returns through
 * toString, and the path segments for the working copy and database resources.
 */
package oracle.gridhome.restapi.common;

public class RestConstants
{
  public enum Deploy
  {
    WAR_NAME("rhp-restapi"),
    URL_PATTERN("rhp");

    private String m_value;

    Deploy(String value)
    {
      m_value = value;
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  public class Endpoint
  {
    public static final String WORKINGCOPIES = "workingcopies";
    public static final String DATABASES = "databases";
  }
}
