/*
 * Exercises OXQDataSource: setting and reading properties, which names it accepts, its log writer,
 * and the connections it hands out.
 */
package oracle.xml.xquery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Properties;

import javax.xml.xquery.XQException;

import oracle.xml.xquery.xqjimpl.OXQCConnection;

import org.junit.jupiter.api.Test;

/** The XQuery data source: the properties it takes (hidden ones too), its log writer, its connections. */
class OXQDataSourceTest
{
  @Test
  void propertiesLogWriterAndConnections() throws Exception
  {
    OXQDataSource ds = new OXQDataSource();
    ds.setProperty(OXQDataSource.DEBUG_MODE, "true");
    // This property is set from a literal URI rather than a constant on the class, and setProperty
    // accepts it.
    ds.setProperty("http://xmlns.oracle.com/xdk/xquery/enable-async", "true");
    assertEquals("true", ds.getProperty(OXQDataSource.DEBUG_MODE));
    // Exactly six names are reported, and IMPORT_SHARING is one of them.
    assertEquals(6, ds.getSupportedPropertyNames().length);
    assertTrue(Arrays.asList(ds.getSupportedPropertyNames()).contains(OXQDataSource.IMPORT_SHARING));
    // An unsupported name throws an XQException carrying code XQJ-0691.
    XQException e = assertThrows(XQException.class, () -> ds.setProperty("http://example.com/other", "x"));
    assertEquals("XQJ-0691: The property is not supported.", e.getMessage());
    // A null Properties is refused with an XQException.
    assertThrows(XQException.class, () -> ds.setProperties(null));

    // There is no log writer until one is set, and afterwards the same object is returned.
    assertNull(ds.getLogWriter());
    PrintWriter log = new PrintWriter(new StringWriter());
    ds.setLogWriter(log);
    assertSame(log, ds.getLogWriter());

    assertTrue(ds.getConnection() instanceof OXQCConnection);
    // The no-argument form and the user-and-password form return different connection objects.
    assertNotSame(ds.getConnection(), ds.getConnection("scott", "tiger"));
    // A null JDBC connection is refused.
    assertThrows(XQException.class, () -> ds.getConnection((java.sql.Connection)null));

    Properties p = new Properties();
    p.setProperty(OXQDataSource.PESSIMISTIC_TYPE_CHECKING, "false");
    // Properties passed to the constructor can be read back through getProperty.
    assertEquals("false", new OXQDataSource(p).getProperty(OXQDataSource.PESSIMISTIC_TYPE_CHECKING));
  }
}
