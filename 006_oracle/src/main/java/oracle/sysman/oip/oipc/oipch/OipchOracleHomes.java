package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * The homes of the host, as its central inventory registers them.
 */
public class OipchOracleHomes
{
  /** The host's central inventory, or null when the host has none. */
  public OiiiInstallInventory getInstallInventory() throws IOException
  {
    return OiiiInstallInventory.getCentralInventory();
  }
}
