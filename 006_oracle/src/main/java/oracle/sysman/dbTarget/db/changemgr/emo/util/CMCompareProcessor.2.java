package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.BufferedOutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.zip.DeflaterOutputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.XmlInitHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{

  private CMDiff m_differ;

  // Schema re-mapping, keyed by the revised schema
  private HashMap m_schemaMapRevHashMap = null;

  // Statement for adding a summary compare record
  private OracleCallableStatement m_addToCompStmt = null;

  // When true, m_blHashMap holds hash key strings; otherwise it holds
  // CompareRecord objects
  private boolean m_first = false;

  // Hash map for backup server objects, keyed by getTypeNameKey()
  private HashMap m_blHashMap = null;

  private final static Category s_log = Category
      .getInstance(CMCompareProcessor.class);

  /**
   * Report the results of parsing one object and record its comparison
   * state.
   *
   * @param flag     processing flag
   * @param type     object type
   * @param schema   object's schema
   * @param name     object's name
   * @param mtime    last DDL time
   * @param hashKey  hash key of the object's DDL
   * @param xml      object's XML
   * @param details  additional information
   */
  @Override
  void reportParseResult(int flag, int type, String schema, String name,
      Timestamp mtime, String hashKey, String xml, String details)
      throws SQLException
  {

    // A user named PUBLIC is handled as the public user type
    if (type == 17 && name.equals("PUBLIC")) {
      type = 16;
    }

    // For a re-mapped schema, recompute the hash key from the DDL generated
    // under the mapped schema
    if (flag == 5 && m_schemaMapRevHashMap != null) {
      // Only parse results with flag 5 are re-mapped. The object is then recorded under the mapped
      // schema. If DDL generation or hashing throws, the original hash key is kept and the error
      // is only printed.
      String mappedSchema = (String) m_schemaMapRevHashMap.get(schema);
      if (mappedSchema != null) {
        String origSchema = schema;
        schema = mappedSchema;
        CMDBObjID cmo = new CMDBObjID(type, mappedSchema, name);
        try {
          Reader r = new StringReader(xml);
          String ddl = getDDLFromXMLReader(cmo, origSchema, r, true, null);
          hashKey = CMIOUtils.getEncodedKey(ddl);
        } catch (Throwable t) {
          System.out.println("Caught Throwable while trying to get hash key: ");
          t.printStackTrace();
        }
      }
    }

    String objNameKey = getTypeNameKey(type, schema, name);
    // Initialize first, then set later.
    String leftHashKey = null;
    String rightHashKey = null;
    String grantsKey = null;

    // States depend on which side holds the database
    int blOnlyState;
    int dbOnlyState;
    boolean dbOnLeft;
    // The DB hash goes on the database side, and the backup-only and DB-only state codes swap with
    // it. With the database on the left, backup-only is 2 and DB-only is 1.
    if (leftDB() && rightBL()) {
      leftHashKey = hashKey;
      blOnlyState = 2;
      dbOnlyState = 1;
      dbOnLeft = true;
    } else {
      rightHashKey = hashKey;
      blOnlyState = 1;
      dbOnlyState = 2;
      dbOnLeft = false;
    }
    int state = -1;
    // In this pass the map holds only backup hash keys, so every reported object is written as a
    // new record with removePrev 2.
    if (m_first) {
      String blHashKey = (String) m_blHashMap.get(objNameKey);
      if (rightDB())
        leftHashKey = blHashKey;
      else
        rightHashKey = blHashKey;

      if (blHashKey != null) {
        if (blHashKey.equals(hashKey))
          state = 3;
        else
          state = doNonMtimeObjCompare(type, schema, name, xml, dbOnLeft);
        // Grant diffs apply only to types 17 and 16. A grant difference forces state 4 even when
        // the DDL hashes match. If hashing the diff fails, the earlier state stands.
        if (getGrantMode()) {
          if (type == 17 ||
              type == 16) {
            String diffString = diffGrants(name);
            if (diffString != null) {
              try {
                grantsKey = CMIOUtils.getEncodedKey(diffString);
                m_differ.setGrantDiffsXML(diffString);
                state = 4;
              } catch (NoSuchAlgorithmException e) {
                if (s_log.isDebugEnabled()) {
                  s_log.debug("Caught NoSuchAlgorithmException\n");
                }
              }
            }
          }
        }
      } else {
        state = dbOnlyState;
      }
      addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
          grantsKey, 2);
      // Matched entries are removed, so entries still in the map have not been matched by any
      // reported object.
      m_blHashMap.remove(objNameKey);
      // Resets the differ so grant or diff XML from this object does not carry over to the next
      // one.
      m_differ.init();
    } else {
      CompareRecord compRec = (CompareRecord) m_blHashMap.get(objNameKey);
      if (compRec == null) {
        state = dbOnlyState;
        addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
            grantsKey, 2);
      } else {
        int compState = compRec.getState();
        String blHashKey = null;
        // The stored DB hash is checked only when the record was not backup-only. A missing stored
        // hash counts as a change.
        if (compState != blOnlyState) {
          String dbKeyFromComp = (dbOnLeft ? compRec.getLeftHash() : compRec
              .getRightHash());
          // Look out for null case here
          if (dbKeyFromComp == null || !dbKeyFromComp.equals(hashKey))
            compRec.setModified(true);
        }
        if (compState != dbOnlyState) {
          blHashKey = (rightBL() ? compRec.getRightHash() : compRec
              .getLeftHash());
          if (blHashKey.equals(hashKey))
            state = 3;
          else
            state = 4;
          // A record that was backup-only and now has a database counterpart is marked modified.
          if (state != compState && compState == blOnlyState)
            compRec.setModified(true);
        } else {
          state = dbOnlyState;
        }
        // Grants of users may differ even when the objects themselves match
        boolean grantsDiffChanged = false;
        // State 5 is included, so objects that are not comparable still get their grants diffed.
        if (getGrantMode() && (state == 3
            || state == 4
            || state == 5) &&
            (type == 17 ||
                type == 16)) {
          String diffString = diffGrants(name);
          if (diffString != null) {
            m_differ.setGrantDiffsXML(diffString);
            try {
              grantsKey = CMIOUtils.getEncodedKey(diffString);
              if (!grantsKey.equals(compRec.getGrantsHash())) {
                grantsDiffChanged = true;
              }
              state = 4;
            } catch (NoSuchAlgorithmException e) {
              if (s_log.isDebugEnabled()) {
                s_log.debug("Caught NoSuchAlgorithmException\n");
              }
            }
          } else {
            // Grant differences that have disappeared since the stored record also count as a
            // change.
            if (compRec.getGrantsHash() != null) {
              grantsDiffChanged = true;
            }
          }
        }
        // Catch differences caused by changed grants as well
        if ((compRec.getModified() || grantsDiffChanged) &&
            (state == 4 || grantsDiffChanged)) {
          int objState = doNonMtimeObjCompare(type, schema, name, xml, dbOnLeft);
          if (grantsKey == null)
            state = objState;
        }
        if (rightBL())
          rightHashKey = blHashKey;
        else
          leftHashKey = blHashKey;
        // Unchanged records are not rewritten. Rewrites pass removePrev 1, unlike the 2 used for
        // new records.
        if (compRec.getModified() || grantsDiffChanged) {
          addNonMtimeObj(type, schema, name, state, leftHashKey, rightHashKey,
              grantsKey, 1);
        }
        m_blHashMap.remove(objNameKey);
        m_differ.init();
      }
    }
  }

 /** Compare an object given as database XML with its backup counterpart
   *
   * @param type      object type
   * @param schema    object's schema
   * @param name      object's name
   * @param dbXML     XML of the database object
   * @param blOnRight true if the backup side is on the right*/

  private int doNonMtimeObjCompare(int type, String schema, String name,
      String dbXML, boolean blOnRight) throws SQLException
  {
    // Types that are not comparable report 5 without any DDL being generated.
    int compValue = 5;
    if (XmlInitHandler.isCMComparable(type)) {
      String dbDDL = null;
      DocumentHolder dh = new DocumentHolder();
      Reader r = new StringReader(dbXML);
      try {
        // An XSL failure is only logged. If generateDDL throws, dbDDL stays null and the compare
        // continues with whatever the holder has.
        obtainXslDoc(type, false, false);
      } catch (Throwable t) {
        if (s_log.isDebugEnabled())
          s_log.debug(" >>> unable to obtainXsldoc ");
      }
      try {
        dbDDL = generateDDL(r, dh);
      } catch (Throwable t) {
      }
      XMLDocument dbDoc = dh.theDocument;
      compValue = doNonMtimeObjCompare(type, schema, name, blOnRight,
          dbDoc, dbDDL, dh.getUnmappedDDL());
    }
    return compValue;
  }

 /** Compare a parsed database object with its backup counterpart
   *
   * @param type   object type
   * @param schema object's schema
   * @param name   object's name*/

  private int doNonMtimeObjCompare(int type, String schema, String name,
      boolean blOnRight, XMLDocument dbDoc, String dbDDL, String unmappedDbDDL)
      throws SQLException
  {
    int compValue = 5;
    if (XmlInitHandler.isCMComparable(type)) {
      CMDBObjID cmo = new CMDBObjID(type, schema, name);
      DocumentHolder dh = new DocumentHolder();
      String blDDL = getOneObjDDL(cmo, blOnRight, dh);
      XMLDocument blDoc = dh.theDocument;
      XMLDocument leftDoc, rightDoc;
      String leftDDL;
      String rightDDL;
      if (blOnRight) {
        leftDoc = dbDoc;
        rightDoc = blDoc;
        leftDDL = dbDDL;
        rightDDL = dh.getUnmappedDDL();
      } else {
        leftDoc = blDoc;
        rightDoc = dbDoc;
        leftDDL = blDDL;
        // The right side prefers unmapped DDL, falling back to the mapped DDL when none was
        // produced.
        rightDDL = (unmappedDbDDL == null ? dbDDL : unmappedDbDDL);
      }
      compValue = diffObjects(cmo, leftDoc, rightDoc, leftDDL, rightDDL);
    }
    return compValue;
  }

 /** Add a non-modification-time metadata-compare-only object to the summary
   *  comparison results table
   *
   * @param type  object type
   * @param name  and schema*/

  private void addNonMtimeObj(int type, String schema, String name, int state,
      String leftHashKey, String rightHashKey, String grantsKey, int removePrev)
      throws SQLException
  {
    m_addToCompStmt.clearParameters();
    // Parameter 1 returns a BLOB locator, which receives the diff XML after execute.
    m_addToCompStmt.registerOutParameter(1, OracleTypes.BLOB);
    m_addToCompStmt.setString(2, getCMObjectID());
    m_addToCompStmt.setInt(3, type);
    if (schema == null)
      m_addToCompStmt.setNull(4, java.sql.Types.VARCHAR);
    else
      m_addToCompStmt.setString(4, schema);
    m_addToCompStmt.setString(5, name);
    m_addToCompStmt.setInt(6, state);
    m_addToCompStmt.setNull(7, java.sql.Types.VARCHAR); // MTIME not applicable
    if (leftHashKey != null)
      m_addToCompStmt.setString(8, leftHashKey);
    else
      m_addToCompStmt.setNull(8, java.sql.Types.VARCHAR);
    m_addToCompStmt.setNull(9, java.sql.Types.VARCHAR); // MTIME not applicable
    if (rightHashKey != null)
      m_addToCompStmt.setString(10, rightHashKey);
    else
      m_addToCompStmt.setNull(10, java.sql.Types.VARCHAR);
    m_addToCompStmt.setInt(11, getVersion());
    m_addToCompStmt.setInt(12, removePrev);
    if (grantsKey != null)
      m_addToCompStmt.setString(13, grantsKey);
    else
      m_addToCompStmt.setNull(13, java.sql.Types.VARCHAR);
    m_addToCompStmt.setNull(14, java.sql.Types.VARCHAR);

    m_addToCompStmt.execute();

    // Write the compressed diff XML into the returned BLOB
    if (state == 4
        && XmlInitHandler.isCMComparable(type)) {
      try {
        BufferedOutputStream os = new BufferedOutputStream(
            new DeflaterOutputStream(((BLOB) m_addToCompStmt.getBlob(1))
                .setBinaryStream(0L)));
        m_differ.writeDiffXML(1, os);
        os.flush();
        // Closing finishes the deflater stream. Flush alone does not write the end of the
        // compressed data.
        os.close();
      } catch (Throwable t) {
        t.printStackTrace();
      }
      // The differ is reset here as well, so a written diff is not reused for a later record.
      m_differ.init();
    }
  }

}
