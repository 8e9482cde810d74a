/*
 * Runs a cluster health check by driving a series of sub-component verifications over one shared
 * node array and folding their outcomes into this component's own result set. verify first loads
 * the static node list, runs checkSetup, then installs the valid nodes as the node list before
 * calling verifyComponents. verifyComponents asks the clusterware which of CRS and HA is
 * configured and creates only the matching sub-components. Each sub-component is initialized,
 * given m_validNodeArr, verified, merged into m_resultSet and, in report format, printed. The
 * overall result is the AND of every sub-check that ran.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class HealthComponent extends Component 
{
    /**
     * Node array given to every sub-component, so verify must assign it before verifyComponents
     * runs.
     */
    private String[] m_validNodeArr = null;
    
    HealthComponent(VerificationType verificationType) throws ComponentInitException 
    {
        super(verificationType);
        init();
    }

    public void init() throws ComponentInitException
    {
        // The health-check mode flag goes into the shared CVU variables before the base
        // initialization runs.
        CVUVariables.setValue(CVUVariableConstants.MODE_HEALTH_CHECK, "TRUE");
        super.init();
    }
    
    protected boolean checkSetup() 
    {
        if (Trace.isLevelEnabled(2))
            Trace.out("ENTRY");
        
        super.checkSetup();
        
        // Log files are deleted only when running as a CVU resource; this happens whether or not
        // the valid node check that follows passes.
        if (VerificationUtil.isCVUResource())
            VerificationUtil.deleteLogFiles();

        // Setup fails only when the base checkSetup left no valid node list.
        if(null == getValidNodeList())
            return false;
        
        return true;
    }

    public boolean verify() 
    {
        boolean retval = true;
        
        // Get static node list
        try
        {
            // On NodelistNotFoundException every node in m_nodeList gets OPERATION_FAILED plus the
            // exception message, and verify returns false before checkSetup runs.
            m_validNodeArr = VerificationUtil.getStaticNodelist();
        }
        catch (NodelistNotFoundException e)
        {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

            ErrorDescription errDesc = 
                new ErrorDescription(e.getMessage());

            m_resultSet.addErrorDescription(m_nodeList,
                                            errDesc);

            return false;
        }
            
        // check and get valid cluster nodes
        if (!checkSetup())
            return false;

        // FOR HEALTH CHECK PURPOSES INCLUDE ALL NODES
        m_validNodeArr = getValidNodeList();

        Trace.out("adding all valid cluster nodes to operation");

        // From here on the valid nodes, not the static list, are the node list for this component
        // and for its sub-components.
        setNodeList(m_validNodeArr);

        // With more than one valid node, local-node operation is switched off; with one node the
        // existing setting stays as it is.
        if (m_validNodeArr.length > 1) VerificationUtil.setLocalNodeOperation(false);

        // COMPONENT_HEALTH is the only type handled; any other type returns false without
        // recording a result.
        switch(m_verificationType)
        {
        case COMPONENT_HEALTH:
            retval &= verifyComponents();
            break;
            
        default:
            Trace.out("ERROR: Invalid Verification Type!");
            return false;
        }

        return retval; 
    }

    /**
     * Selects sub-checks from the CRS and HA flags and runs them in the order sys, clocksync,
     * ohasd, crs, ha, scan, nodeapp, freespace. With CRS only, seven run: sys, clocksync, ohasd,
     * crs, scan, nodeapp and freespace. With HA only, three run: sys, ohasd and ha. With neither,
     * nothing runs and the result is true.
     */
    private boolean verifyComponents()
    {
        boolean retval = true;

        boolean crsConfigured = false;
        boolean haConfigured = false;
        
        try
        {
            // Two separate ClusterwareInfo instances are queried. An InstallException from either
            // one prints a failure block and returns false, so no sub-check runs.
            crsConfigured = 
                    (new ClusterwareInfo()).isCRSConfigured();
            
            haConfigured = 
                    (new ClusterwareInfo()).isHAConfigured();
        }
        catch (InstallException e)
        {
            reportFailure(e.getMessage());
            Trace.out(e);
            return false;        
        }

        try
        {
            /*
             * Only perform system check when CRS or HA is configured.
             */
            if (crsConfigured || haConfigured)
                retval &= verifySystemComponent(crsConfigured, haConfigured);

            /* 
             * Clock synchronization check applies only when CRS is configured.
             */
            if (crsConfigured)
                retval &= verifyComponent(ComponentFactory.
                                          createComponent("clocksync"));
            
            /*
             * OHASD check applies to both CRS and HA configurations.
             */
            if (crsConfigured || haConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("ohasd"));
            
            /*
             * Only run CRS check when CRS is configured.
             */
            if (crsConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("crs"));

            /*
             * Only run HA check when HA is configured.
             */
            if (haConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("ha"));
            
            /*
             * SCAN component will only apply when CRS is configured.
             */
            if (crsConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("scan"));
            
            /* 
             * NodeApp checks 
             */
            if (crsConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("nodeapp"));
     
            /* 
             * Free space checks
             */
            if (crsConfigured)
                retval &= verifyComponent(ComponentFactory.createComponent("freespace"));
        }
        catch (InvalidComponentException e)
        {
            // A factory or init failure stops the remaining checks in sequence. Results already
            // uploaded by earlier checks stay in m_resultSet.
            Trace.out(e);
            reportFailure(e.getMessage());
            retval = false;
        }
        catch (ComponentInitException e)
        {
            Trace.out(e);
            reportFailure(e.getMessage());
            retval = false;
        }    
        
        return retval;
    }

    /**
     * A ComponentInitException from init propagates before verify is called, so nothing from that
     * component is uploaded or reported. The node list is set after init, so any list that init
     * assigns is replaced by m_validNodeArr.
     */
    private boolean verifyComponent(Component comp)
    throws ComponentInitException
    {
        boolean retval = true;

        comp.init();

        comp.setNodeList(m_validNodeArr);
        retval &= comp.verify();

        ResultSet compRS = comp.getResultSet();
        m_resultSet.uploadResultSet(compRS);
        
        report(comp.getComponentName(), 
               comp.getComponentDisplayName(),
               compRS);
        
        return retval;
    }

    private boolean verifySystemComponent(boolean crsConfigured,
                                          boolean haConfigured)
        throws InvalidComponentException, ComponentInitException
    {
        boolean retval = true;

        Component comp = null;

        // The factory result is cast to SystemComponent so the product can be set to "database"
        // before init and verify.
        comp =  ComponentFactory.createComponent("sys");
        ((SystemComponent)comp).setProduct("database");
        comp.init();

        comp.setNodeList(m_validNodeArr);
        retval &= comp.verify();

        ResultSet compRS = comp.getResultSet();
        m_resultSet.uploadResultSet(compRS);
        
        report(comp.getComponentName(), 
               comp.getComponentDisplayName(),
               compRS);

        return retval;
    }

    /**
     * Prints nothing unless report format is on. Otherwise it prints
     * "NAME::OVERALL_STATUS::status::display", then the global errors, then one
     * "NAME::NODE_STATUS:node::status" line per node, each followed by that node's errors. Each
     * non-empty error list is wrapped in MSG_START and MSG_END; an empty list prints neither
     * marker.
     */
    private void report(String componentName, String componentDisplayName,
                        ResultSet rset)
    {
        if (!ReportUtil.isFormat())
            return;

        Hashtable  t = rset.getResultTable();
        Enumeration e = t.keys();

        ReportUtil.reportPrintln(componentName + "::OVERALL_STATUS::"
                                 + ReportUtil.statusOfResultSet(rset)
                                 + "::" + componentDisplayName);

        // now the global errors
        List<VerificationError> globalErrors = rset.getErrors();

        if (globalErrors.size() > 0)
        {
            ReportUtil.reportPrintln("MSG_START");

            for (VerificationError error : globalErrors)
            {
                String errorMessage= error.getErrorMessage();
                ReportUtil.reportPrintln(errorMessage);
            }
            ReportUtil.reportPrintln("MSG_END");
        }
            
        // Nodes come out in Hashtable key order, which the table does not fix, so node lines can
        // appear in any order.
        while (e.hasMoreElements())
        {
            String node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            ReportUtil.reportPrintln(componentName + "::NODE_STATUS:" + node + "::" 
                                     + ReportUtil.statusOfResult(result));

            List<VerificationError> nodeErrors = result.getErrors();

            if (nodeErrors.size() > 0)
            {
                ReportUtil.reportPrintln("MSG_START");

                for (VerificationError error : nodeErrors)
                {
                    String errorMessage= error.getErrorMessage();
                    ReportUtil.reportPrintln(errorMessage);
                }
                ReportUtil.reportPrintln("MSG_END");
            }
        }
    }

    /**
     * Unlike report, this prints its HEALTH_FAILURES block without checking the report format.
     */
    private void reportFailure(String message)
    {
        ReportUtil.reportPrintln("HEALTH_FAILURES::");

        ReportUtil.reportPrintln("MSG_START");
        ReportUtil.reportPrintln(message);
        ReportUtil.reportPrintln("MSG_END");
    }

    public String getComponentName() 
    {
        return "HEALTH";
    }

    public String getComponentDisplayName() 
    {
        return s_msgBundle.getMessage("9959", false);
    }
}
