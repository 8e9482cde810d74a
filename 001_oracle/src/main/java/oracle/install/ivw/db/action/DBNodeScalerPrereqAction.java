/*
 * Builds the cluster verification prerequisite tasks for adding database nodes, and controls
 * whether CVU may run fixups as root in this flow. getProductVerificationTasks points CVU at the
 * default prereq XML. It reports a validation error and returns an empty list when no new nodes
 * are set. Otherwise it registers the local machine plus the new nodes with PrereqChecker, sets
 * the CVU variables and then asks CVU for tasks. setCVURootExecInfo hands CVU the config method,
 * user and program path that RootScriptExecutor derives from the root configuration settings and
 * Oracle home.
 */
package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.action.CommonNodeScalerPrereqAction;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class DBNodeScalerPrereqAction extends CommonNodeScalerPrereqAction {

    private static final Logger logger =
        Logger.getLogger(DBNodeScalerPrereqAction.class.getName());

    @Override
    /**
      *Return the appropriate product verification tasks to setup.
      */
    public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException {
        List<VerificationTask> tasks = null;
        CVUHelper cvu = CVUHelper.getInstance();
        DBNodeScalerBean dbNodeScalerBean =
            flowContext.getBean(DBNodeScalerBean.class);   
        String[] clusterNewNodes = dbNodeScalerBean.getClusterNewNodes();
        String defaultFile =
            CVUHelper.getPrereqXML(false, "cvu_prereq.xml");
        try {
            // A rejected path is only logged, and task building still continues.
            cvu.setPreReqXmlFile(defaultFile);
            logger.log(Level.INFO,
                       "CVU PREREQ LOCATION SET TO: " + defaultFile);
        } catch (InvalidPathException e) {
            logger.log(Level.WARNING,
                       "Exception occurred while setting the custom prereq xml file");
        }
        
        // The error is reported through ExceptionManager instead of thrown, so the caller gets an
        // empty task list rather than an exception.
        if (clusterNewNodes == null || clusterNewNodes.length == 0) {
            ExceptionManager.getInstance().
                    reportException(new ValidationException(CommonErrorCode.
                                                            ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED));
            return new ArrayList<VerificationTask>();
        }
                
        // The local node goes first: with new nodes ["n2","n3"] on host "n1", PrereqChecker
        // receives ["n1","n2","n3"].
        String[] clusterNodes =
            new String[clusterNewNodes.length + 1];
        clusterNodes[0] = MachineInfo.getInstance().getLocalMachineName();
        for (int i = 0; i < clusterNewNodes.length; i++) {
            clusterNodes[i + 1] = clusterNewNodes[i];
        }

        PrereqChecker.getInstance().setNodes(clusterNodes);
        
        
        // The CVU variables are set after the node list is registered and before any tasks are
        // requested.
        setCVUVariables(flowContext, cvu);
        
        tasks = cvu.getPreReqTasksForDBInst(clusterNewNodes);
        String crsHome = CRSInfo.getInstance().getCRSHome();
        // The node-add tasks are built for the new nodes only, using the clusterware home that
        // CRSInfo reports.
        tasks = cvu.getPreReqTasksForRACNodeAdd(clusterNewNodes , crsHome);
        
        return tasks;
    }


    @Override
    public void setCVUVariables(FlowContext flowContext, CVUHelper cvu) throws VerificationException {
        super.setCVUVariables(flowContext, cvu);
    }

    /**
     * Always return false if "oracle.install.rootAutomation.PrereqFixup" property is set to false.
     */
    public boolean isFixupScritpExecSupported(FlowContext flowContext) {
        RootConfigurationSettings rootConfigSettings =
        flowContext.getBean(RootConfigurationSettings.class);
        DBNodeScalerBean dbNodeScalerBean =
                   flowContext.getBean(DBNodeScalerBean.class);
        String value =
            PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
        
        // Any set value other than "true" (ignoring case) returns here. A missing property falls
        // through to the default below, which is also false.
        if (value != null && !Boolean.parseBoolean(value))
            return false;

        // by default, don't allow node scaler to execute fixups
        boolean executeFixupScript = false;
        
        return executeFixupScript;

    }
    
    public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings,
                                      String oracleHome) {
        // The executor is built from the given settings and home, and CVU receives its config
        // method, user info and program path in a single call.
        RootScriptExecutor executor = RootScriptExecutor.getInstance(rootConfigSettings, oracleHome);
        CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(),
                                                                 executor.getUserInfo(),
                                                                 executor.getProgramPath());
    }
    
    
}
