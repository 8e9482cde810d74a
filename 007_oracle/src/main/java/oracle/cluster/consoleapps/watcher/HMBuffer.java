package oracle.cluster.consoleapps.watcher;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The historical metrics of the quality of service management gathered for the document of the
 * watcher: the metrics of each performance class (by its key) and the resource use of each
 * "#"-keyed pair, in the order they came, written as the script historical.js, which assigns them
 * to the variable historicalMetrics (a value missing is the string "NaN").
 */
public class HMBuffer
{
  private static final String VARIABLE = "historicalMetrics";

  private final ObjectMapper m_mapper = new ObjectMapper();
  private final Path m_file;
  private final ObjectNode m_root;
  private final ObjectNode m_metrics;
  private final ObjectNode m_resources;

  /**
   * @param clusterName the cluster whose metrics they are
   * @param file the script to write
   * @param zone the time zone of the document's reader
   * @param start the start of the metrics' time range (UTC)
   */
  public HMBuffer(String clusterName, Path file, ZoneId zone, ZonedDateTime start)
  {
    m_file = file;
    m_root = m_mapper.createObjectNode();
    m_root.put("clusterName", clusterName);
    m_root.put("timeZone", zone.getId());
    m_root.put("startTime", start.format(DateTimeFormatter.ISO_DATE_TIME));
    m_metrics = m_root.putObject("metrics");
    m_resources = m_root.putObject("resources");
  }

  private static ArrayNode series(ObjectNode parent, String key)
  {
    return parent.has(key) ? (ArrayNode) parent.get(key) : parent.putArray(key);
  }

  /**
   * Adds a sample of a performance class: its response time against the objective (rcs),
   * availability (av), response time (rco) and performance satisfaction metric (psm).
   */
  public void addMetric(String ts, String key, Double rcs, Double av, Double rco, Double psm)
  {
    ObjectNode s = series(m_metrics, key).addObject();
    s.put("ts", ts);
    s.put("rcs", rcs);
    s.put("av", av);
    s.put("rco", rco);
    s.put("psm", psm);
  }

  /**
   * Adds a sample of the resource use of the pair of a resource key: its response times,
   * availability and latency, and for cpu, gc and io the use (RU) and wait (RW).
   */
  public void addResource(String ts, String first, String second, Double rcs, Double rco, Double av, Double lat,
                          Double cpuRU, Double cpuRW, Double gcRU, Double gcRW, Double ioRU, Double ioRW)
  {
    ObjectNode s = series(m_resources, first + "#" + second).addObject();
    s.put("ts", ts);
    s.put("rcs", rcs);
    s.put("rco", rco);
    s.put("av", av);
    s.put("lat", lat);
    s.putObject("cpu").put("ru", cpuRU).put("rw", cpuRW);
    s.putObject("gc").put("ru", gcRU).put("rw", gcRW);
    s.putObject("io").put("ru", ioRU).put("rw", ioRW);
  }

  /**
   * Writes the script.
   */
  public void createFile() throws IOException
  {
    String json = m_mapper.writerWithDefaultPrettyPrinter().writeValueAsString(m_root);
    Files.write(m_file, ("var " + VARIABLE + " = " + json + ";\n").getBytes(StandardCharsets.UTF_8));
  }
}
