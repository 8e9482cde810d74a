/*
 * For each database, runs a cluster-wide query for every instance's host and AUDIT_FILE_DEST
 * value, then checks whether instances on different nodes point at one shared directory. On Unix
 * it first looks up the database home and requires its owner to match the current user before the
 * path check runs. verifyAuditFileDest keeps only the ACFS destinations and compares them pair by
 * pair through StorageDataHandler. It records a numeric status and error messages per database in
 * m_resultSet. performTask returns true only when the aggregated status is 1.
 */
package oracle.ops.verification.framework.engine.task;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.storage.StorageCheckContext;
import oracle.ops.verification.framework.storage.StorageData;
import oracle.ops.verification.framework.storage.StorageDataHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskAuditFileDestCheck extends DatabaseTask
{
  /**
   * Joining on inst_id yields one row per running instance with instance name, host name and the
   * audit_file_dest value, in that column order; performTask reads the columns by position 1 to 3.
   */
  private static final String m_query = "select i.instance_name, i.host_name, " +
                                        "p.value audit_file_dest from " +
                                        "GV$INSTANCE i, GV$PARAMETER p " +
                                        "where i.inst_id = p.inst_id and name = 'audit_file_dest'";

  public TaskAuditFileDestCheck(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  @Override
  protected void init()
  {
    super.init();
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // m_isDBInfoInitialized is inherited from DatabaseTask, so the task runs only when the base
    // class could set up its database information.
    return m_isDBInfoInitialized;
  }

  public TaskAuditFileDestCheck(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
  {
    super(crsVer, dbConInfo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean performTask()
  {
    // Decides whether the database-home lookup and the owner comparison run; off Unix dbHome stays
    // null and the ownership block is skipped.
    boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();

    VerificationUtil.traceAndLog("Performing shared AUDIT_FILE_DEST location check...");

    for (String database : databases())
    {
      // The three lists are filled together row by row, so index i in each refers to the same
      // instance.
      List<String> instList = new ArrayList<String>();
      List<String> nodeList = new ArrayList<String>();
      List<String> pathList = new ArrayList<String>();

      String dbHome = null;

      if (isUnix)
      {
        try
        {
          // The home is only looked up for a non-empty name; otherwise dbHome stays null and is
          // still passed to getOracleUser later.
          if (VerificationUtil.isStringGood(database))
          {
            DatabaseInfo dbInfo = m_dbUtils.getDatabaseInfo(database);
            dbHome = dbInfo.getHome();
            Trace.out("got DB home " + dbHome + " for database " + database);
          }
        }
        catch (DBUtilsException e)
        {
          VerificationUtil.traceAndLog(
          "db utils exception while trying to get rac home for database " +
          database +
          ". message :" +
          e.getMessage());
          // Without a home the owner check cannot run, so the database gets status 2 with message
          // 11126 plus the exception text and the loop moves to the next database.
          String errMsg = s_gMsgBundle.getMessage("11126", true, new String[] {database});
          errMsg += LSEP + e.getMessage();
          m_resultSet.addErrorDescription(database, new ErrorDescription(errMsg));
          m_resultSet.addResult(database, 2, ResultKeyType.DB);
          continue;
        }
      }

      try
      {
        // getConnection can throw DatabaseTaskException, which is handled below in the same way as
        // an SQLException.
        Connection conn = getConnection(database);

        Statement stmt = conn.createStatement();
        // The statement is closed in the finally block even when executeQuery throws.
        try
        {
          ResultSet rs = stmt.executeQuery(m_query);

          while (rs.next())
          {
            instList.add(rs.getString(1));
            nodeList.add(rs.getString(2));
            pathList.add(rs.getString(3));
          }

          rs.close();
        }
        finally
        {
          stmt.close();
        }

        Result rslt;
        /*
         * On UNIX, make sure that the current user is same as DBHome's owner
         */
        if (isUnix && nodeList.size() > 0)
        {
          String currentUser = VerificationUtil.getDefaultOracleUser();
          String node = nodeList.get(0);

          rslt = new Result(database, ResultKeyType.DB);
          // rslt gathers the status and errors of the owner lookup, so a failed lookup can be
          // copied into m_resultSet as a whole.
          String dbHomeUser = VerificationUtil.getOracleUser(dbHome, node, rslt);
          if (VerificationUtil.isStringGood(dbHomeUser))
            dbHomeUser = dbHomeUser.trim();

          // A failed lookup or an empty owner name records the lookup result, its status and
          // message 1186 naming the home, then skips the path check for this database.
          if (rslt.getStatus() != 1 || dbHomeUser == null || dbHomeUser.length() == 0)
          {
            m_resultSet.addResult(database, rslt);
            m_resultSet.addResult(database, rslt.getStatus(), ResultKeyType.DB);
            String errMsg = s_gMsgBundle.getMessage("1186", true, new String[] {dbHome});
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(database, errDesc);
            continue;
          }

          Trace.out("racuser user for DB " + database + " is " + dbHomeUser +
                    " and current user is " + currentUser);

          // Both branches continue, so the path check only runs when the owner equals the current
          // user. A mismatch gives status 4 with message 11127 outside the CVU resource, and
          // status 1 inside it.
          if (!dbHomeUser.equals(currentUser))
          {
            if (!VerificationUtil.isCVUResource())
            {
              String errMsg = s_gMsgBundle.getMessage("11127", true, new String[] {database, dbHomeUser, dbHome, currentUser});
              m_resultSet.addResult(database, 4, ResultKeyType.DB);
              ErrorDescription errDesc = new ErrorDescription(errMsg);
              m_resultSet.addErrorDescription(database, errDesc);
              continue;
            }
            else
            {
              Trace.out("no warning for different user in cvu resource");
              m_resultSet.addResult(database, 1, ResultKeyType.DB);
              continue;
            }

          }
        }


        verifyAuditFileDest(database, instList, nodeList, pathList);
      }
      catch (DatabaseTaskException exDT)
      {
        VerificationUtil.traceAndLog(
        "SQLException while verifying AUDIT_FILE_DEST for database " +
        database +
        ". message :" +
        exDT.getMessage());
        String errMsg = s_gMsgBundle.getMessage("11125", true);
        errMsg += LSEP + exDT.getMessage();
        m_resultSet.addErrorDescription(database, new ErrorDescription(errMsg));
        m_resultSet.addResult(database, 2, ResultKeyType.DB);
      }
      catch (SQLException exSql)
      {
        VerificationUtil.traceAndLog(
        "SQLException while verifying AUDIT_FILE_DEST for database " +
        database +
        ". message :" +
        exSql.getMessage());
        String errMsg = s_gMsgBundle.getMessage("11125", true);
        errMsg += LSEP + exSql.getMessage();
        m_resultSet.addErrorDescription(database, new ErrorDescription(errMsg));
        m_resultSet.addResult(database, 2, ResultKeyType.DB);
      }
    }

    m_resultSet.getStatus();

    // The check passes only when the status aggregated over all databases is 1.
    if (m_resultSet.getStatus() == 1)
    {
      VerificationUtil.traceAndLog("Check for shared AUDIT_FILE_DEST location passed.");
      return true;
    }

    return false;
  }

  /**
   * Takes the index-aligned lists from performTask and adds this database's sharedness result to
   * m_resultSet.
   */
  private void verifyAuditFileDest(String dbName,
                                   List<String> instList,
                                   List<String> nodeList,
                                   List<String> pathList)
  {
    // One instance has nothing to share a directory with, so the database passes at once.
    if (instList.size() < 2)
    {
      m_resultSet.addResult(dbName, 1, ResultKeyType.DB);
      return;
    }

    StorageCheckContext scCtx = new StorageCheckContext();
    // The usage type is set on the context before the handler is built, because the handler
    // receives that context.
    scCtx.setUsageType(OracleFileType.RAC_SOFTWARE);

    StorageDataHandler sdHndlr = new StorageDataHandler(scCtx);

    List<StorageData> sdList = new ArrayList<StorageData>();
    List<String> nList = new ArrayList<String>();
    List<String> iList = new ArrayList<String>();
    List<String> pList = new ArrayList<String>();

    for (int i = 0; i < instList.size(); i++)
    {
      String inst = instList.get(i);
      String node = nodeList.get(i);
      String path = pathList.get(i);

      // get storage data for each instance's audit_file_dest
      VerificationUtil.traceAndLog("Getting storage data for inst='%s' auditFileDest='%s' node='%s'", inst, path, node);
      // Storage details are resolved for the path as it exists on that instance's node.
      StorageData stData = sdHndlr.getStorageData(path, node);

      StorageType stType = stData.getStorageTypeEnum();
      VerificationUtil.traceAndLog("StorageType='%s'", stType.name());

      // if storage data result is bad return here
      if (stType == StorageType.UNKNOWN)
      {
        VerificationUtil.traceAndLog("Failed to get the storage type for Audit Destination '%s' on node '%s'", path, node);
        m_resultSet.addResult(dbName, 2, ResultKeyType.DB);
        String errMsg = s_gMsgBundle.getMessage("11125", true);
        m_resultSet.addErrorDescription(dbName, new ErrorDescription(errMsg));

        // add errors found while getting the storage data
        for (VerificationError vErr : stData.getErrors())
          m_resultSet.addErrorDescription(dbName, (ErrorDescription) vErr);

        return;
      }

      // only ACFS destinations are considered
      if (stType == StorageType.ACFS)
      {
        sdList.add(stData);
        iList.add(inst);
        nList.add(node);
        pList.add(path);
      }
    }

    // With fewer than two ACFS destinations there is no pair to compare, so the database passes.
    if (iList.size() < 2)
    {
      m_resultSet.addResult(dbName, 1, ResultKeyType.DB);
      return;
    }

    // Each unordered pair is compared once because j starts at i + 1; three ACFS instances A, B
    // and C give the pairs A-B, A-C and B-C.
    for (int i = 0; i < iList.size(); i++)
    {
      VerificationUtil.traceAndLog("Checking for sharedness of inst='%s'", iList.get(i));

      boolean bBadInst = false;
      // badInsts starts with instance i and gains each later instance found to share with it; if A
      // shares with C only, it becomes "A,C".
      String badInsts = iList.get(i);
      String auditFileDest = pList.get(i);

      for (int j = i + 1; j < iList.size(); j++)
      {
        // A fresh two-entry map is built for each pair. If both instances run on the same host,
        // the second put replaces the first and the map holds one entry.
        HashMap<String, StorageData> nodeSDmap = new HashMap<String, StorageData>();

        // we only compare two nodes at a time
        nodeSDmap.put(nList.get(i), sdList.get(i));
        nodeSDmap.put(nList.get(j), sdList.get(j));

        // get result if two paths on these two nodes are shared
        VerificationUtil.traceAndLog("Attempt to determine sharedness of '%s' between nodes '%s' and '%s'", auditFileDest, nList.get(i), nList.get(j));

        // The engine ResultSet is written out in full because java.sql.ResultSet is the imported
        // name in this file.
        oracle.ops.verification.framework.engine.ResultSet locRS = new oracle.ops.verification.framework.engine.ResultSet();

        sdHndlr.checkSharedness(nodeSDmap, locRS);

        // something wrong during sharedness determination
        if (locRS.getStatus() == 2)
        {
          VerificationUtil.traceAndLog("Sharedness check could not be performed");
          m_resultSet.addResult(dbName, 2, ResultKeyType.DB);
          String errMsg = s_gMsgBundle.getMessage("11125", true);
          m_resultSet.addErrorDescription(dbName, new ErrorDescription(errMsg));

          // add errors found during sharedness determination
          for (VerificationError vErr : locRS.getErrors())
            m_resultSet.addErrorDescription(dbName, (ErrorDescription) vErr);

          return;
        }
        else
        {
          // Any status other than 1, having already excluded 2, is taken to mean the path is
          // shared between the two nodes.
          if (locRS.getStatus() != 1)
          {
            badInsts += "," + iList.get(j);
            VerificationUtil.traceAndLog("'%s' is shared between instances '%s'", auditFileDest, badInsts);
            bBadInst = true;
          }
        }
      }

      if (bBadInst)
      {
        VerificationUtil.traceAndLog(
        "Report about the sharedness of audit file destination '%s' for database '%s' between instances '%s'",
        auditFileDest,
        dbName,
        badInsts);

        // One status 3 entry and one 11123 message are added per instance i that shares, listing
        // the path, every instance sharing with it, and the database.
        m_resultSet.addResult(dbName, 3, ResultKeyType.DB);

        String errMsg = s_gMsgBundle.getMessage("11123", true, new String[] {auditFileDest, badInsts, dbName});
        m_resultSet.addErrorDescription(dbName, new ErrorDescription(errMsg));
      }
    }

    // This status 1 entry is added even after status 3 entries for the same database; how they
    // combine is decided by the result set's aggregation.
    m_resultSet.addResult(dbName, 1, ResultKeyType.DB);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDefaultDescription()
  {
    // Description text comes from message 11121 of the global bundle.
    return s_gMsgBundle.getMessage("11121", false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDefaultElementName()
  {
    // Element name comes from message 11120 of the global bundle.
    return s_gMsgBundle.getMessage("11120", false);
  }
}
