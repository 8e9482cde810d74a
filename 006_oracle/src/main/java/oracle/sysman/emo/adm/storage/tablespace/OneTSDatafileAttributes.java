package oracle.sysman.emo.adm.storage.tablespace;

/**
 * One data file of a tablespace as its pages list and edit it: its full name, its size in bytes
 * (as read, and as edited) and its status; a file added on the pages is created when the
 * tablespace's changes are applied.
 */
public class OneTSDatafileAttributes
{
  public String m_name;
  public String m_tablespace;
  public String m_status;
  public long m_size;
  public long m_originalSize;
  public boolean m_creating;

  public String getName()
  {
    return m_name;
  }

  public long getSize()
  {
    return m_size;
  }

  public String getStatus()
  {
    return m_status;
  }

  public boolean isCreating()
  {
    return m_creating;
  }
}
