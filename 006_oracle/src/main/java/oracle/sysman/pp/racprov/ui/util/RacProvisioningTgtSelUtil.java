package oracle.sysman.pp.racprov.ui.util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.targetsel.TargetUIWrapper;
import oracle.sysman.pp.common.targetsel.bean.TargetData;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;
import oracle.sysman.pp.racprov.ui.databeans.HostDataBean;

/**
 * Utility class for Target Selection related Logic.It is a singleton class
 * 
 */
public class RacProvisioningTgtSelUtil
{
  /**
   * Created lazily on first call. The class has no other fields, so the shared instance carries no
   * per-request state.
   */
  private static RacProvisioningTgtSelUtil instance = null;

  private RacProvisioningTgtSelUtil()
  {

  }

  /**
   * * This method is used to get the instance of RacProvisioningTgtSelUtil
   * 
   * @return instance of class
   */
  public static RacProvisioningTgtSelUtil getInstance()
  {
    if (instance == null)
    {
      instance = new RacProvisioningTgtSelUtil();
    }
    return instance;
  }

  /**
   * Method to update the CCF Selections into the Target Selection Map
   * following checks will be done 1. While adding CCF Nodes to the
   * Selected targets - check if it is already part of the Selection,
   * details will not be duplicated if "yes" 2. If some of the CCF nodes
   * are not EM Managed - filter the details and add only
   * valid nodes
   * 
   * @param ccfNodes
   * @param selectedTargets
   * @param setupBean
   * @return list of host names of the CCF nodes that are not EM Managed
   */
  public List updateTargetSelectionsForCCF(Map ccfNodes, Map selectedTargets, SetupBean setupBean)
  {
    System.out.println("RacProvisioningTgtSelUtil.updateTargetSelectionsForCCF : Method Entry");
    ProvCommonRACHostDataBean hostBean = null;
    HostDataBean ecBean = null;
    List invalidNodes = null;
    // 1. Check if Valid CCF Selections (if Node is EM Manaaged) exist
    // 2. If -"YES" , get update the selected map with valid CCF selections
    // 3. Set the Map back to the bean
    if (selectedTargets != null && ccfNodes != null && !ccfNodes.isEmpty())
    {
      // Checking if the nodes are EM Managed or not , if not - remove the
      // nodes from the CCF Selection map & then process the rest of the
      // nodes
      invalidNodes = this.getInvalidCCFSelections(ccfNodes);
      // This edits the caller's ccfNodes map. Keys are matched against getHostName values, so
      // nodes that are not EM managed drop out only if the map is keyed by host name.
      this.removeInvalidTargets(ccfNodes, invalidNodes);

      Iterator ite = ccfNodes.values().iterator();
      while (ite.hasNext())
      {
        hostBean = (ProvCommonRACHostDataBean) ite.next();
        if (hostBean != null)
        {
          // Selections are keyed by public node name. An existing bean is updated in place rather
          // than replaced, so values already held on it are kept where update does not overwrite
          // them.
          if (selectedTargets.containsKey(hostBean.getPublicNodeName()))
          {
            System.out.println("The CCF host : " + hostBean.getPublicNodeName()
                               + " is already part of the selections");
            ecBean = (HostDataBean) selectedTargets.get(hostBean.getPublicNodeName());
            if (ecBean != null)
            {
              ecBean.update(hostBean);
            }
            else
            {
              ecBean = new HostDataBean();
              ecBean.setAttributes(hostBean);
              selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
            }
          }
          else
          {
            System.out.println("The CCF host : " + hostBean.getPublicNodeName()
                               + " is not part of the selections");
            ecBean = new HostDataBean();
            ecBean.setAttributes(hostBean);
            selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
          }
        }
      }
    }
    else
    {
      System.out.println("Either the Selected Targets Data Map is null, or the CCF info is invalid");
    }
    // Runs even when the guard failed, so the setup bean can receive a null map. setupBean must
    // not be null.
    setupBean.setData(selectedTargets);
    System.out.println("RacProvisioningTgtSelUtil.updateTargetSelectionsForCCF : Method Exit");
    // This is null when the guard failed, and an empty list when every node was managed.
    return invalidNodes;
  }

  /**
   * Removes the given List of already selected targets from the Selected
   * targets list
   * 
   * @param selectedTargets
   * @param invalidList
   */
  public void removeInvalidTargets(Map selectedTargets, List invalidList)
  {
    // A null or empty list does nothing. Otherwise selectedTargets must not be null.
    if (invalidList != null && !invalidList.isEmpty())
    {
      Iterator ite = invalidList.iterator();
      String hostName = null;
      while (ite.hasNext())
      {
        hostName = (String) ite.next();
        if (selectedTargets.containsKey(hostName))
        {
          selectedTargets.remove(hostName);
        }
      }
    }
  }

  /**
   * This method is to create the Host Bean Map from the given list of host
   * names
   * 
   * @param hostNameList
   * @return map of host name to host bean
   */
  public Map createClusterHostBeanMap(List hostNameList)
  {
    // Never returns null. With a null or empty list the map is simply empty.
    Map retMap = new HashMap();
    if (hostNameList != null && !hostNameList.isEmpty())
    {
      HostDataBean hostBean = null;
      Iterator ite = hostNameList.iterator();
      String hostName = null;
      while (ite.hasNext())
      {
        hostName = (String) ite.next();
        // Null names are skipped. A repeated name replaces the earlier bean with an identical
        // fresh one.
        if (hostName != null)
        {
          hostBean = new HostDataBean();
          hostBean.setHostName(hostName);
          // Private and VIP fields start as empty strings rather than null.
          hostBean.setPrivateNodeName("");
          hostBean.setPrivateInetAddress("");
          hostBean.setVipNodeName("");
          hostBean.setVipInetAddress("");
          retMap.put(hostName, hostBean);
        }
      }
    }
    return retMap;
  }

  /**
   * Returns the Target Selection wapper with the preselectd platforms and
   * Vendor and versions set (if set)
   * 
   * @param request
   * @param setupBean
   * @param hostBeanMap
   * @return the wrapper, or null if the setup bean is null or creation failed
   */
  public TargetUIWrapper getTgtSelWrapper(HttpServletRequest request, SetupBean setupBean,
      Map hostBeanMap)
  {
    System.out.println("RacProvisioningTgtSelUtil.getTgtSelWrapper : Method Entry");
    TargetUIWrapper wrap = null;
    String platFormsStr = null;
    String unsuppPlatFormsStr = null;
    String vendorVersionStr = null;
    String unsuppVendorVersionStr = null;
    String agentVersionStr = null;
    String platformDefault = null;

    HostDataBean hostBean = null;
    if (setupBean != null)
    {
      // Check if the pre-selected targets are present , then check the
      // pre-selected platforms
      if (!setupBean.getSelectedTargetsList().isEmpty())
      {
        // Only the first selected target decides the preselected platform, vendor and agent
        // version.
        hostBean = (HostDataBean) hostBeanMap.get(setupBean.getSelectedTargetsList().get(0));
        if (hostBean != null)
        {
          if (hostBean.getTgtPlatformId() != null)
          {
            platFormsStr = hostBean.getTgtPlatformId();
            // Gives "vendor#version", e.g. vendor V and version 4 give "V#4". A null part is
            // concatenated as the text "null".
            vendorVersionStr = hostBean.getTgtOSVendor() + "#" + hostBean.getTgtOSVersion();
            agentVersionStr = hostBean.getAgentVersion();
            platformDefault = hostBean.getTgtPlatformId();
          }
        }
      }
      // This fallback runs when there is no preselected host, the host is missing from the map, or
      // it has no platform id. The unsupported lists are set only on this path and stay null when
      // a host supplied the values.
      if (platFormsStr == null)
      {
        platFormsStr = setupBean.getSupportedPlatforms();
        unsuppPlatFormsStr = setupBean.getUnSupportedPlatforms();
        vendorVersionStr = setupBean.getSupportedVendors();
        unsuppVendorVersionStr = setupBean.getUnSupportedVendors();
        agentVersionStr = setupBean.getDpAgentVersions();
        platformDefault = setupBean.getDefaultPlatform();
      }
      System.out.println("Supported Platforms : " + platFormsStr);
      System.out.println("Un-Supported Platforms : " + unsuppPlatFormsStr);
      System.out.println("Default Platform : " + platformDefault);
      System.out.println("Supported Vendor and Versions : " + vendorVersionStr);
      System.out.println("Un-Supported Vendor and Versions : " + unsuppVendorVersionStr);
      System.out.println("Supported Agent Versions : " + agentVersionStr);
      try
      {
        wrap = new TargetUIWrapper(request, 10, platFormsStr, unsuppPlatFormsStr, vendorVersionStr,
            unsuppVendorVersionStr, agentVersionStr);
        wrap.setTypeSelVal("host");
        wrap.setTypeBasedSearch(true, false);
        wrap.setTableNameAndID("TARGET_SELECTION_POP_UP");
        wrap.setOnHostNameBasedSearch(false, false);
        wrap.setViewOnlyModeOfPageBean(false);
        wrap.setTableSelType("multipleSel");
        wrap.setRAMSize("1");
        wrap.setPlatformSelectedValue(platformDefault);
        wrap.setTargetWithCRSUp(true);
        wrap.setTargetWithDbUp(true);
        wrap.setTargetWithOMSUp(true);
        wrap.setRACInterfaceQuery(true);
      }
      catch (SQLException e)
      {
        e.printStackTrace();
      }
    }
    else
    // setup bean is null
    {
      System.out.println("SetupBean is NULL");
    }
    System.out.println("RacProvisioningTgtSelUtil.getTgtSelWrapper : Method Exit");
    return wrap;
  }

  /**
   * Method to convert the Target Data List to Host Data (Map) Bean
   * containing Selections from the Target Selection Framework
   * 
   * @param beanList
   * @return map of host name to host bean
   */
  public Map convertTargetDataListToHostBeanMap(List beanList)
  {

    Map retMap = new HashMap();

    // beanList must not be null.
    Iterator ite = beanList.iterator();
    TargetData tgtData = null;
    HostDataBean hostBean = null;
    while (ite.hasNext())
    {
      tgtData = (TargetData) ite.next();
      if (tgtData != null)
      {
        hostBean = new HostDataBean();
        hostBean.setAttributes(tgtData);
        // Keyed by host name, while the update methods key selections by public node name. A
        // repeated host name keeps the last entry.
        retMap.put(hostBean.getHostName(), hostBean);
      }
    }

    return retMap;
  }

  /**
   * This method is updates the host beans into the selected targets bean
   * from the target selection
   * 
   * @param tgtsFromTgtSel
   * @param selectedTargets
   * @param setupBean
   */
  public void updateTargetSelections(Map tgtsFromTgtSel, Map selectedTargets, SetupBean setupBean)
  {
    System.out.println("RacProvisioningTgtSelUtil.updateTargetSelections : Method Entry");
    ProvCommonRACHostDataBean hostBean = null;
    HostDataBean ecBean = null;

    System.out.println("Map of CCF Selections after invalid node filtering  = " + tgtsFromTgtSel);
    // 1. Update the selected map with the target selections
    // 2. Set the Map back to the bean
    if (selectedTargets != null && tgtsFromTgtSel != null && !tgtsFromTgtSel.isEmpty())
    {

      // This uses the same merge as the CCF path but without filtering unmanaged nodes. Every
      // value must be a ProvCommonRACHostDataBean or the cast fails.
      Iterator ite = tgtsFromTgtSel.values().iterator();
      while (ite.hasNext())
      {
        hostBean = (ProvCommonRACHostDataBean) ite.next();
        if (hostBean != null)
        {
          if (selectedTargets.containsKey(hostBean.getPublicNodeName()))
          {
            System.out.println("The Selected host : " + hostBean.getPublicNodeName()
                               + " is already part of the selections");
            ecBean = (HostDataBean) selectedTargets.get(hostBean.getPublicNodeName());
            if (ecBean != null)
            {
              ecBean.update(hostBean);
            }
            else
            {
              ecBean = new HostDataBean();
              ecBean.setAttributes(hostBean);
              selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
            }
          }
          else
          {
            System.out.println("The Selected host : " + hostBean.getPublicNodeName()
                               + " is not part of the selections");
            ecBean = new HostDataBean();
            ecBean.setAttributes(hostBean);
            selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
          }
        }
      }
    }
    else
    {
      System.out
          .println("Either the Selected Targets Data Map is null, or the Tgt Selection info is invalid");
    }
    // Always called, even with a null map. setupBean must not be null.
    setupBean.setData(selectedTargets);
    System.out.println("RacProvisioningTgtSelUtil.updateTargetSelections : Method Exit");
  }

  /**
   * This method is to filter and get the list of CCF Selections that are
   * not EM Managed
   * 
   * @param ccfSelections
   * @return list of host names of the nodes that are not EM Managed
   */
  public List getInvalidCCFSelections(Map ccfSelections)
  {
    // Never returns null. Null entries are skipped, and the list holds getHostName values, not
    // public node names.
    List invalidList = new ArrayList();
    if (ccfSelections != null && !ccfSelections.isEmpty())
    {
      Iterator ite = ccfSelections.values().iterator();
      ProvCommonRACHostDataBean racHost = null;
      while (ite.hasNext())
      {
        racHost = (ProvCommonRACHostDataBean) ite.next();
        if(racHost != null)
        {
          if(!racHost.isEmManaged())
          {
            invalidList.add(racHost.getHostName());
          }
        }
      }
    }
    System.out.println("Invalid CCF Selections : "+invalidList);
    return invalidList;
  }
}
