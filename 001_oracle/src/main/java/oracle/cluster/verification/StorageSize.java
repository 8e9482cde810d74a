package oracle.cluster.verification;

/**
 * An amount of storage or memory: a size in a unit.
 */
public class StorageSize implements Comparable<StorageSize>
{
  private double m_size;
  private StorageUnit m_unit;

  public StorageSize(double size, StorageUnit unit)
  {
    m_size = size;
    m_unit = (unit == null) ? StorageUnit.BYTE : unit;
  }

  public double getSize()
  {
    return m_size;
  }

  public StorageUnit getUnit()
  {
    return m_unit;
  }

  /**
   * @return the size in the given unit (in bytes for a null unit)
   */
  public double sizeIn(StorageUnit unit)
  {
    if (unit == null)
    {
      unit = StorageUnit.BYTE;
    }
    return m_size * Math.pow(1024, m_unit.ordinal() - unit.ordinal());
  }

  /**
   * Adds the other size to this one.
   */
  public void add(StorageSize other)
  {
    m_size = m_size + other.sizeIn(m_unit);
  }

  /**
   * Multiplies the size by the given factor.
   */
  public void modify(double factor)
  {
    m_size = m_size * factor;
  }

  public int compareTo(StorageSize other)
  {
    return Double.compare(sizeIn(StorageUnit.BYTE), other.sizeIn(StorageUnit.BYTE));
  }

  /**
   * Compares the sizes rounded to the given number of decimals of this size's unit.
   */
  public int compareTo(StorageSize other, int decimals)
  {
    double scale = Math.pow(10, decimals);
    double mine = Math.round(m_size * scale) / scale;
    double theirs = Math.round(other.sizeIn(m_unit) * scale) / scale;
    return Double.compare(mine, theirs);
  }

  /**
   * Parses a size such as "2048", "1.5GB", "512 MB", "4k" (no unit: bytes).
   *
   * @return the size
   * @throws VerificationException when the text is no size
   */
  public static StorageSize parseStorageSize(String text) throws VerificationException
  {
    StorageSize size = parse(text);
    if (size == null)
    {
      throw new VerificationException("\"" + text + "\" is not a size");
    }
    return size;
  }

  /**
   * @return the size the text gives, or null when it is no size
   */
  private static StorageSize parse(String text)
  {
    if (text == null)
    {
      return null;
    }
    String s = text.trim().toUpperCase();
    int i = 0;
    while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.'))
    {
      i++;
    }
    if (i == 0)
    {
      return null;
    }
    double size;
    try
    {
      size = Double.parseDouble(s.substring(0, i));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    String unit = s.substring(i).trim();
    StorageUnit su;
    if (unit.isEmpty() || unit.equals("B") || unit.equals("BYTE") || unit.equals("BYTES"))
      su = StorageUnit.BYTE;
    else if (unit.startsWith("K"))
      su = StorageUnit.KBYTE;
    else if (unit.startsWith("M"))
      su = StorageUnit.MBYTE;
    else if (unit.startsWith("G"))
      su = StorageUnit.GBYTE;
    else if (unit.startsWith("T"))
      su = StorageUnit.TBYTE;
    else
      return null;
    return new StorageSize(size, su);
  }

  public String toString()
  {
    String[] names = {"bytes", "KB", "MB", "GB", "TB"};
    double rounded = Math.round(m_size * 100) / 100.0;
    String num = (rounded == Math.floor(rounded)) ? String.valueOf((long) rounded)
                                                  : String.valueOf(rounded);
    return num + names[m_unit.ordinal()];
  }
}
