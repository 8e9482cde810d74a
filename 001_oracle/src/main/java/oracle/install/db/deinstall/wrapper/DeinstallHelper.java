package oracle.install.db.deinstall.wrapper;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * State of the deinstall session shared by its steps.
 */
public class DeinstallHelper
{
  private static Logger logger = Logger.getLogger(DeinstallHelper.class.getName());

  /** Whether the home being removed is the last home of this host. */
  public static boolean last_OH = false;

  /**
   * @return whether the central inventory (that the inventory pointer names) registers no home
   *         but the one being removed; true when there is no central inventory
   */
  public static boolean isLastOracleHome()
  {
    try
    {
      OiiiInstallInventory inventory = OiiiInstallInventory.getCentralInventory();
      return inventory == null || inventory.getHomes().size() <= 1;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not read the central inventory", e);
      return false;
    }
  }
}
