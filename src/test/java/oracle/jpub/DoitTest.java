package oracle.jpub;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** jpub publishes what the stand-in database has: SQL statements of a table, an object type and a collection. */
class DoitTest
{
  private static void publish(Path dir, String[] sql, String[] args) throws Exception
  {
    String previousUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
         Statement s = c.createStatement())
    {
      for (String q : sql)
        s.execute(q);
      String[] all = new String[args.length + 4];
      all[0] = "-user=scott/tiger";
      all[1] = "-url=jdbc:oracle:thin:@localhost:1521:orcl";
      all[2] = "-dir=" + dir.resolve("out");
      all[3] = "-compile=false";
      System.arraycopy(args, 0, all, 4, args.length);
      Doit.main(all, (oracle.jpub.mesg.AbstractMessages) null);
    }
    finally
    {
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
    }
  }

  @Test
  void publishesAQueryAndABatchedUpdate(@TempDir Path dir) throws Exception
  {
    publish(dir, new String[] {"CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10), SAL NUMBER(7,2), DEPTNO NUMBER(2))"},
            new String[] {"-codegen=jdbc", "-sqlstatement.class=EmpStmts",
                          "-sqlstatement.getEmps=select ename, sal from emp where deptno=:{dept NUMBER}",
                          "-sqlstatement.raise=update emp set sal = sal + :{amount NUMBER} where empno = :{id NUMBER}"});
    String stmts = Files.readString(dir.resolve("out/EmpStmts.java"));
    assertTrue(stmts.contains("public class EmpStmts"), stmts);
    assertTrue(stmts.contains("java.math.BigDecimal dept"), stmts);
    assertTrue(stmts.contains("public int raise ("), stmts);
    assertTrue(stmts.contains("java.math.BigDecimal[] amount"), stmts);
    String row = Files.readString(dir.resolve("out/EmpStmtsGetEmpsRow.java"));
    assertTrue(row.contains("public String getEname()"), row);
    assertTrue(row.contains("public java.math.BigDecimal getSal()"), row);
  }

  @Test
  void publishesAnObjectTypeAndACollectionOfIt(@TempDir Path dir) throws Exception
  {
    publish(dir, new String[] {
              "INSERT INTO SYS.STANDIN$TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT', 'EMP_T', 'OBJECT'), ('SCOTT', 'EMP_LIST', 'COLLECTION')",
              "INSERT INTO SYS.STANDIN$TYPE_ATTRS (OWNER, TYPE_NAME, ATTR_NAME, ATTR_TYPE_NAME, ATTR_NO)"
              + " VALUES ('SCOTT', 'EMP_T', 'EMPNO', 'NUMBER', 1), ('SCOTT', 'EMP_T', 'HIRED', 'DATE', 2)",
              "INSERT INTO SYS.STANDIN$COLL_TYPES (OWNER, TYPE_NAME, COLL_TYPE, ELEM_TYPE_OWNER, ELEM_TYPE_NAME)"
              + " VALUES ('SCOTT', 'EMP_LIST', 'TABLE', 'SCOTT', 'EMP_T')"},
            new String[] {"-sql=EMP_T:Emp,EMP_LIST:EmpList"});
    String emp = Files.readString(dir.resolve("out/Emp.java"));
    assertTrue(emp.contains("public static final String _SQL_NAME = \"SCOTT.EMP_T\";"), emp);
    assertTrue(emp.contains("public Emp(java.math.BigDecimal empno, java.sql.Timestamp hired)"), emp);
    String list = Files.readString(dir.resolve("out/EmpList.java"));
    assertTrue(list.contains("public Emp[] getArray()"), list);
  }

  @Test
  void publishesThePackagesFunctionsTheArgumentViewLists(@TempDir Path dir) throws Exception
  {
    publish(dir, new String[] {
              "INSERT INTO SYS.STANDIN$ALL_ARGUMENTS (OWNER, PACKAGE_NAME, OBJECT_NAME, ARGUMENT_NAME, POSITION, SEQUENCE,"
              + " DATA_LEVEL, DATA_TYPE, IN_OUT) VALUES ('SCOTT', 'EMP_PKG', 'GET_SAL', NULL, 0, 1, 0, 'NUMBER', 'OUT'),"
              + " ('SCOTT', 'EMP_PKG', 'GET_SAL', 'P_EMPNO', 1, 2, 0, 'NUMBER', 'IN')"},
            new String[] {"-codegen=jdbc", "-sql=EMP_PKG:EmpPkg"});
    String pkg = Files.readString(dir.resolve("out/EmpPkg.java"));
    assertTrue(pkg.contains("public java.math.BigDecimal getSal ("), pkg);
    assertTrue(pkg.contains("prepareCall(\"BEGIN :1 := SCOTT.EMP_PKG.GET_SAL(:2 ); END;\")"), pkg);
  }
}
