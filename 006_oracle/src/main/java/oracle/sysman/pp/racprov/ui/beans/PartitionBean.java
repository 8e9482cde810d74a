package oracle.sysman.pp.racprov.ui.beans;

/**
 * A partition of a disk of a Windows host: its number, drive letter (empty when it has none),
 * format and size.
 */
public class PartitionBean
{
  private final String m_partNumber;
  private final String m_driveLetter;
  private final String m_formatType;
  private final String m_size;

  public PartitionBean(String partNumber, String driveLetter, String formatType, String size)
  {
    m_partNumber = partNumber;
    m_driveLetter = driveLetter;
    m_formatType = formatType;
    m_size = size;
  }

  public String getPartNumber()
  {
    return m_partNumber;
  }

  public String getDriveLetter()
  {
    return m_driveLetter;
  }

  public String getFormatType()
  {
    return m_formatType;
  }

  public String getSize()
  {
    return m_size;
  }
}
