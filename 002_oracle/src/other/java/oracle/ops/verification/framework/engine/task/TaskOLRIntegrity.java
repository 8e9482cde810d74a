/*
 * Verifies the Oracle Local Registry setup on the requested nodes in two phases, and does so only
 * on Unix systems. It first resolves the HA or CRS home, which also yields the valid nodes, and
 * checks the owner, group and permissions of the registry location file on those nodes. It then
 * runs ocrcheck -config -local on each node separately to find that node's registry file and
 * checks the same attributes on it. Findings are gathered in a separate ResultSet and uploaded
 * into m_resultSet, and performTask returns m_resultSet.allSuccess(). m_homeType selects which
 * home is resolved, so setHomeType must be called before performTask.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOLRIntegrity extends Task
{    
  /**
   * FileInfo status value meaning the file lookup itself failed on a node; when it matches, the
   * FileInfo error string is reported and no attribute comparisons are made.
   */
  private static final String FILE_STATUS_FAILED = "1";
  /**
   * Passed to getHAorCRSHome to choose which home is resolved; it stays "BOTH" unless setHomeType
   * replaces it before performTask.
   */
  public String m_homeType = new String("BOTH");
  
  public TaskOLRIntegrity(String[] nodeList)
  {
        // Delegates with no multi-task handler and actionOnCompletion 1, the same value the
        // two-argument constructor uses.
        this(nodeList, null, 1);
  }

  public TaskOLRIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
        this(nodeList, multiTaskHandler, 1);
  }

  public TaskOLRIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
        super(nodeList, multiTaskHandler, actionOnCompletion);
  }
  
  public void setHomeType(String homeType)
  {
      m_homeType = homeType;
  }
  
  /**
   * Prints the header, runs all checks and returns whether every result in m_resultSet succeeded;
   * on success, warning 4198 is printed before pass message 4110.
   */
  public boolean performTask()
  {
        Trace.out("Performing OLR Integrity verification task... ");
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4109", false));
        performOLRIntegrityChecks();
        if (m_resultSet.allSuccess())
        {
            ReportUtil.printWarning(s_msgBundle.getMessage("4198", false));
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4110", false));
            return(true);
        }
        else
        {
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4111", false));
            return(false);        
        }
  }
       
  /**
   * getHAorCRSHome receives an empty list and a fresh ResultSet as outputs: the list is afterwards
   * read as the valid nodes, and the ResultSet is later extended and uploaded.
   */
  void performOLRIntegrityChecks()
  {
      String olrHome = null;
      ResultSet olrConfigRS = new ResultSet();
      List<String> nodeList = new ArrayList<String>();
      String[] validNodeArr = null;
      
      olrHome = VerificationUtil.getHAorCRSHome(m_nodeList, m_homeType, nodeList, olrConfigRS);
      
      if(olrHome == null)
      {
          Trace.out(5, "Could not determine OLR home...");
          // Without a home nothing can be checked, so every requested node gets status 2 and the
          // method returns before any file checks.
          m_resultSet.addResult(m_nodeList, 2);
          return;
      }
      else
      {
          Trace.out(5, "OLR home is: '" + olrHome + "'");
      }
      
      // convert the valid node list to an array
      validNodeArr = nodeList.toArray(new String[nodeList.size()]);
      
      // The platform test comes after home resolution, so on a non-Unix system olrConfigRS is
      // never uploaded and the results of the home lookup are not merged into m_resultSet.
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      if(!nativeSystem.isUnixSystem()){
          // the OLR checks are only performed on Unix systems
          return;
      }
            
      // check the OLR configuration on the valid nodes
      performOLRConfigurationChecks(validNodeArr, olrConfigRS, olrHome);
      // Merging here makes the configuration findings count in the allSuccess test in performTask.
      m_resultSet.uploadResultSet(olrConfigRS);
  }
 
  /**
   * Phase one checks the location file across all nodes at once, and a failure to gather its info
   * ends the method before phase two. Phase two handles one node at a time, because each node
   * reports its own registry file path. Nodes failing either phase are printed and given status 3
   * with one ErrorDescription per collected message.
   */
  private void performOLRConfigurationChecks(String[] nodeList, ResultSet resultSet, String haHome)
  {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4182", false));
      NativeSystem nativeSys = new SystemFactory().CreateSystem();
      // The location file path is resolved once for "localnode" with a default Version, and that
      // same path is then checked on every node.
      String olrLocFileName = nativeSys.getOLRConfigLocation("localnode", new Version());
         
      List<String> fileList = new ArrayList<String>();
      fileList.add(olrLocFileName);
      Trace.out(5, "olrLocFileName: '" + olrLocFileName + "'");

      GlobalExecution globalExec = new GlobalExecution();
      ResultSet olrLocFileInfoResultSet = new ResultSet();
      // A single remote call gathers the location file info for all nodes; false means the
      // gathering itself failed, not that an attribute differs.
      boolean fileInfoResult = globalExec.getFileInfo(nodeList, fileList, olrLocFileInfoResultSet);
      Trace.out("After calling globalExec.getFileInfo() ... ");

      if(!fileInfoResult)
      {
          // Every node gets status 2 and error 4160, and the registry file phase is skipped
          // entirely.
          olrLocFileInfoResultSet.addResult(nodeList, 2);
          ErrorDescription errDesc = new ErrorDescription("4160", s_msgBundle);
          olrLocFileInfoResultSet.addErrorDescription(errDesc);
          resultSet.uploadResultSet(olrLocFileInfoResultSet);
          ReportUtil.printError(s_msgBundle.getMessage("4160", false) + LSEP);
          return;
      }

      Trace.out("Checking olr.loc attributes");
      // The expected owner and permissions are VDMUtil defaults and the expected group is the
      // inventory group; checkFileAttributes also marks mismatching nodes inside
      // olrLocFileInfoResultSet, so that set must be uploaded after the call, as on the next line.
      Hashtable<String, List<String>> failedOlrLocNodes = checkFileAttributes(nodeList, olrLocFileName, olrLocFileInfoResultSet, VDMUtil.getDefaultOlrLocOwner(), VerificationUtil.getOraInventoryGroup(), VDMUtil.getDefaultOlrLocPermissions());
      resultSet.uploadResultSet(olrLocFileInfoResultSet);
      
      // A non-empty map means at least one node failed an attribute check or reported no file
      // info.
      if(failedOlrLocNodes.keySet().size() != 0)
      {
          String mesg = s_msgBundle.getMessage("4184", true);
          ReportUtil.printError(LSEP + mesg + LSEP);
          ReportUtil.printErrorNodes(failedOlrLocNodes.keySet().toArray(new String[0]));
          for(String node:failedOlrLocNodes.keySet())
          {
              List<String> failedNodeErrors = failedOlrLocNodes.get(node);
              ReportUtil.sureprintln(LSEP + "\t" + node + ":" + VerificationUtil.strList2List(failedNodeErrors));
              resultSet.addResult(node, 3);
              for(String error:failedNodeErrors)
              {
                  resultSet.addErrorDescription(node, new ErrorDescription(error));
              }
          }
      }
      else
      {
          String mesg = s_msgBundle.getMessage("4183", false);
          ReportUtil.sureprintln(LSEP + mesg + LSEP);
      }
      
      // Phase two: failures for each node's own registry file are collected in failedOlrNodes and
      // reported together after the loop.
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4185", false));
      Hashtable<String, List<String>> failedOlrNodes = new Hashtable<String, List<String>>();
      for(String node : nodeList)
      {
          String olrFileName = null;

          // run ocrcheck -config -local to find the OLR file location
          String cmdSpec = haHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "ocrcheck -config -local";
          
          if (Trace.isTraceEnabled())
          {
              Trace.out("Command Syntax: " + cmdSpec);
          }
          
          ResultSet olrCheckResultSet = new ResultSet();
          Hashtable olrCheckOutput = globalExec.runExeWithOutput(new String[]{node}, cmdSpec, olrCheckResultSet);
          String output = (String) olrCheckOutput.get(node);
          // The raw output carries both the command's text and its exit status; only an exit
          // status of exactly "0" lets the path be parsed.
          String errText = VerificationUtil.fetchVerificationValue(output);
          String exitStat = VerificationUtil.fetchVerificationResult(output);
          
          if (exitStat != null && exitStat.contentEquals("0"))
          {
              // The path is taken from the second output line, as the text between the first and
              // second colon, trimmed; for a line "Local registry file: /a/b.olr" this yields
              // "/a/b.olr".
              String[] olrConfigCheckLocalOutput = VerificationUtil.string2strArr(output, VerificationUtil.LINE_SEPARATOR);
              
              if(olrConfigCheckLocalOutput.length > 1)
              {
                  // indexOf > 0 requires a colon that is not the first character of the line.
                  if(olrConfigCheckLocalOutput[1].indexOf(":") > 0)
                  {
                      olrFileName = olrConfigCheckLocalOutput[1].split(":")[1].trim();
                  }
              }
          }
          
          // A null file name means a non-zero or missing exit status, fewer than two output lines,
          // or no usable colon. The node gets status 2 here and status 3 again in the report loop
          // below, and message 4127 is extended with the command and error text when that text is
          // non-empty.
          if(olrFileName == null)
          {
              ErrorDescription errDesc = new ErrorDescription("4127", s_msgBundle);
              resultSet.addResult(node, 2);
              if(errText != null && errText.length() != 0)
              {
                  errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdSpec + LSEP + errText);
              }
              failedOlrNodes.put(node, Arrays.asList(new String[]{errDesc.getErrorMessage()}));
              resultSet.addErrorDescription(errDesc);
              if (Trace.isTraceEnabled())
              {
                  Trace.out("Node: " + node);
                  Trace.out("Output: " + output);
                  Trace.out("errText: '" + errText + "' ");
                  Trace.out("exitStat: '" + exitStat + "'");
              }
          }
          else
          {
              //check the attributes of the olr file
              List<String> olrFileList = new ArrayList<String>();
              olrFileList.add(olrFileName);
              ResultSet olrFileInfoResultSet = new ResultSet();
              // File info is gathered for this node only, using the path that this node itself
              // reported.
              boolean olrFileInfoResult = globalExec.getFileInfo(new String[]{node}, olrFileList, olrFileInfoResultSet);
              Trace.out("After calling globalExec.getFileInfo() ... ");

              if(!olrFileInfoResult)
              {
                  // Same handling as a failed gathering in phase one, except that it applies only
                  // to this node and the loop continues with the next one.
                  String message = s_msgBundle.getMessage("4160", true) + LSEP;
                  failedOlrNodes.put(node, Arrays.asList(new String[]{message}));
                  resultSet.addResult(node, 2);
                  ErrorDescription errDesc = new ErrorDescription("4160", s_msgBundle);
                  resultSet.addErrorDescription(errDesc);
              }
              else
              {
                  Trace.out("Checking olr attributes");
                  String olrOwner = null;
                  // With HA configured, the expected owner is the owner of haHome/bin/oracle,
                  // looked up again for each node across the whole node list; otherwise it is the
                  // VDMUtil CRS default. A null owner disables the owner comparison in
                  // checkFileAttributes.
                  if(VerificationUtil.isHAConfigured())
                  {
                      olrOwner = getOracleUser(haHome, nodeList);
                  }
                  else
                  {
                      olrOwner = VDMUtil.getDefaultOlrOwnerCRS();
                  }
                  // Each call checks a single node, so putAll adds at most one key and never
                  // overwrites another node's entry.
                  failedOlrNodes.putAll(checkFileAttributes(new String[]{node}, olrFileName, olrFileInfoResultSet, olrOwner, VerificationUtil.getOraInventoryGroup(), VDMUtil.getDefaultOlrPermissions()));
              }
          }
      }
      
      // Reporting works the same way as in phase one but uses messages 4187 and 4186.
      if(failedOlrNodes.keySet().size() != 0)
      {
          String mesg = s_msgBundle.getMessage("4187", true);
          ReportUtil.printError(LSEP + mesg + LSEP);
          ReportUtil.printErrorNodes(failedOlrNodes.keySet().toArray(new String[0]));
          for(String node:failedOlrNodes.keySet())
          {
              List<String> failedNodeErrors = failedOlrNodes.get(node);
              ReportUtil.sureprintln(LSEP + "\t" + node + ":" + VerificationUtil.strList2List(failedNodeErrors));
              resultSet.addResult(node, 3);
              for(String error:failedNodeErrors)
              {
                  resultSet.addErrorDescription(node, new ErrorDescription(error));
              }
          }
      }
      else
      {
          String mesg = s_msgBundle.getMessage("4186", false);
          ReportUtil.sureprintln(LSEP + mesg + LSEP);
      }
  }

  /**
   * Checks the owner, group name and permissions of the given file in each
   * node's file info result against the passed in references.
   *
   * @param validNodeArr the nodes to check
   * @param fileName the file whose attributes are checked
   * @param fileInfoResultSet the file info results of the nodes
   * @param refOwner the expected owner
   * @param refGroup the expected group
   * @param refPermissions the expected permissions
   * @return the failed nodes mapped to their error messages
   */
 private Hashtable<String, List<String>> checkFileAttributes(String[] validNodeArr, String fileName, ResultSet fileInfoResultSet, String refOwner, String refGroup, String refPermissions)
 {
     // Only failing nodes become keys, so an empty map means every node passed.
     Hashtable<String, List<String>> failedNodes = new Hashtable<String, List<String>>();
     
     // get the file info result set from all nodes
     Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
     
     List<String> nodeErrors = null;
     for (String node : validNodeArr)
     {
         // A fresh list is created for each node so that messages never carry over between nodes.
         nodeErrors = new ArrayList<String>();
         
         // get the file list for current node
         Result result = (Result) fileInforResultTable.get(node);
         // Only a result with status 1 carries file info; any other node is recorded with message
         // 4160 in the returned map only, not in fileInfoResultSet.
         if ((result != null) && result.getStatus() == 1)
         {
             // The first result info element is a map from file path to FileInfo, and it is looked
             // up below with the exact path that was requested.
             Hashtable<String, FileInfo> nodeFileList = (Hashtable) result.getResultInfoSet().elementAt(0);
        
             boolean nodeFailed = false;
        
             FileInfo nodeFileInfo = nodeFileList.get(fileName);
             
             // compare the file attributes and fail if there are any errors
             if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
             {
                 fileInfoResultSet.addResult(node, 3);
                 ErrorDescription error = new ErrorDescription(nodeFileInfo.getErrorString());
                 fileInfoResultSet.addErrorDescription(node, error);
                 nodeErrors.add(nodeFileInfo.getErrorString());
                 failedNodes.put(node, nodeErrors);
                 nodeFailed = true;
             }
             else
             {
                 // The three checks run independently and compare case-insensitively, so a node
                 // can collect up to three messages; a null or empty reference skips that check.
                 // For example, an owner of root with refOwner grid produces message 5005 with the
                 // file name, grid and root.
                 if (refOwner!=null && refOwner.length() > 0 && !nodeFileInfo.getFileOwner().equalsIgnoreCase(refOwner))
                 {
                     fileInfoResultSet.addResult(node, 3);
                     String errorMessage = s_msgBundle.getMessage("5005", false, new String[]{nodeFileInfo.getFileName(), refOwner, nodeFileInfo.getFileOwner()});
                     ErrorDescription error = new ErrorDescription(errorMessage);
                     fileInfoResultSet.addErrorDescription(node, error);
                     nodeErrors.add(errorMessage);
                     nodeFailed = true;
                 }
                           
                 if (refGroup!=null && refGroup.length() > 0 && !nodeFileInfo.getFileGroup().equalsIgnoreCase(refGroup)) 
                 {
                     fileInfoResultSet.addResult(node, 3); 
                     String errorMessage = s_msgBundle.getMessage("5007", false, new String[]{nodeFileInfo.getFileName(), refGroup, nodeFileInfo.getFileGroup()});
                     ErrorDescription error = new ErrorDescription(errorMessage);
                     fileInfoResultSet.addErrorDescription(node, error);
                     nodeErrors.add(errorMessage);
                     nodeFailed = true;
                 }
                 if (refPermissions!=null && refPermissions.length() > 0 && !nodeFileInfo.getFilePermissions().equalsIgnoreCase(refPermissions))
                 {
                     fileInfoResultSet.addResult(node, 3);
                     String errorMessage = s_msgBundle.getMessage("5009", false, new String[]{nodeFileInfo.getFileName(), refPermissions, nodeFileInfo.getFilePermissions()});
                     ErrorDescription error = new ErrorDescription(errorMessage);
                     fileInfoResultSet.addErrorDescription(node, error);
                     nodeErrors.add(errorMessage);
                     nodeFailed = true;
                 }
                 // The map entry is added only if at least one comparison failed.
                 if (nodeFailed)
                 {
                     failedNodes.put(node, nodeErrors);
                 }
             }
         }
         else
         {
             String error = s_msgBundle.getMessage("4160", false);
             nodeErrors.add(error);
             failedNodes.put(node, nodeErrors);
         }
     }
     
     return failedNodes;
 }

  /**
   * Returns the owner of haHome/bin/oracle from the first node, in list order, whose result has
   * status 1 and whose FileInfo is not marked failed. It returns null when the gathering fails or
   * when no node reports the file.
   */
  private String getOracleUser(String haHome, String[] nodeList)
  {
      String oracleBinary = haHome + File.separator + "bin" + File.separator + "oracle";
      GlobalExecution globalExec = new GlobalExecution();
      List<String> fileList = Arrays.asList(new String[]{oracleBinary});
      
      ResultSet resultSet = new ResultSet();
      
      boolean fileInfoResult = globalExec.getFileInfo(nodeList, fileList, resultSet);

      Trace.out("After calling globalExec.getFileInfo() ... ");

      if(!fileInfoResult)
          return null;

      // the owner of the oracle binary on the first node that reports it
      for (String node : nodeList)
      {
          // get the file list for current node
          Result result = (Result) resultSet.getResultTable().get(node);
  
          if((result != null) && result.getStatus() == 1)
          {
              Hashtable<String, FileInfo> nodeFileList = (Hashtable) result.getResultInfoSet().elementAt(0);
  
              boolean nodeFailed = false;
  
              FileInfo nodeFileInfo = nodeFileList.get(oracleBinary);
  
              if(!FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
                  return nodeFileInfo.getFileOwner();
          }
      }
      
      return null;
  }
  
  /**
   * Task name shown for this check, taken from message 4436.
   */
  public String getDefaultElementName()
  {
     return s_msgBundle.getMessage("4436", false);
  }
  
  
  /**
   * Task description, taken from message 4487.
   */
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4487", false);
  }
}
