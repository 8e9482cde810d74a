package oracle.install.ivw.db.driver;

import oracle.install.library.util.FunctionsUtil;

/**
 * The gold image of a database home that the session creates (-createGoldImage): its name,
 * db_home_TIMESTAMP.zip, the same all through the session (its checks, its job and the finish
 * page name it).
 */
public class DBCreateGoldImageDriver
{
  private static String goldImageName;

  private DBCreateGoldImageDriver()
  {
  }

  public static synchronized String getGoldImageName()
  {
    if (goldImageName == null)
      goldImageName = "db_home_" + FunctionsUtil.getTimeStamp() + ".zip";
    return goldImageName;
  }
}
