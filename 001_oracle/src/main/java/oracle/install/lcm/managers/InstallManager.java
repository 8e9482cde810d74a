package oracle.install.lcm.managers;

import oracle.install.lcm.api.Inputs;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.api.Shiphome;
import oracle.install.lcm.impl.oui.OUIInputs;
import oracle.install.lcm.impl.oui.OUIInventory;
import oracle.install.lcm.impl.oui.OUIShiphome;

/**
 * Hands out what the installer's code works on: the shiphome it runs from and the inventory of
 * this host.
 */
public class InstallManager
{
  private static Shiphome shiphome;
  private static Inventory inventory;
  private static Inputs inputs;

  public static synchronized Shiphome getShiphome()
  {
    if (shiphome == null)
      shiphome = new OUIShiphome();
    return shiphome;
  }

  public static synchronized Inventory getInventory()
  {
    if (inventory == null)
      inventory = new OUIInventory();
    return inventory;
  }

  public static synchronized Inputs getInputs()
  {
    if (inputs == null)
      inputs = new OUIInputs();
    return inputs;
  }
}
