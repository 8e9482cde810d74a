package oracle.install.commons.base.util.cli;

import java.util.List;

/**
 * One occurrence of a passed argument in the tree of passed arguments: its value and the
 * occurrences of its dependents that followed it.
 */
public class CLIArgument
{
  private String argName;
  private String argValue;
  private List<CLIArgument> argDependencies;

  public String getArgName()
  {
    return argName;
  }

  public void setArgName(String argName)
  {
    this.argName = argName;
  }

  public String getArgValue()
  {
    return argValue;
  }

  public void setArgValue(String argValue)
  {
    this.argValue = argValue;
  }

  public List<CLIArgument> getArgDependencies()
  {
    return argDependencies;
  }

  public void setArgDependencies(List<CLIArgument> argDependencies)
  {
    this.argDependencies = argDependencies;
  }
}
