package oracle.sysman.emo.perf.bean.spia.xml;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an analysis task's XML report (see Report) into its XmlParseable objects: the object of
 * an element is made, by the class name its parent's childTypes gives for its tag, when its start
 * tag is read, and handed to its parent when its end tag is read. An element its parent names no
 * class for is skipped with its children.
 */
public class ReportHandler
    extends DefaultHandler
{
  /** The format of the dates in a report. */
  static final String DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";

  private final Stack m_open = new Stack();
  private Report m_report;
  private int m_skipped = 0;

  /** The report that the source holds. */
  public static Report parseReport(InputSource source)
      throws SAXException, IOException
  {
    ReportHandler handler = new ReportHandler();
    try
    {
      SAXParserFactory.newInstance().newSAXParser().parse(source, handler);
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    if (handler.m_report == null)
      throw new SAXException("The report has no " + Report.TAGNAME + " element");
    return handler.m_report;
  }

  /** A date of the report (MM/dd/yyyy HH:mm:ss); none (null or empty) is null. */
  public static Date parseDateFromReport(String date)
      throws ParseException
  {
    if (date == null || date.length() == 0)
      return null;
    return new SimpleDateFormat(DATE_FORMAT).parse(date);
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
      throws SAXException
  {
    if (m_skipped > 0)
    {
      m_skipped++;
      return;
    }
    XmlParseable element;
    if (m_open.isEmpty())
    {
      if (!Report.TAGNAME.equals(qName))
        throw new SAXException("The report starts with " + qName + ", not " + Report.TAGNAME);
      element = m_report = new Report();
    }
    else
    {
      String className = (String)((XmlParseable)m_open.peek()).childTypes().get(qName);
      if (className == null)
      {
        m_skipped = 1;
        return;
      }
      try
      {
        element = (XmlParseable)Class.forName(className).newInstance();
      }
      catch (Exception e)
      {
        throw new SAXException("Cannot make the " + qName + " element's " + className, e);
      }
    }
    element.init(atts);
    m_open.push(element);
  }

  public void endElement(String uri, String localName, String qName)
      throws SAXException
  {
    if (m_skipped > 0)
    {
      m_skipped--;
      return;
    }
    XmlParseable element = (XmlParseable)m_open.pop();
    if (!m_open.isEmpty())
      ((XmlParseable)m_open.peek()).addSubElement(element);
  }

  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
    if (m_skipped == 0 && !m_open.isEmpty())
      ((XmlParseable)m_open.peek()).characters(ch, start, length);
  }
}
