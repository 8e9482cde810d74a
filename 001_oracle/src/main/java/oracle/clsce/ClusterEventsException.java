package oracle.clsce;

/**
 *
 * ClusterEventsException is raised for exceptional conditions 
 * associated with clusterware event service.
 */
public class ClusterEventsException
  extends Exception
{
  public static final long serialVersionUID = 1L;
    
  /**
   * CLSCERET
   */
  private int               m_clsceRet;

  /**
   * a more extensive error message
   */
  private String            m_extendedMsg;

  /**
   * Constructs a cluster events exception object initialized
   * with the specified <code>clsceRet</code>, <code>message</code>, and
   * extended message
   * @param clsceRet CLSCERET
   * @param message message -- unlike Throwable.getMessage, destined for broad consumption
   * @param extendedMsg a more extensive error message
   */
  public ClusterEventsException(int clsceRet, String message, String extendedMsg) {
     super(message);
     this.m_clsceRet     = clsceRet;
     this.m_extendedMsg  = extendedMsg;
  }

  public String getExtendedMsg() {
    return  m_extendedMsg;
  }
  
  /**
   * 
   * @return CLSCERET
   */
  public int getRet() {
    // One of the CLSCERET_ codes in ClusterEvents. It is never CLSCERET_SUCCESS when thrown by
    // ClusterEventsNative.handleRet.
    return  m_clsceRet;
  }

}
