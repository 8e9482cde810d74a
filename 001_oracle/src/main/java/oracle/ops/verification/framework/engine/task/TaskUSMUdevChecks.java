/*
 * Checks, on each node, that the owner, group and permissions set by udev rules for cluster
 * storage devices match the expected values. init picks one storage entity (USM, OCR, VDISK or
 * ASM) from the ENTITY argument. performTask loads the expected attributes, collects the locations
 * for that entity and keeps only disk-backed, non-multipath device paths, recording
 * device-to-location and filesystem-to-StorageInfo mappings in shared maps. getUdevAttributes
 * sends the path names in chunks to every node; the returned rule lines are parsed into USMDevInfo
 * entries, and for OCR, voting disk and ASM entities each path is matched and compared against
 * them. Results and errors go into m_resultSet, and validatedUdevPath keeps each location from
 * being reported twice.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.USMDevInfo;
import oracle.ops.verification.framework.storage.USMDevInfoException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

public class TaskUSMUdevChecks extends Task {
  /**
   * The entity decides where performUdevChecks gets its locations and where getStorageAttributes
   * gets the expected owner, group and permissions; USM is the default when no ENTITY argument is
   * given.
   */
  private enum StorageEntity {USM, OCR, VDISK, ASM}

  /**
   * Expected owner, group and permission strings, filled by getStorageAttributes or the setters;
   * compareAttrib checks each udev entry against them, and the whole check fails early if any of
   * them is null.
   */
  private String m_owner = null;
  private String m_group = null;
  private String m_perms = null;

  private StorageEntity m_stEntity = StorageEntity.USM;
  /**
   * Locations to check; set by setUdevCheckPaths for the ASM entity, then replaced in
   * performUdevChecks with the filtered device paths, and again in isAnyLocationOnDisk and
   * reportUdevPathCheckResult. It starts empty rather than null.
   */
  private String[] m_UdevCheckPaths = new String[0];
  /**
   * Backing filesystems of the disk-type locations, in the order performUdevChecks found them;
   * getUdevAttributes adds them to the names sent to the nodes before the paths themselves.
   */
  private String[] m_UdevCheckFileSystems = new String[0];

  /**
   * A rule line containing any of these, compared after upper-casing the line, makes compareAttrib
   * report a warning instead of comparing attributes. Matching is by substring, so a rule using
   * ID_SERIAL_SHORT also hits ID_SERIAL and both are listed in the message.
   */
  private List<String> m_UnsupportedUDEVKeywords = new ArrayList<String>
      (Arrays.asList("ID_SERIAL_RAW", "ID_SERIAL", "ID_SERIAL_SHORT", "ID_WWN",
          "ID_WWN_VENDOR_EXTENSION", "ID_WWN_WITH_EXTENSION", "ID_SCSI_SERIAL", "PROGRAM"));

  /**
   * Maximum number of path names sent in one remote udev query; 23 names go out as three requests
   * of 10, 10 and 3.
   */
  private static final int UDEV_CHUNK_SIZE=10;
  /**
   * Maps each resolved filesystem, and also the user-given location when it differs, to its
   * StorageInfo; reportUdevCheckResult looks a failed path up here to handle a rule whose name is
   * a glob.
   */
  private HashMap<String, StorageInfo> fileSystemtoStInfo = new HashMap<String, StorageInfo>();
  /**
   * Maps a device path to the location the user named that resolves to it; used to show both in
   * error messages and to treat a device as done once its location has passed or failed.
   */
  private HashMap<String, String> diskPathtoFileSystem = new HashMap<String, String>();
  /**
   * Paths already reported, whether they passed or failed, so later rule entries and later passes
   * over the path list do not report the same path again.
   */
  private List<String> validatedUdevPath = new ArrayList<String>();
  /**
   * Path names with the first "/dev/" removed, as sent to the nodes for udev lookup;
   * reportUdevCheckResult also consults it to defer a glob-rule failure when the device name
   * itself is still to be checked.
   */
  List<String> udevPathsList = new ArrayList<String>();

  /**
   * Localized label for the current entity, appended to the element name; each set*UDevCheck
   * method updates it together with m_stEntity.
   */
  private String m_stEntityString = s_msgBundle.getMessage("9803", false);
  /**
   * Makes the table header row appear only once per task, above the first passing device.
   */
  private boolean m_hdrPrinted = false;

  public TaskUSMUdevChecks(VerificationTaskContext ctx) {
    super(ctx);
  }

  /**
   * Only the ENTITY argument is used; StorageEntity.valueOf throws IllegalArgumentException if its
   * value is not one of the four constant names, and any other argument is only traced.
   */
  protected void init() {
    ExecutableInfo execInfo = m_ctx.getExecInfo();
    Iterator iter = execInfo.getExecutableArgs().iterator();
    while (iter.hasNext()) {
      ExecutableArgument arg = (ExecutableArgument) iter.next();

      String argName = arg.getArgName();
      String argVal = arg.getArgVal(true);

      if ("ENTITY".equals(argName)) {
        m_stEntity = StorageEntity.valueOf(argVal);
        continue;
      }

      Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
    }

    // Calling the setter also refreshes m_stEntityString, which assigning m_stEntity through
    // valueOf does not do.
    switch (m_stEntity) {
      case OCR:
        setOCRUDevCheck();
        break;
      case USM:
        setUSMUDevCheck();
        break;
      case VDISK:
        setVDiskUDevCheck();
        break;
      case ASM:
        setASMDiskUDevCheck();
        break;
      default:
    }
  }

  /**
   * Applies only where udev is supported; voting disks are skipped during an upgrade that is not
   * rolling, and every other case applies.
   */
  protected boolean isTaskApplicable() throws VerificationException {
    if (VerificationUtil.isUDEVSupported()) {
      if (m_stEntity == StorageEntity.VDISK) {
        if (GlobalVerificationContext.isUpgrade() && !this.m_globalContext.isRolling()) {
          Trace.out("Udev check being skipped for voting locations. This is an upgrade scenario with not rolling.");
          return false;
        } else {
          return true;
        }
      } else {
        return true;
      }
    } else {
      return false;
    }

  }

  public TaskUSMUdevChecks(String[] nodeList) {
    this(nodeList, null, CONTINUE);
  }

  public TaskUSMUdevChecks(String[] nodeList, MultiTaskHandler multiTaskHandler) {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  public TaskUSMUdevChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  /**
   * Runs the checks and returns true only if every result recorded in m_resultSet is successful.
   */
  public boolean performTask() {
    Trace.out("Performing udev checks for USM ");
    performUdevChecks();

    if (m_resultSet.allSuccess()) {
      Trace.out("ResultSet shows alll Success");
      return true;
    } else {
      Trace.out("ResultSet shows at least one failure");
      return false;
    }
  }

  /**
   * Loads the expected attributes, collects the locations for the current entity, resolves each to
   * its storage type and keeps the disk-type ones, then queries udev on all nodes and reports.
   * When no device path is left after filtering, all nodes are marked successful without any
   * remote query.
   */
  private void performUdevChecks() {
    Trace.out(2, "Entry");

    // Without expected owner, group and permissions nothing can be compared, so all nodes fail at
    // once.
    if (!getStorageAttributes()) {
      Trace.out("Failed to get storage attributes. Cannot proceed with Udev attributes checks.");
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return;
    }

    ClusterInfo ci = null;
    VoteDiskInfo[] vdiskArr = null;
    String[] ocrLocations = null;
    List<String> pathList = new ArrayList<String>();
    List<String> fileSystemList = new ArrayList<String>();
    StorageInfo stInfo = null;
    String voteLoc = null;
    String ocrLoc = null;
    String fileSystem = null;
    String savFileSystem = null;

    int i = 0;
    // Only one branch runs, chosen by m_stEntity; for USM none of them runs and pathList stays
    // empty.
    if (isOCRUDevCheck()) {
      Trace.out("Doing OCRUdevCheck");
      ResultSet resultSet = new ResultSet();
      // The OCR lookup records into a local ResultSet whose content is not merged into
      // m_resultSet.
      ocrLocations = VerificationUtil.getOCRLocations(VerificationUtil.getCRSActiveVersionObj(), resultSet);

      for (i = 0; i < ocrLocations.length; i++) {
        ocrLoc = ocrLocations[i];
        Trace.out("OCR location Path " + i + " = " + ocrLoc);
        //Not checking for ASM
        if (ocrLoc != null && !VerificationUtil.isASMPath(ocrLoc)) {
          //Add logic to check storage type

          try {
            // The location itself is taken as its filesystem until the NFS resolution below
            // replaces it; a location whose storage type cannot be found is skipped.
            stInfo = new TypeFinder().getStorageInstance(ocrLoc);
            fileSystem = ocrLoc;
          } catch (StorageException e) {
            Trace.out("StorageException attempting to get storage type for: " + ocrLoc);
            continue;
          }

          //if ocr location is of type NFS, need to fetch filesystem,must use sTaskFreeSpace to get filesystem
          while (stInfo.getType() == 5) {
            // Each pass runs the free-space command on the local node only and takes the
            // filesystem field from any successful output; if no node succeeds the filesystem
            // stays "UNKNOWN".
            sTaskFreeSpace sTask = new sTaskFreeSpace();
            int timeout = 0;
            Command[] cmdArray = new Command[1];
            ResultSet freeSpcRsltSet = new ResultSet();
            String cmd = sTask.getCommand(ocrLoc);
            cmdArray[0] = new RunGenericCommand(m_localNode, cmd);
            new GlobalHandler().submit(cmdArray, timeout, freeSpcRsltSet);
            Hashtable t = freeSpcRsltSet.getResultTable();
            Enumeration e = t.keys();
            fileSystem = "UNKNOWN";
            while (e.hasMoreElements()) {
              String node = (String) e.nextElement();
              Result result = (Result) t.get(node);

              if (result.getStatus() == Result.SUCCESSFUL) {
                String cmdOut = VerificationUtil.fetchVerificationValue((String) result.getResultInfoSet().firstElement());
                fileSystem = sTask.getData(cmdOut, sTaskFreeSpace.FILESYSTEM_FIELD);
                Trace.out("Parsing ocrLoc: " + ocrLoc + " to: " + fileSystem);
              }
            }
            //Filter out any duplicate fileSystems thatg are already in the list
            if (savFileSystem == null) {
              // savFileSystem is declared outside the location loop, so it also keeps values from
              // earlier locations; the loop ends as soon as a resolution repeats the saved value,
              // which stops a filesystem that resolves to itself from looping forever.
              savFileSystem = fileSystem;
            } else if (fileSystem.contentEquals(savFileSystem)) {
              break;
            } else {
              savFileSystem = fileSystem;
            }

            //pass filesystem obtained from df to storage type to obtain storage info instance
            try {
              // The resolved filesystem is typed again; if it is still NFS the loop resolves one
              // more level, otherwise the loop ends with the new type in stInfo.
              stInfo = new TypeFinder().getStorageInstance(fileSystem);
            } catch (StorageException se) {
              Trace.out("StorageException getting storage type for: " + fileSystem);
              break;
            }

          }

          // Only storage of the type traced as DISK in isAnyLocationOnDisk is kept;
          // stInfo.getPath() is the device path, and it is mapped back to the user-given location.
          if (stInfo.getType() == 1) {
            pathList.add(ocrLoc);
            fileSystemList.add(fileSystem);
            diskPathtoFileSystem.put(stInfo.getPath(), ocrLoc);
            Trace.out("diskPathtoFileSystem:\n hashmap<string:devPath,string:userPath>:'" + diskPathtoFileSystem + "'");
            fileSystemtoStInfo.put(fileSystem, stInfo);
            //Could have asked for either a path of device or filesystem, must differenitiate;
            if (!fileSystem.contentEquals(ocrLoc)) {
              // When the filesystem differs from the location, the location is also mapped to the
              // same StorageInfo, unless an earlier entry already holds it; then the earlier entry
              // is kept and both are traced.
              if (fileSystemtoStInfo.containsKey(ocrLoc)) {
                StorageInfo storedStInfo = fileSystemtoStInfo.get(ocrLoc);
                Trace.out("Processing two storage info objects referring to the same location: \nStInfo(1): '" + stInfo.toString() + "'" +
                    "\nStInfo(2): '" + storedStInfo.toString() + "'");
              } else {
                fileSystemtoStInfo.put(ocrLoc, stInfo);
              }
            }
          }


        }
      }
    } else if (isVDiskUDevCheck()) {
      Trace.out("Doing VDiskUdevCheck");

      // Without a CRS home the voting disk list cannot be read, so all nodes fail with an error
      // description.
      String crsHome = VerificationUtil.getCRSHome();
      if (crsHome == null) {
        String errMsg = s_msgBundle.getMessage("5301", true);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(m_nodeList, errorDesc);
        return;
      }
      Trace.out("crshome obtained is :" + crsHome);
      try {
        boolean votingDiskListObtained = false;
        // In case of a big cluster and a leaf node we can avoid calling to all the hubs by checking with just one active hub node
        boolean isBigCluster = m_nodeMgr.isBigCluster();
        // On a big cluster, when the local node is an active rim node, the list is read from the
        // first node of m_nodeList; otherwise it is read through a local ClusterInfo.
        if (isBigCluster && m_nodeMgr.isActiveRimNode(m_localNode) ) {
            vdiskArr = VerificationUtil.getVoteDiskListFromNode(crsHome, m_nodeList[0]);
            votingDiskListObtained = true;
            Trace.out("obtained vote disk list from hub");
        }
        if (!votingDiskListObtained) { 
            // It's not a big cluster or it is a hub node
            ci = new ClusterInfo(VerificationUtil.getCRSHome());
            vdiskArr = ci.getVoteDiskLocations(VerificationUtil.getCRSActiveVersionObj());
        }
      } catch (ClusterInfoException cie) {
        Trace.out("ClusterInfoException trying to get voting disk locations");
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        return;
      } catch (VerificationException ve) {
        // A VerificationException fails only the local node, while a ClusterInfoException above
        // fails all nodes.
        m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(ve.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        Trace.out("verificaiton failed :" + errDesc.getErrorMessage());
        return;
      }
      Trace.out("No of Voting disks found = " + vdiskArr.length);
      for (i = 0; i < vdiskArr.length; i++) {
        Trace.out("Voting Disk Path " + i + " = " + vdiskArr[i].getPath());
        // Voting disks that report an ASM path are skipped; the rest go through the same
        // resolution as the OCR branch.
        if (vdiskArr[i].isASMPath() != 1) {
          voteLoc = vdiskArr[i].getPath();

          //Add logic to check storage type
          try {
            stInfo = new TypeFinder().getStorageInstance(voteLoc);
            fileSystem = voteLoc;
          } catch (StorageException e) {
            Trace.out("StorageException attempting to get storage type for: " + voteLoc);
            continue;
          }

          //if voting location is of type NFS, filesystem must be fetched using sTaskFreeSpace
          while (stInfo.getType() == 5) {
            sTaskFreeSpace sTask = new sTaskFreeSpace();
            int timeout = 0;
            Command[] cmdArray = new Command[1];
            ResultSet freeSpcRsltSet = new ResultSet();
            String cmd = sTask.getCommand(voteLoc);
            cmdArray[0] = new RunGenericCommand(m_localNode, cmd);
            new GlobalHandler().submit(cmdArray, timeout, freeSpcRsltSet);
            Hashtable t = freeSpcRsltSet.getResultTable();
            Enumeration e = t.keys();
            fileSystem = "UNKNOWN";
            while (e.hasMoreElements()) {
              String node = (String) e.nextElement();
              Result result = (Result) t.get(node);

              if (result.getStatus() == Result.SUCCESSFUL) {
                String cmdOut = VerificationUtil.fetchVerificationValue((String) result.getResultInfoSet().firstElement());
                fileSystem = sTask.getData(cmdOut, sTaskFreeSpace.FILESYSTEM_FIELD);
                Trace.out("Parsing VoteLoc: " + voteLoc + " to: " + fileSystem);
              }
            }
            //Filter out any duplicate fileSystems that are already in the list
            if (savFileSystem == null) {
              savFileSystem = fileSystem;
            } else if (fileSystem.contentEquals(savFileSystem)) {
              break;
            } else {
              savFileSystem = fileSystem;
            }

            //pass filesystem obtained from df to storage type to obtain storage info instance
            try {
              stInfo = new TypeFinder().getStorageInstance(fileSystem);
            } catch (StorageException se) {
              Trace.out("StorageException getting storage type for: " + fileSystem);
              break;
            }

          }

          // Same bookkeeping as the OCR branch, keyed on the voting disk location.
          if (stInfo.getType() == 1) {
            pathList.add(voteLoc);
            fileSystemList.add(fileSystem);
            diskPathtoFileSystem.put(stInfo.getPath(), voteLoc);
            Trace.out("diskPathtoFileSystem:\n hashmap<string:devPath,string:userPath>:'" + diskPathtoFileSystem + "'");
            fileSystemtoStInfo.put(fileSystem, stInfo);
            //Could have asked for either a path of device or filesystem, must differenitiate;
            if (!fileSystem.contentEquals(voteLoc)) {
              if (fileSystemtoStInfo.containsKey(voteLoc)) {
                StorageInfo storedStInfo = fileSystemtoStInfo.get(voteLoc);
                Trace.out("Processing two storage info objects referring to the same location: \nStInfo(1): '" + stInfo.toString() + "'" +
                    "\nStInfo(2): '" + storedStInfo.toString() + "'");
              } else {
                fileSystemtoStInfo.put(voteLoc, stInfo);
              }
            }
          }
        }
      }
    } else if (isASMDiskUDevCheck() && m_UdevCheckPaths != null) {
      Trace.out("Doing ASMDiskUdevCheck");

      // Paths come from setUdevCheckPaths; a path whose storage type cannot be found is skipped
      // without a trace.
      for (i = 0; i < m_UdevCheckPaths.length; i++) {
        Trace.out("Disk Path " + i + " = " + m_UdevCheckPaths[i]);

        //Add logic to check storage type
        try {
          stInfo = new TypeFinder().getStorageInstance(m_UdevCheckPaths[i]);
        } catch (StorageException e) {
          continue;
        }

        fileSystem = m_UdevCheckPaths[i];

        //if ASM DISK is of type NFS, filesystem must be fetched using sTaskFreeSpace
        while (stInfo.getType() == 5) {
          // Same NFS resolution as in the OCR branch, sharing savFileSystem with it.
          sTaskFreeSpace sTask = new sTaskFreeSpace();
          int timeout = 0;
          Command[] cmdArray = new Command[1];
          ResultSet freeSpcRsltSet = new ResultSet();
          String cmd = sTask.getCommand(m_UdevCheckPaths[i]);
          cmdArray[0] = new RunGenericCommand(m_localNode, cmd);
          new GlobalHandler().submit(cmdArray, timeout, freeSpcRsltSet);
          Hashtable t = freeSpcRsltSet.getResultTable();
          Enumeration e = t.keys();
          fileSystem = "UNKNOWN";
          while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);

            if (result.getStatus() == Result.SUCCESSFUL) {
              String cmdOut = VerificationUtil.fetchVerificationValue((String) result.getResultInfoSet().firstElement());
              fileSystem = sTask.getData(cmdOut, sTaskFreeSpace.FILESYSTEM_FIELD);
              Trace.out("Parsing Disk location: " + m_UdevCheckPaths[i] + " to: " + fileSystem);
            }
          }
          //Filter out any duplicate fileSystems that are already in the list
          if (savFileSystem == null) {
            savFileSystem = fileSystem;
          } else if (fileSystem.contentEquals(savFileSystem)) {
            break;
          } else {
            savFileSystem = fileSystem;
          }

          //pass filesystem obtained from df to storage type to obtain storage info instance
          try {
            stInfo = new TypeFinder().getStorageInstance(fileSystem);
          } catch (StorageException se) {
            Trace.out("StorageException getting storage type for: " + fileSystem);
            break;
          }

        }

        // Same bookkeeping as the other branches, keyed on the given ASM disk path.
        if (stInfo.getType() == 1) {
          Trace.out("Using path: '" + m_UdevCheckPaths[i] + "' for UDEV check");
          pathList.add(m_UdevCheckPaths[i]);
          fileSystemList.add(fileSystem);
          diskPathtoFileSystem.put(stInfo.getPath(), m_UdevCheckPaths[i]);
          Trace.out("diskPathtoFileSystem:\n hashmap<string:devPath,string:userPath>:'" + diskPathtoFileSystem + "'");
          fileSystemtoStInfo.put(fileSystem, stInfo);
            /*
            Storage Info of a file system is always asociated with  a disk, 
            so we neeed to handle situation where ASM DISK is mentioned with a/dev/sdxx or mapp tye device to make sure instance onj is inserted in the hash map
            */
          if (!fileSystem.contentEquals(m_UdevCheckPaths[i])) {
            if (fileSystemtoStInfo.containsKey(m_UdevCheckPaths[i])) {
              StorageInfo storedStInfo = fileSystemtoStInfo.get(m_UdevCheckPaths[i]);
              Trace.out("Processing two storage info objects referring to the same location: \nStInfo(1): '" + stInfo.toString() + "'" +
                  "\nStInfo(2): '" + storedStInfo.toString() + "'");
            } else {
              fileSystemtoStInfo.put(m_UdevCheckPaths[i], stInfo);
            }
          } else {
            // When the path is its own filesystem, the device name from StorageInfo is queued too,
            // so the disk is checked under both the given path and its device name.
            Trace.out("Adding device path: '"+ stInfo.getName() + "' to the pathList for fileSystem: '" + fileSystem + "'");
            pathList.add(stInfo.getName());
          }

        }

      }
    }

    Trace.out("pathList: '" + pathList + "'");
    // Device-mapper and mpath names are dropped here, so only plain devices are sent to the nodes;
    // the pattern allows repeated slashes, so "//dev//mapper/x" is dropped as well. fileSystemList
    // is not filtered.
    Vector<String> nonMapperDevs = new Vector<String>();
    for (int j = 0; j < pathList.size(); j++) {
      if (!pathList.get(j).matches("^/+dev/+mapper\\S*") && !pathList.get(j).matches("^/+dev/+mpath\\S*")) {
        nonMapperDevs.add(pathList.get(j));
      }
    }

    // From here m_UdevCheckPaths holds only the kept paths, while m_UdevCheckFileSystems holds
    // every collected filesystem.
    m_UdevCheckPaths = nonMapperDevs.toArray(new String[nonMapperDevs.size()]);
    m_UdevCheckFileSystems =
        fileSystemList.toArray(new String[fileSystemList.size()]);

    // With nothing to query nothing can fail, so all nodes are marked successful.
    if (m_UdevCheckPaths.length == 0) {
      if (Trace.isLevelEnabled(5))
        Trace.out("m_UdevCheckPaths is empty!!");
      m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
      return;
    } else {
      ResultSet udevResultSet = new ResultSet();

      // A separate ResultSet collects the per-node udev entries; it is merged into m_resultSet,
      // and the reporting below reads the entries from it.
      getUdevAttributes(m_nodeList, udevResultSet);

      m_resultSet.addResultSetData(udevResultSet);

      // Reporting runs only if at least one node returned entries. For the entities other than
      // USM, isAnyLocationOnDisk first rewrites m_UdevCheckPaths into location and device pairs,
      // and each path is reported only if at least one disk location remains.
      if (udevResultSet.anySuccess()) {
        if (isUSMUDevCheck()) {
          reportUdevCheckResult(udevResultSet);
        } else if (isAnyLocationOnDisk()) {
          //Now we need to check udev properties for not only the
          // Location but also the device location
          reportUdevPathCheckResult(udevResultSet);
        }
      }
    }

  }

  /**
   * Returns false when any expected value is null, which includes an ASM check whose setters were
   * never called, or when the ASM admin group lookup throws for USM.
   */
  private boolean getStorageAttributes() {
    switch (m_stEntity) {
      case OCR:
        m_owner = VerificationUtil.getOCROwner();
        m_group = getOCRGroup();
        m_perms = VerificationUtil.getOCRPermissions();
        break;
      case USM:
        m_owner = VerificationUtil.getUSMDeviceOwner();
        try {
          m_group = VerificationUtil.getASMAdminGroup(null);
        } catch (CVUException ce) {
          Trace.out("Exception occured while getting ASM admin group ::" + ce.getMessage());
          return false;
        }
        m_perms = getUSMDevPerms();
        break;
      case VDISK:
        m_owner = getVDiskOwner();
        m_group = getVDiskGroup();
        m_perms = VerificationUtil.getVDiskPermissions();
        break;
      case ASM:
        m_owner = getASMDiskOwner();
        m_group = getASMDiskGroup();
        m_perms = getASMDiskPermissions();
        break;
    }

    if (m_owner == null || m_group == null || m_perms == null) {
      return false;
    } else {
      return true;
    }

  }

  /**
   * Passes no path; the two-argument form traces and returns at once when the path is null, so
   * this call records no result.
   */
  private void reportUdevCheckResult(ResultSet resultSet) {
    reportUdevCheckResult(resultSet, null);
  }

  /**
   * For each node whose query succeeded, walks its udev entries, takes the first whose match
   * accepts path2Check and compares its attributes, adding a PASSED row or an error to
   * m_resultSet. A node with no entries fails verification, and a node whose query failed is
   * marked as an operation failure.
   */
  private void reportUdevCheckResult(ResultSet resultSet, String path2Check) {
    int i = 0, j = 0;

    Hashtable t = resultSet.getResultTable();
    Enumeration e = t.keys();
    String hdrName = s_msgBundle.getMessage("5180", false);
    String hdrOwner = s_msgBundle.getMessage("5181", false);
    String hdrGroup = s_msgBundle.getMessage("5182", false);
    String hdrPerms = s_msgBundle.getMessage("5183", false);
    String hdrResult = s_msgBundle.getMessage("5192", false);

    boolean pathSpecified = (path2Check != null);
    // The distribution ID decides the order in which each node's entries are visited below.
    String distID = VerificationUtil.getUniqueDistributionID();
    USMDevInfo usmDev = null;

    if (!pathSpecified) {
      Trace.out("'path2Check' is NULL!!, not expected!\n");
      return;
    } else {
      Trace.out("'path2Check' is: '" + path2Check + "'");
    }

    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);

      if (result.getStatus() == Result.SUCCESSFUL) {

        // The node's result info is the USMDevInfo vector that checkSubUdevAttributes attached.
        Vector<USMDevInfo> udevVect = (Vector<USMDevInfo>) result.getResultInfoSet();
        if (udevVect.size() > 0) {

          //Note currently we are processing all rules in the vector and send generic message for it.
          j = 0;
          i = udevVect.size();
          while (j < udevVect.size()) {
            Boolean pathFoundinUdev = false;
            Trace.out("udevVect size: " + udevVect.size() + " i: " + i + " j: " + j);
            // On SUSE entries are visited in list order, elsewhere from last to first; j counts
            // visits and i - 1 is the reverse index, so a size of 3 gives indexes 2, 1, 0.
            if (distID.startsWith("SUSE")) {
              usmDev = udevVect.get(j);
              Trace.out("Getting SUSE udevVect object: " + j);
            } else {
              usmDev = udevVect.get(i - 1);
              Trace.out("Getting udevVect object: " + (i - 1));
            }

            Trace.out("diskPathtoFileSystem: \n" + diskPathtoFileSystem);
            pathFoundinUdev = usmDev.match(path2Check);

            Trace.out("pathFoundinUdev: '" + pathFoundinUdev + "'" +
                "\npath2Check: '" + path2Check + "'" +
                "\nFound USMDevInfo: '" + usmDev + "'");

            // Since one path of Disk may exists multiple times in multiple system locations
            // We need to ensure that for any path of a given disk that udev file is present
            // That would make sure that ASM would have proper access to given DISK since that
            // path may end up as one of the ASM_DISKSTRING
            boolean match = false;
            // A one-element array lets compareAttrib hand back whether the mismatch came from an
            // unsupported keyword.
            boolean[] warnRule = {false};
            // The labelled block lets "break pathCheck" jump to the index update and try the next
            // entry, while a plain break leaves the entry loop after a pass or a reported failure.
            pathCheck:
            if (pathFoundinUdev) {
              // A path already passed or failed is not reported again; the loop just moves on to
              // the next entry.
              if (!validatedUdevPath.contains(path2Check)) {
                // Before performing the attribute check first
                // need to check for corresponding Device path entry
                // in the validedatedPath
                String fileSysPath = diskPathtoFileSystem.get(path2Check);
                // If the user location that resolves to this device was already passed or failed,
                // the device is skipped, so one disk is not reported twice under both names.
                if (VerificationUtil.isStringGood(fileSysPath)) {
                  Trace.out("Checking to see if path '" + fileSysPath + "' has already been processed with '" + path2Check + "'.");
                  if (validatedUdevPath.contains(fileSysPath)) {
                    // If corresponding Device Path entry is present in validated path then we do not want
                    // to check attributes since that may result in a FALSE error as we do not consider
                    // recipricol udev located replicated on a system at time of UDEV check
                    Trace.out("path '" + fileSysPath + "' already processed.");
                    // Fall through so that we the i and j decrement occurs at the end of this block
                    // to avoid having to put a decriment in all three places
                    break pathCheck;
                  }
                }

                Vector<String> unmatch = new Vector<String>();
                // compareAttrib adds one message to unmatch for each attribute that differs.
                match = compareAttrib(usmDev, unmatch, path2Check, warnRule);

                if (match) {
                  Trace.out("Check for path(device) " + path2Check + "(" + usmDev.getName() + ") passed.");
                  // Marking the path here lets reportUdevPathCheckResult skip it, and the device
                  // that maps to it, later on.
                  validatedUdevPath.add(path2Check);
                  Trace.out("validatedUdevPath's: " + validatedUdevPath);
                  ReportTable table = new ReportTable(5);

                  if (!m_hdrPrinted) {
                    m_hdrPrinted = true;
                    table.addHdr(hdrName, hdrOwner, hdrGroup, hdrPerms, hdrResult);
                  }
                  table.addRecord(usmDev.getName(), usmDev.getOwner(), usmDev.getGroup(), usmDev.getPerms(), ReportUtil.PASSED);
                  ReportUtil.verbosePrintTable(table);
                  // The match entry was occurred stop checking for more
                  break;

                } else {

                  //Special handling when asm_diskstring is exploiting a GLOB ASM DISK string.
                  //Look up the file system info object and check to see if the Default Device Info Object Name (NAME=) is specified in the udev file
                  //If so ignore and check later
                  StorageInfo fsSI = fileSystemtoStInfo.get(path2Check);
                  // A failed rule whose name is "*" may still match later through the device name
                  // behind this filesystem; if that name is queued in udevPathsList, the failure
                  // is not reported here.
                  if (usmDev.getName().contentEquals("*") && fsSI != null) {
                    String udevStr = fsSI.getName().replaceFirst("/dev/", "");
                    if (udevPathsList.contains(udevStr)) {
                      Trace.out("Path: '" + path2Check + "' failed, but path '" + "/dev/" + udevStr + "'" + " will be"
                          + " checked later which matches '" + path2Check + "'");
                      //We can just decriment and move on
                      break pathCheck;
                    }
                  }

                  // If we have some issue on initial evaluation then we need to mark current path2Check
                  // such that we do not double report but do not erase the fact that current tested path
                  // failed to pass some udev rule
                  validatedUdevPath.add(path2Check);
                  Trace.out("validatedUdevPath's: " + validatedUdevPath);

                  Trace.out("Check for device " + usmDev.getName() + " failed.");

                  String displayPath = "";
                  String nodeHdr = s_msgBundle.getMessage("8058", false) + ": " + node;
                  // For a mapped device the message shows the user location followed by the device
                  // in parentheses, as in "location(device)"; otherwise only the path.
                  if (diskPathtoFileSystem.containsKey(path2Check)) {
                    displayPath = diskPathtoFileSystem.get(path2Check) + "(" + path2Check + ")";
                  } else {
                    displayPath = path2Check;
                  }
                  Trace.out("displayPath: '" + displayPath + "'");
                  String udevFile = usmDev.getFile();
                  String udevRule = usmDev.getRule();
                  String msg = s_msgBundle.getMessage("5184", true, new String[]{
                      node + ":" + displayPath,
                      unmatch.toString(),
                      udevFile,
                      udevRule
                  });
                  ErrorDescription errorDesc = new ErrorDescription(msg);
                  // The status recorded for all nodes depends on warnRule, so a rule with an
                  // unsupported keyword gets a different code than an attribute mismatch; the
                  // error text is attached to this node only.
                  m_resultSet.addResult(m_nodeList, warnRule[0] ? 3 : 4);
                  m_resultSet.addErrorDescription(node, errorDesc);
                  break;

                }
              } else { // End if path2Check is NOT already validated.
                // Nothing is recorded for an already reported path; the next entry is tried.
                Trace.out("specified path '" + path2Check + "' already passed.");
              }
            } // End if pathFoundinUdev
            // Moves the forward and reverse indexes together, keeping i - 1 equal to size - 1 - j.
            j++;
            i--;
          } // End while all USMDevInfo vectors
        } else {
          // A node that returned no rule entries fails verification for this path.
          Trace.out("No udev entries found on node " + node);
          String devErrMsg = s_msgBundle.getMessage("5185", true, new String[]{node});
          m_resultSet.addErrorDescription(node, new ErrorDescription(devErrMsg));
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        }
      } else {
        // The node's remote query failed, so it is marked as an operation failure rather than a
        // verification failure.
        Trace.out("Check for UDev device entries failed on node " + node);
        String devErrMsg = s_msgBundle.getMessage("5186", true, new String[]{node});
        m_resultSet.addErrorDescription(node, new ErrorDescription(devErrMsg));
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
      }
    }
  }

  /**
   * Replaces m_UdevCheckPaths with each disk-type location followed by its device path and returns
   * true when at least one remains. ASM paths and other storage types are dropped, and a location
   * whose type lookup throws adds an operation failure for the local node.
   */
  private boolean isAnyLocationOnDisk() {
    Vector<String> diskList = new Vector<String>();
    StorageInfo stInfo = null;
    for (String path2Check : m_UdevCheckPaths) {
      if (VerificationUtil.isASMPath(path2Check)) {
        Trace.out("Skipping ASM path: " + path2Check);
      } else {
        Trace.out("Checking storage type for location " + path2Check);
        try {
          stInfo = new TypeFinder().getStorageInstance(path2Check);
        } catch (StorageException e) {
          Trace.out("StorageException attempting to get storage type for " + path2Check);
          String exceptionMsg = s_msgBundle.getMessage("9800", true,
              new String[]{path2Check}) + LSEP + e.getMessage();
          m_resultSet.addErrorDescription(m_localNode, new ErrorDescription(exceptionMsg));
          m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
          continue;
        }

        if (stInfo.getType() == 1) {
          Trace.out("Location '" + path2Check + "' is of type DISK," + "checking device path '" + stInfo.getPath() + "'");
          diskList.add(path2Check);
          diskList.add(stInfo.getPath());
          // The names go into udevPathsList with "/dev/" stripped, which makes them visible to the
          // glob handling in reportUdevCheckResult.
          if (udevPathsList.contains(path2Check) != true) {
            udevPathsList.add(path2Check.replaceFirst("/dev/", ""));
          }

          if (udevPathsList.contains(stInfo.getPath()) != true) {
            udevPathsList.add(stInfo.getPath().replaceFirst("/dev/", ""));
          }
          // A location that already is the device path needs no mapping to itself.
          if (!path2Check.contentEquals(stInfo.getPath())) {
            diskPathtoFileSystem.put(stInfo.getPath(), path2Check);
          }
          Trace.out("diskPathtoFileSystem:\n hashmap<string:devPath,string:userPath>:'" + diskPathtoFileSystem + "'");
        } else {
          Trace.out("Storage " + path2Check + "is not of type DISK, skipping Udev checks");

        }
      }
    }
    // When no disk location is left, m_UdevCheckPaths keeps its earlier content and no path is
    // reported.
    if (diskList.size() > 0) {
      m_UdevCheckPaths = diskList.toArray(new String[diskList.size()]);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Drops duplicate entries and paths already passed or failed, directly or through their mapped
   * location, then reports each remaining path. The second loop checks validatedUdevPath again
   * because reporting an earlier path can mark the location of a later one.
   */
  private void reportUdevPathCheckResult(ResultSet resultSet) {
    String pathToFileSystem = null;
    List<String> noDupeUdevPaths = new ArrayList<String>();

    Trace.out("m_UdevCheckPaths: '" + VerificationUtil.strArr2List(m_UdevCheckPaths) + "'" +
        " validatedUdevPath: '" + validatedUdevPath + "'");

    // For example, a location and its device where the location already passed are both dropped:
    // the location directly, the device through its mapping.
    for (String udevPathEntry : m_UdevCheckPaths) {
      if (noDupeUdevPaths.contains(udevPathEntry)) {
        Trace.out("Removing duplicate entry: '" + udevPathEntry + "'");
      } else if (validatedUdevPath.contains(udevPathEntry)) {
        Trace.out("Remove validated path '" + udevPathEntry + "' from check list");
      } else {
        if (diskPathtoFileSystem.containsKey(udevPathEntry)) {
          pathToFileSystem = diskPathtoFileSystem.get(udevPathEntry);
          if (validatedUdevPath.contains(pathToFileSystem)) {
            Trace.out("Remove validated path '" + udevPathEntry + "' (which" +
                " was validated via path '" + pathToFileSystem + "') from check list");
          } else {
            // Even if the path named by the hashmap key is present in the validatedList
            // We need still need to check since we will keep track of recipricol location not path
            // of an alternative UDEV.  Therefore we must evaluate udev on system by system basis
            Trace.out("Adding '" + udevPathEntry + "' to path check list but it may be validated" +
                " when path '" + pathToFileSystem + "' is checked...");
            noDupeUdevPaths.add(udevPathEntry);
          }
        } else {
          noDupeUdevPaths.add(udevPathEntry);
          Trace.out("Adding '" + udevPathEntry + "' to path check list");
        }
      }
    }

    m_UdevCheckPaths = noDupeUdevPaths.toArray(new String[noDupeUdevPaths.size()]);

    for (String path2Check : m_UdevCheckPaths) {
      Trace.out("Checking and reporting result for path " + path2Check);
      pathToFileSystem = diskPathtoFileSystem.get(path2Check);
      // A path with no mapping gives null here, and contains(null) is false, so such paths are
      // always reported.
      if (validatedUdevPath.contains(pathToFileSystem)) {
        Trace.out("path2Check: '" + path2Check + "' already validated with: '" + pathToFileSystem + "'");
      } else {
        reportUdevCheckResult(resultSet, path2Check);
      }
    }



  }

  /**
   * Returns true only if owner, group and permissions all match, and each mismatch adds a
   * Found/Expected message to unmatch. A rule line with an unsupported keyword returns false at
   * once, sets warnRule[0] and skips the attribute comparison.
   */
  private boolean compareAttrib(USMDevInfo usmDev, Vector<String> unmatch, String path2Check, boolean[] warnRule) {
    boolean match = true;
    String Found = s_msgBundle.getMessage("0052", false);
    String Expected = s_msgBundle.getMessage("0053", false);
    List<String> foundUnsupportedKeyword = new ArrayList<String>();
    String[] splitted = null;

    // Keywords are matched against the upper-cased rule line, so keys written in lower case also
    // count.
    String upperUDEVRule = usmDev.getDevLine().toUpperCase();
    for (String keyword : m_UnsupportedUDEVKeywords) {
      if (upperUDEVRule.contains(keyword)) {
        foundUnsupportedKeyword.add(keyword);
      }
    }
    if (foundUnsupportedKeyword.size() > 0) {
      Trace.out("UDEV RULE contains a keywords that cannot be processed: " + usmDev.getDevLine());
      match = false;
      warnRule[0] = true;
      unmatch.add(new String(s_gMsgBundle.getMessage("1052", true, new String[]{
          path2Check, foundUnsupportedKeyword.toString().replaceAll("\\[|\\]", "")
      })));

      return match;
    }

    // The owner must match exactly.
    if (!usmDev.getOwner().equals(m_owner)) {
      Trace.out(5, "Owners NOT equal: usmDev '" + usmDev.getOwner() + "'" + " m_owner '" + m_owner + "'");
      match = false;
      unmatch.add(new String(s_msgBundle.getMessage("5181", false) + ": " + Found + "'" + usmDev.getOwner() + "' " + Expected + "'" + m_owner + "'"));
    }

    // The group is compared only when an expected group is set. When it differs, an expected value
    // containing "|" is treated as a list of accepted groups: with "dba|asmadmin" expected, a
    // device group of "asmadmin" passes.
    if (VerificationUtil.isStringGood(m_group)) {
      boolean grpMatch = usmDev.getGroup().equals(m_group);
      if (!grpMatch) {
        //The way this would work is that if the match is false, and
        //if the m_group contains an "|" character then we know the group is a "Group List".
        if (m_group.contains("|")) {
          splitted = m_group.split("\\|");
          for (String grp2Check : splitted) {
            if (usmDev.getGroup().equals(grp2Check)) {
              //Great we matched one on the list, go ahead and break out.
              grpMatch = true;
              break;
            }
          }
        }
      }
      if (!grpMatch) {
        Trace.out(5, "Groups NOT matching: usmDev '" + usmDev.getGroup() + "'" + " m_group '" + m_group + "'");
        match = false;
        unmatch.add(
            new String(
                s_msgBundle.getMessage("5182", false) +
                    ": " +
                    Found +
                    "'" +
                    usmDev.getGroup() +
                    "' " +
                    Expected +
                    "'" +
                    m_group +
                    "'"
            )
        );
      }
    }


    // Permissions are compared as octal numbers, so "0660" and "660" both give 432 and match; a
    // value that is not octal makes Integer.parseInt throw NumberFormatException.
    if (Integer.parseInt(usmDev.getPerms(), 8) !=
        Integer.parseInt(m_perms, 8)) {
      Trace.out(5, "Perms NOT equal: usmDev '" + usmDev.getPerms() + "'" + " m_perms '" + m_perms + "'");
      match = false;
      unmatch.add(new String(
              s_msgBundle.getMessage("5183", false) +
                  ": " +
                  Found +
                  "'" +
                  usmDev.getPerms() +
                  "' " +
                  Expected +
                  "'" +
                  m_perms +
                  "'"
          )
      );
    }

    return match;
  }

  /**
   * Expected USM device permissions are the default that VerificationUtil supplies.
   */
  private String getUSMDevPerms() {
    return VerificationUtil.getDefaultUSMDevPerms();
  }


  /**
   * Obtain the required udev attributes
   @param nodeList
   @param resultSet Contains the device info for valid devices
   */
  private boolean checkSubUdevAttributes(String nodeList[], ResultSet resultSet, String udevList) {
    Trace.out(2, "Entry");
    // One command per node asks for USM device info when the entity is USM and for general udev
    // info otherwise, for the names in udevList. Returns false only when no node succeeded, after
    // marking every node failed in m_resultSet.
    VerificationCommand[] udevCmdArray = new VerificationCommand[nodeList.length];

    Trace.out("Node List to udevCommand " + Arrays.asList(nodeList));
    Trace.out("\nm_UdevCheckPaths: " + VerificationUtil.strArr2List(m_UdevCheckPaths) +
        "\nm_UdevCheckFileSystems: " + VerificationUtil.strArr2List(m_UdevCheckFileSystems) +
        "\nudevList: " + udevList + "\n");

    for (int j = 0; j < nodeList.length; j++) {
      String[] arg = null;
      String[] env = null;
      if (isUSMUDevCheck()) {
        arg = new String[]{"-getusmdevinfo", udevList};

        Trace.out(" Get usm device info command args: (Node: " + nodeList[j] + ") " + Arrays.asList(arg));

      } else {
        arg = new String[]{"-getudevinfo", udevList};
        Trace.out(" Get udev info command args: " + Arrays.asList(arg));
      }
      udevCmdArray[j] = new VerificationCommand(nodeList[j], arg, env);
    }

    // All node commands are submitted together, and their outcomes land in resultSet.
    new GlobalHandler().submit((Command[]) udevCmdArray, 0, resultSet);
    if (!resultSet.anySuccess()) {
      Trace.out("Global failure executing getusmdevinfo command. ");
      // Global exception occured while executing the command on some nodes
      String message = s_msgBundle.getMessage("5187", true);
      ErrorDescription errorDesc = new ErrorDescription(message);
      resultSet.addErrorDescription(nodeList, errorDesc);
      // There may be some nodes that were processed successfully.
      // But we will apply a all or nothing principle for now.
      m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      return false;
    }

    Trace.out("Process output from " + nodeList.length + " nodes.");

    // Process the output from each node's getusmdevinfo operator
    for (int nodeIndex = 0; nodeIndex < nodeList.length; nodeIndex++) {
      VerificationCommand udevCmd = udevCmdArray[nodeIndex];
      String node = udevCmd.getNode();
      Result result = udevCmd.getResult();

      Trace.out("\n Processing node: " + node + "\n" +
          " VfyCode: " + udevCmd.getVfyCode() + "\n" +
          " Status: " + result.getStatus() + "\n");

      // A node counts only when its verification code is 0 and its result is successful; its
      // output is parsed into USMDevInfo entries that become the node's result info.
      if (udevCmd.getVfyCode() == 0 && result.getStatus() == Result.SUCCESSFUL) {

        //No need to check for the successful operator as it is one of the core operators always present
        String output = udevCmd.getOutput();
        Vector<USMDevInfo> usmdevVect = new Vector<USMDevInfo>();
        parseUsmDevCmdOutput(output, usmdevVect, node);
        result.addResultInfo(usmdevVect);
        Trace.out("Output from get udev usm command is =" + output);
        for (USMDevInfo usmdevtrace : usmdevVect) {
          Trace.out("USMDevInfo: " + usmdevtrace.toString());
        }
      } else {
        Trace.out("\n Result data:\n " + result.traceResultInfo() + "\n");
        String message = s_msgBundle.getMessage("9802", true, new String[]{node});
        String errmsg = udevCmd.getError();
        ErrorDescription errorDesc = null;
        if (errmsg != null) {
          Trace.out("\n Error msg: " + errmsg + "\n");
          errorDesc = new ErrorDescription(
              message + VerificationConstants.LINE_SEPARATOR + errmsg);
        } else {
          Trace.out("\n Error msg is NULL");
          errorDesc = new ErrorDescription(message);
        }
        resultSet.addErrorDescription(node, errorDesc);
        // A failed node does not stop the others; it is marked VERIFICATION_FAILED, with the
        // remote error text in its description when there is one.
        resultSet.getResult(node).setStatus(Result.VERIFICATION_FAILED);
      }
    }
    // Recomputes the overall status from the per-node results.
    resultSet.setStatus();
    return true;
  }


  /**
   * Obtain the required udev attributes
   @param nodeList
   @param resultSet Contains the device info for valid devices
   */
  private boolean getUdevAttributes(String nodeList[], ResultSet resultSet) {
    Trace.out(2, "Entry");

    VerificationCommand[] udevCmdArray = new VerificationCommand[nodeList.length];
    boolean retVal = false;
    String[] udevPaths = null;
    String udevList = null;
    int index = 0;
    int nextIndex = UDEV_CHUNK_SIZE;
    int udevPathsLength = 0;

    Trace.out("Node List to udevCommand " + Arrays.asList(nodeList));
    Trace.out("fileSystemtoStInfo:\n hashmap<string:filesystem,storageInfo:filesystem>:'" + fileSystemtoStInfo + "'");
    Trace.out("diskPathtoFileSystem:\n hashmap<string:devPath,string:userPath>:'" + diskPathtoFileSystem + "'");

    // Filesystem names come first, then disk paths, each with the first "/dev/" removed and added
    // only once; udevPathsList is a field, so names from earlier calls stay in it and are sent
    // again.
    if (m_UdevCheckFileSystems != null && m_UdevCheckFileSystems.length != 0) {
      for (int i = 0; i < m_UdevCheckFileSystems.length; i++) {
        String fsPath = m_UdevCheckFileSystems[i].replaceFirst("/dev/", "");
        if (udevPathsList.contains(fsPath) != true) {
          udevPathsList.add(fsPath);
          Trace.out("Adding FS path to UDEV list: '" + fsPath + "'");
        }
      }
    }
    if (m_UdevCheckPaths != null && m_UdevCheckPaths.length != 0) {
      for (int i = 0; i < m_UdevCheckPaths.length; i++) {
        String diskPath = m_UdevCheckPaths[i].replaceFirst("/dev/", "");
        if (udevPathsList.contains(diskPath) != true) {
          Trace.out("Adding disk path to UDEV list: '" + diskPath + "'");
          udevPathsList.add(diskPath);
        } else {
          Trace.out("diskPath: '" + diskPath + "' already in UDEV list");
        }
      }
    }

    udevPaths = udevPathsList.toArray(new String[udevPathsList.size()]);
    udevList =
        VerificationUtil.strArr2List(udevPaths);

    Trace.out("\nm_UdevCheckPaths: " + VerificationUtil.strArr2List(m_UdevCheckPaths) +
        "\nm_UdevCheckFileSystems: " + VerificationUtil.strArr2List(m_UdevCheckFileSystems) +
        "\nudevList: " + udevList + "\n");

    // Names go out in windows of UDEV_CHUNK_SIZE: with 23 names the windows are [0,10), [10,20)
    // and [20,23), the last end clamped to the length, and the loop stops when index reaches 30.
    udevPathsLength = udevPaths.length;
    while (index < udevPathsLength) {
      if (nextIndex > udevPathsLength) {
        nextIndex = udevPathsLength;
      }
      udevList = VerificationUtil.strArr2List(Arrays.copyOfRange(udevPaths, index, nextIndex));

      // A chunk with no successful node stops the remaining chunks and returns false.
      retVal = checkSubUdevAttributes(nodeList, resultSet, udevList);
      if (retVal != true) {
        return retVal;
      }

      index += UDEV_CHUNK_SIZE;
      nextIndex += UDEV_CHUNK_SIZE;
    }
    // Everything worked; checkSubUdevAttributes records any failure on each chunk request
    resultSet.setStatus();
    // Reaching here means every chunk had at least one successful node; per-node failures stay
    // recorded in resultSet.
    return true;
  }

  /**
   * Extracts each USMDEV-tagged string from the command output, parses it into a USMDevInfo, then
   * replaces the contents of usmdevVect with the parsed entries minus duplicates and commented
   * lines. A parsing failure marks the node failed in m_resultSet and adds nothing to the vector.
   */
  public void parseUsmDevCmdOutput(String output, Vector<USMDevInfo> usmdevVect, String node) {
    Vector usmDevStr = null;
    try {
      usmDevStr = GenericUtil.getAllStrByTags(output, TAG_USMDEV);
    } catch (ParsingException e) {
      Trace.out(5, "Error parsing device command output:" + usmDevStr);
      m_resultSet.addResult(node, Result.OPERATION_FAILED);
      m_resultSet.getResult(node).setHasResultValues(true);
      m_resultSet.getResult(node).setActualValue(String.valueOf(usmDevStr) + e);
      m_resultSet.setStatus();
    }

    // A null or empty tag list adds nothing to the vector.
    if (usmDevStr != null && usmDevStr.size() > 0) {
      USMDevInfo usminfo;
      for (int i = 0; i < usmDevStr.size(); i++) {
        String strUDEV = (String) usmDevStr.get(i);
        Trace.out("Device String [" + i + "]=" + strUDEV);
        // Skip entries where a comment character precedes the rule data
        if (strUDEV.indexOf("#") != -1 && strUDEV.indexOf("#") < strUDEV.indexOf("KERNEL")) {
          // A "#" before "KERNEL" marks the line as commented out, so it is not parsed.
          Trace.out(5, "COMMENT CHAR BEFORE DATA, SKIPPING:\n " + strUDEV);
          continue;
        }
        boolean ret = false;
        usminfo = null;
        // A line that throws, or for which parse returns false, is only traced and left out.
        try {
          usminfo = new USMDevInfo();
          ret = usminfo.parse((String) usmDevStr.get(i));
        } catch (USMDevInfoException e) {
          Trace.out(
              5, "Error parsing the following output on node " + node + ": \"" + (String) usmDevStr.get(i) + "\""
          );
        }
        if (ret) {
          Trace.out("Adding new USMDevInfo to node vector: Node '" + node + "' USMDevInfo: \n" + usminfo.toString());
          usmdevVect.add(usminfo);
        } else {
          Trace.out(
              5, "Error parsing the following output on node " + node + ": \"" + (String) usmDevStr.get(i) + "\""
          );
        }

      }

      // Keeps the first entry for each distinct rule line, in order, and drops lines where "#"
      // comes before "KERNEL"; two entries with the same rule line leave one.
      USMDevInfo usmDev = null;
      List<String> udevLines = new ArrayList<String>();
      Vector<USMDevInfo> udevVect_nodupes = new Vector<USMDevInfo>();
      for (int k = 0; k < usmdevVect.size(); k++) {
        usmDev = usmdevVect.get(k);
        // Added to avoid adding repeat/duplicate matching USMDevInfo'
        if (udevLines.contains(usmDev.getDevLine()) != true &&
            (usmDev.getDevLine().indexOf('#') == -1 || usmDev.getDevLine().indexOf("KERNEL") < usmDev.getDevLine().indexOf('#'))
            ) {
          Trace.out("Adding usmDev to list: \n" + usmDev.getDevLine());
          udevVect_nodupes.add(usmDev);
          udevLines.add(usmDev.getDevLine());

        } else {
          Trace.out("Removing duplicate/commented udev entry for: \n" + usmDev.getDevLine());
        }
      }
      // The caller's vector is changed in place, so any reference to it sees the filtered list.
      usmdevVect.clear();
      usmdevVect.addAll(udevVect_nodupes);

    }
  }

  public void setOwner(String owner) {
    m_owner = owner;
  }

  public void setGroup(String group) {
    m_group = group;
  }

  public void setPerms(String perms) {
    m_perms = perms;
  }

  /**
   * Each of these setters switches the entity and its label together; performUdevChecks and
   * getStorageAttributes read m_stEntity, so it must be set before performTask.
   */
  public void setUSMUDevCheck() {
    m_stEntity = StorageEntity.USM;
    m_stEntityString = s_msgBundle.getMessage("9803", false);
  }

  public void setOCRUDevCheck() {
    m_stEntity = StorageEntity.OCR;
    m_stEntityString = s_msgBundle.getMessage("9804", false);
  }

  public void setVDiskUDevCheck() {
    m_stEntity = StorageEntity.VDISK;
    m_stEntityString = s_msgBundle.getMessage("9805", false);

  }

  public void setASMDiskUDevCheck() {
    m_stEntity = StorageEntity.ASM;
    m_stEntityString = s_msgBundle.getMessage("9812", false);
  }

  public boolean isUSMUDevCheck() {
    return m_stEntity == StorageEntity.USM;
  }

  public boolean isOCRUDevCheck() {
    return m_stEntity == StorageEntity.OCR;
  }

  public boolean isVDiskUDevCheck() {
    return m_stEntity == StorageEntity.VDISK;
  }

  public boolean isASMDiskUDevCheck() {
    return m_stEntity == StorageEntity.ASM;
  }

  /**
   * For the ASM entity these are the only input locations; performUdevChecks later replaces the
   * array with its filtered paths.
   */
  public void setUdevCheckPaths(String[] udevCheckPaths) {
    m_UdevCheckPaths = udevCheckPaths;
  }

  /**
   * The element name is the generic check label followed by the entity label in parentheses.
   */
  public String getDefaultElementName() {
    StringBuffer sb = new StringBuffer(s_msgBundle.getMessage("4449", false));
    sb.append("(" + m_stEntityString + ")");
    Trace.out("DefaultElementName: '" + sb.toString() + "'");
    return sb.toString();
  }

  public String getDefaultDescription() {
    return s_msgBundle.getMessage("4499", false);
  }

  /**
   * The voting disk owner is the CRS user of the local node; the Result built here only takes any
   * status from that lookup and is then dropped.
   */
  public static String getVDiskOwner() {
    Result result = new Result(m_localNode);
    return VerificationUtil.getCRSUser(m_localNode, result, false);
  }

  /**
   * Voting disk and OCR groups both come from VerificationUtil.getOraInventoryGroup.
   */
  public String getVDiskGroup() {
    return VerificationUtil.getOraInventoryGroup();
  }

  public String getOCRGroup() {
    return VerificationUtil.getOraInventoryGroup();
  }

  /**
   * Tag around each rule entry in the remote command output, used by parseUsmDevCmdOutput.
   */
  private static final String TAG_USMDEV = "USMDEV";
  private static final String STRING_CSS_USER = "CSS_USER";
  /**
   * Expected ASM disk attributes have no default; unless they are set through the setters,
   * getStorageAttributes fails the ASM check.
   */
  private String m_asmDiskOwner = null;
  private String m_asmDiskGroup = null;
  private String m_asmDiskPermissions = null;

  public void setASMDiskOwner(String asmDiskOwner) {
    m_asmDiskOwner = asmDiskOwner;
  }

  public String getASMDiskOwner() {
    return m_asmDiskOwner;
  }

  public void setASMDiskGroup(String asmDiskGroup) {
    m_asmDiskGroup = asmDiskGroup;
  }

  public String getASMDiskGroup() {
    return m_asmDiskGroup;
  }

  public void setASMDiskPermissions(String asmDiskPermissions) {
    m_asmDiskPermissions = asmDiskPermissions;
  }

  public String getASMDiskPermissions() {
    return m_asmDiskPermissions;
  }

  /**
   * The check is meant for hub-capable nodes.
   */
  @Override
  public NodeRoleCapability getApplicableNodeRoleCapability() {
    return NodeRoleCapability.HUB_CAPABLE;
  }
}
