package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Query of the ASM instances of this host: pairs of a home (even index) and its instance's SID
 * (next index). On Windows from the registry (W32LocateSidNative), elsewhere from the oratab
 * file (/etc/oratab, /var/opt/oracle/oratab on Solaris), whose entries are SID:HOME:START.
 */
public class GetASMOHAndSID
{
  public Object performQuery(Vector inputs) throws InstallException
  {
    List pairs = new ArrayList();
    try
    {
      if (OiixPlatform.isPlatInGroup(OiixPlatform.WINDOWS_GROUP, OiixPlatform.getCurrentPlatform()))
      {
        String[] sids = new W32LocateSidNative().w32LocateSidHome();
        for (int i = 0; i + 1 < sids.length; i += 2)
        {
          if (sids[i].startsWith("+ASM"))
          {
            pairs.add(sids[i + 1]);
            pairs.add(sids[i]);
          }
        }
      }
      else
      {
        String os = System.getProperty("os.name");
        File oratab = new File((os.equals("SunOS") || os.equals("Solaris")) ? "/var/opt/oracle/oratab" : "/etc/oratab");
        if (oratab.exists())
        {
          BufferedReader in = new BufferedReader(new FileReader(oratab));
          try
          {
            String line;
            while ((line = in.readLine()) != null)
            {
              String[] f = line.trim().split(":");
              if (f.length >= 2 && f[0].startsWith("+ASM"))
              {
                pairs.add(f[1]);
                pairs.add(f[0]);
              }
            }
          }
          finally
          {
            in.close();
          }
        }
      }
    }
    catch (InstallException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new InstallException(e);
    }
    return (String[])pairs.toArray(new String[pairs.size()]);
  }
}
