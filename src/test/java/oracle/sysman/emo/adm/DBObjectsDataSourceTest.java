/*
 * Exercises the database objects search against an in-memory H2 database in Oracle mode. A
 * DBObjectsDataSource built for a page, an object type and a connection runs its search for a
 * schema and a name pattern. A DBObjectsTwoDUIDataSource wrapped around it turns the name cells
 * into links to each object's page. A second test uses a proxy connection that reports only a
 * release string, to show that the search a type's descriptor carries depends on that release.
 */
package oracle.sysman.emo.adm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The database objects search: the objects of a type that match the patterns, as the type's
 * descriptor lists them, with links from the name column to the object's page.
 */
class DBObjectsDataSourceTest
{
  /**
   * Builds a dynamic proxy of an interface whose calls are all answered from the map. A call with
   * no arguments looks up the method name. A call with arguments looks up its first argument's
   * string form, so getParameter("target") answers with the value under "target". A key that is
   * not in the map yields null, which the proxy cannot return from a method with a primitive
   * return type.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
      (p, m, args) -> values.get(args == null || args.length == 0 ? m.getName() : args[0].toString()));
  }

  @Test
  void searchesTablesAndLinksTheirNamesToTheTablePage() throws Exception
  {
    // The property is set before the connection is created, and the rows asserted below are the
    // ones created through that connection. DB_CLOSE_DELAY=-1 keeps the named in-memory database
    // alive after the connection closes.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:dbobjsearch;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Of the three tables, only DEPT and EMP contain an E, so the pattern "%E%" at the search
      // leaves BONUS out.
      s.execute("CREATE SCHEMA IF NOT EXISTS SCOTT");
      s.execute("CREATE TABLE SCOTT.EMP (EMPNO INT)");
      s.execute("CREATE TABLE SCOTT.DEPT (DEPTNO INT)");
      s.execute("CREATE TABLE SCOTT.BONUS (ENAME VARCHAR(10))");

      Map<String, Object> request = new HashMap<>();
      request.put("getContextPath", "/em");
      request.put("target", "orcl");
      request.put("type", "oracle_database");
      // The page path given here appears in the link built later, as the databaseObjectsSearch
      // check shows.
      PageInfo page = new PageInfo("/database/databaseObjectsSearch", new HashMap(), new HashMap(),
                                   answering(ServletContext.class, new HashMap<>()), answering(HttpServletRequest.class, request), null);
      DBObjectsDataSource ds = new DBObjectsDataSource(page, "TABLE", conn);
      ds.search(conn, "SCOTT", "%E%", null);

      // DEPT comes before EMP although EMP was created first, so the rows come back ordered by
      // name. Column 1 holds the object name.
      assertEquals(2, ds.getRowCount());
      assertEquals("DEPT", ds.getDataAt(0, 1));
      assertEquals("EMP", ds.getDataAt(1, 1));
      DBObjectsTwoDUIDataSource ui = new DBObjectsTwoDUIDataSource(ds);
      // The link is built under /console, not under the request's /em context path. It carries the
      // object name, the schema and a view event.
      String url = ui.getUrlAt(1, 1);
      assertTrue(url.startsWith("/console/database/schema/table?"), url);
      assertTrue(url.contains("oname=EMP") && url.contains("sname=SCOTT") && url.contains("event=view"), url);
      assertTrue(url.contains("databaseObjectsSearch"), url);
      // Only the name column links; column 2 has no URL.
      assertNull(ui.getUrlAt(1, 2));

      // a type without a search of its own is refused, an unknown type has no descriptor
      DBObjectsDataSource dirs = new DBObjectsDataSource(page, "DIRECTORY_OBJECT", conn);
      // DIRECTORY_OBJECT has a descriptor, since construction succeeds, but its search throws
      // SQLException.
      assertThrows(SQLException.class, () -> dirs.search(conn, null, null, null));
      // An unknown type is refused at construction, before any search.
      assertThrows(IllegalArgumentException.class, () -> new DBObjectsDataSource(page, "NO_SUCH_TYPE", conn));
    }
  }

  @Test
  void picksTheSearchOfTheDatabaseRelease()
  {
    EMConnection v9 = (EMConnection)Proxy.newProxyInstance(EMConnection.class.getClassLoader(), new Class[] {EMConnection.class},
      (p, m, args) -> m.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(p, m, args)
                                    : "getDBVersion".equals(m.getName()) ? "9.2.0.8" : null);
    // With the 9.2 release, both TABLE and TABLESPACE get their base lists.
    assertEquals(DBObjectsSQLList.TablesList, DBObjectDescriptors.getDescriptor("TABLE", v9).getMCWInfo().getSQL());
    assertEquals(DBObjectsSQLList.TablespacesList, DBObjectDescriptors.getDescriptor("TABLESPACE", v9).getMCWInfo().getSQL());
    // The overload without a connection gives the 11g tablespace query.
    assertEquals(DBObjectsSQLList.Tablespaces11gList, DBObjectDescriptors.getDescriptor("TABLESPACE").getMCWInfo().getSQL());
  }
}
