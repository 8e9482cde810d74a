/*
 * Prepares and verifies the SCAN component. init replaces the node list with every node the node
 * manager reports and publishes it through VerificationUtil.setNodelist. It throws
 * ComponentInitException for an application cluster, when RAC is not enabled, or when no SCAN
 * information can be read, so a constructed instance has passed all of these checks. verify
 * repeats the setup and node checks, then runs verifyComponent only for COMPONENT_SCAN.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *  Component class for verifying Scan component
 */

public class ScanComponent extends Component
{
   /**
    *  Constructor
    * @param verificationType
    * @throws ComponentInitException 
    */
   ScanComponent(final VerificationType verificationType)
      throws ComponentInitException
   {
      super(verificationType);
      init();
   }

   public void init()
      throws ComponentInitException
   {
      //pass "false" to not share component level nodes with underlying task level nodes       
      super.init(false);

      //For SCAN component, the nodelist are the nodes where scan will be configured       
      final String localNode = VerificationUtil.getLocalNode();
      // m_nodeList holds only the local node while the node manager is initialised; it is then
      // replaced by all nodes, or init fails.
      m_nodeList = new String[]
      { localNode };

      // Node list check code
      NodeManager nm = initNodeManager();

      try {
         // Nodes of every role capability are taken. A NodeManagerException is rethrown as
         // ComponentInitException with its message.
         m_nodeList = nm.getNodes(NodeRoleCapability.ALL);
      } catch (final NodeManagerException ex) {
         Trace.out("NodeManagerException occured. message: " + ex.getMessage());
         Trace.out(ex);
         throw new ComponentInitException(ex.getMessage());
      }
      // The node list is published before the cluster checks, so it stays set even when one of
      // those checks then throws.
      VerificationUtil.setNodelist(m_nodeList);

      final GlobalVerificationContext globalCtx = GlobalVerificationContext.getInstance();
      // An application cluster is rejected outright with a message from the bundle.
      if (globalCtx.isApplicationCluster()) {
         VerificationUtil.traceAndLog("Application Cluster environment");
         String msg = null;
         msg = s_prvgMsgBundle.getMessage("13210", true);
         throw new ComponentInitException(msg);
      }

      try {
         // An InstallException from the RAC query is rethrown as ComponentInitException. The
         // not-enabled message names the CRS home.
         final boolean rac_enabled = GlobalVerificationContext.isRACEnabled();
         if (!rac_enabled) {
            Trace.out("RAC not enabled in the cluster configuration. ");
            final String crsHome = VerificationUtil.getCRSHome();
            final String msg = s_prvhMsgBundle.getMessage("1535", true, new String[]
            { crsHome });
            throw new ComponentInitException(msg);
         }
      } catch (final InstallException ie) {
         throw new ComponentInitException(ie.getMessage());
      }

      //Scan check code
      final ResultSet scanResultSet = new ResultSet();
      // getScanInfo collects its errors in scanResultSet. When the returned array is null or
      // empty, those collected errors become the exception message.
      final String[] scanDetailsArr = CVUHelperUtil.getScanInfo(m_nodeList, scanResultSet);

      if (scanDetailsArr == null || scanDetailsArr.length == 0) {
         Trace.out("SCAN configuration does not exist. Report the failure");
         final String errMsg = scanResultSet.getAllErrorsStr();
         throw new ComponentInitException(errMsg);
      }
      return;
   }

   /**
     * Does the verifyComponent method overriding a self check prerequisite
     * if current component needs additional prerequisites
     * @return boolean true if prerequisites are satisfied; otherwise false 
      */
   @Override
   protected boolean checkSetup()
   {

      // Adds a valid node list test to the base setup; a null list returns false, and the EXIT
      // trace is written only on the success path.
      if (Trace.isLevelEnabled(2)) {
         Trace.out("ENTRY");
      }
      super.checkSetup();

      if (null == getValidNodeList()) {
         return false;
      }

      if (Trace.isLevelEnabled(2)) {
         Trace.out("EXIT");
      }
      return true;
   }

   public boolean verify()
   {
      if (Trace.isLevelEnabled(2)) {
         Trace.out("ENTRY");
      }

      if (!checkSetup()) {
         return false;
      }

      if (null == getValidNodeList()) {
         return false;
      }

      // Any type other than COMPONENT_SCAN is traced and returns false.
      switch (m_verificationType) {
      case COMPONENT_SCAN:
         return super.verifyComponent();
      default:
         Trace.out("ERROR: Invalid Verification Type!");
         return false;
      }
   }

   @Override
   public String getComponentName()
   {
      return "SCAN";
   }

   @Override
   public String getComponentDisplayName()
   {
      return s_msgBundle.getMessage("9965", false);
   }
}
