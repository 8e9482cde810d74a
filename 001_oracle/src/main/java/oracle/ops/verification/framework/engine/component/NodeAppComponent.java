/*
 * Checks that NODEAPPS exist on the valid nodes through the base component verification. init
 * refuses to start in an Application Cluster environment, and verify accepts only the existence
 * verification type.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class represents an OCS NODEAPPS component
 */
public class NodeAppComponent extends Component
{
    NodeAppComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);

        init();
    }

    public void init() throws ComponentInitException
    {
        super.init();

        // check if this is an APPLICATION cluster
        GlobalVerificationContext globalCtx =
            GlobalVerificationContext.getInstance(); 

        // The constructor calls init, so in an Application Cluster this exception makes creating
        // the component fail and no verification can run.
        if (globalCtx.isApplicationCluster())
        {
            VerificationUtil.traceAndLog("Application Cluster environment");
            String msg   = null;

            msg = s_prvgMsgBundle.getMessage("13211", true);

            // throw an exception
            throw new ComponentInitException(msg);
        }
    }

    public boolean verify()
    {
        // The result of checkSetup counts only through the valid node list it leaves; a null list
        // returns false.
        checkSetup();
        
        if(null == getValidNodeList())
            return false;
        
        switch(m_verificationType)
        {
        // COMPONENT_NODEAPP_EXISTENCE is the only type accepted.
        case COMPONENT_NODEAPP_EXISTENCE:
            return super.verifyComponent();

        default:
            Trace.out("ERROR: Invalid Verification Type!");
            return false;
        }
    }

    public String getComponentName() 
    {
        return "NODE_APP";
    }

    public String getComponentDisplayName() 
    {
        return s_msgBundle.getMessage("9960", false);
    }
}
