/*
 * Verifies OCR integrity through the base component. init requires the node list to pass the
 * cluster-node assertion. verify then, when root execution is configured, checks root privileges
 * on the valid nodes before the base verification runs.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.engine.Result;

/**
 * This class represents an OCR component
 */
public class OCRComponent extends Component
{
    OCRComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);

        init();
    }

    public void init() throws ComponentInitException 
    {
        super.init();

        try
        {
            // A VerificationException from the assertion is turned into ComponentInitException
            // with the same message, so construction fails.
            Assert.assertClusterNodes(m_nodeList);
        }
        catch (VerificationException ve)
        {
            throw new ComponentInitException(ve.getMessage());
        }
    }

    public boolean verify()
    {
        checkSetup();
        
        String[] validNodeArr = null;
        // The result of checkSetup counts only through the valid node list; a null list returns
        // false without recording a result.
        if(null == (validNodeArr = getValidNodeList()))
        {
            return false;
        }

        // if root automation is not setup dont bother
        // to check for root automation
        if(true == RootAutomationUtility.isRootExecutionConfigured())
        {
            try
            {
                if(false == RootAutomationUtility.validateRootPrivileges(validNodeArr))
                {
                    m_resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
                    return false;
                }
            }
            catch (RootAutomationNotConfiguredException rance)
            {
                Trace.out("Contradictory status of root automation configuration");
                m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
                return false;
            }
        }

        // COMPONENT_OCR_INTEGRITY is the only type accepted.
        switch(m_verificationType)
        {
        case COMPONENT_OCR_INTEGRITY:
            return super.verifyComponent();

        default:
            Trace.out("ERROR: Invalid Verification Type!");
            return false;
        }
    }

    public String getComponentName()
    {
        return "OCR";
    }

    public String getComponentDisplayName()
    {
        return s_msgBundle.getMessage("9962", false);
    }
}
