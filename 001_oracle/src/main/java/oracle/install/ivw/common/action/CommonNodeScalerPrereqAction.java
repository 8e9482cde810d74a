/*
 * Fills the CVU helper with the variables an add-node prerequisite check needs. The Oracle home
 * comes from the node-scaler bean in the flow context; the other values come from system
 * properties and, on Windows, from the home's configured service user.
 */
package oracle.install.ivw.common.action;

import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.interview.common.action.AbstractPrereqAction;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cvu.CVUHelper;

public abstract class CommonNodeScalerPrereqAction extends AbstractPrereqAction {
  private static Logger logger = 
    Logger.getLogger(CommonNodeScalerPrereqAction.class.getName());

  public void setCVUVariables(FlowContext flowContext, CVUHelper cvu) throws VerificationException {
          OracleNodeScalerBean nodeScalerBean = flowContext.getBeanLike(OracleNodeScalerBean.class);
          String oracleHome = 
            nodeScalerBean.getOracleHome();
        
        logger.info("Setting common CVU Variables for addnode.");
        
        // Boolean.getBoolean is true only when the property's text equals "true", ignoring case;
        // any other value, or no property, gives SILENT=FALSE.
        if(Boolean.getBoolean("oracle.installer.silent"))
        {
            cvu.setVariableValue("SILENT","TRUE");
        }
        else
        {
            cvu.setVariableValue("SILENT","FALSE");
        }
        // A blank or whitespace-only location is ignored.
        if(System.getProperty("ORA_CVU_LOC") !=null && System.getProperty("ORA_CVU_LOC").trim().length() >0)
        {
            cvu.setVariableValue("PLUGGABLE_CV_SOFT_LOC",System.getProperty("ORA_CVU_LOC"));  
        }

        cvu.setVariableValue("ORACLE_HOME",oracleHome);
        if(PlatformInfo.getInstance().isWindows() ){
        	String configuredOHUser = WinHelper.getOracleHomeUser(oracleHome);
        	// A home with no configured user leaves the user-name and built-in flags unset. The
        	// virtual-account and user-exists flags below are set on Windows in every case.
        	if(configuredOHUser!=null && configuredOHUser.trim().length()>0){
        		cvu.setVariableValue("ORACLE_SERVICE_USER_NAME",configuredOHUser);
        		cvu.setVariableValue("IS_BUILTIN_ACCOUNT",
        				String.valueOf(WinHelper.isBuiltInAccount(configuredOHUser)));
        	}
        	cvu.setVariableValue("IS_VIRTUAL_ACCOUNT","FALSE");
        	cvu.setVariableValue("IS_ORACLE_SERVICE_USER_EXISTS","TRUE");
        }
  }
}
