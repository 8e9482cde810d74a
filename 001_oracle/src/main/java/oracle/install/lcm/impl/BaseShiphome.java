package oracle.install.lcm.impl;

import oracle.install.commons.util.StringUtils;
import oracle.install.lcm.api.Shiphome;

/**
 * What every kind of shiphome shares: the space a home takes beyond its installed files
 * (the system property oracle.installer.oracleHomeOffsetSize, in MB; 0 when not set) and the
 * reading of sizes from text.
 */
public abstract class BaseShiphome implements Shiphome
{
  public static final String ORACLE_HOME_OFFSET_SIZE = "oracle.installer.oracleHomeOffsetSize";

  @Override
  public long getOracleHomeOffsetSize()
  {
    return getLongValue(System.getProperty(ORACLE_HOME_OFFSET_SIZE));
  }

  /**
   * The number that the text holds, or 0 when it is empty or no number.
   */
  protected long getLongValue(String value)
  {
    if (StringUtils.isNullOrBlank(value))
      return 0;
    try
    {
      return Long.parseLong(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
