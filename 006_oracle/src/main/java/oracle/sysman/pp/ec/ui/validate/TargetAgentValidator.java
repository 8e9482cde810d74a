/*
 * Checks the hosts a user selected against one reference host, flagging any EM-managed host whose
 * agent version, agent timezone region or monitoring agent home location differs from the
 * reference. Each check collects mismatched host names, adds one error message to the request for
 * them and, when the caller asks for errors, removes those hosts from the selection map. The three
 * checks share that selection map and run in a fixed order, so hosts removed by one check are no
 * longer seen by the later ones.
 */
package oracle.sysman.pp.ec.ui.validate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.common.rac.dao.ProvCommonGetAgentLocDAO;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.ec.ui.ctlrs.ExtendClusterMessageHandler;

public class TargetAgentValidator
{
  /**
   * Shared instance, created on the first call to getInstance and returned on every later call.
   */
  private static TargetAgentValidator instance = null;

  /**
   * Fetched once when the instance is built; every check reports its mismatches through this
   * handler onto the current request.
   */
  private ExtendClusterMessageHandler msgHandler = ExtendClusterMessageHandler
      .getInstance();

  /**
   * Do nothing hidden constructor
   */
  private TargetAgentValidator()
  {

  }

  /**
   * Method for singleton pattern: invoke this instead of constructor method
   * 
   * @return The instance of this class
   */
  public static TargetAgentValidator getInstance()
  {
    if (instance == null)
    {
      instance = new TargetAgentValidator();
    }

    return instance;
  }

  /**
   * <p>
   * This method is used for validating the targets based on the agent
   * properties having the same value as the reference target validations.
   * </p>
   * 
   * @param regClustersBean
   *          Bean contains the information about registering clusters.
   * @param isError
   *          <code>true</code> to act as an error, <code>false</code> otherwise
   * @param clusterHostBeanMap
   *          <code>Map</code> of all the host bean objects.
   * @param pageInfo
   *          <code>PageInfo</code> servlet reqest.
   * @param selTgtsHostBeanMap
   *          <code>Map</code> of selected host targets.
   * @return <code>true</code> if validation success <code>false</code> if
   *         validation fails
   */
  public boolean validate(PageInfo pageInfo,
      ProvCommonRegClustersSegBean regClustersBean, Map clusterHostBeanMap,
      Map selTgtsHostBeanMap, boolean isError)
  {
    // Starts true and is only ever cleared. All three checks always run, even after one fails, so
    // every mismatch message is added in one pass.
    boolean isValSuccess = true;
    HttpServletRequest request = pageInfo.getServletRequest();

    // With isError set, hosts that fail the version check are removed from selTgtsHostBeanMap
    // before the timezone and home-location checks iterate it. A host that fails both version and
    // timezone is then reported only under version.
    if (!doValidationForAgentVersion(request, regClustersBean,
        clusterHostBeanMap, selTgtsHostBeanMap, isError))
    {
      isValSuccess = false;
    }

    if (!doValidationForAgentTZ(request, regClustersBean, clusterHostBeanMap,
        selTgtsHostBeanMap, isError))
    {
      isValSuccess = false;
    }

    // Needs no clusterHostBeanMap, because the reference location comes from the agent-location
    // map keyed by host name.
    if (!doValidationForAgentHomeLoc(request, regClustersBean,
        selTgtsHostBeanMap, isError))
    {
      isValSuccess = false;
    }

    return isValSuccess;
  }

  private boolean doValidationForAgentVersion(HttpServletRequest request,
      ProvCommonRegClustersSegBean regClustersBean, Map clusterHostBeanMap,
      Map selTgtsHostBeanMap, boolean isError)
  {
    boolean isValSuccess = true;

    String refHost = null;
    ProvCommonRACHostDataBean refHostBean = null;
    ProvCommonRACHostDataBean selHostBean = null;
    List invalidHosts = new ArrayList();
    String refHostAgVersion = null;
    String selHostAgVersion = null;

    System.out
        .println("TargetAgentValidator.doValidationForAgentVersion : Method Entry");

    // The reference host is the value selected in the reference target list. If it has no bean in
    // clusterHostBeanMap, nothing is compared and the check returns true.
    refHost = regClustersBean.getRefTgtListSelVal();

    refHostBean = (ProvCommonRACHostDataBean) clusterHostBeanMap.get(refHost);
    if (refHostBean != null)
    {
      refHostAgVersion = refHostBean.getAgentVersion();

      Iterator ite = selTgtsHostBeanMap.values().iterator();
      while (ite.hasNext())
      {
        selHostBean = (ProvCommonRACHostDataBean) ite.next();
        if (selHostBean != null && selHostBean.isEmManaged())
        {
          selHostAgVersion = selHostBean.getAgentVersion();
          if (!refHostAgVersion.equals(selHostAgVersion))
          {
            invalidHosts.add(selHostBean.getHostName());
            isValSuccess = false;
          }
        }
      }
    }
    else
    {
      System.out.println("Ref Host Data Bean is NULL");
    }

    System.out.println(" List of invalid hosts  : " + invalidHosts);

    if (!invalidHosts.isEmpty())
    {
      // Message arguments are the invalid host names joined with ", " (such as "hostB, hostC"),
      // the reference value and the reference host name.
      msgHandler.addErrorMsg(request, "SELECTED_TARGETS_MSG_TITLE",
          "ERROR_AGENT_VERSION_MISMATCH", new String[]
          {
              OiixFunctionOps
                  .implodeList((String[]) invalidHosts.toArray(new String[0]),
                      ", "), refHostAgVersion, refHost });
      // Removal changes the map the caller passed in. It uses getHostName values as keys, so an
      // entry is dropped only if its map key equals its host name.
      if (isError)
      {
        removeInvalidSelections(invalidHosts, selTgtsHostBeanMap);
      }

    }

    System.out.println(" Is Validation success : " + isValSuccess);

    System.out
        .println("TargetAgentValidator.doValidationForAgentVersion : Method Entry");
    return isValSuccess;
  }

  private boolean doValidationForAgentTZ(HttpServletRequest request,
      ProvCommonRegClustersSegBean regClustersBean, Map clusterHostBeanMap,
      Map selTgtsHostBeanMap, boolean isError)
  {
    boolean isValSuccess = true;

    String refHost = null;
    ProvCommonRACHostDataBean refHostBean = null;
    ProvCommonRACHostDataBean selHostBean = null;
    List invalidHosts = new ArrayList();
    String refHostAgTZ = null;
    String selHostAgTZ = null;

    System.out
        .println("TargetAgentValidator.doValidationForAgentTZ : Method Entry");

    refHost = regClustersBean.getRefTgtListSelVal();

    refHostBean = (ProvCommonRACHostDataBean) clusterHostBeanMap.get(refHost);
    if (refHostBean != null)
    {
      // Timezone regions are compared by exact string equality, with the same skipping rules as
      // the version check.
      refHostAgTZ = refHostBean.getTimezoneRegion();

      Iterator ite = selTgtsHostBeanMap.values().iterator();
      while (ite.hasNext())
      {
        selHostBean = (ProvCommonRACHostDataBean) ite.next();
        if (selHostBean != null && selHostBean.isEmManaged())
        {
          selHostAgTZ = selHostBean.getTimezoneRegion();
          if (!refHostAgTZ.equals(selHostAgTZ))
          {
            invalidHosts.add(selHostBean.getHostName());
            isValSuccess = false;
          }
        }
      }
    }
    else
    {
      System.out.println("Ref Host Data Bean is NULL");
    }

    System.out.println(" List of invalid hosts  : " + invalidHosts);

    if (!invalidHosts.isEmpty())
    {
      msgHandler.addErrorMsg(request, "SELECTED_TARGETS_MSG_TITLE",
          "ERROR_AGENT_TZ_MISMATCH", new String[]
          {
              OiixFunctionOps
                  .implodeList((String[]) invalidHosts.toArray(new String[0]),
                      ", "), refHostAgTZ, refHost });

      if (isError)
      {
        removeInvalidSelections(invalidHosts, selTgtsHostBeanMap);
      }

    }

    System.out.println(" Is Validation success : " + isValSuccess);

    System.out
        .println("TargetAgentValidator.doValidationForAgentTZ : Method Entry");
    return isValSuccess;
  }

  /**
   * Each listed name is removed as a key. Names not present in the map leave it unchanged.
   */
  private void removeInvalidSelections(List invalidHosts, Map selMap)
  {
    Iterator ite = invalidHosts.iterator();
    while (ite.hasNext())
    {
      selMap.remove(ite.next());
    }
  }

  private boolean doValidationForAgentHomeLoc(HttpServletRequest request,
      ProvCommonRegClustersSegBean regClustersBean, Map selTgtsHostBeanMap,
      boolean isError)
  {
    boolean isValSuccess = true;
    Map hostAgentLocMap = null;
    String refHost = null;
    String selHost = null;
    String refHostAgentLoc = null;
    String selHostAgentLoc = null;
    ProvCommonRACHostDataBean selHostBean = null;
    List invalidHosts = new ArrayList();

    System.out
        .println("TargetAgentValidator.doValidationForAgentHomeLoc : Method Entry");

    // Maps host names to monitoring agent home locations for this request. If the map is null or
    // empty, the check is skipped and returns true.
    hostAgentLocMap = ProvCommonGetAgentLocDAO.getInstance()
        .getMonitoringAgentHomeLocations(request);

    if (hostAgentLocMap != null && !hostAgentLocMap.isEmpty())
    {

      refHost = regClustersBean.getRefTgtListSelVal();

      refHostAgentLoc = (String) hostAgentLocMap.get(refHost);

      // If the reference host has no known location, nothing can be compared, so the check passes.
      if (refHostAgentLoc != null)
      {
        // Keys are iterated here, rather than values, because the host name is needed to look up
        // its location.
        Iterator ite = selTgtsHostBeanMap.keySet().iterator();
        while (ite.hasNext())
        {
          selHost = (String) ite.next();

          selHostBean = (ProvCommonRACHostDataBean) selTgtsHostBeanMap
              .get(selHost);

          selHostAgentLoc = (String) hostAgentLocMap.get(selHost);

          // A selected host with no entry in the location map is skipped rather than flagged.
          if (selHostBean != null && selHostBean.isEmManaged()
              && selHostAgentLoc != null)
          {
            if (!refHostAgentLoc.equals(selHostAgentLoc))
            {
              invalidHosts.add(selHost);
              isValSuccess = false;
            }
          }
        }

        System.out.println(" List of invalid hosts  : " + invalidHosts);

        if (!invalidHosts.isEmpty())
        {
          msgHandler.addErrorMsg(request, "SELECTED_TARGETS_MSG_TITLE",
              "ERROR_AGENT_LOC_MISMATCH", new String[]
              {
                  OiixFunctionOps.implodeList(
                      (String[]) invalidHosts.toArray(new String[0]), ", "),
                  refHostAgentLoc, refHost });

          // invalidHosts holds the map keys themselves here, so every listed host is removed from
          // the selection.
          if (isError)
          {
            removeInvalidSelections(invalidHosts, selTgtsHostBeanMap);
          }

        }

      }
      else
      {
        System.out
            .println("Ref Host Agent Location is null. Cannot perform validation");
      }

    }
    else
    {
      System.out
          .println("The Host Target -> Agent Oracle Home Location Map is INVALID");
    }

    System.out
        .println("TargetAgentValidator.doValidationForAgentHomeLoc : Method Exit");

    return isValSuccess;
  }
}
