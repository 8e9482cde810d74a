package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.zip.InflaterInputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{
	private CMDiff m_differ;
	private Connection m_leftConn, m_rightConn;                 // left and right side connections
	private RAW m_leftID=null, m_rightID=null;                   // left and right baseline ids (if necessary)
	private int m_leftVersion, m_rightVersion;

	private boolean m_hasSchemaMap = false;                     // true if a schema map was loaded
	private HashMap m_schemaMapHashMap = null;                  // if so, the left-to-right mapping

	private OracleCallableStatement m_removeFromCompStmt = null;

	private PreparedStatement m_leftStmt = null, m_rightStmt = null;
	private PreparedStatement m_leftCommentsStmt = null, m_rightCommentsStmt = null;

	private OracleCallableStatement m_leftOneBlObjCommentsStmt=null, m_rightOneBlObjCommentsStmt=null;
	private PreparedStatement m_leftOneObjCommentsStmt=null, m_rightOneObjCommentsStmt=null;
	private ResultSet m_leftCommentsRS = null;
	private CMDBObjID m_leftCommentsDBObj = null;
	private ResultSet m_rightCommentsRS = null;
	private CMDBObjID m_rightCommentsDBObj = null;


	private static String s_getBLSchemaObjectsSQL =
		"BEGIN "+
			"MGMT_CM.GET_BASELINE_VERSION_SCHEMAOBJ( "+
				"?, ?, ?, ?, ?, hextoraw(?), ?, ?, ?, ? "+
			"); "+
		"END;";

	private static String s_getBLCommentsSQL =
		"BEGIN "+
			"MGMT_CM.GET_BASELINE_VERSION_COMMENTS( "+
				"?, ?, ?, ?, ?, hextoraw(?), ?, ?, ? "+
			"); "+
		"END;";

	private static final Category s_log = Category.getInstance(CMCompareProcessor.class);

	private PreparedStatement getDatabaseObjGrantsStmt(String grantee, Connection srcConn)
		throws SQLException
	{
		// Table and column grants are merged into one stream. For table rows the last column adds
		// 1 for a grantable privilege and 2 for a hierarchy privilege, so 3 means both. Column
		// rows carry only the grantable bit. Sorting by column with nulls first puts a table-level
		// grant ahead of the column grants on the same object.
		StringBuffer  sql = new StringBuffer(
				"SELECT * FROM ( select grantee, owner, table_name, null, grantor, privilege, ")
				.append("decode (grantable, 'YES', 1, 0) + decode (hierarchy, 'HIE', 2, 0) ")
				.append("from dba_tab_privs WHERE grantee=? ")
				.append("union select grantee, owner, table_name, column_name, grantor, privilege, ")
				.append("decode (grantable, 'YES', 1, 0) ")
				.append("from dba_col_privs WHERE grantee=? ")
				.append(" ) ORDER BY 1, 2, 3, 4 nulls first, 5, 6")
			;
		PreparedStatement  dbObjGrantStmt = srcConn.prepareCall(sql.toString());
		// grantee is bound rather than concatenated into the query text
		dbObjGrantStmt.setString(1, grantee);
		// The grantee is bound a second time for the second branch of the union.
		dbObjGrantStmt.setString(2, grantee);
		return dbObjGrantStmt;
	}

	private void removeObjFromComparison(CMDBObjID theCMO)
		throws SQLException
	{
		removeObjFromComparison(theCMO.getType(), theCMO.getSchema(), theCMO.getName());
	}

	private void removeObjFromComparison(int type, String schema, String name)
		throws SQLException
	{
		m_removeFromCompStmt.clearParameters();
		m_removeFromCompStmt.setString(1, getCMObjectID());
		m_removeFromCompStmt.setInt(2, type);
		// A null schema is bound as a typed VARCHAR null.
		if (schema == null)
			m_removeFromCompStmt.setNull(3, Types.VARCHAR);
		else
			m_removeFromCompStmt.setString(3, schema);
		m_removeFromCompStmt.setString(4, name);
		m_removeFromCompStmt.setInt(5, getVersion());
		m_removeFromCompStmt.execute();
	}

	private ResultSet getDBSourceRS(Connection  conn, boolean rightSide)
		throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet         rs   = null;
		
		if (m_hasSchemaMap)
			initSchemaMapGTT((EMConnection) conn);
	
		try
		{
			if (getObjectMode())
			{
				initObjsGTT((EMConnection)conn);
				// Only the right side uses the mapped query, and only when a schema map is loaded.
				// The left side always queries by its own schema names.
				if  (rightSide && m_hasSchemaMap)
					stmt = conn.prepareStatement(s_mappedObjectModeSQL);
				else
					stmt = conn.prepareStatement(s_mappedLeftObjModeSQL);
			}
			else
			{
				if (rightSide && m_hasSchemaMap)
				{
					stmt = conn.prepareStatement(getMappedObjsSQL(conn));
				}
				else
				{
					stmt = conn.prepareStatement(getLeftMappedObjsSQL(conn));
				}
			}

			rs = stmt.executeQuery();
		}
		finally { }

		// The statement is kept in a field because the returned result set belongs to it.
		if (rightSide)
			m_rightStmt = stmt;
		else
			m_leftStmt = stmt;

		return(rs);
	}

	private ResultSet getBLSourceRS(RAW blID, int blVersion, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = null;
		ResultSet               rs   = null;
		
		try
		{
			stmt = (OracleCallableStatement) getReposConnection().prepareCall(s_getBLSchemaObjectsSQL);
			stmt.setRAW(1, blID);
			stmt.setInt(2, blVersion);
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.setRAW(4, getScopeSpecID());
			stmt.setInt(5, getMode());
			if (m_hasSchemaMap)
				stmt.setString(6, getCMObjectID());
			else  stmt.setNull(6, Types.VARCHAR);
			// Side code 1 means left and 2 means right, the same coding used by getNextComment.
			stmt.setInt(7, rightSide ? 2 : 1);                    // driver_type
			stmt.setInt(8, getIncludeAllMode() ? 2 : 1);          // include_mode
			String patternClause = " ";
			// A single space is passed when no pattern applies; otherwise the clause starts with
			// AND.
			if(patternsUsed())
				patternClause = " AND "+getPatternClause("object_name")+" ";
			stmt.setString(9, patternClause);    // queryPattern

			int incPublicSynonyms = 0;
			// Public synonyms are requested when enabled, unless public is included and bit 0x10
			// of the type mask is set.
			if (getIncludePublicSynonyms() &&
				(!includesPublic() || (getTypemask() & 0x10) == 0))
			{
				incPublicSynonyms = 1;
			}
			stmt.setInt(10, incPublicSynonyms);
			stmt.execute();
			rs = (ResultSet) stmt.getCursor(3);
			// it returns us a single rs with all the info we want
		}
		finally { }
		
		if (rightSide)
			m_rightStmt = stmt;
		else
			m_leftStmt = stmt;
		return rs;
	}

	private void getCommentsRSFromBL(RAW blID, int blVersion, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement	stmt = null;
		ResultSet               rs   = null;
		
			stmt = (OracleCallableStatement)getReposConnection().prepareCall(s_getBLCommentsSQL);
			stmt.setRAW(1, blID);
			stmt.setInt(2, blVersion);
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.setRAW(4, getScopeSpecID());
			stmt.setInt(5, getMode());
			if (m_hasSchemaMap)
				stmt.setString(6, getCMObjectID());
			else
				stmt.setNull(6, Types.VARCHAR);
			stmt.setInt(7, rightSide ? 2 : 1);                    // driver_type
			stmt.setInt(8, getIncludeAllMode() ? 2 : 1);          // include_mode
			String patternClause = " ";
			if(patternsUsed())
				patternClause = " AND "+getPatternClause("base_object_name")+" ";
			stmt.setString(9, patternClause);    // queryPattern

			stmt.execute();
			rs = (ResultSet) stmt.getCursor(3);
			// it returns us a single rs with all the info we want
		
		if (rightSide)
		{
			 m_rightCommentsStmt = stmt;
			m_rightCommentsRS = rs;
			m_rightCommentsDBObj = new CMDBObjID();
		}
		else
		{
			 m_leftCommentsStmt = stmt;
			m_leftCommentsRS = rs;
			m_leftCommentsDBObj = new CMDBObjID();
		}
		// Reads the first row now, so the side's comment object already holds the current row
		// before any consume or compare call.
		getNextComment(rightSide ? 2 : 1);
	}

	private ResultSet getCommentsForOneDbObject(CMDBObjID compCmo,
												CMDBObjID commentCmo, boolean rightSide)
		throws SQLException
	{
		PreparedStatement stmt = getOneObjCommentsStmt(rightSide);

		String  schema = compCmo.getSchema();
		if (rightSide)
		{
			// Right-side lookups use the mapped schema name, and an unmapped schema keeps its own
			// name.
			String rightSchema = (String) m_schemaMapHashMap.get(schema);
			schema = rightSchema == null ? schema : rightSchema;
		}

		// Bind positions 2 and 7 take the original schema, while 4 and 8 take the possibly mapped
		// schema.
		stmt.setInt(1, compCmo.getType());
		stmt.setString(2, compCmo.getSchema());
		stmt.setString(3, intTypeToObjType(compCmo.getType()));
		stmt.setString(4, schema);
		stmt.setString(5, compCmo.getName());
		stmt.setInt(6, compCmo.getType());
		stmt.setString(7, compCmo.getSchema());
		stmt.setString(8, schema);
		stmt.setString(9, compCmo.getName());
		ResultSet rs = stmt.executeQuery();
		getNextComment(rs, commentCmo);

		return(rs);
	}

	private PreparedStatement getOneObjCommentsStmt(boolean rightSide)
		throws SQLException
	{
		// One statement per side is prepared on first use and reused afterwards, with its
		// parameters cleared before each call.
		PreparedStatement stmt = rightSide ? m_rightOneObjCommentsStmt : m_leftOneObjCommentsStmt;
		if (stmt == null)
		{
			EMConnection srcConn = (EMConnection)(rightSide ? m_rightConn : m_leftConn);
			stmt = srcConn.prepareCall(s_getOneObjCommentsSQL);
			if (rightSide)
				 m_rightOneObjCommentsStmt = (PreparedStatement)stmt;
			else
				 m_leftOneObjCommentsStmt = (PreparedStatement)stmt;
		}
		stmt.clearParameters();
		return stmt;
	}

	private OracleResultSet getCommentsForOneBlObject(CMDBObjID compCmo,
										   CMDBObjID commentCmo, boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = getOneBlObjCommentsStmt(rightSide);

		String  schema = compCmo.getSchema();
		if (rightSide)
		{
			String rightSchema = (String) m_schemaMapHashMap.get(schema);
			schema = rightSchema == null ? schema : rightSchema;
		}

		stmt.setString(1, compCmo.getSchema());
		stmt.setRAW(2, rightSide ? m_rightID : m_leftID);

		stmt.setInt(3, compCmo.getType());
		stmt.setString(4, schema);
		stmt.setString(5, compCmo.getName());
		int blVersion = rightSide ? m_rightVersion : m_leftVersion;
		// The baseline version is bound twice, at positions 6 and 7.
		stmt.setInt(6, blVersion);
		stmt.setInt(7, blVersion);
		OracleResultSet rs = (OracleResultSet)stmt.executeQuery();
		getNextComment(rs, commentCmo);

		return(rs);
	}

	private OracleCallableStatement getOneBlObjCommentsStmt(boolean rightSide)
		throws SQLException
	{
		OracleCallableStatement stmt = rightSide ? m_rightOneBlObjCommentsStmt : m_leftOneBlObjCommentsStmt;
		if (stmt == null)
		{
			stmt = (OracleCallableStatement)getReposConnection().prepareCall(s_getOneBlObjCommentsSQL);
			if (rightSide)
				 m_rightOneBlObjCommentsStmt = stmt;
			else
				 m_leftOneBlObjCommentsStmt = stmt;
		}
		stmt.clearParameters();
		return stmt;
	}

	/**
	 * whichSides is 1 for left, 2 for right and 3 for both.
	 */
	private void getNextComment(int whichSides)
		throws SQLException
	{
		getNextComment(whichSides, null, null, null, null);
	}

	/**
	 * A null argument falls back to the side's streamed comment cursor and current-row object.
	 */
	private void getNextComment(int whichSides, CMDBObjID leftResultCmo,  CMDBObjID rightResultCmo,
								ResultSet leftRS, ResultSet rightRS)
		throws SQLException
	{
		CMDBObjID lcmo = leftResultCmo == null ? m_leftCommentsDBObj : leftResultCmo;
		CMDBObjID rcmo = rightResultCmo == null ? m_rightCommentsDBObj : rightResultCmo;
		ResultSet lrs = leftRS == null ? m_leftCommentsRS : leftRS;
		ResultSet rrs = rightRS == null ? m_rightCommentsRS : rightRS;
		if (whichSides == 1 || whichSides == 3)
			getNextComment(lrs, lcmo);
		if (whichSides == 2 || whichSides == 3)
			getNextComment(rrs, rcmo);
	}

	/**
	 * Columns 1 to 5 are type, schema, name, column name and hash key. When the cursor is null or
	 * exhausted, the object is marked invalid, and that invalid flag is what ends the merge loops.
	 */
	private void getNextComment(ResultSet rs, CMDBObjID objID)
		throws SQLException
	{
		if (rs != null && rs.next())
		{
			objID.setType(rs.getInt(1));
			objID.setSchema(rs.getString(2));
			objID.setName(rs.getString(3));
			objID.setColName(rs.getString(4));
			objID.setHashKey(rs.getString(5));
			objID.setValid(true);
		}
		else if (objID != null)
			objID.setValid(false);
	}

	/**
	 * Skips this object's comments without comparing them. Rows for one object are contiguous in
	 * the stream, so advancing while they match leaves the cursor on the next object's first
	 * comment.
	 */
	private void consumeCommentsForObject(CMDBObjID compCmo, int whichSide)
		throws SQLException
	{
		if (!isCommentableType(compCmo.getType()))
			return;
		if (whichSide == 1 || whichSide == 3)
		{
			CMDBObjID commentCmo = m_leftCommentsDBObj;
			if (commentCmo != null)
			{
				while (commentCmo.getValid() && commentCmo.equals(compCmo))
					getNextComment(1);
			}
		}
		if (whichSide == 2 || whichSide == 3)
		{
			CMDBObjID commentCmo = m_rightCommentsDBObj;
			if (commentCmo != null)
			{
				while (commentCmo.getValid() && commentCmo.equals(compCmo))
					getNextComment(2);
			}
		}
	}

	/**
	 * Merges the left and right comment streams for one object, column by column. Both streams
	 * must be in the same object and column order. Each side reads from its streamed baseline
	 * cursor if one was opened, and otherwise from a query for this one object. Returns null for a
	 * type that takes no comments or when nothing differs; otherwise returns the differences
	 * wrapped in a COMMENTS element.
	 */
	private String compareCommentsForObject(CMDBObjID compCmo)
		throws SQLException
	{
		if (!isCommentableType(compCmo.getType()))
			return (null);
		
		CMDBObjID leftCmo = null;
		CMDBObjID rightCmo = null;
		
		ResultSet leftDBRS = null, rightDBRS = null;
		ResultSet leftBLRS = null, rightBLRS = null;
		ResultSet leftRS = null, rightRS = null;
		
		String  commentDiffs = null;
		StringBuffer cdBuff = new StringBuffer();
		
		DocumentHolder dh = new DocumentHolder();
		try 
		{
			if (m_leftCommentsRS == null)
			{
				leftCmo = new CMDBObjID();
				if (leftDB())
				{
					leftDBRS = getCommentsForOneDbObject(compCmo, leftCmo, false);
					leftRS = leftDBRS;
				}
				else
				{
					leftBLRS = getCommentsForOneBlObject(compCmo, leftCmo, false);
					leftRS = leftBLRS;
				}
			}
			else
			{
				leftCmo = m_leftCommentsDBObj;
				leftBLRS = m_leftCommentsRS;
				leftRS = leftBLRS;
			}
			
			if (m_rightCommentsRS == null)
			{
				rightCmo = new CMDBObjID();
				if (rightDB())
				{
					rightDBRS = getCommentsForOneDbObject(compCmo, rightCmo, true);
					rightRS = rightDBRS;
				}
				else
				{
					rightBLRS = getCommentsForOneBlObject(compCmo, rightCmo, true);
					rightRS = rightBLRS;
				}
			}
			else
			{
				rightCmo = m_rightCommentsDBObj;
				rightBLRS = m_rightCommentsRS;
				rightRS = rightBLRS;
			}

			// The loop runs while either side is still positioned on a comment for this object.
			while ((leftCmo.getValid() && leftCmo.equals(compCmo)) ||
				   (rightCmo.getValid() && rightCmo.equals(compCmo)))
			{
				// check for column comments left with no corresponding right. might be more than one!
				while ((leftCmo.getValid() && leftCmo.equals(compCmo) &&
						(!rightCmo.getValid() || !rightCmo.equals(compCmo) ||
						 ((leftCmo.compareColumns(rightCmo) < 0)))))
				{
					dh.clear();
					String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
					addCommentDiff(cdBuff, 1, leftCmo.getColName(), leftComment, null);
					m_differ.addLeftCommentDdl(dh.theDDL);
					getNextComment(1, leftCmo, rightCmo, leftRS, rightRS);
				}

				// check for both sides column comments for same column
				while (leftCmo.getValid() && leftCmo.equals(compCmo) &&
					   rightCmo.getValid() && rightCmo.equals(compCmo) &&
					   (leftCmo.compareColumns(rightCmo) == 0))
				{
					// check these two. if mismatch, capture diff
					dh.clear();
					String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
					m_differ.addLeftCommentDdl(dh.theDDL);
					dh.clear();
					String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
					m_differ.addRightCommentDdl(dh.theDDL);
					// A null left comment is always recorded as a difference.
					if (leftComment == null || !leftComment.equals(rightComment))
						addCommentDiff(cdBuff, 3, leftCmo.getColName(), leftComment, rightComment);
					getNextComment(3, leftCmo, rightCmo, leftRS, rightRS);
				}

				// check for column comments right with no corresponding left. might be more than one!
				while (rightCmo.getValid() && rightCmo.equals(compCmo) &&
						(!leftCmo.getValid() || !leftCmo.equals(compCmo) ||
						 ((rightCmo.compareColumns(leftCmo) < 0))))
				{
					dh.clear();
					String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
					addCommentDiff(cdBuff, 2, rightCmo.getColName(), null, rightComment);
					m_differ.addRightCommentDdl(dh.theDDL);
					getNextComment(2, leftCmo, rightCmo, leftRS, rightRS);
				}
			}
		}
		finally 
		{
			JDBCUtil.close(leftDBRS);
			JDBCUtil.close(rightDBRS);
			// The streamed cursors span all objects and must stay open. Only cursors opened for
			// this one object are closed here.
			if (m_leftCommentsRS == null)
			   JDBCUtil.close(leftBLRS);
			if (m_rightCommentsRS == null)
				JDBCUtil.close(rightBLRS);
		}

		if (cdBuff.length() > 0)
		{
			StringBuffer sb = new StringBuffer("<")
										 .append("COMMENTS")
										 .append(">")
										 .append(cdBuff)
										 .append("</").append("COMMENTS").append(">");
			commentDiffs = sb.toString();
		}
		return commentDiffs;
	}

	private String getCommentText(ResultSet blqRs, ResultSet dbqRs, DocumentHolder dh, boolean rightSide, CMDBObjID commentCMO)
		throws SQLException
	{
		String commentStr = null;
		if (dbqRs == null && blqRs != null)
		{
			OracleResultSet  rs = (OracleResultSet) blqRs;
			BLOB blob = rs.getBLOB(6);
			// Baseline comment text is stored deflated in column 6. It is read as UTF-8, with the
			// platform charset used if UTF-8 is unavailable.
			InputStream     is = new InflaterInputStream(blob.getBinaryStream());
			// need to uncompress the text.
			Reader r;
			try
			{
				r = new InputStreamReader(is, "UTF-8");
			} catch (UnsupportedEncodingException e)
			{
				r = new InputStreamReader(is);
			}
			String ddl = null;
			try
			{
				// The stylesheet is swapped only for this DDL generation and is restored in the
				// finally block. If generation throws, ddl stays null and so does the returned
				// comment.
				saveStylesheet();
				// make sure the xsl doc to use is captured before we start
				obtainXslDoc(1, false, true);
				ddl = generateDDL(r, dh);
			}
			catch (Throwable tr)
			{
				tr.printStackTrace();
				if (s_log.isDebugEnabled())
					s_log.debug(" >>> unable to obtainXsldoc ");
			}
			finally
			{
				restoreStylesheet();
			}
			if (ddl != null)
			{
				// comment is between quotes.
				int start = ddl.indexOf("IS '")+4;
				int end = ddl.lastIndexOf("'");
				if (end > start+1)
					commentStr = ddl.substring(start, end).replaceAll("''", "'");
			}
		}
		else if (dbqRs != null && blqRs == null)
		{
			// get comment out of rs, and you can make ddl for it here.
			commentStr = dbqRs.getString(6);

			String  schema = commentCMO.getSchema();
			// On the right side the schema goes through the schema map, and a schema with no
			// mapping keeps its own name.
			if (rightSide)
			{
				String rightSchema = (String) m_schemaMapHashMap.get(schema);
				schema = rightSchema == null ? schema : rightSchema;
			}

			String col = commentCMO.getColName();
			// A comment with a column name is emitted as COMMENT ON COLUMN "S"."T"."C", and one
			// without as COMMENT ON TABLE "S"."T".
			String onObject = "TABLE";
			if (col != null)
				onObject = "COLUMN";
			StringBuffer sb = new StringBuffer("COMMENT ON ").append(onObject).append(" \"")
					.append(schema).append("\".\"")
					.append(commentCMO.getName());
			if (col != null)
				sb.append("\".\"").append(col);
			sb.append("\" IS '").append(commentStr).append("';");
			dh.theDDL = new String(sb);
		}
		else
		{
			// Exactly one of the two result sets must be set. Otherwise nothing is produced and
			// null is returned.
			System.out.println("getCommentText: result sets both set or both null");
			new Throwable().printStackTrace();
		}
		return commentStr;
	}
	
}
