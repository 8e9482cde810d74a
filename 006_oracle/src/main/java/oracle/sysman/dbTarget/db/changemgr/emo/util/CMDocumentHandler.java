package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one row of a metadata document (the metadata API's ROW, e.g. ROW/TABLE_T/SCHEMA_OBJ) for
 * a parser worker (ParserWorkerThread): which object it defines (the owner and name of its
 * SCHEMA_OBJ, of the base object BASE_OBJ for a dependent such as a comment with its column
 * COLNAME, or the NAME or ROLE of an object outside the schemas) and when its definition last
 * changed (MTIME, in the session's date format YYYY-MM-DD HH24:MI:SS). At the end of the row the
 * parse stops with SAXException("Done parsing"), upon which the worker calls processDocument: the
 * row's DDL is made with the processor's current stylesheet, its key (CMIOUtils.getEncodedKey)
 * computed, and the object reported to the processor (reportParseResult).
 */
class CMDocumentHandler extends DefaultHandler
{
  static final String DONE_PARSING = "Done parsing";

  /** The row's whole text, which the worker sets before the parse. */
  String rowXml;

  private CMProcessor m_cmp;
  private boolean m_isSchemaType;
  private String m_oneType;
  private int m_flag;
  private Connection m_srcConn;

  private final StringBuilder m_text = new StringBuilder();
  private final StringBuilder m_path = new StringBuilder();
  private String m_schema;
  private String m_name;
  private String m_column;
  private String m_mtime;

  void setIsSchemaType(boolean isSchemaType)
  {
    m_isSchemaType = isSchemaType;
  }

  void setOneType(String oneType)
  {
    m_oneType = oneType;
  }

  void setFlag(int flag)
  {
    m_flag = flag;
  }

  /** The source database of the row. */
  void setSourceConnection(Connection srcConn)
  {
    m_srcConn = srcConn;
  }

  Connection getSourceConnection()
  {
    return m_srcConn;
  }

  void registerCMProcessor(CMProcessor cmp)
  {
    m_cmp = cmp;
  }

  public void startDocument()
  {
    m_path.setLength(0);
    m_schema = null;
    m_name = null;
    m_column = null;
    m_mtime = null;
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    m_path.append('/').append(qName);
    m_text.setLength(0);
  }

  public void characters(char[] ch, int start, int length)
  {
    m_text.append(ch, start, length);
  }

  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    String path = m_path.toString();
    String text = m_text.toString().trim();
    m_text.setLength(0);
    // the element's place under the row's object: ROWSET/ROW/<TYPE>_T/...
    String inObject = path.replaceFirst("^(/ROWSET)?/ROW/[^/]+", "");
    if (inObject.equals("/SCHEMA_OBJ/OWNER_NAME") || inObject.equals("/BASE_OBJ/OWNER_NAME"))
      m_schema = text;
    else if (inObject.equals("/SCHEMA_OBJ/NAME") || inObject.equals("/BASE_OBJ/NAME"))
      m_name = text;
    else if (inObject.equals("/SCHEMA_OBJ/MTIME"))
      m_mtime = text;
    else if (inObject.equals("/COLNAME"))
      m_column = text;
    else if ((inObject.equals("/NAME") || inObject.equals("/ROLE")) && m_name == null)
      m_name = text;
    m_path.setLength(m_path.length() - qName.length() - 1);
    if (qName.equals("ROW"))
      throw new SAXException(DONE_PARSING);
  }

  /** The type code of the row's object (CMProcessor.TABLE_MATCH ...), from the type fetched. */
  private int getTypeCode()
  {
    // PACKAGE fetches a package's specification and body in one document
    if ("PACKAGE".equals(m_oneType))
      return CMProcessor.PACKAGE_MATCH;
    return CMProcessor.MDAPITypeToIntType(m_oneType);
  }

  /**
   * Reports the row read to the processor, with the key of the DDL that the processor's current
   * stylesheet makes of it; a row whose DDL cannot be made fails the run.
   */
  void processDocument()
  {
    int type = getTypeCode();
    String schema = m_isSchemaType ? m_schema : null;
    Timestamp mtime = null;
    if (m_mtime != null && m_mtime.length() > 0)
    {
      try
      {
        mtime = Timestamp.valueOf(m_mtime);
      }
      catch (IllegalArgumentException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("CMDocumentHandler: MTIME not in the session's date format: " + m_mtime);
      }
    }
    String hashKey = null;
    try
    {
      String ddl = m_cmp.generateDDL(new StringReader(rowXml));
      hashKey = CMIOUtils.getEncodedKey(ddl);
    }
    catch (Throwable t)
    {
      m_cmp.fail(CMProcessor.INTERNAL_ERROR,
                 "Caught Throwable in CMDocumentHandler while obtaining the hash key for "
                     + m_oneType + " " + schema + "." + m_name + ": " + t.toString());
    }
    try
    {
      m_cmp.reportParseResult(m_flag, type, schema, m_name, mtime, hashKey, rowXml, m_column);
    }
    catch (SQLException e)
    {
      m_cmp.fail(e);
      m_cmp.fail(CMProcessor.SQL_ERROR, "Recording " + m_oneType + " " + schema + "." + m_name
                     + " failed: " + e.getMessage());
    }
  }

  private static final Category s_log = Category.getInstance(CMDocumentHandler.class);
}
