package oracle.sysman.db.rac.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The state of a cluster database's instances as srvctl reports it ("Instance ORCL1 is running on
 * node node1", "Instance ORCL2 is not running on node node2"), read from the output of a status
 * command.
 */
public class SrvctlDatabaseInfo
{
  /** The output is that of "srvctl status database". */
  public static final int STATUS_OUTPUT = 1;

  private final String m_output;
  private final int m_outputType;
  private final List m_instances = new ArrayList();
  private final List m_running = new ArrayList();

  public SrvctlDatabaseInfo(String output, int outputType)
  {
    m_output = output;
    m_outputType = outputType;
  }

  /**
   * Reads the instances from the output of the given srvctl version.
   *
   * @return true when the output has no instance line, i.e. it could not be parsed
   */
  public boolean doParse(String srvctlVersion)
  {
    m_instances.clear();
    m_running.clear();
    if (m_output == null || m_outputType != STATUS_OUTPUT)
      return true;
    StringTokenizer lines = new StringTokenizer(m_output, "\n");
    while (lines.hasMoreTokens())
    {
      String line = lines.nextToken().trim();
      if (!line.startsWith("Instance "))
        continue;
      String[] words = line.split("\\s+");
      if (words.length < 4)
        continue;
      m_instances.add(words[1]);
      if (line.indexOf(" is running") > 0)
        m_running.add(words[1]);
    }
    return m_instances.isEmpty();
  }

  public Vector getAllInstanceNames()
  {
    return new Vector(m_instances);
  }

  public boolean isInstStarted(String instName)
  {
    return m_running.contains(instName);
  }

  public boolean isInstStopped(String instName)
  {
    return m_instances.contains(instName) && !m_running.contains(instName);
  }

  /** Marks the instance started, as a start through the console leaves it. */
  public void setInstStarted(String instName)
  {
    if (m_instances.contains(instName) && !m_running.contains(instName))
      m_running.add(instName);
  }
}
