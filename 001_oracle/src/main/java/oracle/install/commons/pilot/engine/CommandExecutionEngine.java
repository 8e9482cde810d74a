package oracle.install.commons.pilot.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionInfo.AuthenticationType;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.engine.Channel.ChannelMode;
import oracle.install.commons.pilot.exception.PilotException;

/**
 * Runs a command on nodes, each through the channel that the channel factory gives for it (this
 * node's shell directly, another node or another user through SSH): on the nodes of the settings,
 * in parallel unless told otherwise, or on "localnode" when none are given. Each node's result is
 * kept under the node's name as given, and in the execution result's node results; the execution
 * result succeeds when every node's run succeeded with exit status 0.
 */
public class CommandExecutionEngine
{
  private static final Logger logger = Logger.getLogger(CommandExecutionEngine.class.getName());

  public static final String LOCAL_NODE = "localnode";

  /**
   * What to run and how: the command and its arguments, environment, the nodes, the user and the
   * way to become it, the credentials and the answers to the command's prompts.
   */
  public static class CommandExecutionSettings
  {
    private String command;
    private List<String> args;
    private Map<String, String> envVars;
    private Map<String, String> stdin;
    private List<String> nodes;
    private ChannelMode configMode = ChannelMode.SHELL;
    private AuthenticationType authenticationType;
    private InputStreamHandlingType inputStreamHandlingType;
    private String runAsUser;
    private String sudoPath;
    private String password;
    private String sshKeyFile;
    private String sshKeyPassphrase;
    private boolean runParallel = true;

    public String getCommand()
    {
      return command;
    }

    public void setCommand(String command)
    {
      this.command = command;
    }

    public void setArgs(List<String> args)
    {
      this.args = args;
    }

    public void setEnvVars(Map<String, String> envVars)
    {
      this.envVars = envVars;
    }

    public void setStdin(Map<String, String> stdin)
    {
      this.stdin = stdin;
    }

    public void setNodes(List<String> nodes)
    {
      this.nodes = nodes;
    }

    public void setConfigMode(ChannelMode configMode)
    {
      this.configMode = configMode;
    }

    public void setAuthenticationType(AuthenticationType authenticationType)
    {
      this.authenticationType = authenticationType;
    }

    public void setInputStreamHandlingType(InputStreamHandlingType inputStreamHandlingType)
    {
      this.inputStreamHandlingType = inputStreamHandlingType;
    }

    public void setRunAsUser(String runAsUser)
    {
      this.runAsUser = runAsUser;
    }

    public void setSudoPath(String sudoPath)
    {
      this.sudoPath = sudoPath;
    }

    public void setPassword(String password)
    {
      this.password = password;
    }

    public void setSshKeyFile(String sshKeyFile)
    {
      this.sshKeyFile = sshKeyFile;
    }

    public void setSSHKeyPassphrase(String sshKeyPassphrase)
    {
      this.sshKeyPassphrase = sshKeyPassphrase;
    }

    public void setRunParallel(boolean runParallel)
    {
      this.runParallel = runParallel;
    }
  }

  /**
   * Runs the command of the settings on their nodes.
   *
   * @return each node's result by the node's name
   * @throws PilotException when the runs are interrupted or one fails unexpectedly
   */
  public Map<String, ExecutionResult> execute(final CommandExecutionSettings settings,
                                              ExecutionResult executionResult) throws PilotException
  {
    List<String> nodes = settings.nodes == null || settings.nodes.isEmpty() ?
                         Arrays.asList(LOCAL_NODE) : settings.nodes;
    Map<String, ExecutionResult> results = new LinkedHashMap<String, ExecutionResult>();
    if (settings.runParallel && nodes.size() > 1)
    {
      ExecutorService service = Executors.newFixedThreadPool(nodes.size());
      try
      {
        List<Future<ExecutionResult>> futures = new ArrayList<Future<ExecutionResult>>();
        for (final String node : nodes)
        {
          futures.add(service.submit(new Callable<ExecutionResult>()
          {
            public ExecutionResult call()
            {
              return executeOnNode(settings, node);
            }
          }));
        }
        for (int i = 0; i < nodes.size(); i++)
          results.put(nodes.get(i), futures.get(i).get());
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        throw new PilotException(e);
      }
      catch (ExecutionException e)
      {
        throw new PilotException(e.getCause());
      }
      finally
      {
        service.shutdownNow();
      }
    }
    else
    {
      for (String node : nodes)
        results.put(node, executeOnNode(settings, node));
    }

    boolean success = true;
    int exitCode = 0;
    for (Map.Entry<String, ExecutionResult> entry : results.entrySet())
    {
      ExecutionResult nodeResult = entry.getValue();
      executionResult.getNodesResult().put(entry.getKey(), nodeResult);
      executionResult.setCommands(nodeResult.getCommands());
      for (Throwable e : nodeResult.getException())
        executionResult.addException(e);
      if (!nodeResult.isSuccess() || !nodeResult.getException().isEmpty() || nodeResult.getExitCode() != 0)
      {
        success = false;
        if (exitCode == 0)
          exitCode = nodeResult.getExitCode() != 0 ? nodeResult.getExitCode() : 1;
      }
    }
    executionResult.setExitCode(exitCode);
    executionResult.setSuccess(success);
    return results;
  }

  private ExecutionResult executeOnNode(CommandExecutionSettings settings, String node)
  {
    ExecutionResult nodeResult = new ExecutionResult();
    try
    {
      Channel channel =
        ChannelFactory.getInstance().createChannel(node, settings.configMode, settings.sudoPath, settings.runAsUser,
                                                   settings.password, settings.authenticationType,
                                                   settings.sshKeyFile, settings.sshKeyPassphrase, null);
      logger.log(Level.INFO, "Running " + settings.command + " on " + node);
      channel.execCommand(settings.command, settings.args, settings.envVars, settings.stdin, nodeResult,
                          settings.inputStreamHandlingType);
    }
    catch (ChannelException e)
    {
      logger.log(Level.WARNING, "No channel to node " + node, e);
      nodeResult.addException(e);
      nodeResult.setSuccess(false);
    }
    return nodeResult;
  }
}
