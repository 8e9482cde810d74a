package oracle.install.lcm.api;

import java.util.List;

/**
 * The product image that an installer runs from (its stage): the disk space that its install
 * types and components take, where its cluster verification data and process list are, its
 * product name and languages.
 */
public interface Shiphome
{
  /**
   * The bytes that an install type of the given version takes, or 0 when the image does not say.
   */
  long getInstallTypeSize(String installType, String version, String home);

  /**
   * The bytes that the given components of the given version take together.
   */
  long getComponentsSize(List<String> components, String version, String home);

  /**
   * The MB that a home takes beyond its installed files.
   */
  long getOracleHomeOffsetSize();

  String getCVUPath();

  String getProcessPropertiesFile();

  String getProdctName();

  String[] getProductLanguages();

  String getUnixMakeTargetPath();
}
