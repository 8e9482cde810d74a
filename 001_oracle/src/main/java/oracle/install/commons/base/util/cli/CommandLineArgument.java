/*
 * Holds one argument definition, read from the tool's XML: name, type, expected value, dependents,
 * platforms, contexts and aliases. It also holds the values the argument was given. Each non-null
 * setValue is also appended to multipleValueList, so getValue gives the latest value and the list
 * gives all values in order. Platform maps update-server ids to platform constants.
 */
package oracle.install.commons.base.util.cli;

import java.util.ArrayList;
import java.util.List;

/**
 * A command line argument as the tool's argument definitions (XML) describe it, and the value it
 * was given on the command line.
 */
public class CommandLineArgument
{
  /**
   * The platforms an argument applies to: all, every UNIX, Windows, or one platform by its
   * update server (ARU) ids.
   */
  public enum Platform
  {
    /**
     * ALL and UNIX carry no ids, so getPlatform never returns them.
     */
    ALL,
    UNIX,
    WINDOWS(233),
    LINUX(226, 541),
    SOLARIS(23, 267),
    AIX(212),
    HPUX(197);

    private final int[] ids;

    private Platform(int... ids)
    {
      this.ids = ids;
    }

    /**
     * The platform of the given update server id, or null.
     */
    public static Platform getPlatform(int id)
    {
      // Searches in declaration order and returns the first platform listing the id, for example
      // 541 gives LINUX; an id that no platform lists gives null.
      for (Platform platform : values())
      {
        for (int platformId : platform.ids)
        {
          if (platformId == id)
            return platform;
        }
      }
      return null;
    }
  }

  private String name;
  private String value;
  /**
   * Starts empty and only grows through setValue; nothing here clears it.
   */
  private List<String> multipleValueList = new ArrayList<String>();
  private ValueExpectedType valueExpected;
  private CommandArgType type;
  private boolean topLevel;
  /**
   * These names may include dependent-argument group names. Validation expands them through
   * CommandLineArgHelper.extractArgs and, when mandatory checking is enabled, reports any that
   * were not passed.
   */
  private List<String> mandatoryDependentArgs;
  private List<String> optionalDependentArgs;
  private String mutualExclusivesGroupId;
  private List<Platform> supportedPlatforms;
  private boolean hidden;
  private boolean secure;
  private boolean deprecated;
  private String deprecatedBy;
  private String resourceId;
  private List<String> contextId;
  private boolean optional;
  /**
   * When the argument's current value is in this list, the mandatory-dependent check skips the
   * argument, for example a value that needs no other arguments.
   */
  private List<String> skipMandatoryCheckOnValue;
  private List<String> aliasNames;
  private boolean allowMultipleOccurences;
  /**
   * Read by CommandLineArgHelper.resolveArgDependencies; null here makes it return null, meaning
   * the argument has no context rules.
   */
  private List<ArgumentContext> contextSpecifications;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getValue()
  {
    return value;
  }

  /**
   * Sets the value; each value set is also kept in the list of the argument's values.
   */
  public void setValue(String value)
  {
    // A null value clears getValue but leaves the earlier values in multipleValueList.
    this.value = value;
    if (value != null)
      multipleValueList.add(value);
  }

  public List<String> getMultipleValueList()
  {
    return multipleValueList;
  }

  public ValueExpectedType getValueExpected()
  {
    return valueExpected;
  }

  public void setValueExpected(ValueExpectedType valueExpected)
  {
    this.valueExpected = valueExpected;
  }

  public CommandArgType getType()
  {
    return type;
  }

  public void setType(CommandArgType type)
  {
    this.type = type;
  }

  public boolean isTopLevel()
  {
    return topLevel;
  }

  public void setTopLevel(boolean topLevel)
  {
    this.topLevel = topLevel;
  }

  public List<String> getMandatoryDependentArgs()
  {
    return mandatoryDependentArgs;
  }

  public void setMandatoryDependentArgs(List<String> mandatoryDependentArgs)
  {
    this.mandatoryDependentArgs = mandatoryDependentArgs;
  }

  public List<String> getOptionalDependentArgs()
  {
    return optionalDependentArgs;
  }

  public void setOptionalDependentArgs(List<String> optionalDependentArgs)
  {
    this.optionalDependentArgs = optionalDependentArgs;
  }

  public String getMutualExclusivesGroupId()
  {
    return mutualExclusivesGroupId;
  }

  public void setMutualExclusivesGroupId(String mutualExclusivesGroupId)
  {
    this.mutualExclusivesGroupId = mutualExclusivesGroupId;
  }

  public List<Platform> getSupportedPlatforms()
  {
    return supportedPlatforms;
  }

  public void setSupportedPlatforms(List<Platform> supportedPlatforms)
  {
    this.supportedPlatforms = supportedPlatforms;
  }

  public boolean isHidden()
  {
    return hidden;
  }

  public void setHidden(boolean hidden)
  {
    this.hidden = hidden;
  }

  public boolean isSecure()
  {
    return secure;
  }

  public void setSecure(boolean secure)
  {
    this.secure = secure;
  }

  public boolean isDeprecated()
  {
    return deprecated;
  }

  public void setDeprecated(boolean deprecated)
  {
    this.deprecated = deprecated;
  }

  public String getDeprecatedBy()
  {
    return deprecatedBy;
  }

  public void setDeprecatedBy(String deprecatedBy)
  {
    this.deprecatedBy = deprecatedBy;
  }

  public String getResourceId()
  {
    return resourceId;
  }

  public void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }

  public List<String> getContextId()
  {
    return contextId;
  }

  public void setContextId(List<String> contextId)
  {
    this.contextId = contextId;
  }

  public boolean isOptional()
  {
    return optional;
  }

  public void setOptional(boolean optional)
  {
    this.optional = optional;
  }

  public List<String> getSkipMandatoryCheckOnValue()
  {
    return skipMandatoryCheckOnValue;
  }

  public void setSkipMandatoryCheckOnValue(List<String> skipMandatoryCheckOnValue)
  {
    this.skipMandatoryCheckOnValue = skipMandatoryCheckOnValue;
  }

  public List<String> getAliasNames()
  {
    return aliasNames;
  }

  public void setAliasNames(List<String> aliasNames)
  {
    this.aliasNames = aliasNames;
  }

  public boolean isAllowMultipleOccurences()
  {
    return allowMultipleOccurences;
  }

  public void setAllowMultipleOccurences(boolean allowMultipleOccurences)
  {
    this.allowMultipleOccurences = allowMultipleOccurences;
  }

  public List<ArgumentContext> getContextSpecifications()
  {
    return contextSpecifications;
  }

  public void setContextSpecifications(List<ArgumentContext> contextSpecifications)
  {
    this.contextSpecifications = contextSpecifications;
  }
}
