/*
 * Builds the installer's summary page for a grid patching flow. It reads the setup, install, ASM
 * and root-configuration beans from the flow context and clears the shared Summary. It then fills
 * the Summary with a global settings category and, when the cluster has nodes other than the local
 * host, a cluster info category. Values come from the beans, from the existing CRS home reported
 * by CRSInfo, and from localized labels. As its last step it sets a system property, so building
 * the summary has a process-wide side effect.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.PrivilegedOSGroup;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Defines an action to build the summary for CRS patching. This class extends
 * AbstractSummaryAction and overrides buildSummary to provide the summary
 * for CRS patching.
 */
public class GridPatchToolSummaryAction extends AbstractSummaryAction
{
  /**
   * Each label below is looked up by key, with an English default text passed alongside.
   */
  Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
  Logger logger = Logger.getLogger(GridPatchToolSummaryAction.class.getName());

  public GridPatchToolSummaryAction()
  {
  }
  
  /**
   * Expects the beans to be present in the flow context: crsBean, crsSetupBean and
   * rootConfigSettings are used without null checks, and asmBean is too on non-Windows platforms.
   */
  protected void buildSummary(FlowContext flowContext)
  {
    Application application = Application.getInstance();
    CRSSetupBean crsSetupBean = 
      flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean = 
      flowContext.getBean(CRSInstallSettings.class);
    ASMSettings asmBean = 
      flowContext.getBean(ASMSettings.class);
    RootConfigurationSettings rootConfigSettings = flowContext.getBean(RootConfigurationSettings.class);
    // Summary.getInstance returns one shared summary, which the clear call below empties so each
    // build starts with no categories left from an earlier one.
    Summary summary = Summary.getInstance();

    String key, desc;
    key = desc = null;

    // Summary
    summary.clear();
    summary.setTitle("Summary");
    summary.setDescription(application.getName());

    // Global Setting category for Grid Infra Home and ORACLE_BASE
    key = "GlobalSettings";
    desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY",
                                     "Global settings.");
    Category globalSettingsCategory = new Category(key, desc);
   
    String oracleBaseStr = "";
    String oracleHomeStr = "";
    String sourceOracleHomeStr = "";

    oracleBaseStr =  crsBean.getOracleBase();
    oracleHomeStr = crsBean.getOracleHome();
    // The source home comes from CRSInfo rather than from the install beans, so the summary can
    // show it next to the target home taken from crsBean.
    sourceOracleHomeStr = CRSInfo.getInstance().getCRSHome();

    key = "OracleBase";
    desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE",
                                                "Oracle Base");
    Variable oracleBaseVar = new Variable(key, desc, oracleBaseStr);

    key = "SourceOracleHome";
    desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_SRC_ORACLE_HOME",
                                                "Source Grid Home");
    Variable SourceOracleHomevar = new Variable(key, desc, sourceOracleHomeStr);

    key = "OracleHome";
    desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME",
                                                "Oracle Home");
    Variable oracleHomevar = new Variable(key, desc, oracleHomeStr);

    key = "Zdogip";
    desc = resource.getString("CRS_INSTOPT_CBX_ZDOGIP",
                              "Use Zero Downtime Grid Infrastructure Patching");
    // Checkbox labels may carry mnemonic markers, so these are stripped before display; the value
    // is the flag rendered as "true" or "false".
    Variable zdogipVar = new Variable(key, SwingUtils.getTextWithoutMnemonics(desc), 
                                                                                String.valueOf(crsSetupBean.isZeroDowntimeGIPatching()));
    
    key = "updateACFSDrivers";
    desc = resource.getString("CRS_INSTOPT_CBX_UPDATE_ACFS_DRIVERS", "Update ACFS drivers");
    // The value is inverted: the bean records whether the driver update is skipped, while the row
    // shows whether drivers are updated, so skip=false displays "true".
    Variable updateACFSDrivers = new Variable(key, SwingUtils.getTextWithoutMnemonics(desc), 
                                                                                String.valueOf(!crsSetupBean.isSkipDriverUpdate()));
    Variable groupsVar = null;
    // Privileged groups are listed only off Windows; on Windows groupsVar stays null and no row is
    // added.
    if (!PlatformInfo.getInstance().isWindows())
    {
      StringBuffer groups = new StringBuffer();
      key = "PrivilegedGroups";
      desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS",
                                      "Privileged Operating System Groups");
      String asmoper = asmBean.getOperGroupNameUsed();
      String asmdba = asmBean.getDbaGroupNameUsed();
      String asmadmin = asmBean.getSysasmOSGroup();
      // Each non-empty group name appends " name (role)," in the fixed order SYSDBA, SYSOPER,
      // SYSASM; null or empty names are skipped.
      if (asmdba != null && asmdba.length() > 0)
      { 
        groups.append(" ");
        groups.append(asmdba);
        groups.append(" ("+PrivilegedOSGroup.Privilege.SYSDBA.getOSLevelRole()+")");
        groups.append(",");
      }
      if (asmoper != null && asmoper.length() > 0)
      {
        groups.append(" ");
        groups.append(asmoper);
        groups.append(" ("+PrivilegedOSGroup.Privilege.SYSOPER.getOSLevelRole()+")");
        groups.append(",");
        
      }
      if (asmadmin != null && asmadmin.length() > 0)
      {
        groups.append(" ");
        groups.append(asmadmin); 
        groups.append(" ("+PrivilegedOSGroup.Privilege.SYSASM.getOSLevelRole()+")");
        groups.append(",");
       
      }
      // Example: with only dba and asm groups set, the buffer holds " dba (R1), asm (R2),", and
      // removing its last and first characters gives "dba (R1), asm (R2)". With no group set, the
      // buffer is empty and no row is created.
      if (groups.length() > 0)
      {
        // drop the trailing comma and the leading space
        groups.deleteCharAt(groups.length()-1);
        groups.deleteCharAt(0);
        groupsVar = new Variable(key, desc, groups.toString());
      }
    }

    globalSettingsCategory.addVariable(oracleBaseVar);
    globalSettingsCategory.addVariable(SourceOracleHomevar);
    globalSettingsCategory.addVariable(oracleHomevar);
    globalSettingsCategory.addVariable(zdogipVar);
    globalSettingsCategory.addVariable(updateACFSDrivers);
    if (groupsVar != null)
    {
      globalSettingsCategory.addVariable(groupsVar);
    }

     // The root configuration row appears only once a method is chosen; its display text is looked
     // up in the common label resources using the method string itself as the key.
     if (rootConfigSettings.getConfigMethod() != null )
     {
       Resource res =
                 Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
       key = "RootConfigurationMethod";

       desc = res.getString("ROOT_CONFIGURATION_METHOD_DESC",
                                       "Root configuration method option");
       String val = res.getString(rootConfigSettings.getConfigMethod());

       // The fourth argument is "RootConfigurationMethodUI" when isTraversableStateId reports that
       // state as traversable, otherwise an empty string.
       Variable rootConfigVar = new Variable(key, desc, val, (isTraversableStateId(flowContext, "RootConfigurationMethodUI")?"RootConfigurationMethodUI":""));
       globalSettingsCategory.addVariable(rootConfigVar);

     }

    // Add global settings category
    summary.addCategory(globalSettingsCategory);

    List<String> nodes = null;

    // The cluster info category is shown only when remote nodes exist
    List<String> remoteNodes = new ArrayList<String>();

    // Node names are reached through crsSetupBean's own install settings, with a null check at
    // each step; any name that MachineInfo identifies as the local host is left out of
    // remoteNodes.
    if (crsSetupBean != null &&
        crsSetupBean.getCrsInstallSettings() != null &&
        crsSetupBean.getCrsInstallSettings().getClusterConfig() != null)
    {
      nodes = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
      if (nodes != null && !nodes.isEmpty()){
        for(String node: nodes) {
          if(!MachineInfo.getInstance().isLocalHost(node)){
            remoteNodes.add(node);
          }
        }
      }
    }

    if (!remoteNodes.isEmpty())
    {
      key = "ClusterInfo";
      desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
                                     "Grid Infrastructure Settings");
      Category clusterInfoCategory = new Category(key, desc);
      summary.addCategory(clusterInfoCategory);

      // remoteNodes only decides whether this category appears: the row lists every public node
      // from crsBean's cluster config, the local one included, and that config is read here
      // without a null check.
      List<String> arlNodes =
        crsBean.getClusterConfig().getPublicNodeNames(false);
      key = "nodeList";
      desc = resource.getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nodes");
      Variable nodeList = new Variable(key, desc, arlNodes); 
      clusterInfoCategory.addVariable(nodeList);
    }
        
    // disable recording of the response file
    System.setProperty("oracle.install.recordResponseFileSupported", "false");
  }
}
