package oracle.sysman.assistants.util;

import java.io.File;

/**
 * Operating system services of the assistants on this host. OsUtilsBase.getOsUtils() gives the
 * one for the platform the assistant runs on.
 */
public interface OsUtils
{
  public static final String FILE_SEPARATOR = File.separator;

  /**
   * @return the value of a kernel parameter (a Long for a number, else the text), or null when
   *         the host does not have it
   */
  public Object getKernelParam(String name);

  /**
   * @return the mount points (volumes) of this host
   */
  public String[] getVolumeList();

  /**
   * @return the Oracle base of the Oracle home: the one recorded for the home in its
   *         install/orabasetab, else ORACLE_BASE of the environment, else null
   */
  public String getOracleBase(String oracleHome);
}
