package oracle.sysman.pp.common.ui.rac.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.common.rac.databeans.ProvCommonRACDatabaseDataBean;

/**
 * The page segment that lists the registered clusters and their nodes: which node the user chose
 * as the reference node (the value selected in the reference target list), the working folder on
 * it, and the cluster database chosen (by its target name) among the registered clusters' data
 * (a map of ProvCommonRACDatabaseDataBean by target name), whose clusterware, homes, SID and ASM
 * instance the getSelected... methods give (null while none is chosen).
 */
public class ProvCommonRegClustersSegBean
{
  private String m_refTgtListSelVal;
  private String m_refTgtWorkDir;
  private Map m_clusterMap;
  private String m_selectedRACTargetName;

  public String getRefTgtListSelVal()
  {
    return m_refTgtListSelVal;
  }

  public void setRefTgtListSelVal(String refTgtListSelVal)
  {
    m_refTgtListSelVal = refTgtListSelVal;
  }

  /** The working folder on the reference node. */
  public String getRefTgtWorkDir()
  {
    return m_refTgtWorkDir;
  }

  public void setRefTgtWorkDir(String refTgtWorkDir)
  {
    m_refTgtWorkDir = refTgtWorkDir;
  }

  /** Takes the segment's form values: the reference node (refTgtList) and its working folder (refTgtWorkDir). */
  public void readRequest(HttpServletRequest request)
  {
    if (request.getParameter("refTgtList") != null)
      m_refTgtListSelVal = request.getParameter("refTgtList");
    if (request.getParameter("refTgtWorkDir") != null)
      m_refTgtWorkDir = request.getParameter("refTgtWorkDir").trim();
  }

  /** The registered clusters' databases the segment lists (by target name, in the map's order). */
  public void setClusterMap(Map clusterMap)
  {
    m_clusterMap = clusterMap;
  }

  /** The target names of the listed cluster databases, in order. */
  public List getRACTargetNames()
  {
    return m_clusterMap == null ? new ArrayList() : new ArrayList(m_clusterMap.keySet());
  }

  /** Chooses the cluster database of the name; the reference node becomes the first of its cluster's. */
  public void setSelectedRACTargetName(String racTargetName)
  {
    m_selectedRACTargetName = racTargetName;
    ProvCommonRACDatabaseDataBean rac = getSelectedRAC();
    m_refTgtListSelVal = rac != null && !rac.getClusterNodes().isEmpty() ? (String)rac.getClusterNodes().get(0) : null;
  }

  private ProvCommonRACDatabaseDataBean getSelectedRAC()
  {
    return m_clusterMap == null || m_selectedRACTargetName == null ? null
           : (ProvCommonRACDatabaseDataBean)m_clusterMap.get(m_selectedRACTargetName);
  }

  public String getSelectedRACTargetName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getTargetName();
  }

  public String getSelectedRACOH()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getOracleHome();
  }

  public String getSelectedRACOHName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getOracleHomeName();
  }

  public String getSelectedRACSID()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getSid();
  }

  public String getSelectedCRSTargetName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getClusterName();
  }

  public String getSelectedCRSOH()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getClusterHome();
  }

  public String getSelectedCRSOHName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getClusterHomeName();
  }

  /** The nodes of the chosen database's cluster (a new list each time); empty while none is chosen. */
  public List getSelectedCRSTargetList()
  {
    return getSelectedRAC() == null ? new ArrayList() : new ArrayList(getSelectedRAC().getClusterNodes());
  }

  public String getSelectedASMTargetName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getASMTargetName();
  }

  public String getSelectedASMOH()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getASMHome();
  }

  public String getSelectedASMOHName()
  {
    return getSelectedRAC() == null ? null : getSelectedRAC().getASMHomeName();
  }

  /** Whether the chosen database has an ASM instance. */
  public boolean isSelectedASMApplicable()
  {
    String asm = getSelectedASMTargetName();
    return asm != null && asm.length() > 0;
  }
}
