package oracle.ops.verification.framework.util;

import java.io.File;

/**
 * The paths of the system's programs that the checks run on the nodes: the first of the usual
 * directories that holds the program, else its bare name (found through the search path).
 */
public class CommandsUtil
{
  private static final String[] DIRS = { "/usr/bin", "/bin", "/usr/sbin", "/sbin" };

  protected String locate(String program)
  {
    for (String dir : DIRS)
    {
      File f = new File(dir, program);
      if (f.canExecute())
      {
        return f.getPath();
      }
    }
    return program;
  }

  public String getGrep()
  {
    return locate("grep");
  }

  public String getUname()
  {
    return locate("uname");
  }

  public String getIp()
  {
    return locate("ip");
  }

  public String getSystemctlCmd()
  {
    return locate("systemctl");
  }
}
