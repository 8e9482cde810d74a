/*
 * Gives shrink recommendations to a recommendations bean, which rejects one of them. It then
 * submits a shrink job for the USERS tablespace through a connection to a file-backed H2 database
 * and checks the job's sql_script parameter. The same bean then yields the statements for a single
 * recommendation in offline mode. The URL property is restored in finally.
 */
package oracle.sysman.emo.util.shrinkAdv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.ResultSet;

import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The shrink job: the advisor's recommended segments shrunk by a SQL script job of the repository's job system. */
class ShrinkBeanTest
{
  @TempDir
  Path dir;

  @Test
  void submitsTheShrinkOfTheRecommendedSegments() throws Exception
  {
    String url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try (EMConnection conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sysman", "pw"))
    {
      ShrinkAdvRecommendationsBean recs = new ShrinkAdvRecommendationsBean();
      recs.addRecommendation("101", "SCOTT", "EMP", "TABLE", null, "USERS");
      recs.addRecommendation("102", "SCOTT", "SALES", "TABLE PARTITION", "Q1", "USERS");
      recs.addRecommendation("103", "SCOTT", "SALES", "TABLE PARTITION", "Q2", "HIST");
      recs.addRecommendation("104", "SCOTT", "PK_EMP", "INDEX", null, "USERS");
      // A LOB segment is refused with IllegalArgumentException, so four recommendations remain.
      assertThrows(IllegalArgumentException.class, () -> recs.addRecommendation("105", "SCOTT", "SYS_LOB01", "LOBSEGMENT", null, "USERS"));

      ShrinkBean bean = new ShrinkBean();
      // The same repository connection is passed for both connection arguments.
      bean.initialize(conn, conn, "orcl", "oracle_database");
      bean.setRecommendationsBean(recs);
      bean.setOrigRecommendations(recs);
      bean.setDBJobName("SHRINK_USERS");
      // singleTb selects by tablespace: objId USERS keeps recommendations 101, 102 and 104 and
      // leaves out 103, which is in HIST.
      bean.setObjectSelected("singleTb");
      bean.setObjId("USERS");
      // Online mode gives SHRINK SPACE COMPACT; offline mode below gives plain SHRINK SPACE.
      bean.setShrinkOfflineMode("online");
      bean.submitJob();

      try (ResultSet rs = conn.createStatement().executeQuery(
             "SELECT j.job_name, j.job_type, p.scalar_value FROM mgmt_job j, mgmt_job_parameter p "
             + "WHERE p.job_id = j.job_id AND p.parameter_name = 'sql_script'"))
      {
        rs.next();
        // Each table or table partition is preceded by ENABLE ROW MOVEMENT on its table, and a
        // partition is shrunk through MODIFY PARTITION. An index gets no row movement statement.
        // All statements run in one anonymous block through EXECUTE IMMEDIATE, in insertion order.
        assertEquals("SHRINK_USERS|SQLScript|\n begin "
                     + "\n EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"EMP\" ENABLE ROW MOVEMENT'; "
                     + "\n EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"EMP\" SHRINK SPACE COMPACT'; "
                     + "\n EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"SALES\" ENABLE ROW MOVEMENT'; "
                     + "\n EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"SALES\" MODIFY PARTITION \"Q1\" SHRINK SPACE COMPACT'; "
                     + "\n EXECUTE IMMEDIATE 'ALTER INDEX \"SCOTT\".\"PK_EMP\" SHRINK SPACE COMPACT'; \n end; ",
                     rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
      }

      bean.setObjectSelected("singleObject");
      // singleObject selects by recommendation ID, so 103's partition Q2 is chosen although it is
      // in HIST; getShrinkSQL returns the bare statements without the block.
      bean.setObjId("103");
      bean.setShrinkOfflineMode("offline");
      assertEquals("[ALTER TABLE \"SCOTT\".\"SALES\" ENABLE ROW MOVEMENT, ALTER TABLE \"SCOTT\".\"SALES\" MODIFY PARTITION \"Q2\" SHRINK SPACE]",
                   bean.getShrinkSQL().toString());
    }
    finally
    {
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }
}
