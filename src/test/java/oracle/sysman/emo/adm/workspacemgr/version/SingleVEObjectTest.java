package oracle.sysman.emo.adm.workspacemgr.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * A table found by the version-enabled objects' search: read from the search's row, named with its
 * schema, and equal to another by kind, name and schema only.
 */
class SingleVEObjectTest
{
  @Test
  void readsATableOfTheSearch() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:wmsearch;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE SCHEMA SCOTT");
      s.execute("CREATE TABLE SCOTT.EMP (EMPNO INT)");
      s.execute("CREATE TABLE SCOTT.EMP_LT (EMPNO INT)");
      try (PreparedStatement ps = conn.prepareStatement(VersionEnabledObjectSQLList.GET_NOT_VERSIONED_TABLE_LIST))
      {
        ps.setString(1, "EMP%");
        ps.setString(2, "SCOTT");
        try (ResultSet rs = ps.executeQuery())
        {
          assertTrue(rs.next());
          SingleVEObject emp = new SingleVEObject(false);
          emp.mapFromResultSet(rs);
          assertFalse(rs.next());     // the version's own _LT table is no table to enable
          assertEquals("SCOTT.EMP", emp.getFullyQualifiedName());
          assertFalse(emp.isVersioned());

          SingleVEObject copy = (SingleVEObject)emp.clone();
          copy.setSelected(true);
          assertEquals(emp, copy);
          assertNotEquals(emp, new SingleVEObject(true));
        }
      }
    }
  }
}
