// Stand-in for the management server's job system: runs a step of a job, a command of the console (a CommandExecutor), with the job's parameters over the stand-in repository, as the job system does; the step's output goes to standard output.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;

/**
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
  public static void main(String[] args) throws Exception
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
            case "getInitParameter":
              return null;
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
          return (Writer)new PrintWriter(m_out, true);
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
}
