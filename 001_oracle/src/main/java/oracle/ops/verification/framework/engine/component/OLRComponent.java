/*
 * Verifies OLR integrity through the base component. checkSetup requires a valid node list and an
 * HA or CRS configuration before verify dispatches on the verification type.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class OLRComponent extends Component
{
    private String m_olrLocation;

    OLRComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);

        init();
    }

    public void init() throws ComponentInitException
    {
        super.init();
    }

    protected boolean checkSetup()
    {
        ErrorDescription errDesc = null;

        if (Trace.isTraceEnabled())
            Trace.out("==== OLR Component checkSetup");

        // The base checkSetup sets the valid node list; when it leaves null, setup fails without
        // adding any result here.
        super.checkSetup();

        if (getValidNodeList() == null)
            return false;

        // check if HA or CRS is configured
        if (!VerificationUtil.isHAConfigured() &&
            !VerificationUtil.isCRSConfigured())
        {
            // The message goes in as a global description. The failure status is then applied node
            // by node to every requested node in m_nodeList, not just the valid nodes.
            errDesc = new ErrorDescription("5314", s_msgBundle); 
            m_resultSet.addErrorDescription(errDesc);
            // Every requested node receives status 2.
            for (int i = 0; i < m_nodeList.length; i++)
                m_resultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
            return false;
        }

        return true;
    }

    public boolean verify()
    {
        // A setup failure returns before any type dispatch, so its status-2 results are the only
        // ones recorded.
        if(false == checkSetup())
            return false;

        // checkSetup has already rejected a null list, so this second check returns false only if
        // the list is cleared in between.
        if(null == getValidNodeList())
            return false;

        switch(m_verificationType)
        {
        // COMPONENT_OLR_INTEGRITY is the only type accepted; any other type returns false without
        // recording a result.
        case COMPONENT_OLR_INTEGRITY:
            return super.verifyComponent();

        default:
            Trace.out("ERROR: Invalid Verification Type!");
            return false;
        }

    }

    public String getComponentName()
    {
        return "OLR";
    }

    public String getComponentDisplayName()
    {
        return s_msgBundle.getMessage("9964", false);
    }

}
