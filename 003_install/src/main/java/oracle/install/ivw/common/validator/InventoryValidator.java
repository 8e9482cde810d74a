/*
 * Validates the central inventory location and its group ownership, and collects every problem as
 * a status message in one shared list that getValidationStatusMessages returns. validate resets
 * that list, reads the settings bean and runs the location checks in turn. Most checks append a
 * message, but the bad-character and absolute-path checks throw ValidationException, which ends
 * validate early. validate must run before checkForSharedLocation and checkRemoteWritableLocation,
 * because they read the location it stores. The remote check also relies on the shared-location
 * and local-writability flags that the earlier checks set. validateHomeNameAcrossNodes is static
 * and builds its own separate list.
 */
package oracle.install.ivw.common.validator;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

public class InventoryValidator

  implements CompositeValidator
{
  /**
   * Set by validate and read later by checkForSharedLocation and checkRemoteWritableLocation.
   */
  private String inventoryLoc;
  private static Logger logger =
    Logger.getLogger(InventoryValidator.class.getName());
  /**
   * Set to true by checkForSharedLocation; when it is true, checkRemoteWritableLocation does
   * nothing.
   */
  private boolean isSharedDir = false;
  /**
   * Set by checkUnixWritable on Unix; checkRemoteWritableLocation only runs when it is true.
   */
  private boolean isWritableLocalNode = false;

  /**
   * Shared by every check method: validate clears it, and the other checks only append to it.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  public void validate(FlowContext flowContext) throws ValidationException{
      // Clearing first keeps messages from an earlier validate call from being reported again.
      if(errorMessages.size()>0) errorMessages.clear();
      CentralInventorySettings cenInv = flowContext.getBean(CentralInventorySettings.class);
      inventoryLoc = cenInv.getInventoryLocation();
      // Location checks run only for a non-blank location; a blank one has already had its message
      // stored by checkEmptiness.
      if (checkEmptiness(inventoryLoc) == null)
      {   
          // This and checkAbsolutePath throw instead of adding a message, so the checks after them
          // and the group check are skipped when they fail.
          checkInvalidChars(inventoryLoc);    
          // checkCompliance returns its message rather than storing it, so it is added to the list
          // here.
          errorMessages.add(checkCompliance(inventoryLoc));
          checkAbsolutePath(inventoryLoc);  
          checkGenericInventoryValidation(inventoryLoc);  
          checkUnixWritable(inventoryLoc);      
          checkDirtyInventory(inventoryLoc); 
      }   
      if(cenInv.getGroupOwnership()==null||cenInv.getGroupOwnership().trim().length()==0)
      { 
          errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED));
      }
      else        
      {
          // The inventory group must be one of the OS groups of the current user
          List<String> arrOsGroups = Arrays.asList(InventoryInfo.getInstance().getOSGroups());
          // contains compares exact strings, so a group name that differs in case or has
          // surrounding spaces is rejected.
          if (!arrOsGroups.contains(cenInv.getGroupOwnership()))
          {         	       	
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INVALID_ORAINVENTORY_GROUP));        	
          }       	
      }  
  }

  /**
   * API to check whether Inventory is under Oracle base or not.
   * @param oraInvLoc
   * @param oraBase
   */
  public void validateOraInventoryLocation(String oraInvLoc, String oraBase)
  {
    File fileInvLoc = new File(oraInvLoc);
    File fileBase = new File(oraBase);
    try
    {
      // Canonical paths resolve links and relative parts, so both locations are compared in the
      // same form.
      String strBase = fileBase.getCanonicalPath();

      // The trailing separator makes the prefix test match whole directory names. With base
      // /u01/app/oracle, /u01/app/oracle/oraInventory matches, but /u01/app/oracle2/oraInventory
      // and /u01/app/oracle itself do not.
      if (!strBase.endsWith(File.separator))
        strBase = strBase + File.separator;

      if (fileInvLoc.getCanonicalPath().startsWith(strBase))
        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INVENTORY_IN_ORACLE_BASE));
    }
    catch (Exception e) {
    }
  }
  

  /**
   * Checks whether Inventory location given by the user is home directory.
   * 
   * @param inventoryLocation Inventory location
   * @return StatusMessage
   */
  public ValidationStatusMessage checkCompliance(String inventoryLocation)
  {
    logger.log(Level.INFO, 
               "Checking whether the given inventory location {0} is user home or not...",
               inventoryLocation);
    ValidationStatusMessage errorMessage = null;
    if(inventoryLocation != null) 
    {
      File invLoc = new File(inventoryLocation);   
      // Only a location that already exists is compared with the home directory, so a location not
      // yet created never triggers the message.
      if(invLoc.exists())
      {
        File userHomeDir = FileSystem.getHomeDirectory();
        if(invLoc.equals(userHomeDir))
          errorMessage = new ValidationStatusMessage(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC);
      }
    }
    // Null means the location passed; this method does not add to the shared list itself.
    return errorMessage;
  }
    
  public StatusMessage checkEmptiness(String input)
  {
    ValidationStatusMessage retVal = null;
    // Whitespace-only input counts as empty.
    if(input == null || input.trim().length() < 1)
    {
      ErrorCode key = CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR;
      retVal = new ValidationStatusMessage(key);
      errorMessages.add(retVal);
    }
    
    // A non-null result means the message was both stored and returned; validate treats null as
    // the signal to go on.
    return retVal;
  }
  
  public StatusMessage checkDirtyInventory(String invLoc)
  {
    ValidationStatusMessage retVal = null;
    File file = new File(invLoc);
    
    // A missing location passes, and so does an existing empty directory.
    if(file.exists()) 
    {
      if(file.isDirectory())
      {
        String[] files = file.list();
        // list() gives null when the directory can't be read, and that case is not reported as
        // dirty.
        if (files != null && files.length != 0)
        {
          ErrorCode key =
                      CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY;
          retVal = new ValidationStatusMessage(key, invLoc);
          errorMessages.add(retVal);
        }
      }  
      else  //is File
      {
        // An existing plain file at the location is reported the same way as a non-empty
        // directory.
        ErrorCode key = CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY;
        retVal = new ValidationStatusMessage(key, invLoc);
        errorMessages.add(retVal);
      }   
    }
    
    return retVal;
  }

  
  public void checkAbsolutePath(String input) 
                                throws ValidationException
  {
    String pathDesc = "inventory";
    ValidationStatusMessage msg = null;
    msg = GenericValidation.checkAbsolutePath(input, pathDesc);

    // A problem from the shared absolute-path check is rethrown with the same error code and
    // arguments.
    if(msg != null) {
        throw new ValidationException(msg.getErrorInfo().getErrorCode(), 
                                      msg.getErrorInfo().getMessageArgs());      
    }      
  }
  
  public void checkInvalidChars(String input) 
                               throws ValidationException 
  {    
    String invalidChars = BaseInstallLocationValidator.getBadCharsForLocation(); 
    String badChars = "";
    badChars = GenericValidation.validateBadCharGetString(invalidChars, input);
    
    // The bad characters found in the input become the message argument.
    if(badChars != null && badChars.length() > 0)
    {
        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS, new Object[]{badChars});
    }
  }
  
  public void checkGenericInventoryValidation(String input)
  {
    ValidationStatusMessage retVal = null;
    boolean bool = false;
    ErrorCode message = CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR;
           
    try{
      bool = InventoryInfo.getInstance().validateInvLocForSetup(input);
    }catch(Exception e){                
        logger.info(e.getMessage());        
    }    
    // bool stays false when validateInvLocForSetup throws, so an exception is logged and then
    // reported as an invalid location.
    if(!bool)
    {
        errorMessages.add(new ValidationStatusMessage(message));
    }
  }
  
  public void checkUnixWritable(String input) 
  {
    // On other platforms the check is skipped, and isWritableLocalNode keeps its previous value.
    if(!PlatformInfo.getInstance().isUnix()) 
    { 
      return; 
    }    
    if(input != null && !input.trim().equals(""))
    {      
      boolean bool = false;
      ErrorCode key = CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR;
      bool = isLeafWritable(input);  
      
      // Recorded so that checkRemoteWritableLocation checks remote nodes only when the local node
      // passed.
      isWritableLocalNode=bool;
      if(!bool)
      {          
        errorMessages.add(new ValidationStatusMessage(key, new Object[] {input}));  
      }
    }
  }  
  
  private boolean isLeafWritable(String dir)
  {
    boolean bool=false;
    File f = new File(dir);
    // Walks up to the nearest existing ancestor and tests that one. For /u01/app/oraInventory
    // where only /u01/app exists, the result is whether /u01/app is writable.
    while(!bool)
    {
      bool=f.exists();
      if(!bool)
      { 
        //Means we need to go one more level up.
        f = new File(f.getParent());
      }
    }
    return f.canWrite();
  }
  
  public void checkForSharedLocation(List<String> nodes)
  { 
    // Detection applies only to more than one node; an InstallException leaves isSharedDir false
    // and adds nothing.
    if(nodes != null && nodes.size() > 1)
    {
      try
      {
        if(FileSystemInfo.getInstance().isLocationOnCFS(inventoryLoc, nodes))
        {
          isSharedDir=true;
          errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INVENTORY_ON_SHARED_LOC,new Object[]{inventoryLoc}));
        }
      }
      catch(InstallException ie)
      {
          // ignored
      }
    }
    
  }
  
  public void checkRemoteWritableLocation(List<String> nodes)
  {
    if(!PlatformInfo.getInstance().isUnix())
    {
      return;
    }
    
    // These early returns depend on the flags from checkForSharedLocation and checkUnixWritable,
    // so those must run first.
    if(isSharedDir)
    {
      return;
    }
    
    if(!isWritableLocalNode)
    {
      return;
    }
    
    if(nodes != null && nodes.size()>1)
    {
      String dirToCheck;
      boolean fileExists;
      for(String node: nodes)
      {
        // The local node is skipped because checkUnixWritable has already covered it.
        if(MachineInfo.getInstance().isLocalHost(node))
        {
          continue;
        }
        fileExists=false;
        dirToCheck = inventoryLoc;
        try
        {
          //-Walk up until an existing directory is found on the remote node
          while(!fileExists)
          {
            fileExists = FileInfo.getInstance().doesRemoteDirExist(node,dirToCheck);
            if(!fileExists)
            {
              // When the only separator is the leading one, the parent is the root, so /u01
              // becomes /. Otherwise the last component is cut, so /u01/app/oraInventory becomes
              // /u01/app.
              if(dirToCheck.lastIndexOf(File.separatorChar) == 0)
              {
                dirToCheck = File.separator;
              }
              else
              {
                dirToCheck = dirToCheck.substring(0,dirToCheck.lastIndexOf(File.separatorChar));
              }
            }
          }
          //-Check whether the existing dir is writable
          boolean canWrite;
          canWrite = FileInfo.getInstance().isRemoteDirWriatble(node,dirToCheck);
          if(!canWrite)
          {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,new Object[]{inventoryLoc,node}));
          }
        }
        catch(Throwable t)
        {
          // A failure on one node is recorded as a message, and the loop goes on with the next
          // node.
          errorMessages.add(new ValidationStatusMessage(t));
        }
      }
    }
  }
  
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }  

  /**
   * The home name is free on the other nodes: none of their central inventories registers a home
   * under it. The nodes that use it are named in one message, which tells that they will be left
   * out of the session when it is actionable.
   */
  public static StatusMessages<ValidationStatusMessage> validateHomeNameAcrossNodes(String homeName, List<String> nodes,
                                                                                   boolean enableActionable)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // A null name or node list gives an empty result.
    if (homeName == null || nodes == null)
      return messages;
    List<String> usedOn = new java.util.ArrayList<String>();
    for (String node : nodes)
    {
      // The local host is skipped, so only remote inventories are checked.
      if (!MachineInfo.getInstance().isLocalHost(node) && RemoteInventoryInfo.getInstance(node).isHomeWithNameExist(homeName))
        usedOn.add(node);
    }
    // Nodes using the name are joined with a comma and a space, giving for example "node2, node3".
    // enableActionable picks which error code is used.
    if (!usedOn.isEmpty())
      messages.add(new ValidationStatusMessage(enableActionable ? CommonErrorCode.ACTIONABLE_HOME_NAME_ALREADY_USED_IN_REMOTE_INVENTORY
                                                                : CommonErrorCode.HOME_NAME_ALREADY_USED_IN_REMOTE_INVENTORY,
                                               homeName, String.join(", ", usedOn)));
    return messages;
  }
}
