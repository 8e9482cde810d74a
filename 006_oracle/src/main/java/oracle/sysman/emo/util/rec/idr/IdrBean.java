package oracle.sysman.emo.util.rec.idr;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.emo.util.rec.RecoverObject;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class contains methods for listing failures, listing repair options,
 * getting failures to be repaired, and performing a repair of failures.
 * 
 */
public class IdrBean extends RecoverObject
{
  /**
   * Object for calling logging facilities
   */
  private static final Category m_logger = Category.getInstance(IdrBean.class);

  /**
   * This class supports a list of filters.
   * 
   */
  public static class FilterList extends Vector {}

  /**
   * This class support a list of failures.
   */
  public static class FailureList extends Vector
  {
    /**
     * Creates an empty failure list.
     */
    public FailureList() {}

    /**
     * Creates a failure list that contains the failures from the passed in
     * list.
     * 
     * @param failureList List of failures
     */
    public FailureList(FailureList failureList)
    {
      // A null argument throws NullPointerException from the Vector copy constructor.
      super(failureList);
      return;
    }

  }

  /**
   * This class supports a list of repairs.
   * 
   */
  public static class RepairList extends Vector {}

  /**
   * This class supports a list of manual checks
   * 
   */
  public static class ManualCheckList extends Vector {}

  /**
   * This class support failure priorities
   * 
   */
  public static final class Priority
  {
    /*
     * Private constructor for enumerated classes
     */
    private Priority(String priority)
    {
      // Only IdrBean can create instances, and changePriority maps only the two constants by
      // identity.
      m_priority = priority;
    }

    /*
     * The value for this priority
     */
    protected final String m_priority;

    /**
     * Compares two priorities for equality.
     *
     *@param obj  Object to compare 'this' priority to
     *
     */
    public boolean equals(Object obj)
    {
      // obj must be a non-null Priority, because the cast is not checked.
      Priority priority = (Priority) obj;
      return m_priority.equals(priority.m_priority);
    }

  }

  /**
   * Static constant for the priority HIGH
   */
  public static final Priority PRIORITY_HIGH = new Priority("PRIORITY_HIGH");

  /**
   * Static constant for the priority LOW
   */
  public static final Priority PRIORITY_LOW = new Priority("PRIORITY_LOW");

  /**
   * Stringified form of priority CRITICAL
   */
  public static final String IDR_PRIORITY_CRITICAL_STR = "CRITICAL";

  /**
   * Stringified form of priority HIGH
   */
  public static final String IDR_PRIORITY_HIGH_STR = "HIGH";

  /**
   * Stringified form of priority LOW
   */
  public static final String IDR_PRIORITY_LOW_STR = "LOW";

  /**
   * The URL of the agent
   */
  private String m_agentUrl = null;

  /**
   * Creates an IDR Object
   */
  public IdrBean()
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: construct new IdrBean");
    }
    return;
  }

  /**
   * Constructor for IdrBean
   */
  public IdrBean(String targetConnStr, String databaseUserName, String databasePassword,
                 String role, String hostUser, String hostPassword, String targetDatabaseName, 
                 String targetDatabaseType, String agentUrl, String repConnStr, 
                 String repUser, String repPassword,
                 String jobName
                 )
         throws IdrException
  {
      ConnectionFactory connFactory = new ConnectionFactory();
      EMConnection targetConn = null, repConn = null;

      // The role is checked before any connection is opened.
      if (!"SYSDBA".equalsIgnoreCase(role))
      {
        throw new IdrException(1, "SYSDBA role required");
      }
	  try
      {
        //Create target db connection
        targetConn = (EMConnection)connFactory
                               .createConnection(targetConnStr, 
                                                 databaseUserName, databasePassword, null);
        // Repository settings take precedence. When repConnStr is set, agentUrl is not saved, and
        // the job name is set only in this case.
        if (repConnStr != null)
        {
          //Create rep db connection
          repConn = (EMConnection)connFactory
                                    .createConnection(repConnStr, repUser, repPassword, null);

          //Set Job Name if any
          setJobName(jobName);
        }
		else if (agentUrl != null && !agentUrl.equals(""))
        {
          //Save off agent URL, which the remote operations go to
          m_agentUrl = agentUrl;
          setOracleHomeSidUrl(m_oracleHome, m_sid, m_agentUrl);
        }
        else
        {
          // This is thrown inside the try, so the catch below rewraps it as a new IdrException
          // that keeps only the message.
          throw new IdrException(
              4,
              "Either repository connection information or an agent URL is required");
        }

        initialize(targetConn, repConn, targetDatabaseName, targetDatabaseType);
        setTargetUserName(databaseUserName);
        setTargetPassword(databasePassword);
        setTargetRole(role);
        setHostUserName(hostUser);
        setHostPassword(hostPassword);
      }
      catch (Exception e)
      {
        JDBCUtil.close(targetConn);
        JDBCUtil.close(repConn);
        throw new IdrException("Exception: " + e.getMessage());      
      }
      return;
  }
  
  /**
   * Initialize the bean with two database connections.
   * 
   * @param conn A database connection to an Oracle database instance
   * @param repConn A database connection to the Enterprise Manager repository
   * @param targetName The name of the target to perform data recovery on
   * @param targetType The type of the database target
   */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName,
                         String targetType)
  {
    // The superclass is initialized first. If refresh fails, the method returns early and skips
    // mode, dbid, backup configuration, recovery catalog and standby detection.
    super.initialize(conn, repConn, targetName, targetType, true);

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: initialize()");
    }

    try
    {
      if (conn != null)
      {
        conn.refresh();
      }
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      {
        m_logger.debug("IdrBean: initialize(): conn.refresh() failed");
      }
      return;
    }

    if (conn != null)
    {
      initDBMode();
      // setDbid is called only when m_dbid is non-zero, so a zero value never overwrites a stored
      // DBID.
      if (m_dbid != 0)
        setDbid(m_dbid);
    }

    if (repConn != null)
    {
      initBackupConfiguration(repConn);
    }

    initFromRC();

    // conn may be null here. The catch-all in initPhysicalStandby then records false.
    initPhysicalStandby(conn);

    return;
  }

  /**
   * Flag indicating whether the recovery catalog is to be used in this job
   */
  private String m_fromRC = "false";

  public String getFromRC()
  {
    return m_fromRC;
  }

  public void setFromRC(String fromRC)
  {
    m_fromRC = fromRC;
  }

  /**
   * Boolean indicates whether this target is a standby database
   */
  private boolean m_physicalStandby = false;

  public boolean isPhysicalStandby()
  {
    return m_physicalStandby;
  }

  public void setPhysicalStandby(boolean physicalStandby)
  {
    m_physicalStandby = physicalStandby;
  }

  private void initPhysicalStandby(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    boolean physicalStandby = false;

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: initPhysicalStandby()");
    }

    try
    {
      String sql = "SELECT database_role FROM v$database";
      stmt = conn.prepareStatement(sql);
      result = stmt.executeQuery();
      if (result.next())
      {
        String standby = result.getString(1);
        if (standby != null)
        {
          // Only an exact, case-sensitive "PHYSICAL STANDBY" counts as a standby. Any error or
          // missing row also gives false.
          physicalStandby = standby.equals("PHYSICAL STANDBY");
        }
      }
    }
    catch (Exception e)
    {
      physicalStandby = false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    setPhysicalStandby(physicalStandby);

    return;
  }

  /**
   * Method lists the failures selected by the filter list
   */
  public FailureList listFailures(FilterList filterList)
                                                        throws IdrException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getTargetConnection();
    String role = getTargetRole();

    if (!"SYSDBA".equalsIgnoreCase(role))
    {
      throw new IdrException(1,
                             "SYSDBA role is required to perform a Data Recovery");
    }

    FailureList parents = new FailureList();

    try
    {
      // The failures are reevaluated before they are read. The single-argument
      // executePLSQLStatement closes the statement afterwards.
      executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

      String filterTotal = null;

      // Non-null filter strings are joined with AND into one WHERE clause. For example, filters
      // "a" and "b" give "WHERE a AND b". A null or empty list, or a list whose filters are all
      // null, leaves filterTotal null, and the unfiltered query is used.
      if (filterList != null)
      {
        for (int i = 0; i < filterList.size(); i++)
        {
          IdrFilter idrFilter = (IdrFilter) filterList.get(i);
          String filter = idrFilter.getFilter();
          if (filter != null)
          {
            if (filterTotal == null)
            {
              filterTotal = "WHERE ";
            }
            else
            {
              filterTotal += " AND ";
            }
            filterTotal += filter;
          }
        }
      }

      String sql = "SELECT failure_id, parent_id, child_count, "
                   + "class_name, time_detected, modified, description, "
                   + "impacts, priority, status " + "FROM v$ir_failure "
                   + "ORDER BY priority, status, parent_id, time_detected";

      // The filter text is inserted into the SQL as written, not bound as a parameter.
      if (filterTotal != null)
      {
        sql = "SELECT failure_id, parent_id, child_count, "
              + "class_name, time_detected, modified, description, "
              + "impacts, priority, status " + "FROM v$ir_failure ";
        sql += filterTotal;
        sql += " ORDER BY priority, status, parent_id, time_detected";
      }

      stmt = conn.prepareStatement(sql);
      result = stmt.executeQuery();

      while (result.next())
      {
        IdrFailure failure = new IdrFailure();
        String res;

        res = result.getString(1);
        if (res != null && !res.equals(""))
        {
          // Numeric columns are read as strings. A null or empty value leaves the field at its
          // default. A non-numeric value throws NumberFormatException, which the catch(Exception)
          // below rewraps as an IdrException.
          failure.failure_id = Integer.parseInt(res);
        }

        res = result.getString(2);
        if (res != null && !res.equals(""))
        {
          failure.parent_id = Integer.parseInt(res);
        }

        res = result.getString(3);
        if (res != null && !res.equals(""))
        {
          failure.child_count = Integer.parseInt(res);
        }

        res = result.getString(4);
        if (res != null)
        {
          failure.class_name = res;
        }

        res = result.getString(5);
        if (res != null)
        {
          failure.created = res;
        }

        res = result.getString(6);
        if (res != null)
        {
          failure.modified = res;
        }

        res = result.getString(7);
        if (res != null)
        {
          failure.description = res;
        }

        res = result.getString(8);
        if (res != null)
        {
          failure.impacts = res;
        }

        res = result.getString(9);
        if (res != null)
        {
          failure.priority = res;
        }

        res = result.getString(10);
        if (res != null)
        {
          failure.status = res;
        }

        if (failure.parent_id == 0)
        {
          // Replace a placeholder parent created earlier for this failure,
          // keeping its children
          int index = parents.indexOf(failure);
          if (0 <= index && index < parents.size())
          {
            IdrFailure parent = (IdrFailure) parents.get(index);
            parents.remove(parent);
            failure.setChildren(parent.getChildren());
          }

          parents.add(failure);
          continue;
        }

        // getFailure searches nested children too, so a failure whose parent is itself a child
        // attaches to that child.
        IdrFailure parent = getFailure(parents, failure.parent_id);

        if (parent == null)
        {
          // A placeholder is given only failure_id by this method. If its own row never arrives,
          // the pass below drops it and promotes its children, unless IdrFailure gives created a
          // default value.
          parent = new IdrFailure();
          parent.failure_id = failure.parent_id;
          parents.add(parent);
        }

        parent.addChild(failure);
      }

      // Replace parents that have no created timestamp with their
      // children that have one.
      for (int i = 0; i < parents.size(); i++)
      {
        // The i-- keeps the index on the element that shifted into the removed slot. Promoted
        // children are appended at the end, so this loop visits them again. They always have a
        // created value, so they stay. Children with a null or empty created value are dropped
        // along with their parent.
        IdrFailure failure = (IdrFailure) parents.get(i);
        if (failure.created == null || failure.created.equals(""))
        {
          parents.remove(failure);
          i--;

          // get children of failure excluding children with no
          // created
          // timestamp
          FailureList children = failure.getChildren();
          for (int j = 0; j < children.size(); j++)
          {
            IdrFailure childFailure = (IdrFailure) children.get(j);
            if (childFailure.created != null
                && !childFailure.created.equals(""))
            {
              parents.add(childFailure);
            }
          }
        }
      }
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: listFailures(): parents: " + parents);
    }

    return parents;
  }

  /**
   * List of failures to be repaired
   */
  private FailureList m_repairFailures = null;

  /**
   * Returns the list of failures to be repaired.
   * 
   * @return The failures to be repaired
   */
  public FailureList getFailureList()
  {
    return m_repairFailures;
  }

  /**
   * Sets the list of failures to be repaired.
   * 
   * @param repairFailures The failures to be repaired
   */
  public void setFailureList(FailureList repairFailures)
  {
    // The list is copied, so later changes to the caller's list do not affect this bean. A null
    // argument throws NullPointerException.
    m_repairFailures = new FailureList(repairFailures);
    return;
  }

  /**
   * List of failures selected by the user to be repaired This can be a
   * subset of failures displayed
   */
  private List m_selectedFailures = null;

  /**
   * Returns the list of failures selected to be repaired.
   * 
   * @return The failures to be repaired
   */
  public List getSelectedFailures()
  {
    return m_selectedFailures;
  }

  /**
   * Sets the list of failures selected to be repaired.
   * 
   * @param selectedFailures The failures to be repaired
   */
  public void setSelectedFailures(List selectedFailures)
  {
    // The list is copied. A null argument throws NullPointerException.
    m_selectedFailures = new Vector(selectedFailures);
    return;
  }

  /**
   * Set of failures to be repaired
   */
  private Vector m_failureSet = null;

  /**
   * Advise output from advising
   */
  private String m_adviseOutput = null;

  /**
   * Gets the ADVISE FAILURE output
   */
  public String getAdviseOutput()
  {
    return m_adviseOutput;
  }

  /**
   * Resets the member variables.
   */
  public void reinit()
  {
    // Only the per-advise state is cleared. The data guard flag, the open flag, the repair to
    // submit and the job result are kept.
    m_repairFailures = null;
    m_failureSet = null;
    m_adviseOutput = null;
    m_repairOptions = null;
    m_selectedFailures = null;
    m_filterList = null;
    return;
  }

  /**
   * Returns a string of the advise ID
   */
  public String adviseRepairOptions(FailureList failures)
                                                         throws IdrException
  {
    String adviseID = "";

    // The list is copied before any check. A null list makes the Vector copy constructor throw
    // NullPointerException, outside the try. Clearing m_failureSet makes getFailureSet query again
    // for the new advise.
    setFailureList(failures);
    m_failureSet = null;
    EMConnection conn = getTargetConnection();
    PreparedStatement stmt = null;
    ResultSet result = null;
    OracleCallableStatement ocStmt = null;
    String role = getTargetRole();

    if (!"SYSDBA".equalsIgnoreCase(role))
    {
      throw new IdrException(1, "SYSDBA role required");
    }
    
    if (!isDB11orHigher())
    {
      throw new IdrException(3,
                             "Data Recovery is only supported in Oracle 11g and later versions of the database");
    }
    
    try
    {
      // Determine if dataguard is enabled
      String sql = "SELECT count(*) FROM v$archive_dest "
                   + "WHERE target='STANDBY' AND status IN ('VALID', 'ERROR', 'FULL')";
      stmt = conn.prepareStatement(sql);
      result = stmt.executeQuery();
      if (result.next())
      {
        String num = result.getString(1);
        if (num == null)
        {
          m_dataGuardEnabled = false;
        }
        else
        {
          m_dataGuardEnabled = num.equals("0") ? false : true;
        }
      }
      String failuresStr = getFailuresStr(failures);
      // The statement is left open so that OUT parameter 2, the advise ID, can be read. The
      // finally block closes it.
      ocStmt = executePLSQLStatement(IdrPLSQLGenerator.adviseRepairOptionsStmt(conn, failuresStr),
                                     false);
      adviseID = ocStmt.getString(2);
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
      JDBCUtil.close(ocStmt);
    }

    // Get Advise Output By Running rman
    m_adviseOutput = rmanAdvise(adviseID);

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: adviseRepairOptions(): adviseID: " + adviseID);
    }

    return adviseID;
  }

  /**
   * Whether data guard is enabled
   */
  private boolean m_dataGuardEnabled = false;

  public boolean getDataGuardEnabled()
  {
    return m_dataGuardEnabled;
  }

  /**
   * Exceptions are not propagated. On failure, m_jobResult keeps its previous value.
   */
  public void repairProcess()
  {
    try
    {
      m_jobResult = repair(m_repairToSubmit, m_openDatabase);
    }
    catch (Exception e)
    {
      if (m_logger.isEnabledFor(org.apache.log4j.Priority.ERROR))
      {
        m_logger.debug("IdrBean: submitJob(): exception: " + e.getMessage());
      }
    }
  }

  /**
   * Repairs the repairID and returns a string. This string will be parsed
   * by other methods to get the output and error message values.
   */
  public String repair(IdrRepair repair)
                                        throws IdrException
  {
    return repair(repair, true);
  }

  /**
   * Repairs the repairID and returns a string. This string will be parsed
   * by other methods to get the output and error message values.
   */
  public String repair(IdrRepair repair, boolean openDatabase)
                                                              throws IdrException
  {
    // The exit code of this run is available afterwards from getExitVal.
    String repairID = Integer.toString(repair.repair_id);

    // Run rman, and get the output string
    String output = rmanRepair(repairID, openDatabase);

    return output;
  }

  /**
   * Returns the failures being repaired by the advice
   */
  public FailureList getFailuresBeingRepaired(String adviseID)
                                                     throws IdrException
  {
    return getFailuresRepaired(adviseID, true);
  }

  /**
   * Returns the failures not being repaired by the advice
   */
  public FailureList getFailuresNotBeingRepaired(String adviseID)
                                                         throws IdrException
  {
    return getFailuresRepaired(adviseID, false);
  }

  /**
   * Returns the failures being repaired by the advice (find failures that
   * match failure set and are being repaired)
   */
  private FailureList getFailuresRepaired(String adviseID, boolean isBeingRepaired)
                                                                                   throws IdrException
  {
    FailureList failures = new FailureList();

    Vector failureSet = getFailureSet(adviseID);
    FailureList repairFailures = getFailureList();

    // Walk through repair failures to find failures that match failure set
    // and are being repaired (not being repaired)
    for (int i = 0; i < repairFailures.size(); i++)
    {
      IdrFailure failure = (IdrFailure) repairFailures.get(i);
      boolean match = beingRepaired(failure, failureSet, isBeingRepaired);
      if (match)
      {
        failures.add(failure);
      }
    }

    return (failures);
  }

  /**
   * A failure that is in the set matches when isBeingRepaired is true. A childless failure that is
   * not in the set matches when it is false. A parent that is not in the set matches if any open
   * child matches the requested state. For example, a parent with child 7 in the set and child 8
   * not in the set appears in both lists.
   */
  private boolean beingRepaired(IdrFailure failure, Vector failureSet, boolean isBeingRepaired)
  {
    String failureID = Integer.toString(failure.failure_id);

    // A CLOSED failure never matches either list. The status field must be non-null here.
    if (failure.status.equals("CLOSED"))
    {
      return (false);
    }

    // IDs are compared as decimal strings, because the set holds the column values as strings.
    boolean repaired = failureSet.contains(failureID);

    if (repaired)
    {
      return (isBeingRepaired);
    }

    if (!failure.hasChildren())
    {
      return (!isBeingRepaired);
    }

    FailureList failureList = failure.getChildren();
    
    // If any open child matches the requested repair state, the parent matches
    for (int i = 0; i < failureList.size(); i++)
    {
      IdrFailure childFailure = (IdrFailure) failureList.get(i);

      if (childFailure.status.equals("CLOSED"))
      {
        continue;
      }
      
      String childFailureID = Integer.toString(childFailure.failure_id);
      
      repaired = failureSet.contains(childFailureID);      
      if (repaired == isBeingRepaired)
      {
        return (true);
      }
    }

    return (false);
  }

  /**
   * Get a list of failures which come from the advise
   */
  private Vector getFailureSet(String adviseID)
                                                     throws IdrException
  {
    // If failure set has been calculated do not do it a second time.
    if (m_failureSet != null)
    {
      return m_failureSet;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getTargetConnection();

    m_failureSet = new Vector();

    try
    {
      String sql = "SELECT failure_id FROM v$ir_failure_set "
                   + "WHERE advise_id = ?";
      stmt = conn.prepareStatement(sql);

      stmt.setString(1, adviseID);
      result = stmt.executeQuery();

      while (result.next())
      {
        String failureID = result.getString(1);
        if (failureID != null && !failureID.equals(""))
        {
          m_failureSet.add(failureID);
        }
      }

    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return (m_failureSet);
  }

  /**
   * Given the list of failures, return the failure
   */
  public static IdrFailure getFailure(FailureList failures, int failure_id)
  {
    if (failures == null)
    {
      return null;
    }
    // The search is depth-first, checking each failure's own ID before its children. The first
    // match in list order is returned.
    for (int i = 0; i < failures.size(); i++)
    {
      IdrFailure failure = (IdrFailure) failures.get(i);
      if (failure_id == failure.failure_id)
      {
        return failure;
      }
      FailureList children = failure.getChildren();
      failure = getFailure(children, failure_id);
      if (failure != null)
      {
        return failure;
      }
    }
    return null;
  }

  /**
   * Given the list of failures, return the failure
   */
  public static IdrFailure getFailure(FailureList failures, String failureID)
  {
    // A null or non-numeric ID gives null instead of an exception.
    int failure_id = 0;
    try
    {
      failure_id = Integer.parseInt(failureID);
    }
    catch (Exception e)
    {
      return null;
    }
    return getFailure(failures, failure_id);
  }

  /**
   * Method lists the advisory checks.
   * 
   * @param adviseID Which failures to use for advised checks.
   * @return List of checks to do before repair
   */
  public ManualCheckList getManualChecks(String adviseID)
                                                         throws IdrException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getTargetConnection();

    ManualCheckList parents = new ManualCheckList();

    try
    {
      String sql = "SELECT advise_id, rank, message FROM v$ir_manual_checklist "
                   + "WHERE advise_id = ?" + " ORDER BY rank";

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, adviseID);
      result = stmt.executeQuery();

      while (result.next())
      {
        IdrManualCheck manualCheck = new IdrManualCheck();
        String res;

        res = result.getString(1);
        if (res != null && !res.equals(""))
        {
          manualCheck.advise_id = Integer.parseInt(res);
        }

        res = result.getString(2);
        if (res != null && !res.equals(""))
        {
          manualCheck.rank = Integer.parseInt(res);
        }

        manualCheck.message = result.getString(3);

        parents.add(manualCheck);
      }
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: getManualChecks(): parents: " + parents);
    }

    return parents;
  }

  /**
   * List of repair options
   */
  private RepairList m_repairOptions = null;

  /**
   * Returns a recommended list of repairs.
   */
  public RepairList getRepairOptions()
  {
    return m_repairOptions;
  }

  /**
   * Returns a recommended list of repairs.
   */
  public RepairList getRepairOptions(String adviseID)
                                                     throws IdrException
  {
    // Only reinit clears this cache, so a later call with a different adviseID returns the first
    // list until reinit runs.
    if (m_repairOptions != null)
    {
      return m_repairOptions;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getTargetConnection();

    RepairList parents = new RepairList();

    try
    {
      String sql = "SELECT repair_id, advise_id, detailed_description, "
                   + "rank, time_detected, executed, "
                   + "estimated_data_loss, estimated_repair_time, " 
                   + "actual_repair_time, status "
                   + "FROM v$ir_repair "
                   + "WHERE advise_id = ? "
                   + "ORDER BY repair_id";

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, adviseID);
      result = stmt.executeQuery();

      while (result.next())
      {
        IdrRepair repair = new IdrRepair();
        String res;

        res = result.getString(1);
        if (res != null && !res.equals(""))
        {
          repair.repair_id = Integer.parseInt(res);
        }

        res = result.getString(2);
        if (res != null && !res.equals(""))
        {
          repair.advise_id = Integer.parseInt(res);
        }

        repair.summary = result.getString(3);

        res = result.getString(4);
        if (res != null && !res.equals(""))
        {
          repair.rank = Integer.parseInt(res);
        }

        repair.created = result.getString(5);
        repair.executed = result.getString(6);
        repair.estimated_data_loss = result.getString(7);

        res = result.getString(8);
        if (res != null && !res.equals(""))
        {
          repair.estimated_repair_time = Integer.parseInt(res);
        }

        res = result.getString(9);
        if (res != null && !res.equals(""))
        {
          repair.actual_repair_time = Integer.parseInt(res);
        }

        repair.status = result.getString(10);

        // A script that cannot be fetched does not drop the repair. rman_script_initialized
        // records whether the script was fetched.
        try
        {
          repair.rman_script = getRMANScript(repair, true);
          repair.rman_script_initialized = true;
        }
        catch (IdrException ie)
        {
          repair.rman_script_initialized = false;
        }
        parents.add(repair);
      }
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: getRepairOptions(): parents: " + parents);
    }

    m_repairOptions = parents;

    return (m_repairOptions);
  }

  /**
   * Method gets the failure IDs in an advice concatenated together into one
   * string with commas
   */
  private String getFailuresStr(FailureList failures)
  {
    // Only the top-level failure_id values are joined, and children are not included. For example,
    // failures 12, 34 and 56 give "12,34,56". An empty list gives "".
    StringBuffer failuresStr = new StringBuffer();
    for (int i = 0; i < failures.size(); i++)
    {
      IdrFailure failure = (IdrFailure) failures.get(i);
      failuresStr.append(Integer.toString(failure.failure_id));
      if (i < failures.size() - 1)
      {
        failuresStr.append(",");
      }
    }
    return failuresStr.toString();
  }

  /**
   * Method changes priority of a list of failures
   */
  public int changePriority(FailureList failures, Priority priority)
                                                                    throws IdrException
  {
    EMConnection conn = getTargetConnection();
    OracleCallableStatement stmt = null;
    int errorID = 0;

    try
    {
      String failuresStr = getFailuresStr(failures);

      // The check uses identity. PRIORITY_HIGH sends 2, PRIORITY_LOW sends 3, and any other value,
      // including null, sends 0.
      int newPriority = 0;
      if (priority == PRIORITY_HIGH)
      {
        newPriority = 2;
      }
      else if (priority == PRIORITY_LOW)
      {
        newPriority = 3;
      }

      stmt = executePLSQLStatement(IdrPLSQLGenerator
                                                    .changePriorityStmt(conn, failuresStr, newPriority),
                                   false);
      // OUT parameter 3 is the error ID. A value of 0 makes getErrors return "".
      errorID = stmt.getInt(3);
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return errorID;
  }

  /**
   * Method closes a list of failures
   * 
   * @exception IdrException Any exception that may occur within this method
   */
  public int closeFailures(FailureList failures)
                                                throws IdrException
  {
    EMConnection conn = getTargetConnection();
    OracleCallableStatement stmt = null;
    int errorID = 0;

    try
    {
      String failuresStr = getFailuresStr(failures);

      stmt = executePLSQLStatement(IdrPLSQLGenerator.closeFailuresStmt(conn, failuresStr),
                                   false);
      errorID = stmt.getInt(2);
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return errorID;
  }

  /**
   * Method gets a full error message buffer
   * 
   * @exception IdrException Any exception that may occur within this method
   */
  public String getErrors(int errorID)
                                      throws IdrException
  {
    if (errorID == 0)
    {
      return "";
    }

    StringBuffer errors = new StringBuffer();
    OracleCallableStatement stmt = null;
    EMConnection conn = getTargetConnection();

    try
    {
      stmt = IdrPLSQLGenerator.getErrorStmt(conn, errorID);
      boolean done = false;
      // The error text is read in pieces. Each execute puts the next piece in parameter 3 and sets
      // parameter 4 to 1 on the last piece. Parameter 2 is read and discarded.
      while (!done)
      {
        stmt.execute();
        stmt.getString(2);
        String error = stmt.getString(3);
        int doneInt = stmt.getInt(4);
        done = doneInt == 1;
        if (error != null)
        {
          errors.append(error);
        }
      }
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return errors.toString();
  }

  /**
   * Get the rman script being used for a repair job
   */
  public String getRmanScript()
  {
    IdrRepair repair = getRepairToSubmit();
    if (repair == null)
    {
      return (null);
    }

    String repairID = Integer.toString(repair.repair_id);
    // This builds the same command that rmanRepair would run for the stored repair and flag.
    boolean openDatabase = m_openDatabase;

    // Build the rman repair command
    String script = getRepairParameters(repairID, openDatabase);

    return script;
  }

  /**
   * Method gets the repair script used by a repair object
   */
  public String getRMANScript(IdrRepair repair)
                                               throws IdrException
  {
    return getRMANScript(repair, false);
  }

  /**
   * Method gets the repair script used by a repair object
   */
  private String getRMANScript(IdrRepair repair, boolean shortVersion)
                                                                      throws IdrException
  {
    String script = "";
    OracleCallableStatement stmt = null;
    EMConnection conn = getTargetConnection();

    try
    {
      stmt = IdrPLSQLGenerator.getEntireScriptFileStmt(conn, repair.repair_id);
      stmt.execute();
      script = stmt.getString(2);
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      // Non-SQL failures use code 7 here, instead of the message-only IdrException used elsewhere.
      throw new IdrException(7, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: getRMANScript(): script: " + script);
    }

    return script;
  }

  /**
   * Executes a PL/SQL Statement
   * 
   * @param stmt PLSQL statement to execute
   */
  private static OracleCallableStatement executePLSQLStatement(OracleCallableStatement stmt)
                                                                                            throws SQLException
  {
    return executePLSQLStatement(stmt, true);
  }

  /**
   * Executes a PL/SQL Statement
   * 
   * @param stmt PLSQL statement to execute
   */
  private static OracleCallableStatement executePLSQLStatement(OracleCallableStatement stmt,
                                                               boolean closeStmt)
                                                                                 throws SQLException
  {
    // With closeStmt false, the statement stays open so that OUT parameters can be read, and the
    // caller must close it. A null statement is returned as null without being executed.
    try
    {
      if (stmt != null)
      {
        stmt.execute();
      }
    }
    finally
    {
      if (closeStmt)
      {
        JDBCUtil.close(stmt);
      }
    }
    return stmt;
  }

  /**
   * Runs ADVISE FAILURE through rman and returns its output
   */
  private String rmanAdvise(String adviseID)
                                            throws IdrException
  {
    // For example, adviseID "42" gives "ADVISE FAILURE USING ADVISEID 42;\n".
    String parameters = "ADVISE FAILURE USING ADVISEID " + adviseID + ";\n";
    ArrayList result = rmanRemoteOp(parameters);
    String exitVal = (String) result.get(0);
    String errMsg = (String) result.get(1);
    // The mapped exit code is stored for getExitVal. The returned string is the rman output,
    // element 1 of the result.
    m_exitVal = Integer.parseInt(exitVal);
    return errMsg;
  }

  /**
   * Runs REPAIR FAILURE through rman and returns its output
   */
  private String rmanRepair(String repairID, boolean openDatabase)
                                                                  throws IdrException
  {
    String parameters = getRepairParameters(repairID, openDatabase);
    ArrayList result = rmanRemoteOp(parameters);
    String exitVal = (String) result.get(0);
    String errMsg = (String) result.get(1);
    m_exitVal = Integer.parseInt(exitVal);
    return errMsg;
  }

  /**
   * Runs rman remote operation and returns exit val and output of the
   * operation
   */
  private ArrayList rmanRemoteOp(String rmanScript)
  {
    // The stdin is a Perl script. It starts with the common stdin, then sets the variables that
    // br_rman reads, then calls br_rman and exits with its code. That exit code comes back as
    // element 0 of the remoteOp result.
    StringBuffer stdin = new StringBuffer(getRemoteOpCommonStdin());

    // Only the exact string "true" selects the recovery catalog. Any other value, including "TRUE"
    // or null-free variants, writes 'NO'.
    if (getFromRC().equals("true"))
    {
      stdin.append("$use_rcvcat = 'YES';\n");
    }
    else
    {
      stdin.append("$use_rcvcat = 'NO';\n");
    }
    // getDbid is overridden below and returns 0 unless the database status is STARTED, so $dbid is
    // left out in every other state.
    if (getDbid() > 0)
    {
      stdin.append("$dbid = ").append(getDbid()).append("; \n");
    }
    // Values are wrapped in q'...' quoting
    stdin.append("$target_version = q'").append(getDbVersion()).append("'; \n");
    
    // The encrypted-password line is written only when an encrypted password is set and not empty.
    if(getEncryptedPassword()!=null && getEncryptedPassword().length()>0) {
      stdin.append("$encrypt_passwords = q'").append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");
    }

	// The catalog credentials are written even when $use_rcvcat is 'NO'.
	stdin.append("$rcvcat_username = q'").append(DBVerify.escapeSingleQuotes(getRcUsername())).append("'; \n")
		 .append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getRcPassword())).append("'; \n")
         .append("$rcvcat_connect_string = q'").append(DBVerify.escapeSingleQuotes(getRcConnStr())).append("'; \n");

    // The rman text goes inside a double-quoted Perl string, so it is escaped for Perl first.
    stdin.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript))
         .append("\";\n").append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n");

    stdin.append("exit($code);\n");

    ArrayList result = remoteOp(stdin.toString());

    // Map exit code 4 to 0 and exit code 5 to -1
      String exitVal = (String) result.get(0);
      // Element 0 of the remoteOp result is the exit code as a string, and element 1 is the
      // output. A value that is not an integer makes parseInt throw NumberFormatException out of
      // this method. Codes other than 4 and 5 pass through unchanged, and rmanAdvise and
      // rmanRepair parse the mapped value again into m_exitVal.
      int errCode = Integer.parseInt(exitVal);

      if (errCode == 4)
      {
        result.set(0, new Integer(0).toString());
      }
      if(errCode == 5) 
      {
        result.set(0, new Integer(-1).toString());
      }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: rmanRemoteOp(): result: " + result);
    }

    return result;
  }

  /**
   * Object to contain repair object to submit as a job
   */
  private IdrRepair m_repairToSubmit = null;

  /**
   * Set repair to submit
   */
  public void setRepairToSubmit(IdrRepair repairToSubmit)
                                                         throws IdrException
  {
    // A repair_id of 0 is also the value left when the column was null or empty, so it is
    // rejected.
    if (repairToSubmit == null || repairToSubmit.repair_id == 0)
    {
      throw new IdrException(8,
                             "A valid Data Recovery object is required to submit a job.");
    }
    m_repairToSubmit = repairToSubmit;
    return;
  }

  /**
   * Gets the repair to submit
   */
  public IdrRepair getRepairToSubmit()
  {
    return m_repairToSubmit;
  }

  /**
   * Flag which indicates whether the database is to be open after repair
   */
  private boolean m_openDatabase = true;

  /**
   * Sets whether the database is to be open after repair completion
   */
  public void setOpenDatabase(boolean openDatabase)
  {
    m_openDatabase = openDatabase;
  }

  /**
   * Gets whether the database is to be open after repair completion
   */
  public boolean getOpenDatabase()
  {
    return m_openDatabase;
  }

  /**
   * Job result object which gets output and error code from job
   */
  private String m_jobResult = null;

  /**
   * Sets job result
   */
  public void setJobResult(String jobResult)
  {
    m_jobResult = jobResult;
    return;
  }

  /**
   * Gets job result
   */
  public String getJobResult()
  {
    return m_jobResult;
  }

  /**
   * Runs the submitJob method
   */
  public void submitJobProcess()
  {
    try
    {
      // On failure, m_jobResult keeps its previous value.
      m_jobResult = submitJob(m_repairToSubmit, m_openDatabase);
    }
    catch (Exception e)
    {
      if (m_logger.isEnabledFor(org.apache.log4j.Priority.ERROR))
      {
        m_logger.debug("IdrBean: submitJob(): exception: " + e.getMessage());
      }
    }
  }

  /**
   * Method submits the job to start a repair at a later time
   * 
   * @param repair The repair to submit
   */
  public String submitJob(IdrRepair repair, boolean openDatabase)
                                                                 throws IdrException
  {
    if (repair == null || repair.repair_id == 0)
    {
      throw new IdrException(8,
                             "A valid Data Recovery object is required to submit a job.");
    }

    // Jobs use member variable. Set variable to param value
    setRepairToSubmit(repair);
    // super.submitJob reads the repair and flag members, so both must be set before it runs.
    m_openDatabase = openDatabase;

    String jobResult = "";
    try
    {
      jobResult = super.submitJob();
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }

    return jobResult;
  }

  /**
   * Gets the repair parameters for job, rman remote op
   */
  private String getRepairParameters(String repairID, boolean openDatabase)
  {
    // For example, repairID "17" with openDatabase false and status "MOUNTED" gives "REPAIR
    // FAILURE USING REPAIRID 17 NO OPEN DATABASE NOPROMPT;\n". With openDatabase true, the NO OPEN
    // clause is never added.
    String parameters = "REPAIR FAILURE USING REPAIRID " + repairID;

    // If database is already open no need to add this option
    if (!openDatabase)
    {
      String status = getDbStatus();
      boolean open = "OPEN".equals(status);
      if (!open)
      {
        parameters += " NO OPEN DATABASE";
      }
    }

    parameters += " NOPROMPT;\n";
    return parameters;
  }

  /**
   * Exit value of the last rman remote operation
   */
  private int m_exitVal = 0;

  /*****************************************************************************
   * This method gets the exit value from remote op.
   ****************************************************************************/
  public int getExitVal()
  {
    return m_exitVal;
  }

  /**
   * Returns the job type string
   */
  public String getJobType()
  {
    return "Recovery";
  }

  /**
   * @see oracle.sysman.emo.util.rec.RecoverObject#isDataRecovery()
   */
  public boolean isDataRecovery()
  {
    return true;
  }

  /**
   * Returns the emctl/config directory
   */
  private static String getConfigDir(String oh)
  {
    return oh + File.separator + "sysman" + File.separator + "config"
           + File.separator;
  }

  /**
   * Returns the emctl/config directory
   */
  private static String getConfigDir()
                                      throws IllegalStateException
  {
    // A non-empty EMSTATE overrides ORACLE_HOME. An empty ORACLE_HOME is not rejected. For
    // example, "/oh" gives "/oh/sysman/config/" on Unix.
    String oh = System.getProperty("EMSTATE", null);
    if (oh == null || oh.length() <= 0)
    {
      oh = System.getProperty("ORACLE_HOME");
    }
    if (oh == null)
    {
      throw new IllegalStateException("Environment vairable ORACLE_HOME is null.");
    }
    return getConfigDir(oh);
  }

  /**
   * Class which contains information about failures to display on the
   * Data Recovery/Advisor UI
   */
  public static class IdrFailureInfo
  {
    /**
     * Number of critical failures active
     */
    public String criticalFailures = "0";

    /**
     * Number of high failures active
     */
    public String highFailures = "0";

    /**
     * Number of low failures active
     */
    public String lowFailures = "0";

    /**
     * Failure description for the Data Recovery/Advisor UI
     */
    public String failureDescription = null;

    /**
     * Whether critical failures are present
     */
    public boolean hasCriticalFailures()
    {
      // Counts are strings. An empty string counts as present here, but getFailureCount adds
      // nothing for it.
      return (criticalFailures != null && !criticalFailures.equals("0"));
    }

    public boolean hasHighFailures()
    {
      return (highFailures != null && !highFailures.equals("0"));
    }

    public boolean hasLowFailures()
    {
      return (lowFailures != null && !lowFailures.equals("0"));
    }

    /**
     * For example, "2", "1" and "0" give 3. A non-numeric count throws NumberFormatException.
     */
    public int getFailureCount()
    {
      int count = 0;
      if (criticalFailures != null && !criticalFailures.equals(""))
      {
        count += Integer.parseInt(criticalFailures);
      }
      if (highFailures != null && !highFailures.equals(""))
      {
        count += Integer.parseInt(highFailures);
      }
      if (lowFailures != null && !lowFailures.equals(""))
      {
        count += Integer.parseInt(lowFailures);
      }
      return count;
    }
  }

  /**
   * Method gets the number of active failures for the given type
   * 
   * @exception IdrException Any exception that may occur within this method
   */
  public static IdrFailureInfo getFailureInfo(EMConnection conn, String role)
                                                                             throws IdrException
  {
    if (!"SYSDBA".equalsIgnoreCase(role))
    {
      throw new IdrException(1,
                             "SYSDBA role is required to perform a Data Recovery");
    }

    PreparedStatement stmt = null;
    ResultSet result = null;

    IdrFailureInfo failureInfo = new IdrFailureInfo();
    String sql;
    try
    {
      // This is a precautionary measure to make sure that failures have
      // been reevaluated
      executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

      // The same SQL is reused for three priorities. It counts only open top-level failures.
      sql = "SELECT count(*) FROM v$ir_failure "
            + "WHERE priority = ? AND status != 'CLOSED' AND parent_id = '0'";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, IDR_PRIORITY_CRITICAL_STR);

      result = stmt.executeQuery();
      if (result.next())
      {
        failureInfo.criticalFailures = result.getString(1);
        if (failureInfo.criticalFailures == null)
        {
          failureInfo.criticalFailures = "0";
        }
      }
      JDBCUtil.close(stmt, result);

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, IDR_PRIORITY_HIGH_STR);

      result = stmt.executeQuery();
      if (result.next())
      {
        failureInfo.highFailures = result.getString(1);
        if (failureInfo.highFailures == null)
        {
          failureInfo.highFailures = "0";
        }
      }
      JDBCUtil.close(stmt, result);

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, IDR_PRIORITY_LOW_STR);

      result = stmt.executeQuery();
      if (result.next())
      {
        failureInfo.lowFailures = result.getString(1);
        if (failureInfo.lowFailures == null)
        {
          failureInfo.lowFailures = "0";
        }
      }

      String impactType = null;

      // A description is shown only for a single critical or high failure
      if ("1".equals(failureInfo.criticalFailures))
      {
        impactType = IDR_PRIORITY_CRITICAL_STR;
      }
      else if ("0".equals(failureInfo.criticalFailures)
               && "1".equals(failureInfo.highFailures))
      {
        impactType = IDR_PRIORITY_HIGH_STR;
      }

      if (impactType != null)
      {
        // This closes the LOW-count statement before the variables are reused. The finally block
        // closes whatever is open last.
        JDBCUtil.close(stmt, result);
        sql = "SELECT description " + "FROM v$ir_failure "
              + "WHERE priority = ? AND status != 'CLOSED' AND parent_id = '0'";

        stmt = conn.prepareStatement(sql);
        stmt.setString(1, impactType);

        result = stmt.executeQuery();
        if (result.next())
        {
          String failureDescription = result.getString(1);
          if (failureDescription != null && !failureDescription.equals(""))
          {
            failureInfo.failureDescription = failureDescription;
          }
        }
      }
    }
    catch (SQLException se)
    {
      throw new IdrException(5, se.getMessage());
    }
    catch (Exception e)
    {
      throw new IdrException("Exception: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("IdrBean: getFailureInfo(): failureInfo: " + failureInfo);
    }

    return failureInfo;
  }

  /**
   * Method returns whether failures should be shown to the user.
   */
  public boolean getShowFailures()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getTargetConnection();

    boolean showFailures = false;
    try
    {
      // This is a precautionary measure to make sure that failures have
      // been reevaluated
      executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

      // Any error, a null count or a zero count gives false.
      String sql = "SELECT count(*) FROM v$ir_failure "
                   + "WHERE status != 'CLOSED' AND parent_id = '0'";
      stmt = conn.prepareStatement(sql);
      result = stmt.executeQuery();
      if (result.next())
      {
        String failureCount = result.getString(1);
        if (failureCount != null && !failureCount.equals("") && !failureCount.equals("0"))
        {
          showFailures = true;
        }
        else
        {
          showFailures = false;
        }
      }
    }
    catch (Exception e)
    {
      showFailures = false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return showFailures;
  }

  /**
   * Filter list that selects the failures being displayed
   */
  private FilterList m_filterList = null;

  /**
   * The filter list that changes the view of what failures are displayed
   */
  public void setFilterList(FilterList filterList)
  {
    m_filterList = filterList;
    return;
  }

  /**
   * The last filter list that changes the view of what failures are
   * displayed
   */
  public FilterList getFilterList()
  {
    return m_filterList;
  }

  @Override
  /**
   * Get the target DBID, trying several sources
   */
  public long getDbid() 
  {

    // Get DBid only when target is up 
    String dbStatus = getDbStatus();
    // The method returns 0 unless the status is exactly "STARTED". After that it tries the
    // superclass value, then the repository, then emoms.properties.
    if (!"STARTED".equals(dbStatus))
    {
      return 0;
    }
    
    long dbid = super.getDbid();
    if (dbid != 0)
    {
      return dbid;
    }
    
    // get dbid from repository
    Connection repConn = getRepConnection();

    if (repConn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        stmt = repConn
              .prepareStatement("select dbid from mgmt$ha_info where target_guid=?");
        stmt.setString(1, getTargetGUID());

        rs = stmt.executeQuery();

        if (rs.next()) 
        {
          // getLong returns 0 for SQL NULL, so a null column falls through to the properties
          // lookup.
          dbid = rs.getLong(1);
          setDbid(dbid);
        }
      }
      catch (SQLException e)
      {
        dbid = 0;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    if (dbid != 0)
    {
      return dbid;
    }
    
    // get dbid from properties
    String configFile = getConfigDir() + "emoms.properties";
    Properties properties = ConfigManager.processProperties(configFile);
    final String EMD_REP_DBID = "oracle.sysman.eml.mntr.emdRepDBID";
    String dbidStr = properties.getProperty(EMD_REP_DBID);
    if (dbidStr != null && !dbidStr.equals(""))
    {
      try
      {
        // For example, "12345" gives 12345. A non-numeric value gives 0.
        dbid = Long.parseLong(dbidStr);
      }
      catch (Exception e)
      {
        dbid = 0;
      }
    }
    // The value is stored even when it is 0.
    setDbid(dbid);
    return dbid;
  }
  
  /**
   * Boolean indicating whether IDR results should be included for this job type
   */
  private boolean m_showIdr = true;

  public boolean getShowIdr()
  {
    return m_showIdr;
  }

  public void setShowIdr(boolean showIdr)
  {
    m_showIdr = showIdr;
  }

  public static void main(String[] args)
    {
        int n = 0;

        int i = 0;

        int argc = args.length;
        if (argc < 9)
        {
          System.out
            .println("Usage: $SRCHOME/emdw/bin/runclass em "
                 + "oracle.sysman.emo.util.rec.idr.IdrBean "
                 + " <Target host:port:sid>  <databaseUserName> <databasePassword> <role> <hostUser> <hostPassword> <targetDatabaseName> <targetDatabaseType> <agentUrl> "
                 + "Optional => <Repository host:port:sid>  <repUser> <repPassword>  (jobName)");
          return;
        }

        //Argument parsing.
        String targetConnStr = args[n++];
        String databaseUserName = args[n++];
        String databasePassword = args[n++];
        String role = args[n++];
        String hostUser = args[n++];
        String hostPassword = args[n++];
        String targetDatabaseName = args[n++];
        String targetDatabaseType = args[n++];
        String agentUrl = args[n++];
        
        String repConnStr = null;
        String repUser = null;
        String repPassword = null;
        String jobName = null;

        if (argc == 13)
        {
          repConnStr = args[n++];
          repUser = args[n++];
          repPassword = args[n++];
          jobName = args[n++];
        }

        System.out.println("targetConnStr:" + targetConnStr);
        System.out.println("targetDatabaseName:" + targetDatabaseName);
        System.out.println("targetDatabaseType:" + targetDatabaseType);
        System.out.println("databaseUserName:" + databaseUserName);
        System.out.println("databasePassword:" + "********");

      try
      {
        // Without the repository arguments, agentUrl must be non-empty or the constructor throws.
        IdrBean idrBean = new IdrBean(targetConnStr, 
                                      databaseUserName,
                                      databasePassword,
                                      role, hostUser, hostPassword,
                                      targetDatabaseName, targetDatabaseType, agentUrl,
                                      repConnStr, repUser, repPassword, jobName);

        // Get Filter and List of Failures
        FilterList filterList = new FilterList();
        filterList.add(IdrFilter.PRIORITY_ALL);
        filterList.add(IdrFilter.STATUS_OPEN);
        FailureList faiures = idrBean.listFailures(filterList);
        System.out.println("Failures = " + faiures);

        // Generate Advise ID and run advise through rman
        String adviseID = idrBean.adviseRepairOptions(faiures);

        // Get the advise output stored in the bean
        String adviseOutput = idrBean.getAdviseOutput();
        System.out.println("Advise Output = " + adviseOutput);

        // Get failures found in advise
        FailureList failureSet = idrBean.getFailuresBeingRepaired(adviseID);
        System.out.println("FailuresBeingRepaired = " + failureSet);

        // Manual Checks, Repair Options
        ManualCheckList manualChecks = idrBean.getManualChecks(adviseID);
        System.out.println("ManualChecks = " + manualChecks);

        RepairList repairs = idrBean.getRepairOptions(adviseID);
        System.out.println("Repairs = " + repairs);

        // Get specific repair to run
        IdrRepair repair = (IdrRepair) repairs.get(0);
        String output = idrBean.repair(repair);
        System.out.println("repair output = " + output);
      }
      catch (Exception e)
      {
        System.out.println("IdrBean.main(): " + e.getMessage());
      }

    }

}
