package oracle.install.asm.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.FailureGroup;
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
import oracle.install.library.util.cluster.ClusterNode;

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
   * The number of copies that a disk group of the redundancy keeps of its files: one for external,
   * two for normal and flex (two-way mirroring), three for high and extended.
   */
  public static int getRedundancyMultiplier(DiskGroupInitPurpose purpose, Redundancy redundancy)
  {
    if (redundancy == null)
      return 1;
    switch (redundancy)
    {
    case NORMAL :
    case FLEX :
      return 2;
    case HIGH :
    case EXTENDED :
      return 3;
    default :
      return 1;
    }
  }

  /**
   * Whether the disks (their sizes as discovery finds them, in MB) hold what the disk group needs:
   * for the cluster's metadata the registry's and voting files' copies (ASMInstallConstants) and
   * the metadata of its allocation units, disks and nodes; the additional size given (the
   * management repository's, already multiplied by the copies) and an ACFS mount's size (in GB,
   * one copy for each of the redundancy's).
   */
  public static StatusMessages<ValidationStatusMessage> checkASMFreeSpaceRequired(List<String> diskPaths, Redundancy redundancy,
                                                                                  DiskGroupInitPurpose purpose, int nodeCount,
                                                                                  int additionalSize, int auSize, int acfsMountSize)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    if (diskPaths == null || diskPaths.isEmpty())
      return errorMessages;
    long size = 0;
    try
    {
      List<Disk> disks = ASMUtility.getInstance().findDisks(diskPaths.toArray(new String[0]));
      if (disks != null)
      {
        for (Disk disk : disks)
          size += disk.getSize();
      }
    }
    catch (ASMUtilityException e)
    {
      ExceptionManager.handle(e);
      return errorMessages;
    }
    int copies = getRedundancyMultiplier(purpose, redundancy);
    long requiredSize = ASMInstallConstants.ASM_OCR_STORAGE_METADATA_AUSIZE_MULTIPLIER * Math.max(1, auSize)
                        + ASMInstallConstants.ASM_OCR_STORAGE_METADATA_DISK_COUNT_MULTIPLIER * diskPaths.size()
                        + ASMInstallConstants.ASM_OCR_STORAGE_METADATA_NODE_COUNT_MULTIPLIER * nodeCount;
    if (purpose == DiskGroupInitPurpose.METADATA)
    {
      requiredSize += (ASMInstallConstants.CRS_ASM_OCR_STORAGE_MIN_SIZE_REQUIRED
                       + ASMInstallConstants.CRS_ASM_VDSK_STORAGE_MIN_SIZE_REQUIRED) * copies;
    }
    requiredSize += additionalSize + 1024L * acfsMountSize * copies;
    if (size < requiredSize)
    {
      errorMessages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS,
                                                    new Object[] { requiredSize + " MB" }));
    }
    return errorMessages;
  }

  /**
   * The failure groups that the disks are given (disk path to failure group name): names that
   * start with a letter, each given once, given to all disks or (outside an extended cluster) to
   * none; as many (regular, not quorum) failure groups as the redundancy needs, each regular one
   * with as many disks as the others, each quorum one with a disk; in an extended cluster each
   * failure group specified has disks.
   */
  public static void validateFailureGroups(DiskGroupSettings diskGroupSettings, DiskGroupInitPurpose purpose,
                                           boolean isExtendedCluster) throws ValidationException
  {
    Map<String, String> diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
    Map<String, Integer> disksOfGroup = new LinkedHashMap<String, Integer>();
    int disksWithoutGroup = 0;
    for (String fgName : diskFGMap.values())
    {
      if (fgName == null || fgName.trim().length() == 0)
      {
        disksWithoutGroup++;
        continue;
      }
      if (!Character.isLetter(fgName.trim().charAt(0)))
        throw new ValidationException(ASMInputValidationErrorCode.INVALID_FAILURE_GROUP_NAME, fgName);
      Integer count = disksOfGroup.get(fgName.trim());
      disksOfGroup.put(fgName.trim(), count == null ? 1 : count + 1);
    }
    Set<String> specified = new LinkedHashSet<String>();
    Set<String> duplicates = new LinkedHashSet<String>();
    for (FailureGroup failureGroup : diskGroupSettings.getFailureGroupsList())
    {
      if (!specified.add(failureGroup.getFailureGroupName().toUpperCase()))
        duplicates.add(failureGroup.getFailureGroupName());
    }
    if (!duplicates.isEmpty())
      throw new ValidationException(ASMInputValidationErrorCode.ASM_DUPLICATE_FAILURE_GROUP_NAME_FOUND, duplicates.toString());
    if (disksOfGroup.isEmpty())
    {
      if (isExtendedCluster)
        throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_NO_FAILURE_GROUPS_SELECTED_FOR_DISKS);
      return;
    }
    if (disksWithoutGroup > 0)
      throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_SPECIFIED);
    if (isExtendedCluster)
    {
      Set<String> selected = new LinkedHashSet<String>();
      for (String fgName : disksOfGroup.keySet())
        selected.add(fgName.toUpperCase());
      if (!selected.containsAll(specified))
        throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_ALL_SPECIFIED_FAILURE_GROUPS_NOT_SELECTED_FOR_DISKS,
                                      specified.toString(), selected.toString());
    }
    Redundancy redundancy = diskGroupSettings.getRedundancy();
    String redundancyName = (redundancy == null) ? null : redundancy.name();
    int minimumGroups = getMinimumDiskCount(purpose, redundancy);
    if (disksOfGroup.size() < minimumGroups)
      throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
                                    redundancyName, String.valueOf(minimumGroups));
    List<String> quorumGroups = new ArrayList<String>();
    for (String quorum : diskGroupSettings.getQuorumFailureGroupNames())
      quorumGroups.add(quorum.toUpperCase());
    Integer disksOfRegularGroup = null;
    int regularGroups = 0;
    for (Map.Entry<String, Integer> group : disksOfGroup.entrySet())
    {
      if (quorumGroups.contains(group.getKey().toUpperCase()))
        continue;
      regularGroups++;
      if (disksOfRegularGroup != null && !disksOfRegularGroup.equals(group.getValue()))
        throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_DISKS_IN_FAILURE_GROUPS);
      disksOfRegularGroup = group.getValue();
    }
    for (String quorum : diskGroupSettings.getQuorumFailureGroupNames())
    {
      boolean hasDisk = false;
      for (String fgName : disksOfGroup.keySet())
        hasDisk |= fgName.equalsIgnoreCase(quorum);
      if (!hasDisk)
        throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_DISKS_IN_QUORUM_FAILURE_GROUPS, quorum);
    }
    int regularNeeded = (redundancy == null) ? 0 : getRedundancyMultiplier(purpose, redundancy);
    if (regularGroups < regularNeeded)
      throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_REGULAR_FAILURE_GROUPS_FOR_SELECTED_REDUNDANCY,
                                    redundancyName, String.valueOf(regularNeeded));
  }

  /**
   * The sites of an extended cluster's disk group (those of its failure groups): each with only
   * quorum or only regular failure groups, two data sites with the same number of failure groups
   * and, for the disk group of the registry and voting files, a quorum site with a failure group
   * (three sites); each data site with a node of the cluster.
   */
  public static void validateSites(DiskGroupSettings diskGroupSettings, List<ClusterNode> nodes,
                                   ASMInstallConstants.DiskgroupType diskgroupType) throws ValidationException
  {
    List<String> quorumGroups = new ArrayList<String>();
    for (String quorum : diskGroupSettings.getQuorumFailureGroupNames())
      quorumGroups.add(quorum.toUpperCase());
    Map<String, List<Boolean>> groupsOfSite = new LinkedHashMap<String, List<Boolean>>();
    for (FailureGroup failureGroup : diskGroupSettings.getFailureGroupsList())
    {
      if (failureGroup.getSite() == null || failureGroup.getSite().trim().length() == 0)
        continue;
      if (!groupsOfSite.containsKey(failureGroup.getSite()))
        groupsOfSite.put(failureGroup.getSite(), new ArrayList<Boolean>());
      groupsOfSite.get(failureGroup.getSite()).add(quorumGroups.contains(failureGroup.getFailureGroupName().toUpperCase()));
    }
    if (groupsOfSite.isEmpty())
      throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_NO_SITES_PROVIDED);
    List<String> dataSites = new ArrayList<String>();
    int quorumSites = 0;
    for (Map.Entry<String, List<Boolean>> site : groupsOfSite.entrySet())
    {
      boolean quorum = site.getValue().contains(Boolean.TRUE);
      if (quorum && site.getValue().contains(Boolean.FALSE))
        throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_MIXED_FAILURE_GROUPS_SPECIFIED_PER_SITE_ERROR,
                                      site.getKey());
      if (quorum)
        quorumSites++;
      else
        dataSites.add(site.getKey());
    }
    boolean primary = diskgroupType == ASMInstallConstants.DiskgroupType.PRIMARY_DG;
    if (primary && quorumSites == 0)
      throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_NO_QUORUM_SITE_PROVIDED);
    if (dataSites.size() != 2)
      throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_INSUFFICIENT_NUMBER_OF_DATA_SITES, 2);
    int sites = primary ? 3 : 2;
    if (groupsOfSite.size() != sites)
      throw new ValidationException(ASMInputValidationErrorCode.ASM_EXTENDED_CLUSTER_INSUFFICIENT_NUMBER_OF_SITES, sites);
    int groupsOfDataSite = groupsOfSite.get(dataSites.get(0)).size();
    if (groupsOfSite.get(dataSites.get(1)).size() != groupsOfDataSite)
      throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_FAILURE_GROUPS_IN_SITES, groupsOfDataSite);
    for (String site : dataSites)
    {
      boolean hasNode = false;
      if (nodes != null)
      {
        for (ClusterNode node : nodes)
          hasNode |= site.equalsIgnoreCase(node.getSite());
      }
      if (!hasNode)
        throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_NODES_PER_SITE, site);
    }
  }

  /**
   * The grid disks of an Exadata's disk group (o/CELL/DISK): as many disks from each cell, each
   * disk in the failure group of its cell, from as many cells and with as many regular (not quorum)
   * disks as the redundancy needs.
   */
  public static void validateExadataDisks(DiskGroupSettings diskGroupSettings, DiskGroupInitPurpose purpose,
                                          boolean isExtendedCluster) throws ValidationException
  {
    Map<String, Integer> disksOfCell = new LinkedHashMap<String, Integer>();
    List<String> quorumGroups = new ArrayList<String>();
    for (String quorum : diskGroupSettings.getQuorumFailureGroupNames())
      quorumGroups.add(quorum.toUpperCase());
    int regularDisks = 0;
    for (Map.Entry<String, String> disk : diskGroupSettings.getDiskFailureGroupMap().entrySet())
    {
      String[] parts = disk.getKey().split("/");
      if (parts.length < 3 || !"o".equals(parts[0]))
        continue;
      String fgName = disk.getValue();
      if (fgName != null && quorumGroups.contains(fgName.toUpperCase()))
        continue;
      regularDisks++;
      String cell = parts[1];
      if (fgName != null && fgName.length() > 0 && !isExtendedCluster && !cell.equalsIgnoreCase(fgName))
        throw new ValidationException(ASMInputValidationErrorCode.EXADATA_DISK_CELL_AND_DISK_FG_MAPPING_ERROR);
      Integer count = disksOfCell.get(cell);
      disksOfCell.put(cell, count == null ? 1 : count + 1);
    }
    if (new LinkedHashSet<Integer>(disksOfCell.values()).size() > 1)
      throw new ValidationException(ASMInputValidationErrorCode.EXADATA_UNEQUAL_NUMBER_OF_DISKS_PER_CELL);
    Redundancy redundancy = diskGroupSettings.getRedundancy();
    String redundancyName = (redundancy == null) ? null : redundancy.name();
    int cellsNeeded = getMinimumDiskCount(purpose, redundancy);
    if (disksOfCell.size() < cellsNeeded)
      throw new ValidationException(ASMInputValidationErrorCode.EXADATA_INSUFFICIENT_CELLS_FOR_SELECTED_REDUNDANCY,
                                    redundancyName, String.valueOf(cellsNeeded));
    int regularNeeded = getRedundancyMultiplier(purpose, redundancy);
    if (regularDisks < regularNeeded)
      throw new ValidationException(ASMInputValidationErrorCode.EXADATA_INSUFFICIENT_NON_QUORUM_DISKS_FOR_SELECTED_REDUNDANCY,
                                    redundancyName, String.valueOf(regularNeeded));
  }

  /**
   * A disk group of its own for the management repository is named otherwise than the cluster's
   * disk group.
   */
  public static void validateASMAndGIMRDiskGroupName(ASMSettings asmSettings) throws ValidationException
  {
    DiskGroupSettings gimr = asmSettings.getGIMRDiskGroupSettings();
    DiskGroupSettings primary = asmSettings.getDiskGroupSettings();
    if (asmSettings.isConfigureGIMRDataDG() && gimr != null && primary != null && gimr.getGroupName() != null
        && gimr.getGroupName().trim().equalsIgnoreCase(String.valueOf(primary.getGroupName()).trim()))
      throw new ValidationException(ASMInputValidationErrorCode.ASM_GIMR_DISK_GROUP_NAME_MATCH,
                                    gimr.getGroupName(), primary.getGroupName());
  }

  /**
   * The management repository's disk group takes none of the disks of the cluster's disk group.
   */
  public static void validateGIMRDGdiskPaths(ASMSettings asmSettings) throws ValidationException
  {
    DiskGroupSettings gimr = asmSettings.getGIMRDiskGroupSettings();
    DiskGroupSettings primary = asmSettings.getDiskGroupSettings();
    if (gimr == null || primary == null || gimr.getDiskPaths() == null || primary.getDiskPaths() == null)
      return;
    for (String diskPath : gimr.getDiskPaths())
    {
      if (primary.getDiskPaths().contains(diskPath))
        throw new ValidationException(ASMInputValidationErrorCode.SELECTED_ASM_DISKS_OVERLAP, diskPath);
    }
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
