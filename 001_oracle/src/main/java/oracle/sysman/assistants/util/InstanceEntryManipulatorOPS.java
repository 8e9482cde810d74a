package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * The entries of a home's instances on the nodes of a cluster: each node's oratab
 * (NAME:home:startup flag), read and written on the node through the cluster commands (this
 * node's directly).
 */
public class InstanceEntryManipulatorOPS extends InstanceEntryManipulator
{
  protected final String m_oracleHome;
  protected final boolean m_shared;

  InstanceEntryManipulatorOPS(String oracleHome, boolean shared)
  {
    super(oracleHome);
    m_oracleHome = oracleHome;
    m_shared = shared;
  }

  /**
   * Adds the database (by its unique name) to the oratab of the node, not started with the host;
   * the SID names it in the registry of Windows (Oradim).
   */
  public void addEntry(String dbUniqueName, String sid, String node) throws InstanceAccessException
  {
    putEntry(node, dbUniqueName, false);
  }

  /**
   * Adds the database (by its unique name) to this node's oratab.
   *
   * @param autoStart whether the host starts it (Y)
   */
  public void addEntry(String dbUniqueName, boolean autoStart) throws InstanceAccessException
  {
    putEntry(null, dbUniqueName, autoStart);
  }

  /**
   * Adds the ASM instance to the oratab of the node, not started with the host; the login and
   * parameter file are those of its service on Windows (Oradim).
   */
  public void addOSMEntry(String node, String sid, boolean cluster, String user, String password)
    throws InstanceAccessException
  {
    putEntry(node, sid, false);
  }

  /**
   * Adds the ASM instance to this node's oratab, not started with the host.
   */
  public void addOSMEntry(String sid, boolean cluster, String user, String password, boolean useSPFile)
    throws InstanceAccessException
  {
    putEntry(null, sid, false);
  }

  /** takes the database's entry off this node's oratab */
  public void removeEntry(String name) throws InstanceAccessException
  {
    removeEntry(null, name);
  }

  /** takes the database's entry (by its unique name, as addEntry put it) off the node's oratab */
  public void removeEntry(String dbUniqueName, String sid, String node) throws InstanceAccessException
  {
    removeEntry(node, dbUniqueName);
  }

  /**
   * Moves the ASM instance's entry on the node to this home (on Windows Oradim's service of the
   * instance is edited).
   */
  public void renameASMEntry(String asmUniqueName, String oldSid, String newSid, String node)
    throws InstanceAccessException
  {
    List<String> lines = readOratab(node);
    for (int i = lines.size() - 1; i >= 0; i--)
    {
      if (lines.get(i).trim().startsWith(oldSid + ":"))
      {
        lines.remove(i);
      }
    }
    writeOratab(node, lines);
    putEntry(node, newSid, false);
  }

  /** deletes the instance's parameter file (init&lt;SID&gt;.ora) on the node */
  public void deleteIFile(String sid, String node)
  {
    OsUtilsBaseOPS.getOsUtilsOPS().deleteFile(node, getIFileName(sid));
  }

  /**
   * Stops the instance's service on the node: an instance is a service of its own on Windows
   * only (OradimOPS), so there is none to stop here.
   *
   * @return true
   */
  public boolean stopSidService(String sid, String node)
  {
    return true;
  }

  /** takes the ASM instance's entry off the node's oratab */
  public void removeOSMEntry(String node, String sid) throws InstanceAccessException
  {
    removeEntry(node, sid);
  }

  /**
   * The registry of a node holds SIDs on Windows only (Oradim); the oratab entries stand for it
   * elsewhere (addEntry puts them in, removeEntry takes them off).
   */
  public void addSidToRegistry(String node, String sid)
  {
    Trace.out("no registry on " + node + " to hold " + sid + "; its oratab entry stands for it");
  }

  public void deleteSidFromRegistry(String node, String sid)
  {
    Trace.out("no registry on " + node + " holds " + sid);
  }

  public void deleteSidFromRegistry(String sid)
  {
    deleteSidFromRegistry(ClusterUtils.getInstance().getLocalNode(), sid);
  }

  private void putEntry(String node, String name, boolean autoStart) throws InstanceAccessException
  {
    List<String> lines = readOratab(node);
    removeLines(lines, name);
    lines.add(name + ":" + m_oracleHome + ":" + (autoStart ? "Y" : "N"));
    writeOratab(node, lines);
  }

  /** takes the entries of this home whose names begin with the prefix (+ASM: +ASM1, ...) off the node's oratab */
  public void removeOPSEntryLike(String prefix, String node) throws InstanceAccessException
  {
    List<String> lines = readOratab(node);
    boolean removed = false;
    for (int i = lines.size() - 1; i >= 0; i--)
    {
      String[] fields = lines.get(i).trim().split(":");
      if (fields.length > 1 && fields[0].startsWith(prefix) && fields[1].equals(m_oracleHome))
      {
        lines.remove(i);
        removed = true;
      }
    }
    if (removed)
    {
      writeOratab(node, lines);
    }
  }

  private void removeEntry(String node, String name) throws InstanceAccessException
  {
    List<String> lines = readOratab(node);
    if (removeLines(lines, name))
    {
      writeOratab(node, lines);
    }
  }

  /** takes off the lines of the name for this home; whether there were any */
  private boolean removeLines(List<String> lines, String name)
  {
    boolean removed = false;
    for (int i = lines.size() - 1; i >= 0; i--)
    {
      String[] fields = lines.get(i).trim().split(":");
      if (fields.length > 1 && fields[0].equals(name) && fields[1].equals(m_oracleHome))
      {
        lines.remove(i);
        removed = true;
      }
    }
    return removed;
  }

  private static boolean isLocal(String node)
  {
    return node == null || node.split("\\.")[0].equalsIgnoreCase(ClusterUtils.getInstance().getLocalNode());
  }

  private List<String> readOratab(String node) throws InstanceAccessException
  {
    String tab = OsUtilsBase.getOratab();
    File file = new File(tab);
    File copy = null;
    try
    {
      if (!isLocal(node))
      {
        copy = File.createTempFile("oratab", "." + node);
        if (!OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, tab, copy.getPath()))
        {
          throw new InstanceAccessException("cannot read " + tab + " of " + node);
        }
        file = copy;
      }
      return file.isFile() ? new ArrayList<String>(Files.readAllLines(file.toPath())) : new ArrayList<String>();
    }
    catch (IOException ioe)
    {
      throw new InstanceAccessException("cannot read " + tab + ((node == null) ? "" : " of " + node) + ": " + ioe.getMessage());
    }
    finally
    {
      if (copy != null)
      {
        copy.delete();
      }
    }
  }

  private void writeOratab(String node, List<String> lines) throws InstanceAccessException
  {
    String tab = OsUtilsBase.getOratab();
    try
    {
      if (isLocal(node))
      {
        Files.write(new File(tab).toPath(), lines);
        return;
      }
      File copy = File.createTempFile("oratab", "." + node);
      try
      {
        Files.write(copy.toPath(), lines);
        if (!OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNode(node, copy.getPath(), tab))
        {
          throw new InstanceAccessException("cannot write " + tab + " of " + node);
        }
      }
      finally
      {
        copy.delete();
      }
    }
    catch (IOException ioe)
    {
      throw new InstanceAccessException("cannot write " + tab + ((node == null) ? "" : " of " + node) + ": " + ioe.getMessage());
    }
  }
}
