/*
 * Holds the SQL text that rconfig runs, both against repository tables named mgmt_ and against
 * instance views named v$. Each ? is a bind variable, filled in order of appearance.
 * HOST_TARGET_SQL binds a database target name and type and returns the host target that shares
 * its emd_url. GET_TARGET_PROPS binds a target name, type and property name. GET_ASM_TARGET binds
 * a host name. GET_AGENT_HOME binds a database name and type and returns the OracleHome of the
 * agent on the same emd_url.
 */
package oracle.sysman.emo.util.rconfig;

/**
 * Every member is a static final String built only from literals, so each value is a compile-time
 * constant copied into the code that uses it, and that code must be recompiled when a value
 * changes.
 */
public class RconfigSQLList{
// list of SQL constants used by rconfig

   public static final String getOngoingConversionJob = "";  

    /**
     * Binds job_id first and execution_id second; only history rows with step_type 1 are joined to
     * their output through output_id, and to_char returns that output as text.
     */
    public static final String getJobOutput = "SELECT to_char(o.output) from mgmt_job_history h, mgmt_job_output o \n"+  
                                              "WHERE h.job_id = ? and h.execution_id = ? and h.step_type = 1 and \n"+
					     "h.output_id = o.output_id"; 

    /**
     * Takes no bind variables and returns one name and value row for each of the four listed
     * parameters found in v$parameter, with value always returned as text.
     */
    public static final String DB_CURRENT_SETTINGS_SQL = "SELECT name, value FROM v$parameter WHERE name in "+
	                                                  "('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'cluster_database')";


    // get host target name 
    public static final String HOST_TARGET_SQL = "\nSELECT    host.target_name \n"+
                                                 "FROM      mgmt_targets host, \n"+
	                                         "          mgmt_targets db \n"+
					         "WHERE     db.target_name   = ? AND \n"+
                                                 "          db.target_type   = ? AND  \n"+
	                                         "          host.target_type = 'host' AND \n"+
						 "          db.emd_url       =  host.emd_url \n";

    // database version, for the version check 
    public static final String DB_VERSION_SQL = "\nSELECT version FROM v$instance \n";


    // database role 
    public static final String DB_DATABASE_ROLE_SQL = "\nSELECT database_role FROM v$database\n";


    // query to find if ASM is used
    public static final String ASM_CHECK_SQL = "\nSELECT instance_name FROM v$asm_client\n";


    // query to check the no of available threads
    public static final String MAX_THREAD_NUM = "\nselect max( thread#) from v$thread\n";


    // ASM instance targets on a host, with their SID
    public static final String GET_ASM_TARGET = "\nSELECT target_name, target_type, property_value FROM mgmt_targets, mgmt_target_properties \n"+
                                                "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"+ 
                                                "AND property_name = 'SID' \n"+
	                                        "AND target_type= 'osm_instance' AND host_name= ? \n";



 
    // a property value of a target
    public static final String GET_TARGET_PROPS = "\nSELECT property_value "+ 
                                                  " FROM mgmt_targets, mgmt_target_properties \n"+
	                                          "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID \n"+
		                                  "AND target_name = ? AND target_type = ? AND property_name = ? \n";

		
   // query for agent_home 
    public static final String GET_AGENT_HOME = "\nselect property_value \n"+ 
                                                 "from  mgmt_targets emd, mgmt_targets db, \n"+
                                                 "mgmt_target_properties props where emd.emd_url = db.emd_url \n"+
	                                         "and db.target_name= ? \n"+
					         "and emd.target_type='oracle_emd' and db.target_type= ? \n"+
					         "and emd.target_guid = props.target_guid and props.property_name='OracleHome' \n";

    // segment space management of tablespaces other than undo, SYSTEM and TEMP
     public static final String ASSM_CHECK_SQL = "\nselect tablespace_name, segment_space_management \n"+
                                                 "from dba_tablespaces where tablespace_name \n"+
	                                         "not in ( select distinct tablespace_name \n"+
                                                 "from dba_undo_extents union select tablespace_name \n"+
	                                         "from dba_tablespaces where tablespace_name in ( 'SYSTEM', 'TEMP') ) \n";	

}
