package oracle.sysman.assistants.util.storage;

/**
 * A data file of the database's storage: its path, tablespace and absolute file number, its size
 * and whether it is reused, and its autoextend increment and maximum (unlimited or a size), each
 * size with a unit of StorageEntity. With OMFMode the database names the file itself.
 */
public class StorageDatafileBean
{
  /** the file is a file managed by the database: no name is given for it */
  public boolean OMFMode = false;

  private String m_name;
  private String m_tablespace;
  private String m_fileAFN;
  private long m_size;
  private short m_sizeUnit = (short) StorageEntity.MBYTES.intValue();
  private boolean m_reuse = false;
  private boolean m_autoExtend = false;
  private long m_increment;
  private short m_incrementUnit = (short) StorageEntity.MBYTES.intValue();
  private boolean m_unlimited = false;
  private long m_maxSize;
  private short m_maxSizeUnit = (short) StorageEntity.MBYTES.intValue();

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace;
  }

  public String getFileAFN()
  {
    return m_fileAFN;
  }

  public void setFileAFN(String fileAFN)
  {
    m_fileAFN = fileAFN;
  }

  public long getSize()
  {
    return m_size;
  }

  public void setSize(long size)
  {
    m_size = size;
  }

  public short getSizeUnit()
  {
    return m_sizeUnit;
  }

  public void setSizeUnit(short sizeUnit)
  {
    m_sizeUnit = sizeUnit;
  }

  public boolean isReuse()
  {
    return m_reuse;
  }

  public void setReuse(boolean reuse)
  {
    m_reuse = reuse;
  }

  public boolean isAutoExtend()
  {
    return m_autoExtend;
  }

  public void setAutoExtend(boolean autoExtend)
  {
    m_autoExtend = autoExtend;
  }

  public long getIncrement()
  {
    return m_increment;
  }

  public void setIncrement(long increment)
  {
    m_increment = increment;
  }

  public short getIncrementUnit()
  {
    return m_incrementUnit;
  }

  public void setIncrementUnit(short incrementUnit)
  {
    m_incrementUnit = incrementUnit;
  }

  public boolean isUnlimited()
  {
    return m_unlimited;
  }

  public void setUnlimited(boolean unlimited)
  {
    m_unlimited = unlimited;
  }

  public long getMaxSize()
  {
    return m_maxSize;
  }

  public void setMaxSize(long maxSize)
  {
    m_maxSize = maxSize;
  }

  public short getMaxSizeUnit()
  {
    return m_maxSizeUnit;
  }

  public void setMaxSizeUnit(short maxSizeUnit)
  {
    m_maxSizeUnit = maxSizeUnit;
  }
}
