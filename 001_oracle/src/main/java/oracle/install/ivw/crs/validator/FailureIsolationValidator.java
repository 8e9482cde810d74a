/*
 * Validates the IPMI failure isolation inputs held in the cluster install settings bean, then
 * stores a user credential cookie on that bean. validate clears the shared message list. Only when
 * IPMI use is selected does it append the results of four checks in turn: driver presence on the
 * local and public nodes, the BMC binary path, the BMC user name, and the applicable passwords.
 * Each helper builds and returns its own list, so their order only sets the order of messages.
 * Problems are reported as messages through getValidationStatusMessages and are not thrown.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.InstallerException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.util.RemoteOperationHelper;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.common.validator.ClusterActionableValidationStatusMessage;
import oracle.install.ivw.crs.action.FailureIsolationAction;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.IPMIWrapper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * FailureIsolationValidator
 * This Class implemented CompositeValidator Interface,
 * checks the IPMI drivers, BinPath, username and password
 *
 */
public class FailureIsolationValidator extends AbstractActionableValidator implements CompositeValidator
{
  /**
   * Static, so every instance of this validator shares one list; validate clears it first so that
   * messages from an earlier run do not carry over.
   */
  private static StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();
  private static Logger logger =
    Logger.getLogger(FailureIsolationValidator.class.getName());

  /**
   * validate Method override from the CompositeValidator interface
   * @param flowContext
   */
  public void validate(FlowContext flowContext)
  {
    logger.info("Validating Failure isolation dialog inputs");
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);

    // Clearing comes before the IPMI test, so when IPMI is not used the list ends up empty.
    messages.clear();
    if (crsBean.getUseIPMI())
    {
      // Check IPMI driver
      messages.addAll(validateIPMIDrivers(flowContext));

      // Check IPMI binpath
      messages.addAll(validateBinpath(crsBean.getBMCBinpath()));

      // Check IPMI username
      messages.addAll(validateUserName(crsBean.getBMCUsername()));

      // Check IPMI password
      messages.addAll(checkApplicablePasswords(flowContext));
      
      //Set the user Credential Cookie to the bean
      logger.info("setting user credential info to bean");
      // The cookie is built from the bean's user name and password after the checks, and it is set
      // even when the checks above produced errors.
      crsBean.setUserCredCookie(IPMIWrapper.getInstance()
                                           .getUserCredCookie(crsBean.getBMCUsername(),
                                                              crsBean.getBMCPassword()));
    }
  }

  /**
   * validateBinpath is used to validate binary path of IPMI
   * @param strBinpath
   * @return StatusMessages<ValidationStatusMessage>
   */
  private static StatusMessages<ValidationStatusMessage> validateBinpath(String strBinpath)
  {
    StatusMessages<ValidationStatusMessage> msgs =
      new StatusMessages<ValidationStatusMessage>();
    
    // A null, empty or whitespace-only path returns only the empty-path error and skips the file
    // checks.
    if (strBinpath == null || strBinpath.trim().length() == 0)
    {
      msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_BINPATH_EMPTY_ERR));
      return msgs;
    }
    
    File binpath = new File(strBinpath);
    
    if (!binpath.exists())
    	msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_BINPATH_NOT_EXIST_ERR));
    
    // File.canExecute returns false for a path that does not exist, so a missing path yields both
    // the not-exist error and the no-execute-permission error.
    if (!binpath.canExecute())
    	msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_BINPATH_NOT_EXEC_PERMISSION_ERR));
    
    return msgs;
  }

  /**
   * checkApplicablePasswords is used to validate the applicable IPMI passwords.
   * @param  FlowContext
   */
  public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext flowContext)
  {
    List<PasswordVariable> applicablePasswords = FailureIsolationAction.getApplicablePasswords(flowContext);
    StatusMessages<ValidationStatusMessage> msgs =
      new StatusMessages<ValidationStatusMessage>();
    // A null password list yields no messages, and entries without a tag id are only logged at the
    // finest level.
    if(applicablePasswords != null)
    {
    for (PasswordVariable password : applicablePasswords)
    {
    	String id = password.getTagID();
    	if(id != null)
    	{
    		msgs.addAll(validatePassword(password.getValue(), id));
    	}
    	else
    	{
    		logger.log(Level.FINEST,"Variable id is null");
    	}
    }	
    }
    return msgs;
  }
  
  /**
   * validatePassword is Used to validate the IPMI password
   * @param strPassword
   * @param id
   * @return StatusMessages<ValidationStatusMessage>
   */
  private static StatusMessages<ValidationStatusMessage> validatePassword(String strPassword, String id)
  {
    StatusMessages<ValidationStatusMessage> msgs =
      new StatusMessages<ValidationStatusMessage>();
  
    // Only the entry whose tag id is exactly oracle_install_crs_BMCPassword must be non-blank;
    // entries with any other id pass whatever their value.
    if ((strPassword == null || strPassword.trim().length() == 0)
    && (id.equals("oracle_install_crs_BMCPassword"))) {
      msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR));
    }
    return msgs;
  }

  /**
   * validateUserName is Used to validate IPMI UserName
   * @param strUsername
   * @return StatusMessages<ValidationStatusMessage>
   */
  private static StatusMessages<ValidationStatusMessage> validateUserName(String strUsername)
  {
    StatusMessages<ValidationStatusMessage> msgs =
    new StatusMessages<ValidationStatusMessage>();

    String strBadCharFound = null;
    
    // A blank name returns only the empty error, so the bad-character check runs only on non-blank
    // names.
    if ((strUsername == null || strUsername.trim().length() == 0))
    {
      msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR));
      return msgs;
    }
    
    // The forbidden set includes punctuation, quotes, both slashes and the space character, so a
    // name such as "ipmi admin" fails because of its space.
    strBadCharFound = GenericValidation.validateBadCharGetString(strUsername, "!@%^&*()+=\\|`~[{]};:'\",<>/? ");
    // A non-empty returned string is taken to mean at least one forbidden character was found.
    if (strBadCharFound != null && strBadCharFound.length() != 0)
    	msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR));    
    
    return msgs;
  }

  /**
   * validateIPMIDrivers is used to validate IPMI driver installed or not
   * @param flowContext
   * @return StatusMessages<ValidationStatusMessage>
   */
  private StatusMessages<ValidationStatusMessage> validateIPMIDrivers(FlowContext flowContext)
  {
	boolean bValidateIPMI = true;  
    StatusMessages<ValidationStatusMessage> msgs =
      new StatusMessages<ValidationStatusMessage>();    
    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    
    // Check local host first
    String localNodeName = MachineInfo.getInstance().getLocalMachineName();
    // The local node is checked on its own first, wrapped in a one-element array; if the driver is
    // missing, the message names that node.
    String arrNodes[] = { localNodeName };
    if (!IPMIWrapper.getInstance().isIPMIDriverInstalled(arrNodes))
    	bValidateIPMI = false;

    if (bValidateIPMI == false)
    {
	    logger.info("IPMI drivers not found for one or more of the following nodes:"+Arrays.toString(arrNodes)     );      
	    msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR, Arrays.toString(arrNodes)) );    
    }
    
    // Check remote nodes now
    List<String> arlNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
    // The array is replaced by the cluster's public node names; List.toArray reuses the
    // one-element array when the list fits in it, and otherwise allocates a new String array.
    arrNodes = arlNodes.toArray(arrNodes);
    
    // Both platform branches get back the nodes that lack the driver; a non-empty list becomes an
    // actionable message that also carries the latest remote operation result.
    if (PlatformInfo.getInstance().isUnix())
    {
      try
      {
        List<String> failedNodeList = IPMIWrapper.getInstance().validateIPMIDriverInstalledOnUnix(arrNodes);
        if (!failedNodeList.isEmpty())
        {
          msgs.add(new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
                  RemoteOperationHelper.getInstance().getRemoteOperationResult(),failedNodeList));
        }
      }
      catch (InstallerException e)
      {
        // On Unix a failed check does not stop validation; the installer exception itself becomes
        // a message.
        msgs.add(new ValidationStatusMessage(e));      
      }
    }
    else
    {
        // This branch has no catch, so an exception from the Windows check leaves the method.
        List<String> failedNodeList = IPMIWrapper.getInstance().valiateIPMIDriverInstalledOnWindows(arrNodes);
        if (!failedNodeList.isEmpty())
        {
          msgs.add(new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
                  RemoteOperationHelper.getInstance().getRemoteOperationResult(),failedNodeList));
        }	
    }
    
    return msgs;
  }

  /**
   * get the validation messages raised
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    // Returns the shared static list from the most recent validate call on any instance.
    return messages;
  }

  /**
   * Looks the bean up by its simple class name instead of by class, then casts it to the install
   * settings type.
   */
  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext) 
  {
    return
      (CRSInstallSettings)flowContext.getBean( CRSInstallSettings.class.getSimpleName());
  }

}
