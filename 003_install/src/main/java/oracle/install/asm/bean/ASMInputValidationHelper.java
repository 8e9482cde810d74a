package oracle.install.asm.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.DBConstants;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * Static checks for ASM disk group input. They return status messages rather than throwing, except
 * validateASMStorage, which throws ValidationException.
 */
public class ASMInputValidationHelper
{
  // Maximum length of an ASM disk group name.
  private static final int ASM_DISKGROUP_NAME_SIZE = 30;
  
  /**
   * Returns the minimum number of disks for the given
   * redundancy level and initialization purpose.
   */
  private static int getMinimumDiskCount(DiskGroupInitPurpose purpose, Redundancy redundancy)
  {
    // A null redundancy yields 0, so no count check can fail.
    int diskCount = 0;
    
    if (redundancy!= null)
    {
      // METADATA uses fixed minimums of 1, 3 and 5. Other purposes take the count from
      // Redundancy.getValue().
      if (purpose == DiskGroupInitPurpose.METADATA)
      {
        switch (redundancy)
        {
        case EXTERNAL : diskCount = 1;
          break;
        case NORMAL : diskCount = 3;
          break;
        case HIGH : diskCount = 5;
          break;
        }
      }
      else
      {
        diskCount = redundancy.getValue();
      }
    }
    
    return diskCount;
  }
 
  /**
   * This method validates ASM disk groups specified for Oracle database files on ASM 
   * storage. 
   */
  public static StatusMessages<ValidationStatusMessage> validateDiskGroup(String diskGroupName, boolean isOradataOnASM, boolean isBackupRecoveryOnASM)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    try
    {
      ASMUtility asmUtility = ASMUtility.getInstance();
      ASMInstance asmInstance = asmUtility.getASMInstance();

      if (asmInstance == null)
      {
        errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND));
      }
      
      // Both this message and a missing instance can be reported in the same pass.
      if (diskGroupName == null || diskGroupName.trim().length() == 0)
      {
        errorMessages.add(new ValidationStatusMessage(DBErrorCode.NO_ASM_DISKGROUP_SELECTED));
      }
      
      // No sense to continue if ASM instance is not found.
      if (asmInstance != null)
      {
        List<DiskGroup> diskGroups = asmUtility.getDiskGroups(asmInstance);

        if (diskGroups == null || diskGroups.isEmpty())
        {
          errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND, new Object[] {asmInstance.getSid()}));
        }
        else
        {
          DiskGroup selectedDiskGroup = null;

          for (DiskGroup diskGroup : diskGroups)
          {
            // Matching is exact and case-sensitive. A null name matches nothing and ends in
            // UNKNOWN_ASM_DISKGROUP.
            if (diskGroupName != null && diskGroupName.equals(diskGroup.getName()))
            {
              selectedDiskGroup = diskGroup;
              break;
            }
          }

          if (selectedDiskGroup == null)
          {
            errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP, new Object[] {diskGroupName}));
            // Returns early, so no free-space check runs for an unknown group.
            return errorMessages;
          }

          // Validate free space in selected disk group
          ValidationStatusMessage errMessage = ASMInputValidationHelper.validateFreeSpace(selectedDiskGroup, isOradataOnASM, isBackupRecoveryOnASM);

          if (errMessage != null)
            errorMessages.add(errMessage);
        }
      }
    }
    catch (ASMUtilityException e)
    {
      // Messages gathered before the exception are still returned.
      ExceptionManager.handle(e);
    }

    return errorMessages;
  }

  /**
   * This method validates free space in the ASM disk group whose name is provided by the user.
   */
  public static ValidationStatusMessage validateFreeSpace(DiskGroup diskGroup, boolean oradataOnASM, boolean backupRecoveryOnASM)
  {
    ValidationStatusMessage errorMessage = null;

    // A null disk group produces no message.
    if (diskGroup != null)
    {
      Redundancy redundancy = diskGroup.getRedundancy();

      // getFreeSpaceRequired dereferences the redundancy, so the disk group must report one.
      long freeSpaceRequired = getFreeSpaceRequired(oradataOnASM, backupRecoveryOnASM, redundancy);
      
      if (diskGroup.getFreeSpace() < freeSpaceRequired)
      {
        errorMessage = new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP, new Object[] { String.valueOf(freeSpaceRequired) });
      }
    }

    return errorMessage;
  }

  /**
   * This method validates that a disk group is eligible to serve as a
   * datafile storage target.
   * 
   * Specifically, the following checks are performed
   * 
   * 1) Ensures that at least one free disk is available which
   *    is eligible for inclusion in DataFiles ASM disk group.
   */
  public static StatusMessages<ValidationStatusMessage> validateDiskGroupSettings(DiskGroupSettings diskGroupSettings)
  {
    // Uses the USERDATA purpose with a single node.
    return ASMInputValidationHelper.validateDiskGroupSettings(diskGroupSettings, DiskGroupInitPurpose.USERDATA, 1);
  }

  /**
   * This method validates that a disk group is eligible for the specified
   * initialization purpose
   *
   * In the case of a DATAFILES disk group, the following checks are performed
   *
   * 1) Ensures that at least one free disk is available which
   *    is eligible for inclusion in DataFiles ASM disk group.
   *
   * In the case of an <b>OCR</b> or <b>Vote</b> disk group, the following
   * checks are performed:
   * <ol>
   * <li>There are at least a minimum number of free disks discovered</li>
   * </ol>
   * 
   * @param nodeCount number of nodes in cluster
   */
  public static StatusMessages<ValidationStatusMessage> validateDiskGroupSettings(DiskGroupSettings diskGroupSettings,
                                                                                  DiskGroupInitPurpose purpose,
                                                                                  int nodeCount)
  {
    // Returns null only for null settings. Otherwise the result is a list, possibly empty.
    StatusMessages<ValidationStatusMessage> errorMessageList = null;
    
    if (diskGroupSettings != null)
    {
      errorMessageList = new StatusMessages<ValidationStatusMessage>();
      
      StatusMessages<ValidationStatusMessage> errorMessages = validateGroupName(diskGroupSettings.getGroupName(), diskGroupSettings.getDiskDiscoveryString());
      
      // validateGroupName returns null when the name has no errors.
      if (errorMessages != null)
      {
        errorMessageList.addAll(errorMessages);
      }
      
      // validateDiskPaths never returns null.
      errorMessageList.addAll(validateDiskPaths(diskGroupSettings.getDiskPaths(), diskGroupSettings.getRedundancy(), purpose, nodeCount));
    }
    
    return errorMessageList;
  }

  /**
   * This method validates that the given disk group name is unique 
   * and valid in the asm scanning diskString
   * 
   */
  public static StatusMessages<ValidationStatusMessage> validateGroupName(String groupName, String diskDiscoveryString)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    if (groupName != null && groupName.trim().length() != 0)
    {
      String badChars = getBadCharsForDiskGroupName();
      String strFoundBadChar = GenericValidation.validateBadCharGetString(badChars, groupName);
      // The first character must be an ASCII letter. charAt(0) reads the untrimmed name, so a
      // leading space fails this check.
      Pattern pattern = Pattern.compile("[a-zA-Z]");
      Matcher matcher = pattern.matcher(Character.toString(groupName.charAt(0)));

      if ((strFoundBadChar != null && strFoundBadChar.length() > 0) || !matcher.matches())
      {
        errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME));
      }

      // The length check uses the untrimmed name, so a 31-character name fails.
      if (groupName.length() > ASM_DISKGROUP_NAME_SIZE)
      {
        errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED, new Object[] {ASM_DISKGROUP_NAME_SIZE}));
      }

      try
      {
        ASMUtility asmUtility = ASMUtility.getInstance();

        List<String> discoveredGroups = asmUtility.findDiskgroupsFromHeader(diskDiscoveryString);

        if (discoveredGroups != null)
        {
          // contains() is case-sensitive, so a name differing from an existing header group only
          // in case passes.
          if (discoveredGroups.contains(groupName))
          {
            errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS));
          }
        }
      }
      catch (ASMUtilityException e)
      {
        // On failure the uniqueness check is skipped, and format errors found so far are still
        // returned.
        ExceptionManager.handle(e);
      }
    }
    else
    {
      errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED));
    }

    // Returns null when there are no errors, so callers must test for null.
    return (errorMessages.size() > 0) ? errorMessages : null;
  }

  private static String getBadCharsForDiskGroupName()
  {
    String badChars = null;

    PlatformInfo platformInfo = PlatformInfo.getInstance();
    // The Windows set includes '/' but not ':' or '\'. The other set includes ':' and '\' but not
    // '/'.
    if (platformInfo.isWindows())
    {
      badChars = "!@%^&*-()+=|/`~[{]};\'\",<>?.";
    }
    else
    {
      badChars = "!@%^&*()+=-|`~[{]};:\'\",<>?\\.";
    }

    return badChars;
  }

  /**
   * This method validates list of free disks to create DATA disk group. It also 
   * validates user provided disks for OCR and voting disks. If validation fails it records error messages
   * in StatusMessages and returns to the calling method rather than throwing exception.
   */
  public static StatusMessages<ValidationStatusMessage> validateDiskPaths(List<String> diskPaths, Redundancy redundancy)
  {
    return validateDiskPaths(diskPaths, redundancy, DiskGroupInitPurpose.USERDATA, 1);
  }

  /**
   * This method validates list of free disks to create DATA disk group. It also 
   * validates user provided disks for OCR and voting disks. If validation fails it records error messages
   * in StatusMessages and returns to the calling method rather than throwing exception.
   *
   * The following checks are performed:
   * <ol>
   * <li>Verification of disk discoverability via oracle.install.asm.* utilities</li>
   * <li>The number of valid discovered disks is at least the minimum for the redundancy level</li>
   * <li>For the METADATA purpose, the total size of valid discovered disks is at least
   *     the size required for OCR and voting files.</li>
   * </ol>
   */
  public static StatusMessages<ValidationStatusMessage> validateDiskPaths(List<String> diskPaths,
                                                                          Redundancy redundancy,
                                                                          DiskGroupInitPurpose purpose,
                                                                          int nodeCount)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    PlatformInfo platformInfo = PlatformInfo.getInstance();
    
    int validDiskCount = 0;
    
    String invalidDisks = null;
    
    long size = 0;

    // if the diskPaths is null or empty, record an error
    if (diskPaths != null && !diskPaths.isEmpty())
    {
      try
      {
        ASMUtility asmUtility = ASMUtility.getInstance();
        
        List<Disk> disks = asmUtility.findDisks(diskPaths.toArray(new String[0]));
        
        // If disks is null, none of the disks is discoverable
        // by the findDisks API.
        if (disks == null)
        {
          // A null result from findDisks means no path was discovered, so the whole requested list
          // is reported.
          invalidDisks = diskPaths.toString();
        }
        else
        {
          // Total size of the discovered disks
          long freeSpace = 0;
          
          ArrayList<String> diskPathsCopy = new ArrayList<String>();
          // On Windows, paths are upper-cased on both sides so matching ignores case. Elsewhere
          // matching is exact.
          if (platformInfo.isWindows())
          {
            for (String diskPath : diskPaths)
            {
              diskPathsCopy.add(diskPath.toUpperCase());
            }
          }
          else
            diskPathsCopy.addAll(diskPaths);
          
          for(Disk disk : disks)
          {
            // Remove each disk from the diskPathsCopy if found
            diskPathsCopy.remove((platformInfo.isWindows()) ? disk.getPath().toUpperCase() : disk.getPath());
            // Sizes are summed over every returned disk, whether or not it matched a requested
            // path.
            freeSpace += disk.getSize();
          }

          invalidDisks = (diskPathsCopy.isEmpty()) ? null : diskPathsCopy.toString();
          // Requested count minus unmatched count. Example: 4 paths with 1 unmatched gives 3.
          validDiskCount = diskPaths.size() - diskPathsCopy.size();
          
          size = freeSpace;
        }
        
        if(invalidDisks != null)
          errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INVALID_ASM_DISKS, new Object[] {invalidDisks}));
      }
      catch (ASMUtilityException e)
      {
        // After an exception validDiskCount stays 0, so the count and size checks below are
        // skipped.
        ExceptionManager.handle(e);
      }
    }
    else
    {
      errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP));
    }

    // Check minimum number of disks needed as by redundancy level
    if (validDiskCount > 0)
    {
      // A null redundancy skips both the disk count and the CRS size checks.
      if (redundancy != null)
      {
        int minimumDiskCount = getMinimumDiskCount(purpose, redundancy);
        
        if (validDiskCount < minimumDiskCount)
        {
          // Map redundancy to more meaningful string
          Application app = Application.getInstance();
          Resource resource = app.getResource("oracle.install.asm.resource.StringResourceBundle");
          // Falls back to the enum name when the bundle has no entry for it.
          String redundancyString = resource.getString(redundancy.name(), redundancy.name(), new Object[] {});
          
          // Build message
          errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS,
                                                        new Object[]{redundancyString, String.valueOf(minimumDiskCount)}));
        }
        
        long requiredSize = 0;
        
        //For crs
        if (purpose == DiskGroupInitPurpose.METADATA)
        {
          requiredSize = getRequiredSizeCRS(redundancy, diskPaths, nodeCount);

          if (size < requiredSize )
          {
            //Validation code for free space.
            errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS, new Object[]{requiredSize}));
          }
        }
      }
    }

    return errorMessages;
  }
  
  
  /**
   * The MB that a disk group on network attached storage (one file, external redundancy) needs:
   * the registry and voting files' group (with the management repository when that has no group of
   * its own) or the management repository's group, for the cluster's nodes.
   */
  public static long calculateFreeSpaceRequiredForASMOnNAS(boolean isOCRDiskGroup, boolean isGIMRDiskGroupOnNAS,
                                                          CRSInstallSettings crsInstallSettings)
  {
    int nodeCount = 1;
    if (crsInstallSettings != null && crsInstallSettings.getClusterConfig() != null
        && crsInstallSettings.getClusterConfig().getPublicNodeNames(true) != null)
      nodeCount = Math.max(1, crsInstallSettings.getClusterConfig().getPublicNodeNames(true).size());
    long gimrSize = CRSInfo.getInstance().getMgmtDBRequiredSize(nodeCount, 0);
    if (!isOCRDiskGroup)
      return gimrSize;
    long size = getRequiredSizeCRS(Redundancy.EXTERNAL, Collections.singletonList("NAS"), nodeCount);
    return isGIMRDiskGroupOnNAS ? size : size + gimrSize;
  }

  /**
   * Returns the size required on the disks for OCR and voting files,
   * based on the redundancy level, the number of disks and the number of nodes.
   */
  private static long getRequiredSizeCRS(Redundancy redundancy, List<String> diskPaths, int nodeCount)
  {
    // Counts the requested paths, not only the discovered ones, so undiscoverable paths still
    // raise the metadata overhead.
    int diskCount = diskPaths.size();
    int vdMult = 1;
    int ocrMult = 1;
    
    // The switch throws on a null redundancy. validateDiskPaths only calls this after its null
    // check.
    switch (redundancy)
    {
    case EXTERNAL : 
      vdMult = 1;
      ocrMult = 1;
      break;
    case NORMAL :
      vdMult = 3;
      ocrMult = 2;
      break;
    case HIGH: 
      vdMult = 5;
      ocrMult = 3;
      break;
    }

    // Example: NORMAL with 3 disks and 2 nodes gives 300*3 + 300*2 = 1500, plus 15 + 2*3 + 126*2 =
    // 273, so 1773 in total.
    long dataSize = 300 * vdMult + 300 * ocrMult;
    long metaSize = 15 + 2 * diskCount + 126 * nodeCount;
    return dataSize + metaSize;
  }

  /**
   * Returns null when a redundancy is set, or a message when it is missing.
   */
  public static ValidationStatusMessage validateRedundancy(Redundancy redundancy)
  {
    ValidationStatusMessage errorMessage = null;

    // Check if redundancy is set
    if (redundancy == null)
    {
      errorMessage = new ValidationStatusMessage(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY);
    }

    return errorMessage;
  }

  public static long getFreeSpaceRequired(boolean isOradataOnASM, boolean isBackupRecoveryOnASM, Redundancy redundancy)
  {
    long freeSpace = 0;

    long defaultSize = DBConstants.ORADATA_SIZE_FOR_UNIX;
    PlatformInfo platformInfo = PlatformInfo.getInstance();
    boolean windows = platformInfo.isWindows();

    if (windows)
      defaultSize = DBConstants.ORADATA_SIZE_FOR_NT;

    if (isOradataOnASM)
    {
      // Example: with both flags set, the total is D + 2D = 3D, then multiplied by the redundancy
      // value. With neither flag set it is 0.
      freeSpace += defaultSize;
    }

    if (isBackupRecoveryOnASM)
    {
      freeSpace += (defaultSize * 2);
    }

    // The redundancy must be non-null here.
    freeSpace = freeSpace * redundancy.getValue();

    return freeSpace;
  }
  
  /**
   * validate ASM version and related components
   *  
   */
  public static void validateASMStorage()
     throws ValidationException
  {
    try
    {
      ASMUtility utility = ASMUtility.getInstance();
      
      ASMInstance asmInstance = utility.getASMInstance();
      
      // Passes only if an instance is found and its Oracle home exists and lists at least one
      // entry. list() is null for a non-directory or an I/O error.
      if (asmInstance != null && asmInstance.getOracleHome().exists() && 
          (asmInstance.getOracleHome().list() != null && asmInstance.getOracleHome().list().length != 0))
      {
        return;
      }
      else
      {
        throw new ValidationException(ASMInputValidationErrorCode.ASM_NOT_COMPATIBLE);
      }
    }
    catch (ASMUtilityException e)
    {
      // Utility failures are reported with the same code as a missing or empty home.
      throw new ValidationException(ASMInputValidationErrorCode.ASM_NOT_COMPATIBLE);
    }
  }
}
