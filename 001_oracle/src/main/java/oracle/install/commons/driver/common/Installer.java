package oracle.install.commons.driver.common;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgument;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.base.util.cli.CommandLineArguments;
import oracle.install.commons.base.util.cli.ValueExpectedType;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.PropertyDefinition;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.Flow;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * An installer program: startup(applicationConfig, flowConfig, args) reads the application's
 * configuration (Application.load), takes the command line (processArguments: NAME=VALUE pairs
 * are the flow's data defaults, -silent runs without a window, -responseFile FILE adds the values
 * of a response file (of the format registered for its extension) that the command line does not give,
 * -executePrereqs runs only the prerequisite checks through the prerequisite executor) and runs
 * the installer's flow (run, in its window where there is a display: the setup driver loads its bean's defaults, then the flow configuration's
 * states run on a flow context that holds the setup driver's bean, the beans added to it taking the
 * command line's and response file's values), then shuts the application down with its exit status.
 */
public class Installer extends Application
{
  private static final Logger logger = Logger.getLogger(Installer.class.getName());

  /**
   * Warnings that the session ends with.
   */
  public enum InstallerWarning
  {
    PREREQS_FAILED_WITH_WARNING,
    PREREQUISITES_IGNORED
  }

  protected static String ORACLE_HOME;
  protected static String ORACLE_BASE;
  protected static String INVENTORY_LOCATION;

  protected String commandLinePassed;
  protected boolean silent;
  protected boolean waitMode = true;
  protected boolean showUsageMode;
  protected boolean executePrereqs;
  protected boolean downloadUpdates;
  protected boolean showProgress;
  protected boolean noVariblesPassedAtCmdLine = true;
  protected File responseFile;
  protected String psuDownLoadLoc;
  protected String oneOffDownLoadLoc;
  protected String opatchLocation;

  /**
   * The installer's argument definitions, which an installer that registers none of its own takes
   * (the Install context: -silent, -responseFile, -executePrereqs, -ignorePrereqFailure).
   */
  private static final String INSTALL_CLI_ARGS_XML = "/oracle/install/driver/oui/resource/install_cli_args.xml";

  private FlowExecutor prereqExecutor;
  private final Properties flowDataDefaults = new Properties();
  private String flowConfig;

  protected Installer()
  {
    super();
  }

  /**
   * The installer's own set-up (each installer registers its setup driver and response file
   * format), called by the installers' constructors; the base has none of its own.
   */
  protected void init()
  {
  }

  public void setPrereqExecutor(FlowExecutor prereqExecutor)
  {
    this.prereqExecutor = prereqExecutor;
  }

  /**
   * The values that the command line gave as NAME=VALUE.
   */
  public Properties getFlowDataDefaults()
  {
    return flowDataDefaults;
  }

  public void startup(String... args)
  {
    startup(null, null, args);
  }

  public void startup(String applicationConfig, String flowConfig, String... args)
  {
    load(applicationConfig);
    this.flowConfig = flowConfig;
    List<String> list = new ArrayList<String>((args == null) ? new ArrayList<String>() : Arrays.asList(args));
    commandLinePassed = String.join(" ", list);
    setArguments(list);
    processArguments(list);
    run();
    shutdown();
  }

  /**
   * Takes the installer's own options and the NAME=VALUE pairs out of the arguments; the argument
   * handler parses them against the installer's definitions when the installer registered none.
   *
   * @throws IllegalArgumentException when an option lacks its value
   */
  protected void processArguments(List<String> args) throws IllegalArgumentException
  {
    if (CommandLineArgumentHandler.getSupportedCommandtArgsXML(null) == null)
    {
      CommandLineArgumentHandler.registerSupportedCommandtArgsXML(INSTALL_CLI_ARGS_XML);
      if (System.getProperty("application.commandline.currentContextId") == null)
        System.setProperty("application.commandline.currentContextId", "Install");
      CommandLineArgumentHandler.getInstance().processCommandLineArguments(args, true);
    }
    for (Iterator<String> iter = args.iterator(); iter.hasNext();)
    {
      String arg = iter.next();
      if (matchesAnySupportedName("-silent", arg))
      {
        silent = true;
        setUIType(UIType.NONE);
      }
      else if (matchesAnySupportedName("-executePrereqs", arg))
        executePrereqs = true;
      else if (matchesAnySupportedName("-responseFile", arg))
      {
        if (!iter.hasNext())
          throw new IllegalArgumentException("The option " + arg + " needs a value");
        responseFile = new File(iter.next());
      }
      else if (!arg.startsWith("-") && arg.indexOf('=') > 0)
      {
        int eq = arg.indexOf('=');
        flowDataDefaults.setProperty(arg.substring(0, eq), arg.substring(eq + 1));
        noVariblesPassedAtCmdLine = false;
      }
    }
  }

  /**
   * Whether the argument is the option or one of its other names, the dash optional and the case
   * ignored.
   */
  protected boolean matchesAnySupportedName(String option, String arg)
  {
    String name = option.startsWith("-") ? option.substring(1) : option;
    String given = arg.startsWith("-") ? arg.substring(1) : arg;
    if (given.equalsIgnoreCase(name))
      return true;
    List<String> names = CommandLineArgumentHandler.getInstance().getSupportedNamesForArg(name);
    if (names != null)
    {
      for (String other : names)
      {
        if (given.equalsIgnoreCase(other))
          return true;
      }
    }
    return false;
  }

  /**
   * Runs the prerequisite checks alone (-executePrereqs) or the installer's flow on a context that
   * holds the setup driver's bean: in the wizard window where there is a display and the session
   * is not silent, else silently.
   */
  protected void run()
  {
    FlowContext flowContext = new FlowContext();
    if (responseFile != null)
    {
      try
      {
        XmlBeanStoreFormat format = XmlBeanStoreFormatRegistry.getInstance().getFileFormat(responseFile.getName());
        if (format == null)
          throw new IOException("No format is registered for the response file " + responseFile);
        Properties values = format.load(responseFile);
        for (String name : values.stringPropertyNames())
        {
          if (!flowDataDefaults.containsKey(name))
            flowDataDefaults.setProperty(name, values.getProperty(name));
        }
      }
      catch (IOException e)
      {
        addExitStatus(CommonExitStatus.FAILURE);
        ExceptionManager.handle(e);
        return;
      }
    }
    boolean prereqsOnly = executePrereqs && prereqExecutor != null;
    if (flowConfig == null && !prereqsOnly)
      return;
    boolean inWindow = getUIType() != UIType.NONE && !GraphicsEnvironment.isHeadless();
    if (getUIType() != UIType.NONE && !inWindow)
      logger.info("The flow runs without its window: there is no display");
    try
    {
      try
      {
        SetupDriver.getInstance().load();
      }
      catch (IllegalStateException e)
      {
        logger.log(Level.WARNING, "No setup driver for the flow: " + e.getMessage());
      }
      flowContext.setDataDefaults(flowDataDefaults);
      addSetupBean(flowContext);
      if (prereqsOnly)
        prereqExecutor.execute(flowContext, FlowExecutionMode.STANDALONE);
      else if (inWindow)
        Flow.load(flowConfig).runInWindow(flowContext, getName());
      else
        Flow.load(flowConfig).run(flowContext);
    }
    catch (SetupDriverException | ValidationException | RuntimeException e)
    {
      addExitStatus(CommonExitStatus.FAILURE);
      ExceptionManager.handle(e);
    }
  }

  /**
   * Adds the setup driver's bean to the flow context, and the setting beans that it holds (its
   * properties of a Bean class), which the pages and the prerequisite checks (run alone by
   * -executePrereqs) read from the context.
   */
  private void addSetupBean(FlowContext flowContext)
  {
    try
    {
      Object setupBean = SetupDriver.getInstance().getSetupBean();
      flowContext.addBean(setupBean);
      if (setupBean == null)
        return;
      for (PropertyDefinition property : BeanDefinition.getBeanDefinition(setupBean.getClass(), null).getMemberDefinitions())
      {
        if (Bean.class.isAssignableFrom(property.getGetter().getReturnType()))
          flowContext.addBean(property.getGetter().invoke(setupBean));
      }
    }
    catch (IllegalStateException e)
    {
      logger.log(Level.WARNING, "No setup driver for the flow: " + e.getMessage());
    }
    catch (BeanStoreException | ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot read the beans of the setup bean", e);
    }
  }

  /**
   * Prints the command line of the tool (application.commandline.toolName) with the arguments of
   * the current context (application.commandline.currentContextId), but hidden ones.
   */
  public void showUsage()
  {
    showUsageMode = true;
    PrintStream out = System.out;
    String toolName = System.getProperty("application.commandline.toolName", getName());
    out.println("Usage:  " + toolName + " [<flag>] [<option>]");
    CommandLineArguments arguments =
      new CommandLineArguments(null, System.getProperty("application.commandline.currentContextId"));
    Map<String, CommandLineArgument> supported = arguments.getSupportedArgs();
    if (supported == null)
      return;
    Map<String, CommandLineArgument> sorted = new TreeMap<String, CommandLineArgument>(String.CASE_INSENSITIVE_ORDER);
    sorted.putAll(supported);
    for (CommandLineArgument argument : sorted.values())
    {
      if (argument.isHidden())
        continue;
      boolean value = argument.getValueExpected() == ValueExpectedType.TRUE;
      out.println("    -" + argument.getName() + (value ? " <value>" : ""));
    }
  }
}
