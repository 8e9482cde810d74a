package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of metric element
 */
public class Metric
    implements XmlParseable
{
  /**
   * Initialize this object
   */
  public void init(Attributes atts) throws SAXException
 {}

  /**
   * Set value
   * @param value
   */
  public void setValue(String value)
  {
    // Metric reads no attributes (init is empty), so the element carries only its text. The text
    // is stored as given, untrimmed.
    m_value = value;
  }

  /**
   * Get value
   * @return value
   */
  public String getValue()
  {
    // Null is returned as "", so a metric with no text reads as empty rather than null.
    return (m_value == null) ? "" : m_value;
  }

  /**
   * Get tag name
   * @return tag name
   */
  public String getTagName()
  {
    return TAGNAME;
  }

  /**
   * Get child types
   * @return null
   */
  public Map childTypes()
  {
    // No child types are declared; any children are ignored by addSubElement.
    return null;
  }

  /**
   * Metric has no subelements; children are ignored
   * @param child
   */
  public void addSubElement(XmlParseable child)
      throws SAXException
  {
  }

  /**
   * Create the PCDATA
   * @param ch Character array
   * @param start Start position
   * @param length Length to process
   */
  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
    // Each callback appends its fragment to the text collected so far.
    String text = new String(ch, start, length);
    setValue((m_value == null) ? text : m_value + text);
  }

  /**
   * TAG name
   */
  static final String TAGNAME = "metric";


  /**
   * Member variable
   */
  private String m_value = null;

  // Public Static Members

  /**
   * Elapsed time metric.
   */
  public static final String METRIC_TYPE_ELAPSED_TIME = "elapsed_time";
  /**
   * Parsing time metric.
   */
  public static final String METRIC_TYPE_PARSE_TIME = "parse_time";
  /**
   * Execute elapsed time metric.
   */
  public static final String METRIC_TYPE_EXECUTE_ELAPSED_TIME =
      "execute_elapsed_time";
  /**
   * Elapsed execution time metric.
   */
  public static final String METRIC_TYPE_EXEC_ELAPSED = "exec_elapsed";
  /**
   * Execute CPU time metric.
   */
  public static final String METRIC_TYPE_EXECUTE_CPU_TIME = "execute_cpu_time";
  /**
   * CPU execution time metric
   */
  public static final String METRIC_TYPE_EXEC_CPU = "exec_cpu";
  /**
   * CPU time metric
   */
  public static final String METRIC_TYPE_CPU_TIME = "cpu_time";
  /**
   * Buffer gets metric
   */
  public static final String METRIC_TYPE_BUFFER_GETS = "buffer_gets";
  /**
   * Disk reads metric
   */
  public static final String METRIC_TYPE_DISK_READS = "disk_reads";
  /**
   * Reads metric
   */
  public static final String METRIC_TYPE_READS = "reads";
  /**
   * Direct Writes metric
   */
  public static final String METRIC_TYPE_DIRECT_WRITES = "direct_writes";
  /**
   * Writes metric
   */
  public static final String METRIC_TYPE_WRITES = "writes";
  /**
   * Rows processed metric
   */
  public static final String METRIC_TYPE_ROWS_PROCESSED = "rows_processed";
  /**
   * Rows metric
   */
  public static final String METRIC_TYPE_ROWS = "rows";
  /**
   * Number of fetches metric.
   */
  public static final String METRIC_TYPE_FETCHES = "fetches";
  /**
   * Number of executions metric.
   */
  public static final String METRIC_TYPE_EXECUTIONS = "executions";
  /**
   * End of fetch count metric.
   */
  public static final String METRIC_TYPE_END_OF_FETCH_COUNT = "end_of_fetch_count";
  /**
   * Optimizer Cost
   */
  public static final String METRIC_TYPE_OPTIMIZER_COST = "optimizer_cost";
  /**
   * Cost
   */
  public static final String METRIC_TYPE_COST = "cost";
}
