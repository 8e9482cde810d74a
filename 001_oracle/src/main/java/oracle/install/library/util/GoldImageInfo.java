package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The gold image state of the home that the installer runs from (the ORACLE_HOME property):
 * a home made from a gold image holds the image's file list (install/files.lst, one path relative
 * to the home a line, written by the gold image creation); it is fresh until the image has been
 * set up (cloned), which install/.cloned marks.
 */
public class GoldImageInfo
{
  private static final Logger logger = Logger.getLogger(GoldImageInfo.class.getName());

  public static final String FILES_LIST = "install" + File.separator + "files.lst";
  public static final String CLONED_MARKER = "install" + File.separator + ".cloned";

  private static GoldImageInfo instance;

  private final String oracleHome;

  private GoldImageInfo(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  public static synchronized GoldImageInfo getInstance()
  {
    String oracleHome = System.getProperty("ORACLE_HOME");
    if (instance == null || !String.valueOf(oracleHome).equals(String.valueOf(instance.oracleHome)))
      instance = new GoldImageInfo(oracleHome);
    return instance;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  /**
   * @return true when the home holds a gold image's file list and has not been cloned yet
   */
  public boolean isFresh()
  {
    return oracleHome != null && new File(oracleHome, FILES_LIST).isFile()
           && !new File(oracleHome, CLONED_MARKER).exists();
  }

  /**
   * @return the image's files, relative to the home; empty when the home holds no list
   */
  public List<String> getFilesList()
  {
    List<String> files = new ArrayList<String>();
    File list = (oracleHome == null) ? null : new File(oracleHome, FILES_LIST);
    if (list == null || !list.isFile())
      return files;
    try
    {
      for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8))
        if (!line.trim().isEmpty())
          files.add(line.trim());
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not read the gold image's file list " + list, e);
    }
    return files;
  }
}
