/*
 * For shared storage access, init settles the ASM disk discovery string. When hub or auto node
 * lists are given, it expands that string against those nodes into ASM_DISKGROUP_DISKS. verify
 * runs the base verifyComponent for the space availability and shared storage access types only.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *  Component class for verifying Storage component
 */

public class StorageComponent extends Component
{

   /** 
    *  Constructor 
    * @param verificationType 
    * @throws ComponentInitException 
    */
   StorageComponent(final VerificationType verificationType)
      throws ComponentInitException
   {
      super(verificationType);
      init();
   }

   public void init()
      throws ComponentInitException
   {
      super.init();

      switch (m_verificationType) {
      case COMPONENT_SHARED_STORAGE_ACCESS:
         // An unset RELEASE defaults to "23.0" here, used only to choose default discovery
         // devices.
         String reqRelease = CVUVariables.getValue(CVUVariableConstants.RELEASE);
         if (reqRelease == null) {
            reqRelease = "23.0";
         }

         String deviceString = CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING);

         // A default discovery string is built only when none was given and the parameter manager
         // reports ASM or Flex. It is stored back into the variable so later reads see it.
         if (deviceString == null && (m_paramMgr.checkASM() || m_paramMgr.checkFlex())) {
            deviceString = VerificationUtil
                  .strArr2List(VerificationUtil.getDefaultDiscoveryDevice(reqRelease));
            CVUVariables.setValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING, deviceString);
         }

         if (deviceString != null) {

            final String autoNodeListStr = CVUVariables.getValue(CVUVariableConstants.AUTO_LIST);
            final String hubNodeListStr = CVUVariables.getValue(CVUVariableConstants.HUB_LIST);
            String[] autoNodeList = null;
            String[] hubNodeList = null;

            // Both lists are comma-separated; a blank string leaves its array null.
            if (VerificationUtil.isStringGood(autoNodeListStr)) {
               autoNodeList = autoNodeListStr.split(",");
            }

            if (VerificationUtil.isStringGood(hubNodeListStr)) {
               hubNodeList = hubNodeListStr.split(",");
            }

            // Auto nodes come before hub nodes, and duplicates are kept. For example, AUTO_LIST
            // "n1,n2" with HUB_LIST "n3" gives n1, n2, n3. Each node is expanded against every
            // comma-separated discovery pattern, and the results are collected into a Set.
            if (autoNodeList != null || hubNodeList != null) {
               List<String> hubAutoNodeList = new ArrayList<String>();
               if (autoNodeList != null) {
                  hubAutoNodeList.addAll(Arrays.asList(autoNodeList));
               }

               if (hubNodeList != null) {
                  hubAutoNodeList.addAll(Arrays.asList(hubNodeList));
               }

               final Set<String> asmDeviceList = StorageUtil.expandDevicePaths(hubAutoNodeList
                     .toArray(new String[0]), deviceString.split(","));

               CVUVariables.setValue(CVUVariableConstants.ASM_DISKGROUP_DISKS, VerificationUtil
                     .strCollection2String(asmDeviceList));
            }
         }
      // Types other than shared storage access skip this preparation entirely.
      default:
      }
   }

   /**
    * invoked from main code
    */
   @Override
   public boolean verify()
   {

      // Whether verification goes on is decided by the valid node list check below.
      checkSetup();

      if (null == getValidNodeList()) {
         return false;
      }

      // Both storage types share the base verification; any other type is traced and returns
      // false.
      switch (m_verificationType) {
      case COMPONENT_SPACE_AVAILABILITY:
      case COMPONENT_SHARED_STORAGE_ACCESS:
         return super.verifyComponent();
      default:
         Trace.out("ERROR: Invalid Verification Type!");
         return false;
      }
   }

   @Override
   public String getComponentName()
   {
      return "STORAGE";
   }

   @Override
   public String getComponentDisplayName()
   {
      return s_msgBundle.getMessage("9967", false);
   }

}
