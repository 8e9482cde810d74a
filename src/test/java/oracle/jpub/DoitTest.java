/*
 * Runs jpub's Doit.main against a database prepared with SQL through the H2 URL held in the
 * oracle.standin.db.url property. Each test then either compiles and loads the generated classes
 * or inspects the generated source. publish sets the property, runs the setup statements, and puts
 * user, URL, output directory and -compile=false ahead of each test's options. restore puts the
 * property back after every test. Generated statement classes are driven by reflection through a
 * class loader over the output directory, with a Connection or DataSource passed to their
 * constructors.
 */
package oracle.jpub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** jpub publishes what the stand-in database has: SQL statements of a table, an object type and a collection, a package. */
class DoitTest
{
  /**
   * Captured when the test instance is created, which JUnit does once per test method by default,
   * so each test restores the value it started with.
   */
  private final String previousUrl = System.getProperty("oracle.standin.db.url");

  @AfterEach
  void restore()
  {
    if (previousUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", previousUrl);
  }

  private static Connection connect() throws Exception
  {
    // Uses the same URL and user that publish hands to Doit, so the setup rows and the generator
    // reach the same database.
    return DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
  }

  private static void publish(Path dir, String[] sql, String[] args) throws Exception
  {
    // Set before connecting, so the driver resolves the thin URL to an H2 database file in this
    // test's directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection c = connect(); Statement s = c.createStatement())
    {
      for (String q : sql)
        s.execute(q);
    }
    // The four fixed options come first, and the test's own arguments follow them.
    String[] all = new String[args.length + 4];
    all[0] = "-user=scott/tiger";
    all[1] = "-url=jdbc:oracle:thin:@localhost:1521:orcl";
    all[2] = "-dir=" + dir.resolve("out");
    // Doit only generates source; each test compiles just the files it needs.
    all[3] = "-compile=false";
    System.arraycopy(args, 0, all, 4, args.length);
    Doit.main(all, (oracle.jpub.mesg.AbstractMessages) null);
  }

  @Test
  void publishesQueriesWhoseClassGivesTheRows(@TempDir Path dir) throws Exception
  {
    // Each -sqlstatement.<name> option becomes a method of the class named by -sqlstatement.class,
    // and :{name TYPE} marks a bind parameter with its SQL type. A select with several columns
    // also gets a row class, here EmpStmtsGetEmpsRow.
    publish(dir, new String[] {"CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10), SAL NUMBER(7,2), DEPTNO NUMBER(2))",
                               "INSERT INTO EMP VALUES (7369, 'SMITH', 800, 20), (7499, 'ALLEN', 1600, 30), (7566, 'JONES', 2975, 20)"},
            new String[] {"-codegen=jdbc", "-sqlstatement.class=EmpStmts",
                          "-sqlstatement.getEmps=select ename, sal from emp where deptno=:{dept NUMBER} order by empno",
                          "-sqlstatement.names=select ename from emp where sal > :{min NUMBER} order by empno",
                          "-sqlstatement.raise=update emp set sal = sal + :{amount NUMBER} where empno = :{id NUMBER}"});
    Path out = dir.resolve("out");
    // Compiles against the test class path into the output directory; a return of 0 means the
    // generated code compiled.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp", System.getProperty("java.class.path"),
                                                             "-d", out.toString(), out.resolve("EmpStmts.java").toString(),
                                                             out.resolve("EmpStmtsGetEmpsRow.java").toString()));
    try (URLClassLoader loader = new URLClassLoader(new URL[] {out.toUri().toURL()}, getClass().getClassLoader());
         Connection c = connect())
    {
      Class<?> stmts = loader.loadClass("EmpStmts");
      Object published = stmts.getConstructor(Connection.class).newInstance(c);
      // The Beans variant of a query returns an array of row objects. Department 20 has two rows,
      // and the second in empno order is 7566 with salary 2975.
      Object[] rows = (Object[]) stmts.getMethod("getEmpsBeans", BigDecimal.class).invoke(published, new BigDecimal(20));
      assertEquals(2, rows.length);
      assertEquals("JONES", rows[1].getClass().getMethod("getEname").invoke(rows[1]));
      // compareTo is used because BigDecimal.equals also compares scale, and a NUMBER(7,2) value
      // may come back as 2975.00.
      assertEquals(0, new BigDecimal(2975).compareTo((BigDecimal) rows[1].getClass().getMethod("getSal").invoke(rows[1])));
      // A single-column query returns plain strings; the salaries above 1000 are 1600 and 2975.
      String[] names = (String[]) stmts.getMethod("namesBeans", BigDecimal.class).invoke(published, new BigDecimal(1000));
      assertEquals("ALLEN JONES", String.join(" ", names));
      // the update runs once for each pair of values, in one batch
      stmts.getMethod("raise", BigDecimal[].class, BigDecimal[].class)
        .invoke(published, new BigDecimal[] {new BigDecimal(100), new BigDecimal(300)},
                new BigDecimal[] {new BigDecimal(7369), new BigDecimal(7499)});
      // After the raise, 7369 is at 900 and 7499 at 1900, so a threshold of 1800 still matches
      // only the second and third rows (1900 and 2975).
      names = (String[]) stmts.getMethod("namesBeans", BigDecimal.class).invoke(published, new BigDecimal(1800));
      assertEquals("ALLEN JONES", String.join(" ", names));
    }
  }

  @Test
  void userSubclassWithoutTheDataSourceOptionCompilesAndRuns(@TempDir Path dir) throws Exception
  {
    // The Base:Sub form of -sqlstatement.class generates EmpStmtsBase and a subclass EmpStmts.
    // Both are compiled together, and the subclass is still built with a Connection.
    publish(dir, new String[] {"CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10), SAL NUMBER(7,2), DEPTNO NUMBER(2))",
                               "INSERT INTO EMP VALUES (7369, 'SMITH', 800, 20), (7499, 'ALLEN', 1600, 30)"},
            new String[] {"-codegen=jdbc", "-datasource=false", "-sqlstatement.class=EmpStmtsBase:EmpStmts",
                          "-sqlstatement.names=select ename from emp where sal > :{min NUMBER} order by empno"});
    Path out = dir.resolve("out");
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp", System.getProperty("java.class.path"),
                                                             "-d", out.toString(), out.resolve("EmpStmtsBase.java").toString(),
                                                             out.resolve("EmpStmts.java").toString()));
    try (URLClassLoader loader = new URLClassLoader(new URL[] {out.toUri().toURL()}, getClass().getClassLoader());
         Connection c = connect())
    {
      Class<?> stmts = loader.loadClass("EmpStmts");
      Object published = stmts.getConstructor(Connection.class).newInstance(c);
      // A threshold of 500 matches both salaries, 800 and 1600, listed in empno order.
      assertEquals("SMITH ALLEN", String.join(" ", (String[]) stmts.getMethod("namesBeans", BigDecimal.class).invoke(published, new BigDecimal(500))));
    }
  }

  @Test
  void statefulClassTurnsOffAutoCommitAndRollsBackOnTheDataSourcesConnection(@TempDir Path dir) throws Exception
  {
    // -connscope=stateful gives the class a DataSource constructor and one connection kept across
    // calls, which setAutoCommit and rollback act on.
    publish(dir, new String[] {"CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10), SAL NUMBER(7,2), DEPTNO NUMBER(2))",
                               "INSERT INTO EMP VALUES (7369, 'SMITH', 800, 20), (7499, 'ALLEN', 1600, 30)"},
            new String[] {"-codegen=jdbc", "-connscope=stateful", "-sqlstatement.class=EmpStmts",
                          "-sqlstatement.names=select ename from emp where sal > :{min NUMBER} order by empno",
                          "-sqlstatement.raise=update emp set sal = sal + :{amount NUMBER} where empno = :{id NUMBER}"});
    Path out = dir.resolve("out");
    // the service life cycle's init names the exception of the web service API, which this class path lacks
    Path rpc = Files.createDirectories(dir.resolve("rpc/javax/xml/rpc")).resolve("ServiceException.java");
    // An empty exception class in javax.xml.rpc is compiled with the generated class so that its
    // reference to that type resolves.
    Files.writeString(rpc, "package javax.xml.rpc; public class ServiceException extends Exception {}");
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp", System.getProperty("java.class.path"),
                                                             "-d", out.toString(), out.resolve("EmpStmts.java").toString(), rpc.toString()));
    // The data source gets the same thin URL and user, so its connections reach the database
    // prepared by publish.
    oracle.jdbc.pool.OracleDataSource ds = new oracle.jdbc.pool.OracleDataSource();
    ds.setURL("jdbc:oracle:thin:@localhost:1521:orcl");
    ds.setUser("scott");
    ds.setPassword("tiger");
    try (URLClassLoader loader = new URLClassLoader(new URL[] {out.toUri().toURL()}, getClass().getClassLoader()))
    {
      Class<?> stmts = loader.loadClass("EmpStmts");
      Object published = stmts.getConstructor(javax.sql.DataSource.class).newInstance(ds);
      // before any method has obtained the connection
      stmts.getMethod("setAutoCommit", boolean.class).invoke(published, false);
      // 7369 goes from 800 to 1800 inside the open transaction, so both rows exceed 1500 in the
      // next query.
      stmts.getMethod("raise", BigDecimal[].class, BigDecimal[].class)
        .invoke(published, new BigDecimal[] {new BigDecimal(1000)}, new BigDecimal[] {new BigDecimal(7369)});
      assertEquals("SMITH ALLEN", String.join(" ", (String[]) stmts.getMethod("namesBeans", BigDecimal.class).invoke(published, new BigDecimal(1500))));
      stmts.getMethod("rollback").invoke(published);
      // The rollback undoes the raise, leaving only the 1600 salary above 1500.
      assertEquals("ALLEN", String.join(" ", (String[]) stmts.getMethod("namesBeans", BigDecimal.class).invoke(published, new BigDecimal(1500))));
    }
  }

  @Test
  void publishesAnObjectTypeAndACollectionOfIt(@TempDir Path dir) throws Exception
  {
    // Rows in the SYS.STANDIN$ tables describe the types to the generator: an object type with a
    // NUMBER and a DATE attribute, and a TABLE collection of it.
    publish(dir, new String[] {
              "INSERT INTO SYS.STANDIN$TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'EMP_T', 'OBJECT'), ('SCOTT', 'EMP_LIST', 'COLLECTION')",
              "INSERT INTO SYS.STANDIN$TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO)"
              + " VALUES ('SCOTT', 'EMP_T', 'EMPNO', 'NUMBER', 1), ('SCOTT', 'EMP_T', 'HIRED', 'DATE', 2)",
              "INSERT INTO SYS.STANDIN$COLL_TYPES (OWNER, TYPE_NAME, COLL_TYPE, ELEM_TYPE_OWNER, ELEM_TYPE_NAME)"
              + " VALUES ('SCOTT', 'EMP_LIST', 'TABLE', 'SCOTT', 'EMP_T')"},
            new String[] {"-sql=EMP_T:Emp,EMP_LIST:EmpList"});
    // -sql=SQLNAME:JavaName maps each type to a class. In the constructor NUMBER becomes
    // BigDecimal and DATE becomes Timestamp, and the collection's array uses the object's Java
    // class.
    String emp = Files.readString(dir.resolve("out/Emp.java"));
    assertTrue(emp.contains("public static final String _SQL_NAME = \"SCOTT.EMP_T\";"), emp);
    assertTrue(emp.contains("public Emp(java.math.BigDecimal empno, java.sql.Timestamp hired)"), emp);
    String list = Files.readString(dir.resolve("out/EmpList.java"));
    assertTrue(list.contains("public Emp[] getArray()"), list);
  }

  @Test
  void publishesThePackagesFunctionsTheArgumentViewLists(@TempDir Path dir) throws Exception
  {
    // In the argument view, position 0 with no name is the return value and position 1 is the IN
    // parameter. DATA_LEVEL 1 marks a field of the record that is returned at level 0.
    publish(dir, new String[] {
              "INSERT INTO SYS.STANDIN$ALL_ARGUMENTS (OWNER, PACKAGE_NAME, OBJECT_NAME, ARGUMENT_NAME, POSITION, SEQUENCE,"
              + " DATA_LEVEL, DATA_TYPE, IN_OUT) VALUES ('SCOTT', 'EMP_PKG', 'GET_SAL', NULL, 0, 1, 0, 'NUMBER', 'OUT'),"
              + " ('SCOTT', 'EMP_PKG', 'GET_SAL', 'P_EMPNO', 1, 2, 0, 'NUMBER', 'IN')",
              // a function returning a PL/SQL record (its fields one level deeper)
              "INSERT INTO SYS.STANDIN$ALL_ARGUMENTS (OWNER, PACKAGE_NAME, OBJECT_NAME, ARGUMENT_NAME, POSITION, SEQUENCE,"
              + " DATA_LEVEL, DATA_TYPE, IN_OUT, TYPE_OWNER, TYPE_NAME, TYPE_SUBNAME) VALUES"
              + " ('SCOTT', 'EMP_PKG', 'GET_EMP', NULL, 0, 1, 0, 'PL/SQL RECORD', 'OUT', 'SCOTT', 'EMP_PKG', 'EMP_REC'),"
              + " ('SCOTT', 'EMP_PKG', 'GET_EMP', 'NAME', 1, 2, 1, 'VARCHAR2', 'OUT', NULL, NULL, NULL)"},
            new String[] {"-codegen=jdbc", "-sql=EMP_PKG:EmpPkg"});
    String pkg = Files.readString(dir.resolve("out/EmpPkg.java"));
    assertTrue(pkg.contains("public java.math.BigDecimal getSal ("), pkg);
    // The function is called in an anonymous PL/SQL block, with the return bound to :1 and the
    // argument to :2.
    assertTrue(pkg.contains("prepareCall(\"BEGIN :1 := SCOTT.EMP_PKG.GET_SAL(:2 ); END;\")"), pkg);
    // the record goes out through a SQL object type that a generated PL/SQL function converts it to
    assertTrue(pkg.contains("JPUB_PLSQL_WRAPPER.PL2EMP_PKG_EMP_REC(SCOTT.EMP_PKG.GET_EMP"), pkg);
    // The wrapper script creates the object type and copies each record field into it by name.
    String wrapper = Files.readString(dir.resolve("out/plsql_wrapper.sql"));
    assertTrue(wrapper.contains("CREATE OR REPLACE TYPE EMP_PKG_EMP_REC AS OBJECT"), wrapper);
    assertTrue(wrapper.contains("aSqlItem.NAME := aPlsqlItem.NAME;"), wrapper);
  }
}
