/*
 * Verifies installed software in a configured HA or CRS home. init refuses to build the component
 * when neither HA nor CRS is configured, or when the command is not run from the configured home.
 * verify settles on a release string, then runs the base verifyComponent for COMPONENT_SOFTWARE.
 * With ORACLE_HOME set, the release comes from normalising the RELEASE variable; otherwise it is
 * derived from the active HA or CRS version. In either case it is written back to RELEASE before
 * the base run.
 */
package oracle.ops.verification.framework.engine.component;

import java.io.File;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *  Component class for verifying Software  component
 */
public class SoftwareComponent extends Component
{
   /** 
    *  Constructor 
    * @param verificationType 
    * @throws ComponentInitException 
    */
   SoftwareComponent(final VerificationType verificationType)
      throws ComponentInitException
   {
      super(verificationType);
      init();
   }

   public void init()
      throws ComponentInitException
   {

      super.init();

      // When neither HA nor CRS is configured, the error message names the local node.
      if (!VerificationUtil.isHAConfigured() && !VerificationUtil.isCRSConfigured()) {
         throw new ComponentInitException(s_prvgMsgBundle.getMessage("11902", true,
               new String[]
               { VerificationUtil.getLocalNode() }));
      }

      try {
         // A failed home assertion is rethrown as ComponentInitException with the same message.
         Assert.assertCommandFromConfiguredHome();
      } catch (final VerificationException ve) {
         throw new ComponentInitException(ve.getMessage());
      }
   }

   /**
    * invoked from main code
    */
   public boolean verify()
   {
      // Whether verification goes on is decided by the valid node list and CRS checks below.
      checkSetup();
      String[] validNodeArr = null;

      if (null == (validNodeArr = getValidNodeList())) {
         return false;
      }
      if (!checkCRSConfiguration(validNodeArr)) {
         return false;
      }

      // Determine the release version for this check
      String release = null;
      // The ORACLE_HOME variable chooses the path: when it is present, RELEASE is used; when it is
      // absent, the release comes from the configured stack's version.
      final String oracleHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
      Trace.out("==== ParamManager reports Oracle Home as: " + oracleHome);

      if (oracleHome != null) {
         // validate the ORACLE_HOME path
         try {
            // An invalid directory fails every node. The error joins the bundle message and the
            // exception text with LSEP.
            Assert.assertDir(oracleHome);

         } catch (final InvalidPathException ipe) {
            Trace.out(ipe);
            final String errMsg = s_msgBundle.getMessage("0006", true, new String[]
            { oracleHome }) + LSEP + ipe.getMessage();
            final ErrorDescription erD = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(erD);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
         }

         // Retrieve the release string and normalize it
         release = CVUVariables.getValue(CVUVariableConstants.RELEASE);
         if ("10gR1".equalsIgnoreCase(release)) {
            release = "10.1";
         } else if ("10gR2".equalsIgnoreCase(release)) {
            release = "10.2";
         } else if ("11gR1".equalsIgnoreCase(release)) {
            release = "11.1";
         } else if ("11gR2".equalsIgnoreCase(release)) {
            release = "11.2";
         }
      } else {
         final boolean haConfigured = VerificationUtil.isHAConfigured();
         Trace.out("init: Validation for comp software");
         if (haConfigured) {
            String cfgFilePath = null;
            try {
               // For HA, the config XML path must resolve, and if it is non-null the file must
               // exist; a null path skips the existence check.
               cfgFilePath = VerificationUtil.getCompSoftwareConfigXmlPath();
            } catch (final XmlFilePathException x) {
               Trace.out("Cannot get software confil xml path");
               final ErrorDescription erD = new ErrorDescription(x.getMessage());
               m_resultSet.addErrorDescription(erD);
               m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
               return false;
            }

            if (cfgFilePath != null) {
               final File cfgFile = new File(cfgFilePath);
               if (!cfgFile.exists()) {
                  final String errMsg = s_msgBundle.getMessage("5740", true);
                  final ErrorDescription erD = new ErrorDescription(errMsg);
                  m_resultSet.addErrorDescription(erD);
                  m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                  return false;
               }
            }
         }
         String activeVersion = null;
         // HA uses the SIHA release version; otherwise the CRS active version is used.
         if (haConfigured) {
            activeVersion = VerificationUtil.getSIHAReleaseVersion();
         } else {
            activeVersion = VerificationUtil.getCRSActiveVersion();
         }

         if (!VerificationUtil.isStringGood(activeVersion)) {
            release = "23.0";
         } else if (activeVersion.startsWith("12.2")) {
            release = "12.2";
         } else if (activeVersion.startsWith("12.1") || activeVersion.startsWith("12.0")) {
            release = "12.1";
         } else if (activeVersion.startsWith("11.2")) {
            release = "11.2";
         } else if (activeVersion.startsWith("11.1") || activeVersion.startsWith("11.0")) {
            release = "11.1";
         } else if (activeVersion.startsWith("10.2")) {
            release = "10.2";
         } else if (activeVersion.startsWith("10.1") || activeVersion.startsWith("10.0")) {
            release = "10.1";
         } else if (activeVersion.startsWith("18.")) {
            release = "18.0";
         } else if (activeVersion.startsWith("19.")) {
            release = "19.0";
         } else if (activeVersion.startsWith("20.")) {
            release = "20.0";
         } else if (activeVersion.startsWith("21.")) {
            release = "21.0";
         } else {
            release = "23.0";
         }
      } // end else

      // RELEASE is written only for a good string. On the ORACLE_HOME path a null RELEASE stays
      // unset; the version path always sets a value.
      if (VerificationUtil.isStringGood(release)) {
         CVUVariables.setValue(CVUVariableConstants.RELEASE, release);
      }
      // Any type other than COMPONENT_SOFTWARE is traced and returns false.
      switch (m_verificationType) {
      case COMPONENT_SOFTWARE:
         return super.verifyComponent();
      default:
         Trace.out("ERROR: Invalid Verification Type!");
         return false;
      }
   }

   @Override
   public String getComponentName()
   {
      return "SOFTWARE";
   }

   @Override
   public String getComponentDisplayName()
   {
      return s_msgBundle.getMessage("9966", false);
   }

}
