/*
 * Checks the version-enabled objects handler against SCOTT tables in an in-memory H2 database. It
 * runs a search of every table, a search limited to version-enabled tables, and a lookup of the
 * referential integrity set for a chosen list. A versioned table is modelled by its _LT table plus
 * a row in the versioned-table list. The integrity set is read back from SYSTEM.WM$RICSET, so
 * fetchRICSetfor throws until that table exists.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The version-enabled objects' page: the search of tables (all, or only the version-enabled ones)
 * and the referential integrity set of the tables chosen.
 */
class VersionEnabledObjectCommandHandlerTest
{
  private static String names(SingleVEObjectsList list)
  {
    // Joins the qualified names with spaces and puts "(versioned)" straight after a versioned name
    // with no space, for example "SCOTT.EMP SCOTT.SALGRADE(versioned)", then trims the last space.
    StringBuffer names = new StringBuffer();
    for (Object o : list.getMylist())
    {
      SingleVEObject table = (SingleVEObject) o;
      names.append(table.getFullyQualifiedName()).append(table.isVersioned() ? "(versioned) " : " ");
    }
    return names.toString().trim();
  }

  @Test
  void searchesTablesAndFindsTheirIntegritySet() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections until the JVM ends.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:wmhandler;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE SCHEMA SCOTT");
      s.execute("CREATE TABLE SCOTT.DEPT (DEPTNO INT PRIMARY KEY)");
      s.execute("CREATE TABLE SCOTT.EMP (EMPNO INT, DEPTNO INT REFERENCES SCOTT.DEPT (DEPTNO))");
      s.execute("CREATE TABLE SCOTT.BONUS (ENAME VARCHAR(10))");
      // a version-enabled table: its rows in SALGRADE_LT, itself in the workspace manager's list
      s.execute("CREATE TABLE SCOTT.SALGRADE_LT (GRADE INT)");
      s.execute("INSERT INTO SYS.STANDIN$WM_VERSIONED_TABLE VALUES ('SCOTT', 'SALGRADE')");
      VersionEnabledObjectCommandHandler handler = VersionEnabledObjectCommandHandler.getInstance();

      VersionEnabledObject page = new VersionEnabledObject();
      // A lower-case schema and "*" as the name must still find every SCOTT table.
      page.setSelSchema("scott");
      page.setSelObjectName("*");
      page.setTopologiesSelected(false);
      SingleVEObjectsList all = handler.doObjectSearch(page, conn).getVersionedObjectsList();
      // Splitting on spaces keeps each mark with its name, and the TreeSet sorts the names, so the
      // order the search returns does not matter. SALGRADE_LT is not listed on its own.
      assertEquals("SCOTT.BONUS SCOTT.DEPT SCOTT.EMP SCOTT.SALGRADE(versioned)",
                   String.join(" ", new java.util.TreeSet<>(java.util.Arrays.asList(names(all).split(" ")))));

      VersionEnabledObject versioned = new VersionEnabledObject();
      versioned.setSelSchema("SCOTT");
      versioned.setSelObjectName("SAL");
      // Only version-enabled tables whose names match "SAL" are wanted, which leaves SALGRADE
      // alone.
      versioned.setSearchVersionOption(true);
      assertEquals("SCOTT.SALGRADE(versioned)", names(handler.doObjectSearch(versioned, conn).getVersionedObjectsList()));

      SingleVEObjectsList chosen = new SingleVEObjectsList(false);
      // Everything found except DEPT, so EMP's foreign key points outside the chosen list.
      for (Object o : all.getMylist())
        if (!((SingleVEObject) o).getName().equals("DEPT"))
          chosen.getMylist().add(o);
      // the set is read back from the console's temporary table, which must be there first
      assertThrows(AdminObjectException.class, () -> handler.fetchRICSetfor(chosen, conn));
      s.execute("CREATE SCHEMA SYSTEM");
      // Creating the table that the set is read from lets the next call succeed.
      s.execute("CREATE TABLE SYSTEM.WM$RICSET (TABLE_OWNER VARCHAR(30), TABLE_NAME VARCHAR(30))");
      // EMP is tied to DEPT (not chosen) by its foreign key; BONUS and SALGRADE to nothing
      assertEquals("SCOTT.EMP", names(handler.fetchRICSetfor(chosen, conn)));
      // An empty choice gives an empty set rather than an exception.
      assertTrue(handler.fetchRICSetfor(new SingleVEObjectsList(false), conn).getMylist().isEmpty());
      assertEquals(false, handler.isSpatialDatabase(conn));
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
