/*
 * Runs the DNS integrity verification on the component's nodes. On Unix it first requires
 * root-level execution, unless the CV_ROOTUSERCHECK system property is true or root automation is
 * configured. It then narrows the work to the valid node list, checks root privileges on those
 * nodes when automation is configured, and checks the CRS configuration unless running as
 * runcluvfy. After that it hands off to the base class verification.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;

/**
 * Verification component for the DNS integrity checks.
 */
public class DNSComponent extends Component
{

    DNSComponent(VerificationType verificationType)
        throws ComponentInitException
    {

        super(verificationType);
        init();

    }

    @Override
    /**
     * Initializes this component 
     * after retrieval of application specific parameters 
     */
    public void init() throws ComponentInitException
    {
        super.init();
    }

    public boolean verify()
    {

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();

        /* check for sufficient privileges */
        if (nativeSystem.isUnixSystem() && (!Boolean.getBoolean("CV_ROOTUSERCHECK"))
                && !RootAutomationUtility.isRootExecutionConfigured())
        {
            // This failure is recorded against the whole m_nodeList, because the valid node list
            // has not been computed yet; the message carries the current OS user name.
            String errMsg = s_msgBundle.getMessage("0055", true, new String[]
                {System.getProperty("user.name")});
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        checkSetup();

        String[] validNodeArr;
        // A null list ends verification with false, and no result is added here.
        if (null == (validNodeArr = getValidNodeList()))
        {
            return false;
        }

        /* check for root privileges (only when root automation is configured) */
        if (RootAutomationUtility.isRootExecutionConfigured())
        {
            try
            {
                if (!RootAutomationUtility.validateRootPrivileges(validNodeArr))
                {
                    // Privilege failure marks every valid node VERIFICATION_FAILED, not only the
                    // ones lacking privileges.
                    m_resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
                    return false;
                }
            }
            catch (RootAutomationNotConfiguredException e)
            {
                // Root automation was reported as configured just above, yet validation says it is
                // not, so all valid nodes get OPERATION_FAILED.
                Trace.out("Contradictory status of root automation configuration");
                m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                return false;
            }
        }

        // With runcluvfy set, the short-circuit skips checkCRSConfiguration entirely.
        if (!ParamManager.isRuncluvfy() && !checkCRSConfiguration(validNodeArr))
            return false;

        switch (m_verificationType)
        {
            case COMPONENT_DNS_INTEGRITY:
                return super.verifyComponent();

            // Any verification type other than DNS integrity falls through to return false without
            // adding a result.
            default:
                Trace.out("ERROR: Invalid Verification Type!");
                break;
        }
        return false;

    }

    public String getComponentName()
    {
        return "DNS";
    }

    public String getComponentDisplayName()
    {
        return s_msgBundle.getMessage("9984", false);

    }

}
