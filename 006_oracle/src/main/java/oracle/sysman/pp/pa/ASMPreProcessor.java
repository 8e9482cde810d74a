/*
 * Fills in runtime data for an ASM patching run after the component download step has run. It
 * walks each host in the "hostBeingPatched" target list and each home in that host's
 * "homeBeingPatched" list. For these it queries the repository for the database SIDs on the host,
 * the ASM instance's SID, the databases in the patched home, the listeners, and the databases the
 * ASM instance services. The results are written back as target properties, and blackout is
 * initialized on each target. The accumulating Vectors are created afresh for each host or home,
 * so targets do not share them. Each statement is closed right after its rows are read, and
 * the finally block only closes what an exception left open.
 */
package oracle.sysman.pp.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.pa.PAUtils;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**Pre-processor for Patch Application of ASM hosts.
 *Queries the repository to fill in the SIDs, listeners and databases serviced by ASM for every target.
 */
public class ASMPreProcessor implements Function {

	/**
	 * Returns the distinct SID property of every database target linked to the given host by a
	 * 'hosted_by' association; the single parameter is the host target name.
	 */
	private static final String GET_ALL_DB_SIDS_IN_HOST_QUERY = "SELECT distinct property_value FROM mgmt$target_properties " + 
													 			"WHERE target_type='oracle_database' AND property_name='SID' " + 
													 			"AND target_name IN (SELECT source_target_name FROM " + 
																"mgmt$target_associations WHERE assoc_def_name='hosted_by' " +
																"AND assoc_target_name=? " +
																"AND source_target_type='oracle_database' )";

	/**
	 * Narrows the host query above to databases whose OracleHome property equals the second
	 * parameter exactly; parameter 1 is the host name and parameter 2 the home path, so a home
	 * stored in a different format in the repository matches no rows.
	 */
	public static final String GET_ALL_DB_SIDS_IN_OH_QUERY = "SELECT distinct property_value FROM mgmt$target_properties " + 
													"WHERE target_type='oracle_database' AND property_name='SID' " + 
													"AND target_name IN (SELECT source_target_name FROM " + 
													"mgmt$target_associations WHERE assoc_def_name='hosted_by' " +
													"AND assoc_target_name=? " +
													"AND source_target_type='oracle_database') "+
													"AND target_name IN (SELECT target_name FROM " + 
													"mgmt$target_properties WHERE property_name='OracleHome' "+
													"AND property_value=? AND target_type='oracle_database')";
													

	/**
	 * Looks up the SID property of one ASM instance target by its target name.
	 */
	public static final String GET_ASM_SID_IN_OH_QUERY = "SELECT distinct property_value FROM mgmt$target_properties " + 
													"WHERE target_type='osm_instance' AND property_name='SID' " +
													"AND target_name=?";

	/**
	 * Selects the LsnrName of listener targets hosted by the host in parameter 1 whose OracleHome
	 * equals parameter 2.
	 */
	public static final String GET_LSNR_NAMES_IN_OH_QUERY =  "SELECT property_value FROM mgmt$target_properties "+
													 "WHERE target_type='oracle_listener' "+
													 "AND property_name='LsnrName' "+
													 "AND target_name IN (SELECT source_target_name FROM "+
													 "mgmt$target_associations WHERE assoc_def_name='hosted_by' "+
													 "AND assoc_target_name=? "+
													 "AND source_target_type='oracle_listener') "+
													 "AND target_name IN (SELECT target_name FROM mgmt$target_properties "+
													 "WHERE property_name='OracleHome' "+
													 "AND property_value=? AND target_type='oracle_listener')";
	/**
	 * Maps a database target GUID to its SID; the caller keeps the last row returned, or an empty
	 * string if there is none.
	 */
	public static final String GET_SID_FOR_DBGUID_QUERY = "SELECT property_value FROM mgmt$target_properties " + 
			   "WHERE property_name='SID' AND target_type='oracle_database' "+
			   "AND target_guid=?";
	
	/**
	 * Maps a database target GUID to its OracleHome property, read the same way as the SID.
	 */
	public static final String GET_OH_FOR_DBGUID_QUERY = "SELECT property_value FROM mgmt$target_properties " +
			   "WHERE property_name='OracleHome' AND target_type='oracle_database' "+
			   "AND target_guid=?";
	
	/**
	 * Finds database target names whose SID property equals the parameter; if several databases
	 * share a SID, the caller keeps only the last name returned.
	 */
	public static final String GET_INSTANCE_NAME_FOR_SID = "SELECT target_name FROM mgmt$target_properties"+
				   " WHERE property_name='SID' AND target_type='oracle_database' "+
				   "AND property_value=?"; 
	
	/* Queries for PA_PKG functions- called as PL/SQL calls */
	/**Procedure name: PA_PKG.GET_DB_GUIDS_FOR_ASM
	 * 
	 */
	private static final String GET_DB_GUIDS_FOR_ASM = "begin ? := PA_PKG.GET_DB_GUIDS_FOR_ASM(?); end;";
	
	
	/**
	 * Parameter 1 is the VARCHAR return value, an '&'-separated list of listener names; parameter
	 * 2 is the Oracle home and parameter 3 the machine name.
	 */
	private static final String GET_LISTENERS = "begin ? := MGMT_OH_PATCHING_UTIL.function_get_listeners(?,?); end;";
	
	/**
	 * Always returns null; all results are delivered by setting properties on the inner and outer
	 * targets held in the runtime data.
	 */
	public Object execute(ExecutionContext ctx, Object[] params)
			throws ProcedureException {
		// The component download runs with the same context and parameters before any repository
		// query is made.
		ComponentDownload cd = new ComponentDownload() ;
        cd.execute(ctx,params); 
		Connection conn = null;
		/*
		 * Clear the parameters, pickup the inner and outer target lists
		 * 1. Get the parameters for the inner target list, execute the query
		 * 2. Fill in the values from the result set
		 */

		PreparedStatement pStmt = null;
		// rs, pStmt and callableStmt are declared outside the try so the finally block can close
		// whichever one an exception left open; every normal path sets them back to null after
		// closing.
		ResultSet rs = null;
		OracleCallableStatement callableStmt = null;
		try {
			  RuntimeData rd = ctx.getRuntimeData();
              TargetList outerTargetList = (TargetList)rd.get("hostBeingPatched");
              
              // These collections are replaced with new ones for each host or home below, so
              // each set call stores a reference to objects that hold only that target's values.
              Vector dbSidsOnHost = new Vector(); 
              String asmSid = new String();
              Vector listenersOnHome = new Vector();
              String ampSeparatedListeners = new String();
              Vector dbSidsOnHome = new Vector();
              Vector dbSidsServicedByASM = new Vector();
              String ampSeparatedDBSidsForASM = new String();
              Vector dbOHandSidsForASM = new Vector();
              Vector dbInstances = new Vector();
              String ampSeparatedDbOHandSidsForASM = new String();
              String ampSeparatedDBGuidsForASM = new String();
              // A missing outer list aborts the run, since there would be no target to fill in.
              if(outerTargetList == null)
              {
            	  throw new ProcedureException("Outer TargetList "+"\""+"hostBeingPatched"+"\""+" not present in RuntimeData!");//i18n
              }
              Iterator outerTargetsIter = outerTargetList.targets();
              
              /*
               * For each outer target:
               * 1. Get the dbsids of all the DBs running on the same host
               */
              while(outerTargetsIter.hasNext())
              {
            	  Target outerTgt = (Target)outerTargetsIter.next();
            	  String hostName = outerTgt.getName();
            	  dbSidsOnHost = new Vector();
            	  // The repository connection is fetched again for each host and is not closed in
            	  // this method; every query below is prepared on it.
            	  conn = ctx.getRepositoryConnection();
            	  
            	  pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_HOST_QUERY);
            	  pStmt.clearParameters();
            	  pStmt.setString(1, hostName);
            	  rs = pStmt.executeQuery();              
            	  // Each SID found is appended to dbSidsOnHost, which is stored on the outer
            	  // target as "allDbSIDs" only after all of its inner targets are done.
            	  while(rs.next())
            	  {
            		  dbSidsOnHost.add(rs.getString(1));
            	  }
            	  rs.close();
            	  rs = null;
            	  pStmt.close();
            	  pStmt = null;
              
            	  /*
            	   * Get the homeBeingPatched TargetList from each outer Target
            	   */
            	  TargetList innerTargetList = (TargetList) outerTgt.get("homeBeingPatched");
            	  // Each host must carry its own inner list of homes being patched, or the whole
            	  // run stops.
            	  if(innerTargetList == null)
            	  {
            		  throw new ProcedureException("Outer TargetList Target "+"\""+outerTgt.getName()+"\""+" does not have the inner TargetList "+"\""+"homeBeingPatched"+"\""+"!");//i18n
            	  }
            	  Iterator innerTargetsIter = innerTargetList.targets();
            	  /*
            	   * Process the individual Targets in the inner TargetList
            	   */
            	  while(innerTargetsIter.hasNext())
            	  {
            		  Target innerTgt = (Target) innerTargetsIter.next();
            		  listenersOnHome = new Vector();
            		  dbSidsOnHome = new Vector();
            		  dbSidsServicedByASM = new Vector();
            		  dbOHandSidsForASM = new Vector();
            		  dbInstances = new Vector();
            		  String innerTgtType = innerTgt.getType();
            		  // Inner targets must be of type "host"; any other type aborts the whole run.
            		  if(!innerTgtType.equals("host"))
            		  {
            			  throw new ProcedureException("Current Target is not a host!");//i18n
            		  }
            		  String oraHome = ((String)innerTgt.get("oraHome"));
            		  if(oraHome == null)
            		  {
            			  throw new ProcedureException("Could not find "+"\""+"oraHome"+"\""+" in the current Target!");//i18n
            		  }
            		  // Only the first entry of the "instances" list is used as the ASM instance
            		  // name.
            		  List asmInstancesVector = ((List)innerTgt.get("instances"));
            		  String asmInstance = (String)asmInstancesVector.get(0);
            		  String machineName = innerTgt.getName();
            		  if((asmInstance == null) || (asmInstance.trim() == null))
            		  {
            			  throw new ProcedureException("Could not find ASM "+"\""+"instances"+"\""+" in the current Target!");//i18n
            		  }
            		  
            		  //Get the SID for the ASM instace
                      pStmt = conn.prepareStatement(GET_ASM_SID_IN_OH_QUERY);
                      pStmt.clearParameters();
                      pStmt.setString(1, asmInstance);
                      rs = pStmt.executeQuery();
            		  // Only the first row is read; when there is no row, asmSid is the empty
            		  // string.
            		  asmSid = new String();
            		  if(rs.next())
            		  {
            			  asmSid = rs.getString(1);
            		  }
            		  rs.close();
            		  rs = null;
            		  pStmt.close();
            		  pStmt = null;
            		  
            		  
            		  /*
            		   * Find the dbsids of all the DBs running on this host and reading 
            		   * the same Oracle Home. Note that all these DBs, running on the same
            		   * host but reading different Oracle Homes will be abandoned unless they
            		   * actually read the same Oracle Home which we are currently patching. We
            		   * assume here that we will be able to stop the DBs.
            		   * NOTE: The query GET_ALL_DB_SIDS_IN_OH_QUERY takes as input an Oracle Home
            		   *       and matches it with what is registered in the Enterprise Manager
            		   *       repository. So, if there is a match for the Oracle Home which we 
            		   *       are patching in the Enterprise Manager repository under a 
            		   *       different format than how we have typically picked it up from the
            		   *       ASM instances, then this approach of using the Oracle Home to 
            		   *       query for DBSids will fail.
            		   *       In case, we still run into issues with this approach, we need to 
            		   *       just probe the instances running on this host and match the Oracle
            		   *       Home from which ASM is running.
            		   */
                      pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_OH_QUERY);
                      pStmt.clearParameters();
                      pStmt.setString(1, hostName);
                      pStmt.setString(2, oraHome);
                      rs = pStmt.executeQuery();              
                      // For example, a host h1 and home /u01/db with two matching databases add
                      // both of their SIDs to dbSidsOnHome.
                      while(rs.next())
                      {
                    	  dbSidsOnHome.add(rs.getString(1));
                      }
                      rs.close();
            		  rs = null;
            		  pStmt.close();
            		  pStmt = null;    		  

                      /*
            		   * The function GET_LISTENERS in the MGMT_OH_PATCHING_UTIL package returns all the listeners running
		  		       * from this Oracle Home on the Host being patched.
            		   */            		  
		  			callableStmt = (OracleCallableStatement)conn.prepareCall(GET_LISTENERS);
		  			// The function's return value is read back as a VARCHAR out parameter at index
		  			// 1.
		  			callableStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
		  			callableStmt.setString(2, oraHome);
		  			callableStmt.setString(3, machineName);
		  			callableStmt.execute();
		  			ampSeparatedListeners = callableStmt.getString(1);
		  			callableStmt.close();
		  			callableStmt = null;
		  			// A null result falls back to the listener name "LISTENER", so the list is
		  			// never empty; otherwise surrounding whitespace is stripped before splitting.
		  			if(ampSeparatedListeners == null)
		  			{
		  				ampSeparatedListeners = "LISTENER";
		  			}
		  			else
		  			{
		  				ampSeparatedListeners = ampSeparatedListeners.trim();
		  			}
		  			// For example, "LSNR1&LSNR2" adds two entries to listenersOnHome, and the
		  			// joined string is also stored as "ampSepLsnrs".
		  			String[] lsnrs = ampSeparatedListeners.split("&");
		  			for(int i = 0; i < lsnrs.length; ++i)
		  				listenersOnHome.add(lsnrs[i]);
            		  
            		  
            		  /*
            		   * For Patch Application, we also need the names of all the databases that
            		   * this ASM instance services (so that they can be stopped before patches
            		   * are applied to ASM, and restarted after patching is done)
            		   */
            		  callableStmt = (OracleCallableStatement)conn.prepareCall(GET_DB_GUIDS_FOR_ASM);
            		  // The PL/SQL function takes the ASM instance name and returns the GUIDs of
            		  // the databases it services as one '&'-separated VARCHAR.
            		  callableStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            		  callableStmt.setString(2, asmInstance);
            		  callableStmt.execute();
            		  ampSeparatedDBGuidsForASM = callableStmt.getString(1);
            		  callableStmt.close();
            		  callableStmt = null;
            		  // Null becomes the empty string, so the equals check below can skip the
            		  // per-GUID lookups.
            		  if(ampSeparatedDBGuidsForASM == null)
            		          ampSeparatedDBGuidsForASM = "";
            		  else   
            		          ampSeparatedDBGuidsForASM = ampSeparatedDBGuidsForASM.trim();
            		  
            		  // The home-and-SID string is wrapped in "I" markers: it starts with "I" here
            		  // and gets a closing "I" after the loop, so an ASM instance with no
            		  // databases yields "II".
            		  ampSeparatedDbOHandSidsForASM = "I";
            		  ampSeparatedDBSidsForASM = "";
            		  if(!ampSeparatedDBGuidsForASM.equals(""))
            		  {
            			  String[] dbGuids = ampSeparatedDBGuidsForASM.split("&");
            			  for(int i = 0; i < dbGuids.length; ++i)
            			  {
            				  // For each GUID three lookups run in order: the SID, then the Oracle
            				  // home, then the database target name found from that SID, so the
            				  // third query depends on the first.
            				  String oracle_sid = new String();
            				  pStmt = conn.prepareStatement(GET_SID_FOR_DBGUID_QUERY);
            				  pStmt.clearParameters();
            				  pStmt.setString(1, dbGuids[i]);
            				  rs = pStmt.executeQuery();
            				  // The loop keeps the last row; with no row, oracle_sid stays empty
            				  // and an empty entry is still added below.
            				  while(rs.next())
            				  {
            					  oracle_sid = rs.getString(1);
            				  }
            				  rs.close();
            	              rs = null;
            	              pStmt.close();
            	              pStmt = null;
            	              dbSidsServicedByASM.add(oracle_sid);
            	              // The SIDs are joined with commas, so SIDs A and B give "A,B"; when
            	              // no GUIDs come back, this string stays empty.
            	              if(i==0)
            	            	  ampSeparatedDBSidsForASM = oracle_sid;
            	              else
            	            	  ampSeparatedDBSidsForASM += ","+oracle_sid;
            	             
            	              String oracle_home = new String();
            	              pStmt = conn.prepareStatement(GET_OH_FOR_DBGUID_QUERY);
            	              pStmt.clearParameters();
            	              pStmt.setString(1, dbGuids[i]);
            	              rs = pStmt.executeQuery();
              				  while(rs.next())
              				  {
              					  oracle_home = rs.getString(1);
              				  }
              				  rs.close();
            	              rs = null;
            	              pStmt.close();
            	              pStmt = null;
            	              
            	              String tgtName = new String();
            	              pStmt = conn.prepareStatement(GET_INSTANCE_NAME_FOR_SID);
            	              pStmt.clearParameters();
            	              pStmt.setString(1, oracle_sid);
            	              rs = pStmt.executeQuery();
            	              while(rs.next())
            	              {
            	            	  tgtName = rs.getString(1);
            	              }
            	              rs.close();
          	                  rs = null;
          	                  pStmt.close();
          	                  pStmt = null;
          	                  // dbInstances gets exactly one entry per GUID, which is empty when
          	                  // no target name matches the SID.
          	                  dbInstances.add(tgtName);
            	              
            	              dbOHandSidsForASM.add(oracle_home+"#"+oracle_sid);
            	              // Each pair is the home and SID joined by '#', with pairs separated
            	              // by commas; homes /h1 and /h2 with SIDs A and B give "I/h1#A,/h2#B"
            	              // so far.
            	              if(i==0)
            	            	  ampSeparatedDbOHandSidsForASM += oracle_home+"#"+oracle_sid;
            	              else
            	            	  ampSeparatedDbOHandSidsForASM += ","+oracle_home+"#"+oracle_sid;
            			  }
            			  
            		  }
            		  // Closing marker, which turns the example above into "I/h1#A,/h2#BI".
            		  ampSeparatedDbOHandSidsForASM += "I";
            		  
            		  
            		  /*
            		   * Fill in the variables on the inner and outer targets
            		   */
            		  innerTgt.set("asmSID", asmSid);
            		  // The outer target's properties below are rewritten for every inner target,
            		  // so the strings left on it are those from the last inner target processed.
            		  innerTgt.set("listeners", listenersOnHome);
            		  innerTgt.set("ampSepLsnrs", ampSeparatedListeners);
            		  innerTgt.set("dbSIDs", dbSidsOnHome);
            		  outerTgt.set("dbSIDsForASM",dbSidsServicedByASM); 
            		  /*
            		   * The following SHOULD BE the final values for the ASM plan
            		   */
            		  outerTgt.set("ampSepDbSIDsForASM",ampSeparatedDBSidsForASM);
            		  outerTgt.set("dbOHandSidsForASM",dbOHandSidsForASM);
            		  outerTgt.set("ampSeparatedDbOHandSidsForASM", ampSeparatedDbOHandSidsForASM);
            		  outerTgt.set("dbInstancesForASM",dbInstances);
            		  
            		  // Look up the OPatch component when upgrade of opatch is enabled
            		  boolean isUpgradeOpatchEnabled = "true".equalsIgnoreCase((String)rd.get("isUpgradeStepEnabled"));
            		  // "true" is the receiver of the comparison, so a missing flag counts as
            		  // disabled without a null check.
            		  if(isUpgradeOpatchEnabled)
            		  {
            			  String user = ctx.getUserName();
            			  // The OPatch component is looked up for this ASM instance with the user
            			  // name and "DBVersion"; a null result is logged as SEVERE and ends the
            			  // run.
            			  ComponentSummary opatchComp = PAUtils.getOpatchComponent(conn, user, asmInstance, "DBVersion");
            			  if(opatchComp == null) {
            				  String errorMessage = "The software components for OPatch upgrade was not found in the Software Library. The OPatch Update job must be run successfully to create these components. To run this job successfully please ensure that the Metalink credentials and Dump Directory are setup correctly in Setup-> Patching Setup.";
            				  ctx.getCurrentState().log(Level.SEVERE, errorMessage);            				  
            				  throw new ProcedureException("Software Component to upgrade OPatch not found in Software Library");
            			  }
            			  
            			  // Each of the three properties is a one-element Vector: the product name
            			  // as the patch ID, the component URN string as the patch data, and
            			  // "SWLIB" as the source.
            			  Vector patchIDs = new Vector(1);
            			  patchIDs.addElement(opatchComp.getProductName());
            			  innerTgt.set("opatchUpgradePatchID", patchIDs);
            			  
            			  Vector patchData = new Vector(1);
            			  URN compUrn = opatchComp.getUrn();
            			  patchData.addElement(compUrn.toString());
            			  innerTgt.set("opatchUpgradePatchData", patchData);
            			  
            			  Vector patchSrc = new Vector(1);
            			  patchSrc.addElement("SWLIB");
            			  innerTgt.set("opatchUpgradePatchSrc", patchSrc);
            		  }
                      String targetOSname = PAUtils.getHostOSName(conn, outerTgt.getName());
                      // Any OS name other than "Windows" (ignoring case), including null, is
                      // treated as Unix.
                      if("Windows".equalsIgnoreCase(targetOSname)) 
                      {
                            innerTgt.set("TargetOSname","Windows");
                      }
                      else  
                      {
                            innerTgt.set("TargetOSname","Unix");
                      }
                     
            		  
            		  //Paint the targets on blackout
		  							  PABlackout.initBlackoutForTgt(innerTgt, 1);
            	  }
            	  // The host itself is initialized for blackout only after all of its homes.
            	  PABlackout.initBlackoutForTgt(outerTgt, 1);
            	  outerTgt.set("allDbSIDs", dbSidsOnHost);
              }
		} catch (PAFException pafe)
		{
			// PAF and SQL failures are wrapped in a ProcedureException with the original as its
			// cause, so callers only see ProcedureException.
			ProcedureException pe = new ProcedureException("Error in PAF!"); //i18n
			pe.initCause(pafe);
			throw pe;
		} catch (SQLException sqle)
		{
			ProcedureException pe = new ProcedureException("Error querying EM Repository!"); //i18n
			pe.initCause(sqle);
			throw pe;
		} finally{
			// A failure while closing here also becomes a ProcedureException and replaces any
			// exception already leaving the try block.
			try{
				if(rs != null)
				{
					rs.close();
					rs = null;				
				}
				if(pStmt != null)
				{
					pStmt.close();
					pStmt = null;
				}				
				if(callableStmt != null)
				{
					callableStmt.close();
					callableStmt = null;
				}
			}catch (SQLException e){
				ProcedureException pe = new ProcedureException("Error releasing database connection resources!");//i18n
				pe.initCause(e);
				throw pe;
			}
		}
		return null;
	}
}
