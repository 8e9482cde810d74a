/*
 * Prepares runtime data for patching application server homes after the component download step
 * has run. It walks each host in "hostBeingPatched" and each home in that host's
 * "homeBeingPatched" list. For each home it finds the SID of a database on the same host that
 * shares the AS instance's Oracle home, initializes blackout, and optionally attaches OPatch
 * upgrade component data. It then sets the OS and root-script flags on the home target. Missing
 * outer or inner lists are skipped without error, and every failure leaves the method as a
 * ProcedureException.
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
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * This class is implements the Function interface.
 * It retrieves the target properties for the incoming target(s).
 * It is a pre-processor execution unit for the processes
 * Patch Application for Application Server Home/Cluster. 
 * NOTE: It is assumed here that there is AT MOST 1 AS instance running on any given machine.
 */

public class ASPreProcessor implements Function
{
	/**
	 * Joins the oracle_ias target named by the parameter to its OracleHome property, then to
	 * database targets on the same host with the same OracleHome, and returns those databases' SID
	 * properties, with no DISTINCT or ordering.
	 */
	public static final String GET_ORACLE_SID_IN_OH_QUERY = 
		    "SELECT " +
		    "pp.property_value " +
		    "FROM " +
		    "   mgmt_targets t," +
		    "   mgmt_target_properties p," +
		    "  mgmt_targets dbt," +
		    "  mgmt_target_properties dbp," +
		    "  mgmt_target_properties pp " +
		    "WHERE " +
		    "  t.target_name = ? and " +
		    " t.target_type = 'oracle_ias' and " + 
		    " t.target_guid = p.target_guid and " + 
		    " p.property_name = 'OracleHome' and " +
		    " dbt.target_type = 'oracle_database' and " +
		    " dbt.target_guid = dbp.target_guid and " + 
		    " dbp.property_name = 'OracleHome' and " + 
		    " dbp.property_value = p.property_value and " + 
		    " dbt.host_name = t.host_name and " + 
		    " dbt.target_guid = pp.target_guid and " + 
		    " pp.property_name = 'SID' " +
		    " ";

    
	/**
	 * Implements execute method. This method is called from within the context of a
	 * process in order to perform the function implemented by this class
	 * @param ctx The PAF execution context. This object provides 
	 * access to all PAF related services
	 * @param params The input to this execution unit.
	 * @return Always null
	 * @exception ProcedureException The procedure exception is returned in case of errors in the implementation logic
	 */	
	public Object execute(ExecutionContext ctx, Object[] params)
		throws ProcedureException
	{
	    ComponentDownload cd = new ComponentDownload() ;
        cd.execute(ctx,params); 
		Connection conn = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		OracleCallableStatement callableStmt = null;

		try
		{
			RuntimeData rd = ctx.getRuntimeData();
			// oracleSid is reset for each home, so a home whose query returns no row gets the
			// empty string.
			String oracleSid = new String();
			// Get the Target List of the hosts being patched
			TargetList outerTargets = (TargetList)rd.get("hostBeingPatched");
			// A null target list or iterator at either level is skipped without error, so missing
			// input simply produces no properties.
			if (outerTargets != null)
			{
				// For each outer host target in the outerTargets target list
	 			Iterator outerTargetsList = outerTargets.targets();
	 			if (outerTargetsList != null)
	 			{
		 			while (outerTargetsList.hasNext())
		 			{
		 				Target aHost = (Target)outerTargetsList.next();
		 				/*
		 				 *Fetch the value of the host target's name 
		 				 */
		 				String hostName = aHost.getName();
		 				conn = ctx.getRepositoryConnection();
		 				// A null connection raises a plain Exception, which the generic handler
		 				// below turns into a ProcedureException carrying its text.
		 				if(conn == null){
		 					throw new Exception("Connection was null");
		 				}
		 				TargetList innerTargets = (TargetList)aHost.get("homeBeingPatched");
		 				if(innerTargets != null)
		 				{
		 					Iterator innerTargetsList = innerTargets.targets();
		 					if(innerTargetsList !=null)
		 					{
		 						while(innerTargetsList.hasNext())
		 						{
		 							Target pafTgt = (Target)innerTargetsList.next();

		 							/*
		 							 * Fetch out the AS :instances property for the 
		                             * currently picked up target (This paf target has 
		                             * the property for the inner target list which is 
		                             * a property of the main target which is a host)
		 							 */
		 							String oraHome = ((String)pafTgt.get("oraHome"));
		 							List asInstanceVector = ((List)pafTgt.get("instances"));
		 							// Only the first "instances" entry is used, so at most one AS
		 							// instance per machine is taken into account.
		 							String asInstance = (String) asInstanceVector.get(0);

		 							String machineName = pafTgt.getName();

		                            if((asInstance == null) || (asInstance.trim() == null))
		                            {
		                  	        	throw new ProcedureException("Could not find AS"+"\""+"instances"+"\""+" in the current target");//i18n
		                        	}
		 				

		                            // Get the Oracle SID using Asinstance (query to get the db instances on the same machine that access the same OH)
		 			                 pStmt = conn.prepareStatement(GET_ORACLE_SID_IN_OH_QUERY);
		                             pStmt.clearParameters();
		                             pStmt.setString(1, asInstance);
		                             rs = pStmt.executeQuery();
		                             oracleSid = new String();
		                             // Only the first row is read, so when several databases share
		                             // the home and host, whichever the query returns first is
		                             // used.
		                             if(rs.next())
		                             {
		                                       oracleSid = rs.getString(1);
		 			                   }
		                             rs.close();
		                             rs = null;
		                             pStmt.close();
		                             pStmt = null;
		                      
		                             // The SID is stored as "oracleSid" on the inner target before
		                             // blackout is initialized for it.
		                             pafTgt.set("oracleSid", oracleSid);
		                      
		                            //Paint the targets on balckout
									PABlackout.initBlackoutForTgt(pafTgt, 1);
					
									//Get from the RuntimeData whether the upgrade of opatch is enabled
		       		  				boolean isUpgradeOpatchEnabled = "true".equalsIgnoreCase((String)rd.get("isUpgradeStepEnabled"));
									
		       		  				// A missing flag counts as disabled; the OPatch lookup passes
		       		  				// "Version" with the instance name, and a null component is
		       		  				// logged as SEVERE and ends the run.
		       		  				if(isUpgradeOpatchEnabled) {
		       		  					String user = ctx.getUserName();
		       		  					ComponentSummary opatchComp = PAUtils.getOpatchComponent(conn, user, (String) asInstanceVector.get(0), "Version");
		       		  					if(opatchComp == null) {
		       		  						String errorMessage = "The software components for OPatch upgrade was not found in the Software Library. The OPatch Update job must be run successfully to create these components. To run this job successfully please ensure that the Metalink credentials and Dump Directory are setup correctly in Setup-> Patching Setup.";
		       		  						ctx.getCurrentState().log(Level.SEVERE, errorMessage);
		       		  						throw new ProcedureException("Software Component to upgrade OPatch not found in Software Library");
		       		  					}

		       		  					// Each of the three properties is a one-element Vector:
		       		  					// the product name, the component URN string, and "SWLIB"
		       		  					// as the source.
		       		  					Vector patchIDs = new Vector(1);
		       		  					patchIDs.addElement(opatchComp.getProductName());
		       		  					pafTgt.set("opatchUpgradePatchID", patchIDs);

		       		  					Vector patchData = new Vector(1);
		       		  					URN compUrn = opatchComp.getUrn();
		       		  					patchData.addElement(compUrn.toString());
		       		  					pafTgt.set("opatchUpgradePatchData", patchData);

		       		  					Vector patchSrc = new Vector(1);
		       		  					patchSrc.addElement("SWLIB");
		       		  					pafTgt.set("opatchUpgradePatchSrc", patchSrc);
		            		  		}
		                      String runRootScript = null;
		                      String targetOSname = PAUtils.getHostOSName(conn, aHost.getName());
		                      // TargetOSname and isUnix are set from the same test; a null or any
		                      // non-Windows name counts as Unix.
		                      if("Windows".equalsIgnoreCase(targetOSname)) 
		                      {
		                            pafTgt.set("TargetOSname","Windows");
		                            pafTgt.set("isUnix","false");
		                      }
		                      else  
		                      {
		                            pafTgt.set("TargetOSname","Unix");
		                            pafTgt.set("isUnix","true");
		                      }
		            		  
		            		  // On Windows, runRootScript is always "false"; elsewhere it copies
		            		  // "isPatchset" from the runtime data, so Unix with "true" gives
		            		  // "true" and an unset value gives "false".
		            		  if ("Windows".equalsIgnoreCase(targetOSname))
		            		  {
		            		    runRootScript = "false";
		            		  }
		            		  else
		            		  runRootScript = (String)rd.get("isPatchset");
                              
		            		  // If isPatchset is not set, the root script is not run.
		           		      if (runRootScript == null)
		            		    runRootScript = "false";
		            		  	pafTgt.set("runRootScript",runRootScript);
								}
							}
						}
					}
				}
			}
		}
		catch (SQLException sqle)
		{
			// SQL errors are wrapped with the original exception as their cause.
			ProcedureException pe = new ProcedureException("Error querying EM Repository!"); //i18n
			pe.initCause(sqle);
			throw pe;
		} 
		catch(Exception e)
		{
		  // Any other exception is printed and rethrown as a ProcedureException that carries only
		  // its toString text, without the cause.
		  e.printStackTrace();
		  throw new ProcedureException(e.toString());
		}
		finally{
				// Only a result set or statement left open by an exception is closed here; the
				// connection is not closed by this method.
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
				}catch (SQLException e){
					ProcedureException pe = new ProcedureException("Error releasing database connection resources!");//i18n
					pe.initCause(e);
					throw pe;
				}
			}
		return null;
	}
}
