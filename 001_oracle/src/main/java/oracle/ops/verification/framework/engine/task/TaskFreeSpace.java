/*
 * Checks, for one node and one mount point, that each location on the mount point has its required
 * free space, and that the mount point as a whole can hold the summed requirement. The constructor
 * adds up each location's normal and RIM requirements into running totals and makes the task
 * critical if any location is critical. adjustFreeSpace and setFreeSpace can change the normal
 * total before performTask runs. performTask may re-query the mount point's available size,
 * records per-location and mount-level outcomes in the inherited m_resultSet, and builds a report
 * table.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskFreeSpace extends Task
{
  /**
   * Locations that share this mount point, taken from it at construction; every check and display
   * iterates this list.
   */
  List<TaskContainerFreeSpace.Location> m_locations; 
  /**
   * The single node checked; getNodeList returns only this name, and it keys every result this
   * task records.
   */
  String m_nodeFreeSpc; 
  TaskContainerFreeSpace.MountPoint m_mountPoint; 
  /**
   * Sum of every location's normal required free space; adjustFreeSpace and setFreeSpace change
   * only this total, never the RIM one.
   */
  StorageSize m_reqdMntSize; 
  /**
   * Sum of every location's RIM-role requirement, used instead of the normal total when the node
   * has the RIM role in a big cluster.
   */
  StorageSize m_reqdMntSizeForRim;
  
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1056", false);
  
  protected TaskFreeSpace(String node, TaskContainerFreeSpace.MountPoint mountPoint)
  {
    if (Trace.isLevelEnabled(2)) {
      Trace.out("Entry");
    }
    m_locations = mountPoint.getLocations();
    


    m_nodeFreeSpc = node;
    m_mountPoint = mountPoint;
    


    // Both totals start at zero bytes and grow through add for each location; with no locations
    // they stay zero and severity stays IGNORABLE.
    m_reqdMntSize = new StorageSize(0.0D, StorageUnit.BYTE);
    m_reqdMntSizeForRim = new StorageSize(0.0D, StorageUnit.BYTE);
    
    boolean isLocaSeverityCritical = false;
    for (TaskContainerFreeSpace.Location loc : m_locations)
    {
      m_reqdMntSize.add(loc.getReqdFreeSpace());
      m_reqdMntSizeForRim.add(loc.getReqdRimFreeSpace());
      if (loc.getSeverity() == SeverityType.CRITICAL) {
        isLocaSeverityCritical = true;
      }
    }
    


    // One critical location makes the whole task critical, e.g. locations marked IGNORABLE and
    // CRITICAL give CRITICAL.
    setSeverity(isLocaSeverityCritical ? SeverityType.CRITICAL : SeverityType.IGNORABLE);
    


    Trace.out("\nOn Node (" + m_nodeFreeSpc + ") Mount Point is (" + mountPoint.getMountPoint() + ") with available free space (" + mountPoint.getAvailableSpace().toString() + ") and following locations.");
    








    for (TaskContainerFreeSpace.Location loc : m_locations) {
      Trace.out(loc.toString());
    }
    if (Trace.isLevelEnabled(2)) {
      Trace.out("Exit");
    }
  }
  
  public String[] getNodeList()
  {
    String[] nodeList = { m_nodeFreeSpc };
    return nodeList;
  }
  
  /**
   * Passes the multiplier to StorageSize.modify on the normal total only, so RIM nodes keep their
   * unscaled requirement.
   */
  public void adjustFreeSpace(double multiplier)
  {
    Trace.out(1, "m_reqdMntSize before: '" + m_reqdMntSize.toString() + "'");
    m_reqdMntSize.modify(multiplier);
    Trace.out(1, "m_reqdMntSize after: '" + m_reqdMntSize.toString() + "'");
  }
  
  /**
   * Stores the caller's object itself as the total, so later changes the caller makes to it also
   * change this task's requirement.
   */
  public void setFreeSpace(StorageSize newsize)
  {
    Trace.out(1, "m_reqdMntSize before: '" + m_reqdMntSize.toString() + "'");
    m_reqdMntSize = newsize;
    Trace.out(1, "m_reqdMntSize after: '" + m_reqdMntSize.toString() + "'");
  }
  
  public boolean performTask()
  {
    if (Trace.isLevelEnabled(2)) {
      Trace.out("Entry");
    }
    // On a rerun the stored available size may be stale, so it is queried again; an "UNKNOWN"
    // mount point has no path to query.
    if ((hasRunBefore()) && !m_mountPoint.getMountPoint().contentEquals("UNKNOWN"))
    {


      refreshAvailableSize(m_mountPoint.getMountPoint());
    }
    
    Trace.out("\n\n Performing Task for: " + toString());
    




    // The node manager decides whether RIM requirements apply. A factory or manager failure fails
    // the task with OPERATION_FAILED and returns early. NoSuchNodesException only means there are
    // no RIM nodes, so normal requirements stay in force.
    NodeManager nm = null;
    boolean bigCluster = false;
    List<String> rimNodeList = null;
    try
    {
      NodeManagerFactory nmf = NodeManagerFactory.getInstance();
      nm = nmf.getNodeManager();
      
      bigCluster = nm.isBigCluster();
      if (bigCluster) {
        rimNodeList = Arrays.asList(nm.getNodes(NodeRoleCapability.RIM));
      }
    } catch (NodeManagerFactoryException e) {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
    catch (NoSuchNodesException e) {
      rimNodeList = new ArrayList();
    } catch (NodeManagerException e) {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
    

    ReportTable table = new ReportTable(new String[] {ReportUtil.PATH, ReportUtil.NODENAME, ReportUtil.MNTPNT, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS });
    // One collection element per node. Each location overwrites its status (1 with PASSED, 2 with
    // OPERATION_FAILED, 3 with VERIFICATION_FAILED), so the last location's outcome stands unless
    // the mount-level check later sets 3.
    CollectionElement collectionElement = new CollectionElement(getElementName(), null, m_reqdMntSize, null, getDefaultDescription(), 5, true);
    
    m_resultSet.addCollectionElement(m_nodeFreeSpc, collectionElement);
    
    StorageSize reqFreeSpaceAtMountPoint = m_reqdMntSize;
    StorageSize availableFreeSpaceAtMntPoint = null;
    




    // rimNodeList is never null when bigCluster is true, because getNodes either returns a list or
    // throws NoSuchNodesException, which installs an empty list.
    if ((bigCluster) && (rimNodeList.contains(m_nodeFreeSpc))) {
      reqFreeSpaceAtMountPoint = m_reqdMntSizeForRim;
    }
    for (TaskContainerFreeSpace.Location loc : m_locations)
    {
      String nstatus;
      StorageSize reqFreeSpaceAtLoc = loc.getReqdFreeSpace();
      if ((bigCluster) && (rimNodeList.contains(m_nodeFreeSpc))) {
        reqFreeSpaceAtLoc = loc.getReqdRimFreeSpace();
      }
      // With an unknown mount point no size is compared; each location fails with message 13336
      // naming its path.
      if (m_mountPoint.getMountPoint().contentEquals("UNKNOWN"))
      {
        ErrorDescription errDesc = new ErrorDescription(s_gMsgBundle.getMessage("13336", true, new String[] { loc.getPath() }), s_gMsgBundle, "13336");
        
        m_resultSet.addResult(m_nodeFreeSpc, Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(errDesc);
        nstatus = ReportUtil.FAILED;
        collectionElement.setStatus(2);



      }
      else
      {
        // After the loop this holds the last location's available space, and it stays null when
        // the mount point is unknown, which skips the mount-level check.
        availableFreeSpaceAtMntPoint = loc.getAvailableFreeSpace();
        // The location passes when its available space compares at or above its requirement, with
        // the location's relax factor passed to compareTo.
        if (loc.getAvailableFreeSpace().compareTo(reqFreeSpaceAtLoc, loc.getRelaxFactor()) >= 0)
        {
          m_resultSet.addResult(m_nodeFreeSpc, Result.SUCCESSFUL);
          nstatus = ReportUtil.PASSED;
          collectionElement.setStatus(1);
          m_resultSet.getResult(m_nodeFreeSpc).setActualValue(ReportUtil.unitizeSize(loc.getAvailableFreeSpace(), ReportUtil.FORMAT_NO_KB));
        }
        else
        {
          nstatus = ReportUtil.FAILED;
          



          // The 7501 message reports the location's path, the node, the required size and the
          // available size.
          m_resultSet.addResult(m_nodeFreeSpc, Result.VERIFICATION_FAILED);
          m_resultSet.getResult(m_nodeFreeSpc).setActualValue(ReportUtil.unitizeSize(loc.getAvailableFreeSpace(), ReportUtil.FORMAT_NO_KB));
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7501", true, new String[] { loc.getOriginalPath(), m_nodeFreeSpc, ReportUtil.unitizeSize(reqFreeSpaceAtLoc, ReportUtil.FORMAT_NO_KB), ReportUtil.unitizeSize(loc.getAvailableFreeSpace(), ReportUtil.FORMAT_NO_KB) }), s_msgBundle, "7501");
          


          m_resultSet.addErrorDescription(errDesc);
          collectionElement.setStatus(3);
        }
        m_resultSet.getResult(m_nodeFreeSpc).setHasResultValues(true);
        // Expected and actual values are overwritten for each location, so the last location's
        // values remain unless the mount-level check replaces them.
        m_resultSet.getResult(m_nodeFreeSpc).setExpectedValue(ReportUtil.unitizeSize(reqFreeSpaceAtLoc, ReportUtil.FORMAT_NO_KB));
        

        collectionElement.setValue(ReportUtil.unitizeSize(loc.getAvailableFreeSpace()));
        collectionElement.setExpectedValue(ReportUtil.unitizeSize(reqFreeSpaceAtLoc));
      }
      String availSize = null;
      // "NOTAVAIL" appears only when the mount point is unknown and zero KB is available;
      // otherwise the formatted size is shown.
      if ((m_mountPoint.getMountPoint().contentEquals("UNKNOWN")) && (loc.getAvailableFreeSpace().sizeIn(StorageUnit.KBYTE) == 0.0D))
      {
        availSize = "NOTAVAIL";
      }
      else {
        availSize = ReportUtil.unitizeSize(loc.getAvailableFreeSpace(), ReportUtil.FORMAT_NO_KB);
      }
      
      table.addRecord(loc.getOriginalPath(), m_nodeFreeSpc, m_mountPoint.getMountPoint(), availSize, ReportUtil.unitizeSize(reqFreeSpaceAtLoc, ReportUtil.FORMAT_NO_KB) , nstatus);
      


      Trace.out(new StringBuilder().append("\n\n    Node:      ").append(m_nodeFreeSpc).append("\n    Location:  ").append(loc.getOriginalPath()).append("\n    Available: ").append(availSize).append("\n    Required:  ").append(ReportUtil.unitizeSize(reqFreeSpaceAtLoc, ReportUtil.FORMAT_NO_KB)).append("\n\n").toString());
      




    }
    


    ReportUtil.verbosePrintTable(table);
    // The mount-level check runs only with two or more locations on a known mount point. It fires
    // when the total requirement is at least the available space, so equality fails here. For
    // example, locations needing 3 GB and 2 GB against exactly 5 GB available fail, even if each
    // passed its own check.
    if ((availableFreeSpaceAtMntPoint != null) && 
      (reqFreeSpaceAtMountPoint.compareTo(availableFreeSpaceAtMntPoint) >= 0) && 
      (m_locations.size() > 1))
    {
      List<String> requiredSpaceList = new ArrayList();
      for (TaskContainerFreeSpace.Location loc : m_locations) {
        requiredSpaceList.add(new StringBuilder().append(ReportUtil.unitizeSize(((bigCluster) && (rimNodeList.contains(m_nodeFreeSpc))) ? loc.getReqdRimFreeSpace() : loc.getReqdFreeSpace(), ReportUtil.FORMAT_NO_KB)).append("(").append(loc.getOriginalPath()).append(") ").toString());
      }
      
      // The required text joins each location's requirement and path with "+ ", then appends "= "
      // and the total, all inside brackets.
      String required = new StringBuilder().append("[").append(VerificationUtil.strList2List(requiredSpaceList, "+ ")).append("= ").append(ReportUtil.unitizeSize(reqFreeSpaceAtMountPoint, ReportUtil.FORMAT_NO_KB)).append("]").toString();
      VerificationUtil.traceAndLogError(new StringBuilder().append("Available free space at mount point (").append(ReportUtil.unitizeSize(availableFreeSpaceAtMntPoint, ReportUtil.FORMAT_NO_KB)).append(") is less than Required space at mount point (").append(required).append(")").toString());
      
      ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7501", true, new String[] { m_mountPoint.getMountPoint(), m_nodeFreeSpc, required, ReportUtil.unitizeSize(availableFreeSpaceAtMntPoint, ReportUtil.FORMAT_NO_KB) }), s_msgBundle, "7501");
      


      // The mount-level error is added alongside any per-location errors, and the node's expected
      // and actual values are replaced with the totals.
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.getResult(m_nodeFreeSpc).setHasResultValues(true);
      m_resultSet.getResult(m_nodeFreeSpc).setExpectedValue(required);
      m_resultSet.getResult(m_nodeFreeSpc).setActualValue(ReportUtil.unitizeSize(availableFreeSpaceAtMntPoint, ReportUtil.FORMAT_NO_KB));
      
      collectionElement.setValue(ReportUtil.unitizeSize(availableFreeSpaceAtMntPoint, ReportUtil.FORMAT_NO_KB));
      collectionElement.setExpectedValue(required);
      collectionElement.setStatus(3);
    }
    // Returns true only when the result set reports every recorded result successful.
    if (m_resultSet.allSuccess()) {
      if (Trace.isLevelEnabled(2)) {
        Trace.out("Exit");
      }
      return true;
    }
    if (Trace.isLevelEnabled(2)) {
      Trace.out("Exit");
    }
    return false;
  }
  

  /**
   * The argument is the mount point path. On Unix the sTaskFreeSpace command runs on the node, and
   * its available field is parsed as megabytes. Elsewhere getSpaceCmd is used. If there is no
   * result or it is unsuccessful, the previous size is kept. In runcluvfy or API mode the
   * bootstrap adjustment follows either way.
   */
  private void refreshAvailableSize(String loc)
  {
    GlobalExecution globalExec = new GlobalExecution();
    sTaskFreeSpace sTask = new sTaskFreeSpace(this);
    String cmd = sTask.getCommand(loc);
    ResultSet rsltSet = new ResultSet();
    if (Trace.isLevelEnabled(1)) {
      Trace.out(new StringBuilder().append("\n\n    Executing command: ").append(cmd).append("\n    on node:      ").append(m_nodeFreeSpc).toString());
    }
    
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    if (nativeSystem.isUnixSystem()) {
      globalExec.runGenericCmd(new String[] { m_nodeFreeSpc }, cmd, rsltSet);
    } else {
      globalExec.getSpaceCmd(new String[] { m_nodeFreeSpc }, loc, rsltSet);
    }
    Hashtable t = rsltSet.getResultTable();
    t.keys();
    Result result = (Result)t.get(m_nodeFreeSpc);
    if ((result != null) && (result.getStatus() == Result.SUCCESSFUL)) {
      // Entry 1 of the result info set holds the command's output lines, which are joined for
      // parsing.
      String cmdOut = VerificationUtil.strArr2List((String[])result.getResultInfoSet().get(1), VerificationConstants.LINE_SEPARATOR);
      
      String sizeTxt = sTask.getData(cmdOut, sTaskFreeSpace.AVAILABLE_FIELD);
      // Text that is not a number makes new Double throw NumberFormatException out through
      // performTask.
      m_mountPoint.setAvailableSpace(new StorageSize(new Double(sizeTxt).doubleValue(), StorageUnit.MBYTE));
    }
    
    if ((ParamManager.isRuncluvfy()) || (m_isAPImode))
    {
      bootStrapSizeAdjustment();
    }
  }
  


  /**
   * Acts only when this task's node is the local node. It resolves the mount point of the derived
   * CVU home and, when that matches, adds the home's size to the available space.
   */
  private void bootStrapSizeAdjustment()
  {
    if (Trace.isLevelEnabled(2)) {
      Trace.out("Entry bootStrapSizeAdjustment()..");
    }
    Trace.out("In bootStrapSizeAdjustment..");
    



    if (m_localNode.equals(m_nodeFreeSpc))
    {

      String bootStrapPath = CVUAutoUpdateManager.getDerivedCVUHome();
      

      String mntPnt = TaskContainerFreeSpace.getMntPnt(bootStrapPath);
      
      Trace.out(new StringBuilder().append("\nMount Point ").append(mntPnt).append("\nLocation   ").append(bootStrapPath).toString());
      




      if (m_mountPoint.equals(mntPnt)) {
        Trace.out(new StringBuilder().append("    Before adding bootstrap size \n    Mount Point: ").append(m_mountPoint).append("    Avail size : ").append(ReportUtil.unitizeSize(m_mountPoint.getAvailableSpace(), ReportUtil.FORMAT_NO_KB)).toString());
        





        addBootStrapSpace(bootStrapPath);
        






        Trace.out(new StringBuilder().append("    After adding bootstrap size \n    Mount Point: ").append(m_mountPoint).append("    Avail size : ").append(ReportUtil.unitizeSize(m_mountPoint.getAvailableSpace(), ReportUtil.FORMAT_NO_KB)).toString());
      }
    }
    





    if (Trace.isLevelEnabled(2))
      Trace.out(" Exit ");
  }
  
  /**
   * Submits a "-getdirsize" verification command for bsLoc on the local node. It returns false if
   * the submit fails, the result is unsuccessful, the verification code is nonzero or the output
   * is null.
   */
  public boolean addBootStrapSpace(String bsLoc) {
    Trace.out("Inside addBootStrapSpace().....");
    ResultSet rsltSet = new ResultSet();
    String[] arg = { "-getdirsize", bsLoc };




    String[] env = null;
    VerificationCommand[] cmd = { new VerificationCommand(m_localNode, arg, env) };
    
    boolean cmdResult = new GlobalHandler().submit((Command[]) cmd, 0, rsltSet);
    if (cmdResult) {
      Result result = (Result)rsltSet.getResultTable().get(m_localNode);
      if (result.getStatus() == Result.SUCCESSFUL) {
        VerificationCommand cmdOP = cmd[0];
        if (cmdOP.getVfyCode() == 0)
        {

          String cmdOut = cmdOP.getOutput();
          if (cmdOut == null) {
            return false;
          }
          cmdOut = cmdOut.trim();
          // Only the first line of the trimmed output is read, as a byte count.
          String[] op = cmdOut.split("\n");
          if (op.length > 0) {
            cmdOut = op[0];
          }
          

          StorageSize sizeAvail = new StorageSize(new Double(cmdOut).doubleValue(), StorageUnit.BYTE);
          

          // Adds to the mount point's available space in place, so later checks and traces see the
          // larger figure.
          m_mountPoint.getAvailableSpace().add(sizeAvail);
          return true;
        }
      }
    }
    return false;
  }
  
  public String getLocations() {
    return getDisplayLocations(m_nodeFreeSpc, m_locations);
  }
  
  /**
   * Builds comma-separated "node:path" pairs, e.g. "n1:/u01/app,n1:/tmp", skipping null entries; a
   * null or empty list gives "". The task ID and element name reuse this text.
   */
  private String getDisplayLocations(String node, List<TaskContainerFreeSpace.Location> locations) {
    StringBuffer strBuf = new StringBuffer("");
    if (locations != null) {
      boolean first = true;
      for (TaskContainerFreeSpace.Location loc : locations) {
        if (loc != null) {
          if (first) {
            first = false;
          } else {
            strBuf.append(",");
          }
          strBuf.append(new StringBuilder().append(node).append(":").append(loc.getOriginalPath()).toString()); }
      }
    }
    return strBuf.toString();
  }
  
  public String getTaskID()
  {
    // For example "CHECK_FREE_SPACE_n1:/u01/app" for a single location.
    return new StringBuilder().append("CHECK_FREE_SPACE_").append(getDisplayLocations(m_nodeFreeSpc, m_locations)).toString();
  }
  


  public String getDefaultElementName()
  {
    return new StringBuilder().append(s_msgBundle.getMessage("4408", false)).append(": ").append(getDisplayLocations(m_nodeFreeSpc, m_locations)).toString();
  }
  


  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4458", false);
  }
  


  /**
   * Shows each location's normal and RIM requirements and its available space, the normal total
   * only, and the mount point's available size; performTask traces this before checking.
   */
  public String toString()
  {
    StringBuffer strBuf = new StringBuffer("");
    

    List<String> avlSpaces = new ArrayList();
    List<String> reqSpaces = new ArrayList();
    for (TaskContainerFreeSpace.Location loc : m_locations) {
      reqSpaces.add(new StringBuilder().append(ReportUtil.unitizeSize(loc.getReqdFreeSpace(), ReportUtil.FORMAT_NO_KB)).append("(RIM:").append(ReportUtil.unitizeSize(loc.getReqdRimFreeSpace(), ReportUtil.FORMAT_NO_KB)).append(")").toString());
      avlSpaces.add(ReportUtil.unitizeSize(loc.getAvailableFreeSpace(), ReportUtil.FORMAT_NO_KB));
    }
    strBuf.append(new StringBuilder().append("\n\n    Location: ").append(getDisplayLocations(m_nodeFreeSpc, m_locations)).append("\n    Node: ").append(m_nodeFreeSpc).append("\n    Required Spaces: ").append(VerificationUtil.strList2List(reqSpaces)).append("\n    Available Spaces: ").append(VerificationUtil.strList2List(avlSpaces)).append("\n    Mount Point: ").append(m_mountPoint.getMountPoint()).append("\n    Required Total Size: ").append(ReportUtil.unitizeSize(m_reqdMntSize, ReportUtil.FORMAT_NO_KB)).append("\n    Avail Size at mount point: ").append(ReportUtil.unitizeSize(m_mountPoint.getAvailableSpace(), ReportUtil.FORMAT_NO_KB)).append("\n\n").toString());
    


    return strBuf.toString();
  }
}
