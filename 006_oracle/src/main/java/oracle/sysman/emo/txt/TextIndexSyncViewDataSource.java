package oracle.sysman.emo.txt;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The sync page of a partitioned Text index: its partitions, those selected with their memory and
 * parallel degree, and the sync's common values; its SQL syncs each partition selected.
 */
public class TextIndexSyncViewDataSource extends TextIndexPartitionList
{
  private boolean m_11gOrHigher;
  private TextIndexOperationViewCommonBean m_syncAttributes = new TextIndexOperationViewCommonBean();

  public TextIndexSyncViewDataSource(Locale locale, EMConnection conn, String indexName, boolean _11gOrHigher)
  {
    super(locale);
    m_11gOrHigher = _11gOrHigher;
  }

  public TextIndexOperationViewCommonBean getSyncAttributes() { return m_syncAttributes; }
  public void setSyncAttributes(TextIndexOperationViewCommonBean syncAttributes) { m_syncAttributes = syncAttributes; }

  /** The job's PL/SQL block that syncs the partitions selected of the index (owner.name). */
  public String formulateSyncSQL(String indexFullName)
  {
    return formulate(indexFullName, "SYNC", m_syncAttributes, m_11gOrHigher);
  }
}
