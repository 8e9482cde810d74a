package oracle.install.prereqs.util;

import java.io.File;
import java.util.Optional;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

/**
 * Query whether programs run on this host. Its input multiParamName holds the programs' full
 * paths. A program found running is reported as an InstallException of error code "0" naming it
 * and its process; when none runs the answer is the empty string.
 */
public class getRunningProcess
{
  public Object performQuery(Vector inputs) throws InstallException
  {
    String[] files = null;
    for (int i = 0; i < inputs.size(); i++)
    {
      OiilActionInputElement in = (OiilActionInputElement)inputs.get(i);
      if (in.getName().equals("multiParamName"))
        files = (String[])in.getValue();
    }
    if (files == null)
      throw new InstallException("10000", "multiParamName");
    for (int i = 0; i < files.length; i++)
    {
      String wanted = new File(files[i]).getAbsolutePath();
      Optional<ProcessHandle> p = ProcessHandle.allProcesses()
        .filter(h -> h.info().command().map(c -> c.equals(wanted)).orElse(false)).findFirst();
      if (p.isPresent())
        throw new InstallException("0", wanted + " (" + p.get().pid() + ")");
    }
    return "";
  }
}
