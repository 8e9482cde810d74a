package oracle.install.commons.base.util.cli;

import java.util.List;
import java.util.Map;

/**
 * A rule of an argument's context: when the key arguments (sorted) have been passed before it,
 * the argument has these mandatory and optional dependents.
 */
public class ParentArgumentContext
{
  private List<String> keyArguments;
  private Map<String, CommandLineArgumentDependency> mandatoryDependencies;
  private Map<String, CommandLineArgumentDependency> optionalDependencies;

  public List<String> getKeyArguments()
  {
    return keyArguments;
  }

  public void setKeyArguments(List<String> keyArguments)
  {
    this.keyArguments = keyArguments;
  }

  public Map<String, CommandLineArgumentDependency> getMandatoryDependencies()
  {
    return mandatoryDependencies;
  }

  public void setMandatoryDependencies(Map<String, CommandLineArgumentDependency> mandatoryDependencies)
  {
    this.mandatoryDependencies = mandatoryDependencies;
  }

  public Map<String, CommandLineArgumentDependency> getOptionalDependencies()
  {
    return optionalDependencies;
  }

  public void setOptionalDependencies(Map<String, CommandLineArgumentDependency> optionalDependencies)
  {
    this.optionalDependencies = optionalDependencies;
  }
}
