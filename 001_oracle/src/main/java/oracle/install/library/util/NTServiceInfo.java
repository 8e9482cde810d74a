package oracle.install.library.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The Windows services of this host that run.
 */
public class NTServiceInfo
{
  /**
   * @param programs the programs of a home (their paths; a service is named after its program,
   *        without .exe)
   * @return the running services named after them, each followed by a comma ("a,b,"), empty for none
   * @throws InstallException when the services cannot be listed
   */
  public static String getRunningServices(String[] programs) throws InstallException
  {
    StringBuilder found = new StringBuilder();
    try
    {
      Process process = new ProcessBuilder("sc", "query", "type=", "service", "state=", "active").redirectErrorStream(true).start();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        for (String line; (line = in.readLine()) != null;)
        {
          line = line.trim();
          if (!line.startsWith("SERVICE_NAME:"))
            continue;
          String service = line.substring("SERVICE_NAME:".length()).trim();
          for (String program : programs)
          {
            String name = new File(program).getName().replaceFirst("(?i)\\.exe$", "");
            if (service.toLowerCase().contains(name.toLowerCase()))
            {
              found.append(service).append(',');
              break;
            }
          }
        }
      }
      process.waitFor();
    }
    catch (IOException e)
    {
      throw new InstallException(e, oracle.install.library.resource.CommonErrorCode.RUNNING_PROCESSES_RUNTIME_EXCEPTION);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new InstallException(e, oracle.install.library.resource.CommonErrorCode.RUNNING_PROCESSES_RUNTIME_EXCEPTION);
    }
    return found.toString();
  }
}
