package oracle.sysman.emo.util.rec;

/**
 * A tablespace of the target database as the backup and recovery pages list it: its number,
 * name, status and contents, whether it is left out of whole database backups, whether one of
 * its datafiles needs recovery, whether the user selected it and the block addresses (DBAs) given
 * for a block recovery.
 */
public class TablespaceItem
{
  private int m_tsNum;
  private String m_name = "";
  private String m_status = "";
  private String m_contents = "";
  private boolean m_excluded = false;
  private boolean m_needRecovery = false;
  private boolean m_selected = false;
  private String m_dbas = "";

  public int getTSNum()
  {
    return m_tsNum;
  }

  public void setTSNum(int num)
  {
    m_tsNum = num;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public String getContents()
  {
    return m_contents;
  }

  public void setContents(String contents)
  {
    m_contents = contents;
  }

  public boolean getExcluded()
  {
    return m_excluded;
  }

  public void setExcluded(boolean excluded)
  {
    m_excluded = excluded;
  }

  public boolean getNeedRecovery()
  {
    return m_needRecovery;
  }

  public void setNeedRecovery(boolean needRecovery)
  {
    m_needRecovery = needRecovery;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public String getDBAs()
  {
    return m_dbas;
  }

  public void setDBAs(String dbas)
  {
    m_dbas = dbas == null ? "" : dbas.trim();
  }
}
