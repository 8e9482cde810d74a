/*
 * Shared names for generating software configuration XML: the environment variables that locate
 * the source tree, output and trace directories, the output and trace file names, and XML tag and
 * attribute names. It also holds the ApplicablePlatform enum, which maps distribution directory
 * names to operating system families. SoftwareConfigUtil and SoftwareDistributionFileList
 * implement this interface so they can use these names unqualified.
 */
package oracle.ops.verification.framework.config;

import java.util.Arrays;
import java.util.List;

import oracle.ops.verification.framework.VerificationConstants;

public abstract interface SoftwareConfigConstants extends VerificationConstants
{
  public static final String SRCHOME_PROPERTY = "SRCHOME";
  public static final String SRCHOME_ENV = "SRCHOME";
  public static final String PLATFORM_COMMON_DIST_DIR = "PLATFORM_COMMON_DIST_DIR";
  public static final String PLATFORM_SPECIFIC_DIST_DIR = "PLATFORM_SPECIFIC_DIST_DIR";

  public static final String SOFTWARE_CONFIG_GEN_TRACE_DIR_ENV_VAR = "CVU_SOFT_CONF_GEN_TRACE_DIR";

  public static final String SOFTWARE_CONFIG_GEN_TRACE_FILE_NAME = "SoftwareConfigXMLGenerator.log";

  public static final String SOFTWARE_CONFIG_OUTPUT_DIR_ENV_VAR = "CVU_SOFT_CONF_OUTPUT_DIR";

  public static final String SOFTWARE_CONFIGXML_FILE_NAME = "ora_software_cfg.xml";

  public static final String CRS_SOFTWARE_CONFIGXML_FILE_NAME = "crs_software_cfg.xml";

  /**
   * Read from the environment once, when the interface is initialized. It is null if the variable
   * is unset, and later changes to the environment are not seen.
   */
  public static final String commonPlatformDirectoryName = System.getenv("PLATFORM_COMMON_DIST_DIR");

  /**
   * SoftwareConfigUtil compares this against a directory name to decide whether a directory of the
   * current platform family applies.
   */
  public static final String specificPlatformDirectoryName = System.getenv("PLATFORM_SPECIFIC_DIST_DIR");

  public static final String INSTALL_DIR = "install";
  public static final String DIST_DIR = "dist";
  public static final String DATABASE_COMPONENT = "database";
  public static final String TAG_COMPONENT_NAME = "Name";
  public static final String TAG_FILE = "File";
  public static final String TAG_CONDITION = "CONDITION";
  public static final String TAG_CONDITION_VAR = "VAR";
  public static final String TAG_CONDITION_EQUALS = "EQ";
  public static final String VALUE_CONDITION_VAR = "DB_EDITION";
  public static final String VALUE_CONDITION_EQUALS = "EE";
  public static final String TAG_COMPONENT = "Component";

  public static final String TAG_SOFTWARE_COMPONENT = "SoftwareComponent";

  public static final String TAG_ROOTSOFTWARE_COMPONENTS = "SoftwareComponents";
  public static final String ATTR_VERSION = "version";
  public static final String ATTR_OS = "os";
  public static final String ATTR_PATH = "Path";
  public static final String PATH_ATTR_NAME = "Name";
  public static final String COMP_ATTRIBUTE_NAME = "name";
  public static final String ATTR_PERMS = "Permissions";
  public static final String ATTR_OWNER = "Owner";
  public static final String ATTR_GROUP = "Group";
  public static final String VERSION_VALUE = "23.0";
  public static final String CRS_TOP_COMPONENT = "crs";
  public static final String HA_TOP_COMPONENT = "ha";
  public static final String DATABASE_TOP_COMPONENT = "database";
  public static final String TAG_FILE_NAME = "Name";
  public static final String TAG_FILE_EXT = "Ext";
  public static final String TAG_FILE_PATH = "Path";
  public static final String TAG_FILE_ABS_PATH = "AbsolutePath";
  public static final String TAG_FILE_OWNER = "Owner";
  public static final String TAG_FILE_GROUP = "Group";
  public static final String TAG_FILE_PERMISSIONS = "Permissions";
  public static final String CHAR_INDIRECTION = "$";
  public static final String ROOTED_FILE_PERMS = "4750";
  /**
   * Relative paths written with forward slashes.
   */
  public static final String[] INSTALLER_ROOTED_FILES = { "bin/extjob", "bin/oradism", "bin/jssu" };

  /**
   * Each constant owns the distribution directory names of one platform family, while ALL and UNIX
   * name the shared directories.
   */
  public static enum ApplicablePlatform
  {
    /**
     * Each list is one comma-separated string with no spaces, split by the constructor; for
     * example, AIX yields "aix_ppc64" and "aix_ppc32".
     */
    ALL("generic"), UNIX("unix_common"), LINUX("linux,linux_x64,zlinux64,zlinux32"), SOLARIS("solaris_x64,solaris_sparc64,solaris_sparc32,solaris_x86"), AIX("aix_ppc64,aix_ppc32"), HPUX("hpux_ia32,hpux_ia64"), WINDOWS("windows_common,windows_x64");

    private String[] m_dirNames;

    private ApplicablePlatform(String dirList)
    {
      this.m_dirNames = dirList.split(",");
    }

    /**
     * Returns a fixed-size list backed by the enum's array, so callers can test membership but
     * cannot add or remove names.
     */
    public List<String> getDirectoryNames()
    {
      return Arrays.asList(this.m_dirNames);
    }
  }
}
