// Stand-in for the universal installer's Windows service operations (the maker's installer library): the services that Windows' sc command lists.
package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;

/**
 * The services of a Windows host.
 */
public class OiixServiceOps
{
  /**
   * The names of all services of this Windows host.
   *
   * @throws OiipgPlatformNotSupportedException on another platform
   * @throws OiilNativeException when the services can't be listed
   */
  public static Object getAllServices() throws OiipgPlatformNotSupportedException, OiilNativeException
  {
    if (!System.getProperty("os.name", "").toLowerCase().startsWith("windows"))
      throw new OiipgPlatformNotSupportedException("Services are listed on Windows only");
    List<String> services = new ArrayList<String>();
    try
    {
      Process process = new ProcessBuilder("sc", "query", "state=", "all").start();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        String line;
        while ((line = reader.readLine()) != null)
        {
          line = line.trim();
          if (line.startsWith("SERVICE_NAME:"))
            services.add(line.substring("SERVICE_NAME:".length()).trim());
        }
      }
      if (process.waitFor() != 0)
        throw new OiilNativeException("sc query failed with " + process.exitValue());
    }
    catch (IOException | InterruptedException e)
    {
      throw new OiilNativeException(e.getMessage());
    }
    return services.toArray(new String[0]);
  }
}
