/*
 * Checks MasterGroupCommandUtil's steps for adding objects to master group SALES_MG against HR
 * tables in an in-memory H2 database. Rows chosen in a SelectedObjectList go through addObjects
 * into an AddObjectBean. checkForPrimaryKeys then fills the bean's key columns and column lists
 * for each table, saveSelectedObjToMG moves the bean's objects into a MasterGroup, and
 * populateRepObjectsList lists them. The bean's maps are keyed by owner and table name joined with
 * '?', as in HR?EMP. The second test has a table and key constraint of the same names in another
 * schema, and checks that only the chosen table's own key is read.
 */
package oracle.sysman.emo.dist.advRepl.masterGrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.dist.advRepl.util.AddObjectBean;
import oracle.sysman.emo.dist.advRepl.util.SelectedObjectList;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * Adding objects to a master group: the chosen objects, the key columns of each table (the
 * replication key, else the primary key, else none with the table's columns offered), and the
 * group's objects listed.
 */
class MasterGroupCommandUtilTest
{
  @Test
  void objectsAddedWithTheirTablesKeys() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections until the JVM
    // ends.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:mastergrp;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "repadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE SCHEMA HR");
      s.execute("CREATE TABLE HR.EMP (EMPNO INT CONSTRAINT EMP_PK PRIMARY KEY, ENAME VARCHAR(30))");
      s.execute("CREATE TABLE HR.AUDIT_LOG (AT TIMESTAMP, TEXT VARCHAR(200))");
      s.execute("CREATE TABLE HR.DEPT (DEPTNO INT CONSTRAINT DEPT_PK PRIMARY KEY, DNAME VARCHAR(30))");
      // DEPT has both a primary key and a replication key column. The DNAME row decides its key
      // below, instead of DEPTNO.
      s.execute("INSERT INTO SYS.STANDIN$REPKEY_COLUMNS VALUES ('HR', 'DEPT', 'DNAME')");

      MasterGroupCommandUtil util = MasterGroupCommandUtil.getInstance();
      SelectedObjectList found = new SelectedObjectList();
      // Each row is owner, name and type, in the column order that putDataAt fills.
      String[][] rows = {{"HR", "EMP", "TABLE"}, {"HR", "AUDIT_LOG", "TABLE"}, {"HR", "DEPT", "TABLE"}, {"HR", "EMP_PKG", "PACKAGE"}};
      for (int i = 0; i < rows.length; i++)
      {
        // A row must be added before putDataAt can write to its index.
        found.addARow();
        for (int c = 0; c < 3; c++)
          found.putDataAt(i, c, rows[i][c]);
      }
      AddObjectBean add = new AddObjectBean();
      // The indices of the rows chosen, here all four, including the package.
      util.addObjects(conn, found, new MasterGroup("SALES_MG"), add, List.of(0, 1, 2, 3));
      // Receives the messages, if any, from the key check that follows.
      Hashtable errors = new Hashtable();
      // a table without a key: none is set, its columns are offered
      assertTrue(util.checkForPrimaryKeys(conn, add, errors), errors.toString());
      assertTrue(errors.isEmpty(), errors.toString());
      // EMP has no replication key, so its primary key column EMPNO is used.
      assertEquals(List.of("EMPNO"), add.getPrimaryKeyTables().get("HR?EMP"));
      assertEquals(List.of("DNAME"), add.getPrimaryKeyTables().get("HR?DEPT"));
      assertEquals(List.of(), add.getPrimaryKeyTables().get("HR?AUDIT_LOG"));
      // A table with no key gets an empty key list, and its columns in the order declared.
      assertEquals(List.of("AT", "TEXT"), add.getTableColumns().get("HR?AUDIT_LOG"));

      // A fresh group, separate from the one passed to addObjects, is filled only from the bean.
      MasterGroup group = new MasterGroup("SALES_MG");
      util.saveSelectedObjToMG(conn, group, add);
      RepObjectsList list = new RepObjectsList();
      util.populateRepObjectsList(group, list);
      // Four rows: the three tables and the package.
      assertEquals(4, list.getRowCount());
      for (int i = 0; i < list.getRowCount(); i++)
        if ("EMP_PKG".equals(list.getDataAt(i, 0)))
          assertEquals("PACKAGE", list.getDataAt(i, 2));
      assertFalse(group.getAddedObjects().isEmpty());

      // the database has no replication catalog's procedures: the request fails
      assertThrows(SQLException.class, () -> util.applyAdminRequest(conn, "SALES_MG", true));
      // Empties the database, which would otherwise survive for later tests sharing its name.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Restores the URL property, or clears it if it was unset.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  @Test
  void primaryKeyIsReadFromTheTablesOwnSchema() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:mastergrpkey;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "repadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // another schema's primary key has the same constraint name
      s.execute("CREATE SCHEMA HR");
      s.execute("CREATE SCHEMA SCOTT");
      s.execute("CREATE TABLE HR.EMP (EMPNO INT CONSTRAINT EMP_PK PRIMARY KEY, ENAME VARCHAR(30))");
      // Both schemas have an EMP table whose primary key is named EMP_PK.
      s.execute("CREATE TABLE SCOTT.EMP (EMPNO INT CONSTRAINT EMP_PK PRIMARY KEY)");

      MasterGroupCommandUtil util = MasterGroupCommandUtil.getInstance();
      SelectedObjectList found = new SelectedObjectList();
      found.addARow();
      found.putDataAt(0, 0, "HR");
      found.putDataAt(0, 1, "EMP");
      found.putDataAt(0, 2, "TABLE");
      AddObjectBean add = new AddObjectBean();
      // Only HR.EMP is chosen, at index 0.
      util.addObjects(conn, found, new MasterGroup("SALES_MG"), add, List.of(0));
      Hashtable errors = new Hashtable();
      // The call returns false here, while the first test returned true.
      assertFalse(util.checkForPrimaryKeys(conn, add, errors), errors.toString());
      // A list of exactly one EMPNO shows that only HR's key was read, not SCOTT's key of the same
      // name as well.
      assertEquals(List.of("EMPNO"), add.getPrimaryKeyTables().get("HR?EMP"));
      // Empties the database before the next test.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Restores the URL property, or clears it if it was unset.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
