package oracle.sysman.emo.txt;

/**
 * The values entered for one partition of a partitioned Text index on the sync, optimize or
 * rebuild pages: its parallel degree, memory (bytes), optimization time limit (minutes) and, for a
 * rebuild, whether it is rebuilt online.
 */
public class TextIndexOpPartitionBean
{
  private String m_partitionName;
  private Long m_parallelDegree;
  private Long m_memory;
  private Integer m_optimizeTimeOut;
  private String m_onlineSelected;

  public String getPartitionName() { return m_partitionName; }
  public void setPartitionName(String partitionName) { m_partitionName = partitionName; }
  public Long getParallelDegree() { return m_parallelDegree; }
  public void setParallelDegree(Long parallelDegree) { m_parallelDegree = parallelDegree; }
  public Long getMemory() { return m_memory; }
  public void setMemory(Long memory) { m_memory = memory; }
  public Integer getOptimizeTimeOut() { return m_optimizeTimeOut; }
  public void setOptimizeTimeOut(Integer optimizeTimeOut) { m_optimizeTimeOut = optimizeTimeOut; }
  public String getOnlineSelected() { return m_onlineSelected; }
  public void setOnlineSelected(String onlineSelected) { m_onlineSelected = onlineSelected; }
}
