/*
 * Checks that a database home can be packed into a gold image, and stops the application when it
 * cannot. The base checks run first. Next, the source home and destination are read from the
 * command line, the target image path is checked for an existing image, the home must contain
 * bin/dbSetup.pl, and the files listed by GoldImageInfo must be present. Files with a different
 * owner only produce a log warning. Missing files are fatal unless the force argument was passed.
 */
package oracle.install.ivw.db.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.validator.CreateGoldImageValidator;
import oracle.install.ivw.db.driver.DBCreateGoldImageDriver;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GoldImageInfo;

public class DBCreateGoldImageValidator extends CreateGoldImageValidator {

  private static final Logger logger = Logger.getLogger(DBCreateGoldImageValidator.class.getName());

  private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

  /**
   * A failed check does not reach the caller. Its message is shown through ExceptionManager and
   * the application shuts down with a FAILURE status.
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    try
    {
      validate2(flowContext);
    }catch(ValidationException e)
    {
      ExceptionManager.advise(new DefaultErrorMessage(e));
      Application application = Application.getInstance();
      application.shutdown(Application.CommonExitStatus.FAILURE);
    }
  }
  /**
   * Validates if conditions are satisfied in order to perform the operation of
   * creating a gold image.
   *
   * @throws ValidationException if a condition is not satisfied
   */
  public void validate2(FlowContext flowContext) throws ValidationException {

    // The base checks run before any database-specific check, so their errors are reported first.
    super.validate(flowContext);

    String sourceHome = null;
    String destinationLocation = null;
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    // With no argument handler, both sourceHome and destinationLocation stay null.
    if (cmdLineArgumentHandler != null) {
      if (cmdLineArgumentHandler.isArgumentPassed("sourceHome")) {
        sourceHome = cmdLineArgumentHandler.getArgumentValue("sourceHome");
      } else {
        // When no sourceHome argument is given, the home falls back to the ORACLE_HOME system
        // property. The destination has no fallback.
        sourceHome = System.getProperty("ORACLE_HOME");
      }
      if (cmdLineArgumentHandler.isArgumentPassed("destinationLocation")) {
        destinationLocation =
            cmdLineArgumentHandler.getArgumentValue("destinationLocation");
      }
    }
    String goldImageName = DBCreateGoldImageDriver.getGoldImageName();
    // For example, a destination of /stage and an image name of db.zip give /stage/db.zip on a
    // platform that uses "/" as the separator.
    String goldImagePath = destinationLocation + File.separator + goldImageName;
    super.validateGoldImageExistence(goldImagePath);

    // A home without bin/dbSetup.pl is rejected as not a valid database source home. In that case
    // the file list check never runs.
    File dbSetupPl = new File(sourceHome + File.separator + "bin" +
                              File.separator + "dbSetup.pl");
    if (!dbSetupPl.exists())
      throw new ValidationException(DBErrorCode.CREATEGOLDIMAGE_DB_NOT_VALID_SOURCE_HOME,
                                    new Object[]
                                    { sourceHome });

    validateSourceHomeBasicFiles(sourceHome);
  }

    private void validateSourceHomeBasicFiles(String oracleHome)
      throws ValidationException
    {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    // True only when a handler exists and the force argument was passed.
    boolean isForce = (cmdLineArgumentHandler != null &&
                              cmdLineArgumentHandler.isArgumentPassed("force")) ?
                      true : false;

    GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();

    List<String> files = goldImageInfo.getFilesList();
    if(files != null && !files.isEmpty())
    {
      // Ownership is compared only on non-Windows platforms. Mismatches are logged and never stop
      // the operation.
      if(!isWindows)
      {
        String currentUser = System.getProperty("user.name");
        ArrayList<String> mismatchFiles = FileInfo.getFilesWithDifferentOwner(oracleHome,currentUser,files);
        if(mismatchFiles != null && !mismatchFiles.isEmpty())
          logger.warning("Mismatch owner files: " + mismatchFiles.toString());
      }

      ArrayList<String> missingFiles = new ArrayList();
      // Each listed path is resolved against the home. Every path that does not exist is
      // collected.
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
        // With force, missing files are only logged and creation goes on.
        if(!isForce)
        {
          String missingFilesStr = "";
          // The message is capped. For example, 150 missing files show the first 100 followed by
          // "...", while 100 or fewer are listed in full.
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
          throw new ValidationException(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_MISSING, Severity.FATAL,new Object[]{oracleHome, missingFilesStr});
        }
      }
    }
    else
      logger.log(Level.WARNING, "Files list is null or empty.");

    }
}
