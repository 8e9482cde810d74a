package oracle.ops.verification.framework.util;

/**
 * Where the program that asks the DHCP server for addresses is: the clusterware's crsctl, or
 * before the clusterware is there the lighter cvunetquery of the verification tool's home.
 */
public class CvunetQueryData
{
  private final String m_location;
  private final boolean m_isCvunetquery;

  public CvunetQueryData(String location, boolean isCvunetquery)
  {
    m_location = location;
    m_isCvunetquery = isCvunetquery;
  }

  /**
   * @return the full path of the program
   */
  public String getLocation()
  {
    return m_location;
  }

  /**
   * @return true for cvunetquery, false for crsctl
   */
  public boolean isCvunetquery()
  {
    return m_isCvunetquery;
  }
}
