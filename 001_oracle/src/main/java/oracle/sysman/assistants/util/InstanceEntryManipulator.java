package oracle.sysman.assistants.util;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

import java.io.File;

/**
 * The entries a home keeps for its instances: where an instance's files are, and this
 * host's oratab entries (NAME:home:startup flag) of the home's instances. InstanceEntryManager
 * gives the one of a home.
 */
public class InstanceEntryManipulator
{
  private final String m_oracleHome;

  InstanceEntryManipulator(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /**
   * @return the default password file of an instance: orapw&lt;SID&gt; in the home's instance
   *         configuration folder (PWD&lt;SID&gt;.ora on Windows)
   */
  public String getPasswordFile(String sid)
  {
    return InstallUtils.getOraBaseConfigLocation(m_oracleHome) + File.separator
           + (OsUtilsBase.isWindows() ? "PWD" + sid + ".ora" : "orapw" + sid);
  }

  /** the folder of the home's instance files (dbs: parameter and password files) */
  public String getDatabaseDirectory()
  {
    return InstallUtils.getOraBaseConfigLocation(m_oracleHome);
  }

  /**
   * Adds the instance to this host's oratab for this home (any entry of its name for the home
   * replaced).
   *
   * @param autoStart whether the host starts it (Y)
   */
  public void addEntry(String sid, boolean autoStart) throws InstanceAccessException
  {
    List<String> lines = readOratab();
    removeLines(lines, sid, m_oracleHome);
    lines.add(sid + ":" + m_oracleHome + ":" + (autoStart ? "Y" : "N"));
    writeOratab(lines);
  }

  /**
   * Adds the instance to this host's oratab, not started by the host (the server parameter file
   * and the service user are those of the instance's Windows service, Oradim's).
   */
  public void addEntry(String sid, boolean useSPFile, String userName, String password) throws InstanceAccessException
  {
    addEntry(sid, false);
  }

  /**
   * Adds the ASM instance to this host's oratab, not started with the host (the login and the
   * parameter file are those of its Windows service).
   */
  public void addOSMEntry(String sid, boolean cluster, String user, String password, boolean useSPFile)
    throws InstanceAccessException
  {
    addEntry(sid, false);
  }

  /** the instance's parameter file in the home's instance folder (init&lt;SID&gt;.ora) */
  public String getIFileName(String sid)
  {
    return getDatabaseDirectory() + File.separator + "init" + sid + ".ora";
  }

  /** @return the shell line of a creation script that adds the instance to this host's oratab */
  public String getEntryToScript(String sid, boolean useSPFile)
  {
    return "echo " + sid + ":" + m_oracleHome + ":N >> " + OsUtilsBase.getOratab();
  }

  /** deletes the instance's parameter file in the home's instance folder (init&lt;SID&gt;.ora) */
  public void deleteIFile(String sid) throws IOException
  {
    Files.deleteIfExists(new File(getDatabaseDirectory(), "init" + sid + ".ora").toPath());
  }

  /** takes the instance's entry for this home off this host's oratab */
  public void removeEntry(String sid) throws InstanceAccessException
  {
    List<String> lines = readOratab();
    if (removeLines(lines, sid, m_oracleHome))
    {
      writeOratab(lines);
    }
  }

  /**
   * Moves an instance's entry, of whatever home, to this home under its new name (on Windows
   * Oradim's service is edited; the flags are the service's).
   */
  public void renameEntry(String oldSid, String newSid, boolean bASM, boolean autoStart, boolean bNewService,
                          boolean bSharedHome) throws InstanceAccessException
  {
    List<String> lines = readOratab();
    removeLines(lines, oldSid, null);
    removeLines(lines, newSid, m_oracleHome);
    lines.add(newSid + ":" + m_oracleHome + ":" + (autoStart ? "Y" : "N"));
    writeOratab(lines);
  }

  /**
   * The registry holds SIDs on Windows only (Oradim); the oratab entry stands for it elsewhere
   * (addEntry puts it in, removeEntry takes it off).
   */
  public void addSidToRegistry(String sid) throws InstanceAccessException
  {
    Trace.out("no registry to hold " + sid + "; its oratab entry stands for it");
  }

  public void deleteSidFromRegistry(String sid) throws InstanceAccessException
  {
    Trace.out("no registry holds " + sid);
  }

  /** takes off the lines of the name (for the home, or any home when null); whether there were any */
  private static boolean removeLines(List<String> lines, String name, String home)
  {
    boolean removed = false;
    for (int i = lines.size() - 1; i >= 0; i--)
    {
      String[] fields = lines.get(i).trim().split(":");
      if (fields.length > 1 && fields[0].equals(name) && (home == null || fields[1].equals(home)))
      {
        lines.remove(i);
        removed = true;
      }
    }
    return removed;
  }

  private static List<String> readOratab() throws InstanceAccessException
  {
    File file = new File(OsUtilsBase.getOratab());
    try
    {
      return file.isFile() ? new ArrayList<String>(Files.readAllLines(file.toPath())) : new ArrayList<String>();
    }
    catch (IOException ioe)
    {
      throw new InstanceAccessException("cannot read " + file + ": " + ioe.getMessage());
    }
  }

  private static void writeOratab(List<String> lines) throws InstanceAccessException
  {
    try
    {
      Files.write(new File(OsUtilsBase.getOratab()).toPath(), lines);
    }
    catch (IOException ioe)
    {
      throw new InstanceAccessException("cannot write " + OsUtilsBase.getOratab() + ": " + ioe.getMessage());
    }
  }
}
