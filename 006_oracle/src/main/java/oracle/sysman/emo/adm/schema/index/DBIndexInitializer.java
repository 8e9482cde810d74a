/*
 * Loads the stored definition of one database index into an IndexAttributes object by querying the
 * sys.dba_indexes view for the owner and name the object already holds. initialize picks a query
 * for the server version, binds the two names and passes the single row to
 * initializeGeneralAttributes, which maps each column by position. When the index type comes out
 * as XMLINDEX, a second query against dba_xml_indexes fills the path table, path list and
 * asynchronous refresh settings. SQL failures are rethrown as AdminObjectException, and statements
 * and result sets are closed in finally blocks. A static helper reads segment and storage settings
 * from a row, starting at a given column.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;


public class DBIndexInitializer extends EMObjectInitializer 
{

	/**
	 * Shared instance, created on the first call to getInstance; the class keeps no other fields,
	 * so all callers use the same object.
	 */
	private static DBIndexInitializer s_instance = null;
	
	public static DBIndexInitializer getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new DBIndexInitializer();
		}

		return s_instance;
	}

	/**
	 * Private so that instances come only from getInstance.
	 */
	private DBIndexInitializer()
	{
	}

	@Override
	public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
	{
		// The caller must pass an IndexAttributes; any other Attributes type fails here with a
		// ClassCastException.
		IndexAttributes indexAttr = (IndexAttributes)attribute;
		PreparedStatement stmt	= null;
		ResultSet result = null;

		try 
		{
			int i = 1; 

			// A null connection is turned into an SQLException so that it reaches the same catch
			// block and surfaces as an AdminObjectException.
			if (conn == null)
				throw new SQLException();

			stmt = conn.prepareStatement(getGeneralInitializationSQL(conn));

			// Owner first, then index name, matching the two placeholders in every query variant.
			stmt.setString(i++, indexAttr.m_schemaName);
			stmt.setString(i++, indexAttr.name);
			result = stmt.executeQuery();

			// If no row matches, the attributes stay as they were and no error is raised; the
			// original name is recorded only when the index exists.
			if (result.next())
			{
				indexAttr.setOrigObjName(indexAttr.name);
				// The version flag tells the mapper whether columns 23 to 25 exist, so it must use
				// the same version test as getGeneralInitializationSQL.
				initializeGeneralAttributes(indexAttr, result, conn.isVersionEqualOrHigher("9") );
			}
			// The type is read after the mapping, so an XMLINDEX value taken from column 5
			// triggers the second query.
			if(indexAttr.getIndexType().equals("XMLINDEX"))
			{
				initializeXMLIndex(indexAttr, conn);
			}

			
		} 
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize Index object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Reads columns by position, so the order here must match the SELECT lists in
	 * getGeneralInitializationSQL exactly.
	 */
	protected void initializeGeneralAttributes(IndexAttributes attr, ResultSet result, boolean is9i)
		throws AdminObjectException
	{

		try
		{
			String tableTypeStr = result.getString(1);
			
			// Any table type other than CLUSTER counts as an index on a table, and uniqueness is
			// forced to false for cluster indexes.
			attr.m_bOnTable = !tableTypeStr.equals("CLUSTER");
			attr.m_onSchemaName = result.getString(2);
			attr.m_onObjectName = result.getString(3);
			attr.m_bUnique = result.getBoolean(4) && attr.m_bOnTable;
			String indexTypeStr = result.getString(5);

			// A null type becomes empty so the comparisons below still work, and upper-casing
			// makes them case-insensitive; on 9 and later, nvl(ityp_name, index_type) supplies a
			// domain index type name when one exists.
			indexTypeStr = (indexTypeStr == null) ? "" : indexTypeStr.toUpperCase();

			// Only bitmap and XMLINDEX values change the index type here; any other value leaves
			// the type already held by attr.
			if ((indexTypeStr.equals("BITMAP") ) || (indexTypeStr.equals("FUNCTION-BASED BITMAP") ) )
			{
				attr.setIndexType("bitmapIndex");
			}
			if ( indexTypeStr.equals("XMLINDEX")  )
			{
				attr.setIndexType("XMLINDEX");
			
			}


			attr.m_status = result.getString(6);
			// A reverse key index is recognised by "/REV" inside the type text, for example
			// "NORMAL/REV".
			attr.m_bReverse = indexTypeStr.indexOf("/REV") >= 0;
			attr.m_bPartitioned = result.getBoolean(7);
			attr.m_bFunctionalIndex = result.getBoolean(8);
			attr.m_bFunctionalIndexEnabled = result.getBoolean(9);
			// The degree column arrives as padded text, so it is trimmed first; DEFAULT means
			// parallel with the default degree, which is stored as -1.
			String degree = result.getString(10).trim();

			if (degree.equals("DEFAULT"))
			{
				attr.m_bParallel = true;
				attr.m_bDefaultDegree = true;
				attr.m_degree = -1;
			}
			else
			{
				attr.m_degree = Integer.parseInt(degree);
				attr.m_bDefaultDegree = false;

				// A numeric degree of 1 or less means serial, and -1 then marks no degree: "1"
				// gives m_bParallel false and m_degree -1, while "4" gives parallel with degree 4.
				if (attr.m_degree > 1)
				{
					attr.m_bParallel = true;
				}
				else
				{
					attr.m_bParallel = false;
					attr.m_degree = -1;
				}

			}

			// Instances follows the same pattern, but a value of 1 or less does not clear
			// m_bParallel, so degree 4 with instances 1 stays parallel.
			String instances = result.getString(11).trim();

			if (instances.equals("DEFAULT"))
			{
				attr.m_instancesNumber = -1;
				attr.m_bDefaultInstancesNumber	= true;
				attr.m_bParallel = true;
			}
			else
			{
				attr.m_instancesNumber = Integer.parseInt(instances);

				if (attr.m_instancesNumber > 1)
				{
					attr.m_bDefaultInstancesNumber = false;
					attr.m_bParallel = true;
				}
				else
				{
					attr.m_instancesNumber = -1;
					attr.m_bDefaultInstancesNumber	= false;
				}
			}
		
			attr.m_bCompress	= result.getBoolean(12);
			// The prefix length is read only for compressed indexes; otherwise it is -1.
			attr.m_prefixLength = (attr.m_bCompress) ? result.getInt(13) : -1;

			attr.m_lastAnalyzed = result.getString(14);

			// The query formats last_analyzed as YYYY-MM-DD HH24:MI:SS, which is the pattern
			// setCalendarDate parses back.
			setCalendarDate(attr, attr.m_lastAnalyzed);

			// Statistics are kept as strings, and nvl in the query turns missing values into -1.
			attr.m_blevel = result.getString(15);
			attr.m_distinctKeys = result.getString(16);
			attr.m_clusteringFactor = result.getString(17);
			attr.m_leafBlocks = result.getString(18);
			attr.m_avgLeafBlocksPerKey = result.getString(19);
			attr.m_avgDataBlocksPerKey = result.getString(20);
			attr.m_numRows =  result.getString(21);
			attr.m_sampleSize =  result.getString(22);
			// Only the 9 and later query selects columns 23 to 25, so they are read only under
			// this flag.
			if(is9i)
			{
				String bitmapJoin = result.getString(23);

				String domidx_opstatus = result.getString(24);
				String domidx_status = result.getString(25);

				attr.m_bBitmapJoin = bitmapJoin.equals("YES");
				// A FAILED domain index status or operation status overrides the plain status from
				// column 6.
				if ("FAILED".equals(domidx_status) || "FAILED".equals(domidx_opstatus))
				{
					attr.m_status = "FAILED";
				}
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize Index object: " + e.getMessage());
		}
	}
	
	/**
	 * Reads 14 consecutive columns starting at index: tablespace, logging, pctfree, pctused,
	 * initrans and maxtrans, then seven storage numbers and the buffer pool; for example, index 5
	 * reads columns 5 to 18.
	 */
	public static void initializeAttributes(SchemaObjectSegmentAttributes attr, ResultSet result, int index)
		throws AdminObjectException
	{
		try
		{
			attr.setTblspcName(result.getString(index++));
			attr.setLogging(result.getInt(index++));
			attr.setPctFree(result.getInt(index++));
			attr.setPctUsed(result.getInt(index++));
			attr.setInitTrans(result.getInt(index++));
			attr.setMaxTrans(result.getInt(index++));
		
			// A storage object is created when none exists, so the setters below always have a
			// target; an existing one is updated in place.
			if (attr.getStorageAttributes() == null)
			{
				attr.setStorageAttributes(new SchemaObjectStorageClauseAttributes());
			}

			SchemaObjectStorageClauseAttributes storageAttr = attr.getStorageAttributes();

			storageAttr.setInitExtentSize(result.getInt(index++));
			storageAttr.setNextExtentSize(result.getInt(index++));
			storageAttr.setMinExtents(result.getInt(index++));
			storageAttr.setMaxExtents(result.getInt(index++));
			storageAttr.setPctIncrease(result.getInt(index++));
			storageAttr.setFreeLists(result.getInt(index++));
			storageAttr.setFreeListGroups(result.getInt(index++));
			storageAttr.setBufferPool(result.getString(index));
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
	}

	/**
	 * All three variants select the same first 22 columns in the same order; 9 and later adds
	 * join_index, domidx_opstatus and domidx_status as columns 23 to 25.
	 */
	protected String getGeneralInitializationSQL(EMConnection conn)
	{
		if (conn.isVersionEqualOrHigher("9"))
		{

				return  "SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), " +
				"nvl(ityp_name, index_type), status, decode(partitioned, 'YES', 1, 0), decode(funcidx_status, null, 0, 1), " +
				"decode(funcidx_status, 'ENABLED', 1, 0),  degree, instances, decode(compression, 'ENABLED', 1, 0), prefix_length,  " +
				"to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed,  " +
				"nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys,  " +
				"nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, " +
				"nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, " +
				"nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, nvl(num_rows,-1) num_rows, " +
				"nvl(sample_size,-1) sample_size,  join_index,  domidx_opstatus, domidx_status " +

				"FROM sys.dba_indexes WHERE owner = ? AND index_name = ?";
		}
		else if (conn.isVersionEqualOrHigher("8.1"))
		{
				return  "SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), " +
				"index_type, status, decode(partitioned, 'YES', 1, 0), decode(funcidx_status, null, 0, 1), " +
				"decode(funcidx_status, 'ENABLED', 1, 0),  degree, instances, decode(compression, 'ENABLED', 1, 0), prefix_length, " +
				"to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed,  " +
				"nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys,  " +
				"nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, " +
				"nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, " +
				"nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, nvl(num_rows,-1) num_rows, " +
				"nvl(sample_size,-1) sample_size  " +
				"FROM sys.dba_indexes WHERE owner = ? AND index_name = ?";

		}
		else
		{
			// Before 8.1 the function-index and compression columns are the constants 0 and the
			// prefix length is -1, so the mapper reads them as false and skips the prefix.
			return 	"SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), " +
			"index_type, status, decode(partitioned, 'YES', 1, 0), 0, 0, " +
			"degree, instances, 0, " +
			"-1, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed,  " +
			"nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys,  " +
			"nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, " +
			"nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, " +
			"nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, nvl(num_rows,-1) num_rows, " +
			"nvl(sample_size,-1) sample_size  " +
			"FROM sys.dba_indexes WHERE owner = ? AND index_name = ?";
		}
	}

	/**
	 * Null or blank input leaves the calendar unchanged, and text that fails to parse is ignored
	 * too; Locale.US keeps parsing independent of the default locale.
	 */
	protected void setCalendarDate(IndexAttributes attr, String sDate)
	{
		if (sDate == null || sDate.trim().length() == 0)
		{
			return;
		}

		Date	date = null;
		try
		{
			SimpleDateFormat	sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

			date = sdf.parse(sDate);

			attr.m_analysisCalendar.setTime(date);
		}
		catch (ParseException e)
		{

		}
	}

	
	/**
	 * The join with dba_tables on path table name and owner supplies the path table's tablespace;
	 * if there is no matching table, no row comes back and nothing is set.
	 */
	private void initializeXMLIndex(IndexAttributes attribute, EMConnection conn) throws AdminObjectException
	{
		IndexAttributes indexAttr = attribute;
		PreparedStatement stmt	= null;
		ResultSet result = null;

		try 
		{
			int i = 1;

			if (conn == null)
				throw new SQLException();
			// The XSL transform joins every parameters/paths/path node into one comma-separated
			// string returned as index_paths, and extractValue pulls the job interval text.
			String qry = "SELECT x.path_table_name, t.tablespace_name path_tablespace, "  +
			"XMLTRANSFORM(x.PARAMETERS, "+
					  "XMLTYPE.CREATEXML('<?xml version=\"1.0\" encoding=\"UTF-8\" ?> "+
					  "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\"> "+
					  "  <xsl:template match=\"/\"> "+
					  "    <xsl:for-each select=\"parameters/paths/path\"> "+
					  "      <xsl:value-of select=\".\"/> "+
					  "      <xsl:if test=\"position()!=last()\"> "+
					  "        <xsl:text>,</xsl:text> "+
					  "      </xsl:if> "+
					  "    </xsl:for-each> "+
					  "  </xsl:template> "+
					  "</xsl:stylesheet>')).getStringVal() index_paths,"+
					  " x.async, extractValue(x.parameters, '/parameters/async/job/interval') freq_interval, x.ex_or_include "+
			" FROM dba_xml_indexes x, dba_tables t " +
			"WHERE x.index_owner = ? AND x.index_name = ? AND x.path_table_name = t.table_name AND x.index_owner = t.owner";
			stmt = conn.prepareStatement(qry);
			stmt.setString(i++, indexAttr.m_schemaName);
			stmt.setString(i++, indexAttr.name);
			result = stmt.executeQuery();
			// Only the first row is used.
			if(result.next())
			{
				initializeXmlIndexAttributes(indexAttr, result);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize Index object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Pre-incrementing from 0 reads columns 1 to 6 in order: path table, tablespace, paths, async,
	 * interval and the include or exclude clause.
	 */
	private void initializeXmlIndexAttributes(IndexAttributes attr, ResultSet result) throws AdminObjectException
	{
		try
		{
			int index = 0;
			String pathTable = result.getString(++index);
			if(pathTable != null && pathTable.trim().length() > 0)
			{
				attr.setPathTable(pathTable);
				attr.setPathTableRequired(true);
			}
			String pathTablespace = result.getString(++index);
			if(pathTablespace != null && pathTablespace.trim().length() > 0)
			{
				attr.setPathTablespace(pathTablespace);
				attr.setPathTablespaceRequired(true);
			}
			String indexPaths = result.getString(++index);
			String async = result.getString(++index);
			String asyncInterval = result.getString(++index);
			//sample value <job><interval> FREQ = HOURLY; INTERVAL = 3 </interval></job>
			attr.setAsynchronousIndex(false);
			// Defaults are synchronous, type "every", HOURLY and interval 1; the parsing below
			// overwrites only what it finds.
			attr.setAsynchronousIndexType("every");
			attr.setFrequency("HOURLY");
			attr.setInterval(1);
			if(async != null)
			{
				// Whitespace-only text gives false here, but the untrimmed length check below
				// still stores its lowercase form as the type.
				attr.setAsynchronousIndex(async.trim().length() > 0);

				if(async.length() > 0)
				{
					attr.setAsynchronousIndexType(async.toLowerCase());
					// Frequency and interval are parsed only for the "every" type.
					if(asyncInterval != null && async.toLowerCase().equals("every") )
					{
						// Tokens split on ';', so a key and its value are read with or without
						// spaces around '='. For example, "FREQ=DAILY;INTERVAL=3" gives
						// DAILY and 3.
						StringTokenizer st = new StringTokenizer(asyncInterval, ";", false); 
						while(st.hasMoreTokens())
						{
							String s = st.nextToken(); 
							String freqStr = null;
							if(s.trim().startsWith("FREQ"))
							{
								freqStr  = s;
								// Splitting on '=', ';' and space makes the first token the key
								// and the next one the value: " FREQ = DAILY" gives FREQ, then
								// DAILY.
								StringTokenizer st2 = new StringTokenizer(freqStr, "=; ", false);
								st2.nextToken();
								if(st2.hasMoreTokens())
								{
									freqStr = st2.nextToken().trim();
									if(freqStr.equals("SECONDLY"))
									{
										attr.setFrequency("SECONDLY");
									}
									else if(freqStr.equals("MINUTELY"))
									{
										attr.setFrequency("MINUTELY");
									}
									else if(freqStr.equals("DAILY"))
									{
										attr.setFrequency("DAILY");
									}
									else if(freqStr.equals("WEEKLY"))
									{
										attr.setFrequency("WEEKLY");
									}
									else if(freqStr.equals("MONTHLY"))
									{
										attr.setFrequency("MONTHLY");
									}
									else
									{
										// Any frequency not listed, HOURLY included, is stored as
										// HOURLY.
										attr.setFrequency("HOURLY");
									}
								}							
							}
							else if(s.trim().startsWith("INTERVAL"))
							{
								String intStr = s;
								StringTokenizer st2 = new StringTokenizer(intStr, "=; ", false);
								st2.nextToken();
								if(st2.hasMoreTokens())
								{
									intStr = st2.nextToken().trim();
									// Non-numeric text throws NumberFormatException, which the
									// SQLException handler does not catch.
									attr.setInterval(Integer.valueOf(intStr));
								}
							}
						}
					}
				}
			}
			// A null or unknown clause means all paths are indexed; INCLUDE or EXCLUDE marks path
			// subsetting as required.
			String pathIncludeClause = result.getString(++index);
			if(pathIncludeClause == null)
			{
				attr.setPathSubsetting("includeAll");
				attr.setPathSubsettingRequired(false);
			} 
			else if(pathIncludeClause.equals("INCLUDE"))
			{
				attr.setPathSubsetting("includeBelow");
				attr.setPathSubsettingRequired(true);
			}
			else if(pathIncludeClause.equals("EXCLUDE"))
			{
				attr.setPathSubsetting("excludeBelow");
				attr.setPathSubsettingRequired(true);
			}
			else
			{
				attr.setPathSubsetting("includeAll");
				attr.setPathSubsettingRequired(false);
			}

			// The path list is stored only when the transform produced a value.
			if (indexPaths != null)
				attr.setPathSubsettingPaths(indexPaths);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize Index object: " + e.getMessage());
		}
	}


}
