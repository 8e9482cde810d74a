/*
 * Validates an Oracle home before setup, using a composite validator that both throws errors and
 * collects warning messages. For a fresh gold image, owner mismatches or missing files are
 * recorded as status messages rather than thrown. The command-line and response-file ORACLE_HOME
 * values must match the ORACLE_HOME property. On non-Windows platforms, the user must belong to
 * the group of an existing inventory. A home already registered in the inventory always fails: the
 * error is an invalid registration when its marker file is missing, and already registered
 * otherwise.
 */
package oracle.install.ivw.db.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GoldImageInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

public class DBImageValidator implements CompositeValidator {

  private static final Logger logger = Logger.getLogger(DBImageValidator.class.getName());

  private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

  /**
   * Null until validate first runs. Each call replaces it, so messages from an earlier run are
   * dropped.
   */
  private StatusMessages<ValidationStatusMessage> messages;

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
  /**
   * Validates the gold image contents, the Oracle home values and the
   * inventory registration of the Oracle home.
   *
   * @throws ValidationException if a condition is not satisfied
   */
  public void validate(FlowContext flowContext) throws ValidationException {
    messages = new StatusMessages();

    // The content check only adds messages. The value check and the steps after it throw on the
    // first failure, so later checks are skipped.
    validateGoldImageContent();
    validateOHValue();

    if(!isWindows)
    {
      InventoryInfo invInfo = InventoryInfo.getInstance();
      if(invInfo.isInventoryExist())
      {
        String invGroup = invInfo.getUnixGroupName();
        List<String> osGroups = Arrays.asList(InventoryInfo.getInstance().getOSGroups());
        // The inventory group must be among the OS groups that InventoryInfo reports. An inventory
        // that does not exist skips this check.
        if(!osGroups.contains(invGroup))
        {
          String currentUser = System.getProperty("user.name");
          throw new ValidationException(CommonErrorCode.NOT_MEMBER_OF_ORAINVENTORY_GROUP, new Object[] {currentUser, invGroup});
        }
      }
    }

    String oracleHome = System.getProperty("ORACLE_HOME");
    InventoryInfo invInfo = InventoryInfo.getInstance();
    // Registration is checked against the ORACLE_HOME property, not the command-line value.
    if(invInfo.isHomeWithLocationExist(oracleHome))
    {
	    // This throws when the marker file is missing. If it returns, the home is still rejected
	    // as already registered.
	    validateHomeValidRegistration();
      throw new ValidationException(DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED, new Object[]{oracleHome});
    }
}

private void validateHomeValidRegistration() throws ValidationException
{
  String oracleHome = System.getProperty("ORACLE_HOME");
  boolean isHomeRegistered = true;
  // The marker is bin/oracle.key on Windows and oraInst.loc at the home root elsewhere.
  if(isWindows)
  {
    File oracleKey =
      new File(oracleHome + File.separator + "bin" + File.separator +
               "oracle.key");
    if (!oracleKey.exists()) 
    {
      isHomeRegistered = false;
    }
  }
  else
  {
    File oraInstLoc = new File(oracleHome + File.separator + "oraInst.loc");
    if(!oraInstLoc.exists())
    {
      isHomeRegistered = false;
    }
  }
  if(!isHomeRegistered)
  {
    throw new ValidationException(DBErrorCode.DBSETUP_INVALID_HOME_REGISTERED, new Object[]{oracleHome});
  }
}

  private void validateGoldImageContent() throws ValidationException
  {
    // A status line is shown while the check runs and hidden at the end of the method.
    Resource resource = Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
    Application.showStatus(resource.getString("verify.goldimage.contents.text",
                               "Verifying Oracle home contents...", new Object[]{}));

    String oracleHome = System.getProperty("ORACLE_HOME");

    GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();

    boolean isImageFresh = goldImageInfo.isFresh();
    List<String> files = goldImageInfo.getFilesList();

    // Only a fresh image is checked. Otherwise nothing is recorded.
    if(isImageFresh)
    {
      boolean ownershipCheckPassed = true;
      if(!isWindows)
      {
        String currentUser = System.getProperty("user.name");
        ArrayList<String> mismatchFiles = FileInfo.getFilesWithDifferentOwner(oracleHome,currentUser,files);
        if(mismatchFiles != null && !mismatchFiles.isEmpty())
        {
          logger.warning("Mismatch owner files: " + mismatchFiles.toString());
          String mismatchFilesStr = "";
          if(mismatchFiles.size() > 100)
          {
            ArrayList<String> subList = new ArrayList(mismatchFiles.subList(0,100));
            subList.add("...");
            mismatchFilesStr = subList.toString();
          }
          else
          {
            mismatchFilesStr = mismatchFiles.toString();
          }
          messages.add(new ValidationStatusMessage(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, new Object[]{oracleHome,currentUser,mismatchFilesStr}));
          ownershipCheckPassed = false;
        }
      }

      // The missing-file check runs only when no ownership mismatch was found. This means at most
      // one of the two messages is added.
      if(ownershipCheckPassed)
      {
        if(files != null && !files.isEmpty())
        {
          ArrayList<String> missingFiles = new ArrayList();
          for(String filePath : files)
          {
            String fileStr = oracleHome + File.separator + filePath;
            File file = new File(fileStr);
            if(file == null || !file.exists())
            {
              missingFiles.add(fileStr);
            }
          }
          if(missingFiles != null && !missingFiles.isEmpty())
          {
            logger.warning("Missing files: " + missingFiles.toString());
            String missingFilesStr = "";
            // Like the ownership list, more than 100 entries are cut to the first 100 plus "...".
            if(missingFiles.size() > 100)
            {
              ArrayList<String> subList = new ArrayList(missingFiles.subList(0,100));
              subList.add("...");
              missingFilesStr = subList.toString();
            }
            else
            {
              missingFilesStr = missingFiles.toString();
            }
            messages.add(new ValidationStatusMessage(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_MISSING, new Object[]{oracleHome,missingFilesStr}));
          }
        }
      }
    }
    Application.hideStatus();
  }

  private void validateOHValue() throws ValidationException
  {
    String envOH = System.getProperty("ORACLE_HOME");
    // An unset or non-directory ORACLE_HOME property skips both comparisons with only a warning.
    if(envOH == null)
    {
      logger.warning("The ORACLE_HOME property is null.");
      return;
    }
    File envOHFile = new File(envOH);
    if(envOHFile == null || !envOHFile.exists() || !envOHFile.isDirectory())
    {
      logger.warning("The ORACLE_HOME property " + envOH +
                 " is not an existent file or a directory.");
      return;
    }
    boolean isCmdOHCorrect = false;
    String cmdOH = null;
    cmdOH = DriverHelper.getValue("ORACLE_HOME");
    // A blank command-line value becomes "". It then fails the check, because the value must be an
    // existing directory.
    if(cmdOH == null || cmdOH.trim().isEmpty())
      cmdOH = "";
    else
    {
      File cmdOHFile = new File(cmdOH);
      if(cmdOHFile != null && cmdOHFile.exists() && cmdOHFile.isDirectory())
      {
        // The comparison is exact string equality. For example, /u01/db/ does not match /u01/db
        // even when both name the same directory.
        if(cmdOH.equals(envOH))
          isCmdOHCorrect = true;
      }
    }
    if(!isCmdOHCorrect)
    {
      throw new ValidationException(DBErrorCode.DBSETUP_WRONG_CMDLINE_HOME,
          new Object[]
          {cmdOH, envOH});
    }

    boolean isRspOHCorrect = false;
    String rspOH = null;
    rspOH = InstallHelper.getResponseFileValue("ORACLE_HOME");
    // A missing response file value is accepted.
    if(rspOH == null || rspOH.trim().isEmpty())
    {
      isRspOHCorrect = true;
    }
    else
    {
      File rspOHFile = new File(rspOH);
      // A non-blank response-file value must name an existing directory that is equal to the
      // property, under the same rule as the command-line value.
      if(rspOHFile != null && rspOHFile.exists() && rspOHFile.isDirectory())
      {
        if(rspOH.equals(envOH))
          isRspOHCorrect = true;
      }
    }
    if(!isRspOHCorrect)
    {
      throw new ValidationException(DBErrorCode.DBSETUP_WRONG_RSPFILE_HOME,
          new Object[]
          {rspOH, envOH});
    }
  }
}
