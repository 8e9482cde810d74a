package oracle.sysman.emo.txt;

import java.util.HashMap;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The partitions of a partitioned Text index: name, status, documents indexed and rows waiting,
 * then the values an operation's page entered for a partition (parallel degree, memory or time
 * limit, online).
 */
public class TextIndexPartitionList extends UIXDataSource
{
  static final int COL_PARALLEL = 4;
  static final int COL_MEMORY_OR_TIMEOUT = 5;
  static final int COL_ONLINE = 6;

  public TextIndexPartitionList(Locale locale)
  {
    super(7);
    setLocale(locale);
  }

  /** The rows of the index's partitions. */
  public void populateTableData(TextIndexHealthDetails healthObj)
  {
    reset();
    for (int i = 0; i < healthObj.m_partitions.size(); i++)
    {
      PartitionIndexHealthDetails part = (PartitionIndexHealthDetails)healthObj.m_partitions.get(i);
      addRows(1);
      setDataAt(i, 0, part.getPartitionName());
      setDataAt(i, 1, part.m_status);
      setDataAt(i, 2, new Integer(part.m_documents));
      setDataAt(i, 3, new Integer(part.m_pending));
    }
  }

  /** The rows an operation's page selected, and the values entered for their partitions by name. */
  private int[] m_selectedRows = new int[0];
  private HashMap m_entered = new HashMap();

  /** Keeps the rows selected and the values entered (TextIndexOpPartitionBean by partition name). */
  public void saveEnteredData(int[] rows, HashMap partitions)
  {
    m_selectedRows = rows;
    m_entered = partitions;
  }

  /** Selects the rows saved again, for the page shown anew. */
  public void renderSelected()
  {
    setSelected(m_selectedRows);
  }

  /** Shows the values entered in their partitions' rows again. */
  public void renderTableData()
  {
    for (int r = 0; r < getRowCount(); r++)
    {
      TextIndexOpPartitionBean bean = (TextIndexOpPartitionBean)m_entered.get(getDataAt(r, 0));
      setDataAt(r, COL_PARALLEL, bean == null ? null : bean.getParallelDegree());
      setDataAt(r, COL_MEMORY_OR_TIMEOUT, bean == null ? null : bean.getMemory() != null ? (Object)bean.getMemory() : bean.getOptimizeTimeOut());
      setDataAt(r, COL_ONLINE, bean == null ? null : bean.getOnlineSelected());
    }
  }

  /** The job's PL/SQL block: the operation on each partition selected, with the values entered for it. */
  String formulate(String indexFullName, String operation, TextIndexOperationViewCommonBean attributes, boolean _11gOrHigher)
  {
    StringBuffer calls = new StringBuffer();
    for (int i = 0; i < m_selectedRows.length; i++)
    {
      String partition = (String)getDataAt(m_selectedRows[i], 0);
      TextIndexOpPartitionBean bean = (TextIndexOpPartitionBean)m_entered.get(partition);
      String online = bean.getOnlineSelected();
      calls.append(i == 0 ? "" : " ").append(TextIndexOpNonPartitionBean.call(indexFullName, partition, operation, bean.getMemory(),
        bean.getParallelDegree(), bean.getOptimizeTimeOut(), online != null && !"false".equals(online) ? "online" : null, attributes,
        _11gOrHigher));
    }
    return attributes.block(calls.toString());
  }
}
