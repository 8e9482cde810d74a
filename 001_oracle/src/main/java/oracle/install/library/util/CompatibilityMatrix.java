package oracle.install.library.util;

import oracle.install.commons.util.Version;

/**
 * Which Oracle homes the installer's product may go into: a home that the central inventory
 * registers, whose product is of the installer's release (InstallConstants.VERSION, its first
 * number) and, unless the install type asked for is NONE, installed with that install type.
 */
public class CompatibilityMatrix
{
  private static CompatibilityMatrix instance;
  private static String refhostResource;

  private CompatibilityMatrix()
  {
  }

  /**
   * Names the class path resource of the installer's reference host data (the matrix of the
   * releases its product works with), which an installer sets before its flow runs.
   */
  public static synchronized void setRefhostAsStream(String resource)
  {
    refhostResource = resource;
  }

  public static synchronized CompatibilityMatrix getInstance()
  {
    if (instance == null)
      instance = new CompatibilityMatrix();
    return instance;
  }

  /**
   * @throws InstallException when the home's product version cannot be read
   */
  public boolean isCompatibleHome(String oracleHome, String installType) throws InstallException
  {
    InventoryInfo inventoryInfo = InventoryInfo.getInstance();
    if (oracleHome == null || !inventoryInfo.isHomeWithLocationExist(oracleHome))
      return false;
    Version version = inventoryInfo.getProductVersion(oracleHome);
    if (version.compareTo(InstallConstants.VERSION, 1) != 0)
      return false;
    if (installType == null || "NONE".equals(installType))
      return true;
    String product = inventoryInfo.getToplevelComponentName(oracleHome);
    return installType.equals(inventoryInfo.getComponentInstallType(oracleHome, product));
  }
}
