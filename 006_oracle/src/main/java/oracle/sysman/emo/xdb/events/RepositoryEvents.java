package oracle.sysman.emo.xdb.events;

import java.io.IOException;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.db.rsc.xdb.EventsMsg;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The event listeners of a database's XML DB repository: those of each resource configuration
 * document of the repository (the XMLType table XDB.XDB$RESCONFIG), a row per listener with its
 * description, schema, source (its Java class or PL/SQL package), language and the events it
 * handles. One is kept per connection (getInstance), so
 * that its table keeps its order between the page's requests.
 */
public class RepositoryEvents
{
  private static final String RESCONFIG_SQL =
    "SELECT OBJECT_VALUE FROM XDB.XDB$RESCONFIG";

  private static final String[] COLUMNS = { "DESCRIPTION", "SCHEMA", "SOURCE", "LANGUAGE", "EVENTS" };

  private static final Map s_instances = new WeakHashMap();
  private static final Category s_log = Category.getInstance(RepositoryEvents.class);

  private final TableUIDataSourceImpl m_table = new TableUIDataSourceImpl(new int[COLUMNS.length]);
  private Locale m_locale = Locale.getDefault();
  private boolean m_read;

  /** The events of the connection's database, read on the connection's first call and again after a failed read. */
  public static synchronized RepositoryEvents getInstance(EMConnection conn)
  {
    RepositoryEvents events = (RepositoryEvents)s_instances.get(conn);
    if (events == null)
    {
      events = new RepositoryEvents();
      events.read(conn);
      if (events.m_read)
        s_instances.put(conn, events);
    }
    return events;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** The listeners' table, its column names in the bean's locale. */
  public TableUIDataSourceImpl getEventDataSourceUI()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(EventsMsg.class.getName(), m_locale);
    String[] names = new String[COLUMNS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = bundle.getString(COLUMNS[i]);
    m_table.setColumnNames(names);
    return m_table;
  }

  /** Reads the listeners of every resource configuration; a document that cannot be read is logged and passed over. */
  private void read(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(RESCONFIG_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String document = rs.getSQLXML(1).getString();
        try
        {
          addListeners(document);
        }
        catch (SAXException | IOException | ParserConfigurationException e)
        {
          s_log.warn("resource configuration cannot be read: " + document, e);
        }
      }
      m_read = true;
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the repository's resource configurations", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Adds a row for each listener (ResConfig/event-listeners/listener) of the document. */
  private void addListeners(String document)
    throws SAXException, IOException, ParserConfigurationException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    NodeList listeners = factory.newDocumentBuilder().parse(new InputSource(new StringReader(document)))
      .getElementsByTagNameNS("*", "listener");
    for (int i = 0; i < listeners.getLength(); i++)
    {
      Element listener = (Element)listeners.item(i);
      StringBuffer events = new StringBuffer();
      NodeList handled = child(listener, "events") == null ? null : child(listener, "events").getChildNodes();
      for (int j = 0; handled != null && j < handled.getLength(); j++)
        if (handled.item(j).getNodeType() == Node.ELEMENT_NODE)
          events.append(events.length() > 0 ? ", " : "").append(handled.item(j).getLocalName());
      int row = m_table.getRowCount();
      m_table.addRows(1);
      String[] values = { text(listener, "description"), text(listener, "schema"), text(listener, "source"),
                          text(listener, "language"), events.toString() };
      for (int col = 0; col < values.length; col++)
        m_table.setDataAt(row, col, values[col]);
    }
  }

  private static Element child(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName()))
        return (Element)n;
    return null;
  }

  private static String text(Element parent, String name)
  {
    Element e = child(parent, name);
    return e == null ? null : e.getTextContent().trim();
  }
}
