/*
 * Checks, for each database, that the operating system groups tied to its database home and to the
 * ASM home resolve to the same name on every node of that database, and that the agreed group
 * exists there. performTask loops over the databases, picks the group set by database version, and
 * calls verifyGroupConsistency once per home. That method asks getOSDBGrp to run the osdbagrp tool
 * on all nodes for each group key, compares the per-node answers, then runs a TaskGroupExistence
 * child task. Per-database outcomes and error descriptions go into the shared m_resultSet,
 * followed by one overall result for the whole check.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOSDbGroupsExistence extends DatabaseTask
{
  /**
   * Group labels used in messages; each entry pairs by index with the osdbagrp option in m_oskeys,
   * so OSDBA is queried with -d and OSKMDBA with -k.
   */
  private static final String[] m_osgroups = { 
      "OSDBA",
      "OSOPER",
      "OSBACKUPDBA",
      "OSDGDBA",
      "OSKMDBA"
  };
  
  /**
   * Used for databases older than 12c; verifyGroupConsistency pairs these by index with the first
   * two entries of m_oskeys, -d and -o.
   */
  private static final String[] m_osgroups_pre_121 = {"OSDBA", "OSOPER"};
  
  private static final String[] m_oskeys = {
      "-d", "-o", "-b", "-g", "-k"
  };

  /**
   * Groups checked against the ASM home, paired by index with m_osasmkeys, so OSASM is queried
   * with -a and OSDBA for ASM with -d.
   */
  private static final String[] m_osasmgroups = {
      "OSASM",
      "OSDBA for ASM"
  };
  
  private static final String[] m_osasmkeys = {
      "-a",
      "-d"
  };

  /**
   * Per-node group names from the latest osdbagrp run, in nodeList order; overwritten for each
   * group inside verifyGroupConsistency and read nowhere else.
   */
  private String[] m_groupnames;
  
  public TaskOSDbGroupsExistence(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  /**
   * Runs only once the inherited database information has been set up.
   */
  protected boolean isTaskApplicable()
    throws VerificationException
  {
    return m_isDBInfoInitialized;
  }

  protected void init()
  {
    super.init();
  }

  public TaskOSDbGroupsExistence(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
  {
    super(crsVer, dbConInfo);
  }

  public boolean performTask()
  {
    boolean retVal = true;
    ArrayList<String> failedDBList = new ArrayList<String>();
    ArrayList<String> failedNodeList = new ArrayList<String>();
    String failedDB = "";
    String commaString = "";

    Trace.out("Performing OSDB groups consistency check...");

    for (String  database : databases())
    {
      // retVal carries the running result across databases; it is saved here and reset so the
      // steps below judge only this database, then merged back at the end of the loop body.
      boolean prevPassed = retVal;
      retVal = true;
      try
      {
        String[] nodeList = m_dbUtils.getNodes(database);

        DatabaseInfo dbInfo = getDatabaseInfo(database);
        String oraHome = dbInfo.getHome();
        String asmHome = getASMHome();
        String[] osgroups = m_osgroups;
        // Databases older than 12c are checked for OSDBA and OSOPER only.
        if(oracle.ops.mgmt.cluster.Version.isPre12c(dbInfo.getVersion())) {
          osgroups = m_osgroups_pre_121;
        }
        // Both home checks always run, and the database is reported failed when either fails.
        if (!verifyGroupConsistency(nodeList, oraHome, database, osgroups, m_oskeys)
           | !verifyGroupConsistency(nodeList, asmHome, database, m_osasmgroups, m_osasmkeys))
        { 
          retVal &= false;
          Trace.out("Check for consistency failed for database "+database+".");
          String errMsg = 
            s_gMsgBundle.getMessage("11317", false,new String[]{database});
          ErrorDescription errDesc = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(database, errDesc);
          m_resultSet.addResult(database, Result.FAILED, ResultKeyType.DB_INSTANCE);
          // Collects this database's nodes for the summary message, skipping nodes already added
          // for an earlier database.
          for(String node : nodeList)
          {
            if(!failedNodeList.contains(node))
              failedNodeList.add(node);
          }
        }
        else
        {
          Trace.out("Check for OSDB consistency passed for database "+database+".");  
          m_resultSet.addResult(database, Result.PASSED, 
                                ResultKeyType.DB_INSTANCE);
        }
      }
      catch(DBUtilsException duEx)
      {
        // A lookup failure marks the database UNKNOWN rather than FAILED but still counts against
        // the overall result; its nodes are not added to failedNodeList.
        Trace.out("DBUtilsException while verifying OSDB groups for database "+
                  database+". message :" + duEx.getMessage());
        String errMsg = s_gMsgBundle.getMessage("11318", true,
                                               new String[]{duEx.getMessage()});
        m_resultSet.addResult(database, Result.UNKNOWN, 
                              ResultKeyType.DB_INSTANCE);
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(database, errDesc);
        VerificationLogData.log(errMsg);
        retVal &= false;
      }
      catch(DatabaseTaskException dbEx)
      {
        Trace.out("DatabaseTaskException while verifying OSDB groups for " +
                   "database "+database+". message :" + dbEx.getMessage());
        String errMsg = s_gMsgBundle.getMessage("11318", true, 
                                                new String[]{dbEx.getMessage()});
        m_resultSet.addResult(database, Result.UNKNOWN,
                              ResultKeyType.DB_INSTANCE);
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(database, errDesc);
        VerificationLogData.log(errMsg);
        retVal &= false;
      }
      // Here retVal reflects only this database, so failedDB grows into a list such as "db1, db3".
      if(!retVal)
      {
        failedDBList.add(database);
        failedDB = failedDB + commaString + database; 
        commaString = ", ";
      }
      // Merges with earlier databases: if db1 failed and db2 passes, retVal is true for db2's
      // bookkeeping above but false after this line.
      retVal &= prevPassed;
    }
    if (retVal)
    {
      Trace.out("Check for OSDB groups consistency passed");
      m_resultSet.addResult(databases(), Result.PASSED, ResultKeyType.DB_INSTANCE);
    }
    else
    {
      Trace.out("Check for OSDB groups consistency failed");
      failedDBList.trimToSize();
      // The summary message names the failed databases and the nodes gathered from those that
      // failed the consistency check.
      String errMsg =
              s_gMsgBundle.getMessage("11330", true, new String[]{failedDB,
                                      VerificationUtil.strList2List(failedNodeList)});
      m_resultSet.addResult(failedDBList.toArray(new String[0]),
                            Result.FAILED, ResultKeyType.DB_INSTANCE);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      VerificationLogData.log(errMsg);
      m_resultSet.addErrorDescription(errDesc);
    }
    return retVal;
  }

  /**
   * Checks that each group resolves to the same name on all nodes and
   * that the group exists there.
   */
  @SuppressWarnings("unchecked")
  private boolean verifyGroupConsistency(String[] nodeList, String oraHome,
                                         String database, String[] groups,
                                         String[] keys)
  {
    Trace.out("Start consistency  check...");
    // groups and keys must be parallel, with at least as many keys as groups; retVal collects the
    // outcome across all groups, while groupCheckPassed is reset after each group.
    boolean retVal          = true;
    boolean groupCheckPassed = true;
    String  groupValue      = "";
    ArrayList<String> failedNodeList = new ArrayList<String>();
    TaskGroupExistence tGrpExistence = null;

    for (int i=0; i<groups.length; i++)
    {
      Trace.out("Starting consistency check for group "+groups[i]);
      // Maps each reported group name to the nodes that reported it; used only to build the
      // failure detail.
      Hashtable<Object, Vector<Object>> grpTable = new Hashtable<Object, Vector<Object>>();
      m_groupnames = getOSDBGrp(nodeList, oraHome, keys[i], database);
      for (int j=0; j<m_groupnames.length; j++)
      {
        // The first node's answer is the reference, and any node reporting a different name fails
        // the group; for answers dba, dba, oper on three nodes the third fails it.
        if (j==0)
          groupValue = m_groupnames[j];
        if (!(m_groupnames[j].equals(groupValue)))
        {
          Trace.out("Group "+groups[i]+" not consistent in node "+nodeList[j]);
          retVal          &= false;
          groupCheckPassed &= false;
        }
        VerificationUtil.updateResultMap(grpTable, m_groupnames[j], nodeList[j]);
      }

      // On a name mismatch every node of the database is reported, not only the nodes that differ.
      if(!groupCheckPassed)
        failedNodeList.addAll(Arrays.asList(nodeList));
      else
      {
	// A blank name, which getOSDBGrp returns for every node when the remote run fails, skips the
	// existence check and lets the group pass here; that run failure is recorded by getOSDBGrp
	// itself.
	if(groupValue.trim().length() > 0 )
	{
          // The child task checks that the agreed group exists on each node; when it fails, its
          // results and failed nodes are merged into this task's.
          tGrpExistence = TaskGroupExistence.generate(groupValue, nodeList);
          addChildTask(tGrpExistence);
          if(!tGrpExistence.perform())
          {
          	m_resultSet.uploadResultSet(tGrpExistence.getResultSet());
                // Failed nodes are taken from the child task's result set only.
                failedNodeList.addAll(tGrpExistence.getResultSet().getFailedNodes());
                retVal &= false;
                groupCheckPassed &= false;
          }
          else
            Trace.out("Check for existance of group "+groups[i]+
                      " for database "+database+" passed");
        }
      }
      if (groupCheckPassed)
        Trace.out("Group "+groups[i]+" passed consistency check for database "+database+".");
      else
      {
        failedNodeList.trimToSize();
        String failNodes = VerificationUtil.strList2List(failedNodeList);
        String errMsg = s_gMsgBundle.getMessage("11320", false,
                             new String[]{groups[i], failNodes, database});
        // Builds the detail text from grpTable, shaped like [OSDBA:dba:<nodes>;
        // OSDBA:oper:<nodes>]; Hashtable enumeration order is unspecified, so entries may appear
        // in any order.
        Enumeration e = grpTable.keys();
        StringBuffer osGrpNamesDisplayString = new StringBuffer();
        boolean first = true;
        while(e.hasMoreElements())
        {
          String key      = (String)e.nextElement();
          Vector nodeVector = grpTable.get(key);
          String nodes      = VerificationUtil.strVect2List(nodeVector);
          if(first)
          {
            first = false;
            osGrpNamesDisplayString.append("[");
          }
          else
            osGrpNamesDisplayString.append("; ");
          osGrpNamesDisplayString.append(groups[i] + ":" + key + ":" + nodes);
          s_gMsgBundle.getMessage("11331", false, 
                                  new String[]{groups[i],
                                  key, nodes});
        }
        osGrpNamesDisplayString.append("]");
        m_resultSet.addResult(database, Result.FAILED, ResultKeyType.DB_INSTANCE);
        ErrorDescription errDesc =
                new ErrorDescription(errMsg + " " + osGrpNamesDisplayString);
        m_resultSet.addErrorDescription(database, errDesc);
        // Cleared so the next group's message lists only its own nodes.
        failedNodeList.clear();
      }
      groupCheckPassed = true;
    }
    
    return(retVal);
  }

  /**
   * Get OSDBA, OSASM and OSDBA for ASM group names
   *
   */
  private String[] getOSDBGrp(String[] nodeList, String homeLocation,
                              String keyArg, String database)
  {
    // Entries start empty so that, on any remote failure, every node reads as an empty name
    // instead of null.
    String[] dbaGrp = new String[nodeList.length];
    //initialize the array
    for(int i=0; i <nodeList.length; i++)
      dbaGrp[i] = "";

    VerificationCommand[] command = new VerificationCommand[nodeList.length];
    // Each node runs <home>/bin/osdbagrp with the one option that selects which group to print.
    String args[] = {
      "-rungencmd",
      homeLocation+FSEP+"bin"+FSEP+"osdbagrp",
      keyArg
    };
    ResultSet rs = new ResultSet();

    for (int i=0; i<nodeList.length; i++)
      command[i] = new VerificationCommand(nodeList[i], args, null);

    Trace.out("Command sent: osdbagrp "+keyArg);

    GlobalHandler gHandler = new GlobalHandler();
    // All node commands are submitted together, and their status is collected in the local rs, not
    // in m_resultSet.
    gHandler.submit((Command[])command, 0, rs);

    // Outputs are read only when every node succeeded; otherwise the whole array comes back empty,
    // even for nodes that answered.
    if (rs.allSuccess())
    {
      for (int i=0; i<command.length; i++)
      {
        dbaGrp[i] = command[i].getOutput();
        Trace.out("Response from osdbagrp for node  "+nodeList[i]+": "+dbaGrp[i]);
      }
      return dbaGrp;
    }

    String cause = "";
    // Each remote error marks the database UNKNOWN and is attached as its error description.
    for (VerificationError vfe : rs.getErrors())
    {
      /*
      For displaying this particular type of error properly to user we need to replace "|"
      with the line separator
      */
      String errMsg = vfe.getErrorMessage();
      errMsg = errMsg.replace("|", LSEP);
      cause = cause + LSEP + VerificationUtil.fetchVerificationValue(errMsg);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addResult(database, Result.UNKNOWN, ResultKeyType.DB_INSTANCE);
      m_resultSet.addErrorDescription(database, errDesc);
      Trace.out("Error message from osdbagrp:" + cause);
    }
    return dbaGrp;
  }

  /**
   * Get the ASM home
   *
   */
  private String getASMHome()
  {
    String asmHome = null;
    Trace.out("Calling VerificationUtil.getCRSActiveVersionObj()");
    // When the active CRS version is known and older than 11.2, the home comes from the CVU
    // helper; otherwise, including when the version cannot be read, the local node's CRS home is
    // used.
    Version curVer = VerificationUtil.getCRSActiveVersionObj();
    Result result = new Result(m_localNode);
    //Use the CVU helper to find the ASM home if CRS version is less than 11.2
    if(curVer != null && oracle.ops.mgmt.cluster.Version.isPre112(curVer)){
      asmHome = CVUHelperUtil.getASMhome(result);
      if(!VerificationUtil.isStringGood(asmHome)) {
        // The helper reports through result: a status other than UNKNOWN with no home means no ASM
        // is configured, so the RAC/DB home is used; an UNKNOWN status leaves asmHome as the
        // helper returned it.
        if(result.getStatus() != Result.UNKNOWN) {
          Trace.out("There is no ASM configured on any of the cluster nodes, considering RAC/DB home for running osdbagrp utility, Skipping the check for OSASM group");
          //Fall back to the RAC/DB home
          asmHome = CVUVariables.getValue(CVUVariableConstants.CV_RAC_HOME);
          Trace.out("Using home "+asmHome+" to run the osdba utility from");
        }
        else{
          Trace.out("Failed to retrieve the configured ASM Home using CVU helper.");
          VerificationLogData.logError("Failed to retrieve the configured ASM Home using CVU helper.");
        }
      }
      else{
        Trace.out("Successfully retrieved the ASM Home using CVU helper as ("+asmHome+")");
        VerificationLogData.logFine("Successfully retrieved the ASM Home using CVU helper as ("+asmHome+")");
      }
    }
    else{
      asmHome = VerificationUtil.getCRSHome(m_localNode, result);
    }

    return asmHome;
  }

  /**
   * gets default description of this task
   *
   *
   */
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("11312", false);
  }

  /**
   * gets default element name of this task
   *
   *
   */
  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("11311", false);
  }
}
