/*
 * Verifies the OCR setup on a list of nodes, records each node's outcome in the inherited
 * m_resultSet, and prints progress and errors through ReportUtil. performTask runs
 * performOCRIntegrityChecks, which first keeps the nodes with a CRS install and drops nodes
 * reported as local-only, then picks a check family from the active CRS version. Before 11.2,
 * performOcrcheckBasedChecks groups each node's ocrcheck output by value and requires one shared
 * ID, version, total space and integrity value. From 11.2 on, and only on Unix, the configured OCR
 * locations are read; if the disk is on ASM, the node list is narrowed to nodes running ASM and
 * their disk groups go into a per-node table. The configuration, sharedness and size checks share
 * that table, each fills its own fresh ResultSet that is then uploaded, and the size check runs
 * only when the sharedness result set reports no failure.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/*
 * This class will be used to do OCR related validation.
 */
public class TaskOCRIntegrity extends Task
{
  /**
   * Keys looked up, ignoring case, in the table that ocrcheck returns for each node; only these
   * five keys are sorted into the per-value tables, and any other key is traced but ignored.
   */
  public static final String OCR_VERSION = "Version";
  public static final String OCR_TOTAL_SPACE = "TotalSpace";
  public static final String OCR_ID = "ID";
  public static final String OCR_INTEGRITY = "Integrity";
  public static final String OCR_DEVICESTATUS = "DeviceStatus";
  /**
   * The two Integrity values told apart when nodes disagree; a single agreed value passes only if
   * it equals "True" ignoring case.
   */
  public static final String OCR_INTEGRITY_TRUE = "True";
  public static final String OCR_INTEGRITY_FALSE = "False";

  // File status value reported when file info could not be obtained
  private static final String FILE_STATUS_FAILED = "1";
  /**
   * Delegates with no multi-task handler and an actionOnCompletion of 1, the same value the
   * two-argument form passes.
   */
  public TaskOCRIntegrity(String[] nodeList) {
    this(nodeList, null, 1);
  }

  /**
   * Overloaded constructor.
   */
  public TaskOCRIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
    this(nodeList, multiTaskHandler, 1);
  }

  /**
   * Overloaded constructor.
   */
  public TaskOCRIntegrity(String[] nodeList,
      MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
    // All node-list and result state lives in Task; this class keeps no fields of its own.
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  /**
   * Perform the OCR Integrity task.
   */
  @Override
  public boolean performTask() {
    // The pass or fail outcome comes only from m_resultSet.allSuccess() after every check has run,
    // so a result added by any helper, at any status, can turn the outcome to message 4208 and
    // false.
    Trace.out("Performing OCR Integrity verification task... ");
    ReportUtil.sureprintln(LSEP
        + s_msgBundle.getMessage("4039", false));
    performOCRIntegrityChecks();
    if (m_resultSet.allSuccess()) {
      ReportUtil.sureprintln(LSEP
          + s_msgBundle.getMessage("4207", false));
      return true;
    }
    else {
      ReportUtil.sureprintln(LSEP
          + s_msgBundle.getMessage("4208", false));
      return false;
    }
  }

  /**
   * This method performs the OCR integrity checks.
   */
  @SuppressWarnings("unchecked")
  void performOCRIntegrityChecks() {

    // Filled only on the pre-11.2 path; the later checks create their own result sets.
    ResultSet ocrCheckResultSet = new ResultSet();
    Vector failNodeVect = new Vector();
    Vector succNodeVect = new Vector();
    GlobalExecution globalExec = new GlobalExecution();
    // m_resultSet is passed in so the helper can record results itself; a null return ends the
    // task at once, and nothing further is added here.
    String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall(
        m_nodeList, m_resultSet);

    if (validNodeArr == null) {
      return;
    }

    ResultSet isLocalOnlyResultSet = new ResultSet();
    ReportUtil.sureprintln(LSEP
        + s_msgBundle.getMessage("4040", false));
    succNodeVect.clear();
    failNodeVect.clear();
    // The local-only results are uploaded into m_resultSet before they are read, so they count
    // toward the final allSuccess test as well as driving the node filtering below.
    globalExec.checkIsLocalOnly(validNodeArr, isLocalOnlyResultSet);
    Trace.out("\n>>>> TaskOCRIntegrity:: Upload isLocalOnlyResultSet >>>>\n");
    m_resultSet.uploadResultSet(isLocalOnlyResultSet);
    Trace.out("AFTER CSS multi-instance verification ... ");
    Hashtable resultTable = isLocalOnlyResultSet.getResultTable();
    Enumeration keyEnum = resultTable.keys();
    while (keyEnum.hasMoreElements()) {
      String node = (String) keyEnum.nextElement();
      Result result = (Result) resultTable.get(node);
      // Only status-1 results are sorted; a node at any other status is in neither vector, so it
      // stays in validNodeArr when no node is local-only, but it is dropped when validNodeArr is
      // replaced by succNodeVect.
      if (result.getStatus() == 1) {
        // The first result info element is cast to Boolean; true puts the node in the failed
        // group.
        boolean isLocalOnly = ((Boolean) result.getResultInfoSet().firstElement()).booleanValue();
        if (isLocalOnly) {
          failNodeVect.add(node);
          Trace.out("CSS is probably configured as Local Instance Only on node: " + node);
        } else {
          succNodeVect.add(node);
          Trace.out("CSS correctly configured for multi Instance on node: " + node);
        }
      } 
    }
    
    // Check if we can continue
    if (failNodeVect.size() != 0) {
        if (succNodeVect.size() == 0) {
          ReportUtil.printError(s_msgBundle.getMessage("4041", false) + LSEP +   s_msgBundle.getMessage("0007", false) + LSEP);
          // Every valid node, not only the local-only ones, gets status 2, the general error 4041
          // and a per-node 7596 error; the method returns before the CRS version is read.
          m_resultSet.addResult(validNodeArr, 2);
          ErrorDescription errDesc = new ErrorDescription("4041", s_msgBundle);
          m_resultSet.addErrorDescription(errDesc);
          for (int i = 0; i < validNodeArr.length; i++) {
            String node = validNodeArr[i];
            errDesc = new ErrorDescription(
                 s_msgBundle.getMessage("7596", true, new String[] {node}),
                 s_msgBundle, "7596");
            m_resultSet.addErrorDescription(node, errDesc);
          }
          return;
        }
        else {
          ReportUtil.printWarning(s_msgBundle.getMessage("4042", false));
          ReportUtil.sureprintNodelist(failNodeVect);
          ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
          ReportUtil.sureprintNodelist(succNodeVect);
          // The local-only nodes are marked with status 2 and message 7596 here, then left out of
          // all later checks when validNodeArr is replaced below.
          String[] invalidNodeArr = (String[]) failNodeVect.toArray(new String[failNodeVect.size()]);
          if (invalidNodeArr != null && invalidNodeArr.length != 0) {
            m_resultSet.addResult(invalidNodeArr, 2);
            for (int i = 0; i < invalidNodeArr.length; i++) {
              String node = invalidNodeArr[i];
              ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7596", true, new String[] {node})
                                                              , s_msgBundle, "7596");
              m_resultSet.addErrorDescription(node, errDesc);
            }
          }
          // Reset validNodeArr
          validNodeArr = (String[]) succNodeVect.toArray(new String[succNodeVect.size()]);
        }
     } // no failure
     else {
       ReportUtil.sureprintln(s_msgBundle.getMessage("4200", false) + LSEP);
     }

    // When no active version can be read, error 5300 is added and the whole m_nodeList, not just
    // the filtered nodes, gets status 2.
    String activeCRSVer = VerificationUtil.getCRSActiveVersion();
    if (activeCRSVer == null) {
      if (Trace.isLevelEnabled(5)) {
        Trace.out("Failed to retrieve active version for CRS");
      }
      ErrorDescription errDesc = new ErrorDescription(
        "5300", s_msgBundle);
      ReportUtil.printError(errDesc.getErrorMessage());
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList, 2);
      return;
    } else {
      /*
       * Versions prior to 11.2 use ocrcheck based checks
       */
      if (VerificationUtil.isVersionPre(activeCRSVer,
                                        "11.2")) {
        // ocrCheckResultSet is filled and uploaded inside performOcrcheckBasedChecks, then
        // uploaded again by this call.
        performOcrcheckBasedChecks(validNodeArr, ocrCheckResultSet);
        m_resultSet.uploadResultSet(ocrCheckResultSet);
      }
      /*
       * ocr.loc specific checks
       */
      else {
        // On a non-Unix system this branch adds nothing, so the outcome rests on the results
        // recorded so far.
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        if (nativeSystem.isUnixSystem()) {
          //Verify that the ocr location has been configured.
          Version currentVersion = new Version();
          // This configuration file path is the first file whose attributes
          // performOCRConfigurationChecks checks, ahead of the OCR locations.
          String ocrConfigLocation = nativeSystem
              .getConfigLocation(currentVersion);
          OCRInfo ocrInfo = null;

          try {
            // If the OCR locations cannot be read, error 5196 (with the exception text appended)
            // is printed, the overall status is set to 2 with no per-node results, and processing
            // stops.
            ocrInfo = ClusterInfo.getOCRLocations(currentVersion);
          } catch (ClusterInfoException cie){
            if (Trace.isTraceEnabled()) {
              Trace.out(cie);
            }
            Trace.out("ClusterInfoException trying to get OCR locations");
            String msg = s_msgBundle.getMessage("5196", true) + cie.getMessage();
            
            ReportUtil.printError(msg);
            m_resultSet.addErrorDescription(new ErrorDescription("5196", s_msgBundle));
            m_resultSet.setStatus(2);
            return;
          }
          
          // The ASM decision here uses ocrInfo.getDisk(); the configuration and sharedness checks
          // make their own decision from the first entry of ocrInfo.getPaths().
          boolean ocrOnASM = VerificationUtil.isASMPath(ocrInfo.getDisk());
          // ASM disk groups per node
          Hashtable<String, List<ASMDiskGroup>>  asmDiskGroupHT = new Hashtable<String, List<ASMDiskGroup>>();
	  if (ocrOnASM) {
             List<String> runningASMNodes = new ArrayList(); 
	     List<String> failedASMNodes = new ArrayList();
             ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil(m_nodeList);
	     // Probes m_nodeList rather than validNodeArr, so nodes dropped earlier are probed too and
	     // get status 1 if ASM runs, 3 if not, or 2 if the probe throws.
	     for (String node : m_nodeList) {
		try {
                  Trace.out(5, "Checking if ASM is running on node " + node);
		  boolean asmrunning = asmdg.isASMRunning(node);
		  if (asmrunning) {
                     Trace.out(5, "ASM is running on node " + node);
		     runningASMNodes.add(node);
		     m_resultSet.addResult(node, 1);
		  } 
		  else {
                     Trace.out(5, "ASM is NOT running on node " + node);
		     failedASMNodes.add(node);
		     m_resultSet.addResult(node, 3);
		  }
		}
		catch(ASMDiskGroupsUtilException asmException) {
		  m_resultSet.addResult(node, 2);
		  failedASMNodes.add(node);
                  Trace.out(5, "Error checking if ASM is running on node " + node + "." +  asmException);
  		}
             }
             // If ASM is not running on any node, stop processing
             if (failedASMNodes.size() > 0) {            
               if(runningASMNodes.size() <= 0) {
                 ReportUtil.printError(LSEP + s_msgBundle.getMessage("4194", true) + LSEP);
                 return;
               }
               else { 
                 ReportUtil.printError(LSEP + s_msgBundle.getMessage("4193", true) + LSEP);
                 ReportUtil.printErrorNodes(failedASMNodes.toArray(new String[0]));  
                 validNodeArr = runningASMNodes.toArray(new String[0]);
               }
             }
             else {
               ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
             }
	     // This would return a hashtable with node as the key and an arrays of
	     // disk group informations as the value. In this case we are only interested in 
	     // the disk group that contains the OCR so only run on validNodeArr nodes 
             ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil(validNodeArr);
             try {
		dgutil.getDiskGroups(validNodeArr, m_resultSet, asmDiskGroupHT);
	     }
	     catch(ASMDiskGroupsUtilException dgException) {
               ReportUtil.sureprintln(s_msgBundle.getMessage("5131", true));
               m_resultSet.setStatus();
            return;
	     }
          } // ASM config checks
  
          // Create a new result set when calling configuration checks
          ResultSet ocrConfigRS = new ResultSet();
          performOCRConfigurationChecks(validNodeArr, ocrConfigLocation,ocrInfo,
                                        ocrConfigRS, asmDiskGroupHT );
          m_resultSet.uploadResultSet(ocrConfigRS);
  
          // Create a new result set when calling sharedness checks
          ResultSet ocrSharednessRS = new ResultSet();
          // performOCRSharednessCheck adds nothing when the first OCR path is an ASM path.
          performOCRSharednessCheck(validNodeArr, ocrInfo, 
                                    ocrSharednessRS);
          m_resultSet.uploadResultSet(ocrSharednessRS);
          
          // Don't do size checks if there is ocr device sharedness checks failed nodes
          if (!ocrSharednessRS.anyFailure()) {
            ResultSet ocrSizeRS = new ResultSet();
            performOCRSizeCheck(validNodeArr, ocrInfo, ocrSizeRS, asmDiskGroupHT);
            m_resultSet.uploadResultSet(ocrSizeRS);
          }
          
          // Tested on m_resultSet as a whole after all checks have been uploaded.
          if (m_resultSet.allSuccess()) {
            ReportUtil.printWarning(s_msgBundle.getMessage("4197", false));
          }
        }
      }
    }
  }

  /*
   * Perform the size check for each OCR location
   *
   */
  private void performOCRSizeCheck(String[] nodeList, OCRInfo ocrInfo, 
      ResultSet resultSet, Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT) {
    // Handle multiple OCR devices.
    String[] ocrLocations = ocrInfo.getPaths();
    // Each OCR path is sized on its own, and all paths write into the same resultSet. A failure on
    // one path does not stop the later paths.
    for (String ocrLocation : ocrLocations) {
      ReportUtil.sureprintln(LSEP
          + s_msgBundle.getMessage("4163", false, new String[] { ocrLocation })
          + LSEP);

      StorageInfo stInfo = null;
      // The required size is the default OCR size from VDMUtil, parsed as a whole number of bytes;
      // the same value is used in both the ASM and the non-ASM comparisons.
      StorageSize requiredOCRSize = new StorageSize(Long.parseLong(VDMUtil
          .getDefaultOcrSize()), StorageUnit.BYTE);
      try {
	// If TypeFinder cannot classify the path, message 4125 is shown, every node gets status 2, and
	// the loop moves on to the next path.
	stInfo = new TypeFinder().getStorageInstance(ocrLocation);
      } catch (StorageException e) {
	Trace.out("StorageException encountered: " + e);
        String mesg = s_msgBundle.getMessage("4125", true, new String[] {ocrLocation});
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.setStatus(2);
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList, 2);
        ReportUtil.printError(mesg + LSEP);
        continue;
      }

      // For storage type 13 the size comes from the per-node disk-group table rather than a remote
      // command; a path matches a disk group when it equals "+" plus the group name, ignoring
      // case.
      if (stInfo.getType() == 13) {
          for (String node: nodeList) {
	     // A node that has no list, or whose list lacks a matching group, ends with founddg false
	     // and falls into the 4162 error below.
	     List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node); 
             boolean founddg = false;
	     if (dgl != null && dgl.size() > 0) {
               for (ASMDiskGroup diskGroup : dgl) {
                 // Example: the path "+DATA" matches a disk group named "data", because the
                 // comparison ignores case.
                 if (ocrLocation.equalsIgnoreCase("+"+diskGroup.getName())) {
                    founddg = true;
                    StorageSize totalSpace = diskGroup.getSize();
                    Trace.out("OCR size required=" + requiredOCRSize + " available="
                     + totalSpace);
                    // compareTo >= 0 lets a disk group exactly as large as required pass; on
                    // either outcome the status is written for the whole nodeList, not just this
                    // node.
                    if (totalSpace.compareTo(requiredOCRSize) >= 0) {
                       String mesg = s_msgBundle.getMessage("4161", false, new String[] {ocrLocation});
                       ReportUtil.sureprintln(mesg);
                       resultSet.addResult(nodeList, 1);
                    }
                    else {
                       String mesg = s_msgBundle.getMessage("4164", true, new String[] {ocrLocation,
                          requiredOCRSize.toString(), totalSpace.toString()});
                      ErrorDescription errorDesc = new ErrorDescription(mesg);
                      resultSet.setStatus(3);
                      resultSet.addErrorDescription(errorDesc);
                      resultSet.addResult(nodeList, 3);
                      ReportUtil.printError(mesg + LSEP);
                    }
                 }
               }
            }
	    // A missing disk group on any one node records error 4162 and status 2 for every node in
	    // nodeList.
	    if (!founddg) {
               String mesg = s_msgBundle.getMessage("4162", true, new String[] {ocrLocation});
               ErrorDescription errorDesc = new ErrorDescription(mesg);
               resultSet.setStatus(2);
               resultSet.addErrorDescription(errorDesc);
               resultSet.addResult(nodeList, 2);
               ReportUtil.printError(mesg + LSEP);
            } 
	}
     }
      else {
        // The space is queried from the first node only
        int nodeCount = 1;
        // With nodeCount fixed at 1, only nodeList[0] runs a GetSpaceCommand, using the storage
        // name and type that TypeFinder found.
        Command[] cmdArray = new Command[nodeCount];
        for (int i = 0; i < nodeCount; i++) {
          cmdArray[i] = new GetSpaceCommand(nodeList[i], ocrLocation, stInfo
              .getName(), stInfo.getType());
        }

        GlobalHandler gHandler = new GlobalHandler();
        // submit fills resultSet with per-node results; the table read below is keyed by node and
        // is shared with results already added for earlier paths in this loop. If submit returns
        // false, nothing is reported for this path.
        boolean cmdResult = gHandler.submit(cmdArray, 0, resultSet);
        if (cmdResult == true) {
          Hashtable resultTable = resultSet.getResultTable();
          Enumeration nodeKeys = resultTable.keys();
          while (nodeKeys.hasMoreElements()) {
            String node = (String) nodeKeys.nextElement();
            Result result = (Result) resultTable.get(node);
            // Any node whose command status is not 1 records error 4162 and status 2 for the whole
            // nodeList.
            if (result.getStatus() != 1) {
              String mesg = s_msgBundle.getMessage("4162", true, new String[] {ocrLocation});
              ErrorDescription errorDesc = new ErrorDescription(mesg);
              resultSet.setStatus(2);
              resultSet.addErrorDescription(errorDesc);
              resultSet.addResult(nodeList, 2);
              ReportUtil.printError(mesg + LSEP);
            } else {
              // Starts at zero bytes, so if the lookup below fails before assigning, no stale size
              // is compared.
              StorageSize totalSpace = new StorageSize(0.0, StorageUnit.BYTE);
              try {
                // Index 1 of the command's result info is cast to StorageInfo and its size is used
                // as the available space.
                stInfo = (StorageInfo) result.getResultInfoSet().get(1);
                totalSpace = stInfo.getSize();
                Trace.out("StorageInfoType.getTypeStr() = "
                    + stInfo.getTypeStr() + "StorageInfoType.getType() = "
                    + stInfo.getType());
                Trace.out("OCR size required=" + requiredOCRSize + " available="
                    + totalSpace);
                if (totalSpace.compareTo(requiredOCRSize) >= 0) {
                  String mesg = s_msgBundle.getMessage("4161", false, new String[] {ocrLocation});
                  ReportUtil.sureprintln(mesg);
                }
                else {
                  // Unlike the ASM branch, which formats both sizes with toString, this message
                  // shows both sizes as byte counts in double form.
                  String mesg = s_msgBundle.getMessage("4164", true, new String[] {ocrLocation,
                     Double.toString(requiredOCRSize.sizeIn(StorageUnit.BYTE)),
                     Double.toString(totalSpace.sizeIn(StorageUnit.BYTE))});
                  ErrorDescription errorDesc = new ErrorDescription(mesg);
                  resultSet.setStatus(3);
                  resultSet.addErrorDescription(errorDesc);
                  resultSet.addResult(nodeList, 3);
                  ReportUtil.printError(mesg + LSEP);
                }
              } catch (NoSuchElementException e) {
                Trace.out(e.getMessage());
                String mesg = s_msgBundle.getMessage("4165", true, new String[] {ocrLocation});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.setStatus(2);
                resultSet.addErrorDescription(errorDesc);
                resultSet.addResult(nodeList, 2);
                ReportUtil.printError(mesg + LSEP);
              } catch (NumberFormatException e) {
                Trace.out(e.getMessage());
                String mesg = s_msgBundle.getMessage("4165", true, new String[] {ocrLocation});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.setStatus(2);
                resultSet.addErrorDescription(errorDesc);
                resultSet.addResult(nodeList, 2);
                ReportUtil.printError(mesg + LSEP);
              }
            }
          }
        }
      }
    }
  }

  /*
   * Perform shared check only if OCR location is not ASM diskgroup
   *
   */
  private void performOCRSharednessCheck(String[] nodeList, OCRInfo ocrInfo, ResultSet resultSet) {
    // Handle multiple OCR devices.
    String[] ocrLocations = ocrInfo.getPaths();
    // Returns with no results when there are no paths or the first path is an ASM path; the whole
    // list is then treated as ASM without checking the other entries.
    if (ocrLocations == null || ocrLocations.length<=0 || VerificationUtil.isASMPath(ocrLocations[0])) {
      return;
    }
    for (String ocrLocation : ocrLocations) {
      ReportUtil
	  .sureprintln(LSEP + s_msgBundle.getMessage("4166", false, new String[] { ocrLocation })
	      + LSEP);
      VerifyStorage checkPathSt = new VerifyStorage();
      try {
	// Sharedness is tested across all given nodes for the RAC_OCR_VDISK file type. Shared gives
	// status 1 for every node; not shared gives message 4168 and status 3 for every node.
	if (checkPathSt.isShared(ocrLocation, nodeList,
	    OracleFileType.RAC_OCR_VDISK)) {
	  String mesg = s_msgBundle.getMessage("4167", false, new String[] {ocrLocation});
	  ReportUtil.sureprintln(mesg + LSEP);
	  resultSet.addResult(nodeList, 1);
	} else {
	  String mesg = s_msgBundle.getMessage("4168", true, new String[] {ocrLocation});
	  ErrorDescription errorDesc = new ErrorDescription(mesg);
	  resultSet.addErrorDescription(errorDesc);
	  resultSet.addResult(nodeList, 3);
	  ReportUtil.printError(mesg + LSEP);
	}
      } catch (StorageException e) {
        Trace.out(e);
        String mesg = s_msgBundle.getMessage("4172", true, new String[] {ocrLocation}) + LSEP + e.getMessage();
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList, 2);
        ReportUtil.printError(mesg + LSEP);
	return;
      }
      catch (MultiNodeException e) {
        Trace.out(e);
        String mesg = s_msgBundle.getMessage("4172", true, new String[] {ocrLocation}) + LSEP + e.getMessage();
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList, 2);
        ReportUtil.printError(mesg + LSEP);
	return;
      }
    }
  }

  /**
   * Checks the attributes of the OCR configuration file and, when the OCR
   * is not on ASM, of the OCR locations; otherwise checks that the disk
   * groups holding the OCR are available on the nodes.
   */
  private void performOCRConfigurationChecks(String[] validNodeArr, 
                                             String ocrConfigLocation,
                                             OCRInfo ocrInfo,
                                             ResultSet ocrConfigCheckResultSet, 
                                             Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT) 
  {
    // The list starts with the configuration file, then adds every OCR path unless the first path
    // is on ASM, so one getFileInfo call gathers all files from each node.
    List<String> fileList = new ArrayList();
    fileList.add(ocrConfigLocation);
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4173", false, new String[] { ocrConfigLocation }));
    // Fill the rest of the list..
    String[] ocrLocations = ocrInfo.getPaths();
    if (VerificationUtil.isASMPath(ocrLocations[0])) {
       // do nothing to fileList
    }
    else {
      fileList.addAll(Arrays.asList(ocrLocations));
    }
    // Build a mapping of node to file info for easier processing
    GlobalExecution globalExec = new GlobalExecution();

    ResultSet fileInfoResultSet = new ResultSet();
    // The returned boolean gates all the attribute checks; the per-node results are uploaded
    // whether or not it is true.
    boolean fileInfoResult = globalExec.getFileInfo(validNodeArr, fileList,
        fileInfoResultSet);
    Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo = new Hashtable<String, Hashtable<String, FileInfo>>();
    ocrConfigCheckResultSet.uploadResultSet(fileInfoResultSet);
    Trace.out("After calling globalExec.getFileInfo() ... ");
    if (fileInfoResult) {
      // Process the results
      Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
      for (String node : validNodeArr) {
        Result result = (Result)fileInforResultTable.get(node);
        // Only status-1 nodes get an entry, and element 0 must be a table from file path to
        // FileInfo. Nodes left out are reported with message 4160 by checkFileAttributes.
        if (result != null && result.getStatus() == 1) { 
          Hashtable<String, FileInfo> nodeFileList = (Hashtable<String, FileInfo>) result
              .getResultInfoSet().elementAt(0);
          nodeFileInfo.put(node, nodeFileList); 
        }
      }
      
      //Check OCR LOC file
      Trace.out("Checking ocr.loc attributes");
      // The configuration file is checked against the default OCR loc owner and permissions and
      // the inventory group; a null or empty reference value skips that attribute.
      Hashtable<String,List<String>> failedOcrLocNodes = checkFileAttributes(validNodeArr, 
                                                                             ocrConfigLocation,
                                                                             nodeFileInfo,
                                                                             VDMUtil.getDefaultOcrLocOwner(),
                                                                             VerificationUtil.getOraInventoryGroup(),
                                                                             VDMUtil.getDefaultOcrLocPermissions(),
                                                                             ocrConfigCheckResultSet);
      // For each failing node, its messages are printed joined by ";". Example: an owner and a
      // permission mismatch on n1 print "\tn1:" followed by the 5005 message, ";" and the 5009
      // message. The node is then set to status 3, with each message added as an error.
      if (failedOcrLocNodes.keySet().size() != 0) {
         String mesg = s_msgBundle.getMessage("4175", true, new String[] { ocrConfigLocation});
         ReportUtil.printError(mesg);
         ReportUtil.printErrorNodes(failedOcrLocNodes.keySet().toArray(new String[0]));
         for (String node : failedOcrLocNodes.keySet()) {
             List<String> failedNodeErrors = failedOcrLocNodes.get(node);
             ReportUtil.sureprintln(LSEP+"\t"+node+":"+VerificationUtil.strCollection2String(failedNodeErrors,";"));
             ocrConfigCheckResultSet.addResult(node, 3);
             for (String error : failedNodeErrors) {
               ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));
             }
          }
      }
      else {
         String mesg = s_msgBundle.getMessage("4174", false, new String[] {ocrConfigLocation});
         ReportUtil.sureprintln(LSEP+mesg+LSEP);
      }
      
      //Check for OCR Location
      if (!VerificationUtil.isASMPath(ocrLocations[0])) {
        // OCR Location is not a ASM disk group
        for (String ocrLocation : ocrLocations) {
          ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4176", false, new String[] { ocrLocation }));
          Hashtable<String,List<String>> failedOcrNodes = checkFileAttributes(validNodeArr, 
                                                                              ocrLocation,
                                                                              nodeFileInfo,
                                                                              VDMUtil.getDefaultOcrOwner(),
                                                                              VerificationUtil.getOraInventoryGroup(),
                                                                              VDMUtil.getDefaultOcrPermissions(),
                                                                              ocrConfigCheckResultSet);
          if (failedOcrNodes.keySet().size() != 0) {
            String mesg = s_msgBundle.getMessage("4178", true, new String[] { ocrLocation});
            ReportUtil.printError(mesg);
            ReportUtil.printErrorNodes(failedOcrNodes.keySet().toArray(new String[0]));
            for (String node : failedOcrNodes.keySet()) {
               List<String> failedNodeErrors = failedOcrNodes.get(node);
               ReportUtil.sureprintln(LSEP+"\t"+node+":"+VerificationUtil.strCollection2String(failedNodeErrors,";"));
               ocrConfigCheckResultSet.addResult(node, 3);
               for (String error : failedNodeErrors) {
                 ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));
               }
            }
          }
          else { 
            String mesg = s_msgBundle.getMessage("4177", false, new String[] {ocrLocation});
            ReportUtil.sureprintln(LSEP+mesg+LSEP);
          }
        }
      } // if (!isASMPath(ocrLocations[0]))
      else {
        // For ASM, every node in m_nodeList is listed under message 4195 when its disk-group list
        // is missing, empty or has no match for the path. This list is only printed; no status is
        // recorded. A node outside validNodeArr may have no list and so be listed here.
        for (String ocrLocation : ocrLocations) {
          Vector<String> dgUnavailNodes = new Vector();
          for (String node: m_nodeList) {
            List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
            if (dgl != null && dgl.size() >= 1) {
              boolean founddg = false;
              for (ASMDiskGroup diskGroup : dgl) {
                 if (ocrLocation.equalsIgnoreCase("+"+diskGroup.getName())) {
                     founddg = true;
                  }
              }
              if (founddg == false) {
                dgUnavailNodes.add(node);
              }
            }
            else {
              dgUnavailNodes.add(node);
            }
          }
          if (dgUnavailNodes.size() > 0) {
            ReportUtil.printError(LSEP + s_msgBundle.getMessage("4195", true, new String[] { ocrLocation}) + LSEP);
            ReportUtil.printErrorNodes(dgUnavailNodes);
          }
          else {
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4196", false, new String[] { ocrLocation}) + LSEP);         
          }
        }
      } // else ...
    } // if (fileInfoResult) {
    else {
      ReportUtil.printError(s_msgBundle.getMessage("4160", false));
      ocrConfigCheckResultSet.addResult(validNodeArr, 2);
      ErrorDescription errDesc = new ErrorDescription("4160",s_msgBundle);
      ocrConfigCheckResultSet.addErrorDescription(errDesc);
      return;
    }
  }
  
  /**
   * Returns a table from node to its error messages, holding only failing nodes, so an empty table
   * means every node passed. Attribute failures also add status 3 and per-node errors to
   * resultSet; a node with no file information appears only in the returned table, with message
   * 4160.
   */
  private Hashtable<String,List<String>> checkFileAttributes(String[] validNodeArr, String ocrLocation, 
      Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfoTable, String refOwner,
      String refGroup, String refPermissions, ResultSet resultSet)
  {
    // The structure for the hashtable is
    // <nodeName,List<String>> where the string is the error message
    Hashtable<String, List<String>> failedNodes = new Hashtable<String, List<String>>();
    List<String> nodeErrors = null;

    for (String node : validNodeArr) {
      // A fresh list for each node keeps one node's messages out of another's entry.
      nodeErrors = new ArrayList();
      Hashtable<String, FileInfo> nodeFileList = nodeFileInfoTable.get(node);
      if (nodeFileList != null) {
        boolean nodeFailed = false;
        // The lookup key must match the path exactly as it was placed in the file list passed to
        // getFileInfo.
        FileInfo nodeFileInfo = nodeFileList.get(ocrLocation);
        
        if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus())) {
          resultSet.addResult(node, 3);
          ErrorDescription error = new ErrorDescription(nodeFileInfo.getErrorString());
          resultSet.addErrorDescription(node, error);
          nodeErrors.add(nodeFileInfo.getErrorString());
          failedNodes.put(node, nodeErrors);
          nodeFailed = true;
        }
        else {
          // Owner, group and permissions are checked independently and ignoring case, so one node
          // can gather up to three messages. Example: a wrong owner and wrong permissions yield
          // messages 5005 and 5009.
          if ((refOwner != null) && (refOwner.length() > 0) && 
              (!nodeFileInfo.getFileOwner().equalsIgnoreCase(refOwner))) {
            resultSet.addResult(node, 3);
            String errorMessage = s_msgBundle.getMessage("5005", false, new String[] {nodeFileInfo.getFileName(), refOwner, nodeFileInfo.getFileOwner()});
            ErrorDescription error = new ErrorDescription(errorMessage);
            resultSet.addErrorDescription(node, error);
            nodeErrors.add(errorMessage);
            nodeFailed = true;
          }
          if ((refGroup != null) && (refGroup.length() > 0) && 
              (!nodeFileInfo.getFileGroup().equalsIgnoreCase(refGroup))) {
            resultSet.addResult(node, 3);
            String errorMessage = s_msgBundle.getMessage("5007", false, new String[] {nodeFileInfo.getFileName(), refGroup, nodeFileInfo.getFileGroup()});
            ErrorDescription error = new ErrorDescription(errorMessage);            
            resultSet.addErrorDescription(node, error);
            nodeErrors.add(errorMessage);
            nodeFailed = true;
          }
          if ((refPermissions != null) && (refPermissions.length() > 0) && 
              (!nodeFileInfo.getFilePermissions().equalsIgnoreCase(refPermissions))) {
            resultSet.addResult(node, 3);
            String errorMessage = s_msgBundle.getMessage("5009", false, new String[] {nodeFileInfo.getFileName(), refPermissions, nodeFileInfo.getFilePermissions()});
            ErrorDescription error = new ErrorDescription(errorMessage);            
            resultSet.addErrorDescription(node, error);
            nodeErrors.add(errorMessage);
            nodeFailed = true;
          }
          // The node is added once, after all three checks, with all of its messages.
          if (nodeFailed) {
            failedNodes.put(node, nodeErrors);
          }
        }
      }
      else {
        // No file info was obtained from this node
        String error = s_msgBundle.getMessage("4160", false);
        nodeErrors.add(error);
        failedNodes.put(node, nodeErrors);
      }
    }
    return failedNodes;
  }
 
  /**
   * 
   * ocrcheck based checks
   */
  private void performOcrcheckBasedChecks(String [] nodeList, ResultSet ocrCheckResultSet) {
    // Each table maps a reported value to the Vector of nodes that reported it, so its size is the
    // number of distinct values. Example: version "2" on a and b, and "3" on c, gives a size of 2
    // and a mismatch.
    GlobalExecution globalExec = new GlobalExecution();
    Hashtable versionTable = new Hashtable();
    Hashtable idTable = new Hashtable();
    Hashtable totalSpaceTable = new Hashtable();
    Hashtable integrityTable = new Hashtable();
    Hashtable deviceTable = new Hashtable();
    Vector failNodeVect = new Vector();
    Vector succNodeVect = new Vector();

    // checkOCRIntegrity fills ocrCheckResultSet with one result per node, and that set is uploaded
    // into m_resultSet before it is analysed.
    boolean ocrCheckResult = globalExec.checkOCRIntegrity(nodeList, ocrCheckResultSet);
    Trace.out("\n>>>> TaskOCRIntegrity:: Upload ocrCheckResultSet >>>>\n");
    m_resultSet.uploadResultSet(ocrCheckResultSet);
    
    Trace.out("TaskOCRIntegrity: After calling checkOCRIntegrity() ... ");
    // The analysis runs only if the call succeeded and at least one node succeeded; otherwise the
    // else branch marks every node with status 2, error 4043 and a per-node 7597 error.
    if (ocrCheckResult && ocrCheckResultSet.anySuccess()) {
      Hashtable resultTable = ocrCheckResultSet.getResultTable();
      Enumeration keyEnum = resultTable.keys();
      succNodeVect.clear();
      failNodeVect.clear();
      while (keyEnum.hasMoreElements()) {
        String node = (String) keyEnum.nextElement();
        Result result = (Result) resultTable.get(node);
        String val = null;
        Vector<String> devStat = null;
        if (result.getStatus() == 1) {
          Trace.out("Checking 'ocrcheck'output for node: '" + node + "'");
          succNodeVect.add(node);
          // The first result info element is a table from key to value; the DeviceStatus value is
          // a Vector of strings, and every other value is a String.
          Hashtable rt = (Hashtable) result.getResultInfoSet().firstElement();
          Enumeration rtKeys = rt.keys();
          while (rtKeys.hasMoreElements()) {
            String key = (String) rtKeys.nextElement();
            if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_DEVICESTATUS)) {
              devStat = (Vector) rt.get(key);
              Trace.out("\t" + key + "==>" + VerificationUtil.strVect2List(devStat));
            } else {
              val = (String) rt.get(key);
              Trace.out("\t" + key + "==>" + val);
            }
            if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_VERSION)) {
              VerificationUtil.updateResultMap(versionTable, val, node);
            } else if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_TOTAL_SPACE)) {
              VerificationUtil.updateResultMap(totalSpaceTable, val, node);
            } else if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_ID)) {
              VerificationUtil.updateResultMap(idTable, val, node);
            } else if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_INTEGRITY)) {
              VerificationUtil.updateResultMap(integrityTable, val, node);
            } 
            // 'DeviceStatus' is an array
            else if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_DEVICESTATUS) && devStat.size() > 0) {
              for (int i = 0; i < devStat.size(); i++) {
                VerificationUtil.updateResultMap(deviceTable, devStat
                    .elementAt(i), node);
              }
            }
          }
        } else {
          failNodeVect.add(node);
          Trace.out("OCR details couldn't be obtained from node: '" + node
              + "'");
        }
      }
      if (failNodeVect.size() == 0) {
        Trace.out("'ocrcheck' successfully run on all the nodes");
      } else {
        Trace.out("Failure in running 'ocrcheck' on the nodes: "
            + VerificationUtil.strVect2List(failNodeVect));
        // Nodes whose ocrcheck failed get status 2 and a per-node 7597 error; the value checks
        // below use only the succeeding nodes' values.
        ReportUtil.printError(s_msgBundle.getMessage("4044", false));
        ReportUtil.sureprintNodelist(failNodeVect);
        String[] invalidNodeArr = (String[]) failNodeVect.toArray(new String[failNodeVect.size()]);
        if (invalidNodeArr != null && invalidNodeArr.length != 0) {
          m_resultSet.addResult(invalidNodeArr, 2);
          for (int i = 0; i < invalidNodeArr.length; i++) {
            String node = invalidNodeArr[i];
            ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7597", 
                  true, new String[] {node})
                                                            , s_msgBundle, "7597");
            m_resultSet.addErrorDescription(node, errDesc);
          }
        }
        if (succNodeVect.size() == 0) {
          m_resultSet.addResult(nodeList, 2);
          return;
        } else {
          ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
          ReportUtil.sureprintNodelist(succNodeVect);
        }
      }
      Trace.out("Result of OCR Integrity check for nodes: "
          + VerificationUtil.strVect2List(succNodeVect) + " >>>>>>");

      // check for Device Status
      if (deviceTable.size() != 0) {
        ReportUtil.printWarning(s_msgBundle.getMessage("4213", false));
        keyEnum = deviceTable.keys();
        while (keyEnum.hasMoreElements()) {
          String devMsg = (String) keyEnum.nextElement();
          ReportUtil.sureprintln(devMsg);
        }
      }

      Trace.out("idTable.size() = " + idTable.size());
      // Exactly one distinct ID passes. More than one fails with 4046, lists each ID with its
      // nodes, and stops. With no ID at all, this check adds nothing and moves on to the version
      // check.
      if (idTable.size() == 1) {
        Trace.out("Same ID ('" + idTable.keys().nextElement()
            + "') obtained from all the nodes");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4204", false));
      } else if (idTable.size() != 0) {
        ReportUtil.printError(s_msgBundle.getMessage("4046", true) + LSEP);
        ErrorDescription errDesc = new ErrorDescription("4046", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);
        keyEnum = idTable.keys();
        while (keyEnum.hasMoreElements()) {
          String key = (String) keyEnum.nextElement();
          String nodeListStr = VerificationUtil
              .strVect2List((Vector) idTable.get(key));
          ReportUtil.sureprintln(s_msgBundle.getMessage("4047", false, new String[] {key, nodeListStr}));
        }
        m_resultSet.addResult(nodeList, 2);
        return;
      }
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4201", false));
      // The agreed version must equal the default OCR version from VDMUtil, ignoring case; a
      // single wrong value fails all nodes with error 4048.
      String correctVersion = VDMUtil.getDefaultOCRVersion();
      if (versionTable.size() == 1) {
        String versionFound = (String) versionTable.keys().nextElement();
        Trace.out("Same Version ('" + versionFound + "') obtained from for "
            + "all the nodes");

        if (!versionFound.equalsIgnoreCase(correctVersion)) {
          String errMsg = s_msgBundle.getMessage("4048", true, new String[] {versionFound, correctVersion});
          Trace.out("Incorrect Version of OCR found for all"
              + " the nodes (versionFound=" + versionFound + " ; correctVersion="
              + correctVersion);
          ReportUtil.printError(errMsg);
          m_resultSet.addResult(nodeList, 2); 
          ErrorDescription errDesc = new ErrorDescription(errMsg, s_msgBundle, "4048");
          m_resultSet.addErrorDescription(errDesc);
          return;
        } else {
          Trace.out("Correct Version of OCR ('" + versionFound
              + "') found for all the nodes");
          ReportUtil.sureprintln(s_msgBundle.getMessage("4202", false, new String[] 
                                                        {versionFound}));
        }

        // check totalSpace
        if (totalSpaceTable.size() == 1) {
          String totalSpaceFound = (String) totalSpaceTable.keys()
              .nextElement();
          Trace.out("Same total space ('" + totalSpaceFound
              + "') obtained from for all the nodes");
          ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4205", false));
        } else {
          ReportUtil.printError(s_msgBundle.getMessage("4052", true) + LSEP);
          keyEnum = totalSpaceTable.keys();
          while (keyEnum.hasMoreElements()) {
            String key = (String) keyEnum.nextElement();
            String nodeListStr = VerificationUtil
                .strVect2List((Vector) totalSpaceTable.get(key));
            ReportUtil.sureprintln(s_msgBundle.getMessage("4053", false, new String[] {key, nodeListStr}));
          }
          m_resultSet.addResult(nodeList, 2);
          return;
        }

        // check integrity
        if (integrityTable.size() == 1) {
          String key = (String) integrityTable.keys().nextElement();
          boolean validIntegrity = key.equalsIgnoreCase(TaskOCRIntegrity.OCR_INTEGRITY_TRUE) ? true
              : false;
          if (!validIntegrity) {
            ReportUtil.printError(s_msgBundle.getMessage("4055", true) + LSEP);
            ErrorDescription errDesc = new ErrorDescription("4055", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(nodeList, 2);
            return;
          } else {
            ReportUtil.sureprintln(s_msgBundle.getMessage("4206", false));
          }

        } else {
          ReportUtil.printError(s_msgBundle.getMessage("4056", true));
          ErrorDescription errDesc = new ErrorDescription("4056", s_msgBundle);
          m_resultSet.addErrorDescription(errDesc);
          keyEnum = integrityTable.keys();
          while (keyEnum.hasMoreElements()) {
            String key = (String) keyEnum.nextElement();
            Vector keyVal = (Vector) integrityTable.get(key);
            String nodeListStr = VerificationUtil.strVect2List(keyVal);
            if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_INTEGRITY_TRUE)) {
              ReportUtil.sureprintln(s_msgBundle.getMessage("4057", false, new String[] {nodeListStr}));
            } else if (key.equalsIgnoreCase(TaskOCRIntegrity.OCR_INTEGRITY_FALSE)) {
              ReportUtil.sureprintln(s_msgBundle.getMessage("4058", false, new String[] {nodeListStr}));
            }
          }
          m_resultSet.addResult(nodeList, 2);
          return;
        }
      } // versionTable.size() == 1
      else {
        // Reached when versions differ or none was reported; each value is listed with message
        // 4050 if it equals the default, otherwise with 4051, and every node gets status 2.
        ReportUtil.printError(s_msgBundle.getMessage("4049", true) + LSEP);
        ErrorDescription errDesc = new ErrorDescription("4049", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);
        keyEnum = versionTable.keys();
        while (keyEnum.hasMoreElements()) {
          String key = (String) keyEnum.nextElement();
          String nodeListStr = VerificationUtil
              .strVect2List((Vector) versionTable.get(key));
          if (key.equalsIgnoreCase(correctVersion)) {
            ReportUtil.sureprintln(s_msgBundle.getMessage("4050", false, new String[] 
                                                                        {key, nodeListStr}));
          } else {
            ReportUtil.sureprintln(s_msgBundle.getMessage("4051", false, new String[] 
                                                                        {key, nodeListStr}));
          }
        }
        m_resultSet.addResult(nodeList, 2);
        return;
      }

    } else {
      ReportUtil.printError(s_msgBundle.getMessage("4043", false) + LSEP);
      m_resultSet.addResult(nodeList, 2);
      ErrorDescription errDesc = new ErrorDescription("4043", s_msgBundle);
      m_resultSet.addErrorDescription(errDesc);
      for (int i = 0; i < nodeList.length; i++) {
        String node = nodeList[i];
        errDesc = new ErrorDescription(s_msgBundle.getMessage("7597", true, new String[] {node})
                                       , s_msgBundle, "7597");
        m_resultSet.addErrorDescription(node, errDesc);
      }
      return;
    }
  }

  /**
   * Get the default element name, used during reporting.
   */
  @Override
  public String getDefaultElementName() {
    // Reporting text taken from message 4424 of the shared message bundle.
    return s_msgBundle.getMessage("4424", false);
  }

  /**
   * Get the default description, used during reporting.
   */
  @Override
  public String getDefaultDescription() {
    // Reporting text taken from message 4475 of the shared message bundle.
    return s_msgBundle.getMessage("4475", false);
  }

  /**
   * Return value of the object.
   */
  @Override
  public String toString() {
    // Shows only the node list; results and task settings are not included.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }

}
