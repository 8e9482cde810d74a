package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Changes the gold image state of the home that the installer runs from (GoldImageInfo).
 */
public class GoldImageUtil
{
  private static final Logger logger = Logger.getLogger(GoldImageUtil.class.getName());

  private static GoldImageUtil instance;

  public static synchronized GoldImageUtil getInstance()
  {
    if (instance == null)
      instance = new GoldImageUtil();
    return instance;
  }

  /**
   * Marks the home as cloned (install/.cloned), so that it is no longer fresh and the installer's
   * next run takes the normal flow.
   *
   * @return whether the mark is in place
   */
  public boolean markAsCloned()
  {
    String oracleHome = GoldImageInfo.getInstance().getOracleHome();
    if (oracleHome == null)
      return false;
    File marker = new File(oracleHome, GoldImageInfo.CLONED_MARKER);
    try
    {
      marker.getParentFile().mkdirs();
      return marker.createNewFile() || marker.exists();
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not mark the home " + oracleHome + " as cloned", e);
      return false;
    }
  }
}
