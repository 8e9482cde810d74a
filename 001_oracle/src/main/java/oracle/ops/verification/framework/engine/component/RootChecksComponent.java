/*
 * Verifies the root checks component after three gates in order: a platform and system property
 * test, the common setup and valid node checks, and the CRS configuration check. Only
 * COMPONENT_ROOT_CHECKS is then passed to the base verifyComponent.
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 *  Component class for verifying rootcheck component
 */

public class RootChecksComponent extends Component
{
   /** 
    *  Constructor 
    * @param verificationType 
    * @throws ComponentInitException 
    */
   RootChecksComponent(final VerificationType verificationType)
      throws ComponentInitException
   {
      super(verificationType);
      init();
   }

   public void init()
      throws ComponentInitException
   {
      super.init();
   }

   /**
    * invoked from main code
    */
   public boolean verify()
   {
      final NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      // Boolean.getBoolean reads a JVM system property and is true only when it equals "true",
      // ignoring case. On Unix without that property, every node is marked OPERATION_FAILED, with
      // a message naming user.name, before setup runs. Non-Unix systems skip this gate.
      if (nativeSystem.isUnixSystem() && !Boolean.getBoolean("CV_ROOTUSERCHECK")) {
         // Required to be running as root user
         final String errMsg = s_msgBundle.getMessage("0055", true, new String[]
         { System.getProperty("user.name") });
         m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
         final ErrorDescription errDesc = new ErrorDescription(errMsg);
         m_resultSet.addErrorDescription(errDesc);
         return false;
      }

      // Whether verification goes on is decided by the valid node list and CRS checks below.
      checkSetup();
      String[] validNodeArr = null;

      if (null == (validNodeArr = getValidNodeList())) {
         return false;
      }
      if (!checkCRSConfiguration(validNodeArr)) {
         return false;
      }

      // Any other verification type is traced and returns false without running tasks.
      switch (m_verificationType) {
      case COMPONENT_ROOT_CHECKS:
         return super.verifyComponent();
      default:
         Trace.out("ERROR: Invalid Verification Type!");
         return false;
      }
   }

   @Override
   public String getComponentName()
   {
      return "ROOT_CHECKS";
   }

   @Override
   public String getComponentDisplayName()
   {
      return s_msgBundle.getMessage("1551", false);
   }
}
