package oracle.sysman.emo.txt;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The rebuild page of a partitioned Text index, to rebuild it (REBUILD) or resume its failed
 * operation (FAILEDOP): its partitions, those selected with their memory, parallel degree and
 * whether online, and the operation's common values; its SQL runs the operation on each partition
 * selected.
 */
public class TextIndexRebuildViewDataSource extends TextIndexPartitionList
{
  private boolean m_11gOrHigher;
  private String m_rebuildOperation;
  private TextIndexOperationViewCommonBean m_rebuildAttributes = new TextIndexOperationViewCommonBean();

  public TextIndexRebuildViewDataSource(Locale locale, EMConnection conn, String indexName, boolean _11gOrHigher)
  {
    super(locale);
    m_11gOrHigher = _11gOrHigher;
  }

  public String getRebuildOperation() { return m_rebuildOperation; }
  public void setRebuildOperation(String rebuildOperation) { m_rebuildOperation = rebuildOperation; }
  public TextIndexOperationViewCommonBean getRebuildAttributes() { return m_rebuildAttributes; }
  public void setRebuildAttributes(TextIndexOperationViewCommonBean rebuildAttributes) { m_rebuildAttributes = rebuildAttributes; }

  /** The job's PL/SQL block that runs the operation on the partitions selected of the index (owner.name). */
  public String formulateSQL(String indexFullName)
  {
    return formulate(indexFullName, m_rebuildOperation, m_rebuildAttributes, m_11gOrHigher);
  }
}
