/*
 * Validates the cluster nodes selected for a database install. Some failures throw and stop
 * validation at once: in silent mode an empty list or a node unknown to the CRS stack, then a
 * failed liveliness check, while the CVU setup and SSH connectivity checks are also called. Softer
 * findings are gathered in messages. These cover home-name consistency across nodes, nodes not
 * eligible for an admin-managed database, selecting fewer nodes than are eligible, and a RAC One
 * Node install on one node. Finally, when several nodes are selected and one is the local host, a
 * home path shared among them is reported in the log and, outside silent mode, in a dialog.
 */
package oracle.install.ivw.db.validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.validator.InventoryValidator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;

/**
 * The messages field is replaced on every validate call, so results of one run are never mixed
 * with those of another.
 */
public class NodeSelectionValidator implements CompositeValidator {

    /**
     * Status messages
     */
    StatusMessages<ValidationStatusMessage> messages;
    
    private static Logger logger = Logger.getLogger(NodeSelectionValidator.class.getName());
    
    /**
     * Do the RAC attributes exist
     * Any messages relating to RAC attributes which do not exist can be suppressed when 
     * the system property oracle.install.db.ignoreCRSExistence is set to true.
     */
    private static final boolean  ignoreCRSExistence =
                                  Boolean.valueOf(System.getProperty("oracle.install.db.ignoreCRSExistence"));
    
    /**
     * Retrieve the status messages
     * @return Status messages
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns null until validate has run at least once.
        return messages;
	}

	/**
     * Validate the selected nodes for the installation of Oracle Database.
     * 
     * @param flowContext
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        
        DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
        CRSInfo crsInfo = CRSInfo.getInstance(); 
        messages = new StatusMessages<ValidationStatusMessage>();
        
        // Checks that apply only to silent installs, where the node list comes from input rather
        // than an interactive selection.
        if (Boolean.getBoolean("oracle.installer.silent")) {
            String []nodes = dbBean.getListOfSelectedNodes();
            if( nodes==null ||nodes.length<=0) {
                throw new ValidationException(DBErrorCode.NO_CLUSTER_NODES_SPECIFIED,
                                              new Object[0]);
            }
            // Node names are matched only when CRS is configured and the stack reports nodes;
            // otherwise any non-empty list passes this block.
            String []crsnodes = crsInfo.getNodesFromCRSstack();
            try {
                if (crsInfo.isCRSConfigured() && crsnodes != null && crsnodes.length > 0) {
                    for (int i = 0; i < nodes.length; i++) {
                        boolean isNodeValid = false;
                        String nodeRSP = nodes[i];
                        if (nodeRSP == null)
                          throw new ValidationException(DBErrorCode.INSTALL_RAC_NODE_NAME_EMPTY_VALUES,
                                                        new Object[] {});
                        // Only the short name is compared, case-insensitively: "node1.dom" becomes
                        // "node1", while a name starting with "." is kept whole because indexOf
                        // must be greater than 0.
                        if (nodes[i].indexOf(".") > 0)
                          nodeRSP = nodes[i].substring(0, nodes[i].indexOf("."));
                        for (int j = 0; j < crsnodes.length; j++) {
                            String nodeCRS = crsnodes[j];
                            if (nodeRSP.equalsIgnoreCase(nodeCRS)) {
                                isNodeValid = true;
                                break;
                            }
                        }
                        // The first node with no match in the CRS stack aborts validation,
                        // reporting the name as given.
                        if (!isNodeValid) {
                            throw new ValidationException(DBErrorCode.INCORRECT_NODE_LIST_PROVIDED,
                                                          new Object[] {nodes[i]});
                        }
                    }
                }    
            }catch(InstallException e){
                // If CRS status cannot be read, the silent node matching is skipped and validation
                // continues.
                logger.log(Level.INFO,"Exception while checking for crs is configured",e);
            }   
        }
        /*
         * Validate if relevant(selected), cluster nodes are available
         */
        String[] strReturn = null;
        // The status text is shown during the liveliness check and hidden on both the failure and
        // success paths.
        Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID").getString("NodeSelectionValidator.liveliness.check.status.message","Validating node readiness...*", new Object[] {}));
        strReturn = NodeValidation.checkLiveliness(dbBean.getListOfSelectedNodes(), 10);
        // Only a non-empty result whose first element is exactly "SUCCESS" passes; null or empty
        // counts as a node down.
        if(strReturn == null || strReturn.length == 0 || !strReturn[0].equals("SUCCESS")){
            Application.hideStatus();
            throw new ValidationException(DBErrorCode.INSTALL_DB_SELECTED_NODE_DOWN_ERR,new Object[] {});
        }
        Application.hideStatus();
        // Validate for CVU read/write permissions as well as SSH equivalence
            GenericValidation.validateForCVUFrameworkSetup(dbBean.getListOfSelectedNodes());
            GenericValidation.validateSSHConnectivity(dbBean.getListOfSelectedNodes());
        /*
         *   Validating home name across nodes
         */
        InventoryInfo invInfo = InventoryInfo.getInstance();
        // Home-name consistency is checked only when the inventory has a preset home name; an
        // empty selection is passed on as a null list, and actionable results are disabled.
        String presetHomeName = invInfo.getPresetHomeName();
        {
          if ( presetHomeName != null ) {
            String[] selectedNodes = dbBean.getListOfSelectedNodes();
            List<String> nodes = null;
            if ( selectedNodes != null && selectedNodes.length > 0 )
              nodes = Arrays.asList(selectedNodes);
            boolean enableActionable = false;
            messages.addAll(InventoryValidator.validateHomeNameAcrossNodes(presetHomeName,
                                                                           nodes,
                                                                           enableActionable));
          }
        }            
        // validate node selection for database
        String[] eligibleNodelist;
        // For install-and-configure with an admin-managed database, each selected node is trimmed
        // and matched case-insensitively against the nodes allowed on the CRS home. For example,
        // selected [a, c] with eligible [a, b] collects [c], and a single message then lists both
        // the rejected nodes and the eligible ones.
        if ( ( dbBean.getSelectedInstallOption()== DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG   ) &&
             dbBean.getRACDBType() == DBInstallSettings.RACDBTypeEnum.ADMIN_MANAGED ) {

            /*
             *  Node selection when RAC option is enabled and adminManaged DB type to be installed
             *  - Admin managed is permitted only when CRS exists
             */
            eligibleNodelist =
                    crsInfo.getNodesForAdminManagedDatabase(crsInfo.getCRSHome()).toArray(new String[0]);

            // The eligibleNodeList is allowed to be empty. For well-installed and working environments,
            // it should be non-empty.
            if ( eligibleNodelist != null && dbBean.getListOfSelectedNodes()!= null ) {
                /*
                 *  Assuming user has selected all eligible nodes by default
                 *  If getListOfSelectedNodes is not a subset of getNodesForAdminManagedDatabase
                 *  Then report the nodes that are not eligible
                 */

              List<String> notEligibleNodes = new ArrayList<String>();
              for ( String selectedNode : dbBean.getListOfSelectedNodes() ) {
                boolean isSelectedNodeAnEligibleNode = false;
                for ( String eligibleNode : eligibleNodelist ) {

                   if ( eligibleNode.equalsIgnoreCase(selectedNode.trim()) ) {
                     isSelectedNodeAnEligibleNode = true;
                     break;
                   }
                }
                // Selected node is not an eligible node?
                     if ( !isSelectedNodeAnEligibleNode )
                       notEligibleNodes.add(selectedNode);
              }
                        
               if ( notEligibleNodes != null && notEligibleNodes.size() > 0 ) {
                 messages.add(new ValidationStatusMessage(DBErrorCode.SELECTED_NODES_NOT_SUBSET_OF_ELIGIBLE_HUB_NODES,
                                                          new Object[] {
                                                            notEligibleNodes.toString(),
                                                            Arrays.asList(eligibleNodelist).toString() }));
               }

            }
        } else if ((dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_SWONLY) &&
                    ignoreCRSExistence){
            /*
             * Node selection for software only option when CRS existence is ignored
             * 
             * Identify local host name and set the eligible node lists as a single element
             * The current validation is orthogonal and independent of user's node selection
             */

            eligibleNodelist = new String[] {};
            // For software-only installs with CRS existence ignored, the eligible list is just the
            // local host name; if that lookup fails, the list stays empty.
            try {
                String localNode = InetAddress.getLocalHost().getHostName();
                eligibleNodelist = new String[] {localNode};
            }
            catch (UnknownHostException uhe) {
                logger.log(Level.SEVERE,
                           "Exception while checking the localhost name without crs configured",
                           uhe);
            }
        } else  {
          // All other cases where node selection to be done
          eligibleNodelist = crsInfo.getNodesFromCRSstack();
          }
        // Choosing fewer nodes than are eligible adds a warning: selecting 2 of 3 eligible nodes
        // adds it, while an empty eligible list never does.
        if ( eligibleNodelist != null && dbBean.getListOfSelectedNodes().length < eligibleNodelist.length)
            messages.add(new ValidationStatusMessage(DBErrorCode.SUBSET_OF_NODES_SELECTED,
                                                           new Object[0]));
        
        // RAC One node will be installed, minimum two nodes have to be selected.
        if(dbBean.isRACOneInstall() && dbBean.getListOfSelectedNodes().length == 1 && !ignoreCRSExistence) {            
            // A RAC One Node install with a single selected node is flagged unless CRS existence
            // is ignored.
            messages.add(new ValidationStatusMessage(DBErrorCode.INSUFFICIENT_NUM_OF_NODES_PROVIDED,
                                                                         new Object[0]));            
        }
        
        // The shared-home check needs more than one node, and one of them must be recognized as
        // the local host; the first such node found is used.
        if(dbBean.getListOfSelectedNodes().length > 1){
            String localNode = null;
            
                for(String node : dbBean.getListOfSelectedNodes()) {
                    if(MachineInfo.getInstance().isLocalHost(node)) {
                        localNode = node;
                        break;
                    }
                }
            
            if(localNode != null) {
                String dbHome = dbBean.getOracleHome();
                boolean isShared = false;
                // A shared home is only reported, never rejected; when the home is not shared, the
                // method simply ends.
                isShared = crsInfo.isSharedPath(dbHome, Arrays.asList(dbBean.getListOfSelectedNodes()), localNode);
                if(isShared){
                    Resource resource =
                        Application.getInstance().getResource(StringResourceBundle.class.getName());
                    String message =
                        resource.getString("shared.home.info.message", "The home path {0} is shared among the nodes.",
                                           new Object[] { dbHome });
                    logger.log(Level.INFO, message);
                    // Unlike the earlier checks, this one tests the "-silent" command-line switch,
                    // not the oracle.installer.silent system property.
                    if(!Application.isCommandLineSwitchEnabled("-silent")){
                      StandardDialog.showInformation(null, message);
                    }                    
                }
                else{
                   return;
                }
            }            
        }
    }    
}
