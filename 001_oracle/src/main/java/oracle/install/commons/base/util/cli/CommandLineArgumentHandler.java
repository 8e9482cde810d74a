package oracle.install.commons.base.util.cli;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ErrorInfo;

/**
 * The command line of a tool: the argument definitions (XML) registered for it, the arguments of
 * the session parsed against them and checked, and the answers to what was passed.
 */
public class CommandLineArgumentHandler
{
  private static final Logger logger = Logger.getLogger(CommandLineArgumentHandler.class.getName());

  private static final Map<String, String> supportedArgsXMLs = new HashMap<String, String>();
  private static final Map<String, CommandLineArgumentHandler> instances = new HashMap<String, CommandLineArgumentHandler>();

  private final String toolName;
  private CommandLineArguments arguments;

  protected CommandLineArgumentHandler(String toolName)
  {
    this.toolName = toolName;
  }

  /**
   * The handler of the session's tool (the one whose definitions were registered without a tool
   * name).
   */
  public static CommandLineArgumentHandler getInstance()
  {
    return getInstance(null);
  }

  public static synchronized CommandLineArgumentHandler getInstance(String toolName)
  {
    CommandLineArgumentHandler handler = instances.get(toolName);
    if (handler == null)
    {
      handler = new CommandLineArgumentHandler(toolName);
      instances.put(toolName, handler);
    }
    return handler;
  }

  /**
   * Registers the argument definitions (a file path or a class path resource) of the session's
   * tool, which every tool without its own uses.
   */
  public static synchronized void registerSupportedCommandtArgsXML(String argsXML)
  {
    registerSupportedCommandtArgsXML(null, argsXML);
  }

  public static synchronized void registerSupportedCommandtArgsXML(String toolName, String argsXML)
  {
    supportedArgsXMLs.put(toolName, argsXML);
  }

  public static synchronized String getSupportedCommandtArgsXML(String toolName)
  {
    String argsXML = supportedArgsXMLs.get(toolName);
    return (argsXML != null) ? argsXML : supportedArgsXMLs.get(null);
  }

  /**
   * Parses the arguments against the tool's definitions in the current context
   * (application.commandline.currentContextId). Unless validation is skipped, a malformed,
   * repeated or unsupported argument, one without its value, arguments of one mutually exclusive
   * group and (application.commandline.validateForMandatoryDependentArgs) a missing mandatory
   * dependent are refused with an IllegalArgumentException; unsupported arguments pass where
   * application.commandline.suppressUnassociatedArgException is set.
   */
  public void processCommandLineArguments(List<String> args, boolean skipValidation) throws IllegalArgumentException
  {
    CommandLineArguments parsed =
      new CommandLineArguments(toolName, System.getProperty("application.commandline.currentContextId"));
    if (parsed.getSupportedArgs() == null)
    {
      logger.log(Level.WARNING, "No command line argument definitions are registered for " + toolName);
      arguments = null;
      return;
    }
    parsed.load((args == null) ? new ArrayList<String>() : new ArrayList<String>(args), skipValidation, false, false);
    if (Boolean.getBoolean("application.commandline.enableAssociatedObjectModel"))
      parsed.generateFullArgumentsMap();
    if (!skipValidation)
      validate(parsed);
    parsed.logCommandLineArguments();
    arguments = parsed;
  }

  private void validate(CommandLineArguments parsed)
  {
    Map<String, CommandLineArgument> passedArgs =
      (parsed.getPassedArgs() == null) ? Collections.<String, CommandLineArgument>emptyMap() : parsed.getPassedArgs();
    Map<String, String> unsupported = parsed.getUnsupportedPassedArgs();
    if (unsupported != null && !unsupported.isEmpty()
        && !Boolean.getBoolean("application.commandline.suppressUnassociatedArgException"))
      throw error(CommandLineArgErrorCode.UNSUPPORTED_ARGUMENT_PASSED_ERROR, unsupported.keySet().iterator().next());
    for (CommandLineArgument argument : passedArgs.values())
    {
      if (!parsed.isArgContextMatched(argument) || !parsed.isPlatformSupported(argument))
        throw error(CommandLineArgErrorCode.UNSUPPORTED_ARGUMENT_PASSED_ERROR, argument.getName());
    }
    Map<String, MutualExclusiveArgsGroup> groups = parsed.getMutualExclusiveArgsGroups();
    if (groups != null)
    {
      for (MutualExclusiveArgsGroup group : groups.values())
      {
        Set<String> passedOfGroup = new LinkedHashSet<String>();
        for (String name : CommandLineArgHelper.extractArgs(group.getArgsList(), null, parsed))
        {
          if (isPassed(parsed, name))
            passedOfGroup.add(name);
        }
        if (passedOfGroup.size() > 1)
          throw error(CommandLineArgErrorCode.MUTUALLY_EXCLUSIVE_ARGS_PASSED_ERROR, passedOfGroup);
      }
    }
    if (Boolean.getBoolean("application.commandline.validateForMandatoryDependentArgs"))
    {
      for (CommandLineArgument argument : passedArgs.values())
      {
        if (argument.getMandatoryDependentArgs() == null)
          continue;
        List<String> skipOn = argument.getSkipMandatoryCheckOnValue();
        if (skipOn != null && argument.getValue() != null && skipOn.contains(argument.getValue()))
          continue;
        List<String> missing = new ArrayList<String>();
        for (String name : CommandLineArgHelper.extractArgs(argument.getMandatoryDependentArgs(),
                                                            parsed.getDependentArgsGroups(), parsed))
        {
          if (!isPassed(parsed, name))
            missing.add(name);
        }
        if (!missing.isEmpty())
          throw error(CommandLineArgErrorCode.MANDATORY_DEPENDENT_ARGS_NOT_PASSED_ERROR, argument.getName(), missing);
      }
    }
  }

  /**
   * Whether the argument was passed under its name or one of its aliases.
   */
  private static boolean isPassed(CommandLineArguments parsed, String name)
  {
    List<String> names = parsed.getSupportedNamesForArg(name);
    for (String n : (names == null) ? Collections.singletonList(name) : names)
    {
      if (parsed.isArgumentPassed(n))
        return true;
    }
    return false;
  }

  private static IllegalArgumentException error(CommandLineArgErrorCode code, Object... args)
  {
    return new IllegalArgumentException(ErrorInfo.getInstance(code, args).getMessage());
  }

  public boolean isArgumentPassed(String argName)
  {
    return arguments != null && arguments.isArgumentPassed(argName);
  }

  public String getArgumentValue(String argName)
  {
    return (arguments == null) ? null : arguments.getArgumentValue(argName);
  }

  public List<String> getSupportedNamesForArg(String argName)
  {
    return (arguments == null) ? null : arguments.getSupportedNamesForArg(argName);
  }

  /**
   * The passed arguments: names with their values, NAME=value words, unsupported arguments.
   */
  public Map<String, String> getPassedArgumentsAsMap()
  {
    return (arguments == null) ? Collections.<String, String>emptyMap() : arguments.getPassedArgumentsMap();
  }
}
