/*
 * Lists three memory levels, each with a lookup name and a minimum/maximum pair. getEnumMember
 * maps a lookup name back to its constant.
 */
package oracle.cluster.gridhome;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * RHP Memory setting enum.
 */
public enum RHPMemorySetting
{
  /**
   * SMALL is looked up by "LOW", not by its constant name.
   */
  SMALL("LOW", 124, 384), MEDIUM("MEDIUM", 3072, 5120), HIGH("HIGH", 6144, 8192);

  public final String name;
  public final int minValue;
  public final int maxValue;


  private RHPMemorySetting(String n, int min, int max)
  {
    name = n;
    minValue = min;
    maxValue = max;
  }


  public String getName()
  {
    return name;
  }


  public int getMinValue()
  {
    return minValue;
  }


  public int getMaxValue()
  {
    return maxValue;
  }


  public static RHPMemorySetting getEnumMember(String n)
    throws EnumConstNotFoundException
  {
    for (RHPMemorySetting ms : RHPMemorySetting.values())
    {
      // The match is exact and case-sensitive. "low" or null finds nothing and throws
      // EnumConstNotFoundException with INVALID_PARAM_VALUE.
      if (ms.getName().equals(n))
      {
        return ms;
      }
    }

    throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, n);
  }
}
