package oracle.install.lcm.managers;

import oracle.install.lcm.api.Inputs;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.api.Shiphome;
import oracle.install.lcm.impl.oui.OUIInputs;
import oracle.install.lcm.impl.oui.OUIInventory;
import oracle.install.lcm.impl.oui.OUIShiphome;

/**
 * Hands out what the installer's code works on: the shiphome it runs from, the inventory of
 * this host and the inputs that the install sessions of its homes recorded.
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

  /**
   * The installer of the session: disposing of it lets the next session read the shiphome, the
   * inventory and the inputs afresh (after a clone or add node session changed them).
   */
  public static synchronized Installer getInstaller()
  {
    return new Installer();
  }

  public static class Installer
  {
    public void dispose()
    {
      synchronized (InstallManager.class)
      {
        shiphome = null;
        inventory = null;
        inputs = null;
      }
    }
  }

  public static synchronized Inputs getInputs()
  {
    if (inputs == null)
      inputs = new OUIInputs();
    return inputs;
  }
}
