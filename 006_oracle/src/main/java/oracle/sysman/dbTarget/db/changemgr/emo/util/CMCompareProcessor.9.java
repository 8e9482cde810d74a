package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.zip.InflaterInputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{
  private java.sql.Connection m_leftConn;
  private java.sql.Connection m_rightConn;
  private String m_leftType;
  private RAW m_leftID;
  private int m_leftVersion;
  private String m_rightType;
  private RAW m_rightID;
  private int m_rightVersion;
  private HashMap m_schemaMapHashMap = null;
  private boolean m_sameSourceDB = false;
  private String m_leftSchemas, m_rightSchemas;

  private PreparedStatement m_leftStmt = null;
  private PreparedStatement m_rightStmt = null;

  private RAW m_leftTempBLID = null;       

  private RAW m_rightTempBLID = null;      

  private String m_leftDBVersion = null;
  private String m_rightDBVersion = null;

  /**
   * Parameter 1 is the BLOB result; 2 to 6 are baseline id, version, object type, schema and name.
   */
  private static String s_getBLObjDef = "begin ? := mgmt_cm.get_baseline_obj_definition( ?, ?, ?, ?, ? ); end;";

  /**
   * whichSides selects the output: 1 marks a left-only comment with DIFF="1" and an INSERT
   * instruction; 2 marks a right-only comment with DIFF="2" and DELETE; 3 marks a changed comment
   * with DIFF="4" and an UPDATE instruction carrying the right text. A null column produces
   * OBJECT_COMMENT instead of a COLUMN_COMMENT with its column list item.
   */
  private void addCommentDiff (StringBuffer sb, int whichSides, String column, String leftComment, String rightComment)
  {
    sb.append("<").append(column == null ? "OBJECT_COMMENT" : "COLUMN_COMMENT");
    if (column != null)
    {     
      switch (whichSides)
      {
        case 1:
          sb.append(" ").append("DIFF").append("=\"").append("1").append("\"><").append("COL_LIST_ITEM").append(" ").append("DIFF").append("=\"").append("1").append("\">").append(column).append("<?").append("INSERT").append(" ").append("?>");
          break;
        case 2:
          sb.append(" ").append("DIFF").append("=\"").append("2").append("\"><").append("COL_LIST_ITEM").append(" ").append("DIFF").append("=\"").append("2").append("\">").append(column).append("<?").append("DELETE").append(" ").append("?>");
          break;
        case 3: 
          sb.append(" ").append("DIFF").append("=\"").append("4").append("\"><").append("COL_LIST_ITEM").append(">").append(column);
          break;
        default:
          break;
      }
      sb.append("</").append("COL_LIST_ITEM").append("><").append("COMMENT");            
    }
    switch (whichSides)
    {
      case 1:
        sb.append(" ").append("DIFF").append("=\"").append("1").append("\">").append("<![CDATA[").append(leftComment).append("]]>").append("<?").append("INSERT").append(" ").append("?>");
        break;
      case 2:
        sb.append(" ").append("DIFF").append("=\"").append("2").append("\">").append("<![CDATA[").append(rightComment).append("]]>").append("<?").append("DELETE").append(" ").append("?>");
        break;
      case 3: 
        // The left text goes in CDATA and the right text rides inside the processing instruction,
        // so both values travel in one element.
        sb.append(" ").append("DIFF").append("=\"").append("4").append("\">").append("<![CDATA[").append(leftComment).append("]]>").append("<?").append("UPDATE").append(" ").append(rightComment).append("?>");
        break;
      default:
        break;
    }
    if (column != null)
    {
      sb.append("</").append("COMMENT").append(">").append("</").append("COLUMN_COMMENT").append(">");            
    }
    else
    {
      sb.append("</").append("OBJECT_COMMENT").append(">");
    }            
  }

  /**
   * The statement is kept in m_leftStmt or m_rightStmt rather than closed, so the returned result
   * set stays usable. A second call for the same side replaces the stored reference. The version
   * is bound twice because the query has two version placeholders.
   */
  private ResultSet getBLNonSchemaNonMtimeSourceRS(RAW blID, int blVersion, boolean rightSide)
  throws SQLException
  {
    String sql =  s_getBLNonSchemaNonMtimeObjectsSQL;
    OracleCallableStatement stmt = (OracleCallableStatement) getReposConnection().prepareCall(sql);
    int arg = 1;
    stmt.setRAW(arg++, blID);
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
    }
    catch(SQLException e)
    {
      System.out.println(sql);
      throw(e);
    }
    if (rightSide)
      m_rightStmt = stmt;
    else
      m_leftStmt = stmt;
    return rs;
  }

  private ResultSet getScopedBLNSNonMTimeSourceRS (RAW blID, int blVersion, boolean rightSide)
  throws SQLException
  {
    // The MV-log variant of the SQL is used only when patterns are in use and bit 0x1000 of the
    // type mask is set.
    boolean MVLogs = patternsUsed() && ( (getTypemask() & 0x1000) != 0 );
    String sql = rightSide
      ?  getScopedMappedBLNonSchemaNonMtimeObjectsSQL(MVLogs)
      : getScopedBLNonSchemaNonMtimeObjectsSQL(MVLogs);
    OracleCallableStatement stmt = (OracleCallableStatement) getReposConnection().prepareCall(sql);
    // These 17 binds follow the placeholder order of the SQL text exactly; reordering either side
    // silently binds wrong values.
    int arg = 1;
    stmt.setRAW(arg++, blID);
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setRAW(arg++, blID);
    stmt.setString(arg++, getCMObjectID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setString(arg++, getCMObjectID());
    stmt.setRAW(arg++, blID);
    stmt.setRAW(arg++, getScopeSpecID());
    stmt.setInt(arg++, blVersion);
    stmt.setInt(arg++, blVersion);
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
    }
    catch(SQLException e)
    {
      System.out.println(sql);
      throw(e);
    }
    if (rightSide)
      m_rightStmt = stmt;
    else
      m_leftStmt = stmt;
    return rs;
  }

  private ResultSet getDBNonSchemaSourceRS(java.sql.Connection conn)
  throws SQLException
  {
    PreparedStatement stmt = null;     
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(getNonSchemaObjsSQL());    
      rs = stmt.executeQuery();
    }
    finally
    { 
      JDBCUtil.close(stmt);
    } 
    // The result set comes from a statement that has already been closed by the finally block.
    return rs; 
  }

  /**
   * Falls back to the left name when there is no map or no entry for it, so unmapped schemas
   * compare under their own name.
   */
  private String getMappedSchema (final String leftSchema)
  {
    String rightSchema = leftSchema;
    if (m_schemaMapHashMap != null)
    {
      String rs = (String) m_schemaMapHashMap.get(leftSchema);
      if (rs != null)
        rightSchema = rs;
    }
    return rightSchema;
  }

  /**
   * Computed once and cached. This needs m_schemaMapHashMap to be non-null, and later changes to
   * the map are not reflected.
   */
  private String getLeftSchemasList()
  {
    if (m_leftSchemas == null)
    {
      Collection leftSchemaColl = m_schemaMapHashMap.keySet();
      m_leftSchemas = getSchemasList(leftSchemaColl);
    }
    return m_leftSchemas;
  }

  private String getRightSchemasList()
  { 
    if (m_rightSchemas == null)
    {
      Collection rightSchemaColl = m_schemaMapHashMap.values();
      m_rightSchemas = getSchemasList(rightSchemaColl);
    }
    return m_rightSchemas;
  }

  /**
   * Two passes: the first counts parameters to size the array and the second fills it, so every
   * condition must appear identically in both. For example, statistics on, ignore tablespace on,
   * SCOTT mapped to HR, and both DB versions known gives 1 + 1 + 3 + 2 = 7 entries. Returns null
   * when no option applies.
   */
  private CMXSLParameter[] buildDiffXSLTParameters(CMDBObjID cmo)
  {
    int numParams = 0;
    if (getCompareStats())
      numParams++;
    
    if (getIgnorePhysicalAttributes())
      numParams++;

    if (getIgnoreTablespace())
      numParams++;

    if (getIgnoreTableColumnPosition())
      numParams++;

    // The constraint options are exclusive: match-by-name wins and report-name-diffs is checked
    // only when it is off.
    if (getMatchConstraintsByName())
      numParams++;
    else if (getReportConstraintNameDiffs())
      numParams++;

     boolean tbspType = false;
     if (cmo.getType() == 14)
     {
       tbspType = true;
       numParams++;
     }
     String lschema = null, rschema = null;
     boolean mapSchema = false;
     if (cmo != null)
     {
       lschema = cmo.getSchema();
       rschema = (lschema == null) ? null : getMappedSchema(lschema);
     }
     // Schemas that differ only in case are treated as unmapped.
     if ((lschema != null) && (rschema != null) &&
         (!lschema.equalsIgnoreCase(rschema)))
     {
       mapSchema = true;
       numParams += 3;
     }
     boolean setVersions = (m_leftDBVersion != null) && (m_rightDBVersion != null);
     if (setVersions)
       numParams+=2;
     if (getIgnorePartition())
     {
       numParams += 1;
     }

    if (numParams > 0)
    {
      CMXSLParameter[] xslParams = new CMXSLParameter[numParams];
      int i=0;

      if (getCompareStats())
         { xslParams[i++] = new CMXSLParameter("INCLUDE_STATISTICS", "1");}
      if (getIgnorePhysicalAttributes())
         { xslParams[i++] = new CMXSLParameter("IGNORE_PHYSICAL_ATTS", "1");}
      if (getIgnoreTablespace())
         { xslParams[i++] = new CMXSLParameter("IGNORE_TABLESPACE", "1");}
      if (getIgnoreTableColumnPosition())
         { xslParams[i++] = new CMXSLParameter("IGNORE_TBLCOL_NUM", "1");}
      if (getMatchConstraintsByName())
         { xslParams[i++] = new CMXSLParameter("MATCH_CONSTR_BY_DEFINITION", "0");}
      else if (getReportConstraintNameDiffs())
         { xslParams[i++] = new CMXSLParameter("IGNORE_NAME_DIFFERENCES", "0");}
      if (mapSchema)
      {
         xslParams[i++] = new CMXSLParameter("SCHEMA_MAP", "1");
         // The schema names are wrapped in double quotes, so the XSLT receives them as string
         // literals.
         xslParams[i++] = new CMXSLParameter("L_SCHEMA", "\"" + lschema + "\"");
         xslParams[i++] = new CMXSLParameter("R_SCHEMA", "\"" + rschema + "\"");
      }             
      if (tbspType)
         { xslParams[i++] = new CMXSLParameter("NAME", "FNAME");}
      if (setVersions)
      {
        xslParams[i++] = new CMXSLParameter("L_VERSION",  getMajorVersion(m_leftDBVersion));
        xslParams[i++] = new CMXSLParameter("R_VERSION", getMajorVersion(m_rightDBVersion));
      }
      if (getIgnorePartition())
      {
        xslParams[i++] = new CMXSLParameter("IGNORE_HIGH_VALUES", "1");
      }

      return xslParams;                                                   
    }
    return null;
  }

  private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh)
  throws SQLException
  {
    return getOneObjDDL(cmo, rightSide, dh, null);
  }

  private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh, final String masterTbl)
  throws SQLException
  {
    Reader r = null;
    CLOB xmlClob = null;
    String theDDL = null;
    String srcType = rightSide ? m_rightType : m_leftType;
    String schema = rightSide ? getMappedSchema(cmo.getSchema()) : cmo.getSchema();

    // Take the live-database path only when this side is not a baseline ("B") and has no temporary
    // baseline; otherwise the XML definition is read from the repository.
    if ((!srcType.equals("B"))
         &&
        (!rightSide || (m_rightTempBLID == null))
         &&
        (rightSide || (m_leftTempBLID == null)))
    {    
      Connection srcConn = rightSide ? m_rightConn : m_leftConn;
      OracleCallableStatement call = null;

      try
      {
        int objType = cmo.getType();
        // on 9.0 databases types 5 and 6 are fetched as PACKAGE with a BODY or SPECIFICATION filter
        if ((objType != 5)
              &&
            (objType != 6)
              ||
            (!(((EMConnection) srcConn)
            .getDBVersion().startsWith("9.0"))))
        {
          // For type 12 the filters are BASE_OBJECT_NAME and BASE_OBJECT_SCHEMA, so the object is
          // looked up by masterTbl, not by its own name; callers must pass masterTbl for this
          // type.
          if (objType != 12) {
	      call = (OracleCallableStatement) srcConn.prepareCall
			   ("declare "+
			    "l_clob clob:=null; "+
			    "l_handle NUMBER; "+
			    "begin "+
			    "dbms_lob.createtemporary(l_clob, "+
			    "TRUE, dbms_lob.CALL); "+
			    "l_handle := dbms_metadata.open(?); "+
			    "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
			    "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
			    "dbms_metadata.fetch_clob(l_handle, l_clob); "+
			    "? := l_clob; "+
			    "dbms_metadata.close( l_handle ); "+
			    "end; ");
	      call.setString(1, intTypeToMDAPIType(objType));
	      call.setString(2, cmo.getName());
          } else {

	      call = (OracleCallableStatement) srcConn.prepareCall
			   ("declare "+
			    "l_clob clob:=null; "+
			    "l_handle NUMBER; "+
			    "begin "+
			    "dbms_lob.createtemporary(l_clob, "+
			    "TRUE, dbms_lob.CALL); "+
			    "l_handle := dbms_metadata.open(?); "+
			    "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_NAME', ?); "+
			    "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_SCHEMA', ?); "+
			    "dbms_metadata.fetch_clob(l_handle, l_clob); "+
			    "? := l_clob; "+
			    "dbms_metadata.close( l_handle ); "+
			    "end; ");
	      call.setString(1, intTypeToMDAPIType(objType));
	      call.setString(2, masterTbl);
	  }
        }
        else
        {
          String adjustedTName = "PACKAGE";
          if (objType == 5)
          {
            call = (OracleCallableStatement) srcConn.prepareCall
                       ("declare "+
                         "l_clob clob:=null; "+
                         "l_handle NUMBER; "+
                         "begin "+
                            "dbms_lob.createtemporary(l_clob, "+
                                       "TRUE, dbms_lob.CALL); "+
                            "l_handle := dbms_metadata.open(?); "+
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'BODY', FALSE ); "+
                            "dbms_metadata.fetch_clob(l_handle, l_clob); "+
                            "? := l_clob; "+
                            "dbms_metadata.close( l_handle ); "+
                         "end; ");
          }
          else
          {
            
            call = (OracleCallableStatement) srcConn.prepareCall
                       ("declare "+
                         "l_clob clob:=null; "+
                         "l_handle NUMBER; "+
                         "begin "+
                            "dbms_lob.createtemporary(l_clob, "+
                                       "TRUE, dbms_lob.CALL); "+
                            "l_handle := dbms_metadata.open(?); "+
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
                            "dbms_metadata.set_filter( l_handle, 'SPECIFICATION', FALSE ); "+
                            "dbms_metadata.fetch_clob(l_handle, l_clob); "+
                            "? := l_clob; "+
                            "dbms_metadata.close( l_handle ); "+
                         "end; ");
             
          }
          call.setString(1, adjustedTName);
          call.setString(2, cmo.getName()); 
        }
        // Bind positions for all three blocks: 1 metadata type, 2 name, 3 schema (already mapped
        // on the right side), 4 the CLOB out parameter.
        call.setString(3, schema);
        call.registerOutParameter(4, OracleTypes.CLOB);

        call.execute();
         
        xmlClob = call.getCLOB(4);                               
        r = xmlClob.getCharacterStream();
      }
      catch(Throwable t)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(" >>> unable to fetchXML");
      }
      finally
      {
        JDBCUtil.close(call);
      }    
    }
    else
    {
      RAW blID = null;
      int blVersion = -1;
      if (srcType.equals("B"))
      {
        blID = rightSide ? m_rightID : m_leftID ;
        blVersion = rightSide ? m_rightVersion : m_leftVersion;
      }
      else
      {
        blID = rightSide ? m_rightTempBLID : m_leftTempBLID ;
        // A temporary baseline is always read at version 1.
        blVersion = 1;
      }
      
      OracleCallableStatement call = null;
      try
      {
        BLOB xmlBlob = null;
        Connection repConn = getReposConnection();
        call = (OracleCallableStatement) repConn.prepareCall(s_getBLObjDef);
        call.registerOutParameter(1, OracleTypes.BLOB);
        call.setRAW(2, blID);
        call.setInt(3, blVersion);
        call.setInt(4, cmo.getType());
        call.setString(5, schema);
        call.setString(6, cmo.getName());
        call.execute();
        xmlBlob = call.getBLOB(1);                          
        // Baseline definitions are stored deflated, so the BLOB stream is inflated before being
        // decoded as UTF-8, with the platform charset as fallback.
        InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
        try
        {
          r = new InputStreamReader(is, "UTF-8");
        }
        catch(UnsupportedEncodingException e)
        {
          r = new InputStreamReader(is);
        }            
      }
      finally
      {
        JDBCUtil.close(call);
      }    
    }
    try
    {
      theDDL = getDDLFromXMLReader(cmo, schema, r, rightSide, dh);
    }
    catch(Throwable t)
    {
      System.out.println("Caught Throwable while trying to get DDL:");
      t.printStackTrace(); 
      if (s_log.isDebugEnabled())
        s_log.debug(" Caught Throwable while generating DDL: " + t);
    }
    // The temporary CLOB is freed only after getDDLFromXMLReader has consumed the reader built on
    // it.
    freeTempClob (xmlClob);

    return theDDL;
  }

  private String getDDLFromXMLReader(CMDBObjID cmo, String schema, Reader r,
                                     boolean rightSide, DocumentHolder dh)
  throws Throwable
  {
    String theDDL = null;
    try
    {
      obtainXslDoc(cmo.getType(), false, false);
    }
    catch(Throwable t)
    {
      if (s_log.isDebugEnabled())     
        s_log.debug(" >>> unable to obtainXsldoc ");
      throw t;
    }
    theDDL = generateDDL(r, dh);
    // Schema mapping
    if (rightSide && (schema != null) && !schema.equals(cmo.getSchema()))
    {
      // The unmapped text is kept so callers can still see the DDL as it exists on the right side.
      if (dh != null)
        dh.theUnmappedDDL = theDDL;
      // Only the first occurrence is replaced, and only when it follows a double quote at a
      // position above 0. With schema HR mapped from SCOTT, "HR"."EMP" becomes "SCOTT"."EMP", and
      // later "HR" references stay as they are. The search is case-sensitive.
      int snPos = theDDL.indexOf(schema);
      if ((snPos > 0) && (theDDL.charAt(snPos-1) == '"'))
      { // replace right schema name with left one
        StringBuffer sb = new StringBuffer(theDDL.substring(0,snPos))
          .append(cmo.getSchema()) .append(theDDL.substring(snPos+schema.length()));
        theDDL = new String(sb);
      }
    }
    return theDDL;
  }

  /**
   * DDL already stored in dh is reused, so an object is generated at most once per holder, unless
   * the stored value is null. The hash is taken over the mapped DDL so that objects differing only
   * by mapped schema hash alike. Failures are printed and give null.
   */
  private String getHashKey(CMDBObjID cmo, boolean rightSide, DocumentHolder dh, String masterTbl)
  throws SQLException
  {
    String ddl = null;

    // check if ddl has already been generated
    if ((dh != null) && (dh.theDDL != null))
    {
      ddl = dh.theDDL;
    }
    else
    {
      ddl = getOneObjDDL(cmo, rightSide, dh, masterTbl);
      if (dh != null)
        dh.theDDL = ddl;
    }

    String hashV = null;
    try { hashV = CMIOUtils.getEncodedKey(ddl); }
    catch(Throwable t)
    { System.out.println("Caught exception getting hash value: ");
      t.printStackTrace(); }
    return hashV;
  } 

  /**
   * Loads both sides of the comparison identified by the hex GUID. Baseline sides are resolved to
   * their source database before being compared, and m_sameSourceDB is set when both sides resolve
   * to one database.
   */
  private void getComparisonInfo()
  throws SQLException
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    try
    {
      stmt = getReposConnection().prepareStatement
                ("SELECT left_type, left_id, left_version, " +
                 "right_type, right_id, right_version " +
                 "FROM mgmt_cm_comparisons " +
                 "WHERE comparison_guid = hextoraw(?)");
      stmt.setString(1,getCMObjectID());
      rs = (OracleResultSet) stmt.executeQuery();
      if (rs.next())
      {
         m_leftType = rs.getString(1);
         m_leftID = rs.getRAW(2);
         m_leftVersion = rs.getInt(3);
         m_rightType = rs.getString(4);
         m_rightID = rs.getRAW(5);
         m_rightVersion = rs.getInt(6);
      }
      else if (s_log.isDebugEnabled())
        s_log.info("getComparisonInfo: No info found");
      RAW leftSrcID = m_leftID;
      if (m_leftType.equals("B"))
        leftSrcID = getBLSourceDatabaseID(m_leftID);
      RAW rightSrcID = m_rightID;
      if (m_rightType.equals("B"))
        rightSrcID = getBLSourceDatabaseID(m_rightID);
      if (leftSrcID.equals(rightSrcID))
        m_sameSourceDB = true;
    }

    finally
    {      
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  private static String s_getBLVersionStatus = "select version_status from mgmt_cm_baseline_versions where baseline_guid = ? and baseline_version = ?";

  /**
   * Returns 0 when the version's status is "OK", 2 when it is null or anything else, and 3 when no
   * such baseline version exists.
   */
  private int getBLVersionStatus (RAW blID, int blVersion)
  throws SQLException
  {
    int vStatus = 0;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement) repConn.prepareCall(s_getBLVersionStatus);
      stmt.setRAW(1, blID);
      stmt.setInt(2, blVersion);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        String statusStr = rs.getString(1);
        if (statusStr == null || !statusStr.equals("OK"))
          vStatus = 2;
        else
          vStatus = 0;
      }
      else
        vStatus = 3;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return vStatus;
  }
  
  static final private Category s_log = Category.getInstance(CMCompareProcessor.class);
}
