/*
 * Checks the node selection for a cluster database. When the oracle.installer.silent property is
 * true and nodes are given, each node must match a clusterware node, and the RAC flag is set from
 * the result. Then, for RAC, clusterware must be present, its active version must not be lower
 * than the installer's, SSH must reach the selected nodes, and no fewer nodes than the cluster has
 * may be selected.
 */
package oracle.install.ivw.db.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Version;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallConstants;

public class NodeSelectionValidator implements Validator {
    public NodeSelectionValidator() {
        super();
    }
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
        CRSInfo crsInfo = CRSInfo.getInstance();
        
        // Boolean.getBoolean reads a system property and is true only when it equals "true",
        // ignoring case.
        if (Boolean.getBoolean("oracle.installer.silent")) {
            String[] nodes = dbBean.getListOfSelectedNodes();
            // A null or empty node list leaves the RAC flag as it was.
            if (nodes != null && nodes.length > 0) {
                String[] crsnodes = crsInfo.getNodesFromCRSstack();
                if (!crsInfo.isCRSPresent() || crsnodes == null ||
                    crsnodes.length <= 0) {
                    // The RAC flag is cleared before throwing, so later steps do not treat the
                    // install as RAC.
                    dbBean.setRACinstall(false);
                    throw new ValidationException(DBErrorCode.GRID_INFRASTRUCTURE_NOT_INSTALLED);
                }
                for (int i = 0; i < nodes.length; i++) {
                    boolean isNodeValid = false;
                    String nodeRSP = nodes[i];
                    // Domain parts are removed before matching, so "n1.x.y" becomes "n1"; a name
                    // that starts with a dot is left as it is, because the index must be greater
                    // than 0.
                    if(nodes[i].indexOf(".") > 0) {
                        nodeRSP = nodes[i].substring(0, nodes[i].indexOf("."));
                    }
                    for (int j = 0; j < crsnodes.length; j++) {
                        String nodeCRS = crsnodes[j];
                        // The match is exact and case-sensitive against the names reported by
                        // clusterware.
                        if (nodeRSP.equals(nodeCRS)) {
                            isNodeValid = true;
                            break;
                        }
                    }
                    if (!isNodeValid) {
                        dbBean.setRACinstall(false);
                        throw new ValidationException(DBErrorCode.INCORRECT_NODE_LIST_PROVIDED, nodes[i]);
                    }
                }
                // RAC is switched on only after every listed node has matched.
                dbBean.setRACinstall(true);
            }
        }
        
        if (dbBean.isRACinstall()) {
            if (!crsInfo.isCRSPresent())
                throw new ValidationException(DBErrorCode.GRID_INFRASTRUCTURE_NOT_INSTALLED);

            Version crsActiveVersion =
                Version.parseVersion(crsInfo.getCRSActiveVersion());

            // A positive comparison means the installer's version is newer than the active
            // clusterware version, which is rejected.
            if (InstallConstants.VERSION.compareTo(crsActiveVersion) > 0)
                throw new ValidationException(DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION,
                                              new Object[] { crsActiveVersion,
                                                             InstallConstants.VERSION.toString(),
                                                             InstallConstants.VERSION.toString() });
            GenericValidation.validateSSHConnectivity(dbBean.getListOfSelectedNodes());
            
            // Only the counts are compared: selecting 2 of a 3-node cluster fails, even if both
            // names are valid.
            if (dbBean.getListOfSelectedNodes().length <
                crsInfo.getNodesFromCRSstack().length)
                throw new ValidationException(DBErrorCode.SUBSET_OF_NODES_SELECTED);
        }
    }
}
