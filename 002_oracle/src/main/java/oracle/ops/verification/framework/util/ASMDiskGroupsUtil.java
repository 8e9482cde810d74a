package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.storage.ASMDiskGroup;

/**
 * Looks up ASM disk groups either through the ASM API or by running kfod on a set of nodes and
 * parsing its output.
 */
public class ASMDiskGroupsUtil {

  private String[] m_nodeList;
  private String   m_kfodLocation = null;

  private static final String FILE_SEPARATOR = System.getProperty ("file.separator");

  private static MessageBundle s_msgBundle =
         VerificationUtil.getMessageBundle("Prvf");

  /**
   * Constructor
   *
   * @param nodeList List of nodes to be considered
   */
  public ASMDiskGroupsUtil(String [] nodeList) {
    m_nodeList = nodeList;
  }

  /**
   * Constructor for the checks that name their nodes
   */
  public ASMDiskGroupsUtil() {
    this(null);
  }

  /**
   * Sorts the nodes into those where an ASM instance is running and the others
   *
   * @param  nodeList        nodes to be checked
   * @param  runningNodeList receives the nodes where ASM is running
   * @param  failedNodeList  receives the nodes where it is not
   */
  public void checkASMRunning(String[] nodeList, List<String> runningNodeList,
                              List<String> failedNodeList)
    throws ASMDiskGroupsUtilException {
    for (String node : nodeList) {
      if (isASMRunning(node)) {
        runningNodeList.add(node);
      } else {
        failedNodeList.add(node);
      }
    }
  }

  /**
   * @param  resultSet receives status 2 for the nodes where it could not be told
   * @return the nodes where an ASM instance is running
   */
  public List<String> getASMInstanceRunningNodes(String[] nodeList, ResultSet resultSet) {
    List<String> running = new ArrayList<String>();
    for (String node : nodeList) {
      try {
        if (isASMRunning(node)) {
          running.add(node);
        }
        resultSet.addResult(node, Result.SUCCESSFUL);
      }
      catch (ASMDiskGroupsUtilException e) {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
      }
    }
    return running;
  }

  /**
   * Set kfod location
   *
   * @param  location    kfod location set by caller
   */
  public void setKfodLocation(String location) {
    m_kfodLocation = location;
  }

  /**
   * Get kfod location
   *
   * @return  kfod location currently set
   */
  public String getKfodLocation() {
    return m_kfodLocation;
  }

  /**
   * Check if an ASM instance is running on nodename
   *
   * @param  nodename    node name for which ASM instance state to be retrieved
   * @return state       true if ASM instance is running on node in nodename
   *                     false otherwise
   */
  public boolean isASMRunning( String nodename ) 
    throws ASMDiskGroupsUtilException {

    Trace.out(2,"Entry");

    boolean isrun = false;

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm            = asmfact.getASM();
      Node node          = ServerFactory.getInstance().getNode(nodename);

      isrun              = asm.isRunning(node);
    }
    catch ( SoftwareModuleException e )
    {
      // All four checked failures become ASMDiskGroupsUtilException carrying only the original
      // message.
      throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    catch ( NotExistsException e )
    {
      throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    catch ( ServerException e )
    {
      throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    catch ( NodeException e )
    {
      throw new ASMDiskGroupsUtilException (e.getMessage());
    }

    Trace.out(2,"Exit");
    return isrun;
  }

  /**
   * Get disk group list
   *
   * @return  disk group list
   */
  public List<DiskGroup> getDiskGroups() throws ASMDiskGroupsUtilException {

    Trace.out(2,"Entry");

    List<DiskGroup> ldg = null;

    try {
      ASMFactory asmfact = ASMFactory.getInstance();
      ldg                = asmfact.getDiskGroups();
    }
    catch ( ASMException e ) {
       Trace.out("ASMException occurred when attempting to query list of diskgroups"+e);
       throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    catch ( NotExistsException e ) {
       Trace.out("NotExistsException returned when attempting to query list of diskgroups"+e);
       throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    catch ( Exception e ) {
     // Any other exception, including runtime ones, is also wrapped, so callers only need to
     // handle ASMDiskGroupsUtilException.
     Trace.out("General exception occurred when attempting to query list of diskgroups"+e);
     throw new ASMDiskGroupsUtilException (e.getMessage());
    }
    Trace.out(2,"Exit");
    return ldg;
  }

  /**
   * Get the number of disk groups
   *
   * @return  the number of disk groups of the disk group list
   */
  public int getDiskGroupCount() throws ASMDiskGroupsUtilException {
    List<DiskGroup> ldg = getDiskGroups();
    return (ldg == null) ? 0 : ldg.size();
  }

  /**
   * Get disk groups by running the kfod command
   * This method works in three steps
   * 1. Get the location of kfod
   * 2. Run kfod op=GROUPS nohdr=true on mutiple nodes
   * 3. Process output

   * @param  nodeList       nodes on which the kfod command is run
   * @param  dgResultSet    result set object for storing result
   * @param  htdg           filled with the disk groups reported by kfod per node
   * @return false if kfod did not succeed on any node, true otherwise
   */
  public boolean getDiskGroups(String        [] nodeList,
                               ResultSet        dgResultSet,
                               Hashtable<String, List<ASMDiskGroup>> htdg)
    throws ASMDiskGroupsUtilException {

    Trace.out(2,"Entry");

    int nodeCount = nodeList.length;


    VerificationCommand[] getDGListCmdArray = new VerificationCommand[nodeCount];
    
    Trace.out("DiskGroup query using kfod...");

    // 1. Get the location of kfod
    if(m_kfodLocation == null){
      // The kfod path is computed only when none was set. The CRS home is used when CRS is
      // configured, otherwise the HA home.
      String clusterwareHome = null;
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
      try {
        if(clusterwareInfo.isCRSConfigured()) {
          clusterwareHome = VerificationUtil.getCRSHome();
        }
        else {
          clusterwareHome = VerificationUtil.getHAHome();
        }
      }
      catch (InstallException e) {
          throw new ASMDiskGroupsUtilException ( e.getMessage());
      }
      // Cached in the field, so later calls reuse it. For a home of /u01/grid on Unix this gives
      // /u01/grid/bin/kfod.
      m_kfodLocation = clusterwareHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "kfod";
    }

    // 2. Run kfod op=GROUPS nohdr=true on mutiple nodes
    for (int j=0; j < nodeCount; j++) {
        // One command per node, indexed like nodeList, so index j matches the result read back in
        // step 3.
        String[] arg = { "-runexe" , 
                    m_kfodLocation,
                    "op=GROUPS", 
                       "nohdr=true" };
        String[] env = null;
        getDGListCmdArray[j] = new VerificationCommand(nodeList[j], arg, env);
    }

    (new GlobalHandler()).submit((Command[])getDGListCmdArray,0,dgResultSet);

    // False is returned only when kfod failed on every node; the error is recorded against the
    // queried nodes.
    if(!dgResultSet.anySuccess()){
      String message = s_msgBundle.getMessage("5131", true);
      ErrorDescription errorDesc = new ErrorDescription(message);
      dgResultSet.addErrorDescription(nodeList, errorDesc);
      return false;
    }

    // 3. Process output (SUCCESSFUL: command succeeded, VERIFICATION_FAILED: failure)
    for(int nodeIndex=0;nodeIndex<nodeCount;nodeIndex++) {
      VerificationCommand getDGListCmd = getDGListCmdArray[nodeIndex]; 
      Result result = getDGListCmd.getResult();
      // Only nodes where kfod succeeded are parsed; failed nodes get no entry in htdg.
      if(result.getStatus() == Result.SUCCESSFUL) {
        String node = getDGListCmd.getNode();
        String output = getDGListCmd.getOutput();
        Trace.out("kfod output on node "+node+"= >"+output+"<");
        List<ASMDiskGroup> dgl = new ArrayList<ASMDiskGroup>();
        boolean isOK = parseDGListOutput(output,dgl);
        Trace.out("Result of parseDGListOutput(): " + isOK);
        if(isOK) {
          // put() replaces any list already stored for this node.
          htdg.put(node, dgl);
        }
        else {
          // A node whose output cannot be parsed is marked as failed (VERIFICATION_FAILED) and gets
          // its own error message.
          dgResultSet.addResult(node, Result.VERIFICATION_FAILED);
          ErrorDescription error = new ErrorDescription(
                                         s_msgBundle.getMessage("5155", true, new String[] 
			              {node}));     
          dgResultSet.addErrorDescription(node, error);
        }
      }
    }

    Trace.out(2,"Exit");

    return true;

  }

  /**
   * Gets the disks of each disk group on the nodes by running kfod op=DISKS with the groups of
   * the disks (its lines: size, path, disk group; "#" for a disk of no group).
   *
   * @param  nodeList    nodes on which kfod is run
   * @param  dgResultSet receives the status of each node
   * @param  htdg        filled with the disks of each disk group, by node
   * @return false if kfod did not succeed on any node, true otherwise
   */
  public boolean getDiskGroupsDiskMap(String[] nodeList, ResultSet dgResultSet,
                                      Hashtable<String, Hashtable<String, List<String>>> htdg)
    throws ASMDiskGroupsUtilException {
    if (m_kfodLocation == null) {
      String home = VerificationUtil.getCRSHome();
      if (!VerificationUtil.isStringGood(home)) {
        home = VerificationUtil.getHAHome();
      }
      if (!VerificationUtil.isStringGood(home)) {
        throw new ASMDiskGroupsUtilException("No clusterware home is configured to run kfod from");
      }
      m_kfodLocation = home + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "kfod";
    }
    VerificationCommand[] cmds = new VerificationCommand[nodeList.length];
    for (int i = 0; i < nodeList.length; i++) {
      cmds[i] = new VerificationCommand(nodeList[i], new String[] { "-runexe", m_kfodLocation, "op=DISKS",
                                                                     "disks=all", "dscvgroup=TRUE", "nohdr=true" }, null);
    }
    (new GlobalHandler()).submit((Command[]) cmds, 0, dgResultSet);
    if (!dgResultSet.anySuccess()) {
      dgResultSet.addErrorDescription(nodeList, new ErrorDescription(s_msgBundle.getMessage("5131", true)));
      return false;
    }
    for (VerificationCommand cmd : cmds) {
      if (cmd.getResult().getStatus() != Result.SUCCESSFUL) {
        continue;
      }
      Hashtable<String, List<String>> groups = new Hashtable<String, List<String>>();
      String output = cmd.getOutput();
      for (String line : (output == null) ? new String[0] : output.split("\\r?\\n")) {
        String[] fields = line.trim().split("\\s+");
        if (fields.length < 3 || "#".equals(fields[2])) {
          continue;
        }
        List<String> disks = groups.get(fields[2]);
        if (disks == null) {
          disks = new ArrayList<String>();
          groups.put(fields[2], disks);
        }
        disks.add(fields[1]);
      }
      htdg.put(cmd.getNode(), groups);
    }
    return true;
  }

  /**
   * Parse the output returned by kfod command
   *
   * @param  output    output returned by kfod
   * @param  dgl       list filled with the parsed disk groups
   * @return false if the output has no lines, true otherwise
   */
  private boolean parseDGListOutput(String output,List<ASMDiskGroup> dgl){

    Trace.out(2,"Entry");

    // split() treats LINE_SEPARATOR as a regular expression and drops trailing empty strings.
    // Output made only of separators gives a zero-length array, while an empty string gives one
    // empty line.
    String[] dgout = output.split(VerificationConstants.LINE_SEPARATOR);

    if (dgout.length < 1) {
      Trace.out("Output DG List is empty");
      return false;
    }

    for(int i=0;i<dgout.length; i++){
      Trace.out("DGList: dg["+i+"]="+dgout[i]);
      ASMDiskGroup dg = new ASMDiskGroup();
      // Lines that parseInput rejects are skipped, so true is returned even when no disk group was
      // parsed.
      boolean ret = dg.parseInput(dgout[i]);

      if(ret)
        dgl.add(dg);
    }

    Trace.out(2,"Exit");

    return true;
  }
}
