// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): a connection to the OS data collector, here this node's own memory figures from /proc/meminfo (kB), as one row of the memory view.
package oracle.evc.client;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IPDOSConnection
{
  /** where the memory figures are read; the system property oracle.evc.meminfo names another file */
  private static final String MEMINFO = "/proc/meminfo";

  private final int m_timeout;
  private final Logger m_logger;
  private boolean m_connected = true;

  IPDOSConnection(int timeout, Logger logger)
  {
    m_timeout = timeout;
    m_logger = logger;
  }

  /**
   * @return the memory view of this node: physical, free, page cache, buffer cache and swap
   *         memory in kB, the node's short host name and the time of collection
   */
  public IPDOSView getSampleTimeout() throws IPDOSException, IPDOSParseException, IPDOSTimeoutException
  {
    if (!m_connected)
      throw new IPDOSException("connection closed");
    long start = System.currentTimeMillis();
    Path file = Paths.get(System.getProperty("oracle.evc.meminfo", MEMINFO));
    Map<String, Long> kb = new HashMap<String, Long>();
    try
    {
      for (String line : Files.readAllLines(file))
      {
        String[] parts = line.split(":\\s*");
        if (parts.length == 2)
          kb.put(parts[0], Long.parseLong(parts[1].replace("kB", "").trim()));
      }
    }
    catch (IOException e)
    {
      throw new IPDOSException("cannot read " + file, e);
    }
    catch (NumberFormatException e)
    {
      throw new IPDOSParseException("bad figure in " + file, e);
    }
    if (!kb.containsKey("MemTotal") || !kb.containsKey("MemFree"))
      throw new IPDOSParseException("no MemTotal or MemFree in " + file);
    if (System.currentTimeMillis() - start > m_timeout)
      throw new IPDOSTimeoutException("sample took more than " + m_timeout + " ms");

    String node;
    try
    {
      node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }
    catch (IOException e)
    {
      throw new IPDOSException("no host name", e);
    }
    Map<String, Object> values = new HashMap<String, Object>();
    values.put("NODE_NAME", node);
    values.put("PHYSICAL_MEMORY", kb.get("MemTotal"));
    values.put("PHYSICAL_MEMORY_FREE", kb.get("MemFree"));
    values.put("FREE_MEMORY", kb.get("MemFree"));
    values.put("PAGE_CACHE", kb.getOrDefault("Cached", -1L));
    values.put("BUFFER_CACHE", kb.getOrDefault("Buffers", -1L));
    values.put("SWAP_TOTAL", kb.getOrDefault("SwapTotal", -1L));
    values.put("SWAP_IN_USE", kb.containsKey("SwapTotal") && kb.containsKey("SwapFree")
               ? kb.get("SwapTotal") - kb.get("SwapFree") : -1L);
    values.put("DATA_QUALITY_FLAG", 0);
    values.put("COLLECTION_TIMESTAMP", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start)));
    List<IPDOSRow> rows = Collections.singletonList(new IPDOSRow(values));
    if (m_logger != null)
      m_logger.log(Level.FINEST, "OS memory sample of " + node + ": " + values);
    return new IPDOSView(start, IPDOSView.ViewKind.MemoryMetrics, "Node Memory Metrics",
                         Collections.singleton(node),
                         Collections.singleton(new IPDOSTable("NodeMemory", rows)));
  }

  public void disconnect()
  {
    m_connected = false;
  }
}
