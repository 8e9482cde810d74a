package oracle.sysman.pp.common.ui.rac.beans;

/**
 * The page segment that lists the registered clusters and their nodes: which node the user chose
 * as the reference node (the value selected in the reference target list).
 */
public class ProvCommonRegClustersSegBean
{
  private String m_refTgtListSelVal;

  public String getRefTgtListSelVal()
  {
    return m_refTgtListSelVal;
  }

  public void setRefTgtListSelVal(String refTgtListSelVal)
  {
    m_refTgtListSelVal = refTgtListSelVal;
  }
}
