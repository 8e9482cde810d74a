/*
 * Keeps the index of a component's checkpoint sessions in memory and mirrors each change to the
 * index file in its directory. The constructor loads the file when it exists. Creating or removing
 * a session updates the map and then rewrites the whole file; getCheckPointSession only reads.
 * Sessions are returned as new CheckPointSessionImpl objects built from the recorded file path and
 * node list. The map's insertion order fixes the order of entries in the file.
 */
package oracle.cluster.impl.checkpoints;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.cluster.checkpoints.CheckPointConstants;
import oracle.cluster.checkpoints.CheckPointException;
import oracle.cluster.checkpoints.CheckPointIndexSession;
import oracle.cluster.checkpoints.CheckPointSession;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.XMLElement;

/**
 * The checkpoint index of a component: the file index.xml in the directory
 * ORACLE_BASE/checkpoints/COMPONENT (global checkpoints, the same on every node) or
 * ORACLE_BASE/checkpoints/COMPONENT/HOST (those of this host). It lists the sessions as
 * CHECKPOINT_SESSION elements with their NAME, CHECKPOINT_FILE_LOCATION and NODE_LIST; a
 * session's file is NAME.xml beside the index.
 */
public class CheckPointIndexSessionImpl implements CheckPointIndexSession
{
  private final String m_dir;
  private final String m_indexFile;

  /** session name -> {file, comma-separated node list or ""} */
  private final Map<String, String[]> m_sessions = new LinkedHashMap<String, String[]>();

  /**
   * A global index lives directly in the component directory; a host index lives one level below
   * it, in a directory named after localHost. For example, base /u01/app, component crs and host
   * n1 give the crs/n1 directory under the checkpoint directory of /u01/app.
   */
  public CheckPointIndexSessionImpl(String oracleBase, String component, boolean forGlobalCkpts,
                                    String localHost)
  {
    this(getDir(oracleBase, component, forGlobalCkpts ? null : localHost));
  }

  /**
   * The index in a directory, read when it exists.
   */
  CheckPointIndexSessionImpl(String dir)
  {
    m_dir = dir;
    m_indexFile = new File(dir, CheckPointConstants.S_INDEXFILE).getPath();
    // A missing file means an empty index. No file or directory is created until the first change.
    if (new File(m_indexFile).exists())
    {
      try
      {
        readIndex(m_indexFile);
      }
      catch (CheckPointException e)
      {
        // an index that cannot be read lists no session; it is written anew on the next change
        Trace.out("Checkpoint: " + e.getMessage());
      }
    }
  }

  /**
   * @return the index directory of a component: its global one, or that of the host given
   */
  static String getDir(String oracleBase, String component, String host)
  {
    File dir = new File(new File(oracleBase, CheckPointConstants.S_CHECKPOINTDIR), component);
    // A null host selects the global directory.
    if (host != null)
      dir = new File(dir, host);
    return dir.getPath();
  }

  public String getCheckPointDir()
  {
    return m_dir;
  }

  public CheckPointSession getCheckPointSession(String sessionName) throws CheckPointException
  {
    // An unknown session gives null, but a listed session whose file has vanished is an error.
    // Each call builds a new session object, which rereads the file.
    String[] entry = m_sessions.get(sessionName);
    if (entry == null)
      return null;
    if (!new File(entry[0]).exists())
      throw new CheckPointException("The checkpoint file " + entry[0] + " of session " +
                                    sessionName + " does not exist");
    return new CheckPointSessionImpl(entry[0], getNodeList(entry));
  }

  public CheckPointSession createCheckPointSession(String sessionName, String[] nodeList)
    throws CheckPointException
  {
    String[] entry = m_sessions.get(sessionName);
    // A null nodeList leaves an existing entry's nodes alone. For a new entry it is stored as the
    // empty string, which getNodeList turns back into null.
    String nodes = (nodeList == null) ? null : Utils.getString(nodeList, ",");
    if (entry == null)
    {
      // A new session always gets NAME.xml in this directory, even if a file of that name already
      // exists; the session constructor then reads that file.
      entry = new String[] { new File(m_dir, sessionName + ".xml").getPath(),
                             (nodes == null) ? "" : nodes };
      // The map changes before writeIndex runs, so a failed write leaves the in-memory index ahead
      // of the file.
      m_sessions.put(sessionName, entry);
      writeIndex();
      Trace.out("Checkpoint: session " + sessionName + " added to " + m_indexFile);
    }
    else if (nodes != null && !nodes.equals(entry[1]))
    {
      // Reached only when a node list is given and its joined string differs. So the same nodes in
      // another order, such as n2,n1 after n1,n2, still count as a change and rewrite the file.
      entry[1] = nodes;
      writeIndex();
      Trace.out("Checkpoint: nodes of session " + sessionName + " are now " + nodes);
    }
    return new CheckPointSessionImpl(entry[0], getNodeList(entry));
  }

  public void removeCheckPointSession(String sessionName) throws CheckPointException
  {
    // The session file is deleted before the index is rewritten, and whether the delete succeeded
    // is not checked. An unknown name does nothing.
    String[] entry = m_sessions.remove(sessionName);
    if (entry != null)
    {
      new File(entry[0]).delete();
      writeIndex();
    }
  }

  public String[] getCheckPointSessionNames()
  {
    // Names come back in insertion order, which for entries read at construction is their order in
    // the file.
    return m_sessions.keySet().toArray(new String[m_sessions.size()]);
  }

  /**
   * @return the file of a session listed in the index, or null
   */
  String getSessionFile(String sessionName)
  {
    String[] entry = m_sessions.get(sessionName);
    return (entry == null) ? null : entry[0];
  }

  private static String[] getNodeList(String[] entry)
  {
    // The node list is split on commas. An empty field means no nodes, so such a session is not
    // copied to other nodes on close.
    return entry[1].isEmpty() ? null : Utils.getStringArray(entry[1], ",");
  }

  private void readIndex(String file) throws CheckPointException
  {
    Element root = CheckPointSessionImpl.readXML(file);
    // Only direct CHECKPOINT_SESSION children of the root are read. An absent attribute reads as
    // the empty string under the DOM API. A repeated name keeps its first position but the last
    // entry's values.
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element &&
          CheckPointConstants.S_CHECKPOINT_SESSION.equals(n.getNodeName()))
      {
        Element elem = (Element)n;
        m_sessions.put(elem.getAttribute(CheckPointConstants.S_NAME), new String[] {
          elem.getAttribute(CheckPointConstants.S_CHECKPOINT_FILE_LOCATION),
          elem.getAttribute(CheckPointConstants.S_NODE_LIST) });
      }
    }
  }

  private void writeIndex() throws CheckPointException
  {
    // Creates the directory chain on the first write. The result of mkdirs is not checked, so a
    // failure shows up when the file is opened.
    new File(m_dir).mkdirs();
    XMLElement index = new XMLElement(CheckPointConstants.S_INDEX);
    for (Map.Entry<String, String[]> e : m_sessions.entrySet())
    {
      XMLElement session = new XMLElement(CheckPointConstants.S_CHECKPOINT_SESSION);
      session.setAttribute(CheckPointConstants.S_NAME, e.getKey());
      session.setAttribute(CheckPointConstants.S_CHECKPOINT_FILE_LOCATION, e.getValue()[0]);
      session.setAttribute(CheckPointConstants.S_NODE_LIST, e.getValue()[1]);
      index.appendChild(session);
    }
    // PrintWriter does not throw on write errors. The checkError call after printing is what turns
    // a failed write into an IOException, and then into a CheckPointException carrying its
    // message.
    try (PrintWriter out = new PrintWriter(
           new OutputStreamWriter(new FileOutputStream(m_indexFile), "UTF-8")))
    {
      // The XML directive and the standard header are written before the root element.
      out.println(OixsXMLOps.createXMLDirective(true));
      out.println(OixsXMLOps.getStandardHeader());
      index.print(out);
      if (out.checkError())
        throw new IOException("Error writing " + m_indexFile);
    }
    catch (IOException ioe)
    {
      throw new CheckPointException(ioe.getMessage());
    }
  }
}
