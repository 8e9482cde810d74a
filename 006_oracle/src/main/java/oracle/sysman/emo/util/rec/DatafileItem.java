package oracle.sysman.emo.util.rec;

/**
 * A datafile of the target database as the backup and recovery pages list it: its name and
 * number, its tablespace's number, its status, whether it needs recovery (YES/NO, from its
 * header), the error of its header ("" for none), whether the user selected it, the blocks given
 * for a block recovery and the new name it is restored under.
 */
public class DatafileItem
{
  private String m_name = "";
  private int m_fileNum;
  private int m_tsNum;
  private String m_status = "";
  private String m_needRecovery = "NO";
  private String m_error = "";
  private boolean m_selected = false;
  private String m_blockNums = "";
  private String m_newName = "";

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public int getFileNum()
  {
    return m_fileNum;
  }

  public void setFileNum(int num)
  {
    m_fileNum = num;
  }

  public int getTSNum()
  {
    return m_tsNum;
  }

  public void setTSNum(int num)
  {
    m_tsNum = num;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public String getNeedRecovery()
  {
    return m_needRecovery;
  }

  public void setNeedRecovery(String needRecovery)
  {
    m_needRecovery = needRecovery;
  }

  public String getError()
  {
    return m_error;
  }

  public void setError(String error)
  {
    m_error = error;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public String getBlockNums()
  {
    return m_blockNums;
  }

  public void setBlockNums(String blockNums)
  {
    m_blockNums = blockNums == null ? "" : blockNums.trim();
  }

  public String getNewName()
  {
    return m_newName;
  }

  public void setNewName(String newName)
  {
    m_newName = newName;
  }
}
