package oracle.wlm.dbwlm.servicemgmt;

/**
 * Represents unique and display naming properties of a CRS cluster.
 */
public interface CRSClusterNaming
{
  /**
   * @return the name of a cluster
   */
  public String getClusterName();

  /**
   * @return a unique identifier of a cluster.
   */
  public String getClusterGUID();
  
 /**
   * @return a display name of a cluster.
   */
  public String getClusterDisplayName();

}
