package oracle.sysman.oii.oiii;

/**
 * The install area of an inventory session: the central inventory that the session read.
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
}
