/*
 * Adds RAC details to every host entry in the nested target lists held in the procedure's runtime
 * data, reading them from the repository before patching. execute walks the outer list under
 * OUTER_TARGET_LIST_NAME and, for each of its targets, the inner list under
 * INNER_TARGET_LIST_NAME. For each host it checks the type, home and instance list, puts the home
 * into the shared SQL script location, and runs five queries. These give the RAC database name,
 * node name, instance SIDs, ASM instances and listeners, which are stored as comma-joined strings
 * on the inner target. Missing inputs and SQL or PAF failures end the run with a
 * ProcedureException.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * This mapper sets additional internal variables for the hosts to be patched.
 */
public class RACPreProcessor implements Function
{
    /** Query for getting the RAC database name from the name of a database instance target. */
    public final static String RAC_FROM_DB_TARGET_QUERY  =
        "SELECT source_target_name " +
        "FROM mgmt$target_associations " +
        "WHERE assoc_def_name='contains' AND " +
        "assoc_target_name=? AND assoc_target_type='oracle_database' " +
        "AND source_target_type='rac_database'";

    /** Query for getting node name from host name. */
    public final static String NODE_FROM_HOST_QUERY =
        "SELECT property_value " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='NodeName' AND target_name=?";

    /** Query for getting the SID of a database instance target. */
    public final static String DB_SID_FROM_DB_TARGET_QUERY  =
        "SELECT property_value " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='SID' AND target_name=?";

    /** Query for getting the list of ASM instances running in the selected home. */
    public final static String ASM_INSTS_FROM_HOST_OH_QUERY =
        "SELECT property_value " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='InstanceName' AND target_name IN (" +
        "SELECT source_target_name " +
        "FROM mgmt$target_associations " +
        "WHERE assoc_def_name='hosted_by' AND assoc_target_name=? AND source_target_type='osm_instance') " +
        "AND target_name IN (" +
        "SELECT target_name " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='OracleHome' " +
        "AND property_value=? AND target_type='osm_instance')";

    /** Query for getting the list of listeners running from given Oracle Home. */
    public final static String LSNR_NAMES_FROM_HOST_OH_QUERY =
        "SELECT property_value " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='LsnrName' AND target_name IN (" +
        "SELECT source_target_name " +
        "FROM mgmt$target_associations " +
        "WHERE assoc_def_name='hosted_by' AND assoc_target_name=? AND source_target_type='oracle_listener') " +
        "AND target_name IN (" +
        "SELECT target_name " +
        "FROM mgmt$target_properties " +
        "WHERE property_name='OracleHome' AND property_value=?" +
        " AND target_type='oracle_listener')";

    /* --- Start Implementation of Function --- */
    /* (non-Javadoc)
     * @see oracle.sysman.pp.paf.api.Function#execute(oracle.sysman.pp.paf.api.ExecutionContext, java.lang.Object[])
     */
    public Object execute( ExecutionContext ctx, Object[] args ) throws ProcedureException
    {
        // Declared once and reused for every inner host, so each value is set again on each pass
        // before it is read.
        TargetList outerTgtList;
        Target outerTgt;
        TargetList innerTgtList;
        Target innerTgt;
        String innerTgtType;
        String hostName;
        String oraHome;
        List instTargets;
        String[] instTgtNames;
        String sqlScriptLoc;
        String replacedScriptLoc;
        
        // The JDBC handles are reset to null for each host so that the finally block closes only
        // what that host's queries left open.
        Connection conn;
        PreparedStatement pStmt;
        ResultSet rs;

        // Runtime data is shared by all hosts: the SQL script location read and written below
        // lives here, not on a target.
        RuntimeData rtData = ctx.getRuntimeData();

        /*
         * Get the outer target list from runtime data.
         */
        outerTgtList = (TargetList)rtData.get( PAConstants.OUTER_TARGET_LIST_NAME );
        // The outer list is required; without it there is nothing to patch, so the run stops
        // rather than returning quietly.
        if ( outerTgtList == null )
                throw new ProcedureException( "Outer TargetList \""
                                              + PAConstants.OUTER_TARGET_LIST_NAME
                                              + "\" not present in RuntimeData!" );

        /*
         * Extract each Target that contains information about the host that needs to be
         * patched, as well as a TargetList (inner target list) that has information about
         * the instances running from a home on that host.
         */
        int count = 0;
        // A counter kept outside both loops counts hosts across all outer targets, so only the
        // first host of the whole run is flagged as the SQL host.
        Iterator outerIter = outerTgtList.targets();
        while ( outerIter.hasNext() ) {
            outerTgt = (Target)outerIter.next();

            /*
             * Extract the TargetList from the outer target list called "hostsForHome".  This
             * Target List is also called the inner TargetList.
             */
            innerTgtList = (TargetList)outerTgt.get( PAConstants.INNER_TARGET_LIST_NAME );
            // Each outer target must carry its own inner list; one missing list aborts the whole
            // run, including outer targets not yet visited.
            if ( innerTgtList == null )
                throw new ProcedureException( "Outer TargetList Target \""
                                              + outerTgt.getName()
                                              + "\" does not have the inner TargetList \""
                                              + PAConstants.INNER_TARGET_LIST_NAME
                                              + "\"!" );


            /*
             * Go through each host (or host instance combination available in the inner TargetList)
             * and set additional attributes.
             */
            Iterator innerIter = innerTgtList.targets();
            while ( innerIter.hasNext() ) {
                innerTgt = (Target)innerIter.next();

                innerTgtType = innerTgt.getType();
                // Only targets whose type equals HOST_CRED_TYPE are accepted, because the queries
                // below look hosts up by target name.
                if ( !innerTgtType.equals( PAConstants.HOST_CRED_TYPE ) )
                    throw new ProcedureException( "Current Target is not a host!" );

                hostName = innerTgt.getName();
                oraHome = (String)innerTgt.get( PAConstants.HOME_DIR_VAR_NAME );
                // The home directory is needed both for the script path and as the second bind
                // value of the ASM and listener queries.
                if ( oraHome == null )
                    throw new ProcedureException( "Could not find \""
                                                  + PAConstants.HOME_DIR_VAR_NAME
                                                  + "\" in the current Target!" );

                instTargets = (List)innerTgt.get( PAConstants.HOME_INSTANCES_VAR_NAME );
                // An empty instance list is rejected as well as a null one, because the RAC name
                // query reads element zero.
                if ( ( instTargets == null ) || ( instTargets.size() == 0 ) )
                    throw new ProcedureException( "Could not find \""
                                                  + PAConstants.HOME_INSTANCES_VAR_NAME
                                                  + "\" in the current Target!" );

                // Replace the %oracle_home% variable in the SQL Script Location
                // with the actual home location:
                sqlScriptLoc = (String) rtData.get( PAConstants.SQL_SCRIPT_LOC_VAR_NAME );
                // quoteReplacement keeps backslashes and dollar signs in the home path literal;
                // otherwise replaceAll would read them as escapes or group references, as with a
                // Windows path.
                replacedScriptLoc = sqlScriptLoc.replaceAll( PAConstants.PATCH_REPLACE_OH_STR,
                                                             Matcher.quoteReplacement( oraHome ) );
                // The replaced path is written back to runtime data, replacing the value that
                // holds the placeholder.
                rtData.set( PAConstants.SQL_SCRIPT_LOC_VAR_NAME, replacedScriptLoc );

                // The list elements must be Strings, since toArray into a String array fails on
                // any other element type.
                instTgtNames = (String[])instTargets.toArray( new String[0] );

                conn = null;
                pStmt = null;
                rs = null;

                try {
                    // The connection comes from the execution context and is used for all five
                    // queries of this host.
                    conn = ctx.getRepositoryConnection();
                    // Each result starts as an empty string, so a query with no row leaves an
                    // empty value rather than null.
                    String racDbName = "";
                    
                    // Extract the name of the RAC database
                    pStmt = conn.prepareStatement( RAC_FROM_DB_TARGET_QUERY );
                    pStmt.clearParameters();
                    // The RAC database is found from the first instance only, on the basis that
                    // every instance in the list belongs to the same RAC database.
                    pStmt.setString( 1, instTgtNames[0] );
                    rs = pStmt.executeQuery();
                    if ( rs.next() )
                        racDbName = rs.getString( 1 );
                    
                    // Each statement is closed and its variable nulled before the next one is
                    // prepared, so the finally block never closes a handle twice.
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;

                    String nodeName = "";
                    
                    // Extract the node name
                    pStmt = conn.prepareStatement( NODE_FROM_HOST_QUERY );
                    pStmt.clearParameters();
                    // Node name is a property of the host target itself, looked up by the host's
                    // name.
                    pStmt.setString( 1, hostName );
                    rs = pStmt.executeQuery();
                    if ( rs.next() )
                        nodeName = rs.getString( 1 );
                    
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;

                    String dbSIDs = "";
                    
                    // Extract the list of instance names to patch
                    pStmt = conn.prepareStatement( DB_SID_FROM_DB_TARGET_QUERY );
                    // The flag makes the first SID found start the string and every later one add
                    // a leading comma, e.g. SIDs orcl1 and orcl2 give "orcl1,orcl2".
                    boolean first = true;
                    
                    // One prepared statement is reused for every instance, with new parameters
                    // each time, and names are trimmed before binding.
                    for ( int i = 0; i < instTgtNames.length; i++ ) {
                        pStmt.clearParameters();
                        pStmt.setString( 1, instTgtNames[i].trim() );
                        rs = pStmt.executeQuery();
                        // An instance with no SID property is skipped and adds nothing to the
                        // list.
                        if ( rs.next() ) {
                            if ( first ) {
                                dbSIDs = rs.getString( 1 );
                                first = false;
                            }
                            else
                                dbSIDs += ( "," + rs.getString( 1 ) );
                        }
                        
                        // Each instance's result set is closed inside the loop before the
                        // statement runs again.
                        rs.close();
                        rs = null;
                    }
                    pStmt.close();
                    pStmt = null;
                    
                    // The same SID string is stored below under two variable names.
                    String dbInstances = dbSIDs;

                    String asmInstances = "";
                    
                    // Get list of ASM instances running from that Oracle Home on that host
                    pStmt = conn.prepareStatement( ASM_INSTS_FROM_HOST_OH_QUERY );

                    pStmt.clearParameters();
                    pStmt.setString( 1, hostName );
                    // Both bind values narrow the result to ASM instances hosted on this host and
                    // whose OracleHome property equals this home.
                    pStmt.setString( 2, oraHome );
                    rs = pStmt.executeQuery();
                    first = true;
                    
                    // All matching rows are joined with commas; with no rows the string stays
                    // empty.
                    while ( rs.next() ) {
                        if ( first ) {
                            asmInstances = rs.getString( 1 );
                            first = false;
                        }
                        else
                            asmInstances += ( "," + rs.getString( 1 ) );
                    }
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;

                    String listeners = "";
                    
                    // Get list of listeners for that Oracle Home on that host
                    pStmt = conn.prepareStatement( LSNR_NAMES_FROM_HOST_OH_QUERY );
                    pStmt.clearParameters();
                    pStmt.setString( 1, hostName );
                    // Listeners are filtered the same way as ASM instances, by hosting host and by
                    // OracleHome property.
                    pStmt.setString( 2, oraHome );
                    rs = pStmt.executeQuery();
                    first = true;
                    
                    while ( rs.next() ) {
                        if ( first ) {
                            listeners = rs.getString( 1 );
                            first = false;
                        }
                        else
                            listeners += ( "," + rs.getString( 1 ) );
                    }
                    rs.close();
                    rs = null;
                    pStmt.close();
                    pStmt = null;

                    // A value can be null only when the column itself was SQL NULL, and then the
                    // variable is not set on the target.
                    if ( racDbName != null )
                        innerTgt.set( "racDbName", racDbName );

                    if ( nodeName != null )
                        innerTgt.set( PAConstants.CRS_NODENAME_VAR_NAME, nodeName );

                    if ( dbInstances != null )
                        innerTgt.set( PAConstants.HOME_DB_INSTANCES_VAR_NAME, dbInstances );

                    // HOME_SIDS_VAR_NAME_VECT receives the comma-joined string, the same value as
                    // HOME_DB_INSTANCES_VAR_NAME.
                    if ( dbSIDs != null )
                        innerTgt.set( PAConstants.HOME_SIDS_VAR_NAME_VECT, dbSIDs );

                    if ( asmInstances != null )
                        innerTgt.set( "asmInstances", asmInstances );

                    if ( listeners != null )
                        innerTgt.set( "listeners", listeners );
                    
                    // Flag only the first host as the one on which the SQL is run
                    if ( count==0 )
                        innerTgt.set( "isSqlHost", "true" );
                    else
                        innerTgt.set( "isSqlHost", "false" );

                    // Counted only after all values are set, so a host that fails does not use up
                    // the SQL host flag.
                    count++;
                }
                catch ( PAFException pafe ) {
                    ProcedureException pe = new ProcedureException( "Error in PAF!" );
                    // The original exception is attached as the cause so its details survive the
                    // wrapping.
                    pe.initCause( pafe );
                    throw pe;
                }
                catch ( SQLException sqle ) {
                    // A failing query stops the whole run; hosts already handled keep the values
                    // set on them.
                    ProcedureException pe = new ProcedureException( "Error querying EM Repository!" );
                    pe.initCause( sqle );
                    throw pe;
                }
                finally {
                    // Closing in finally releases the statement and result set still open when an
                    // exception cut a query short.
                    try {
                        if ( rs != null )
                            rs.close();

                        if ( pStmt != null )
                            pStmt.close();
                    }
                    catch ( SQLException e ) {
                        // A failure while closing is also reported as a ProcedureException and, if
                        // thrown during an earlier exception, replaces it.
                        ProcedureException pe = new ProcedureException( "Error releasing database connection resources!" );
                        pe.initCause( e );
                        throw pe;
                    }
                }
            }
        }
        // Results are returned only through the changed targets and runtime data, so the
        // function's return value is null.
        return null;
    }
}
