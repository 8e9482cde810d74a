package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that a page edits (a policy's admins): what it shows, the entries added and deleted
 * since it was read, and all entries.
 */
public class ListUtil
{
  private final ArrayList m_displayed = new ArrayList();
  private final ArrayList m_new = new ArrayList();
  private final ArrayList m_deleted = new ArrayList();
  private final ArrayList m_total = new ArrayList();

  public List getDisplayedList()
  {
    return m_displayed;
  }

  public List getNewObjs()
  {
    return m_new;
  }

  public List getDeletedObjs()
  {
    return m_deleted;
  }

  public List getTotalList()
  {
    return m_total;
  }
}
