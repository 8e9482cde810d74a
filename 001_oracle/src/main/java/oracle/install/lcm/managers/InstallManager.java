package oracle.install.lcm.managers;

import oracle.install.lcm.api.Shiphome;
import oracle.install.lcm.impl.oui.OUIShiphome;

/**
 * Hands out what the installer's code works on: the shiphome it runs from.
 */
public class InstallManager
{
  private static Shiphome shiphome;

  public static synchronized Shiphome getShiphome()
  {
    if (shiphome == null)
      shiphome = new OUIShiphome();
    return shiphome;
  }
}
