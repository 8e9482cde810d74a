package oracle.sysman.emo.txt;

/**
 * The values entered for an operation on a Text index that is not partitioned: the memory (bytes)
 * and parallel degree of a sync or rebuild (a sync's begin as the index's own), the optimization's
 * type and time limit (minutes), the rebuild operation (REBUILD, or FAILEDOP: resume the failed
 * one) and its mode ("online" or "parallel"), and the operation's common values. Its SQL is the
 * job's PL/SQL block (CTX_DDL; ALTER INDEX for a rebuild); a release before 11 takes no time limit
 * or lock wait in a sync.
 */
public class TextIndexOpNonPartitionBean
{
  private Long m_memorySize;
  private Long m_parallelDegree;
  private boolean m_11gOrHigher;
  private Integer m_optimizeTimeOut;
  private String m_optimizationType;
  private String m_rebuildOperation;
  private String m_resumeFailedMode;
  private TextIndexOperationViewCommonBean m_opAttributes = new TextIndexOperationViewCommonBean();

  public TextIndexOpNonPartitionBean(Long memorySize, Long parallelDegree, boolean _11gOrHigher)
  {
    m_memorySize = memorySize;
    m_parallelDegree = parallelDegree;
    m_11gOrHigher = _11gOrHigher;
  }

  public Long getMemorySize() { return m_memorySize; }
  public void setMemorySize(Long memorySize) { m_memorySize = memorySize; }
  public Long getParallelDegree() { return m_parallelDegree; }
  public void setParallelDegree(Long parallelDegree) { m_parallelDegree = parallelDegree; }
  public Integer getOptimizeTimeOut() { return m_optimizeTimeOut; }
  public void setOptimizeTimeOut(Integer optimizeTimeOut) { m_optimizeTimeOut = optimizeTimeOut; }
  public String getOptimizationType() { return m_optimizationType; }
  public void setOptimizationType(String optimizationType) { m_optimizationType = optimizationType; }
  public String getRebuildOperation() { return m_rebuildOperation; }
  public void setRebuildOperation(String rebuildOperation) { m_rebuildOperation = rebuildOperation; }
  public String getResumeFailedMode() { return m_resumeFailedMode; }
  public void setResumeFailedMode(String resumeFailedMode) { m_resumeFailedMode = resumeFailedMode; }
  public TextIndexOperationViewCommonBean getOpAttributes() { return m_opAttributes; }
  public void setOpAttributes(TextIndexOperationViewCommonBean opAttributes) { m_opAttributes = opAttributes; }

  /**
   * The job's PL/SQL block of the operation on the index (owner.name): SYNC, REBUILD, FAILEDOP, or
   * an optimization type (Fast, Full, Rebuild, Token, Token Type).
   */
  public String formulateOpSQL(String indexFullName, String operation)
  {
    return m_opAttributes.block(call(indexFullName, null, operation, m_memorySize, m_parallelDegree, m_optimizeTimeOut,
                                     m_resumeFailedMode, m_opAttributes, m_11gOrHigher));
  }

  /** The call of one operation on the index, or on its partition when one is named. */
  static String call(String index, String partition, String operation, Long memory, Long parallel, Integer optimizeTimeOut,
                     String mode, TextIndexOperationViewCommonBean attributes, boolean _11gOrHigher)
  {
    String idx = TextIndexOperationViewCommonBean.quote(index);
    String part = TextIndexOperationViewCommonBean.quote(partition);
    if ("SYNC".equals(operation))
      return "CTX_DDL.SYNC_INDEX(" + idx + ", " + TextIndexOperationViewCommonBean.quote(memory == null ? null : memory.toString())
        + ", " + part + ", " + TextIndexOperationViewCommonBean.number(parallel)
        + (_11gOrHigher ? ", " + TextIndexOperationViewCommonBean.number(attributes.getTimeOut()) + ", "
           + TextIndexOperationViewCommonBean.number(attributes.getSyncLock()) : "") + ");";
    if ("REBUILD".equals(operation) || "FAILEDOP".equals(operation))
    {
      StringBuffer ddl = new StringBuffer("ALTER INDEX ").append(index);
      if ("REBUILD".equals(operation))
        ddl.append(" REBUILD").append(partition == null ? "" : " PARTITION " + partition);
      else if (partition != null)
        ddl.append(" REBUILD PARTITION ").append(partition);
      ddl.append(" PARAMETERS('").append("REBUILD".equals(operation) ? "REPLACE" : "RESUME");
      if (memory != null)
        ddl.append(" MEMORY ").append(memory);
      ddl.append("')");
      if ("online".equals(mode))
        ddl.append(" ONLINE");
      else if (parallel != null)
        ddl.append(" PARALLEL ").append(parallel);
      return "EXECUTE IMMEDIATE " + TextIndexOperationViewCommonBean.quote(ddl.toString()) + ";";
    }
    String level = "Token Type".equals(operation) ? "TOKEN_TYPE" : operation.toUpperCase();
    return "CTX_DDL.OPTIMIZE_INDEX(" + idx + ", '" + level + "', " + TextIndexOperationViewCommonBean.number(optimizeTimeOut)
      + ", " + TextIndexOperationViewCommonBean.quote(attributes.getToken()) + ", " + part + ", "
      + TextIndexOperationViewCommonBean.quote(attributes.getTokenType()) + ", " + TextIndexOperationViewCommonBean.number(parallel) + ");";
  }
}
