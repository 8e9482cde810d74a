package oracle.sysman.pp.dn.ui.helper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;

/**
 * Forms values of the delete-node procedure's runtime data from the pages' beans.
 */
public class RuntimeDataHelper
{
  private static final RuntimeDataHelper INSTANCE = new RuntimeDataHelper();

  private RuntimeDataHelper()
  {
  }

  public static RuntimeDataHelper getInstance()
  {
    return INSTANCE;
  }

  /** The host name before its domain ("node1.example.com" gives "node1"); "" for null. */
  public String getHostNameSansDomain(String hostName)
  {
    if (hostName == null)
      return "";
    int dot = hostName.indexOf('.');
    return dot == -1 ? hostName : hostName.substring(0, dot);
  }

  /**
   * The nodes' names without their domains, separated by commas: all the nodes of the chosen
   * cluster, or only those selected for deletion.
   */
  public String getCommaSeperatedPublicHostNamesStr(ProvCommonRegClustersSegBean rBean, SelectedTargetsBean sBean,
                                                    boolean allNodes)
  {
    List nodes = allNodes ? rBean.getSelectedCRSTargetList() : sBean.getSelNodesInCluster();
    StringBuffer sb = new StringBuffer();
    for (Iterator it = nodes.iterator(); it.hasNext();)
    {
      sb.append(getHostNameSansDomain((String)it.next()));
      if (it.hasNext())
        sb.append(',');
    }
    return sb.toString();
  }

  /**
   * The chosen cluster's nodes with their private and virtual names (public:private:vip, without
   * domains), separated by commas; nodes of which the hosts' map (ProvCommonRACHostDataBean by host
   * name) has nothing are left out.
   */
  public String getNICInfo(Map hostBeanMap, ProvCommonRegClustersSegBean rBean)
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator it = rBean.getSelectedCRSTargetList().iterator(); it.hasNext();)
    {
      String node = (String)it.next();
      ProvCommonRACHostDataBean host = hostBeanMap == null ? null : (ProvCommonRACHostDataBean)hostBeanMap.get(node);
      if (host == null)
        continue;
      if (sb.length() > 0)
        sb.append(',');
      sb.append(getHostNameSansDomain(node)).append(':').append(getHostNameSansDomain(host.getPrivateNodeName()))
        .append(':').append(getHostNameSansDomain(host.getVipNodeName()));
    }
    return sb.toString();
  }

  /** The password of the chosen database's dbsnmp user: preferred or as given on the page. */
  public String getDBSnmpPassword(ProvCommonRegClustersSegBean rBean, CredentialsPFBean credsBean, Map credsMap)
  {
    ProvCommonCredentialsDataBean pref = CredentialsHelper.getInstance().getCredentials(credsMap,
                                           rBean.getSelectedRACTargetName(), "dbsnmp");
    ProvCommonCredentialsDataBean creds = credsBean.getDbSegBean().getCreds(pref, rBean.getSelectedRACTargetName(), null);
    return creds == null ? null : creds.getPassword();
  }

  /** The password of the chosen ASM instance's sys user: preferred or as given on the page. */
  public String getASMSysPassword(ProvCommonRegClustersSegBean rBean, CredentialsPFBean credsBean, Map credsMap)
  {
    ProvCommonCredentialsDataBean pref = CredentialsHelper.getInstance().getCredentials(credsMap,
                                           rBean.getSelectedASMTargetName(), "sys");
    ProvCommonCredentialsDataBean creds = credsBean.getAsmSegBean().getCreds(pref, rBean.getSelectedASMTargetName(), null);
    return creds == null ? null : creds.getPassword();
  }
}
