package oracle.sysman.assistants.util;

import java.io.File;
import java.util.ArrayList;

/**
 * The assistants' operating system services on a Windows host: no kernel parameters; the volumes
 * are the drives.
 */
public class OsUtilsWindows extends OsUtilsBase
{
  protected OsUtilsWindows()
  {
  }

  public Object getKernelParam(String name)
  {
    return null;
  }

  public String[] getVolumeList()
  {
    ArrayList<String> volumes = new ArrayList<String>();
    File[] roots = File.listRoots();
    if (roots != null)
    {
      for (File root : roots)
      {
        volumes.add(root.getPath());
      }
    }
    return volumes.toArray(new String[volumes.size()]);
  }
}
