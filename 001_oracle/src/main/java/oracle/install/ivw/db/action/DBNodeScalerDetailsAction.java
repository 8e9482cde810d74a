/*
 * Collects and checks the list of nodes to which a database home is being added. initialize seeds
 * DBNodeScalerBean with the selected nodes, Oracle home and Oracle base from DBInstallSettings.
 * execute then replaces the node list with one from the command line, if one was passed.
 * transition compares each requested node with the nodes reported by the running clusterware and
 * reports those not found. It always returns SUCCESS, so the report is informational and does not
 * stop the flow.
 */
package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.UIType;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * Action for the DBNodeScaler add node page.
 */
public class DBNodeScalerDetailsAction extends DefaultAction {

    private static final Logger logger =
        Logger.getLogger(DBNodeScalerDetailsAction.class.getName());

    public DBNodeScalerDetailsAction() {
        super();
    }

    @Override
    public void initialize(FlowContext flowContext) {
        DBNodeScalerBean dbNodeScalerBean =
            flowContext.getBean(DBNodeScalerBean.class);

        // populate NodeScaler bean with existing DB values
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);

        // Either bean may be absent from the flow context; in that case nothing is copied.
        if (dbBean != null && dbNodeScalerBean != null) {
            // Set cluster nodes from DBInstallSettings class.
            dbNodeScalerBean.setClusterNewNodes(dbBean.getListOfSelectedNodes());
            // Set Oracle Home from DBInstallSettings class.
            dbNodeScalerBean.setOracleHome(dbBean.getOracleHome());
            dbNodeScalerBean.setOracleBase(dbBean.getOracleBase());
        }
    }

    @Override
    public void execute(FlowContext flowContext) {
        CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();

        String newNodes = "";
        // CLUSTER_NEW_NODES wins over clusterNodes, and clusterNodes counts only when setupDBHome
        // was also passed.
        if (cmdLineArgumentHandler.isArgumentPassed("CLUSTER_NEW_NODES")) {
            newNodes = cmdLineArgumentHandler.getArgumentValue("CLUSTER_NEW_NODES");
            logger.log(Level.INFO, "CLUSTER_NEW_NODES: " + newNodes);
        } else if (cmdLineArgumentHandler.isArgumentPassed("setupDBHome") &&
                   cmdLineArgumentHandler.isArgumentPassed("clusterNodes")) {
            newNodes = cmdLineArgumentHandler.getArgumentValue("clusterNodes");
            logger.log(Level.INFO, "clusterNodes: " + newNodes);
        }
        // An empty or blank value keeps the node list set in initialize.
        if (!StringUtils.isNullOrBlank(newNodes)) {
            // All braces are removed and the rest is split on commas, so "{node1,node2}" gives
            // ["node1","node2"]. Spaces are kept, so "{a, b}" gives ["a"," b"].
            flowContext.getBean(DBNodeScalerBean.class)
                .setClusterNewNodes(newNodes.replace("{", "").replace("}", "").split(","));
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {

        // check added nodes are part of the cluster or not
        DBNodeScalerBean dbNodeScalerBean =
            flowContext.getBean(DBNodeScalerBean.class);
        
        String[] publicHostNames =
            dbNodeScalerBean.getClusterNewNodes();

        // With no node list set, nothing is checked and the route is still SUCCESS.
        if(publicHostNames != null) {
            String[] clusterNodes =
                CRSInfo.getInstance().getNodesFromCRSstack();
            List<String> completeList = new ArrayList<String>();
            List<String> clusterList = new ArrayList<String>();
            List<String> nonClusterNodes = new ArrayList<String>();
            if (clusterNodes != null && clusterNodes.length > 0) {
                completeList.addAll(Arrays.asList(clusterNodes));
            }

            /*
             * Create two lists one with the distinct host names passed from command
             * line and the second one with the duplicate host names passed from
             * command line
             */
            List<String> distinctNodeList = new ArrayList<String>();
            List<String> duplicateNodes = new ArrayList<String>();

            if (clusterNodes != null && clusterNodes.length > 0) {
                clusterList = Arrays.asList(clusterNodes);
            }

            for (String publicNode: publicHostNames) {
                // Matching is case-insensitive. When the clusterware reports no nodes, clusterList
                // stays empty and no node is flagged.
                if (clusterList.size() > 0 &&
                    !StringUtils.containsIgnoreCase(clusterList, publicNode)) {
                    nonClusterNodes.add(publicNode);
                }
                if (!completeList.contains(publicNode))
                    completeList.add(publicNode);

                if (distinctNodeList.contains(publicNode))
                    duplicateNodes.add(publicNode);
                else
                    distinctNodeList.add(publicNode);
            }
            
            if (nonClusterNodes.size() > 0) {
                ValidationStatusMessage mess =
                    new ValidationStatusMessage(DBErrorCode.DB_ADDNODE_NOT_PART_OF_THE_CLUSTER,
                                                new Object[] { nonClusterNodes.toString() });
                logger.log(Level.INFO, mess.getMessage());
                // Outside the graphical UI the message is only logged.
                if (Application.getInstance().getUIType() == UIType.GRAPHICAL) {
                    StandardDialog.showInformation(null, mess.getMessage());
                }
            }

        }
    
        return Route.SUCCESS;
    }


}
