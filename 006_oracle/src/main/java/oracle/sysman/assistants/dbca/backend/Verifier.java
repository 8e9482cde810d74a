package oracle.sysman.assistants.dbca.backend;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;

/**
 * The checks of the session's settings that the assistant's pages run before they go on.
 */
public class Verifier
{
  private final Host m_host;

  public Verifier(Host host)
  {
    m_host = host;
  }

  /**
   * Whether a server parameter file can be at the path: one is named (variables of the session
   * replaced); on a cluster its folder is shared by the session's nodes (a single node cannot tell,
   * so it fails); strict: its folder must exist.
   */
  public boolean validateSPFile(String spfile, boolean strict)
  {
    String path;
    try
    {
      path = m_host.getCommonAttributes().replaceVariables(spfile);
    }
    catch (VariableNotFoundException | VariableFormatException e)
    {
      Trace.out("spfile " + spfile + ": " + e.getMessage());
      return false;
    }
    if (path == null || path.trim().length() == 0)
    {
      return false;
    }
    File folder = new File(path).getAbsoluteFile().getParentFile();
    if (strict && !folder.isDirectory())
    {
      Trace.out("no folder " + folder + " for the spfile");
      return false;
    }
    if (m_host.isOPS())
    {
      String[] nodes = m_host.getCommonAttributes().getOPSAttributes().getNodeNames();
      return nodes.length > 1 && ClusterUtils.isShared(folder.getPath(), nodes);
    }
    return true;
  }
}
