package oracle.sysman.emo.dist.streams.capture;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class is used to create CaptureObjects from
 * one of the remote commands.
 */

public class CaptureCommandHandler extends DBObjectCommandHandler
{
  /**
   * The single instance handed out by getInstance; it is created lazily on the first call and kept
   * for the life of the class.
   */
  private static CaptureCommandHandler s_CaptureCommandHandler = null;

  /**
   * Log4j category for the capture package; every message in this class is written only after
   * isDebugEnabled returns true, so the message strings are not built when debug output is off.
   */
  private static final Category s_log = Category
      .getInstance("eml" + ".streams" + ".capture");

  /**
   * Private, so instances come only from getInstance.
   */
  private CaptureCommandHandler ()
  {}

  /**
   * Get the instance of CaptureCommandHandler.
   *
   * @return CaptureCommandHandler
   */
  public synchronized static CaptureCommandHandler getInstance ()
  {
    // The method is synchronized, so two first callers cannot both see null and create two
    // handlers.
    if (s_CaptureCommandHandler == null)
    {
      s_CaptureCommandHandler = new CaptureCommandHandler ();
    }
    return s_CaptureCommandHandler;
  }

  /**
   * Called when the specific command is being issued to the remote target.
   *
   * @param commandId Identifier for the specific command.
   * @param conn      EMConnection instance corresponding to this command.
   * @param context   AdminObject context with info on the target.
   * @return The returned Object is the result of the executed command. Note
   *         the object containing the data results must be Serializable
   * @throws SQLException  Thrown if some DB access problem
   * @throws DBObjectCommandException
   *                       Thrown for most exceptions caused by commands.
   * @throws AdminObjectException
   *                       General Exceptions resulting from commands.
   */
  @Override
  public synchronized Object commandIssued (String commandId, EMConnection conn,
      AdminObjectContext context) throws SQLException, DBObjectCommandException,
      AdminObjectException
  {

    // Dispatch compares the whole SQL text with equals, so a command must match these strings
    // character for character, including the leading and doubled spaces. Any difference falls
    // through to executeQuery at the end. This first form filters on STREAMS_RULE_TYPE.
    if (commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? "))
    {
      return onSearchCaptureObject (commandId, conn, context);
    }

    else if (commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? "))
    {
      // This form differs from the first only in filtering on RULE_TYPE and in the missing space
      // after RULE_OWNER. Both bind searchString to the first placeholder and captureName to the
      // second, so onSearchCaptureObject serves either one.
      return onSearchCaptureObject (commandId, conn, context);
    }

    else if (commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?")
        || commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"))
    {
      // For the positive rule set the incoming text is not executed. onSearchCaptureObjectPositive
      // chooses between these two statements again, based on whether searchString is empty, so
      // either form gives the same result for the same context.
      return onSearchCaptureObjectPositive (conn, context);
    }

    else if (commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?")
        || commandId.equals (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"))
    {
      // Same routing for the negative rule set: the choice between the plain form and the LIKE
      // form comes from the context, not from which command text arrived.
      return onSearchCaptureObjectNegative (conn, context);
    }

    else
    {
      // Default is to execute the sql statement and generate vector
      // of results
      return executeQuery (commandId, conn, context);
    }
  }//end of method CmdIssd

  /**
   * executes a command that selects only the captureName from context. Returns a Vector of row Vectors
   */
  public Vector executeQuery (String commandSQL, EMConnection conn, AdminObjectContext context)
      throws SQLException
  {
    // Only captureName is read from the context, so a command sent down this default path must
    // have exactly one placeholder, the capture name.
    String captureName = (String)context.getContextAttribute ("captureName");

    Vector v = null;
    // The statement is prepared before the try block, so if prepareStatement throws there is
    // nothing to close; once the statement exists, the finally block closes it.
    PreparedStatement pstmt = conn.prepareStatement (commandSQL);
    ResultSet rset = null;
    try
    {
      pstmt.setString (1, captureName);
      rset = pstmt.executeQuery ();
      // toVector turns every column of every row into a string and replaces null or empty values
      // with "n/a".
      v = toVector (rset);
    }
    finally
    {
      if (rset != null)
      {
        rset.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
    return v;
  }//End of method executeQuery


  /**
   *
   * @param commandId  String
   * @param conn       EMConnection
   * @param context    AdminObjectContext
   * @return Vector
   * @throws SQLException
   */
  public Vector onSearchCaptureObject (String commandId, EMConnection conn,
      AdminObjectContext context) throws SQLException
  {
    Vector data = null;
    String captureName = (String)context.getContextAttribute ("captureName");
    String streamsRuleType = (String)context
        .getContextAttribute ("searchString");

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try
    {
      pstmt = conn.prepareStatement (commandId);
      // Placeholder 1 is the rule-type filter and placeholder 2 is STREAMS_NAME, which matches
      // both command texts routed here. Swapping the two calls would search for a capture named
      // after the rule type.
      pstmt.setString (1, streamsRuleType);
      pstmt.setString (2, captureName);
      rset = pstmt.executeQuery ();

      // Rows are reshaped by toSearchVector into six display columns instead of being returned
      // raw.
      data = toSearchVector (rset);
    }
    finally
    {
      if (rset != null)
      {
        rset.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }

    return data;
  }//End of method onSearchCaptureObject

  /**
  *This Method fetches the Positive Rule Set Rule list for the specified Capture
  *based on the search pattern(RuleName LIKE pattern)
  *
  * @param conn    EMConnection
  * @param context AdminObjectContext
  * @return Vector
  * @throws SQLException
  */
 public Vector onSearchCaptureObjectPositive (EMConnection conn, AdminObjectContext context)
     throws SQLException
 {
   Vector data = null;
   String captureName = (String)context.getContextAttribute ("captureName");
   String ruleName = (String)context.getContextAttribute ("searchString");
   PreparedStatement pstmt = null;
   ResultSet rset = null;
   try
   {
     // A null or empty search string means browse: the statement without the RULE_NAME filter is
     // used, so every positive rule of the capture is listed. Otherwise the string is bound
     // unchanged as a LIKE pattern, and the caller must supply any wildcards. For example, "RULE%"
     // matches RULE1 and RULE22, but a bare "RULE" matches only a rule named exactly RULE.
     if ((ruleName != null) && (!ruleName.equals ("")))
     {
       pstmt = conn.prepareStatement (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
       pstmt.setString (1, captureName);
       pstmt.setString (2, ruleName);
     }
     else {
       pstmt = conn.prepareStatement (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?");
       pstmt.setString (1, captureName);
     }
     rset = pstmt.executeQuery ();

     data = toSearchVector (rset);
   }
   finally
   {
     if (rset != null)
     {
       rset.close ();
     }
     if (pstmt != null)
     {
       pstmt.close ();
     }
   }

   return data;
 }//End of method onSearchCaptureObjectPositive

 /**
 *This Method fetches the Negative Rule Set Rule list for the specified Capture
 *based on the search pattern(RuleName LIKE pattern)
 *
 * @param conn    EMConnection
 * @param context AdminObjectContext
 * @return Vector
 * @throws SQLException
 */
public Vector onSearchCaptureObjectNegative (EMConnection conn, AdminObjectContext context)
    throws SQLException
{
  Vector data = null;
  String captureName = (String)context.getContextAttribute ("captureName");
  String ruleName = (String)context.getContextAttribute ("searchString");
  PreparedStatement pstmt = null;
  ResultSet rset = null;
  try
  {
    // Same choice as for positive rules: a null or empty searchString lists all negative rules of
    // the capture, and any other value is passed unchanged as the RULE_NAME LIKE pattern.
    if ((ruleName != null) && (!ruleName.equals ("")))
    {
      pstmt = conn.prepareStatement (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
      pstmt.setString (1, captureName);
      pstmt.setString (2, ruleName);
    }
    else {
      pstmt = conn.prepareStatement (" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?");
      pstmt.setString (1, captureName);
    }
    rset = pstmt.executeQuery ();

    data = toSearchVector (rset);
  }
  finally
  {
    if (rset != null)
    {
      rset.close ();
    }
    if (pstmt != null)
    {
      pstmt.close ();
    }
  }

  return data;
}//End of method onSearchCaptureObjectNegative

  /**
   * This method converts a resultset to a Vector of Vector
   *
   * @param rset A JDBC ResultSet
   * @return A Vector of the queried attributes
   * @throws SQLException
   */
  public Vector toVector (ResultSet rset) throws SQLException
  {
    int i;
    // The column count comes from the result set metadata, so this conversion works for any SELECT
    // list. Each row Vector has one entry per column, in select order.
    int noCol = rset.getMetaData ().getColumnCount ();
    Vector vResult = new Vector ();
    while (rset.next ())
    {
      Vector vRow = new Vector ();
      for (i = 1; i <= noCol; i++)
      {
        String value = rset.getString (i);
        // Both SQL NULL and the empty string become the literal "n/a", so callers cannot tell the
        // two apart, and a row never holds a null element.
        if (value == null)
        {
          value = "n/a";
        }
        else if (value.equals ("") || value.equals (null))
        {
          value = "n/a";
        }
        vRow.addElement (value);
      }
      vResult.addElement (vRow);
    }
    return vResult;
  }//End of method toVector

  /**
   *This method populates the rule set rules for the Capture into a Vector data
   * @param rset
   * @return Vector
   * @throws SQLException
   */
  public Vector toSearchVector (ResultSet rset) throws SQLException
  {
    // The eight columns are read by position. Any query passed here must return SCHEMA_NAME,
    // OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE and
    // SAME_RULE_CONDITION in that order, as the ALL_STREAMS_RULES queries in this class do. Each
    // output row has six entries.
    Vector vResult = new Vector ();
    while (rset.next ())
    {
      Vector vRow = new Vector ();
      String schName = rset.getString (1);
      String objName = rset.getString (2);			
      String ruleSetType = rset.getString (3);			
      String ruleType = rset.getString (4);
      String ruleOwner = rset.getString (5);						
      String ruleName = rset.getString (6);
      String streamsRuleType = rset.getString (7);
      String sameRuleCondition = rset.getString (8);
			
      // A schema-level rule has no object name, so only the schema is shown. For example, schema
      // HR with object EMP gives "HR.EMP", while HR with a null or empty object gives "HR".
      if (objName != null && !objName.equals (""))
      {
        vRow.addElement (schName + "." + objName);
      }
      else
      {
        vRow.addElement (schName);
      }
      // The output order differs from the query order: the rule set type comes second and the rule
      // type fourth, after the combined rule name. Display code that reads these rows by index
      // depends on this order.
      vRow.addElement (ruleSetType);									
      // The rule is identified by owner and name joined with a dot, so OWNER1 and RULE7 give
      // "OWNER1.RULE7".
      vRow.addElement (ruleOwner + "." + ruleName);			
      vRow.addElement (ruleType);
      vRow.addElement (streamsRuleType);    
      vRow.addElement (sameRuleCondition);
      vResult.addElement (vRow);
    }
    return vResult;
  }//End of method toSearchVector


  /**
   * Capture objects are dropped through deleteCapture, which calls DBMS_CAPTURE_ADM.DROP_CAPTURE,
   * not through a generated delete statement.
   */
  @Override
  public String getDeleteSQL (AdminObjectContext context)
  {
    // Not supported
    //Override the virtual function so an exception is not thrown
    // when getDeleteSQL is called.
    return null;

  }//End of method getDeleteSQL


  /**
   * This method will be called from the AdminObject to
   * populate the CaptureDetailsBean object.
   *
   * @param captureBean
   * @param conn
   * @param captureName
   * @throws oracle.sysman.emo.adm.DBObjectCommandException
   *
   */
  public synchronized void populateCaptureDetailsBean (CaptureDetailsBean captureBean,
      EMConnection conn, String captureName) throws SQLException, DBObjectCommandException,
      AdminObjectException
  {
    // With a null connection the method returns without touching the bean and without logging.
    if (conn != null)
    {
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      PreparedStatement pstmt_92srcdb = null;
      ResultSet rs_92srcdb = null;

      try
      {
        // Databases at 10.1.0 or higher return 22 columns, including the error text, source
        // database, checkpoint SCNs and the negative rule set. Older ones return 9 columns, and
        // their source database is looked up separately from the rule views.
        if (conn.isVersionEqualOrHigher ("10.1.0"))
        {
          // NVL turns missing rule set names and owners into "n/a" in SQL, so those bean fields
          // are not null when a row is found. Other columns, such as ERROR_MESSAGE, can still be
          // null. STATUS_CHANGE_TIME is cast to TIMESTAMP so getTimestamp can read it for locale
          // formatting.
          pstmt = conn.prepareStatement (" SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' ),FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
          pstmt.setString (1, captureName);
          rs = pstmt.executeQuery ();
          // Only the first row is read. When no capture has this name, the bean keeps whatever
          // values it already had and no error is raised.
          if (rs.next ())
          {
            captureBean.setCaptureName (rs.getString (1));
            captureBean.setQueueName (rs.getString (2));
            captureBean.setQueueSchema (rs.getString (3));
            captureBean.setStatus (rs.getString (4));
            captureBean.setErrorno (rs.getString (5));
            // The timestamp is formatted with the bean's own locale, so that locale has to be set
            // on the bean before this call for the text to match the user's language.
            captureBean.setStatusChangeTime (NLSUtil.getFormattedDate (captureBean.getLocale (), rs
                .getTimestamp (6), 1));
            captureBean.setSrcDb (rs.getString (7));
            captureBean.setSrcDbID (rs.getString (8));
            captureBean.setCaptureType (rs.getString (9));
            captureBean.setUseDbLink (rs.getString (10));
            captureBean.setLogFileAssg (rs.getString (11));
            captureBean.setLogMinerID (rs.getString (12));
            captureBean.setPveRuleSetName (rs.getString (13));
            captureBean.setPveRuleSetOwner (rs.getString (14));
            captureBean.setNveRuleSetName (rs.getString (15));
            captureBean.setNveRuleSetOwner (rs.getString (16));
            captureBean.setFirstSCN (rs.getString (17));
            captureBean.setStartSCN (rs.getString (18));
            captureBean.setCapturedSCN (rs.getString (19));
            captureBean.setAppliedSCN (rs.getString (20));
            captureBean.setMaxChkptSCN (rs.getString (21));
            captureBean.setReqChkptSCN (rs.getString (22));
          }
        }
        else
        {
          // On older databases the detail fields not selected here, such as the negative rule set
          // and the first SCN, are left unset on the bean.
          pstmt = conn.prepareStatement (" SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
          pstmt.setString (1, captureName);
          rs = pstmt.executeQuery ();
          if (rs.next ())
          {
            captureBean.setCaptureName (rs.getString (1));
            captureBean.setQueueName (rs.getString (2));
            captureBean.setQueueSchema (rs.getString (3));
            captureBean.setStatus (rs.getString (4));
            captureBean.setPveRuleSetName (rs.getString (5));
            captureBean.setPveRuleSetOwner (rs.getString (6));
            captureBean.setStartSCN (rs.getString (7));
            captureBean.setCapturedSCN (rs.getString (8));
            captureBean.setAppliedSCN (rs.getString (9));
            //get the source database name
            captureBean.setSrcDb (get92SourceDBName (conn, captureName));
          } //end if rs.next
        } //end if for 10g and 9.2
      }
      finally
      {
        // Only this method's statement and result set are closed; the connection belongs to the
        // caller and stays open.
        if (rs != null)
        {
          rs.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }//End of finally
      if (s_log.isDebugEnabled ())
      {
        s_log.debug ("CaptureCommandHandler.populateCaptureDetailsBean() -> OUT");
      }
    }//End of if(conn != null)
  }//End of method populateCaptureDetailsBean


  /**
   * This method will return the source database name for 9.2 capture
   * by looking through the schema, table and global rules of the capture.
   * If no entry is found it returns n/a.
   *
   * @param conn
   * @param captureName
   * @return String
   */
  public String get92SourceDBName (EMConnection conn, String captureName)
      throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    // The default is "n/a" when the capture has no schema, table or global rules. UNION removes
    // duplicate names. Only the first row is used, so when the rules name more than one source
    // database, which one is returned is not defined by the query.
    String srcdb = "n/a";
    try
    {
      // Each of the three UNION branches filters its own rule view on STREAMS_NAME, so all three
      // placeholders are bound to the same capture name.
      pstmt = conn.prepareStatement (" SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' UNION SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' UNION SELECT NVL(SOURCE_DATABASE,'n/a') FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE'");
      pstmt.setString (1, captureName);
      pstmt.setString (2, captureName);
      pstmt.setString (3, captureName);
      rs = pstmt.executeQuery ();
      // NVL also turns a null SOURCE_DATABASE into "n/a", so the result is "n/a" both when there
      // are no rules and when the first rule row has no source.
      if (rs.next ())
      {
        srcdb = rs.getString (1);
      }
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
      {
        s_log.debug ("Exception gettting streams capture errors");
      }
      // A query failure surfaces as an AdminObjectException built from the SQLException's toString
      // text, so the original exception object is not attached.
      throw new AdminObjectException (ex.toString ());
    }
    finally
    {
      // Errors while closing are swallowed, so they cannot replace the return value or an
      // exception already on its way out.
      try
      {
        if (rs != null)
        {
          rs.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
      catch (SQLException sqlex)
      {
      }
    }

    return srcdb;
  }

  /**
   * This method will be called from the
   * CaptureAdminObject to populate the
   * data from the CaptureStatsBean
   *
   * @param statsBean
   * @param conn
   * @param context
   * @param instance_name
   */
  public synchronized void populateCaptureStatsBean (CaptureStatsBean statsBean,
      EMConnection conn, AdminObjectContext context, String instance_name) throws SQLException
  {
    // The connection and capture name are stored on the bean first, because the bind after the
    // query selection reads the name back through getCaptureName.
    statsBean.setEMConnection (conn);

    statsBean
        .setCaptureName ((String)context.getContextAttribute ("captureName"));

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
      // Four statements cover the combinations of version and instance. A null instance_name reads
      // V$STREAMS_CAPTURE for the connected instance; a non-null one joins GV$STREAMS_CAPTURE with
      // GV$INSTANCE to pick the named instance. The older statements lack AVAILABLE_MESSAGE_NUMBER
      // and its create time, which shifts every later column left by two.
      if (conn.isVersionEqualOrHigher ("10.1.0"))
      {
        if (instance_name == null)
        {
          pstmt = conn.prepareStatement (" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) , AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE FROM v$streams_capture WHERE capture_name = ?");
        }
        else
        {
          // STARTUP_TIME is qualified with GV$STREAMS_CAPTURE because GV$INSTANCE also has a
          // STARTUP_TIME column, and the unqualified name would be ambiguous in this join.
          pstmt = conn.prepareStatement (" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) , AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE capture_name = ? AND GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? ");
        }
      }
      else
      {
        if (instance_name == null)
        {
          pstmt = conn
              .prepareStatement (" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) ,TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE FROM v$streams_capture WHERE capture_name = ?");
        }
        else
        {
          pstmt = conn
              .prepareStatement (" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) , TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE capture_name = ? AND GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? ");
        }
      }//end if for version >10.1

      pstmt.setString (1, statsBean.getCaptureName ());
      // The second placeholder exists only in the GV$ statements, so the instance name is bound
      // only when one of those was chosen.
      if (instance_name != null)
      {
        pstmt.setString (2, instance_name);
      }
      rset = pstmt.executeQuery ();
      // Only one row is used. Its absence, not an exception, is what sends the method to the
      // branch that fills every field with placeholder text.
      if (rset.next ())
      {
        statsBean.setCaptureTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
            .getTimestamp (1), 1));
        statsBean.setEnqueueTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
            .getTimestamp (2), 1));
        statsBean.setStartupTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
            .getTimestamp (3), 1));
        statsBean.setElapCapTime (rset.getString (4));
        statsBean.setElapRulTime (rset.getString (5));
        statsBean.setElapLCRTime (rset.getString (6));
        statsBean.setSessionID (rset.getString (7));
        statsBean.setSerialNo (rset.getString (8));
        statsBean.setCaptureProcessNo (rset.getString (9));
        statsBean.setTotalMessagesCaptured (rset.getString (10));
        statsBean.setCapturedMessageNo (rset.getString (11));
        statsBean
            .setCapturedMessageCreateTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
                .getTimestamp (12), 1));

        // Column positions after 12 depend on the version. For example, STATE is column 18 on
        // 10.1.0 and later but column 16 on older databases, because the two available-message
        // columns are missing there.
        if (conn.isVersionEqualOrHigher ("10.1.0"))
        {
          statsBean.setAvailableMessageNo (rset.getString (13));
          statsBean.setAvailableMessageCreateTime (NLSUtil.getFormattedDate (statsBean.getLocale (),
              rset.getTimestamp (14), 1));
          statsBean.setTotalMessageEnqd (rset.getString (15));
          statsBean.setEnqdMessageNo (rset.getString (16));
          statsBean.setEnqdMessageCreateTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
              .getTimestamp (17), 1));
          statsBean.setState (rset.getString (18));
        }
        else
        //9.2
        {
          statsBean.setTotalMessageEnqd (rset.getString (13));
          statsBean.setEnqdMessageNo (rset.getString (14));
          statsBean.setEnqdMessageCreateTime (NLSUtil.getFormattedDate (statsBean.getLocale (), rset
              .getTimestamp (15), 1));
          statsBean.setState (rset.getString (16));
        }//end if for >10,<10g


        // Apply details are fetched only on 11.1.0 and later. getApplyDetails swallows its own SQL
        // errors, so a failure there leaves the apply fields unset without failing this method.
        if (conn.isVersionEqualOrHigher ("11.1.0"))
        {
          getApplyDetails (conn, statsBean, instance_name);
        }//end if
      }//end if for rset.next()
      else
      // for disabled capture , will be used by both SI and RAC
      {
        // The bundle lookup uses the bean's locale, so the placeholder text matches the language
        // of the formatted dates. A missing UNAVAILABLE key would make getString throw
        // MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle (StreamsMsg.class.getName (), statsBean
            .getLocale ());

        String unv = rb.getString ("UNAVAILABLE");

        statsBean.setCaptureTime (unv);
        statsBean.setEnqueueTime (unv);
        statsBean.setStartupTime (unv);
        statsBean.setElapCapTime (unv);
        statsBean.setElapRulTime (unv);
        statsBean.setElapLCRTime (unv);
        statsBean.setSessionID (unv);
        statsBean.setSerialNo (unv);
        statsBean.setCaptureProcessNo (unv);
        statsBean.setTotalMessagesCaptured (unv);
        statsBean.setCapturedMessageNo (unv);
        statsBean.setCapturedMessageCreateTime (unv);
        // The fields filled here mirror the columns each version's query returns: the two
        // available-message fields exist only on 10.1.0 and later.
        if (conn.isVersionEqualOrHigher ("10.1.0"))
        {
          statsBean.setAvailableMessageNo (unv);
          statsBean.setAvailableMessageCreateTime (unv);
          statsBean.setTotalMessageEnqd (unv);
          statsBean.setEnqdMessageNo (unv);
          statsBean.setEnqdMessageCreateTime (unv);
        }
        else
        //9.2
        {
          statsBean.setTotalMessageEnqd (unv);
          statsBean.setEnqdMessageNo (unv);
          statsBean.setEnqdMessageCreateTime (unv);
        }//end if for >10,<10g
        statsBean.setState (unv);
      }

    }
    finally
    {
      if (rset != null)
      {
        rset.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
    if (s_log.isDebugEnabled ())
    {
      s_log.debug ("CaptureCommandHandler.populateCaptureDetailsBean() -> OUT");
    }
  }//End of Method

  /**
   * Generic function to set the capture parameters.
   *
   *
   * @param conn
   * @param captureName
   * @param paramName
   * @param value
   * @return int
   * @throws SQLException
   */
  public synchronized int updateCaptureParameters (EMConnection conn, String captureName,
      String paramName, String value) throws SQLException
  {

    if (s_log.isDebugEnabled ())
    {
      s_log.debug ("CaptureAdminObject.executeUpdate() ->  captureName: " + captureName
          + ", paramName:" + paramName + ", value" + value);
    }

    PreparedStatement pstmt = null;
    try
    {
      // All three values go in as bind variables of the PL/SQL block. The capture name first
      // passes through StreamsRemoteHelper.prepForSQL, while paramName and value are bound
      // unchanged.
      pstmt = conn.prepareStatement (" BEGIN \n DBMS_CAPTURE_ADM.SET_PARAMETER(    capture_name  => ? ,    parameter   => ? ,    value   => ? );  END; \n");
      pstmt.setString (1, StreamsRemoteHelper.prepForSQL (captureName, false));
      pstmt.setString (2, paramName);
      pstmt.setString (3, value);
      return pstmt.executeUpdate ();
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }//End of method updateCaptureParameters

  public synchronized int getParallelServerMaxValue (EMConnection conn) throws SQLException
  {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try
    {
      // The query returns up to two rows, one per named parameter, and the method answers with the
      // smaller of the two values.
      pstmt = conn.prepareStatement ("SELECT VALUE FROM v$parameter WHERE NAME='parallel_max_servers' OR NAME='processes'");
      rset = pstmt.executeQuery ();
      // -1 stands for a row that did not come back, so with only one parameter row, or none, the
      // result is -1. Values 40 and 150 give 40 whichever row comes first, since Math.min does not
      // depend on order.
      int val1 = -1;
      int val2 = -1;
      if (rset.next ())
      {
        val1 = rset.getInt (1);
      }
      if (rset.next ())
      {
        val2 = rset.getInt (1);
      }
      return Math.min (val1, val2);
    }
    finally
    {
      if (rset != null)
      {
        rset.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }//End of method getParallelServerMaxValue


  /**
   * This method will search for the list
   * of streams capture processes that exist on each node
   * and add the capture state of each of them.
   * The method will not break into multiple methods
   * because one SQL is used to get the streams capture data
   *
   * @return Vector of remote targets.
   */
  public Vector getStrmCaptureDataForRac (final EMConnection conn, Hashtable htRac,
      boolean isRacCluster) throws AdminObjectException
  {
    // Both statements are prepared once and reused for every instance and every row. pstmt lists
    // the captures whose queue table is owned by an instance, and pstmt_state reads each such
    // capture's runtime state on that same instance.
    PreparedStatement pstmt = null, pstmt_state = null;
    ResultSet rset = null, rset_state = null;
    Vector vCapData = new Vector ();
    try
    {
      if (conn.isVersionEqualOrHigher ("10.1.0"))
      {
        // A capture is tied to an instance through the OWNER_INSTANCE of its queue's queue table,
        // so each capture is listed under the instance that owns its queue.
        pstmt = conn.prepareStatement (" SELECT C.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME,NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER FROM DBA_CAPTURE C, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
      }
      else
      {
        // Older databases have no ERROR_NUMBER or negative rule set here. STATE comes from an
        // outer join to GV$STREAMS_CAPTURE as the seventh column, so captures without a runtime
        // row still appear.
        pstmt = conn.prepareStatement (" SELECT C.CAPTURE_NAME, RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE FROM DBA_CAPTURE C, GV$STREAMS_CAPTURE  V, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) AND V.CAPTURE_NAME (+)=C.CAPTURE_NAME");
      }
      pstmt_state = conn.prepareStatement ("SELECT NVL(GV$STREAMS_CAPTURE.STATE,'n/a') FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND GV$INSTANCE.INSTANCE_NAME =? AND CAPTURE_NAME = ? ");

      // Each key of htRac is bound to the INSTANCE_NAME placeholder of both statements. Its value
      // is what gets appended to each row when isRacCluster is true.
      Enumeration theEnum = htRac.keys ();
      String inst_id = null;
      String inst_name = null;
      while (theEnum.hasMoreElements ())
      {
        inst_id = (String)theEnum.nextElement ();
        inst_name = (String)htRac.get (inst_id);
        pstmt.setString (1, inst_id);
        rset = pstmt.executeQuery ();
        int i;
        int noCol = rset.getMetaData ().getColumnCount ();
        while (rset.next ())
        {
          Vector vRow = new Vector ();
          for (i = 1; i <= noCol; i++)
          {
            String value = rset.getString (i);
            // Null or empty values become "n/a", except in column 10, which becomes an empty
            // string. On 10.1.0 and later that column is ERROR_NUMBER, so a capture without an
            // error shows a blank rather than "n/a". The older statement has only seven columns,
            // so the exception never applies there.
            if ((value == null) || (value.equals ("")) || (value.equals (null)))
            {
              if (i == 10)
              {
                value = "";
              }
              else
              {
                value = "n/a";
              }
              ;
            }//EOF if value
            vRow.addElement (value);
          }//EOF for loop, value populated
          //get the state from GV$strm_capture
          //this will include both SI and RAC
          if (!(conn.isVersionEqualOrHigher ("10.1.0")))
          {
            // On older databases the source database is not in the listing query, so it is looked
            // up from the rule views and appended. Element 0 is the capture name, which
            // get92SourceDBName needs.
            vRow.addElement (get92SourceDBName (conn, (String)vRow.elementAt (0)));
          }
          // The state comes from a second query per row and is "n/a" both when STATE is null and
          // when the capture has no runtime row on that instance. On 10.1.0 and later a row ends
          // as 11 columns, then the state, then the instance value if isRacCluster. Older rows are
          // 7 columns, the source database, the state, then the instance value.
          pstmt_state.setString (1, inst_id);
          pstmt_state.setString (2, (String)vRow.elementAt (0));
          rset_state = pstmt_state.executeQuery ();
          if (rset_state.next ())
          {
            vRow.addElement (rset_state.getString (1));
          }
          else
          {
            vRow.addElement ("n/a");
          }
          // The state result set is closed after each row, before pstmt_state is run again for the
          // next capture.
          rset_state.close ();
          if (isRacCluster)
          {
            vRow.addElement (inst_name);
          }
          vCapData.addElement (vRow);
        }//EOF while rset.next()
      }//EOF while has MoreElements
    }
    catch (Exception ex)
    {
      if (s_log.isDebugEnabled ())
      {
        s_log.debug ("Exception gettting streams capture errors");
      }
      // Any exception, including runtime ones, is wrapped in AdminObjectException carrying only
      // its toString text.
      throw new AdminObjectException (ex.toString ());
    }
    finally
    {
      try
      {
        if (rset != null)
        {
          rset.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
        if (rset_state != null)
        {
          rset_state.close ();
        }
        if (pstmt_state != null)
        {
          pstmt_state.close ();
        }
      }
      catch (SQLException e)
      {
      }
    }
    return vCapData;
  }//End of method getStrmCaptureDataForRac

   /**
    * This method will get the streams capture data for a SI.
    * It will not break it into multiple methods because only
    * getting the streams capture data, not streams messages
    *
    * @return Vector of remote targets.
    */
   public synchronized Vector getStrmCaptureData (EMConnection conn) throws AdminObjectException
   {
     ResultSet rset = null;
     PreparedStatement pstmt = null;
     Vector vCapData = new Vector ();
     try
     {
       // The single-instance listing outer-joins V$STREAMS_CAPTURE, so captures without a runtime
       // row still appear, with a null STATE that becomes "n/a". On 10.1.0 and later each row has
       // 12 columns ending in STATE. Older rows have 7 columns followed by the looked-up source
       // database.
       if (conn.isVersionEqualOrHigher ("10.1.0"))
       {
         pstmt = conn.prepareStatement (" SELECT DBA_CAPTURE.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME, NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER, STATE FROM DBA_CAPTURE , V$STREAMS_CAPTURE WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME");
       }
       else
       {
         pstmt = conn.prepareStatement (" SELECT DBA_CAPTURE.CAPTURE_NAME, RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE FROM DBA_CAPTURE, V$STREAMS_CAPTURE WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME");
       }
       rset = pstmt.executeQuery ();

       int i;
       int noCol = rset.getMetaData ().getColumnCount ();
       while (rset.next ())
       {
         Vector vRow = new Vector ();
         for (i = 1; i <= noCol; i++)
         {
           String value = rset.getString (i);
           // Same null handling as the cluster listing: column 10, which is ERROR_NUMBER on newer
           // databases, becomes an empty string, and any other null or empty value becomes "n/a".
           if ((value == null) || (value.equals ("")) || (value.equals (null)))
           {
             if (i == 10)
             {
               value = "";
             }
             else
             {
               value = "n/a";
             }
             ;
           }//EOF if value
           vRow.addElement (value);
         }//EOF for loop, value populated
         if (!(conn.isVersionEqualOrHigher ("10.1.0")))
         {
           vRow.addElement (get92SourceDBName (conn, (String)vRow.elementAt (0)));
         }
         vCapData.addElement (vRow);
       }//EOF while rset.next()
     }
     catch (Exception ex)
     {
       if (s_log.isDebugEnabled ())
       {
         s_log.debug ("Exception gettting streams capture errors");
       }
       throw new AdminObjectException (ex.toString ());
     }
     finally
     {
       try
       {
         if (rset != null)
         {
           rset.close ();
         }
         if (pstmt != null)
         {
           pstmt.close ();
         }
       }
       catch (SQLException e)
       {
       }
     }
     return vCapData;
   }//End of method getStrmCaptureData

  /**
   *
   * @param startSCN String
   * @param firstSCN String
   * @return int
   * @throws SQLException
   */
  public synchronized int updateSCNs (EMConnection con, String captureName, String startSCN,
      String firstSCN) throws SQLException
  {
    //perform the update->decide whether to include start_scn, first_scn->
    PreparedStatement pstmt = null;
    try
    {
      // Older databases get a block without a first_scn argument, so it has only two placeholders.
      // The second version check below skips the third bind to match.
      if (con.isVersionEqualOrHigher ("10.1.0"))
      {
        pstmt = con.prepareStatement (" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?,   first_scn    => ?); END; \n");
      }
      else
      {
        pstmt = con.prepareStatement (" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?); END; \n");
      }
      pstmt.setString (1, StreamsRemoteHelper.prepForSQL (captureName, false));
      // A null SCN is bound as SQL NULL of type NUMERIC, which passes a null start_scn or
      // first_scn to ALTER_CAPTURE. A non-null SCN must parse as a long; text such as "12a" throws
      // NumberFormatException before the block runs.
      if (startSCN == null)
      {
        pstmt.setNull (2, java.sql.Types.NUMERIC, null);
      }
      else
      {
        pstmt.setLong (2, Long.parseLong (startSCN));

      }
      if (con.isVersionEqualOrHigher ("10.1.0"))
      {
        if (firstSCN == null)
        {
          pstmt.setNull (3, java.sql.Types.NUMERIC, null);
        }
        else
        {
          pstmt.setLong (3, Long.parseLong (firstSCN));
        }
      }
      return pstmt.executeUpdate ();
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }//end of method updateSCNs


  public synchronized void startCapture (EMConnection con, String captureName) throws SQLException
  {
    // The current status decides whether to start. A capture whose status is "ENABLED", compared
    // ignoring case, is left alone. Any other status, including "N/A" for an unknown name, leads
    // to a START_CAPTURE call.
    String status = checkCaptureStatus (con, captureName);
    if (s_log.isDebugEnabled ())
    {
      s_log.debug ("CaptureCmmandHandler : startCapture -> status : " + status);
    }
    if (!(status.equalsIgnoreCase ("ENABLED")))
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = con.prepareStatement (" BEGIN\n DBMS_CAPTURE_ADM.START_CAPTURE(   capture_name => ?);\n END; \n");
        pstmt.setString (1, StreamsRemoteHelper.prepForSQL (captureName, false));
        pstmt.executeUpdate ();
      }
      finally
      {
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
    }
  }

  public synchronized void stopCapture (EMConnection con, String captureName) throws SQLException
  {
    // The stop block below runs whatever status this call returns.
    checkCaptureStatus (con, captureName);
    PreparedStatement pstmt = null;
    try
    {
      pstmt = con.prepareStatement (" BEGIN\n DBMS_CAPTURE_ADM.STOP_CAPTURE(   capture_name => ?);\n END; \n");
      pstmt.setString (1, StreamsRemoteHelper.prepForSQL (captureName, false));
      pstmt.executeUpdate ();
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }

  public synchronized String checkCaptureStatus (EMConnection con, String captureName)
      throws SQLException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = con.prepareStatement ("SELECT STATUS FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
      pstmt.setString (1, captureName);
      rs = pstmt.executeQuery ();
      // "N/A" in upper case marks a capture name that matched no row, unlike the lower-case "n/a"
      // used elsewhere for empty columns. A row whose STATUS is null returns null.
      String status = "N/A";
      if (rs.next ())
      {
        status = rs.getString (1);
      }
      return status;
    }
    finally
    {
      if (rs != null)
      {
        rs.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }//end of method checkCaptureStatus

  /**
   * This method will prepare and execute the SQL statement(for the remote database) to
   * get the SCNs of the capture process
   * @param con
   * @param paramsList
   * @param captureName
   * @throws AdminObjectException
   */
  public void getSCNs (EMConnection con, CaptureParamsList paramsList, String captureName)
      throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    Vector v = new Vector ();
    try
    {
      // Only some of the selected columns are stored. On 10.1.0 and later these are the first,
      // start, applied and required-checkpoint SCNs, at indexes 1, 2, 4 and 6; older databases
      // give start and applied at 1 and 3. If no row matches, the list is left as it was.
      if (con.isVersionEqualOrHigher ("10.1.0"))
      {
        pstmt = con.prepareStatement (" SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
        pstmt.setString (1, captureName);
        rs = pstmt.executeQuery ();
        if (rs.next ())
        {
          paramsList.setFirstSCN (rs.getString (1));
          paramsList.setStartSCN (rs.getString (2));
          paramsList.setAppliedSCN (rs.getString (4));
          paramsList.setReqCheckPointSCN (rs.getString (6));
        }
      }//end if 10.1
      else
      {
        pstmt = con.prepareStatement (" SELECT START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
        pstmt.setString (1, captureName);
        rs = pstmt.executeQuery ();
        if (rs.next ())
        {
          paramsList.setStartSCN (rs.getString (1));
          paramsList.setAppliedSCN (rs.getString (3));
        }
      }//end else 9.2
    }//EOF Try block
    catch (SQLException ex)
    {
      throw new AdminObjectException (ex.toString ());
    }//EOF Catch block
    finally
    {
      try
      {
        if (rs != null)
        {
          rs.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
      catch (SQLException sqlex)
      {
      }
    }
  }//End of method getSCNs


  public void deleteCapture (EMConnection conn, String captureName) throws SQLException
  {
    PreparedStatement pstmt = null;

    //before picking the del SQL, we check the status of capture process.
    String status = checkCaptureStatus (conn, captureName);
    // Only an exact, case-sensitive "ENABLED" triggers a stop before the drop, and stopCapture
    // queries the status again itself.
    if ((status != null) && (status.equals ("ENABLED")))
    {
      stopCapture (conn, captureName);
    }
    try
    {
      // On 10.1.0 and later, drop_unused_rule_sets => true also removes the capture's rule sets
      // when nothing else uses them; the older call drops only the capture.
      if (conn.isVersionEqualOrHigher ("10.1.0"))
      {
        pstmt = conn.prepareStatement (" BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE(     capture_name          => ?,     drop_unused_rule_sets => true);\n  END;");
      }
      else
      {
        pstmt = conn.prepareStatement (" BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE(     capture_name          => ?);\n  END;");
      }
      pstmt.setString (1, StreamsRemoteHelper.prepForSQL (captureName, false));
      pstmt.executeUpdate ();
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
  }//end of method deleteCapture

  public synchronized String[] getErrorDetails (EMConnection conn, String captureName)
      throws SQLException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    // Element 0 holds ERROR_NUMBER and element 1 the message or "n/a". Both stay null when no
    // capture has this name. If several rows came back, each pass would overwrite both elements
    // and the last row would win.
    String data[] = new String[2];

    try
    {
      pstmt = conn.prepareStatement (" SELECT ERROR_NUMBER, NVL(ERROR_MESSAGE,'n/a') FROM SYS.DBA_CAPTURE WHERE CAPTURE_NAME = ?");
      pstmt.setString (1, captureName);
      rset = pstmt.executeQuery ();
      while (rset.next ())
      {
        data[0] = rset.getString (1);
        data[1] = rset.getString (2);
      }
      rset.close ();
      pstmt.close ();
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
      {
        s_log.debug ("Exception getting streams capture errors");
      }
      // The original SQLException is rethrown unchanged after the debug log, unlike the wrapped
      // AdminObjectException used by the listing methods.
      throw ex;
    }
    finally
    {
      try
      {
        if (rset != null)
        {
          rset.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
      catch (SQLException exp)
      {
      }
    }
    return data;
  }

  /**
     * This method fetches the parameter information for a selected capture process so as to setup the
     * modifycapturetime display- Capture paramaters
     * @param conn
     * @param captureName
     * @return Vector
     */
    public Vector getParamsList (EMConnection conn, String captureName)
    {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      // Each element is a three-string array: parameter name, value and the SET_BY_USER flag.
      Vector params = new Vector ();
      try
      {
        pstmt = conn.prepareStatement (" SELECT PARAMETER, VALUE, SET_BY_USER FROM DBA_CAPTURE_PARAMETERS WHERE CAPTURE_NAME = ?");
        pstmt.setString (1, captureName);
        rset = pstmt.executeQuery ();
        while (rset.next ())
        {
          String data[] = new String[3];
          data[0] = rset.getString (1);
          data[1] = rset.getString (2);
          data[2] = rset.getString (3);
          // hidden parameters are listed only when set by the user
          if (data[0].startsWith ("_"))
          {
            // The flag comparison ignores case, so "YES" and "yes" both count as set by the user.
            if (data[2].equalsIgnoreCase ("yes"))
            {
              params.addElement (data);
            }
          }
          else
          {
            params.addElement (data);
          }
        }

        if (rset != null)
        {
          rset.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
      catch (SQLException ex)
      {
        {
          if (s_log.isDebugEnabled ())
          {
            s_log.debug ("Exception gettting streams capture parameters info =>" + ex.toString ());
          }
          // On a query failure the rows gathered so far are returned instead of an exception, so a
          // partial or empty list looks the same as a capture with few parameters.
          return params;
        }
      }
      finally
      {
        try
        {
          if (rset != null)
          {
            rset.close ();
          }
          if (pstmt != null)
          {
            pstmt.close ();
          }
        }
        catch (SQLException exp)
        {
        }
      }
      return params;
    }

     public Vector populateSearchData92 (EMConnection conn, String captureName, String searchType, String searchString)
     throws AdminObjectException
     {
       Vector vSearchData = new Vector ();
       PreparedStatement pstmt = null;
       ResultSet rset = null;
       Vector vRow = null;
       try
       {
         // searchType selects one of three searches. RULE_TYPE lists table, schema or global rules
         // as named by searchString; CHANGE_TYPE matches searchString against the rules' RULE_TYPE
         // column across all three views; PVE matches it against RULE_NAME. Any other searchType,
         // or a RULE_TYPE search with an unrecognised searchString, returns an empty Vector. Every
         // row has four entries: the object, owner.rule name, the change type and the rule kind
         // label.
         if (searchType.equals ("RULE_TYPE"))
         {
           //table, schema or global rules
           if (searchString.equals ("TABLE"))
           {
             // RULE_TYPE is aliased CHANGE_TYPE and the constant 'TABLE' is aliased RULE_TYPE, so
             // the fourth output entry names the rule view the row came from.
             pstmt = conn.prepareStatement (" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE'");
             pstmt.setString (1, captureName);
             rset = pstmt.executeQuery ();
             while (rset.next ())
             {
               vRow = new Vector ();
               String schName =	 rset.getString (1);
               String objName =	 rset.getString (2);
               String ruleType =  rset.getString (3);
               String ruleOwner = rset.getString (4);
               String ruleName =  rset.getString (5);
               String streamsRuleType =  rset.getString (6);
               vRow.addElement (schName + "." + objName);
               vRow.addElement (ruleOwner + "." + ruleName);
               vRow.addElement (ruleType);
               vRow.addElement (streamsRuleType);
               vSearchData.addElement (vRow);
             }//EOF While
           }//EOF If TABLE
           else if (searchString.equals ("SCHEMA"))
           {
             pstmt = conn.prepareStatement (" SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'");
             pstmt.setString (1, captureName);
             rset = pstmt.executeQuery ();
             while (rset.next ())
             {
               vRow = new Vector ();
               String schName =	 rset.getString (1);
               String ruleType =  rset.getString (2);
               String ruleOwner = rset.getString (3);
               String ruleName =  rset.getString (4);
               String streamsRuleType =  rset.getString (5);
               vRow.addElement (schName);
               vRow.addElement (ruleOwner + "." + ruleName);
               vRow.addElement (ruleType);
               vRow.addElement (streamsRuleType);
               vSearchData.addElement (vRow);
             }//EOF While schname
           }
           else if (searchString.equals ("GLOBAL"))
           {
             pstmt = conn.prepareStatement (" SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'");
             pstmt.setString (1, captureName);
             rset = pstmt.executeQuery ();
             while (rset.next ())
             {
               vRow = new Vector ();
               String ruleType =  rset.getString (1);
               String ruleOwner = rset.getString (2);
               String ruleName =  rset.getString (3);
               String streamsRuleType =  rset.getString (4);
               // Global rules have no object, so an empty string keeps the object entry in first
               // place and gives the row the same four entries as the other branches.
               vRow.addElement ("");
               vRow.addElement (ruleOwner + "." + ruleName);
               vRow.addElement (ruleType);
               vRow.addElement (streamsRuleType);
               vSearchData.addElement (vRow);
             }//EOF while rset.next
           }//EOF else if search_string
         }//EOF if searchType == rule_type
         else if (searchType.equals ("CHANGE_TYPE"))
         {
           //check for change type =table,date,.... carry out the union for
           //global, schema and table rules
           pstmt =
               conn.prepareStatement (" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
           pstmt.setString (1, captureName);
           // The search string is bound to the RULE_TYPE LIKE placeholders and "%" to the
           // RULE_NAME ones, so "DML" lists every DML rule of the capture whatever its name. Each
           // UNION branch takes its own three bindings in the same order.
           pstmt.setString (2, searchString);
           pstmt.setString (3, "%");
           pstmt.setString (4, captureName);
           pstmt.setString (5, searchString);
           pstmt.setString (6, "%");
           pstmt.setString (7, captureName);
           pstmt.setString (8, searchString);
           pstmt.setString (9, "%");
           rset = pstmt.executeQuery ();
           while (rset.next ())
           {
             vRow = new Vector ();
             String schName =	 rset.getString (1);
             String objName =	 rset.getString (2);
             String ruleType =  rset.getString (3);
             String ruleOwner = rset.getString (4);
             String ruleName =  rset.getString (5);
             String streamsRuleType =  rset.getString (6);
             // The table branch supplies both owner and table, the schema branch only a schema,
             // and the global branch neither, so the object entry becomes "owner.table", just the
             // schema, or empty.
             if ((schName != null) && !(schName.equals ("")))
             {
               if ((objName != null) && !(objName.equals ("")))
               {
                 vRow.addElement (schName + "." + objName);
               }
               else
               {
                 vRow.addElement (schName);
               }
             }//EOF if schname is null
             else
             {
               vRow.addElement ("");
             }
             vRow.addElement (ruleOwner + "." + ruleName);
             vRow.addElement (ruleType);
             vRow.addElement (streamsRuleType);
             vSearchData.addElement (vRow);
           }//eof while rset.next
         }//EOF else if searchtype==change_type
         else if (searchType.equals ("PVE"))
         {
           //We need to perform a search on the rule_name
           //for those PVE rules containing the search Value
           if ((searchString == null) || (searchString.equals ("")))
           {
             // A null or empty search string is widened to "%", so the PVE search lists every rule
             // of the capture.
             searchString = "%"; //for browse
           }
           pstmt = conn.prepareStatement (" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
           pstmt.setString (1, captureName);
           pstmt.setString (2, "%");
           // Here the roles are swapped: "%" matches any RULE_TYPE and the search string filters
           // RULE_NAME, so "EMP%" finds rules whose names begin with EMP in all three views.
           pstmt.setString (3, searchString);
           pstmt.setString (4, captureName);
           pstmt.setString (5, "%");
           pstmt.setString (6, searchString);
           pstmt.setString (7, captureName);
           pstmt.setString (8, "%");
           pstmt.setString (9, searchString);
           rset = pstmt.executeQuery ();
           while (rset.next ())
           {
             vRow = new Vector ();
             String schName =	 rset.getString (1);
             String objName =	 rset.getString (2);
             String ruleType =  rset.getString (3);
             String ruleOwner = rset.getString (4);
             String ruleName =  rset.getString (5);
             String streamsRuleType =  rset.getString (6);
             if ((schName != null) && !(schName.equals ("")))
             {
               if ((objName != null) && !(objName.equals ("")))
               {
                 vRow.addElement (schName + "." + objName);
               }
               else
               {
                 vRow.addElement (schName);
               }
             }//EOF if schname is null
             else
             {
               vRow.addElement ("");
             }
             vRow.addElement (ruleOwner + "." + ruleName);
             vRow.addElement (ruleType);
             vRow.addElement (streamsRuleType);
             vSearchData.addElement (vRow);
           }//eof while rset.next
         }//eof if else pve rules
       }//eof try block
       catch (SQLException ex)
       {
         if (s_log.isDebugEnabled ())
         {
           s_log.debug ("Exception getting streams capture errors");
         }
         throw new AdminObjectException (ex.toString ());
       }//EOF catch block
       finally
       {
         try
         {
           if (rset != null)
           {
             rset.close ();
           }
           if (pstmt != null)
           {
             pstmt.close ();
           }
         }
         catch (SQLException exp)
         {
         }
       }
       return vSearchData;
     }//eof method populateSearchData92

     /**
   * This method populate the apply details for the capture process from V$streams_capture
   *
   * @param conn
   * @param statsBean
   * @param instance_name
   */
  public void getApplyDetails (EMConnection conn, CaptureStatsBean statsBean, String instance_name)
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector v = new Vector ();
    try
    {
      // An empty instance name is treated like null and reads V$STREAMS_CAPTURE; any other name
      // uses the GV$ join to pick that instance's row.
      if ((instance_name == null) || (instance_name.equals ("")))
      {
        pstmt = conn.prepareStatement ("SELECT APPLY_NAME, APPLY_DBLINK, APPLY_MESSAGES_SENT, APPLY_BYTES_SENT FROM V$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?");
      }
      else
      {
        pstmt = conn.prepareStatement ("SELECT APPLY_NAME, APPLY_DBLINK, APPLY_MESSAGES_SENT, APPLY_BYTES_SENT FROM GV$STREAMS_CAPTURE,GV$INSTANCE WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND CAPTURE_NAME = ? AND INSTANCE_NAME =?");
        // JDBC allows index 2 to be bound before index 1, and only the GV$ statement has a second
        // placeholder.
        pstmt.setString (2, instance_name);
      }

      pstmt.setString (1, statsBean.getCaptureName ());
      rset = pstmt.executeQuery ();
      // With no row, the apply fields of the bean keep their previous values.
      if (rset.next ())
      {
        statsBean.setApplyName (rset.getString (1));
        statsBean.setApplyDBLink (rset.getString (2));
        statsBean.setApplyMsgsSent (rset.getString (3));
        statsBean.setApplyBytesSent (rset.getString (4));
      }
      if (rset != null)
      {
        rset.close ();
      }
      if (pstmt != null)
      {
        pstmt.close ();
      }
    }
    catch (SQLException ex)
    {
      {
        // Errors are only logged at debug level and then swallowed, so callers get no sign that
        // the apply fields were not filled.
        if (s_log.isDebugEnabled ())
        {
          s_log.debug ("Exception  =>", ex);
        }
        return;
      }
    }
    finally
    {
      try
      {
        if (rset != null)
        {
          rset.close ();
        }
        if (pstmt != null)
        {
          pstmt.close ();
        }
      }
      catch (SQLException exp)
      {
      }
    }
    return;
  }//End of getApplyDetails
}//EOF Class CaptureCommandHandler
