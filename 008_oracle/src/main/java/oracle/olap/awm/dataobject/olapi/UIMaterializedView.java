package oracle.olap.awm.dataobject.olapi;

import java.util.List;

import oracle.olap.awm.dataobject.DataObject;

/**
 * Interface for objects that carry materialized view properties
 */
public interface UIMaterializedView
{
  // Public constants defining relative importance of dimension constraints when performing 
  // query rewrite.
  public static final String TRUSTED = "TRUSTED";
  public static final String ENFORCED = "ENFORCED";
  /**
   * NA, TRUSTED and ENFORCED are the three values accepted by setMVConstraints.
   */
  public static final String NA = "";
  /**
   * YES and NO are single-letter flag values, separate from the constraint values above.
   */
  public static final String YES = "Y";
  public static final String NO = "N";
  
  // Get primary DO of the view
  public DataObject getUPrimaryDO();
  
  // Set/Get flag to set materialized view query rewrite as disabled or enabled
  public void setMVQueryRewriteEnable(boolean mvQueryRewriteEnable);
  public boolean getMVQueryRewriteEnable();
  
  // Set/Get flag to set materialized view refresh property
  public void setMVRefreshEnable(boolean mvRefreshEnable);
  public boolean getMVRefreshEnable();
  
  // Set/Get materialized view refresh method
  public void setMVMethod(String mvMethod);
  public String getMVMethod();
  
  // Set/Get materialized view refresh mode
  public void setMVMode(String mvMode);
  public String getMVMode();
  
  // Set/Get materialized view refresh start date
  public void setMVStart(String mvStart);
  public String getMVStart();
  
  // Set/Get materialized view refresh scheduling expression
  public void setMVNext(String mvNext);
  public String getMVNext();
  
  // Set/Get value to determine relative importance of dimension constraints
  // “”, TRUSTED, ENFORCED
  public void setMVConstraints(String mvEnabled);
  public String getMVConstraints();
  
  // Set/Get flag to set materialized view parallel
  public void setMVParallel(boolean mvParallel);
  public boolean getMVParallel();
  
  // Set/Get value to determine degree of parallelism used in materialized view refresh 
  public void setMVParallelDegree(int mvParallelDegree);
  public int getMVParallelDegree();
  
  // Set/Get value to track whether materialized view properties changed
  public void setMVPropertiesChanged(boolean mvPropertiesChanged);
  /**
   * Implementations use this to record whether any of the materialized view settings above were
   * changed.
   */
  public boolean getMVPropertiesChanged();
  
  // Get MV metadata list.
  public List getMVMetadata();
  
  // Get/Reset MV option
  public String getMVOption();
  public void resetMVOption();
  
  public void setMVOptionAndProperties();
  public void getMVOptionAndProperties();
}
