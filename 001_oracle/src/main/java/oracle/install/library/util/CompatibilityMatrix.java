package oracle.install.library.util;

import java.io.InputStream;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.install.commons.util.Version;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Which homes the installer's product may go into: a home that the central inventory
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

  /**
   * The releases that an upgrade to the installer's release starts from, from the reference host
   * data: each UPGRADE element's MIN_VERSION (the key) and MAX_VERSION, in their order; none when
   * the installer names no such data.
   */
  public static synchronized LinkedHashMap<String, String> getSupportedUpgradeVersionsMatrix()
  {
    LinkedHashMap<String, String> matrix = new LinkedHashMap<String, String>();
    InputStream in = (refhostResource == null) ? null : CompatibilityMatrix.class.getResourceAsStream(refhostResource);
    if (in == null)
      return matrix;
    try (InputStream stream = in)
    {
      NodeList rows = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getElementsByTagName("UPGRADE");
      for (int i = 0; i < rows.getLength(); i++)
      {
        Element row = (Element)rows.item(i);
        matrix.put(row.getAttribute("MIN_VERSION"), row.getAttribute("MAX_VERSION"));
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the reference host data " + refhostResource, e);
    }
    return matrix;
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
