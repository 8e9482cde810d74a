/*
 * Backs the installer screen that edits cluster nodes, leaving all display and editing to a
 * ClusterConfigPane. On INIT it gives the pane the flow's ClusterConfig bean and the maximum
 * target hub size, and it listens for later replacements of that bean so the pane is refreshed
 * each time. On LOAD it decides whether node VIP columns are hidden, then sets the configuration,
 * the sites and the cluster mode flags. processInput normalizes each node's VIP and node type for
 * the chosen cluster type, stores the result in the flow context and the install settings, and
 * records the node count for later validation.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowBeanRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.validator.ActionableValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterUsage;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNode.NodeType;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * This UI is for cluster configuration
 */

@ViewDef(id = "ClusterConfigUI")
public class ClusterConfigGUI implements View
{
    /**
     * Holds the editable node list. getView returns it directly, and processInput reads the edited
     * configuration back from it.
     */
    private ClusterConfigPane clusterConfigPane;
    
    //Support for Leaf Nodes
    boolean leafNodesSupport = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes"));
    private static Logger logger = Logger.getLogger(ClusterConfigGUI.class.getName());

    /**
     * Creates cluster configuration panel
     */
    public ClusterConfigGUI() {
        clusterConfigPane = new ClusterConfigPane();
    }

    /**
     * Gets the view
     */
    public Component getView() {
        return clusterConfigPane;
    }

    /**
     * Implementation of localizable interface
     */
    public void localize(FlowContext flowContext) {
    }


    /**
     * Handles flow events
     */
    public void onEvent(final FlowContext flowContext, EventType eventType) {
        // Read on every event. Boolean.valueOf yields false when the property is absent, so
        // general purpose handling stays off unless the preference is "true".
        boolean isGeneralPurposeEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableGeneralPurpose"));
        switch (eventType) {
        // INIT gives the pane its first configuration and registers a change listener for the
        // ClusterConfig bean.
        case INIT:
            // Set cluster setttings
            clusterConfigPane.
                  setClusterConfig(flowContext.getBean(ClusterConfig.class));
            
            // For Flex Cluster
            clusterConfigPane.setMaxTargetHubSize(CRSInfo.getInstance().getMaxTargetHubSize());
            
            // Observe change in Cluster settings
            flowContext.
                  addPropertyChangeListener(FlowBeanRegistry.getBeanId(ClusterConfig.class),
                                            new PropertyChangeListener() {
                                                // When the ClusterConfig bean is replaced, the new
                                                // value is pushed into the pane, and
                                                // updateClusterConfigPane then re-applies the mode
                                                // flags from the current install settings.
                                                public void propertyChange(PropertyChangeEvent evt) {
                                                    ClusterConfig clusterConfig =
                                                        (ClusterConfig)evt.getNewValue();
                                                    clusterConfigPane.setClusterConfig(clusterConfig);
                                                    updateClusterConfigPane(flowContext);
                                                }
                                            });
            break;
        case LOAD:
            CRSInstallSettings crsInstallSettings =
                flowContext.getBean(CRSInstallSettings.class);
            CRSSetupBean crsSetupBean =
                flowContext.getBean(CRSSetupBean.class);
            
            // Software-only covers both the CRS and the HA software-only options.
            boolean isSwOnly = (crsSetupBean.getInstallOption()==InstallOption.CRS_SWONLY ||
            					crsSetupBean.getInstallOption()==InstallOption.HA_SWONLY);
            
            // General purpose counts only when the preference enables it. Node VIPs are hidden for
            // a software-only install, an APPLICATION cluster type or a general purpose cluster.
            // For example, a CRS_SWONLY install hides them whatever the cluster type.
            boolean isGeneralPurpose=isGeneralPurposeEnabled && crsInstallSettings.getClusterUsage()==ClusterUsage.GENERAL_PURPOSE;
            
            // Node VIPs are hidden for software only, application and general purpose clusters
          boolean hideVIP = isSwOnly ||
                          crsInstallSettings.getClusterType() ==
                          ClusterType.APPLICATION ||
              isGeneralPurpose;
            // Hide node VIP columns if disabled
            clusterConfigPane.hideVirtualIP(hideVIP, isGeneralPurpose);

            // Set the cluster configuration
            clusterConfigPane.
                    setClusterConfig(flowContext.getBean(ClusterConfig.class));
            // Sites come from the install settings, not from ClusterConfig.
            clusterConfigPane.setSites(crsInstallSettings.getSites());
            // Mode flags are applied after the configuration on every LOAD, so choices made on
            // earlier screens take effect here.
            updateClusterConfigPane(flowContext);
            break;
        }
    }

    /**
     * Update the Cluster pane based on install settings
     * @param flowContext
     */
    private void updateClusterConfigPane(FlowContext flowContext){
        // Recomputes the pane's modes from the install settings. Flex mode needs a BIG cluster
        // that is neither software-only nor general purpose, and extended mode needs an EXTENDED
        // cluster that is not software-only. For example, a BIG general purpose cluster with the
        // preference enabled gets neither mode.
        CRSInstallSettings bean =
                        flowContext.getBean(CRSInstallSettings.class);
        CRSSetupBean crsSetupBean=flowContext.getBean(CRSSetupBean.class);
        boolean isSwOnly = (crsSetupBean.getInstallOption()==InstallOption.CRS_SWONLY ||
                            crsSetupBean.getInstallOption()==InstallOption.HA_SWONLY);
        boolean isGeneralPurposeEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableGeneralPurpose"));
        boolean isGeneralPurposeCluster = isGeneralPurposeEnabled && bean.getClusterUsage() == ClusterUsage.GENERAL_PURPOSE;

        boolean isFlexCluster = !isSwOnly && bean.getClusterType() == ClusterType.BIG && !isGeneralPurposeCluster;
        boolean isExtendedCluster = !isSwOnly && bean.getClusterType() == ClusterType.EXTENDED;

                    // Node VIPs are auto configured when GNS with DHCP is used
        updateAutoConfigureNodeVIPSettings(bean.getConfigureGNS() &&
                                                     bean.getUseDHCP());
        // Flex / extended cluster mode handling
        enableBigCluster(isFlexCluster,isExtendedCluster);

        clusterConfigPane.clearFilter();

        // Auto configuration is signalled only for a BIG cluster with auto big cluster config
        // selected. The leaf node flag, read once from preferences when this object is
        // constructed, is passed along with it.
        clusterConfigPane.setAutoBigClusterConfig(bean.getClusterType() ==
                                                      ClusterType.BIG &&
                                                      bean.isAutoBigClusterConfigSelected(),leafNodesSupport);
    }

    /**
     * Update Configure Node VIP settings
     *
     * @param isAutoVIPEnabled
     */
    private void updateAutoConfigureNodeVIPSettings(boolean isAutoVIPEnabled) {
        clusterConfigPane.setAutoConfigVIP(isAutoVIPEnabled);
    }

    /**
     * Enable big cluster
     */
    private void enableBigCluster(boolean isBigClusterEnabled,boolean isExtendedClusterEnabled) {
        clusterConfigPane.setBigClusterMode(isBigClusterEnabled,isExtendedClusterEnabled);
    }

    /**
     * Process user input
     * @param flowContext
     */
    public void processInput(FlowContext flowContext) {
        // Bad nodes recorded on an earlier pass are logged, and the set ClusterSupport returns is
        // emptied before the new configuration is accepted.
        Set<String> badClusterNodes = ClusterSupport.getInstance().getBadClusterNodes();
        if (badClusterNodes!=null && !badClusterNodes.isEmpty()) {
            logger.log(Level.INFO, "Clearing the previous bad cluster nodes list : " + badClusterNodes.toString());
            badClusterNodes.clear();
        }
        // Target hub size is stored only for a BIG cluster with auto configuration selected;
        // otherwise the settings keep their earlier value.
        CRSInstallSettings bean =
                flowContext.getBean(CRSInstallSettings.class);

        //If auto big cluster is selected store the target hub size info in CRS Install Settings
        if (bean.getClusterType() == ClusterType.BIG && bean.isAutoBigClusterConfigSelected())
            bean.setTargetHubSize(clusterConfigPane.getTargetHubSize());
        
        ClusterConfig clusterConfig = clusterConfigPane.getClusterConfig();
        
        List<ClusterNode> nodes = clusterConfig.getClusterNodes();
        boolean bigCluster = bean.getClusterType() == ClusterType.BIG;
        boolean extendedCluster = bean.getClusterType() == ClusterType.EXTENDED;
        
        // Null entries are skipped here but are still counted in the size recorded at the end.
        for (ClusterNode node : nodes) {
            if (node != null) {
                // Set hostname to AUTO to indicate GNS VIPs on install.
                if (bean.getConfigureGNS() && bean.getUseDHCP()) {
                    // With GNS and DHCP, "AUTO" marks the VIP for GNS assignment. Single nodes
                    // store it as the virtual host name, and multi-cluster nodes store it as the
                    // VIP suffix.
                    if (node instanceof SingleClusterNode) {
                        ((SingleClusterNode) node).setVirtualHostName("AUTO");
                    } else if (node instanceof MultiClusterNode) {
                        ((MultiClusterNode) node).setVipSuffix("AUTO");
                    }
                }

                // Clear the VIP of leaf (RIM) nodes in a big cluster, or of all nodes in a general purpose big cluster
                if ((bigCluster && ((leafNodesSupport && node.getNodeType() == NodeType.RIM) || bean.getClusterUsage() == ClusterUsage.GENERAL_PURPOSE))) {
                    // This check runs after the AUTO step, so a node matching both ends with an
                    // empty VIP. In a BIG cluster it matches RIM nodes when leaf support is on,
                    // and every node when usage is GENERAL_PURPOSE. This usage test does not
                    // consult the general purpose preference.
                    if (node instanceof SingleClusterNode) {
                        ((SingleClusterNode) node).setVirtualHostName("");
                    } else if (node instanceof MultiClusterNode) {
                        ((MultiClusterNode) node).setVipSuffix("");
                    }
                }
                // Only nodes with no type yet get a default, and only in BIG or EXTENDED clusters:
                // AUTO when auto config is selected, otherwise HUB. Types the user already set are
                // kept.
                if (node.getNodeType() == null && (bigCluster|| extendedCluster)) {
                    if (bean.isAutoBigClusterConfigSelected())
                        node.setNodeType(NodeType.AUTO);
                    else
                        node.setNodeType(NodeType.HUB);
                }
            }
        }


        // The same configuration object is registered in the flow context and stored on the
        // install settings.
        flowContext.addBean(clusterConfig);
        bean.setClusterConfig(clusterConfig);
        
        // Store initial cluster size; this will be used later in ActionableValidation 
        ActionableValidationHelper.setInitialClusterSize(nodes.size());
    }
}
