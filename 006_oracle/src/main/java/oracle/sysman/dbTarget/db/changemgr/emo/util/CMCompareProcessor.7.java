package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.BufferedOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.zip.DeflaterOutputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.BLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.XmlInitHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMStylesheetCache;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Node;

/**
 * Compares database objects from a left and a right side and records each object's comparison
 * state through m_addToCompStmt. The counters and timers only accumulate across calls.
 */
public class CMCompareProcessor extends CMProcessor
{
  private int m_sameddl_count       = 0;
  private int m_2nd_sameddl_count   = 0;
  private int m_sametimestamp_count = 0;
  private int m_difddl_sameobj_count= 0;
  private int m_total               = 0;
  private int m_diff                = 0;

  long m_totalFetchTime;
  long m_totalPreprocessTime;
  long m_totalDiffTime;

  private XSLProcessor       m_cmxslProcessor;
  private XSLStylesheet      m_cmsst;
  private CMStylesheetCache  m_cmsstCache;
  private CMDiff             m_differ;

  private java.sql.Connection  m_leftConn;
  private java.sql.Connection  m_rightConn;
  private String             m_leftType;
  private RAW                m_leftID;
  private int                m_leftVersion;
  private String             m_rightType;
  private RAW                m_rightID;
  private int                m_rightVersion;
  private HashMap            m_schemaMapHashMap = null;
  private boolean            m_sameSourceDB = false;

  private OracleCallableStatement  m_addToCompStmt = null;
  private StringBuffer        m_grantsDiffXML = null;
  private boolean            m_first = false;

  private RAW                m_leftTempBLID = null;
  private RAW                m_rightTempBLID = null;

  private final static Category s_log = 
                    Category.getInstance (CMCompareProcessor.class);
  
  /**
   * Binds one row per object and executes it. Slots 7/8 are the left timestamp and hash, 9/10 the
   * right, and 6 the state. For findings 1 and 2 the slots of the absent side are bound to null.
   */
  private void addNewComparisonObject (int finding, CMDBObjID cmo1, CMDBObjID cmo2, int removePrev,
                                       String leftMasterTable, String rightMasterTable,
                                       boolean commentsCompared) 
                                       throws java.sql.SQLException
  {
    //--------------------------------------------------------------------
    // finding 1: object in left side only.
    // finding 2: object in right side only.
    // finding 3: object on both sides; compare them.
    // Stored states: 1 left only, 2 right only, 3 same, 4 different,
    // 5 not compared.
    //--------------------------------------------------------------------

    m_addToCompStmt.clearParameters();
    // Slot 1 is the out BLOB that receives the deflated diff XML, and it is only written after
    // execute.
    m_addToCompStmt.registerOutParameter (1, java.sql.Types.BLOB);
    m_addToCompStmt.setString (2, getCMObjectID());
    CMDBObjID cm = cmo2;
    int state = 2;
    boolean hasDiff = false;
    String commentsDiff = null;
    String leftDDL = null;
    String rightDDL = null;

    switch (finding)
    {
      // Left-only reuses the right-only binding by switching cm and state before falling through.
      case 1:
        cm = cmo1;
        state = 1;
        // falls through
      case 2:
        m_addToCompStmt.setInt (3, cm.getType());
        if (cm.getSchema()==null)
          m_addToCompStmt.setNull (4, java.sql.Types.VARCHAR);
        else
          m_addToCompStmt.setString (4, cm.getSchema());
        m_addToCompStmt.setString (5, cm.getName());
        m_addToCompStmt.setInt (6, state);
        if (finding == 1)
        {
          // Types without a meaningful modification time store a null timestamp rather than an
          // object's value.
          if (!isNonMTimeType(cm.getType()))
            m_addToCompStmt.setTimestamp (7, cm.getTimestamp());
          else
            m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setString (8, cm.getHashKey());
          m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (10, java.sql.Types.VARCHAR);
          if (m_first)
            consumeCommentsForObject (cm, 1);
        }
        else
        {
          if (!isNonMTimeType(cm.getType()))
            m_addToCompStmt.setTimestamp (9, cm.getTimestamp());
          else
            m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setString (10, cm.getHashKey());
          m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (8, java.sql.Types.VARCHAR);
          if (m_first)
            consumeCommentsForObject (cm, 2);
        }
        m_addToCompStmt.setInt (11, getVersion());
      break;

      case 3:
        m_addToCompStmt.setInt (3, cmo1.getType());
        if (cmo1.getSchema()==null)
          m_addToCompStmt.setNull (4, java.sql.Types.VARCHAR);
        else
          m_addToCompStmt.setString (4, cmo1.getSchema());
        m_addToCompStmt.setString (5, cmo1.getName());
        
        // Starts as "different". The checks below, cheapest first, can only lower it to 3, and a
        // comment difference can raise it back to 4.
        int bothState = 4;
        // Equal stored hashes settle the DDL without fetching it, but comment differences still
        // make the state 4.
        if (cmo1.getHashKey()!=null && cmo1.getHashKey().equals(cmo2.getHashKey()))
        {
          if (!commentsCompared)
            commentsDiff = compareCommentsForObject (cmo1);
          else
            commentsDiff = m_differ.getCommentDiffsXML();
          if (commentsDiff==null)
          {
            bothState = 3;
            m_sameddl_count ++;
          }
          else
          {
            bothState = 4;
          }
        }
        else
        {
          // For the same source database, an unchanged timestamp delta is taken as "same" without
          // fetching DDL. This only holds when the schema maps to itself, since a remapped schema
          // changes the DDL text.
          if (m_sameSourceDB && !isNonMTimeType(cmo1.getType()) 
              &&  cmo1.getTimestamp() != null && cmo1.sameDelta(cmo2))
          {
            boolean sameSchema = true;
            String rightSchema = (String) m_schemaMapHashMap.get(cmo1.getSchema());
            if (rightSchema!=null && !rightSchema.equals(cmo1.getSchema()))
              sameSchema = false;

            if (sameSchema)
            {
              bothState = 3;
              if (m_first)
                consumeCommentsForObject (cmo1, 3);
              m_sametimestamp_count ++;
              
              // Copies the known hash to the side that lacks one, so both hash slots get a value.
              if (cmo1.getHashKey()!=null && cmo2.getHashKey()==null)
                 cmo2.setHashKey (cmo1.getHashKey());
              else if (cmo1.getHashKey()==null && cmo2.getHashKey()!=null)
                 cmo1.setHashKey (cmo2.getHashKey());
            }
          }
          if (bothState == 4)
          {
            long s = System.currentTimeMillis();
            DocumentHolder dh = new DocumentHolder(); 
            leftDDL = getOneObjDDL (cmo1, false, dh, leftMasterTable);
            XMLDocument leftDoc = dh.theDocument;
            // If hashing fails, the left hash stays null and the hash match below cannot succeed.
            if (cmo1.getHashKey()==null)
            {
              try
              {
                String leftHash = CMIOUtils.getEncodedKey(leftDDL);
                cmo1.setHashKey (leftHash);
              }
              catch( Throwable t )
              {
                System.out.println("Caught exception while getting hash key:");
                t.printStackTrace();
              }
            }
            rightDDL = getOneObjDDL (cmo2, true, dh, rightMasterTable);
            String unmappedRightDDL = dh.getUnmappedDDL();

            // Right-side DDL comes back with schemas mapped, so its stored hash no longer fits.
            // The hash is recomputed from the mapped DDL when the schema maps to another name or
            // no hash exists. If that fails, the right hash becomes null.
            if (m_first && rightDB() &&
                ((cmo2.getSchema()!=null && 
                  !cmo2.getSchema().equals((String) m_schemaMapHashMap.get(cmo2.getSchema())))
                  || cmo2.getHashKey()==null))
            {
              String newRightHash = null;
              try
              {
                newRightHash = CMIOUtils.getEncodedKey(rightDDL);
              }
              catch( Throwable t )
              {
                System.out.println("Caught exception while getting hash key:");
                t.printStackTrace();
              }
              cmo2.setHashKey (newRightHash);
            }

            // Second cheap check, now with hashes over comparable DDL text.
            if (cmo1.getHashKey()!=null && cmo1.getHashKey().equals(cmo2.getHashKey()))
            {
              bothState = 3;
              m_2nd_sameddl_count ++;
            }
            if (bothState == 4)
            {
              XMLDocument rightDoc = dh.theDocument;
              long e = System.currentTimeMillis();
              m_totalFetchTime += (e-s);
              boolean canCompare = XmlInitHandler.isCMComparable (cmo1.getType());
              // Identical text avoids the XSL diff. Non-comparable types with different text stay
              // 4 without hasDiff, so no diff BLOB is written for them.
              if (leftDDL!=null && leftDDL.equals (rightDDL))
              {
                bothState = 3;
                m_2nd_sameddl_count ++;
              }
              else if (canCompare)
              {
                bothState = diffObjects (cmo1, leftDoc, rightDoc, leftDDL, unmappedRightDDL);
                if (bothState == 4)
                  hasDiff = true;
                else if (bothState == 3)
                  m_difddl_sameobj_count ++; 
              }
            }
            // Comments are checked even when the DDL matched, and any comment difference forces 4.
            if (!commentsCompared)
              commentsDiff = compareCommentsForObject (cmo1);
            else
              commentsDiff = m_differ.getCommentDiffsXML();
            if (commentsDiff != null)
              bothState = 4;
          }
        }

        // Uses the right object's type to decide whether both timestamps are bound or both nulled.
        if (!isNonMTimeNonSchemaType(cmo2.getType()))
        {
          m_addToCompStmt.setTimestamp (7, cmo1.getTimestamp());
          m_addToCompStmt.setTimestamp (9, cmo2.getTimestamp());
        }
        else
        {
          m_addToCompStmt.setNull (7, java.sql.Types.TIMESTAMP);
          m_addToCompStmt.setNull (9, java.sql.Types.TIMESTAMP);
        }
        m_addToCompStmt.setString (8, cmo1.getHashKey());
        m_addToCompStmt.setString (10, cmo2.getHashKey());
        m_addToCompStmt.setInt (11, getVersion());

        // Only types 16 and 17, and only in grant mode, get a grants comparison. Any grant
        // difference overrides a "same" state.
        if (getGrantMode() &&
            (cmo1.getType() == 17 ||
             cmo1.getType() == 16))
        {
          String diffString = diffGrants (cmo1.getName());
          if (diffString!=null)
          {
            m_differ.setGrantDiffsXML (diffString);
            bothState = 4;
            hasDiff = true;
          }
        }
        // The state is bound last so the grant check above can still change it.
        m_addToCompStmt.setInt (6, bothState);
      break;
      default:
    }

    // Slots 12 to 14 are bound for every finding, after the switch.
    m_addToCompStmt.setInt (12, removePrev);
    m_addToCompStmt.setNull (13, java.sql.Types.VARCHAR);

    // The comment diff is handed to m_differ before execute. If the digest algorithm is missing,
    // slot 14 gets a null hash but the row is still flagged as different.
    if (commentsDiff != null)
    {
      m_differ.setCommentDiffsXML (commentsDiff);
      String commentsHash = null;
      try
      {
        commentsHash = CMIOUtils.getEncodedKey (commentsDiff);
      }
      catch (java.security.NoSuchAlgorithmException nsa)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Caught NoSuchAlgorithmException\n");
      }
      m_addToCompStmt.setString (14, commentsHash);
      hasDiff = true;
    }
    else
      m_addToCompStmt.setNull (14, java.sql.Types.VARCHAR);

    // Must run before the BLOB is read, because slot 1 is only populated by execute.
    m_addToCompStmt.execute();

    if (hasDiff)
    {
      boolean setDDLs = false;
      // A diff found through comments or grants may come with no DDL loaded. Here the DDL is
      // fetched without a document holder, only for sides m_differ lacks.
      if (m_differ.getDDL1() == null && leftDDL == null)
      {
        leftDDL = getOneObjDDL (cmo1, false, null, leftMasterTable);
        setDDLs = true;
      }
      if (m_differ.getDDL2() == null && rightDDL == null)
      {
        rightDDL = getOneObjDDL (cmo2, true, null, rightMasterTable);
        setDDLs = true;
      }
      if (setDDLs)
        m_differ.setDDLs (leftDDL, rightDDL);

      // The stream is closed so the deflater writes its final block into the BLOB.
      try
      {
        BufferedOutputStream os = new BufferedOutputStream (
              new DeflaterOutputStream(((BLOB)m_addToCompStmt.getBlob(1)).setBinaryStream(0L))); 
        m_differ.writeDiffXML (1, os);
        os.flush();
        os.close ();
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }

      // Resets m_differ so this object's documents, DDL and comment/grant XML do not carry into
      // the next object.
      m_differ.init();
    }
  }

  /**
   * Returns 4 for different, 3 for same, and 5 when either DDL is null.
   */
  private int diffObjects (CMDBObjID cmo, XMLDocument leftDoc, XMLDocument rightDoc,
                           String leftDDL, String rightDDL)
  {
    if (leftDDL != null && rightDDL!=null)
    {
      boolean diff = false;
      try 
      {
        CMXSLParameter[] xslParams = buildDiffXSLTParameters (cmo);
        // The stylesheet depends on the object type and the parameters built for this object. Both
        // documents go through the same one, so the differ sees like-shaped XML.
        m_cmsst = m_cmsstCache.getCMXSLStylesheet (m_cmxslProcessor, xslParams, cmo.getType());
        long start = System.currentTimeMillis();
            
        Node cmxml1 = m_cmxslProcessor.processXSL (m_cmsst, leftDoc);
        Node cmxml2 = m_cmxslProcessor.processXSL (m_cmsst, rightDoc);

        long end = System.currentTimeMillis();
        m_totalPreprocessTime += (end-start);

        start = System.currentTimeMillis();
        m_differ.setDocuments (cmxml1, cmxml2);
        if (leftDDL != null && rightDDL != null)
          m_differ.setDDLs (leftDDL, rightDDL);

        diff = m_differ.diff();

        end = System.currentTimeMillis();

        if (diff)
          m_diff ++;
        m_total ++;
        m_totalDiffTime += (end-start);
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }
      return diff ? 4 : 3;
    }

    return 5;
  }

  /**
   * Returns the grants diff XML for one grantee, or null when both sides match.
   */
  private String diffGrants (String grantee) throws java.sql.SQLException
  {
    java.sql.PreparedStatement leftStmt = null;
    java.sql.PreparedStatement rightStmt = null;
    java.sql.ResultSet leftGrants = null;
    java.sql.ResultSet rightGrants = null;
    // Reset per call. After both comparisons it is non-null only if a difference was collected.
    m_grantsDiffXML = null;
    int leftV = -1, rightV = -1;

    try
    {
      RAW leftBlID = null;

      // A baseline side uses its own id and version. Otherwise a temporary baseline is read at
      // version 1 if one exists, and the live database connection is used only when neither is
      // available.
      if (m_leftType.equals ("B"))
      {
        leftBlID = m_leftID;
        leftV = m_leftVersion;
      }
      else
      {
        if (m_leftTempBLID != null)
        {
          leftBlID = m_leftTempBLID;
          leftV = 1;
        }
      }

      if (leftBlID != null)
        leftStmt = getBaselineComboGrantsStmt (grantee, leftBlID, leftV);
      else
        leftStmt = getDatabaseComboGrantsStmt (grantee, m_leftConn);

      leftGrants = leftStmt.executeQuery();

      RAW rightBlID = null;
      if (m_rightType.equals ("B"))
      {
        rightBlID = m_rightID;
        rightV = m_rightVersion;
      }
      else
      {
        if (m_rightTempBLID != null)
        {
          rightBlID = m_rightTempBLID;
          rightV = 1;
        }
      }

      if (rightBlID != null)
        rightStmt = getBaselineComboGrantsStmt (grantee, rightBlID, rightV);
      else
        rightStmt = getDatabaseComboGrantsStmt (grantee, m_rightConn);

      rightGrants = rightStmt.executeQuery();

      compareObjSequences (leftGrants, rightGrants, new Integer(10));

      // Closed here because the same variables are reused for the object-grant queries. The
      // finally block closes the second pair.
      JDBCUtil.close (leftStmt, leftGrants);
      JDBCUtil.close (rightStmt, rightGrants);

      if (leftBlID != null)
        leftStmt = getBaselineObjGrantsStmt (grantee, leftBlID, leftV);
      else
        leftStmt = getDatabaseObjGrantsStmt (grantee, m_leftConn);

      if (rightBlID != null)
        rightStmt = getBaselineObjGrantsStmt (grantee, rightBlID, rightV);
      else
        rightStmt = getDatabaseObjGrantsStmt (grantee, m_rightConn);

      leftGrants = leftStmt.executeQuery();
      rightGrants = rightStmt.executeQuery();
      
      compareObjSequences (leftGrants, rightGrants, new Integer(3));
    }
    catch (java.sql.SQLException se)
    {
      throw se;
    }
    finally
    {
      JDBCUtil.close (leftStmt, leftGrants);
      JDBCUtil.close (rightStmt, rightGrants);
    }

    // The closing tag is appended here, so the XML is only complete once both comparisons have
    // run.
    if (m_grantsDiffXML != null)
    {
      m_grantsDiffXML.append ("</GRANTS>");
      return new String (m_grantsDiffXML);
    }
    else
      return null; 
  }

  /**
   * Combines five baseline grant sources into one sequence. Column 1 tags the source (4, 5, 7, 8,
   * 9), and the result is ordered by tag, grantee and item so the rows come out in sort order.
   */
  private OracleCallableStatement getBaselineComboGrantsStmt (String grantee, RAW blID, int v)
       throws java.sql.SQLException
  {
    // Renames the old SNAPSHOT privilege names to their MATERIALIZED VIEW names. A privilege then
    // compares equal whichever name it was stored under.
    StringBuffer sql = new StringBuffer ("select * from ( ")
        .append("select ").append(4).append(", grantee_name,")
        .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', ")
        .append("'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', ")
        .append("'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', ")
        .append("'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
        .append("flag ")
        .append("from mgmt_cm_baseline_sysgrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append(5)
        .append(", grantee_name, rolepriv, flag ")
        .append("from mgmt_cm_baseline_rolegrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append (7)
        .append(", grantee_name, tablespace, maxbytes ")
        .append("from mgmt_cm_baseline_quotagrants ")
        .append("where baseline_guid =? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("union all select ").append (8)
        .append(", grantee_name, proxy_user, 1 ")
        .append("from mgmt_cm_baseline_proxygrants ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("and direction=").append(1).append(" ")
        .append("union all select ").append (9)
        .append(", grantee_name, cons_group, flag ")
        .append("from mgmt_cm_baseline_cons_groups ")
        .append("where baseline_guid=? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append(") order by 1, 2, 3");

    OracleCallableStatement blComboStmt =
        (OracleCallableStatement) this.getReposConnection().prepareCall (sql.toString());
    // Each of the five branches takes the baseline guid and then the grantee, giving ten binds in
    // pairs.
    blComboStmt.setRAW (1, blID);
    blComboStmt.setString (2, grantee);
    blComboStmt.setRAW (3, blID);
    blComboStmt.setString (4, grantee);
    blComboStmt.setRAW (5, blID);
    blComboStmt.setString (6, grantee);
    blComboStmt.setRAW (7, blID);
    blComboStmt.setString (8, grantee);
    blComboStmt.setRAW (9, blID);
    blComboStmt.setString (10, grantee);
    return blComboStmt;
  }

  private PreparedStatement getDatabaseComboGrantsStmt (String grantee, Connection srcConn)
       throws java.sql.SQLException
  {
    // Live-database counterpart with the same column layout and order as the baseline query. The
    // flags are rebuilt from YES/NO columns, for example admin_option YES plus default_role YES
    // gives 1 + 2 = 3.
    StringBuffer sql = new StringBuffer ("select * from ( ")
        .append("select ").append(4).append(", grantee, ")
        .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', ")
        .append("'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', ")
        .append("'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', ")
        .append("'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
        .append("decode(admin_option, 'YES', 1, 0) ")
        .append("from dba_sys_privs where grantee=? ")
        .append("union all select ").append(5)
        .append(", grantee, granted_role, ")
        .append("decode(admin_option, 'YES', 1, 0) + decode(default_role, 'YES', 2, 0) ")
        .append("from dba_role_privs where grantee=? ")
        .append("union all select ").append (7)
        .append(", username, tablespace_name, max_bytes ")
        .append("from dba_ts_quotas where username=? ")
        .append("union all select ").append (8)
        .append(", client, proxy, 1 ")
        .append("from dba_proxies where client=? ")
        .append("union all select ").append (9)
        .append(", grantee, granted_group, ")
        .append("decode(grant_option, 'YES', 1, 0) + decode(initial_group, 'YES', 2, 0) ")
        .append("from dba_rsrc_consumer_group_privs where grantee=?")
        .append(") order by 1, 2, 3");

    // Five grantee binds, one per union branch.
    java.sql.PreparedStatement dbComboStmt = srcConn.prepareStatement (sql.toString());
    dbComboStmt.setString (1, grantee);
    dbComboStmt.setString (2, grantee);
    dbComboStmt.setString (3, grantee);
    dbComboStmt.setString (4, grantee);
    dbComboStmt.setString (5, grantee);

    return dbComboStmt;
  }

  private OracleCallableStatement getBaselineObjGrantsStmt (String grantee, RAW blID, int v)
       throws java.sql.SQLException
  {
    // Sorts col_name nulls first, while Oracle puts nulls last by default in ascending order. The
    // sequence comparison walks results in order, so both sides must sort the same way.
    StringBuffer sql = new StringBuffer ("select grantee_name, obj_owner, obj_name, col_name, ")
        .append("grantor_name, privilege, flag ")
        .append("from mgmt_cm_baseline_objgrants ")
        .append("where baseline_guid = ? ")
        .append("and grantee_name=? ")
        .append("and first_version<=").append (v)
        .append(" and last_version>=").append (v).append(" ")
        .append("order by 1, 2, 3, 4 nulls first, 5, 6");

    OracleCallableStatement blObjGrantStmt =
        (OracleCallableStatement) this.getReposConnection().prepareCall (sql.toString());
    blObjGrantStmt.clearParameters();
    blObjGrantStmt.setRAW (1, blID);
    blObjGrantStmt.setString (2, grantee);
    return blObjGrantStmt;
  }

}
