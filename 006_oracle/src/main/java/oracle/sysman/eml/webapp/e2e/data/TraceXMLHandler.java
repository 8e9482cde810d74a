package oracle.sysman.eml.webapp.e2e.data;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the trace documents of a played back transaction into its trace results (TraceResults).
 * A document holds what one application server (JVM) traced for the execution context id (ecid):
 * each request it served, with the components it entered (type, noun, sensor) nested in the order
 * they called each other, each with the times (milliseconds) it was entered and left; a JDBC
 * statement may carry its SQL text, a JDBC connection its data source, schema and the time taken
 * to open it (dataSource, schema, connTime):
 * <pre>
 * &lt;trace ecid="..." jvm="1" truncated="false"&gt;
 *   &lt;request url="http://host:port/app/page" start="1000" end="1250"&gt;
 *     &lt;node type="OC4J_SERVLET" noun="/app/page" sensor="service" start="1005" end="1240"&gt;
 *       &lt;node type="JDBC_STATEMENT" noun="stmt1" sensor="Execute" start="1010" end="1100" sql="..."/&gt;
 *     &lt;/node&gt;
 *   &lt;/request&gt;
 * &lt;/trace&gt;
 * </pre>
 * A component entered again under the same caller is the same node, opened once more. A request
 * or component without the time it was left is closed at the last time its trace shows, and the
 * request counts as incomplete. The console's own requests (to the console's host, port and
 * path) are no part of the transaction and are left out. A document that cannot be read marks
 * the results' data invalid.
 */
public class TraceXMLHandler extends DefaultHandler
{
  private static final Category m_log = Category.getInstance("console.csm.target");

  private TraceResults m_results;
  private String m_omsHost;
  private String m_omsPort;
  private String m_omsBasePath;

  // the document being read
  private boolean m_skipDocument;
  private int m_jvmId;
  private final ArrayList m_nodes = new ArrayList();
  private final ArrayList m_endTimes = new ArrayList();
  private long m_lastTime;
  private boolean m_incomplete;

  public void setOMSHostName(String host) { m_omsHost = host; }
  public void setOMSPort(String port) { m_omsPort = port; }
  public void setOMSBasePath(String basePath) { m_omsBasePath = basePath; }

  /** The results the documents read are added to (those of earlier fetches of the ecid). */
  public void setTraceResultsObj(TraceResults results) { m_results = results; }

  /** The results read so far, or null when no document named its ecid. */
  public TraceResults getTraceResults() { return m_results; }

  /** Reads one trace document (its text). */
  public void parseXML(String xml)
  {
    parse(new InputSource(new StringReader(xml)));
  }

  /** Reads one trace document. */
  public void parse(InputSource source)
  {
    m_nodes.clear();
    m_endTimes.clear();
    m_skipDocument = false;
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setNamespaceAware(false);
      factory.newSAXParser().parse(source, this);
    }
    catch (Exception e)
    {
      m_log.error("Trace document unreadable: " + e.getMessage());
      if (m_results != null)
        m_results.setIsInvalidData(true);
    }
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
  {
    if (m_skipDocument)
      return;
    if ("trace".equals(qName))
    {
      String ecid = attrs.getValue("ecid");
      if (ecid == null)
        throw new SAXException("trace without ecid");
      if (m_results == null)
        m_results = new TraceResults(ecid);
      else if (!ecid.equals(m_results.getECID()))
      {
        m_log.error("Trace of ecid " + ecid + " in the results of ecid " + m_results.getECID());
        m_results.setIsInvalidData(true);
        m_skipDocument = true;
        return;
      }
      String jvm = attrs.getValue("jvm");
      m_jvmId = jvm == null ? 0 : (int)toTime(jvm);
      if ("true".equals(attrs.getValue("truncated")))
        m_results.setIsTraceTruncated(true);
      return;
    }
    if (m_results == null)
      throw new SAXException(qName + " outside a trace");
    try
    {
      long start = toTime(attrs.getValue("start"));
      m_lastTime = Math.max(m_lastTime, start);
      String end = attrs.getValue("end");
      J2EEComponent node;
      if ("request".equals(qName))
      {
        if (!m_nodes.isEmpty())
          throw new SAXException("request inside a request");
        node = new J2EEComponent(attrs.getValue("url"), start, true);
        m_incomplete = false;
        m_lastTime = start;
      }
      else if ("node".equals(qName))
      {
        if (m_nodes.isEmpty())
          throw new SAXException("node outside a request");
        J2EEComponent parent = (J2EEComponent)m_nodes.get(m_nodes.size() - 1);
        String type = attrs.getValue("type");
        String noun = attrs.getValue("noun");
        String sensor = attrs.getValue("sensor");
        node = parent.getChildNode(type, noun);
        if (node != null && !node.getIsOpen())
          node.resetStartTime(sensor, start);
        else
        {
          node = newComponent(type, noun, sensor, start);
          parent.addChildNode(node);
        }
        if (attrs.getValue("sql") != null)
          m_results.setSQLStmt(noun, attrs.getValue("sql"));
        if (node instanceof JDBCConnection)
        {
          JDBCConnection conn = (JDBCConnection)node;
          conn.setDataSource(attrs.getValue("dataSource"));
          conn.setConnSchema(attrs.getValue("schema"));
          if (attrs.getValue("connTime") != null)
            conn.setConnectionTime(toTime(attrs.getValue("connTime")));
        }
      }
      else
        throw new SAXException("unknown element " + qName);
      m_nodes.add(node);
      m_endTimes.add(end == null ? null : Long.valueOf(toTime(end)));
    }
    catch (SAXException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new SAXException(e.getMessage(), e);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    if (m_skipDocument || "trace".equals(qName))
      return;
    J2EEComponent node = (J2EEComponent)m_nodes.remove(m_nodes.size() - 1);
    Long end = (Long)m_endTimes.remove(m_endTimes.size() - 1);
    if (end == null)
      m_incomplete = true;
    long endTime = end == null ? m_lastTime : end.longValue();
    m_lastTime = Math.max(m_lastTime, endTime);
    node.closeNode(endTime);
    if (m_nodes.isEmpty())
    {
      if (isConsoleRequest(node.getName()))
        return;
      URLDataItem item = new URLDataItem(node, m_jvmId);
      m_results.addURL(item);
      if (m_incomplete)
        m_results.addIncompleteURL(item);
    }
  }

  private static J2EEComponent newComponent(String type, String noun, String sensor, long start) throws Exception
  {
    int typeInt = J2EEComponent.getType(type);
    if (typeInt == J2EEComponent.JDBC_STATEMENT_TYPE)
      return new JDBCStatement(type, noun, sensor, start);
    if (typeInt == J2EEComponent.JDBC_CONNECTION_TYPE)
      return new JDBCConnection(type, noun, sensor, start);
    return new J2EEComponent(type, noun, sensor, start);
  }

  private static long toTime(String value) throws SAXException
  {
    try
    {
      return Long.parseLong(value.trim());
    }
    catch (Exception e)
    {
      throw new SAXException("not a number: " + value);
    }
  }

  /** Whether the request went to the console itself (its host and port, under its path). */
  private boolean isConsoleRequest(String url)
  {
    if (m_omsHost == null || m_omsBasePath == null)
      return false;
    try
    {
      URL u = new URL(url);
      String port = String.valueOf(u.getPort() < 0 ? u.getDefaultPort() : u.getPort());
      return u.getHost().equalsIgnoreCase(m_omsHost) && port.equals(m_omsPort)
             && u.getPath().startsWith(m_omsBasePath);
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
