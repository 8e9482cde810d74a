package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The assistants' operating system services on a Windows host: no kernel parameters; the volumes
 * are the drives; the homes' settings are read from the registry (reg query), their service users
 * from the cluster library's Windows security.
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

  private static final String ORACLE_KEY = "HKLM\\SOFTWARE\\ORACLE";

  /**
   * @return the registry key of a home (the key under SOFTWARE\ORACLE whose ORACLE_HOME is
   *         the home), or null
   */
  public String getOracleHomeKey(String oracleHome)
  {
    String key = null;
    for (String line : regQuery(new String[] {"reg", "query", ORACLE_KEY, "/s", "/v", "ORACLE_HOME"}))
    {
      if (line.startsWith("HKEY_"))
      {
        key = line.trim();
      }
      else if (key != null && line.trim().startsWith("ORACLE_HOME"))
      {
        String[] fields = line.trim().split("\\s+", 3);
        if (fields.length == 3 && new File(fields[2]).equals(new File(oracleHome)))
        {
          return key;
        }
      }
    }
    return null;
  }

  /**
   * @return the value of a registry entry, or null
   */
  public String getRegistryEntry(String key, String name)
  {
    for (String line : regQuery(new String[] {"reg", "query", key, "/v", name}))
    {
      String[] fields = line.trim().split("\\s+", 3);
      if (fields.length == 3 && fields[0].equalsIgnoreCase(name))
      {
        return fields[2];
      }
    }
    return null;
  }

  private String[] regQuery(String[] command)
  {
    try
    {
      NativeResult result = execProgNReturnResult(command, null);
      if (result.getExitCode() == 0 && result.getOutput() != null)
      {
        return result.getOutput().split("\r?\n");
      }
    }
    catch (IOException ioe)
    {
      Trace.out("cannot query the registry: " + ioe.getMessage());
    }
    return new String[0];
  }

  /**
   * @return the user the home's services run as, or null
   */
  public Credentials getCredentials(String oracleHome)
  {
    try
    {
      return WinSecurityFactory.getInstance().getHome(oracleHome, null).getServiceUserForHome();
    }
    catch (WindowsSecurityException wse)
    {
      Trace.out(wse.getMessage());
      return null;
    }
  }

  public boolean isServiceUserPasswordRequired(String oracleHome)
  {
    try
    {
      return WinSecurityFactory.getInstance().getHome(oracleHome, null).isServiceUserPasswordRequired();
    }
    catch (WindowsSecurityException wse)
    {
      Trace.out(wse.getMessage());
      return false;
    }
  }

  /**
   * @return whether the password signs the home's service user on (a connection to this host's IPC
   *         share made and dropped again)
   */
  public boolean checkServiceUserCredentials(String oracleHome, String password) throws WindowsSecurityException
  {
    Credentials user = WinSecurityFactory.getInstance().getHome(oracleHome, null).getServiceUserForHome();
    try
    {
      NativeResult result = execProgNReturnResult(new String[] {"net", "use", "\\\\localhost\\IPC$",
                                                                "/user:" + user.getUsername(), password}, null);
      if (result.getExitCode() != 0)
      {
        return false;
      }
      execProgNReturnResult(new String[] {"net", "use", "\\\\localhost\\IPC$", "/delete"}, null);
      return true;
    }
    catch (IOException ioe)
    {
      throw new WindowsSecurityException(ioe.getMessage());
    }
  }

  /**
   * Gives the home's service user (homeUser) and the Windows service of the instance (sidService)
   * full control of the files (icacls /grant).
   */
  public void setACLs(String oracleHome, String[] files, boolean homeUser, String sid, boolean sidService)
  {
    ArrayList<String> users = new ArrayList<String>();
    Credentials credentials = homeUser ? getCredentials(oracleHome) : null;
    if (credentials != null && credentials.getUsername() != null)
    {
      users.add(credentials.getUsername());
    }
    if (sidService && sid != null)
    {
      users.add("NT SERVICE\\" + serviceName(sid));
    }
    for (String file : files)
    {
      for (String user : users)
      {
        try
        {
          execProgNReturnOutput(new String[] {"icacls", file, "/grant", user + ":F"}, null);
        }
        catch (IOException ioe)
        {
          Trace.out("icacls " + file + ": " + ioe.getMessage());
        }
      }
    }
  }

  /** the Windows service of an instance: OracleASMService+ASM... for ASM, OracleService&lt;SID&gt; */
  private static String serviceName(String sid)
  {
    return (sid.startsWith("+") ? "OracleASMService" : "OracleService") + sid;
  }

  public void stopSidService(String sid)
  {
    serviceControl("stop", sid);
  }

  public boolean isSidServiceStopped(String sid)
  {
    return serviceControl("query", sid).contains("STOPPED");
  }

  public void startSidService(String sid)
  {
    serviceControl("start", sid);
  }

  public boolean isSidServiceStarted(String sid)
  {
    return serviceControl("query", sid).contains("RUNNING");
  }

  /** @return what the service control program printed ("" when it cannot be run) */
  private String serviceControl(String command, String sid)
  {
    try
    {
      String output = execProgNReturnOutput(new String[] {"sc", command, serviceName(sid)}, null);
      return (output == null) ? "" : output;
    }
    catch (IOException ioe)
    {
      Trace.out("sc " + command + " " + serviceName(sid) + ": " + ioe.getMessage());
      return "";
    }
  }
}
