package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * A session on an inventory (the central one, or one at a location given): read when the session
 * starts; once ended, the session holds it no more.
 */
public class OiicStandardInventorySession
{
  private OiicInstallAreaControl m_control;

  /**
   * @param inventoryLocation the inventory's folder, or null for the central inventory
   * @throws IOException when there is no such inventory or it cannot be read
   */
  public OiicStandardInventorySession(String inventoryLocation) throws IOException
  {
    OiiiInstallInventory inventory = (inventoryLocation == null) ? OiiiInstallInventory.getCentralInventory()
                                     : OiiiInstallInventory.getInventory(new File(inventoryLocation));
    if (inventory == null)
    {
      throw new IOException("no inventory " + (inventoryLocation == null ? "is set up on this host" : "at " + inventoryLocation));
    }
    m_control = new OiicInstallAreaControl(inventory);
  }

  /**
   * @throws IllegalStateException when the session has ended
   */
  public OiicInstallAreaControl getInstallAreaControl()
  {
    if (m_control == null)
    {
      throw new IllegalStateException("the inventory session has ended");
    }
    return m_control;
  }

  public void endSession()
  {
    m_control = null;
  }
}
