/*
 * Supplies the password variables for the failure-isolation step, so that CRSStartAction can
 * prompt for them when passwords are missing. It returns the IPMI (BMC) administrator password
 * variable only when the install option is CRS_CONFIG, the useIPMI flag is passed and CRS settings
 * are present in the context. Otherwise the list is empty.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class FailureIsolationAction extends DefaultAction
{
    /**
     * The logger
     */
    private final static Logger logger = Logger.getLogger(FailureIsolationAction.class.getName());
    
    public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext)
    {
        List<PasswordVariable> applicablePasswords = new ArrayList<>();
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        
        // Add the variables if necessary
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG &&
            cmdLineArgumentHandler.isArgumentPassed("useIPMI"))
        {
            Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
            
            // IPMI administrator password
            if (crsBean != null)
            {
                // The variable is built from the CRS settings bean and the dialog label resource
                // bundle.
                applicablePasswords.add(new PasswordVariable("oracle_install_crs_BMCPassword", crsBean, resource));
            }
        }
        
        // The list is never null, so callers can pass it straight to addAll.
        return applicablePasswords;
    }
}
