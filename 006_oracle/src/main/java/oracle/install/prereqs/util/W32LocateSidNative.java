package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The database instances of a Windows host and their homes, from the product's keys of the
 * registry (HKLM\SOFTWARE\ORACLE, values ORACLE_SID and ORACLE_HOME of each home's key).
 */
public class W32LocateSidNative
{
  /** Pairs: an SID at an even index, its home at the next. */
  public String[] w32LocateSidHome() throws Exception
  {
    Process p = Runtime.getRuntime().exec(new String[] {"reg", "query", "HKLM\\SOFTWARE\\ORACLE", "/s"});
    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
    List pairs = new ArrayList();
    String sid = null;
    String home = null;
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        if (line.startsWith("HKEY_"))
        {
          if (sid != null && home != null)
          {
            pairs.add(sid);
            pairs.add(home);
          }
          sid = null;
          home = null;
          continue;
        }
        String[] f = line.trim().split("\\s+REG_\\w+\\s+", 2);
        if (f.length == 2 && f[0].equals("ORACLE_SID"))
          sid = f[1].trim();
        else if (f.length == 2 && f[0].equals("ORACLE_HOME"))
          home = f[1].trim();
      }
    }
    finally
    {
      in.close();
    }
    if (sid != null && home != null)
    {
      pairs.add(sid);
      pairs.add(home);
    }
    if (p.waitFor() != 0 && !pairs.isEmpty())
      throw new InstallException("10000", "reg query HKLM\\SOFTWARE\\ORACLE: exit status " + p.exitValue());
    return (String[])pairs.toArray(new String[pairs.size()]);
  }
}
