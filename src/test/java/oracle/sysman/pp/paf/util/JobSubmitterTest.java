/*
 * Runs the job submitter's command-line entry against an H2 repository file in the temporary
 * directory, collects the execution IDs it prints, and checks them both through the framework's
 * job lookup and through a direct count of jobs that have credential rows. Standard output is
 * captured while main runs and then restored. The repository URL property and the depot's context
 * are put back in finally so other tests start from the earlier state.
 */
package oracle.sysman.pp.paf.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.JobExecution;
import oracle.sysman.pp.paf.impl.PAFDepot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JobSubmitter submits its eight host command jobs to the repository's job system, with
 * overriding credentials for half of them; the framework reads them back by execution
 * (GetJobInfo).
 */
class JobSubmitterTest
{
  @TempDir
  Path dir;

  @Test
  void submitsEightJobsThatReadBackByExecution() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      // Autoflush pushes each printed line into the buffer, so all of main's output is there when
      // the buffer is read.
      System.setOut(new PrintStream(buf, true, "UTF-8"));
      JobSubmitter.main(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      // Restoring right after main lets assertion output reach the console again; the finally
      // block repeats this for the case where main throws.
      System.setOut(out);

      List execs = new ArrayList();
      // Each "Exec ID: " line yields one ID of word characters; eight are expected, one per
      // submitted job.
      Matcher m = Pattern.compile("Exec ID: (\\w+)").matcher(buf.toString("UTF-8"));
      while (m.find())
        execs.add(m.group(1));
      assertEquals(8, execs.size());
      Map jobs = PAFDataSource.instance().getJobInfo(execs);
      assertEquals(8, jobs.size());
      JobExecution any = (JobExecution)jobs.values().iterator().next();
      assertEquals("PAFHostCommand", any.getJobType());

      // Both counts being 4 means four jobs carry credential rows and each appears once in
      // mgmt_job; MIN(job_owner) being SYSMAN shows the smallest owner name among them.
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement();
           ResultSet rs = s.executeQuery("SELECT COUNT(DISTINCT job_id), COUNT(*), MIN(job_owner) FROM mgmt_job j "
                                         + "WHERE EXISTS (SELECT 1 FROM mgmt_job_credentials c WHERE c.job_id = j.job_id)"))
      {
        rs.next();
        assertEquals("4 4 SYSMAN", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getString(3));
      }
    }
    finally
    {
      System.setOut(out);
      // Clears the context main set on the depot singleton so it does not carry over to other
      // tests.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
