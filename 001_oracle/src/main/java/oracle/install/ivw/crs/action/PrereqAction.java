package oracle.install.ivw.crs.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.ivw.common.action.CommonPrereqAction;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Prerequisite step of the clusterware installer: the verification tasks of a cluster's
 * clusterware on the cluster's public nodes (configuring a cluster, upgrading the clusterware of
 * the nodes selected), adding nodes those of the node scaler's page (CRSNodeScalerPrereqAction), else
 * those of a standalone server's high availability services on this node. Node names go to the
 * verification framework without their domain.
 */
@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction extends CommonPrereqAction {
  private static final Logger logger = Logger.getLogger(PrereqAction.class.getName());

  public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException {
    CVUHelper cvu = CVUHelper.getInstance();
    CRSSetupBean setupBean = flowContext.getBean(CRSSetupBean.class);
    if (setupBean != null && setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_ADDNODE)
      // adding nodes: the node scaler's checks of the new nodes (InstallFlowDeciderAction put its bean on the flow)
      return new CRSNodeScalerPrereqAction().getProductVerificationTasks(flowContext);
    AutoUpdatesInstallSettings autoBean =
      flowContext.getBean(AutoUpdatesInstallSettings.class);

    String[] nodes = getClusterNodes(setupBean);
    InstallSettings settings = (nodes != null) ? setupBean.getCrsInstallSettings() : setupBean.getHaInstallSettings();
    setCVUVariables(flowContext, settings, false, cvu);

    String defaultFile = (autoBean != null)
      ? CVUHelper.getPrereqXML(autoBean.isApplyUpdates(), autoBean.getPatchDownloadLocation())
      : CVUHelper.getPrereqXML(false, "cvu_prereq.xml");
    try {
      cvu.setPreReqXmlFile(defaultFile);
      logger.log(Level.INFO, "CVU PREREQ LOCATION SET TO: " + defaultFile);
    } catch (InvalidPathException e) {
      logger.log(Level.WARNING, "Exception occurred while setting the custom prereq xml file");
    }

    if (nodes == null) {
      PrereqChecker.getInstance().setNodes(null);
      return cvu.getPreReqTasksForSIHAInst();
    }
    logger.log(Level.INFO, "Nodelist passed to CVU : " + Arrays.toString(nodes));
    PrereqChecker.getInstance().setNodes(nodes);
    return cvu.getPreReqTasksForCRSInst(nodes);
  }

  /**
   * The short names of the cluster's nodes that the install option sets up, null for a
   * standalone server (or when no node is given).
   */
  private String[] getClusterNodes(CRSSetupBean setupBean) {
    if (setupBean == null)
      return null;
    CRSInstallSettings crsSettings = setupBean.getCrsInstallSettings();
    List<String> nodes = null;
    CRSSetupBean.InstallOption option = setupBean.getInstallOption();
    if (option == CRSSetupBean.InstallOption.CRS_CONFIG || option == CRSSetupBean.InstallOption.CRS_SWONLY) {
      ClusterConfig clusterConfig = crsSettings.getClusterConfig();
      if (clusterConfig != null)
        nodes = clusterConfig.getPublicNodeNames(false);
    } else if (option == CRSSetupBean.InstallOption.UPGRADE
               && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
      nodes = crsSettings.getNodesSelected();
    }
    if (nodes == null || nodes.isEmpty())
      return null;
    String[] shortNames = new String[nodes.size()];
    for (int i = 0; i < shortNames.length; i++) {
      String node = nodes.get(i);
      shortNames[i] = (node.indexOf('.') != -1) ? node.substring(0, node.indexOf('.')) : node;
    }
    return shortNames;
  }
}
