package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * A tablespace of the database's storage: its name, whether it is temporary, and its data files.
 */
public class StorageTablespaceBean
{
  private String m_tablespaceName;
  private boolean m_temporary = false;
  private List<StorageDatafileBean> m_datafiles = new ArrayList<StorageDatafileBean>();

  public String getTablespaceName()
  {
    return m_tablespaceName;
  }

  public void setTablespaceName(String tablespaceName)
  {
    m_tablespaceName = tablespaceName;
  }

  public boolean isTemporary()
  {
    return m_temporary;
  }

  public void setTemporary(boolean temporary)
  {
    m_temporary = temporary;
  }

  public List<StorageDatafileBean> getDatafilesList()
  {
    return m_datafiles;
  }

  /** adds a data file to the tablespace */
  public void setDatafile(StorageDatafileBean datafile)
  {
    m_datafiles.add(datafile);
  }
}
