package oracle.sysman.emo.txt;

/**
 * A partition of a partitioned Text index: its name, status, documents indexed and rows of its
 * table waiting to be indexed.
 */
public class PartitionIndexHealthDetails
{
  private String m_partitionName;
  String m_status;
  int m_documents;
  int m_pending;

  PartitionIndexHealthDetails(String partitionName)
  {
    m_partitionName = partitionName;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }
}
