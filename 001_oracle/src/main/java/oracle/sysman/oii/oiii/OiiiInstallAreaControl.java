package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

/**
 * The install area of an inventory session: the central inventory that the session read; a
 * machine is clean when no central inventory is set up on it (the inventory pointer file names
 * none, or one without its inventory.xml).
 */
public class OiiiInstallAreaControl
{
  private final OiiiInstallInventory m_inventory;

  public OiiiInstallAreaControl(OiiiInstallInventory inventory)
  {
    m_inventory = inventory;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }

  public static boolean isCleanMachine()
  {
    File pointer = new File(OiipgPropertyLoader.getUnixPtrFileLoc());
    if (!pointer.isFile())
      return true;
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(pointer))
    {
      properties.load(in);
    }
    catch (IOException e)
    {
      return true;
    }
    String location = properties.getProperty("inventory_loc");
    return location == null || !new File(location, "ContentsXML/inventory.xml").isFile();
  }
}
