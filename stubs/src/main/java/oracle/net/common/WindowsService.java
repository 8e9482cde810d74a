// Stand-in for the maker's network common library: Windows services (a listener's), stopped or deleted with the service control program (sc); the return code is sc's exit code.
package oracle.net.common;

import java.io.IOException;

public class WindowsService
{
  private WindowsService()
  {
  }

  public static int stopService(String serviceName)
  {
    return sc("stop", serviceName);
  }

  public static int deleteService(String serviceName)
  {
    return sc("delete", serviceName);
  }

  private static int sc(String verb, String serviceName)
  {
    try
    {
      Process p = new ProcessBuilder("sc", verb, serviceName).redirectErrorStream(true).start();
      p.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
      return p.waitFor();
    }
    catch (IOException e)
    {
      return -1;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return -1;
    }
  }
}
