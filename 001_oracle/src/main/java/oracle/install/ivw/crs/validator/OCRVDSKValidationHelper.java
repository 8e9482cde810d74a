/*
 * Checks the OCR and VDSK locations entered for a typical cluster install and gathers every
 * problem found as validation status messages. The public entry point first looks for files
 * already present at those paths and, through a dialog, lets the user delete them. It then runs
 * one shared per-type check for OCR and then for VDSK, driven by LocationType constants that
 * supply each type's error codes, expected redundancy values and minimum storage. Last, it
 * compares VDSK paths with the OCR paths and the 9.2 quorum location. On Windows, locations are
 * matched by drive letter against the settings' disk drive list; elsewhere the checks look at
 * parent directories, partitions, writability and shared file systems.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import oracle.cluster.verification.OracleFileType;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.common.validator.CVUValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.partition.DiskManager;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.cluster.ClusterConfig;

/** 
 * A utility class which contains methods to validate the OCR and VDSK locations.
 * 
 */
public class OCRVDSKValidationHelper
{
  /**
   * Shared by every static method here; the messages it gets trace the redundancy, the location
   * counts and which check is running.
   */
  private static Logger logger =
                                 Logger.getLogger(OCRStorageValidator.class.getName());

  /**
   * Bundles what differs between OCR and VDSK checks, so validateLocations can run one sequence
   * for both and read error codes, counts and minimum storage from the constant it is given.
   */
  private enum LocationType
  {
    /**
     * The ids only pick a branch in the constructor below; any other id would leave every field
     * null or zero.
     */
    OCR(1), VDSK(2);

    public CRSErrorCode normalRedundancyError;

    public CRSErrorCode externalRedundancyError;

    public CRSErrorCode badCharError;
    
    public CRSErrorCode invalidLocError;

    public CRSErrorCode dupError;

    public CRSErrorCode multLocError;

    public CRSErrorCode creationError;

    public CRSErrorCode freeSpaceError;
    
    public CRSErrorCode notSharedError;
    
    public CRSErrorCode rawPartError;
    
    public CRSErrorCode dirError;
    
    public CRSErrorCode fileSystemTypeError;

    /**
     * Compared with the redundancy value read from the install settings; a match means exactly
     * three locations are required.
     */
    public int normalRedundancy;

    /**
     * A match with the settings' redundancy value means exactly one location is required.
     */
    public int externalRedundancy;

    /**
     * Passed as the required amount to the free-space checks and as the argument of the free-space
     * error message.
     */
    public int minimumStorage;

    /**
     * Sets each field by id, so OCR and VDSK share the error-code layout and differ only in codes
     * and minimum storage.
     */
    private LocationType(int id)
    {
      switch (id)
      {
        case 1:
          this.normalRedundancyError = CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR;
          this.externalRedundancyError = CRSErrorCode.INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR;
          this.badCharError = CRSErrorCode.INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR;
          this.invalidLocError = CRSErrorCode.INSTALL_CRS_OCR_LOC_INVALID_ERR;
          this.dupError = CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR;
          this.multLocError = CRSErrorCode.INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR;
          this.creationError = CRSErrorCode.INSTALL_CRS_OCR_LOC_CREATION_ERR;
          this.freeSpaceError = CRSErrorCode.INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR;
          this.notSharedError = CRSErrorCode.OCR_LOC_NOT_SHARED;
          this.rawPartError = CRSErrorCode.INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR;
          this.dirError = CRSErrorCode.INSTALL_CRS_OCR_LOC_IS_DIR_ERR;
          this.normalRedundancy = 2;
          this.externalRedundancy = 1;
          this.minimumStorage = 500;
          this.fileSystemTypeError = CRSErrorCode.INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR;
          break;
        case 2:
          this.normalRedundancyError = CRSErrorCode.INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR;
          this.externalRedundancyError = CRSErrorCode.INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR;
          this.badCharError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR;
          this.invalidLocError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_INVALID_ERR;
          this.dupError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR;
          this.multLocError = CRSErrorCode.INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR;
          this.creationError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_CREATION_ERR;
          this.freeSpaceError = CRSErrorCode.INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR;
          this.notSharedError = CRSErrorCode.VDSK_LOC_NOT_SHARED;
          this.rawPartError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR;
          this.dirError = CRSErrorCode.INSTALL_CRS_VDSK_LOC_IS_DIR_ERR;
          this.normalRedundancy = 2;
          this.externalRedundancy = 1;
          this.minimumStorage = 256;
          this.fileSystemTypeError = CRSErrorCode.INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR;
          break;            
        default:
          break;
      }
    }
  }

  /**
   * Validates OCR and VDSK locations
   * + Detect already existing OCR and VDSK locations and offer to delete them
   * + Validate the number of OCR locations (3 for normal and 1 for external redundancy) and other OCR location checks
   * + Validate the number of VDSK locations (3 for normal and 1 for external redundancy) and other VDSK location checks
   * + Validate that VDSK locations are not the same as OCR locations
   * + Validate that VDSK locations are not the same as the 9.2 Quorum location
   * 
   * @param installSettings - CRS Install Settings.
   * 
   * @param clusterConfig - Instance of the clusterConfig containing the cluster configuration. 
   * 
   * @param isWindows - Whether the validation is done for Windows.
   * 
   * @return Returns the validation status messages.
   * 
   * @throws ValidationException If an error occurs.
   *  
   */  
  public static StatusMessages<ValidationStatusMessage> validateTypicalOCRVDSKLocations(final CRSInstallSettings installSettings,
                                                                                        final ClusterConfig clusterConfig, boolean isWindows)
    throws ValidationException
  {
    StatusMessages<ValidationStatusMessage> messages =
                                                       new StatusMessages<ValidationStatusMessage>();

    // Detection and deletion run first, so the later checks (free space, existing directory) see
    // the file system after any deletion the user accepted.
    messages.addAll(detectDeleteTypicalLocations(installSettings));

    messages.addAll(validateLocations(installSettings, clusterConfig,
                                      LocationType.OCR, isWindows));

    // Each stage returns its own list and nothing stops the next stage, so the caller gets OCR,
    // VDSK and cross-check messages together; only a ValidationException ends the run early.
    messages.addAll(validateLocations(installSettings, clusterConfig,
                                      LocationType.VDSK, isWindows));

    messages.addAll(validateVDSKOnlyLocations(installSettings));

    return messages;
  }

  /**
   * Detects already existing OCR and VDSK locations and asks the user
   * whether they should be deleted.
   * 
   * @param installSettings - CRS Install Settings.
   * @return Returns the detection status messages.
   */
  private static StatusMessages<ValidationStatusMessage> detectDeleteTypicalLocations(final CRSInstallSettings installSettings)
  {
    ArrayList<String> detected = new ArrayList<String>();
    StatusMessages<ValidationStatusMessage> messages =
                                                       new StatusMessages<ValidationStatusMessage>();
    StringBuilder strDetected = new StringBuilder();
    // Starts as WITHDRAW, so only a CONTINUE answer from the dialog leads to deletion.
    Advice doDelete = Advice.WITHDRAW;

    detected.addAll(detectLocations(installSettings.getOCRLocations()));
    detected.addAll(detectLocations(installSettings.getVDSKLocations()));

    // When nothing exists the dialog is skipped and an empty list is returned. For example,
    // existing "/a/ocr" and "/a/vdsk" are joined as "/a/ocr, /a/vdsk" for the message.
    if (detected.size() > 0)
    {
      for (String loc : detected)
      {
        if (strDetected.length() > 0)
        {
          strDetected.append(", ");
        }
        strDetected.append(loc);
      }

      ErrorMessage msg =
                         new DefaultErrorMessage(
                                                 CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN,
                                                 new Object[]
                                                 {strDetected.toString()});

      // Blocks until the user answers; a null parent leaves the dialog without an owner window.
      doDelete = StandardDialog.showError(null, msg);

      // Any answer other than CONTINUE adds the exists error. After a CONTINUE, an error is added
      // only if at least one deletion fails.
      if (doDelete.equals(Advice.CONTINUE))
      {
        // If not all locations could be deleted,
        if (!deleteLocations(detected))
        {
          // Add an error to the status messages.
          messages.add(new ValidationStatusMessage(
                                                   CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE,
                                                   new Object[]
                                                   {strDetected.toString()}));
        }
      }
      else
      {
        // Add an error to the status messages         
        messages.add(new ValidationStatusMessage(
                                                 CRSErrorCode.INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR,
                                                 new Object[]
                                                 {strDetected.toString()}));
      }
    }

    return messages;
  }

  /**
   * Returns the given locations that already exist.
   * 
   * @param arlSharedLocations - locations to check.
   * @return the existing locations.
   */
  private static ArrayList<String> detectLocations(ArrayList<String> arlSharedLocations)
  {
    ArrayList<String> detected = new ArrayList<String>();

    for (String location : arlSharedLocations)
    {
      // Any existing path counts, whether it is a file or a directory.
      if (new File(location).exists())
      {
        detected.add(location);
      }
    }

    return detected;
  }

  /**
   * Deletes the given locations.
   * 
   * @param locations - locations to delete.
   * @return true if all locations were deleted.
   */
  private static boolean deleteLocations(ArrayList<String> locations)
  {
	// Stays true only if every delete succeeds; an empty list gives true.
	boolean deleteStatus = true;
	  
    for (String location : locations)
    {
      boolean deleted = false;
      // The loop continues past a failure so that every location is tried. File.delete returns
      // false for a missing file or a non-empty directory, and an exception is treated the same
      // way.
      try {
        deleted = new File(location).delete();
      }
      catch (Exception e) {
        System.out.println("... Exception caught!");
      }
      if (!deleted)
      {
        deleteStatus = false;
      }
    }
    System.out.println("... deleteStatus = " + deleteStatus);
    
    return deleteStatus;
  }

  /**
   * Validates the OCR or VDSK locations, depending on the given type.
   * 
   * @param installSettings - CRS Install Settings.
   * @param clusterConfig - the cluster configuration.
   * @param type - the kind of locations to validate.
   * @param isWindows - whether the validation is done for Windows.
   * @return the validation status messages.
   * @throws ValidationException If an error occurs.
   */
  private static StatusMessages<ValidationStatusMessage> validateLocations(final CRSInstallSettings installSettings,
                                                                           final ClusterConfig clusterConfig,
                                                                           LocationType type, boolean isWindows)
    throws ValidationException
  {
    StatusMessages<ValidationStatusMessage> messages =
                                                       new StatusMessages<ValidationStatusMessage>();    
    ArrayList<String> arlLocations = null;
    int redundancy = 0;
    String strBadChar;    
    // The drive list is read only on Windows; on other platforms it stays null, which the
    // Windows-only checks below rely on.
    List<DiskDrive> diskDriveList = isWindows? installSettings.getDiskDriveList() : null;
    // LocationType has only these two constants, so one case always applies and sets both the list
    // and the redundancy.
    switch (type)
    {
      case OCR:
        arlLocations = installSettings.getOCRLocations();
        redundancy = installSettings.getOCRRedundancy();
        break;
      case VDSK:
        arlLocations = installSettings.getVDSKLocations();
        redundancy = installSettings.getVDSKRedundancy();
        break;
    }

    logger.info(type.toString() + " Redundancy = " + redundancy);

    // Counts the non-null, non-empty entries. Later loops index 0 to iSize-1, so they treat the
    // filled entries as the first iSize in the list.
    int iSize = 0;
    if (arlLocations != null && arlLocations.size()>0)
    {    
      for (int i = 0; i<arlLocations.size(); i++)  
      {
        if (arlLocations.get(i)!= null && arlLocations.get(i).length() > 0)
          iSize++;
      }      
    }

    logger.info("Number of " + type.toString() + " Locations specified:"
        + iSize);

    // Wrong counts return at once with one message. With normal redundancy (2) and two filled
    // locations, iSize is 2, not 3, and only normalRedundancyError is returned. A redundancy that
    // matches neither value skips both count checks.
    if (redundancy == type.normalRedundancy && iSize != 3)
    {
      messages.add(new ValidationStatusMessage(type.normalRedundancyError));
      return messages;
    }

    if (redundancy == type.externalRedundancy && iSize != 1)
    {
      messages.add(new ValidationStatusMessage(type.externalRedundancyError));
      return messages;
    }

    logger.info("Validating for bad characters");
    // The first location that contains a forbidden character ends validation with a single
    // badCharError.
    strBadChar = BaseInstallLocationValidator.getBadCharsForLocation();
    String strFoundBadChar = "";
    for (int ix = 0; ix < iSize; ix++)
    {
      if (arlLocations != null)
        strFoundBadChar = GenericValidation.validateBadCharGetString(strBadChar,
                                                                      arlLocations.get(ix));
      if (strFoundBadChar != null && strFoundBadChar.length() > 0)
      {
        messages.add(new ValidationStatusMessage(type.badCharError));
        return messages;
      }
    }

    //Checking if the location given by user align with mount id or not 
    if(isWindows)
    {
      // Each location's text before the first ':' must equal a drive's mount point, ignoring case.
      // For example, "e:\ocr" matches a drive mounted as "E". Each unmatched location adds its own
      // invalidLocError, and there is no early return. With no drive list, this check is skipped.
      if (diskDriveList != null)
      {
        for(int iLoop=0;iLoop<iSize;iLoop++)
        {
          boolean flag = false;

          for(DiskDrive d:diskDriveList)
          {
            if(d==null)
            {
              continue;
            }
            String mountPoint = d.getMountPoint();
            if(arlLocations != null && arlLocations.get(iLoop)!=null)
            {
              String[] tokens = arlLocations.get(iLoop).split(":");            
              if(tokens!=null && tokens.length>0 && tokens[0].equalsIgnoreCase(mountPoint))
              {            
                flag=true;
                break;
              }
            }
          }

          if(!flag)
          {
            messages.add(new ValidationStatusMessage(type.invalidLocError));
          }
        }
      }
    }
    else
    {
      // A location whose parent chain has no existing part cannot be created, so the first such
      // location returns invalidLocError at once.
      for (int ix = 0; ix < iSize; ix++)
      {
        if (arlLocations != null
            && GenericValidation.getLastExistingParent(arlLocations.get(ix)) == null)
        {
          messages.add(new ValidationStatusMessage(type.invalidLocError));
          return messages;
        }
      }
    }
    

    // Duplicate and same-partition checks apply only to normal redundancy, because a single
    // external-redundancy location has nothing to compare against.
    if (redundancy == type.normalRedundancy)
    {
      for (int ix = 0; ix < iSize; ix++)
      {
        boolean duplicateFound = false;
        // Pairs are compared ignoring case, so "/A/ocr" and "/a/OCR" count as duplicates; at most
        // one dupError is added.
        for (int iNext = ix + 1; iNext < iSize; iNext++)
        {
          if (arlLocations != null && 
            arlLocations.get(ix).equalsIgnoreCase(arlLocations.get(iNext)))
          {
            duplicateFound = true;
            break;
          }
        }

        if (duplicateFound)
        {
          messages.add(new ValidationStatusMessage(type.dupError));
          break;
        }
      }
      if(isWindows)
      {
        int iCount =0;
        for(int iLoop=0;iLoop<iSize;iLoop++)
        {
          // iCount includes the location itself, so a value above 1 means another location shares
          // its drive. For example, "E:\a", "E:\b", "F:\c" gives iCount 2 on the first pass, which
          // stops the loop and adds one multLocError.
          iCount=0;
          String driveLetter=new String();
          if(arlLocations != null && arlLocations.get(iLoop).contains(":"))
        {
            String[] arr = arlLocations.get(iLoop).split(":");
						driveLetter=arr[0];
          }
          for(int iLoc =0 ;iLoc<iSize;iLoc++)
          {
            if (arlLocations.get(iLoc).contains(":"))
          {
              String[] arr2 = arlLocations.get(iLoc).split(":");
						  if (driveLetter.equalsIgnoreCase(arr2[0]))
              iCount++;
          }
          }
          // stop at the first drive holding more than one location
          if(iCount>1)
            break;
        }

        // iCount holds the count from the pass where the loop stopped, or from the last pass if no
        // drive was shared.
        if(iCount>1)
          messages.add(new ValidationStatusMessage(type.multLocError));

      }
      else
      {
        logger.info("Multiple nodes, Normal redundancy: validating all 3 "
            + type.toString() + " loc are on different partition");
        if (arlLocations != null)
        {
          for (int ix = 0; ix < iSize; ix++)
          {
            boolean errorFound = false;
            for (int iNext = ix + 1; iNext < iSize; iNext++)
            {
              // Only the first path component is compared, so "/u01/ocr" and "/u01/vdsk" both
              // yield "u01" and count as the same partition. Like the other loops, this one runs
              // over the first iSize entries.
              StringTokenizer st1 =
                                    new StringTokenizer(arlLocations.get(ix),
                                                        File.separator);
              StringTokenizer st2 =
                                    new StringTokenizer(
                                                        arlLocations
                                                                    .get(iNext),
                                                        File.separator);
              String token1 = st1.nextToken();
              String token2 = st2.nextToken();
              if (token1.equals(token2))
              {
                errorFound = true;
                break;
              }
            }
            if (errorFound)
            {
              messages.add(new ValidationStatusMessage(type.multLocError));
              break;
            }
          }
        }
      }

    }

    // Raw-device, writability and shared-storage checks run only on non-Windows systems; Windows
    // uses the drive-based checks instead.
    if(!isWindows)
    {
      logger.info("Validating for block/character devices");
      for (int iLoop = 0; iLoop < iSize; iLoop++)
      {
        if (arlLocations != null)
        {
          logger.info("Checking path: "
              + GenericValidation.getLongestExistingPath(arlLocations.get(iLoop)));
          try {
            // The check uses the longest existing prefix of the path, because the location itself
            // may not exist yet. The first raw partition adds one rawPartError and stops the loop.
            if (PartitionInfoUnix.isPartitionRaw(GenericValidation.getLongestExistingPath(arlLocations.get(iLoop)))){
             messages.add(new ValidationStatusMessage(type.rawPartError));
              break;
            }}
          catch (InstallException e)
          {
            // A probe failure becomes a FATAL ValidationException, which aborts this method and
            // the whole public validation, along with any messages gathered so far.
            throw new ValidationException(e.getLocalizedMessage(),
                                          Severity.FATAL);
          }
        }
      }
      
      logger.info("Validating for writability");
      for (int ix = 0; ix < iSize; ix++)
      {
        if (arlLocations != null)
        {
          boolean bReturn = false;
          // Write permission is tested on the nearest existing ancestor, where the file would be
          // created; each location that fails adds its own creationError.
          bReturn =  
            GenericValidation.validateFileForWritePermission(
              GenericValidation.getLastExistingParent(arlLocations.get(ix)));
          if (!bReturn)
            messages.add(new ValidationStatusMessage(type.creationError));
        }
      }

    }
    
    logger.info("Validating for free space");
    if(isWindows)
    {

      for(int iLoop = 0; iLoop < iSize; iLoop++)
      {
        if(arlLocations!=null)
        {
          String ocrLocation = arlLocations.get(iLoop);
          long lResult=0;
          // Only locations that do not exist yet and have a drive prefix are checked. Free space
          // is the partition size reported by DiskManager for the drive whose mount point matches.
          if(ocrLocation!=null && !GenericValidation.fileExists(ocrLocation))
          {
		    String[] tokens = ocrLocation.split(":");			  
			if(tokens!=null && tokens.length>1)
			{
	          if(diskDriveList!=null)
	          {
	            for(DiskDrive d:diskDriveList)
	            {
	             if(d.getMountPoint().equalsIgnoreCase(tokens[0]))
	             {
                  lResult = DiskManager.getInstance().getSize(Integer.toString(d.getDiskNumber()),
                                                              Integer.toString(d.getPartitionNumber()));
	              break;
	             }
	            }
	          }
		      // If no drive matches, lResult stays 0 and falls below the minimum. For example,
		      // "X:\ocr" with no drive X listed is reported as lacking the 500 required for OCR.
		      if(lResult<type.minimumStorage)
		      {
                messages.add(new ValidationStatusMessage(type.freeSpaceError, type.minimumStorage));
		      }
			} 
          }
        }
      }

    }
    else
    {
      // A negative result from validateForFreeSpace means less than minimumStorage is available;
      // each such location adds a freeSpaceError carrying the minimum.
      long lResult = 0L;
      for(int iLoop = 0; iLoop<iSize; iLoop++)
      {
        try
        {
          if (arlLocations != null)
            lResult = GenericValidation.validateForFreeSpace(type.minimumStorage,
                                                             arlLocations.get(iLoop));
        }
        catch (InstallException e)
        {
          throw new ValidationException(e.getLocalizedMessage(), Severity.FATAL);
        }
        if(lResult<0L)
        {
          messages.add(new ValidationStatusMessage(type.freeSpaceError, type.minimumStorage));
        }

      }

    }
    

    if(isWindows)
    {
      for(int iLoop = 0 ; iLoop < iSize ; iLoop++)
      {
        if(arlLocations != null)
        {
          String ocrLocation = arlLocations.get(iLoop);
          String[] tokens = ocrLocation.split(":");
          if(tokens!=null && tokens.length>0 && diskDriveList!=null)
          {
            for(DiskDrive d:diskDriveList)
            {
              // A warning is added for each matching drive whose usage type is not DATA, so one
              // location can produce it more than once.
              if(d.getMountPoint().equalsIgnoreCase(tokens[0]) && d.getUsageType()!=DiskDrive.UsageType.DATA)
              {
                messages.add(new ValidationStatusMessage(CRSErrorCode.SOFTWARE_PARTITION_NOT_RECOMMENDED));
              }
            }
          }
        }
      }
    }

    else
    {
      logger.info("Validating for valid " + type.toString() + " locations");
      List<String> publicNodes = clusterConfig.getPublicNodeNames(false);
      // Picks the status-bar text by type; the literal is the fallback if the resource bundle has
      // no entry for the key.
      String key =
                   type==LocationType.OCR?"INSTALL_CRS_OCR_VALIDATION_MSG":
                                          "INSTALL_CRS_VDSK_VALIDATION_MSG";
      Application.showStatus(
        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID")
                  .getString(key, "Validation OCR/VDSK Location...", new Object[0]));
                            
      boolean isSharedLoc = true;
      // Sharing is tested only when there is more than one public node. Otherwise isSharedLoc
      // stays true, so the file-system type check below still runs.
      if (publicNodes!= null && publicNodes.size() > 1)
      {
        for (int iLoop = 0;iLoop<iSize;iLoop++)
        {
          try {
            if (arlLocations != null)
            {
              isSharedLoc =
                            FileSystemInfo.getInstance().isLocationOnCFS(arlLocations.get(iLoop),
                                                                         publicNodes);
              // The first location not on a cluster file system adds notSharedError and stops the
              // loop, which also skips the file-system type check.
              if (!isSharedLoc)
              {
                messages.add(new ValidationStatusMessage(type.notSharedError));
                break;
              }
            }
          }
          catch (InstallException e)
          {
            // A failed probe is reported as a message and the loop moves on to the next location;
            // isSharedLoc keeps its last value.
            messages.add(new ValidationStatusMessage(e));
          }
        }
      }
  
      // if shared location, validate file system type
      if (isSharedLoc)
      {          
        // Cluster usage decides which file-system support rule applies; see
        // validateForSupportedFileSystemType.
        CRSInstallSettings.ClusterUsage clusterUsage = installSettings.getClusterUsage();
        for (int iLoop = 0;iLoop<iSize;iLoop++)
        {
          if (arlLocations != null && 
              !validateForSupportedFileSystemType(clusterUsage, publicNodes, arlLocations.get(iLoop)))
          {
            messages.add(new CVUValidationStatusMessage(type.fileSystemTypeError,
                                                        arlLocations.get(iLoop)));
            break;
          }
        }
      }
      // Clears the status text set by showStatus above, once the shared and file-system checks
      // have finished.
      Application.hideStatus();
    }
    
    logger.info("Validating if it is an existing directory.");

    // An existing directory cannot be used as a location file; each one adds its own dirError.
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      boolean bReturn = false;
      if(arlLocations != null)
      {
        bReturn =  GenericValidation.isItDir(arlLocations.get(iLoop));
        if (bReturn) {
          messages.add(new ValidationStatusMessage(type.dirError));
        }
      }
    }
    
    return messages;
  }

  /**
   * Validates the VDSK locations against the OCR locations and the 9.2 Quorum location.
   * 
   * @param installSettings - CRS Install Settings.
   * @return the validation status messages.
   */
  private static StatusMessages<ValidationStatusMessage> validateVDSKOnlyLocations(final CRSInstallSettings installSettings)
  {
    StatusMessages<ValidationStatusMessage> messages =
                                                       new StatusMessages<ValidationStatusMessage>();

    ArrayList<String> arlOCRLocations = installSettings.getOCRLocations();
    ArrayList<String> arlVDSKLocations = installSettings.getVDSKLocations();

    // Counts filled VDSK entries the same way validateLocations does and reads the first iSize of
    // them.
    int iSize = 0;
    if ( arlVDSKLocations != null && arlVDSKLocations.size()>0)
    {    
      for (int i = 0; i<arlVDSKLocations.size(); i++)  
      {
        if (arlVDSKLocations.get(i)!= null && arlVDSKLocations.get(i).length() > 0)
          iSize++;
      }      
    }

    logger.info("Validating if VDSK location is same as OCR Location");
    // Each VDSK location that matches any OCR location, ignoring case, adds one error. For
    // example, VDSK "/u01/x" and OCR "/U01/X" give one message.
    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      int iCount = 0;
      for (int iLoc = 0; iLoc < arlOCRLocations.size(); iLoc++)
      {
        if (arlVDSKLocations.get(iLoop).equalsIgnoreCase(
                                                         arlOCRLocations.get(iLoc)))
          iCount++;
      }
      if (iCount > 0){
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR));
      }
    }

    logger.info("Validating VDSK location is same as 9.2 Quorum location");
    // If no quorum location is recorded and this returns null, equalsIgnoreCase yields false and
    // no quorum error is added.
    String strQuorumLocation = RAC92Info.getInstance().getQuorumLocation();

    for (int iLoop = 0; iLoop < iSize; iLoop++)
    {
      if (arlVDSKLocations.get(iLoop).equalsIgnoreCase(strQuorumLocation))
        messages.add(new ValidationStatusMessage(
                                                 CRSErrorCode.INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR));
    }
    return messages;
  }

  //determine whether location is on supported file system by CRS
  public static boolean validateForSupportedFileSystemType(CRSInstallSettings.ClusterUsage clusterUsage, List<String> nodes, String location) 
  {
    // A GENERAL_PURPOSE cluster is checked against the general-purpose OCR/VDISK file type; every
    // other usage is checked against the RAC type. The result is whether the location's file
    // system is supported on all given nodes.
    boolean isGeneralPurposeCluster = clusterUsage.equals(CRSInstallSettings.ClusterUsage.GENERAL_PURPOSE);
    OracleFileType oracleFileSystemType = isGeneralPurposeCluster ? OracleFileType.GPC_OCR_VDISK : OracleFileType.RAC_OCR_VDISK;   
    return PartitionInfoUnix.isSupportedFileSystem(nodes.toArray(new String[0]), location, oracleFileSystemType);
  }
}
