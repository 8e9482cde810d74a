package oracle.install.config.crs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;

/**
 * The locations of the autonomous health framework (AHF) that the grid installs: its home, which
 * an AHF already on this node names in /etc/oracle.ahf.loc (first line), and its repository,
 * under the base by default. Its home needs 1 GB free, its repository 2 GB.
 */
public class AHFHelper
{
  private static final Logger logger = Logger.getLogger(AHFHelper.class.getName());
  private static final String AHF_LOC_FILE = "/etc/oracle.ahf.loc";
  private static final String AHF = "oracle.ahf";
  private static final long INSTALL_SPACE_MB = 1024;
  private static final long REPOSITORY_SPACE_MB = 2048;

  /** the home of the AHF of this node, else oracle.ahf in the user's home */
  public static String getDefaultHome()
  {
    File locFile = new File(AHF_LOC_FILE);
    try
    {
      List<String> lines = locFile.isFile() ? Files.readAllLines(locFile.toPath()) : null;
      if (lines != null && !lines.isEmpty() && !lines.get(0).trim().isEmpty())
        return lines.get(0).trim();
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not read " + locFile, e);
    }
    return new File(System.getProperty("user.home"), AHF).getPath();
  }

  /** the repository under the base */
  public static String getDefaultRepository(String oracleBase)
  {
    return (oracleBase == null) ? null : new File(oracleBase, AHF).getPath();
  }

  /** whether the location is the home or inside it */
  public static boolean isSameAsOracleHome(String location, String oracleHome)
  {
    if (location == null || oracleHome == null || location.trim().isEmpty() || oracleHome.trim().isEmpty())
      return false;
    return new File(location.trim()).getAbsoluteFile().toPath().normalize()
      .startsWith(new File(oracleHome.trim()).getAbsoluteFile().toPath().normalize());
  }

  public static boolean checkAHFInstallSpace(String location)
  {
    return hasFreeSpace(location, INSTALL_SPACE_MB);
  }

  public static boolean checkAHFRepositorySpace(String location)
  {
    return hasFreeSpace(location, REPOSITORY_SPACE_MB);
  }

  private static boolean hasFreeSpace(String location, long requiredMB)
  {
    if (location == null || location.trim().isEmpty())
      return false;
    try
    {
      return GenericValidation.getFreeSpace(location.trim()) >= requiredMB;
    }
    catch (InstallException e)
    {
      logger.log(Level.WARNING, "Could not get the free space of " + location, e);
      return false;
    }
  }
}
