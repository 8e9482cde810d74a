package oracle.install.ivw.db.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * Checks the cluster database type chosen: an admin-managed database is deployed on the Hub
 * nodes of a Flex cluster only, so the cluster must have active Hub nodes and the local node must
 * be one of them.
 */
public class RACDBTypeSelectionValidator implements Validator {

  private Logger logger = Logger.getLogger(RACDBTypeSelectionValidator.class.getName());

  public void validate(FlowContext flowContext) throws ValidationException {
    DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    if (dbBean.getRACDBType() == DBInstallSettings.RACDBTypeEnum.POLICY_MANAGED) {
      return;
    }
    CRSInfo crsInfo = CRSInfo.getInstance();
    if (!crsInfo.isFlexCluster()) {
      return;
    }
    List<String> hubNodes = crsInfo.getActiveHubNodes();
    logger.info("Admin-managed database, active Hub nodes: " + hubNodes);
    if (hubNodes == null || hubNodes.isEmpty()) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_NO_HUB_NODES, new Object[] { });
    }
    String localNode = crsInfo.getLocalNodeName();
    if (!hubNodes.contains(localNode)) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_LOCALNODE_NOT_HUB_NODE, new Object[] { });
    }
  }
}
