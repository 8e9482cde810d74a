package oracle.sysman.emo.perf.bean.autosta.xml;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the automatic SQL tuning summary report (the database's report 'sqltune', 'auto_summary'):
 * <pre>
 *   &lt;report&gt;
 *     &lt;stat name="executions"&gt;2&lt;/stat&gt; ...
 *     &lt;histogram name="response_time"&gt;&lt;bucket label="..." count="3"/&gt; ...&lt;/histogram&gt;
 *     &lt;histogram name="benefit"&gt; ... &lt;/histogram&gt;
 *     &lt;profile object_id="12"/&gt; ...
 *   &lt;/report&gt;
 * </pre>
 */
public class ReportHandler extends DefaultHandler
{
  private static final Category s_log = Category.getInstance("em.db.adm.autosta");

  static final String RESPONSE_TIME = "response_time";
  static final String BENEFIT = "benefit";

  private final ArrayList m_responseTime = new ArrayList();
  private final ArrayList m_benefit = new ArrayList();
  private final HashMap m_stats = new HashMap();
  private final Vector m_profiles = new Vector();

  private ArrayList m_histogram;
  private String m_stat;
  private StringBuffer m_text;

  /**
   * The report's data by position: 0 the pre-tuning response time histogram and 1 the tuning
   * benefit histogram (rows of a label and a number), 2 the statistics by name (their text), 3 the
   * objects (Long) whose SQL profile is recommended. No report (null) gives empty ones; a report
   * that cannot be read is logged and gives what was read of it.
   */
  public static ArrayList getChartData(Reader reader)
  {
    ReportHandler handler = new ReportHandler();
    if (reader != null)
    {
      try
      {
        SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(reader), handler);
      }
      catch (SAXException | IOException | ParserConfigurationException e)
      {
        s_log.error("cannot read the automatic SQL tuning report", e);
      }
    }
    ArrayList charts = new ArrayList();
    charts.add(handler.m_responseTime.toArray(new Object[0][]));
    charts.add(handler.m_benefit.toArray(new Object[0][]));
    charts.add(handler.m_stats);
    charts.add(handler.m_profiles);
    return charts;
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    if ("histogram".equals(qName))
    {
      String name = atts.getValue("name");
      m_histogram = RESPONSE_TIME.equals(name) ? m_responseTime : BENEFIT.equals(name) ? m_benefit : null;
    }
    else if ("bucket".equals(qName) && m_histogram != null)
    {
      m_histogram.add(new Object[] {atts.getValue("label"), Double.valueOf(atts.getValue("count"))});
    }
    else if ("stat".equals(qName))
    {
      m_stat = atts.getValue("name");
      m_text = new StringBuffer();
    }
    else if ("profile".equals(qName))
    {
      m_profiles.add(Long.valueOf(atts.getValue("object_id")));
    }
  }

  public void characters(char[] ch, int start, int length)
  {
    if (m_text != null)
      m_text.append(ch, start, length);
  }

  public void endElement(String uri, String localName, String qName)
  {
    if ("stat".equals(qName) && m_stat != null)
    {
      m_stats.put(m_stat, m_text.toString().trim());
      m_stat = null;
      m_text = null;
    }
    else if ("histogram".equals(qName))
    {
      m_histogram = null;
    }
  }
}
