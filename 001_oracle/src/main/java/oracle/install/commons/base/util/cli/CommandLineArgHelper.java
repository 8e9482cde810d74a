package oracle.install.commons.base.util.cli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves the dependents of command line arguments: the groups of dependents named in an
 * argument's definition, and the dependents that its context rules give it after the arguments
 * passed before it.
 */
public class CommandLineArgHelper
{
  private CommandLineArgHelper()
  {
  }

  /**
   * The argument names of the given list, where a name of a dependent arguments group stands for
   * the group's arguments, and an alias for the argument it names.
   */
  public static List<String> extractArgs(List<String> args, Map<String, List<String>> dependentArgsGroups,
                                         CommandLineArguments arguments)
  {
    List<String> result = new ArrayList<String>();
    for (String arg : args)
    {
      String name = arg.trim();
      if (dependentArgsGroups != null && dependentArgsGroups.containsKey(name))
      {
        for (String member : extractArgs(dependentArgsGroups.get(name), null, arguments))
        {
          if (!result.contains(member))
            result.add(member);
        }
        continue;
      }
      CommandLineArgument argument = (arguments == null) ? null : arguments.getActualSupportedArg(name);
      if (argument != null && arguments.getAliasNames() != null && arguments.getAliasNames().containsKey(argument.getName()))
        name = arguments.getAliasNames().get(argument.getName());
      else if (argument != null)
        name = argument.getName();
      if (!result.contains(name))
        result.add(name);
    }
    return result;
  }

  /**
   * The mandatory or optional dependents that the argument's rules give it in the given context
   * (rules of "all" apply in every context), from each rule whose key arguments were all passed
   * before it; null when the argument has no context rules.
   */
  public static Map<String, CommandLineArgumentDependency> resolveArgDependencies(CommandLineArgument argument,
                                                                                List<String> passedArgsTrace,
                                                                                CommandArgDependencyType type,
                                                                                String contextId)
  {
    List<ArgumentContext> contexts = argument.getContextSpecifications();
    if (contexts == null)
      return null;
    Map<String, CommandLineArgumentDependency> dependencies = new HashMap<String, CommandLineArgumentDependency>();
    for (ArgumentContext context : contexts)
    {
      List<String> ids = context.getCompatibleContextIDs();
      if (contextId != null && !ids.contains("all") && !ids.contains(contextId))
        continue;
      for (ParentArgumentContext rule : context.getParentArgumentRules())
      {
        if (!passedArgsTrace.containsAll(rule.getKeyArguments()))
          continue;
        Map<String, CommandLineArgumentDependency> ruleDependencies =
          (type == CommandArgDependencyType.MANDATORY) ? rule.getMandatoryDependencies() : rule.getOptionalDependencies();
        if (ruleDependencies != null)
          dependencies.putAll(ruleDependencies);
      }
    }
    return dependencies;
  }
}
