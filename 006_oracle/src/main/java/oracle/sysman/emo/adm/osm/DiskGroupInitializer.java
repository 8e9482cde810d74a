/*
 * Fills a disk group's attribute object from the ASM dynamic views over a given connection.
 * initialize is the entry point. It first records the connection's version through initAsmVersion,
 * then reads state, redundancy and sizes, and on 11.1 or later also pulls compatibility and
 * repair-time settings through initializeAdvancedAttributes. After that it counts running
 * operations, sums space per database, and loads the disk and template lists, with the version
 * string choosing between query variants at each step. Every SQLException is logged and rethrown
 * as AdminObjectException, so callers see one exception type; getInstance hands out a lazily
 * created shared instance.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Holds no per-call fields of its own; each call writes its results into the DiskGroupAttributes
 * it is given, so one instance can serve many disk groups.
 */
public class DiskGroupInitializer extends EMObjectInitializer
  implements OsmConst
{
  /**
   * Column positions in the row from the state query; they must match its SELECT order of STATE,
   * TYPE, TOTAL_MB/1024, FREE_MB/1024.
   */
  private static final int STATE_IDX = 0;
  private static final int TYPE_IDX = 1;
  private static final int TOTAL_MB_IDX = 2;
  private static final int FREE_MB_IDX = 3;
  
  /**
   * Column positions in the row from the advanced-attributes query: database compatibility, ASM
   * compatibility, then the disk_repair_time subquery.
   */
  private static final int DB_COMP_IDX =0;
  private static final int ASM_COMP_IDX=1;
  private static final int DISK_REPAIR_TIMER_IDX=2;
  
  private static Category s_log;
  private static DiskGroupInitializer s_instance;

  static
  {
    s_log = Category.getInstance("osm.DiskGroupInitializer");
    s_instance = null;
  }

  /**
   * Creates the instance on the first call and returns that same one afterwards.
   */
  public static DiskGroupInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DiskGroupInitializer();
    }
    return s_instance;
  }

  /**
   * Expects attr to be a DiskGroupAttributes with its name set, since the cast fails otherwise;
   * every other field it fills comes from queries bound to that name.
   */
  public void initialize(Attributes attr, EMConnection conn)
    throws AdminObjectException
  {
    String temp = null;
    DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes) attr;

    // Single bind value, used by each query below that has one placeholder.
    String[] bindings = new String[1];
    bindings[0] = diskGrpAttr.name;

    try
    {
      String asmSql;
      List details;
      
      // Must run first: it sets asmVersion, which the branch below reads, and it turns a null
      // connection into an AdminObjectException before any query runs.
      initAsmVersion(attr, conn);
      
      // Dividing by 1024 reports the sizes in gigabytes, e.g. TOTAL_MB 10240 gives 10.
      asmSql = "Select STATE, TYPE, TOTAL_MB/1024, FREE_MB/1024" +
      		" FROM V$ASM_DISKGROUP WHERE NAME = ?";
      
      /* Advanced properties like Database Compatibility are fetched only
       * if ASM's version is 11.1.0.0 or higher*/
      if ((VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.1.0.0") >= 0))
      {
        // Rows come back as String[] and only the first is used; when the name matches no group,
        // the four fields keep their previous values.
        details =  conn.executeQuery(asmSql, bindings, 4);
  
        if (details.size() > 0)
        {
          String detail[] = (String[])details.get(0);
  
          diskGrpAttr.state = detail[STATE_IDX];
  
          diskGrpAttr.redundancy = detail[TYPE_IDX];
  
          diskGrpAttr.total_gb = detail[TOTAL_MB_IDX];
  
          diskGrpAttr.free_gb = detail[FREE_MB_IDX];
        }
        
        //Fetch the advanced properties like Database Compatibility,
        //Disk repair time, etc. At this point the version is 11.1.0.0 or higher
        initializeAdvancedAttributes(attr, conn);
        
      }
      else
      {
        // Below 11.1 the same four columns are read with fully qualified names, and the advanced
        // attributes are not fetched.
        asmSql = "Select V$ASM_DISKGROUP.STATE, V$ASM_DISKGROUP.TYPE,"
          + "V$ASM_DISKGROUP.TOTAL_MB/1024, V$ASM_DISKGROUP.FREE_MB/1024 "
          + "FROM V$ASM_DISKGROUP "
          + "WHERE V$ASM_DISKGROUP.NAME = ?";
        
        details =  conn.executeQuery(asmSql, bindings, 4);
  
        if (details.size() > 0)
        {
          String detail[] = (String[])details.get(0);
  
          diskGrpAttr.state = detail[STATE_IDX];
  
          diskGrpAttr.redundancy = detail[TYPE_IDX];
  
          diskGrpAttr.total_gb = detail[TOTAL_MB_IDX];
  
          diskGrpAttr.free_gb = detail[FREE_MB_IDX];
        }        
      }
      
      
      // Counts rows in V$ASM_OPERATION for this group; the count is stored as a string, "0" when
      // nothing is running.
      asmSql = "Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP " +
      		"WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER AND " +
      		"V$ASM_DISKGROUP.NAME=?";
      
 	  details = conn.executeQuery(asmSql, bindings, 1);

		if (details.size() > 0)
		{
			String detail[] = (String[])details.get(0);

			diskGrpAttr.operationCount = detail[0];
		}

      // The usage query has one placeholder in each of its three UNION ALL branches, so the name
      // is bound three times.
      String[] bindings2 = new String[3];
      bindings2[0] = diskGrpAttr.name;
      bindings2[1] = diskGrpAttr.name;
      bindings2[2] = diskGrpAttr.name;
      
      // Sums file space per database. Each branch walks system-created alias chains of a fixed
      // depth (three, four or five levels) from a top-level directory a1, whose name becomes
      // db_name, down to a non-directory alias whose file_number joins V$ASM_FILE. The outer GROUP
      // BY adds the branch totals per database, and the division by 1024 three times scales the
      // sum, e.g. 5368709120 gives 5. Only a mounted group yields rows.
      temp = "select db_name, sum(space)/1024/1024/1024 "
        + " from   ("
        + "(select a1.name as db_name, SUM(vf.space) as space "
        + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
        + " , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP dg "
        + "    where a2.parent_index = a1.reference_index "
        + "      and a3.parent_index = a2.reference_index "
        + "      and (mod(a1.parent_index, 16777216) = 0) "
        + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
        + "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
        + "      and a3.system_created = 'Y' and a3.alias_directory = 'N' "
        + "      and dg.group_number = a1.group_number "
        + "      and dg.group_number = vf.group_number "
        + "      and vf.file_number = a3.file_number "
        + "      and dg.state = 'MOUNTED' and dg.name = ? "
        + "    group by a1.name) "
        + "   UNION ALL "
        + "   (select a1.name as db_name, SUM(vf.space) as space "
        + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
        + " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP dg "
        + "    where a2.parent_index = a1.reference_index "
        + "      and a3.parent_index = a2.reference_index "
        + "      and a4.parent_index = a3.reference_index "
        + "      and (mod(a1.parent_index, 16777216) = 0) "
        + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
        + "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
        + "      and a3.system_created = 'Y' and a3.alias_directory = 'Y' "
        + "      and a4.system_created = 'Y' and a4.alias_directory = 'N' "
        + "      and dg.group_number = a1.group_number "
        + "      and dg.group_number = vf.group_number "
        + "      and vf.file_number = a4.file_number "
        + "      and dg.state = 'MOUNTED' and dg.name = ? "
        + "     group by a1.name) "
        + "   UNION ALL "
        + "   (select a1.name as db_name, SUM(vf.space) as space "
        + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
        + " , V$ASM_ALIAS a3, "
        + "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP dg "
        + "    where a2.parent_index = a1.reference_index "
        + "      and a3.parent_index = a2.reference_index "
        + "      and a4.parent_index = a3.reference_index "
        + "      and a5.parent_index = a4.reference_index "
        + "      and (mod(a1.parent_index, 16777216) = 0) "
        + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
        + " \t and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
        + " \t and a3.system_created = 'Y' and a3.alias_directory = 'Y' "
        + " \t and a4.system_created = 'Y' and a4.alias_directory = 'Y' "
        + " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' "
        + "      and dg.group_number = a1.group_number "
        + "      and dg.group_number = vf.group_number "
        + "      and vf.file_number = a5.file_number "
        + "      and dg.state = 'MOUNTED' and dg.name = ? "
        + "     group by a1.name)) "
        + "   group by db_name";
      //10.2 or higher: use V$ASM_DISKGROUP_STAT
      if(conn.isVersionEqualOrHigher("10.2"))
      {
      	// Same query, joined to V$ASM_DISKGROUP_STAT instead of V$ASM_DISKGROUP when the
      	// connection reports 10.2 or higher.
      	temp = "select db_name, sum(space)/1024/1024/1024 "
          + " from   ("
          + "(select a1.name as db_name, SUM(vf.space) as space "
          + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
          + " , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "
          + "    where a2.parent_index = a1.reference_index "
          + "      and a3.parent_index = a2.reference_index "
          + "      and (mod(a1.parent_index, 16777216) = 0) "
          + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
          + "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
          + "      and a3.system_created = 'Y' and a3.alias_directory = 'N' "
          + "      and dg.group_number = a1.group_number "
          + "      and dg.group_number = vf.group_number "
          + "      and vf.file_number = a3.file_number "
          + "      and dg.state = 'MOUNTED' and dg.name = ? "
          + "    group by a1.name) "
          + "   UNION ALL "
          + "   (select a1.name as db_name, SUM(vf.space) as space "
          + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
          + " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "
          + "    where a2.parent_index = a1.reference_index "
          + "      and a3.parent_index = a2.reference_index "
          + "      and a4.parent_index = a3.reference_index "
          + "      and (mod(a1.parent_index, 16777216) = 0) "
          + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
          + "      and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
          + "      and a3.system_created = 'Y' and a3.alias_directory = 'Y' "
          + "      and a4.system_created = 'Y' and a4.alias_directory = 'N' "
          + "      and dg.group_number = a1.group_number "
          + "      and dg.group_number = vf.group_number "
          + "      and vf.file_number = a4.file_number "
          + "      and dg.state = 'MOUNTED' and dg.name = ? "
          + "     group by a1.name) "
          + "   UNION ALL "
          + "   (select a1.name as db_name, SUM(vf.space) as space "
          + "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 "
          + " , V$ASM_ALIAS a3, "
          + "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "
          + "    where a2.parent_index = a1.reference_index "
          + "      and a3.parent_index = a2.reference_index "
          + "      and a4.parent_index = a3.reference_index "
          + "      and a5.parent_index = a4.reference_index "
          + "      and (mod(a1.parent_index, 16777216) = 0) "
          + "      and a1.system_created = 'Y' and a1.alias_directory = 'Y' "
          + " \t and a2.system_created = 'Y' and a2.alias_directory = 'Y' "
          + " \t and a3.system_created = 'Y' and a3.alias_directory = 'Y' "
          + " \t and a4.system_created = 'Y' and a4.alias_directory = 'Y' "
          + " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' "
          + "      and dg.group_number = a1.group_number "
          + "      and dg.group_number = vf.group_number "
          + "      and vf.file_number = a5.file_number "
          + "      and dg.state = 'MOUNTED' and dg.name = ? "
          + "     group by a1.name)) "
          + "   group by db_name";
      }
      
      // Each row holds a database name and the gigabytes it uses in this group.
      diskGrpAttr.m_dgUsage = conn.executeQuery(temp, bindings2, 2);
      
      // Chooses the disk query by connection version; only 11.1 and above read MODE_STATUS.
      if (VersionUtil.compareVersion(conn.getDBVersion(), "11.1.0.0") >= 0)
      {
 		  // Nine columns per disk: name, failure group, path, read plus write errors, state, mode
 		  // status, total GB, used GB and percent used. DECODE returns 0 for a zero-size disk
 		  // instead of dividing by zero; e.g. TOTAL_MB 1000 and FREE_MB 250 give 75.
 		  String diskSql = "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP," +
			" V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS)," +
  				" V$ASM_DISK.STATE, V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, " +
  				"(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024," +
  				" DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)" +
  				"/V$ASM_DISK.TOTAL_MB)*100)" +
  				" FROM " +
  				" V$ASM_DISKGROUP, V$ASM_DISK " +
  				" WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND " +
  				"V$ASM_DISKGROUP.NAME = ?";
        
        diskGrpAttr.m_diskList = conn.executeQuery(diskSql, bindings, 9);
        
        // The two '0' literals pad each template row, and the column count passed in is taken from
        // MemberTemplatesDataSource.columnIDs.
        temp= "SELECT t.NAME,t.REDUNDANCY, t.STRIPE,t.SYSTEM ,'0','0' " +
        		" FROM V$ASM_TEMPLATE t,V$ASM_DISKGROUP dg " +
        		" WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
        		"   AND dg.NAME = ?";
        diskGrpAttr.m_templateList = conn.executeQuery(temp, bindings, MemberTemplatesDataSource.columnIDs.length);
      }
      else{
    	  // Keeps the nine-column layout by putting a literal 0 where MODE_STATUS would be, so
    	  // readers of m_diskList use the same indexes on every version.
    	  temp = "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, " +
    	  		"V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), " +
    	  		"V$ASM_DISK.STATE, 0, V$ASM_DISK.TOTAL_MB/1024, " +
    	  		"(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
    	  		"DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)" +
    	  		"/V$ASM_DISK.TOTAL_MB)*100) " +
    	  		"FROM  V$ASM_DISKGROUP, V$ASM_DISK  " +
    	  		"WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND " +
    	  		"V$ASM_DISKGROUP.NAME = ?";
    	  diskGrpAttr.m_diskList = conn.executeQuery(temp, bindings, 9);
        temp= "SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM,  '0','0' " +
        		" FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
        		" WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
        		"   AND dg.NAME = ?";
        diskGrpAttr.m_templateList = conn.executeQuery(temp, bindings, MemberTemplatesDataSource.columnIDs.length);
      }
    }
    catch (SQLException e)
    {
      // Only the message is passed on, so the SQL error's stack trace appears in the log but not
      // in the AdminObjectException.
      s_log.error("initialize", e);
      throw new AdminObjectException(e.getMessage());
    }
  }
  
  /**
   * Records the connection's version string in asmVersion; a null connection is raised as a
   * SQLException, which is then wrapped like any query failure.
   */
  public void initAsmVersion(Attributes attr, EMConnection conn)
  throws AdminObjectException
  {
	DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes) attr;
	  
    try
    {
      if (conn == null)
        throw new SQLException("No OSM Connection Available");
      
      diskGrpAttr.asmVersion = conn.getDBVersion();
      
    }
    catch (SQLException e)
    {
      s_log.error("initialize", e);
      throw new AdminObjectException(e.getMessage());
    }  
  }
  
  /**
   * Does nothing below 11.1, and reads the version again itself, so it does not depend on
   * initAsmVersion having run.
   */
  public void initializeAdvancedAttributes(Attributes attr, EMConnection conn)
  throws AdminObjectException
  {
    DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes) attr;

    try
    {
      if (conn == null)
        throw new SQLException("No OSM Connection Available");
      
      diskGrpAttr.asmVersion = conn.getDBVersion();
      if ((VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.1.0.0") >= 0))
      {
      
	      String[] bindings_asm;
	
	      // A null or blank name skips the query and sets fixed defaults instead;
	      // disk_repair_time_option is left as it was in that case.
	      if(diskGrpAttr.name!=null && 
	    		  diskGrpAttr.name.trim().length()!=0)
	      {
		      bindings_asm = new String[2];
		      bindings_asm[0] = diskGrpAttr.name;
		      bindings_asm[1] = diskGrpAttr.name;
		      // The scalar subquery fetches the disk_repair_time attribute for the same group, so
		      // the name is bound twice, once per placeholder.
		      final String ASM_ATTRIBUTES= 
		        "SELECT database_compatibility, compatibility, ("
		      		  + "SELECT attr.value  "
		      		  + " FROM v$asm_diskgroup dg, v$asm_attribute attr "
		      		  + " WHERE dg.group_number = attr.group_number "
		      		  + "   AND attr.name='disk_repair_time' "
		      		  + "   AND dg.name=?) "  
		      		  + "FROM v$asm_diskgroup "
		      		  + " WHERE name=? ";
		      
		      List details =  conn.executeQuery(ASM_ATTRIBUTES, bindings_asm, 3);
		
		      // With no matching group, the compatibility and repair-time fields keep their
		      // previous values.
		      if (details.size() > 0)
		      {
		    	  String detail[] = (String[])details.get(0);
		      
			      diskGrpAttr.database_compatibility =detail[DB_COMP_IDX];
			    
			      diskGrpAttr.asm_compatibility =detail[ASM_COMP_IDX];
			      
			      // The raw attribute text is split into a number and a unit rather than stored as
			      // is.
			      setDiskRepairTimeValues(diskGrpAttr, detail[DISK_REPAIR_TIMER_IDX]);
		      }
	      }
	      else
	      {
	    	  
	        diskGrpAttr.database_compatibility = "10.1";
		    
		    diskGrpAttr.asm_compatibility ="10.1";
		    
		    diskGrpAttr.disk_repair_time = "3.6";
	      }    	  
	    }

      }
    catch (SQLException e)
    {
      s_log.error("initialize", e);
      throw new AdminObjectException(e.getMessage());
    }  
	
  }
  
  /**
   * Shorthand for exactly one fraction digit, e.g. 3 becomes "3.0" and 2.04 becomes "2.0".
   */
  private final String formatNumber(double value)
  {
    return formatNumber(value, 1, 1);
  }

  /**
   * Uses the locale from getLocale, so separators follow it, e.g. 3.5 prints as "3,5" under a
   * locale that uses a decimal comma.
   */
  private final String formatNumber(double value, int minDec, int maxDec)
  {
    NumberFormat fmt = DecimalFormat.getInstance(getLocale());
    fmt.setMaximumFractionDigits(maxDec);
    fmt.setMinimumFractionDigits(minDec);
    return fmt.format(value);
  }  
  
  
  // Splits a value such as "3.6 h" or "3.6h" into number and unit;
  // a bare number is taken as hours.
  private void setDiskRepairTimeValues(DiskGroupAttributes attr, String origValue)
  { 
	// Null or blank input leaves both fields untouched.
	if (origValue == null || origValue.trim().length() == 0)
		return;
	origValue = origValue.trim();
	// The last space splits the text, e.g. "3.6 h" gives index 3, value "3.6" and unit "h"; in
	// this branch the value part is kept as text and not parsed.
	int index = origValue.lastIndexOf(" ");
	
	if (index != -1)
	{
		attr.disk_repair_time =
			origValue.substring(0, index).trim();
		
		attr.disk_repair_time_option = 
			origValue.substring(index, origValue.length()).trim();
	}
	else
	{
		// Without a space, a trailing h, m or s is taken as the unit and the rest is parsed, e.g.
		// "90m" gives unit "m" and value "90.0", since Double.toString adds the fraction.
		try {
			if (origValue.endsWith("h") || origValue.endsWith("m") ||
				origValue.endsWith("s"))
			{
				String valueField = origValue.substring(0, (origValue.length()-1));
				
				if(origValue.endsWith("h"))
					attr.disk_repair_time_option = "h";
				else if(origValue.endsWith("m"))
					attr.disk_repair_time_option = "m";
				else if(origValue.endsWith("s"))
					attr.disk_repair_time_option = "s";

				attr.disk_repair_time = 
					new Double(valueField).toString();
			}
			else
			{
				// A bare number such as "3.6" keeps the value "3.6" with unit "h".
				attr.disk_repair_time_option = "h";
				
				attr.disk_repair_time = 
					new Double(origValue).toString();				
			}
		} catch (NumberFormatException e) {
			// If the number part does not parse, e.g. "abch", both fields get the localized "NA"
			// text from the OsmObjectMsg bundle, overwriting any unit already set.
			s_log.error(e.getMessage());
			ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
			attr.disk_repair_time_option = rb.getString("NA");
			attr.disk_repair_time = rb.getString("NA");
		}
	}
  }
}
