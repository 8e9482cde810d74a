/*
 * Decides whether an ASMLib consistency check applies to the node list, runs it, and prints the
 * findings node by node. The comparison itself is done by a new sTaskASMLibChecks built around
 * this task. It fills empty per-problem node vectors and a node-to-missing-disks map. The four
 * consistency flags are set to true just before that call and read right after it, so any false
 * value must come from the delegate through the this reference. performTask then prints a table
 * for each kind of inconsistency and returns false if any flag ended up false.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * 
 * A task to check the consistency of ASMLibs
 */
public class TaskASMLibChecks extends Task
{
  // boolean value to indicate if ASMLib install is consistent across the nodes
  protected boolean   isASMLibInstallConsistent     = false;

  // boolean value to indicate if ASMLib path for oracleasm command is
  // consistent across the nodes
  protected boolean   isASMLibCommandPathConsistent = false;

  // boolean value to indicate if ASMLib configuration is consistent across the
  // nodes
  protected boolean   isASMLibConfigConsistent      = false;

  // boolean value to indicate if same set of disks configured for ASMLib across
  // the nodes
  protected boolean   isASMLibDisksConsistent       = false;

  /**
   * Used only as a message argument for the command-path rows and the command-path summary
   * message.
   */
  protected final String  m_ASMLibCommandPath          = "/usr/sbin/oracleasm";
  /*
   * Constructor
   */
  public TaskASMLibChecks(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  /*
   * Process the arguments passed and get the required details to perform the
   * task
   */
  protected void init() 
  {
    // For node-add prerequisites, the local node is merged into m_nodeList so it is checked
    // together with the listed nodes. Every other verification type keeps the list unchanged.
    VerificationType vType = m_globalContext.getVerificationType();
      switch(vType) {
      case PREREQ_NODE_ADD:
      Trace.out("Setting node list accordingly for node add operation");
        setNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
      break;
    default:
        break;
    }

  }

  protected boolean isTaskApplicable() throws VerificationException
  {
    VerificationType vType = m_globalContext.getVerificationType();
    switch (vType)
    {
    // CRS installation prerequisites skip the check entirely when the install is software only.
    case PREREQ_CRS_INST:
      if (m_globalContext.isCRSSoftwareOnlyInstall())
      {
        VerificationUtil
            .traceAndLog("Skipping ASMLib check as this is a software only install.");
        return false;
      }
      break;
    default:
      break;
    }

    /*
     * Get all the nodes where ASMLib is installed. ResultSet containing the
     * result of check to know if ASMLib is installed is also returned 
     */
    ResultSet asmLibInstalledResulSet = new ResultSet();
    // The check applies as soon as at least one node in m_nodeList reports ASMLib installed. An
    // empty list means the task is not added.
    List<String> asmLibInstalledNodes = VerificationUtil
        .getASMLibInstalledNodes(m_nodeList, asmLibInstalledResulSet);
    if (!asmLibInstalledNodes.isEmpty())
    {
      VerificationUtil
          .traceAndLog("Adding ASMLib consistency check as ASMLib installation found on nodes "
              + asmLibInstalledNodes);
      return true;
    }
    VerificationUtil
        .traceAndLog("Not Adding ASMLib consistency check as ASMLib installation was not found on any of the nodes");
    return false;
  }

  /*
   * Constructor
   */
  public TaskASMLibChecks(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    String errMsg = null;
    // Set before anything else, so every inconsistency this task reports carries ignorable
    // severity.
    setSeverity(SeverityType.IGNORABLE);
    // for storing node names where ASMLib configuration is not consistent
    Vector<String> asmLibConfigNotConsistentNodes = new Vector<String>();

    // for storing node names where ASMLib packages are not installed
    Vector<String> asmLibNotInstallNodes = new Vector<String>();

    // for storing node names where ASMLib disks are not consistent
    Vector<String> asmLibDiskNotConsistentNodes = new Vector<String>();
    
    Vector<String> asmLibCommandPathInconsistentNodes = new Vector<String>();

    // for storing node names where operation failed
    Vector<String> operationFailedNode = new Vector<String>();

    // for storing node - missing disks pair
    Hashtable<String, Vector<String>> nodeAbsentDisksPair = new Hashtable<String, Vector<String>>();
    
    // All four flags start true on each run, because values left from an earlier run would
    // otherwise leak into this one. After the call, a false flag together with a non-empty
    // matching vector selects the report section for that kind of problem.
    isASMLibInstallConsistent = true;
    isASMLibConfigConsistent = true;
    isASMLibCommandPathConsistent = true;
    isASMLibDisksConsistent = true;
    sTaskASMLibChecks sTask = new sTaskASMLibChecks(this);
    // Argument order is positional: not-installed nodes, config nodes, command-path nodes, disk
    // nodes, operation-failed nodes, then the node-to-missing-disks map.
    sTask.performVerification(asmLibNotInstallNodes, asmLibConfigNotConsistentNodes, asmLibCommandPathInconsistentNodes,
        asmLibDiskNotConsistentNodes, operationFailedNode, nodeAbsentDisksPair);

    if (Trace.isLevelEnabled(5))
    {
      Trace.out("TaskASMLibChecks::performTaskThe status is isASMLibInstallConsistent :"
              + isASMLibInstallConsistent + " isASMLibConfigConsistent:"
              + isASMLibConfigConsistent + " isASMLibDisksConsistent: "
              + isASMLibDisksConsistent);
    }
    
    // One two-column table is reused throughout. It is printed first with the successful nodes
    // from m_resultSet, then cleared and refilled for each failure section.
    ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME, ReportUtil.STATUS});
    String[] succNodes = m_resultSet.getSuccNodes();

    for (int i = 0; i < succNodes.length; i++) {
      table.addRecord(succNodes[i], ReportUtil.PASSED);
    }

    ReportUtil.verbosePrintTable(table);
    table.clearRecords();
    // Only the four flags decide success. Entries in operationFailedNode do not by themselves make
    // the task return false. Their rows are printed only when some flag is false.
    if (isASMLibInstallConsistent && isASMLibConfigConsistent && isASMLibCommandPathConsistent &&
        isASMLibDisksConsistent)
    {
      return true;
    }
    else
    {
      // Each section needs both its flag false and its vector non-empty. errMsg is overwritten by
      // each later section, so it ends up holding the message of the last section that ran.
      if (!this.isASMLibInstallConsistent && asmLibNotInstallNodes.size() > 0)
      {
        for (int i = 0; i < asmLibNotInstallNodes.size(); i++) {
          table.addRecord(asmLibNotInstallNodes.elementAt(i),
            s_msgBundle.getMessage("10115", false));
        }

        ReportUtil.verbosePrintTable(table);
        table.clearRecords();
        errMsg = s_msgBundle.getMessage("10105", true);
      }

      if (!this.isASMLibConfigConsistent && asmLibConfigNotConsistentNodes.size() > 0)
      {
        for (int i = 0; i < asmLibConfigNotConsistentNodes.size(); i++) {
          table.addRecord(asmLibConfigNotConsistentNodes.elementAt(i),
            s_msgBundle.getMessage("10114", false));
        }
        ReportUtil.verbosePrintTable(table);
        table.clearRecords();
        errMsg = s_msgBundle.getMessage("10109", true);
        String configErrorMsg = "";
          // Joins the error messages from each inconsistent node's Result, putting LSEP before
          // every message except the first. For example, messages A and B give A + LSEP + B.
          for (String node : asmLibConfigNotConsistentNodes) {
            Result nodeRes = m_resultSet.getResult(node);
            // For each error of the result.
            for (VerificationError error : nodeRes.getErrors()) {
              if (VerificationUtil.isStringGood(configErrorMsg)) {
                configErrorMsg += (LSEP + error.getErrorMessage());
              } else {
                configErrorMsg += error.getErrorMessage();
              }
            }
          }
      }
      
      if (!this.isASMLibCommandPathConsistent && asmLibCommandPathInconsistentNodes.size() > 0)
        {
          for (int i = 0; i < asmLibCommandPathInconsistentNodes.size(); i++) {
            // The per-node row passes the command path and that one node. The summary built below
            // passes all such nodes joined into one string.
            table.addRecord(asmLibCommandPathInconsistentNodes.elementAt(i), 
                s_gMsgBundle.getMessage("10123", false, new String[]{m_ASMLibCommandPath, asmLibCommandPathInconsistentNodes.get(i)}));
          }
          ReportUtil.verbosePrintTable(table);
          table.clearRecords();
          errMsg = s_gMsgBundle.getMessage("10123", true, new String[]{m_ASMLibCommandPath, VerificationUtil.strCollection2String(asmLibCommandPathInconsistentNodes)});
        }

      if (!this.isASMLibDisksConsistent && asmLibDiskNotConsistentNodes.size() > 0)
      {
        // Collects the union of missing disks across nodes, in first-seen order and without
        // duplicates. For example, node1 [d1, d2] and node2 [d2, d3] give [d1, d2, d3].
        Vector<String> allmissingDisks = new Vector<String>();
        for (int i = 0; i < asmLibDiskNotConsistentNodes.size(); i++)
        {
          // nodeAbsentDisksPair must hold an entry for every node in asmLibDiskNotConsistentNodes.
          // A missing entry yields null, and the size call below would then throw.
          Vector<String> missingDisksOnNode = nodeAbsentDisksPair.get(asmLibDiskNotConsistentNodes.elementAt(i));
          for (int cnt = 0; cnt < missingDisksOnNode.size(); cnt++) {
            if(allmissingDisks.size() <= 0 ||
                !allmissingDisks.contains(missingDisksOnNode.elementAt(cnt)))
            {
              allmissingDisks.add(missingDisksOnNode.elementAt(cnt));
            }
          }
          // The row names only this node's own missing disks in Vector.toString form, such as [d1,
          // d2].
          String comment = s_msgBundle.getMessage("10113", false, new String[]{missingDisksOnNode.toString()});
          table.addRecord(asmLibDiskNotConsistentNodes.elementAt(i), comment);
        }
        ReportUtil.verbosePrintTable(table);
        table.clearRecords();
        errMsg = s_msgBundle.getMessage("10111",true,
            new String[]{allmissingDisks.toString()});
      }

      // Nodes where the delegate's operation failed get their own rows and summary message,
      // independent of which flags are false.
      if (operationFailedNode.size() > 0)
      {
        for (int i = 0; i < operationFailedNode.size(); i++)
        {
          table.addRecord(operationFailedNode.elementAt(i),
              s_msgBundle.getMessage("10116", false));
        }
        ReportUtil.verbosePrintTable(table);
        table.clearRecords();
        errMsg = s_msgBundle.getMessage("10107", true);

      }
    }
    // Reached whenever at least one consistency flag is false, whether or not any section printed
    // rows.
    return false;
  }

  public NodeRoleCapability getApplicableNodeRoleCapability()
  {
    return NodeRoleCapability.HUB_CAPABLE;
  }

  public boolean isASMLIBPath(String path) {
     // ASMLib path detection runs only on Linux, through a fresh sTaskASMLibChecks. Every other
     // platform answers false without inspecting the path.
     if (VerificationUtil.isPlatformLinux()) {
        // since ASMLIB is supported only on linux, check and
        // take action only for linux
        //
        sTaskASMLibChecks sTask = new sTaskASMLibChecks(this);
        return sTask.isASMLIBPath(path);
     } else {
        // return false for other supported platforms.
        //
        return false;
     } 
  }

  public String getDefaultElementName()
  {
    // Element name and description both come from the message bundle.
    return s_msgBundle.getMessage("10103", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10104", false);
  }
}
