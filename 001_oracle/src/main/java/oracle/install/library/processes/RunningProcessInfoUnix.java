package oracle.install.library.processes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallException;

/**
 * The processes of this host (/proc) that run programs of a home.
 */
public class RunningProcessInfoUnix
{
  private static final RunningProcessInfoUnix instance = new RunningProcessInfoUnix();

  public static RunningProcessInfoUnix getInstance()
  {
    return instance;
  }

  /**
   * Checks that no process runs one of the programs.
   *
   * @throws InstallException RUNNING_PROCESSES_FOUND with the programs running (their paths),
   *         RUNNING_PROCESSES_RUNTIME_EXCEPTION when the processes cannot be read
   */
  public void getRunningProcesses(String[] programs) throws InstallException
  {
    if (programs == null || programs.length == 0)
      return;
    File[] processes = new File("/proc").listFiles(f -> f.getName().matches("\\d+"));
    if (processes == null)
      throw new InstallException(CommonErrorCode.RUNNING_PROCESSES_RUNTIME_EXCEPTION);
    List<String> running = new ArrayList<String>();
    for (File process : processes)
    {
      String exe;
      try
      {
        exe = Files.readSymbolicLink(new File(process, "exe").toPath()).toString();
      }
      catch (IOException | UnsupportedOperationException | SecurityException e)
      {
        continue; // a process of another user, or one that ended
      }
      for (String program : programs)
      {
        if (realPath(program).equals(exe) && !running.contains(program))
          running.add(program);
      }
    }
    if (!running.isEmpty())
      throw new InstallException(CommonErrorCode.RUNNING_PROCESSES_FOUND, String.join(",", running));
  }

  private static String realPath(String program)
  {
    try
    {
      return new File(program).getCanonicalPath();
    }
    catch (IOException e)
    {
      return new File(program).getAbsolutePath();
    }
  }
}
