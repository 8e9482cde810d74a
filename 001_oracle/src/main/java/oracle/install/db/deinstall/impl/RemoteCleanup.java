package oracle.install.db.deinstall.impl;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.core.PrepForOUIDeinstall;
import oracle.install.db.deinstall.impl.remote.UnixRemoteTask;
import oracle.install.db.deinstall.impl.remote.WindowsRemoteTask;
import oracle.install.lcm.util.EnvUtil;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

/**
 * Start written for the deinstall's remote part (the deinstall tool is not in the first commit):
 * reads the deinstall's properties file, makes the cleanup before the home goes
 * (PrepForOUIDeinstall.cleanConfig), then runs the remote cleanup task's steps on the remote nodes.
 * Exit 0 when all went, 1 when a remote step failed or the nodes cannot be reached, 2 for a wrong
 * command line.
 */
public class RemoteCleanup
{
  public static void main(String[] args) throws Exception
  {
    if (args.length != 1)
    {
      System.err.println("usage: RemoteCleanup DEINSTALL_PROPERTIES_FILE");
      System.exit(2);
    }
    Properties properties = new Properties();
    try (Reader in = new FileReader(args[0]))
    {
      properties.load(in);
    }
    System.exit(run(properties));
  }

  static int run(Properties properties)
  {
    CleanupTask task;
    try
    {
      PrepForOUIDeinstall.cleanConfig(properties);
      if (EnvUtil.isWindows())
      {
        WindowsRemoteTask windows = new WindowsRemoteTask();
        windows.initialize(new WindowsSessionContext(properties));
        task = windows;
      }
      else
      {
        UnixRemoteTask unix = new UnixRemoteTask();
        unix.initialize(new UnixSessionContext(properties));
        task = unix;
      }
    }
    catch (FatalException | OiifbEndIterateException e)
    {
      System.err.println(e.getMessage());
      return 1;
    }
    task.cleanServices();
    task.detachHome();
    task.cleanHome();
    task.cleanInventory();
    task.cleanBase();
    task.cleanReference();
    return (OiicExitCode.getExitCode() == 0) ? 0 : 1;
  }
}
