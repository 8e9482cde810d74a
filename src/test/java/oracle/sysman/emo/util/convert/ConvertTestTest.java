/*
 * Runs the convert tool's main entry point once against a file-backed H2 database in Oracle mode,
 * then checks that the job tables hold exactly one job with its target, its recovery files
 * parameter and an execution summary. A second submission under the same name in upper case must
 * fail with SQLException. A second test checks that a datafile list set on the attributes replaces
 * the IDs and locations passed through setConversionOptions. The oracle.standin.db.url property is
 * set for the run and restored afterwards.
 */
package oracle.sysman.emo.util.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The convert job submitted to the repository's job system. */
class ConvertTestTest
{
  @TempDir
  Path dir;

  @Test
  void submitsTheConvertJobWithItsTargetAndParametersOnceByName() throws Exception
  {
    // Saved so the finally block can restore it; null means it was unset and must be cleared,
    // since System.setProperty rejects a null value.
    String url = System.getProperty("oracle.standin.db.url");
    // The connection opened later with an Oracle thin URL reads back what main wrote, so both go
    // to this H2 file under the temporary directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      submit();
    }
    finally
    {
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }

  private void submit() throws Exception
  {
    // Ten positional arguments with the job name in lower case; setDefault below takes the same
    // values in a different order, host credentials first.
    ConvertTest.main(new String[] {"localhost", "1521", "orcl", "job20", "sysman", "pw", "oracle", "hpw", "system", "dpw"});
    ConvertTest second = new ConvertTest();
    second.setDefault("oracle", "hpw", "system", "dpw", "JOB20", "localhost", "1521", "orcl", "sysman", "pw");
    // Same job name as the first run, so submitting again must fail; the query below then confirms
    // only one job row exists.
    assertThrows(SQLException.class, second::submitConvertJob);

    // The four tables are joined on job_id and filtered to the recovery_files_location parameter,
    // giving one row per job that has it.
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sysman", "pw");
         ResultSet rs = c.createStatement().executeQuery(
           "SELECT j.job_name, j.job_owner, j.job_type, t.target_name, t.target_type, p.scalar_value, e.status "
           + "FROM mgmt_job j, mgmt_job_target t, mgmt_job_parameter p, mgmt_job_exec_summary e "
           + "WHERE t.job_id = j.job_id AND p.job_id = j.job_id AND e.job_id = j.job_id "
           + "AND p.parameter_name = 'recovery_files_location'"))
    {
      rs.next();
      // The name and owner come back upper-cased although main was given job20 and sysman; the
      // last field is the execution summary's status.
      assertEquals("JOB20|SYSMAN|ConvertToASM|database|oracle_database|+DATA2|1",
                   rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4) + "|"
                   + rs.getString(5) + "|" + rs.getString(6) + "|" + rs.getString(7));
      // A second row would mean the refused submission still left a job behind.
      assertEquals(false, rs.next());
    }
  }

  @Test
  void theDatafilesChosenOnThePageReplaceTheGivenLists()
  {
    ConvertAttributes attr = new ConvertAttributes();
    // Twenty-six positional strings; the seventh and eighth are the ':::'-separated datafile IDs
    // and locations.
    attr.setConversionOptions("Y", "N", "NONE", "N", "", "+DATA", "1:::2", "a:::b", "N", "", "N", "", "", "", "N", "",
                              "N", "N", "N", "N", "N", "", "", "", "", "N");
    assertEquals("1:::2", attr.getDbFileIDsArray());
    // The items' IDs 1 and 4 and their paths replace 1:::2 and a:::b, joined with the same ':::'
    // separator; the other three arguments are null.
    attr.setDatabaseFiles(new DatabaseFileItem[] {new DatabaseFileItem("/u01/system.dbf", "1"),
                                                  new DatabaseFileItem("/u01/users.dbf", "4")}, null, null, null);
    assertEquals("1:::4", attr.getDbFileIDsArray());
    assertEquals("/u01/system.dbf:::/u01/users.dbf", attr.getDbFileLocsArray());
  }
}
