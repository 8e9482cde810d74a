package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.bean.PrivilegedOSGroup;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.PrivilegedOSGroupsValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Java Validator class for Quick install
 *
 */
public class QuickInstallValidator implements CompositeValidator
{
  /**
   * logger instance
   */
  private final static Logger logger =
    Logger.getLogger(QuickInstallValidator.class.getName());

  /**
   * Null until the first validate call; later calls reuse the same instance.
   */
  StatusMessages<ValidationStatusMessage> messages;

    /*
     * getValidationStatusMessages() (non-Javadoc)
     *
     * @see oracle.install.commons.flow.validation.CompositeValidator#
     * getValidationStatusMessages()
     */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    // Returns null if validate has not run yet. After a run it returns the instance validate
    // filled.
    return messages;
  }

    /*
     * validate(FlowContext flowContext) (non-Javadoc)
     *
     * @see
     * oracle.install.commons.flow.validation.CompositeValidator#validate(oracle
     * .install.commons.flow.FlowContext)
     */
  public void validate(FlowContext flowContext) throws ValidationException
  {
    ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);

    ClusterConfig clusterConfig =
      flowContext.getBean(ClusterConfig.class);

    // The list is cleared rather than replaced, so results from an earlier run never carry over
    // and callers holding the earlier reference see the new results.
    if (messages == null)
    {
      messages = new StatusMessages<ValidationStatusMessage>();
    } else
    {
      messages.clear();
    }

    // Check if the GI Home path is valid
    InstallLocationValidator locationValidator = new InstallLocationValidator();
    // The install location is checked for every storage option, before any storage-specific check.
    locationValidator.validate(flowContext);
    messages.addAll(locationValidator.getValidationStatusMessages());

      // Verify if the OCR/VDSK locations are valid
    int storageType = crsBean.getStorageOption();
    // Only storage option 4 checks the typed OCR and voting disk locations. The last argument is
    // true only on Windows, which also skips the network interface selection check.
    if (storageType == 4)
    {
      // In Quick-install, the user always input the location, so validate the
      // same.
      if (!PlatformInfo.getInstance().isWindows())
      {
        messages.addAll(OCRVDSKValidationHelper.validateTypicalOCRVDSKLocations(crsBean, clusterConfig, false));
        StorageOptionValidator.verifyNetworkInterfacesSelection(crsBean);
      }
      else
      {
        messages.addAll(OCRVDSKValidationHelper.validateTypicalOCRVDSKLocations(crsBean, clusterConfig, true));
      }
    }

    // validate the SYSASM credentials. An empty password is validated if
    // none was given.

    if (storageType == 1
      || storageType == 2)
    {
      String password = asmBean.getSysasmPassword();
      // A missing SYSASM password is checked as an empty string, so the length and character rules
      // still report it.
      password = (password != null ? password : "");

      StatusMessages<ValidationStatusMessage> msgs =
        new StatusMessages<ValidationStatusMessage>();
      msgs.addAll(ASMInstanceCredentialsValidator.validatePassword(
        password, "SYSASM", false));

      if (msgs != null && !msgs.isEmpty())
      {
        messages.addAll(msgs);
      }
    }

    // Boolean.parseBoolean is true only for "true" in any case, so an unset or other preference
    // value skips the node listener check.
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.nodeListenerUser")))
    {
        NodeListenerValidator nodeListenerValidator = new NodeListenerValidator();
        nodeListenerValidator.validate(flowContext);
        messages.addAll(nodeListenerValidator.getValidationStatusMessages());
    }

    // Additional checks for privileged OS groups

    String osasmGroupVal   = asmBean.getSysasmOSGroup();
    String osasmGroupName  = PrivilegedOSGroup.Privilege.SYSASM.getOSLevelRole();
    List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();

    // The group membership check runs only when there are two or more remote public nodes. The
    // toArray call never returns null.
    String publicNodes[] = ClusterSupport.getPublicRemoteNodeNames(clusterNodes, false).toArray(new String[0]);

    if(publicNodes != null && publicNodes.length > 1)
    {
      PrivilegedOSGroupsValidationHelper helper = PrivilegedOSGroupsValidationHelper.getInstance();
      ValidationStatusMessage message = null;
      try
      {
        // Get the current user name
        String userName = System.getProperty("user.name");

        // Check if the user is member of the OSGROUPS on remote nodes
        message = helper.validateGroupMembership(userName, osasmGroupVal, publicNodes);

        if(message != null)
        {
          // Only these two error codes add a message. Each is replaced by an actionable message
          // that names the user, the group and the failed nodes from the CVU helper's current
          // result set.
          ErrorCode errCode = message.getErrorInfo().getErrorCode();
          if(errCode == CommonErrorCode.USER_NOT_MEMBER_REMOTE_NODES)
          {
            // Replace it by a message containing user name and group name details
            messages.add(new CVUActionableValidationStatusMessage(
                           CommonErrorCode.ACTIONABLE_USER_NOT_MEMBER_REMOTE_NODES,
                           CVUHelper.getInstance().getResultSet(),
                           new Object[] {userName, osasmGroupVal, osasmGroupName, CVUHelper.getInstance().getResultSet().getFailedNodes()}));

          }
          else if(errCode == CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED)
          {
            // Replace it by a message containing user name and group name details
            messages.add(new CVUActionableValidationStatusMessage(
                           CommonErrorCode.ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,
                           CVUHelper.getInstance().getResultSet(),
                           new Object[] {userName, osasmGroupVal, CVUHelper.getInstance().getResultSet().getFailedNodes()}));

          }
        }
      }
      catch (UnhandledDriverException udex)
      {
        // The driver exception goes to ExceptionManager instead of being thrown from validate.
        // Messages gathered so far are kept.
        ExceptionManager.handle(udex);
      }
    }
  }


  /**
   * Valdates password for a length and other restrictions
   * @param password a String representing the password that is to be validated
   * @param passwdDesc describes for which the password is being validated against
   */
  public static StatusMessages<ValidationStatusMessage>
    validatePassword(String password, String passwdDesc)
  {
    ValidationStatusMessage msg = null;
    // The length limit passed is 1024. A double quote is the rejected character, and its message
    // is appended after any length messages.
    StatusMessages<ValidationStatusMessage> messages = null;

     //Validate password for valid length
    messages = GenericValidation.validatePassword(password,
      1024,
      passwdDesc);

    //Validate password for any invalid characters
    msg = GenericValidation.validateForBadChars(password, "\"",
      passwdDesc);
    if (msg != null)
    {
      messages.add(msg);
    }

    return messages;
  }

}
