package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Whether a Windows network interface has a static address: asks the system (netsh) for the
 * interface's configuration. Results are SUCCESS (static, or a loopback adapter), FAILED (DHCP)
 * and NOT EXECUTED (the interface is not listed).
 */
public class WinNativeDHCPImpl
{
  public String checkIfLoopBackSupported(String interfaceDescription) throws Exception
  {
    if (interfaceDescription.toLowerCase().indexOf("loopback") >= 0)
      return "SUCCESS";
    Process p = Runtime.getRuntime().exec(new String[] {"netsh", "interface", "ip", "show", "config"});
    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
    String result = "NOT EXECUTED";
    try
    {
      boolean inInterface = false;
      String line;
      while ((line = in.readLine()) != null)
      {
        if (line.startsWith("Configuration for interface"))
          inInterface = line.indexOf(interfaceDescription) >= 0;
        else if (inInterface && line.trim().startsWith("DHCP enabled"))
          result = line.trim().endsWith("No") ? "SUCCESS" : "FAILED";
      }
    }
    finally
    {
      in.close();
    }
    if (p.waitFor() != 0)
      throw new InstallException("10000", "netsh: exit status " + p.exitValue());
    return result;
  }
}
