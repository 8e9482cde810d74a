// Stand-in for the quality of service management server (the Java web container of ora.qosmserver): a JMX connector on an RMI port of this host serving the MBean oracle.dbwlm:type=DBWLMService, whose historical metrics are the samples of a file it is given.
package standin.qos;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Usage: QoSServer PORT HISTORY. HISTORY holds the metric samples the server has gathered, one
 * JSON object a line, each with its time TS (ms since the epoch, as text) and its key keyRef; a
 * query of a time range answers {"startTime":S,"endTime":E,"MD":[the samples with S &lt;= TS &lt; E]}.
 * The server speaks version 1 of the interface.
 */
public class QoSServer implements QoSServerMBean
{
  private static final int API_VERSION = 1;

  private final ObjectMapper m_mapper = new ObjectMapper();
  private final File m_history;

  public QoSServer(File history)
  {
    m_history = history;
  }

  public int exchangeAPIVersionInfo(int version, int level)
  {
    if (version < API_VERSION)
    {
      throw new IllegalArgumentException("interface version " + version + " is not supported");
    }
    return API_VERSION;
  }

  public String fetchHistoricalDataJson(long startTime, long endTime) throws Exception
  {
    ObjectNode answer = m_mapper.createObjectNode();
    answer.put("startTime", String.valueOf(startTime));
    answer.put("endTime", String.valueOf(endTime));
    ArrayNode samples = answer.putArray("MD");
    for (String line : Files.readAllLines(m_history.toPath(), StandardCharsets.UTF_8))
    {
      if (line.trim().isEmpty())
      {
        continue;
      }
      JsonNode sample = m_mapper.readTree(line);
      long ts = Long.parseLong(sample.path("TS").asText());
      if (ts >= startTime && ts < endTime)
      {
        samples.add(sample);
      }
    }
    return m_mapper.writeValueAsString(answer);
  }

  public static void main(String[] args) throws Exception
  {
    int port = Integer.parseInt(args[0]);
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    mbs.registerMBean(new QoSServer(new File(args[1])), new ObjectName("oracle.dbwlm:type=DBWLMService"));
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"), null, mbs);
    server.start();
    System.out.println("QoS server stand-in on " + server.getAddress());
    Thread.currentThread().join();
  }
}
