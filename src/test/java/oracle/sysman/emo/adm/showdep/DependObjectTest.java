/*
 * Checks the Show Dependencies walk against HR tables, an index, a view and a synonym created in
 * an in-memory H2 database. There are three searches: what needs HR.DEPT, what the synonym STAFF
 * needs, and what needs a name that has no object. One ShowdepBean carries the page, the
 * connection, the object name and the target context. Each DependObject is built from that bean
 * with a type and schema, filled by initializeDependenciesTable, and read back through its table
 * data source. The bean is reused, so its name must be set before each DependObject is made.
 */
package oracle.sysman.emo.adm.showdep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * Show Dependencies over the stand-in database's dictionary: the walk through what an object
 * needs and what needs it, directly and through the objects found, each listed once with a link
 * to its page where it has one.
 */
class DependObjectTest
{
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    // Each call answers from the map. The key is the method name when there are no arguments,
    // otherwise the first argument's string form, so getParameter("oname") returns "DEPT". A
    // missing key gives null, which fails for any method that returns a primitive.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                                     (p, m, args) -> values.get(args == null ? m.getName() : args[0].toString()));
  }

  private static List<String> rows(SimpleTableUIDataSource table)
  {
    List<String> rows = new ArrayList<>();
    // Joins the first two columns of each row into one string, such as "HR.EMP TABLE", so rows can
    // be found with indexOf or compared as a whole list.
    for (int i = 0; i < table.getRowCount(); i++)
      rows.add(table.getDataAt(i, 0) + " " + table.getDataAt(i, 1));
    return rows;
  }

  @Test
  void dependentsAndDependenciesWalkedThroughTheObjectsFound() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its last connection closes,
    // until the JVM ends or it is emptied.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:showdep;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE SCHEMA HR");
      s.execute("CREATE TABLE HR.DEPT (DEPTNO INT CONSTRAINT DEPT_PK PRIMARY KEY, DNAME VARCHAR(30))");
      s.execute("CREATE TABLE HR.EMP (EMPNO INT CONSTRAINT EMP_PK PRIMARY KEY, DEPTNO INT CONSTRAINT EMP_DEPT_FK REFERENCES HR.DEPT)");
      s.execute("CREATE INDEX HR.EMP_DEPT_IX ON HR.EMP (DEPTNO)");
      s.execute("CREATE VIEW HR.EMP_V AS SELECT EMPNO FROM HR.EMP");
      s.execute("CREATE SYNONYM HR.STAFF FOR HR.EMP_V");
      // Ties the view EMP_V to the table EMP. The order check below needs the walk to reach EMP_V,
      // and through it the synonym STAFF.
      s.execute("INSERT INTO SYS.STANDIN$DEPENDENCIES VALUES ('HR', 'EMP_V', 'VIEW', 'HR', 'EMP', 'TABLE')");

      Map<String, Object> request = new HashMap<>();
      request.put("oname", "DEPT");
      request.put("sname", "HR");
      request.put("otype", "TABLE");
      PageInfo page = new PageInfo("/database/showdep/showDependencies", new HashMap(), new HashMap(),
                                   answering(ServletContext.class, new HashMap<>()), answering(HttpServletRequest.class, request), null);
      ShowdepBean bean = new ShowdepBean(page);
      bean.setName("DEPT");
      bean.setEMConnection(conn);
      AdminObjectContext context = new AdminObjectContext();
      context.setContextAttribute("target", "orcl");
      context.setContextAttribute("type", "oracle_database");
      bean.setContext(context);

      DependObject dept = new DependObject(bean, Locale.ENGLISH, "TABLE", "HR");
      // false asks for what needs the object. The synonym case below passes true and reads the
      // dependencies table instead.
      dept.initializeDependenciesTable(false);
      SimpleTableUIDataSource dependents = dept.getDependentsTable();
      // the key, the table whose foreign key refers to it, then what needs that table, breadth first
      List<String> found = rows(dependents);
      int key = found.indexOf("HR.DEPT_PK PRIMARY KEY");
      int emp = found.indexOf("HR.EMP TABLE");
      int synonym = found.indexOf("HR.STAFF SYNONYM");
      // indexOf gives -1 for a missing row. Requiring key >= 0 and a strictly rising chain
      // therefore also proves that EMP, EMP_V and STAFF are all present.
      assertTrue(key >= 0 && key < emp && emp < found.indexOf("HR.EMP_V VIEW") && found.indexOf("HR.EMP_V VIEW") < synonym,
                 found.toString());
      assertTrue(found.containsAll(List.of("HR.EMP_PK PRIMARY KEY", "HR.EMP_DEPT_IX INDEX")), found.toString());
      // The count message must agree with the number of rows read, including rows reached only
      // through EMP.
      assertEquals("Dependents found: " + found.size(), dept.getNumDependents());
      assertTrue(dependents.getUrlAt(emp, 0).contains("oname=EMP") && dependents.getUrlAt(emp, 0).contains("sname=HR"),
                 dependents.getUrlAt(emp, 0));
      // The key row has no page to link to, unlike the EMP table row above, whose link carries its
      // name and schema.
      assertNull(dependents.getUrlAt(key, 0));

      // the synonym needs the view, which needs the table; the table itself needs nothing here
      bean.setName("STAFF");
      DependObject staff = new DependObject(bean, Locale.ENGLISH, "SYNONYM", "HR");
      staff.initializeDependenciesTable(true);
      // EMP needs nothing here, so the walk stops after two rows, in the order it met them.
      assertEquals(List.of("HR.EMP_V VIEW", "HR.EMP TABLE"), rows(staff.getDependenciesTable()));

      // a table that nothing needs: one row saying so
      bean.setName("NOSUCH");
      DependObject none = new DependObject(bean, Locale.ENGLISH, "TABLE", "HR");
      none.initializeDependenciesTable(false);
      // With an empty second column, rows() yields "No items found" plus a space plus "", which
      // leaves the trailing space.
      assertEquals(List.of("No items found "), rows(none.getDependentsTable()));
      // Empties the database, which DB_CLOSE_DELAY=-1 would otherwise keep for later tests sharing
      // its name.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Puts back the URL property as it was, or removes it if it was unset.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
