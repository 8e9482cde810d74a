package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{
  private long           blS  = 0l;
  private long           blE  = 0l;


  // Compare specific member variables 
  private Connection   m_leftConn;
  private Connection   m_rightConn;
  private RAW          m_leftID;
  private int          m_leftVersion;
  private RAW          m_rightID;
  private int          m_rightVersion;


  // data for schema map processing
  private boolean      m_hasSchemaMap = false;
  private HashMap      m_schemaMapHashMap = null;

  // boolean used to indicate that we should be using the same
  // connected database on both sides for object source comparison
  private boolean      m_sameSourceDB = false;

  private OracleCallableStatement  m_addToCompStmt = null;
  private OracleCallableStatement  m_removeFromCompStmt = null;

  private PreparedStatement        m_leftStmt = null;
  private PreparedStatement        m_rightStmt = null;

  private PreparedStatement        m_leftCommentsStmt = null;
  private PreparedStatement        m_rightCommentsStmt = null;

  private OracleCallableStatement  m_leftOneBlObjCommentsStmt = null;
  private OracleCallableStatement  m_rightOneBlObjCommentsStmt = null;

  private PreparedStatement        m_leftOneObjCommentsStmt = null;
  private PreparedStatement        m_rightOneObjCommentsStmt = null;

  private OracleCallableStatement  m_compStmt = null;
  ResultSet                        m_compRS = null;

  private ResultSet                 m_leftDBRS = null;
  private ResultSet                 m_rightDBRS = null;

  private ResultSet                 m_leftCommentsRS = null;
  private ResultSet                 m_rightCommentsRS = null;

  private boolean                   m_first = false;

  private HashMap                   m_blHashMap = null;

  // Thread information for creating temporary baselines
  private Thread                    m_leftBLThread = null;
  private Thread                    m_rightBLThread = null;

  private RAW                       m_leftTempBLID = null;
  private RAW                       m_rightTempBLID = null;

  private EMConnection              m_leftTempBLConn = null;
  private EMConnection              m_rightTempBLConn = null;

  /**
   * Parameter 1 receives the function result. Parameter 2 is passed as a hex string and converted
   * by hextoraw.
   */
  private static String             s_addObjToComparisonSQL = 
                                              "begin ? := mgmt_cm.add_obj_to_comparison( hextoraw(?), " +
                                              "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";

  private static String             s_removeObjFromComparisonSQL = 
                                              "begin " +
                                              "mgmt_cm.remove_obj_from_comparison( hextoraw(?), ?, ?, ?, ?); end;";

  /**
   * Stays 0 until a static right side is found in a repeat comparison; it is then set to 2.
   */
  private int                       m_staticSide = 0;

  private static final Category s_log = Category.getInstance(CMCompareProcessor.class);

  private void doComparison()
    throws SQLException, Exception
  {
    ResultSet leftRS = null;
    ResultSet rightRS = null;

    // optimization for objectless comparison where neither
    // side will vary on dynamic state generation
    if (m_first == false &&
         (leftStatic() && rightStatic()))
        return;

    // temporary baseline objects
    RAW        leftTempBL = null;
    RAW        rightTempBL = null;

    ChangeMgrJob leftTempBLJob = null;
    ChangeMgrJob rightTempBLJob = null;

    try
    {
      // statements used as a part of comparison process
      m_addToCompStmt = (OracleCallableStatement)
                 (getReposConnection()).prepareCall(s_addObjToComparisonSQL);

      // The remove statement is only prepared for repeat comparisons, so it stays null on the
      // first one.
      if (m_first == false)
        m_removeFromCompStmt = (OracleCallableStatement)
                 (getReposConnection()).prepareCall(s_removeObjFromComparisonSQL);


      if ( ((getObjectMode() == false && getSchemaList() != null) || 
            m_hasSchemaMap)
           ||
            (getObjectMode()  && scopeSpecHasSchemaObjs())
         )
      {
        blS = System.currentTimeMillis();

        if (leftDB())
        {
          // this can either be the first compare ever, or the newest compare.
          // if the former is true and leftDB is true we need to conditionally
          // instantiate a TEMPORARY baseline to solve the schema map issue 
          // for comparisons against databases with different schemas or the same DB
          // spawn a background thread to ddl the database to a temporary baseline
          // as fast as we can.
          if (m_first)
          {
            // With the same source DB and only this side live, the source is read directly and no
            // temporary baseline is captured.
            if (m_sameSourceDB && (rightDB() == false))
            { 
              leftRS = getDBSourceRS(m_leftConn, false);
              m_leftDBRS = leftRS;
            }
            else
            {
              // spawn a thread
              leftTempBLJob = new CaptureBaselineJob();
              leftTempBL = createTempBL( m_leftID, 
                                         m_leftConn,  /* srcConn */
                                         1,           /* baseline object mode */
                                         false,       /* right side */
                                         true,        /* start new thread */
                                         leftTempBLJob /* ChangeMgrJob generating */
                                       );
              // Kept in a field as well as the local, because the non-schema pass below tests the
              // local to decide whether to build another temp baseline.
              m_leftTempBLID = leftTempBL;
            }
          }
          else
          {
            leftRS = getDBSourceRS(m_leftConn, false);
            m_leftDBRS = leftRS;
          }
        }
        else if (m_first || leftDynamic())
        {
          leftRS = getBLSourceRS(m_leftID, m_leftVersion, false);

          // On the first comparison this RS is not kept as m_leftDBRS; comments are read from the
          // baseline instead.
          if (m_first == false)
            m_leftDBRS = leftRS;
          else if (hasCommentableTypes(getTypemask()) || 
                   (getObjectMode() && scopeSpecHasSchemaObjs()) ) 
            getCommentsRSFromBL(m_leftID, m_leftVersion, false);
        }
        else 
        {
          leftRS = null;
        }

        if (rightDB())
        {
          // this can either be the first compare ever, or the newest compare.
          // if the former is true and rightDB is true we need to conditionally
          // instantiate a TEMPORARY baseline to solve the schema map issue for
          // comparisons against databases with different schemas or the same DB 
          // spawn a background thread to ddl the database to a temporary baseline as fast as we can.
          if (m_first)
          {
            if (m_sameSourceDB && (leftDB() == false))
            { 
              rightRS = getDBSourceRS(m_rightConn, true);
              m_rightDBRS = rightRS;
            }
            else
            {
              // spawn a thread
              rightTempBLJob = new CaptureBaselineJob();
              rightTempBL = createTempBL( m_rightID, 
                                          m_rightConn, /* srcConn */
                                          1,           /* baseline object mode */
                                          true,        /* right side */
                                          true,        /* start new thread */
                                          rightTempBLJob /* generating ChangeMgrJob */
                                        );
              m_rightTempBLID = rightTempBL;
            }
          }
          else
          {
            rightRS = getDBSourceRS(m_rightConn, true);
            m_rightDBRS = rightRS;
          }
        } 
        else if (m_first || rightDynamic())
        {
          rightRS = getBLSourceRS(m_rightID, m_rightVersion, true);

          if (m_first == false)
            m_rightDBRS = rightRS;
          else if (hasCommentableTypes(getTypemask()) || 
                   (getObjectMode() && scopeSpecHasSchemaObjs()) ) 
            getCommentsRSFromBL(m_rightID, m_rightVersion, true);
        }
        else 
        {
          // right side is a static baseline version of a non-initial comparison,
          // so slide leftRS over to the right side.
          rightRS = leftRS;
          leftRS = null;
          // Only the first static side found is recorded. A second one is only logged.
          if (m_staticSide == 0)
            m_staticSide = 2;
          else if (s_log.isDebugEnabled())
            s_log.info("Both sides of non-initial comparison are static baseline versions");
        }

        if (m_first == false)
        {
          m_compStmt = (OracleCallableStatement)
                       (getReposConnection()).prepareCall("BEGIN " +
                            "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                            "hextoraw(?), ?, ?, ?); end;");

          m_compStmt.setString(1, getCMObjectID());
          m_compStmt.setInt   (2, getPreviousVersion());
          // The last argument is 1 in object mode and 2 otherwise. The non-schema pass passes 4.
          m_compStmt.setInt   (4, getObjectMode()? 1 : 2);
          m_compStmt.registerOutParameter(3, OracleTypes.CURSOR);
          m_compStmt.execute();

          m_compRS = (ResultSet)m_compStmt.getCursor(3);

          // initCompCMO is only called when both sides vary.
          if (leftDynamic() && rightDynamic())
            initCompCMO();
        }

        // the temporary baseline threads need to be joined before their
        // baselines are read.
        if (m_leftBLThread != null)
        {
          //clean up the background thread that was generating the temporary objects BL (generateTemp BL)
          try
          {
            m_leftBLThread.join();
          }
          catch (InterruptedException ie){}

          //CHECK TO SEE IF THE OBJECT GENERATION FAILED.
          if (leftTempBLJob != null &&
              leftTempBLJob.hasFailed())
          {
            String fm = leftTempBLJob.getFailureMessage();
            // The failure is recorded first, then the job's exception is rethrown if it has one;
            // otherwise the method returns. Either way the finally block still removes the temp
            // baselines.
            fail(18, "Left temporary baseline creation failed: " +
                                            (fm == null ? "No message":
                                             fm));
            Exception blEx = leftTempBLJob.getFailureException();
            if (blEx != null)
              throw blEx;
            return;
          }

          // A temporary baseline always has version 1.
          leftRS = getBLSourceRS(leftTempBL, 1, /* not used, compat with BL data model */ false);
          // Cleared so the thread is joined only once.
          m_leftBLThread = null;
          if ((hasCommentableTypes(getTypemask()))) 
            getCommentsRSFromBL(leftTempBL, 1, false);
        }
        if (m_rightBLThread != null)
        {
          //clean up the background thread that was generating the temporary objects BL (generateTemp BL)
          try
          {
            m_rightBLThread.join();
          }
          catch (InterruptedException ie){}

          //CHECK TO SEE IF THE OBJECT GENERATION FAILED.
          if (rightTempBLJob != null &&
              rightTempBLJob.hasFailed())
          {
            String fm = rightTempBLJob.getFailureMessage();
            fail(18, "Right temporary baseline creation failed: " +
                                            (fm == null ? "No message":
                                             "\n  " + fm));
            Exception blEx = rightTempBLJob.getFailureException();
            if (blEx != null)
              throw blEx;
            return;
          }

          rightRS = getBLSourceRS(rightTempBL, 1, /* not used, compat with BL data model */ true);
          m_rightBLThread = null;
          if ((hasCommentableTypes(getTypemask()))) 
            getCommentsRSFromBL(rightTempBL, 1, true);
        }


        // blS to blE spans only the source preparation, including waiting for the temp-baseline
        // threads, not the comparison itself.
        blE = System.currentTimeMillis();
        // Mode 1 is the schema pass; the non-schema pass uses 2.
        compareObjSequences(leftRS, rightRS, new Integer(1));

        JDBCUtil.close(leftRS);
        // Nulled after closing so the finally block does not close the same result set again and
        // the non-schema pass starts without it.
        leftRS = null;
        m_leftDBRS = null;
        JDBCUtil.close(m_leftStmt);
        JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
        JDBCUtil.close(m_leftOneObjCommentsStmt);
        JDBCUtil.close(m_leftOneBlObjCommentsStmt);

        JDBCUtil.close(rightRS);
        rightRS = null;
        m_rightDBRS = null;
        JDBCUtil.close(m_rightStmt);
        JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
        JDBCUtil.close(m_rightOneObjCommentsStmt);
        JDBCUtil.close(m_rightOneBlObjCommentsStmt);

        JDBCUtil.close(m_compRS);
        JDBCUtil.close(m_compStmt);

      }

      // The non-schema pass runs only outside object mode, and only when non-schema or non-mtime
      // types are in scope.
      if (getObjectMode() == false &&
          (
            (getNonSchemaTypeList() != null || 
             typemaskHasNonMtimeTypes())
          )
      )
      {
        RAW         leftNSBL = null;
        RAW         rightNSBL = null;
        // These start as the member versions and are replaced by 1 whenever a temp baseline is
        // read.
        int         leftVersion = m_leftVersion;
        int         rightVersion = m_rightVersion;

        if (m_first)
        {
          if (leftDB())
          {
            // A non-schema temp baseline is built only when both sides are databases and the
            // schema pass made none. With a single database side, that side is compared live
            // through the hash map. No thread is started, so no join is needed.
            if ((leftTempBL == null) &&
                (rightDB()) && 
                (rightTempBL == null))
            {
              leftTempBL = createTempBL( m_leftID, 
                                         m_leftConn,  /* srcConn */
                                         4,           // NON-SCHEMA ONLY
                                         false,       /* right side */
                                         false,       /* don't start new thread */
                                         null );      /* ChangeMgrJob generating */
              m_leftTempBLID = leftTempBL;
            }

            if (leftTempBL != null)
            {
              leftNSBL = leftTempBL;
              leftVersion = 1;
              leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);
            }
          }
          else
          {
            leftNSBL = m_leftID;
            leftRS = getScopedBLNSNonMTimeSourceRS(leftNSBL, leftVersion, false);
          }
          if (rightBL())
          {
            rightNSBL = m_rightID;
            rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
          }
          else if (rightTempBL != null)
          {
            rightNSBL = rightTempBL;
            rightVersion = 1;
            rightRS = getBLNonSchemaNonMtimeSourceRS(rightNSBL, rightVersion, true);
          }

          // A null RS marks the side that is a live database. The other side is loaded into
          // m_blHashMap, and the database is then walked against it.
          if ( (leftRS == null) ||
               (rightRS == null) )
          {
            Connection dbConn = null;
            m_blHashMap = new HashMap();
            boolean       dbOnRight = (rightRS == null);
            if (dbOnRight)
            {
              populateHashMap(leftRS);
              dbConn = m_rightConn;
            }
            else
            {
              populateHashMap(rightRS);
              dbConn = m_leftConn;
            }

            compareDBToHashMap(dbConn, 
                               4,    /* non-schema, non-mtime */
                               dbOnRight);
          }
          else
            compareObjSequences(leftRS, rightRS, new Integer(2));
        }
        else if (leftDynamic() || rightDynamic())
        {
          Connection dbConn = null;
          boolean    dbOnRight = false;
          ResultSet  baselineRS = null;
          boolean    lockstep = false; 
   
          // With two database sides, the left is snapshotted into a temp baseline and the right is
          // walked live.
          if (leftDB() && rightDB())
          {
            // two db sides. create a non-schema temp BL on left, then get rs.
            leftTempBL = createTempBL( m_leftID, 
                                       m_leftConn,  /* srcConn */
                                       4,           // NON-SCHEMA ONLY
                                       false,       /* right side */
                                       false,       /* don't start new thread */
                                       null );      /* ChangeMgrJob generating */
            m_leftTempBLID = leftTempBL;

            leftNSBL = leftTempBL;
            leftVersion = 1;
            leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);

            dbConn = m_rightConn;
            dbOnRight = true;
            baselineRS = leftRS;
          } 
          else
          {
            if ((rightBL()) && rightDynamic())
            {
              rightNSBL = m_rightID;
              rightVersion = m_rightVersion;
              rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
            }
            if ((leftBL()) && leftDynamic())
            {
              leftNSBL = m_leftID;
              leftVersion = m_leftVersion;
              leftRS = getScopedBLNSNonMTimeSourceRS( leftNSBL, leftVersion, false);
            }
            // If the baseline side is static, its RS is still null here. populateHashMapFromComp
            // then falls back to the previous comparison's records.
            if (leftDB())
            {
              baselineRS = rightRS;
              dbConn = m_leftConn;
              dbOnRight = false;
            }
            else if (rightDB())
            {
              baselineRS = leftRS;
              dbConn = m_rightConn;
              dbOnRight = true;
            } 
            else
            {
              // neither side is DB
              lockstep = true;
            }
          }

          if (lockstep == false)
          {
            populateHashMapFromComp(baselineRS, dbOnRight);
            compareDBToHashMap(dbConn, 4, dbOnRight);
          }
          else
          {
            // neither side of comparison is DB: construct m_compRS and
            // compare the sequences directly.
            m_compStmt = (OracleCallableStatement)
                         (getReposConnection()).prepareCall("BEGIN " +
                              "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                              "hextoraw(?), ?, ?, ?); end;");
  
            m_compStmt.setString(1, getCMObjectID());
            m_compStmt.setInt   (2, getPreviousVersion());
            m_compStmt.setInt   (4, 4);
            m_compStmt.registerOutParameter(3, OracleTypes.CURSOR);
            m_compStmt.execute();

            m_compRS = (ResultSet)m_compStmt.getCursor(3);
            if (leftDynamic() && rightDynamic())
              initCompCMO();

            m_leftDBRS = leftRS;
            m_rightDBRS = rightRS;
            // As in the schema pass, a lone source is moved to the right-hand argument.
            if ((leftRS != null) &&
                (rightRS == null))
            {
              rightRS = leftRS;
              leftRS = null;
            }
            compareObjSequences(leftRS, rightRS, new Integer(2));
          }
        }
      }
      if (getIncludeInitParams())
        compareInitParams();
    }
    finally
    {

      // Each temp baseline is removed through its own connection before that connection is closed.
      // This runs on failure too.
      removeTempBL(leftTempBL, m_leftTempBLConn);
      JDBCUtil.close(m_leftTempBLConn);
      removeTempBL(rightTempBL, m_rightTempBLConn);
      JDBCUtil.close(m_rightTempBLConn);

      JDBCUtil.close(leftRS);
      JDBCUtil.close(rightRS);
      JDBCUtil.close(m_leftStmt);
      JDBCUtil.close(m_rightStmt);
      JDBCUtil.close(m_addToCompStmt);
      JDBCUtil.close(m_compRS);
      JDBCUtil.close(m_compStmt);
      JDBCUtil.close(m_removeFromCompStmt);

      JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
      JDBCUtil.close(m_leftOneObjCommentsStmt);
      JDBCUtil.close(m_leftOneBlObjCommentsStmt);
      JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
      JDBCUtil.close(m_rightOneObjCommentsStmt);
      JDBCUtil.close(m_rightOneBlObjCommentsStmt);
    }
  }

  // for now do this as a simple hashmap.
  private void populateHashMap(ResultSet rs)
    throws SQLException
  {
    // Keys come from columns 1 to 3 and values from column 5. A duplicate key keeps the later
    // row's value.
    m_blHashMap = new HashMap();

    while (rs.next())
    {
      String   mapKey = getTypeNameKey(rs.getInt(1), rs.getString(2), rs.getString(3));
      String   mapValue = rs.getString(5);

      m_blHashMap.put(mapKey, mapValue);
    }
  }

  /**
   * Fills m_blHashMap from the previous comparison's non-schema rows (mode 4), or compares a
   * baseline RS against those rows directly.
   */
  private void populateHashMapFromComp(ResultSet blRS, boolean dbOnRight)
    throws SQLException
  {
    m_blHashMap = new HashMap();
    int prevV = getPreviousVersion();
    Connection repConn = getReposConnection();

    OracleCallableStatement call = null;
    ResultSet rs = null;

    try
    {
      call = (OracleCallableStatement)
                 repConn.prepareCall("BEGIN " +
                      "MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( " +
                      "hextoraw(?), ?, ?, ?); end;");

      call.setString(1, getCMObjectID());
      call.setInt   (2, prevV);
      call.setInt   (4, 4);
      call.registerOutParameter(3, OracleTypes.CURSOR);
      call.execute();

      rs = (ResultSet)call.getCursor(3);

      // A null baseline RS means the baseline side is a static version. The previous comparison's
      // rows then stand in for it, so each object key maps to a CompareRecord rather than to a
      // hash string.
      if (blRS == null)
      {
        // comparison to comparison, lockstep
        while (rs.next())
        {
          String   mapKey = getTypeNameKey(rs.getInt(1), rs.getString(2), rs.getString(3));
          int      state     = rs.getInt   (4);
          String   leftHash  = rs.getString(7);
          String   rightHash = rs.getString(8);
          String   grantsHash = rs.getString(9);
          String   commentsHash = rs.getString(10);

          CompareRecord compRec = new CompareRecord(state, leftHash, rightHash, grantsHash, commentsHash);
          m_blHashMap.put(mapKey, compRec);
        }
      }
      else
      {
        // comparison to BL or CMF
        m_compRS = rs;
        // A baseline RS on one side is compared against the stored comparison rows as a sequence
        // instead of through m_blHashMap; 11 is passed when the database is on the right, 12 when
        // it is on the left.
        int  blSide = dbOnRight? 11 : 12;
        compareObjSequences(blRS, rs, new Integer(blSide));
      }
    }
    finally
    {
      JDBCUtil.close (rs);
      JDBCUtil.close (call);
    }
  }

  /**
   * Fetches each in-scope type's definitions from dbConn through the metadata API and matches them
   * against m_blHashMap. processLeftovers runs only if every type was fetched without an
   * SQLException.
   */
  private void compareDBToHashMap(Connection dbConn, int mode, boolean dbOnRight)
    throws SQLException
  {
    int typemask = getTypemask();
    if (mode == 3)
      typemask &= 0x7c000;
    else if (mode == 4)
    {
      // 1039360 is 0xFDC00, which keeps type bits 10, 11, 12, 14, 15, 16, 17, 18 and 19 and drops
      // bit 13.
      int modNSmask = 1039360;
      typemask &= modNSmask;
    }

    try
    {

      // iterate through each type in the COMPARE SCOPE that is one of these types.
      for (int t = 0; t <= 19; t++)
      {
        if ( (( 1 << t ) & typemask) != 0)
        {
          // obtain xsl once for each type.
          try
          {
            // A failure to get the XSL document is only logged, and the type is still fetched.
            obtainXslDoc (t, false, false);
          } catch (java.lang.Throwable tr) { tr.printStackTrace(); if (s_log.isDebugEnabled()) s_log.debug(" >>> unable to obtainXsldoc ");}

          // materialized view logs
          if (t == 12)
            compareDBMVLogsToHashMap(dbConn, dbOnRight);
          else
          {
            // build up the md api
            CMMDCommandHandler  mdHandler =
                new CMMDCommandHandler(dbConn);
  
            // Get handle, set various things, associate handle with dbObj.
            String tName = intTypeToMDAPIType(t);
            mdHandler.openNewHandleForType(tName);
            mdHandler.setCount(); 
            mdHandler.setNLSDateFormat();
  
            boolean                schemaType = false;
            // Non-schema types use sMode 3. Schema types use 5 when the database is on the right
            // and 0 when it is on the left.
            int                    sMode = 3;
  
            if (SpecListDescriptors.isSchemaType(t))
            {
              schemaType = true;
              sMode = dbOnRight? 5 : 0;
  
              String schemaExpr = null;
              // Without include-all, only that side's schema list is read. With include-all, the
              // schema list is treated as exclusions, and with no list every schema is read.
              if (getIncludeAllMode() == false)
              {
                String schemaList = dbOnRight?getRightSchemasList():
                                    getLeftSchemasList();

                schemaExpr = "IN " + schemaList;

              }
              else if (getSchemaList() != null)
                schemaExpr = "NOT IN " + getSchemaList();
              else
                schemaExpr = "LIKE '%'";

              mdHandler.setSchemaFilter(schemaExpr);

              if( t == 11 &&
                       patternsUsed())
              {
                String patternFilter = getPatternClause("ku$.mview.vname");
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
              }
              else if (t == 10 &&
                       patternsUsed())
              {
                String patternFilter = getPatternClause("ku$.name");
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
              }
            }

            // Exclude PUBLIC schema
            if (t == 17) 
              mdHandler.setFilter("NAME_EXPR", "NOT IN ('PUBLIC', '_NEXT_USER')");

            // get handle
            // fetch definitions, parse, jam.
            int handle = mdHandler.getHandle();
            fetchAndParseDefs(dbConn,
                              handle,
                              schemaType,
                              tName,
                              sMode);
  
            // Type 16 also needs the objects owned by PUBLIC, which the schema filter above does
            // not return.
            if (t == 16)
            {
              // fetch public objects from the 'PUBLIC' schema.
              fetchPublic(dbConn, 
                          3);
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      // The CLOB statements are closed even when a type fails part way.
      closeClobStmts();
    }
    
    processLeftovers();
  }

  /**
   * Compares materialized view logs one mapped schema at a time. Keys of m_schemaMapHashMap are
   * used when the database is on the left and values when it is on the right. Without a schema map
   * nothing is fetched.
   */
  private void compareDBMVLogsToHashMap(Connection dbConn, boolean dbOnRight)
    throws SQLException
  {
    // compare materialized view logs of each mapped schema

    int sMode = dbOnRight? 5 : 0;
    // metadata handler
    CMMDCommandHandler  mdHandler = new CMMDCommandHandler(dbConn);
    mdHandler.setNLSDateFormat();

    // Get handle set various things, associate handle with dbObj
    String tName = intTypeToMDAPIType(12); 

    String patternFilter = null;
    if (patternsUsed())
      patternFilter = getPatternClause("ku$.mviewlog.master");

    if ( m_schemaMapHashMap != null )
    {
      Collection schemas = (dbOnRight)?m_schemaMapHashMap.values():
                           m_schemaMapHashMap.keySet();
      for (Iterator schemaIter = schemas.iterator(); 
           schemaIter.hasNext(); 
          )
      {
        String schema = (String)schemaIter.next();
        // A fresh handle is opened for every schema so that filters do not carry over from one
        // schema to the next.
        mdHandler.openNewHandleForType(tName);
  
        // A null schema leaves the base-object schema unfiltered.
        if (schema != null)
          mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema);
        if (patternFilter != null)
          mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
        mdHandler.setCount(); 
  
        int handle = mdHandler.getHandle();
  
        // Set schema flag to 'true' as we only process remap stuff for schemas
        fetchAndParseDefs(dbConn, 
                          handle,
                          true,   /* because we are in the SCHEMA case */
                          tName, 
                          sMode);
      } 
    }
 
  }
}
