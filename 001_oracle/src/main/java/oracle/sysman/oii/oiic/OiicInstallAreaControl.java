package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * The install area an inventory session works on: its inventory.
 */
public class OiicInstallAreaControl
{
  private final OiiiInstallInventory m_inventory;

  OiicInstallAreaControl(OiiiInstallInventory inventory)
  {
    m_inventory = inventory;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }
}
