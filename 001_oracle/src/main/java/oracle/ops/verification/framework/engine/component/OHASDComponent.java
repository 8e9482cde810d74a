/*
 * Verifies OHASD integrity through the base component once a valid node list exists. It fails
 * early when neither HA nor CRS is configured, recording message 5314 and OPERATION_FAILED for the
 * valid nodes.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class represents an OHASD component
 */
public class OHASDComponent extends Component
{
    OHASDComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);

        init();
    }

    public void init() throws ComponentInitException
    {  
        super.init();
    }

    public boolean verify()
    {
        checkSetup();
        
        // The result of checkSetup counts only through this null check on the valid node list.
        if(null == getValidNodeList())
            return false;

        if (!VerificationUtil.isHAConfigured() && 
            !VerificationUtil.isCRSConfigured())
        {
            Trace.out("No CRS or HA is found installed on local node");

            String errorMsg = s_msgBundle.getMessage("5314", true);
            
            ErrorDescription errDesc = new ErrorDescription(errorMsg);
                
            // The description is added without a node, so it sits in the result set's global
            // errors rather than under any one node.
            m_resultSet.addErrorDescription(errDesc);
            
            // report failure
            m_resultSet.addResult(getValidNodeList(), Result.OPERATION_FAILED);

            return false;
        }

        switch (m_verificationType)
        {
        // COMPONENT_OHASD_INTEGRITY is the only type accepted.
        case COMPONENT_OHASD_INTEGRITY:
            return super.verifyComponent();

        default:
            Trace.out("ERROR: Invalid Verification Type!");
            return false;
        }
    }

    public String getComponentName() 
    {
        return "OHASD";
    }

    public String getComponentDisplayName() 
    {
        return s_msgBundle.getMessage("9963", false);
    }
}
