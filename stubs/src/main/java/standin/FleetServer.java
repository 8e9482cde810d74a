// Stand-in fleet server (the server that provisions and patches the homes of the clusters it serves): its job system and client only. An operation submitted is kept as a job (id, user, operation, arguments, status, time) in a file of the jobs directory, its result file holding what was submitted; queries read the jobs back. No job is run: the machines it would command are not here, so a job stays SCHEDULED.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

public class FleetServer
{
  /** The directory of the jobs; by default standin/fleetjobs under the clusterware home, else under the temporary directory. */
  public static final String JOBS_DIR_PROPERTY = "standin.fleet.jobs";
  public static final String SCHEDULED = "SCHEDULED";

  /** A job as submitted. */
  public static class Job
  {
    public final int id;
    public final String user;
    public final String operation;
    public final String args;
    public final String status;
    public final String submitted;
    public final String resultFile;

    Job(int id, Properties p, File result)
    {
      this.id = id;
      user = p.getProperty("user");
      operation = p.getProperty("operation");
      args = p.getProperty("args");
      status = p.getProperty("status");
      submitted = p.getProperty("submitted");
      resultFile = result.exists() ? result.getPath() : null;
    }
  }

  private FleetServer()
  {
  }

  public static File jobsDir()
  {
    String dir = System.getProperty(JOBS_DIR_PROPERTY);
    if (dir == null)
    {
      String crs = System.getProperty("CRS_HOME", System.getenv("CRS_HOME"));
      dir = crs != null ? crs + "/standin/fleetjobs"
                        : System.getProperty("java.io.tmpdir") + "/standin-fleetjobs";
    }
    return new File(dir);
  }

  /** Keeps the operation as a new job, numbered after the last one, and returns it. */
  public static synchronized Job submit(String user, String operation, String args) throws IOException
  {
    File dir = jobsDir();
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new IOException("cannot create the jobs directory " + dir);
    int id = jobFiles().isEmpty() ? 1 : jobFiles().lastKey() + 1;
    String now = new Date().toString();
    Properties p = new Properties();
    p.setProperty("user", user);
    p.setProperty("operation", operation);
    p.setProperty("args", args == null ? "" : args);
    p.setProperty("status", SCHEDULED);
    p.setProperty("submitted", now);
    try (OutputStream out = new FileOutputStream(new File(dir, id + ".properties")))
    {
      p.store(out, "job " + id);
    }
    File result = new File(dir, id + ".log");
    String text = now + " job " + id + " " + operation + p.getProperty("args") + " submitted by " + user
        + System.lineSeparator() + now + " job " + id + " " + SCHEDULED + System.lineSeparator();
    Files.write(result.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return new Job(id, p, result);
  }

  /** The jobs submitted, oldest first. */
  public static synchronized List<Job> jobs() throws IOException
  {
    List<Job> jobs = new ArrayList<Job>();
    for (Integer id : jobFiles().keySet())
    {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(jobFiles().get(id)))
      {
        p.load(in);
      }
      jobs.add(new Job(id, p, new File(jobsDir(), id + ".log")));
    }
    return jobs;
  }

  private static TreeMap<Integer, File> jobFiles()
  {
    TreeMap<Integer, File> files = new TreeMap<Integer, File>();
    File[] list = jobsDir().listFiles();
    if (list != null)
      for (File f : list)
        if (f.getName().matches("\\d+\\.properties"))
          files.put(Integer.valueOf(f.getName().substring(0, f.getName().indexOf('.'))), f);
    return files;
  }
}
