package sqlj.mesg;

/**
 * Tells which Java platform the translator and its runtime run on.
 **/

public class JavaVersion
{
  /**
   * True on a Java 2 platform (specification version 1.2 or later), which every JDK that runs
   * this code is.
   */
  public static boolean isJava20()
  {
    String spec = System.getProperty("java.specification.version", "1.1");
    return !(spec.startsWith("1.0") || spec.startsWith("1.1"));
  }

  /**
   * True where the enterprise extensions that the runtime12ee build uses (the javax.sql data
   * sources) can be loaded.
   */
  public static boolean isEnterpriseEdition()
  {
    try
    {
      Class.forName("javax.sql.DataSource");
      return true;
    }
    catch (Throwable t)
    {
      return false;
    }
  }
}
