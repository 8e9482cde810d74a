// Stand-in job system of the management server: runs the executions of the jobs submitted to the repository (MGMT_JOB, MGMT_JOB_EXEC_SUMMARY) once they are due, step by step, by the job types of standin/jobtypes.properties, and keeps each step's status and output; or runs one step of a command of the console (a CommandExecutor) on its own, its output to standard output.
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;

/**
 * A pass (runDue) takes the executions whose status is scheduled and whose time has come, oldest
 * first, and runs each: running while its steps run, then succeeded when every step succeeded,
 * else the status of the step that did not (a step failed, or suspended the job). A command step
 * runs on each of the job's targets in turn through the agent of the target (MGMT_TARGETS.EMD_URL),
 * as the user of the job's username and password parameters, else of the job's credentials for the
 * target (the columns named ...username and ...password); a job step of Java runs once. Each run of a
 * step on a target is a row of MGMT_JOB_HISTORY with its output in MGMT_JOB_OUTPUT. After the
 * executions, the pass runs the repeating job types (system jobs) once.
 *
 * JobSystem COMMAND_CLASS [name=value ...]: runs the command's step once, as an execution of a
 * job of its own (ids made here, as hexadecimal GUIDs), and prints its output and the status it
 * gives (5 succeeded, 4 failed, 3 error) with its status code; exits with 0 when the step
 * succeeded. The step's repository connections go to the stand-in database (as the user of
 * standin.repository.user, default SYSMAN); its servlet context is the console's web application
 * (the classpath's em folder), as a step run by the console's job system has it.
 * Other services of the job system (remote commands, files on targets) are not offered: a
 * step that asks for one fails with UnsupportedOperationException.
 */
public class JobSystem
{
  /** Status codes of executions and steps, as the console's readers take them. */
  public static final int SCHEDULED = 1;
  public static final int RUNNING = 2;
  public static final int ERROR = 3;
  public static final int FAILED = 4;
  public static final int SUCCEEDED = 5;
  public static final int SUSPENDED = 6;
  /** The step type of a command step (MGMT_JOB_HISTORY.STEP_TYPE). */
  public static final int COMMAND_STEP = 1;

  private static final String TYPES = "/standin/jobtypes.properties";

  private final String m_url;
  private final String m_user;
  private final String m_password;
  private final Properties m_types = new Properties();

  public JobSystem(String url, String user, String password) throws IOException
  {
    m_url = url;
    m_user = user;
    m_password = password;
    try (InputStream in = JobSystem.class.getResourceAsStream(TYPES))
    {
      m_types.load(in);
    }
  }

  Connection connect() throws SQLException
  {
    return DriverManager.getConnection(m_url, m_user, m_password);
  }

  /**
   * Runs the executions that are due, then the repeating job types.
   *
   * @return the ids of the executions run, each with its status ("ID=5")
   */
  public List runDue() throws SQLException
  {
    List due = new ArrayList();
    try (Connection conn = connect();
         PreparedStatement ps = conn.prepareStatement(
           "SELECT e.execution_id, e.job_id, j.job_type FROM mgmt_job_exec_summary e, mgmt_job j "
           + "WHERE e.job_id = j.job_id AND e.status = ? AND e.scheduled_time <= ? ORDER BY e.scheduled_time"))
    {
      ps.setString(1, String.valueOf(SCHEDULED));
      ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          due.add(new String[] {rs.getString(1), rs.getString(2), rs.getString(3)});
      }
    }
    List ran = new ArrayList();
    for (int i = 0; i < due.size(); i++)
    {
      String[] e = (String[])due.get(i);
      ran.add(e[0] + "=" + run(e[0], e[1], e[2]));
    }
    String repeat = m_types.getProperty("repeat", "").trim();
    for (String type : repeat.length() == 0 ? new String[0] : repeat.split("\\s*,\\s*"))
      runSteps(null, null, type, new HashMap(), new Target[0]);
    return ran;
  }

  /** Runs one execution of the job; returns its status. */
  int run(String execId, String jobId, String jobType) throws SQLException
  {
    HashMap params = new HashMap();
    List targets = new ArrayList();
    try (Connection conn = connect())
    {
      update(conn, "UPDATE mgmt_job_exec_summary SET status = ?, start_time = ? WHERE execution_id = ?",
             String.valueOf(RUNNING), now(), execId);
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT parameter_name, scalar_value, vector_value FROM mgmt_job_parameter WHERE job_id = ?"))
      {
        ps.setString(1, jobId);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
            params.put(rs.getString(1), rs.getString(3) != null ? rs.getString(3).split("\n", -1) : (Object)rs.getString(2));
        }
      }
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT target_name, target_type FROM mgmt_job_target WHERE job_id = ?"))
      {
        ps.setString(1, jobId);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
            targets.add(new Target(rs.getString(1), rs.getString(2)));
        }
      }
      // the execution's targets, with their guids where the repository keeps its targets
      boolean guids;
      try (ResultSet rs = conn.getMetaData().getTables(null, null, "MGMT_TARGETS", null))
      {
        guids = rs.next();
      }
      update(conn, "UPDATE mgmt_job_target t SET execution_id = ?" + (guids ? ", target_guid = (SELECT MAX(g.target_guid) "
             + "FROM mgmt_targets g WHERE g.target_name = t.target_name AND g.target_type = t.target_type)" : "")
             + " WHERE job_id = ?", execId, jobId);
    }
    int status = runSteps(execId, jobId, jobType, params, (Target[])targets.toArray(new Target[0]));
    try (Connection conn = connect())
    {
      update(conn, "UPDATE mgmt_job_exec_summary SET status = ?, end_time = ? WHERE execution_id = ?",
             String.valueOf(status), now(), execId);
    }
    return status;
  }

  private int runSteps(String execId, String jobId, String jobType, HashMap params, Target[] targets)
    throws SQLException
  {
    String def = m_types.getProperty(jobType);
    if (def == null)
    {
      record(execId, 0, "Initialize", null, ERROR, "job type " + jobType + " is not known to the job system");
      return ERROR;
    }
    String[] steps = def.trim().split("\\s*,\\s*");
    int sequence = 0;
    for (int s = 0; s < steps.length; s++)
    {
      String[] step = steps[s].split(":", 3);
      if ("remoteOp".equals(step[1]))
      {
        for (int t = 0; t < targets.length; t++)
        {
          int status = remoteOp(execId, jobId, ++sequence, step[0], params, targets[t]);
          if (status != SUCCEEDED)
            return status;
        }
      }
      else
      for (int t = 0; t < ("javaForEachTarget".equals(step[1]) ? targets.length : 1); t++)
      {
        HashMap stepParams = params;
        if ("javaForEachTarget".equals(step[1]))
        {
          stepParams = new HashMap(params);
          stepParams.put("target_name", targets[t].getName());
          stepParams.put("target_type", targets[t].getType());
        }
        StepManager mgr = new StepManager(execId, jobId, ++sequence, stepParams, targets);
        int status;
        try
        {
          CommandExecutor cmd = (CommandExecutor)Class.forName(step[2]).getDeclaredConstructor().newInstance();
          int[] ret = cmd.executeCommand(step[0], stepParams, mgr);
          status = mgr.m_suspended ? SUSPENDED : ret[0];
        }
        catch (ReflectiveOperationException e)
        {
          mgr.m_out.write("command " + step[2] + " cannot be run: " + e);
          status = ERROR;
        }
        finally
        {
          mgr.close();
        }
        if (execId != null)
          record(execId, sequence, step[0], null, status, mgr.m_out.toString());
        if (status != SUCCEEDED)
          return status;
      }
    }
    return SUCCEEDED;
  }

  /** Runs the job's command on the target's host; returns the step's status. */
  private int remoteOp(String execId, String jobId, int sequence, String stepName, HashMap params, Target target)
    throws SQLException
  {
    String[] creds = credentials(jobId, target, params);
    String out;
    int status;
    if (creds == null)
    {
      out = "no credentials for " + target.getName();
      status = FAILED;
    }
    else
    {
      try
      {
        String script = (String)params.get("os_script");
        String args = params.get("args") instanceof String ? ((String)params.get("args")).trim() : "";
        RemoteOperationInputStream in = EMDClient.createRemoteEMDClient(emdUrl(target))
          .remoteOperation(creds[0], creds[1], (String)params.get("command"), args.length() == 0 ? null : args.split("\\s+"),
                           script == null ? null : new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)));
        out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        status = in.getExitVal() == 0 ? SUCCEEDED : FAILED;
      }
      catch (CommException | RemoteOperationException | SQLException e)
      {
        out = e instanceof RemoteOperationException ? ((RemoteOperationException)e).getErrMsg() : e.getMessage();
        status = FAILED;
      }
    }
    record(execId, sequence, stepName, target, status, out);
    return status;
  }

  /** The user and password that the job runs as on the target, or null. */
  private String[] credentials(String jobId, Target target, HashMap params) throws SQLException
  {
    if (params.get("username") instanceof String && params.get("password") instanceof String)
      return new String[] {(String)params.get("username"), (String)params.get("password")};
    String[] creds = new String[2];
    try (Connection conn = connect();
         PreparedStatement ps = conn.prepareStatement("SELECT credential_column, credential_value FROM mgmt_job_credentials "
                                                      + "WHERE job_id = ? AND target_name = ? AND target_type = ?"))
    {
      ps.setString(1, jobId);
      ps.setString(2, target.getName());
      ps.setString(3, target.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          String col = rs.getString(1).toLowerCase();
          if (col.endsWith("username"))
            creds[0] = rs.getString(2);
          else if (col.endsWith("password"))
            creds[1] = rs.getString(2);
        }
      }
    }
    return creds[0] == null ? null : creds;
  }

  private String emdUrl(Target target) throws SQLException, CommException
  {
    try (Connection conn = connect();
         PreparedStatement ps = conn.prepareStatement("SELECT emd_url FROM mgmt_targets WHERE target_name = ? AND target_type = ?"))
    {
      ps.setString(1, target.getName());
      ps.setString(2, target.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next() && rs.getString(1) != null)
          return rs.getString(1);
      }
    }
    throw new CommException("no agent monitors " + target.getName() + " (" + target.getType() + ")");
  }

  private void record(String execId, int sequence, String stepName, Target target, int status, String output)
    throws SQLException
  {
    if (execId == null)
      return;
    String outputId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    try (Connection conn = connect())
    {
      update(conn, "INSERT INTO mgmt_job_output (output_id, output) VALUES (?, ?)", outputId, output);
      update(conn, "INSERT INTO mgmt_job_history (execution_id, step_id, step_name, sequence_number, step_type, step_status, "
             + "target_name, target_type, start_time, end_time, output_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
             execId, Integer.valueOf(sequence), stepName, Integer.valueOf(sequence), Integer.valueOf(COMMAND_STEP),
             Integer.valueOf(status), target == null ? null : target.getName(), target == null ? null : target.getType(),
             now(), now(), outputId);
    }
  }

  private static Timestamp now()
  {
    return new Timestamp(System.currentTimeMillis());
  }

  private static int update(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      int n = ps.executeUpdate();
      if (!conn.getAutoCommit())
        conn.commit();
      return n;
    }
  }

  /** What a command of a Java step gets: the step's connection and output, the targets' agents. */
  class StepManager implements CommandManager
  {
    private final String m_execId;
    private final String m_jobId;
    private final int m_stepId;
    private final HashMap m_params;
    private Target[] m_targets;
    private Connection m_conn;
    final StringWriter m_out = new StringWriter();
    boolean m_suspended;
    private int m_category;

    StepManager(String execId, String jobId, int stepId, HashMap params, Target[] targets)
    {
      m_execId = execId;
      m_jobId = jobId;
      m_stepId = stepId;
      m_params = params;
      m_targets = targets;
    }

    void close()
    {
      try
      {
        if (m_conn != null && !m_conn.isClosed())
          m_conn.close();
      }
      catch (SQLException e)
      {
        m_out.write("\nthe step's connection did not close: " + e.getMessage());
      }
    }

    /** The step's one connection (opened again if the command closed it). */
    public Connection getConnection() throws SQLException
    {
      if (m_conn == null || m_conn.isClosed())
      {
        m_conn = connect();
        m_conn.setAutoCommit(false);
      }
      return m_conn;
    }

    public Connection getJobOwnerConnection() throws SQLException
    {
      return getConnection();
    }

    public int executeRemoteCommand(String command, String[] params, String targetName, String targetType, String userName,
                                    String password, String input, String[] output)
      throws RemoteOperationException, CommException
    {
      try
      {
        RemoteOperationInputStream in = EMDClient.createRemoteEMDClient(emdUrl(new Target(targetName, targetType)))
          .remoteOperation(userName, password, command, params,
                           input == null ? null : new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        if (output != null && output.length > 0)
          output[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return in.getExitVal();
      }
      catch (SQLException e)
      {
        throw new CommException(e.getMessage(), e);
      }
    }

    public void requestRemoteCommand(String command, String[] params, InputStream input, String targetName, String targetType,
                                     String userName, String password, String outputFile)
      throws RemoteOperationException, CommException, IOException
    {
      String[] out = new String[1];
      int exit = executeRemoteCommand(command, params, targetName, targetType, userName, password,
                                      input == null ? null : new String(input.readAllBytes(), StandardCharsets.UTF_8), out);
      java.nio.file.Files.write(java.nio.file.Paths.get(outputFile), out[0].getBytes(StandardCharsets.UTF_8));
      if (exit != 0)
        throw new RemoteOperationException(command + " ended with " + exit);
    }

    public void requestEMDFileTransfer(String sourceTargetName, String sourceTargetType, String sourceFilename,
                                       String sourceLocation, String sourceUserName, String sourcePassword,
                                       String[] sourceParams, String destTargetName, String destTargetType,
                                       String destFilename, String destUserName, String destPassword, String[] destParams,
                                       String destLocation, String logFilePath)
      throws RemoteOperationException, CommException, IOException
    {
      InputStream in = getFile(sourceTargetName, sourceTargetType, sourceUserName, sourcePassword,
                               sourceLocation + "/" + sourceFilename);
      byte[] b = in.readAllBytes();
      putFile(destTargetName, destTargetType, new ByteArrayInputStream(b), b.length, destLocation + "/" + destFilename,
              destUserName, destPassword);
    }

    public InputStream getFile(String targetName, String targetType, String userName, String password, String filePath)
      throws RemoteOperationException, CommException, IOException
    {
      String[] out = new String[1];
      if (executeRemoteCommand("/bin/cat", new String[] {filePath}, targetName, targetType, userName, password, null, out) != 0)
        throw new RemoteOperationException(out[0]);
      return new ByteArrayInputStream(out[0].getBytes(StandardCharsets.UTF_8));
    }

    public int putFile(String destTargetName, String destTargetType, String sourceFile, String destFile, String emdUserName,
                       String emdPassword)
      throws RemoteOperationException, CommException, IOException
    {
      byte[] b = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(sourceFile));
      return putFile(destTargetName, destTargetType, new ByteArrayInputStream(b), b.length, destFile, emdUserName, emdPassword);
    }

    public int putFile(String destTargetName, String destTargetType, InputStream stream, long streamLength, String destFile,
                       String emdUserName, String emdPassword)
      throws RemoteOperationException, CommException, IOException
    {
      try
      {
        return EMDClient.createRemoteEMDClient(emdUrl(new Target(destTargetName, destTargetType)))
          .remotePut(emdUserName, emdPassword, stream, (int)streamLength, destFile).getExitVal();
      }
      catch (SQLException e)
      {
        throw new CommException(e.getMessage(), e);
      }
    }

    public void writeOutput(String output)
    {
      m_out.write(output);
    }

    public void writeOutput(Connection connection, String output)
    {
      m_out.write(output);
    }

    public ServletContext getServletContext()
    {
      return null;
    }

    public Writer getOutputWriter(Connection connection)
    {
      return m_out;
    }

    public Writer getErrorWriter(Connection connection)
    {
      return m_out;
    }

    public int getOutputBufferSize()
    {
      return 8192;
    }

    public void addJobParams(Parameter[] parameters) throws SQLException
    {
      addJobParams(getConnection(), parameters);
    }

    /** Adds the parameters to the job, for this step and the steps after it. */
    public void addJobParams(Connection conn, Parameter[] parameters) throws SQLException
    {
      for (int i = 0; i < parameters.length; i++)
      {
        String[] values = parameters[i].getValues();
        m_params.put(parameters[i].getName(), values != null ? (Object)values : parameters[i].getValue());
        if (m_jobId != null)
          update(conn, "INSERT INTO mgmt_job_parameter (job_id, parameter_name, scalar_value, vector_value) VALUES (?, ?, ?, ?)",
                 m_jobId, parameters[i].getName(), values == null ? parameters[i].getValue() : null,
                 values == null ? null : String.join("\n", values));
      }
    }

    public void suspendJob(boolean suspend)
    {
      m_suspended = suspend;
    }

    public void suspendJob(boolean suspend, int jobRetries)
    {
      m_suspended = suspend;
    }

    public void suspendJob(String stepName, String[] targetNames, String[] targetTypes, int jobRetries)
    {
      m_suspended = true;
    }

    public int getStepId()
    {
      return m_stepId;
    }

    public String getExecutionId()
    {
      return m_execId;
    }

    public String getJobId()
    {
      return m_jobId;
    }

    public void setStepTargets(Connection conn, Target[] targets)
    {
      m_targets = targets;
    }

    public void setStepTargets(Target[] targets)
    {
      m_targets = targets;
    }

    public Target[] getStepTargets()
    {
      return m_targets;
    }

    public int[] handleRemoteOperationException(RemoteOperationException e)
    {
      m_out.write(e.getErrMsg());
      return new int[] {FAILED, m_category};
    }

    public int[] handleCommException(CommException e)
    {
      m_out.write(e.getMessage());
      return new int[] {FAILED, m_category};
    }

    public int[] handleIOException(IOException e)
    {
      m_out.write(e.getMessage());
      return new int[] {FAILED, m_category};
    }

    public void setStatusCodeCategory(int category)
    {
      m_category = category;
    }

    public int getStatusCodeCategory()
    {
      return m_category;
    }
  }

  /**
   * JobSystem host port sid user password [seconds]: runs the due jobs of the repository once, or
   * every so many seconds until stopped, and prints each execution run with its status.
   */
  /** JobSystem COMMAND_CLASS [name=value ...]: runs the command's step once (run). */
  private static void runCommand(String[] args) throws Exception
  {
    if (args.length < 1)
    {
      System.err.println("Usage: JobSystem <command class> [name=value ...]");
      System.exit(2);
    }
    Map<String, String> params = new HashMap<>();
    for (int i = 1; i < args.length; i++)
    {
      int eq = args[i].indexOf('=');
      if (eq <= 0)
      {
        System.err.println("not a parameter (name=value): " + args[i]);
        System.exit(2);
      }
      params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    String execId = newId();
    System.out.println("execution " + execId);
    int[] status = run(args[0], params, execId, System.out);
    System.out.println("status " + status[0] + " code " + status[1]);
    System.exit(status[0] == 5 ? 0 : 1);
  }

  /** A GUID as the repository writes it: 32 hexadecimal digits. */
  public static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  /** Runs the command's step as the execution execId; gives its status and status code. */
  public static int[] run(String commandClass, Map<String, String> params, String execId, PrintStream out)
    throws ReflectiveOperationException
  {
    CommandExecutor command = (CommandExecutor)Class.forName(commandClass).getDeclaredConstructor().newInstance();
    String jobId = newId();
    CommandManager manager = (CommandManager)Proxy.newProxyInstance(JobSystem.class.getClassLoader(),
      new Class<?>[] {CommandManager.class}, new Manager(jobId, execId, out));
    String name = commandClass.substring(commandClass.lastIndexOf('.') + 1);
    return command.executeCommand(name, new HashMap<>(params), manager);
  }

  /** The repository as the job's owner sees it. */
  static Connection repository() throws SQLException
  {
    String user = System.getProperty("standin.repository.user", "SYSMAN");
    return DriverManager.getConnection(System.getProperty("standin.repository.url", "jdbc:oracle:thin:@localhost:1521:emrep"),
                                       user, user);
  }

  /** The console's web application: the folder of the classpath's em folder. */
  static File webRoot()
  {
    java.net.URL url = JobSystem.class.getResource("/em/WEB-INF");
    if (url == null || !"file".equals(url.getProtocol()))
      return new File("em");
    return new File(java.net.URI.create(url.toString())).getParentFile();
  }

  private static class Manager implements InvocationHandler
  {
    private final String m_jobId;
    private final String m_execId;
    private final PrintStream m_out;
    private final ServletContext m_context;
    private final Map<String, Object> m_attributes = new HashMap<>();

    Manager(String jobId, String execId, PrintStream out)
    {
      m_jobId = jobId;
      m_execId = execId;
      m_out = out;
      File root = webRoot();
      m_context = (ServletContext)Proxy.newProxyInstance(JobSystem.class.getClassLoader(),
        new Class<?>[] {ServletContext.class}, (proxy, method, args) -> {
          switch (method.getName())
          {
            case "getRealPath":
              return new File(root, (String)args[0]).getPath();
            case "getAttribute":
              return m_attributes.get(args[0]);
            case "setAttribute":
              m_attributes.put((String)args[0], args[1]);
              return null;
            case "getInitParameter":
              // the console's settings, e.g. its settings file (ConfigManager.CONFIG_FILE_PARAM), as system properties
              return System.getProperty((String)args[0]);
            case "toString":
              return "web application " + root;
            case "hashCode":
              return System.identityHashCode(proxy);
            case "equals":
              return proxy == args[0];
            default:
              throw new UnsupportedOperationException("the job system's stand-in offers no " + method.getName());
          }
        });
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      switch (method.getName())
      {
        case "getConnection":
        case "getJobOwnerConnection":
          return repository();
        case "getExecutionId":
          return m_execId;
        case "getJobId":
          return m_jobId;
        case "getStepId":
          return 1;
        case "getServletContext":
          return m_context;
        case "writeOutput":
          m_out.print(args[args.length - 1]);
          m_out.flush();
          return null;
        case "getOutputWriter":
        case "getErrorWriter":
          // a writer of the step's output, which its command closes after each message: the stream stays open
          return (Writer)new PrintWriter(new java.io.FilterOutputStream(m_out)
          {
            public void close()
            {
              m_out.flush();
            }
          }, true);
        case "getOutputBufferSize":
          return 8192;
        case "toString":
          return "job system (stand-in), execution " + m_execId;
        case "hashCode":
          return System.identityHashCode(proxy);
        case "equals":
          return proxy == args[0];
        default:
          throw new UnsupportedOperationException("the job system's stand-in offers no " + method.getName());
      }
    }
  }
  /** Whether the name is of a command of the console (a CommandExecutor class). */
  private static boolean isCommand(String name)
  {
    try
    {
      return CommandExecutor.class.isAssignableFrom(Class.forName(name, false, JobSystem.class.getClassLoader()));
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return false;
    }
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length >= 1 && isCommand(args[0]))
    {
      runCommand(args);
      return;
    }
    if (args.length < 5)
    {
      System.out.println("JobSystem <host> <port> <sid> <user> <password> [seconds between passes]");
      System.out.println("JobSystem <command class> [name=value ...]");
      return;
    }
    JobSystem js = new JobSystem("jdbc:oracle:thin:@" + args[0] + ":" + args[1] + ":" + args[2], args[3], args[4]);
    long every = args.length > 5 ? Long.parseLong(args[5]) * 1000 : 0;
    do
    {
      List ran = js.runDue();
      for (int i = 0; i < ran.size(); i++)
        System.out.println("execution " + ran.get(i));
      if (every > 0)
        Thread.sleep(every);
    }
    while (every > 0);
  }
}
