package oracle.sysman.assistants.util.storage;

/**
 * The size units of the storage beans (a file's size, its autoextend increment and maximum are
 * kept as a number and one of these units) and their conversion to kilobytes.
 */
public class StorageEntity
{
  public static final Integer KBYTES = Integer.valueOf(0);
  public static final Integer MBYTES = Integer.valueOf(1);
  public static final Integer GBYTES = Integer.valueOf(2);

  /**
   * @param size the size, a number (no size, null or empty, is 0)
   * @param unit KBYTES, MBYTES or GBYTES
   * @return the size in kilobytes, rounded
   */
  public static long getSizeInKB(String size, short unit)
  {
    if (size == null || size.trim().length() == 0)
    {
      return 0;
    }
    double value = Double.parseDouble(size.trim());
    if (unit == GBYTES.intValue())
    {
      value *= 1024 * 1024;
    }
    else if (unit == MBYTES.intValue())
    {
      value *= 1024;
    }
    else if (unit != KBYTES.intValue())
    {
      throw new IllegalArgumentException("unknown size unit " + unit);
    }
    return Math.round(value);
  }
}
