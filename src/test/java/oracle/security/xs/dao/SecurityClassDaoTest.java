/*
 * Checks that querySecurityClass returns false for a class that exists but has no privileges. The
 * four tables the query reads are built by hand, with only the columns it needs.
 */
package oracle.security.xs.dao;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.security.xs.entity.SecurityClass;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A security class read with its privileges from the security model's tables. */
class SecurityClassDaoTest
{
  @TempDir
  Path dir;

  @Test
  void classWithoutPrivilegesIsNotFound() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "x");
         Statement st = conn.createStatement())
    {
      st.execute("create table sys.xs$seccls (sc# number)");
      st.execute("create table sys.xs$seccls_h (sc# number, parent_sc# number)");
      st.execute("create table sys.xs$priv (priv# number, sc# number)");
      st.execute("create table sys.xs$aggr_priv (aggr_priv# number, sc# number, implied_priv# number)");
      // Class 7 gets no hierarchy, privilege or aggregate-privilege rows, so the lookup has
      // nothing to attach to it.
      st.execute("insert into sys.xs$seccls values (7)");

      // The SecurityClass passed in carries the same id, 7, as the one queried.
      assertFalse(SecurityClassDao.querySecurityClass(conn, 7, new SecurityClass(null, 7)));
    }
  }
}
