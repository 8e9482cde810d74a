package oracle.sysman.db.pa;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.pp.pa.ComponentDownload;
import oracle.sysman.pp.pa.PABlackout;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Function step that runs ComponentDownload first. Then, for each "hostsForHome" entry of each
 * "hostsToPatch" host, it stores listener, SID, OPatch upgrade, OS and root-script variables on
 * that entry. It always returns null.
 */
public class SADBPreProcessor implements Function 
{
	private static final String  GET_LISTENERS = 
			"begin ? := MGMT_OH_PATCHING_UTIL.function_get_listeners(?,?); end;";

	private static final String GET_SIDS = "begin ? := MGMT_OH_PATCHING_UTIL.function_get_sids(?); end;";

	/**
	 * Find hosts from which we need to collect info OracleHomes/DBInstances 
	 * Each host can contain multiple OracleHomes and each OracleHome multiple DBInstances 
	 * @param ctx - all info needed by this Function to execute the w/f step are contained in ExecutionContext 
	 * @param args - array of Objects - elements of this array contain extra arguments that are passed through
	 * some other mechanism 
	 */
	public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
	{
		Connection conn = null;
		OracleCallableStatement callableStmt = null;
				   
		try // to execute this function i.e. populate targetLists with data needed to execute the rest of the procedure 
		{
			ComponentDownload cd = new ComponentDownload();
			// Runs before any target is touched, and its return value is ignored. If it throws, no
			// entry gets any variables.
			cd.execute(ctx,args);

			RuntimeData rd = ctx.getRuntimeData();
			TargetList outerTargets = (TargetList)rd.get("hostsToPatch");
			if (outerTargets != null) {
			    Iterator outerTargetsList = outerTargets.targets ();
			    if (outerTargetsList != null) {
			    	while (outerTargetsList.hasNext ())
					{
			    		Target aHost = (Target) outerTargetsList.next (); 	   
			    		aHost.getName();				

						// Fetched again for each outer host. A null connection goes to the catch
						// below and aborts every remaining host.
						conn = ctx.getRepositoryConnection();
						if (conn == null) // we've failed to connect to the management repository - throw an exception 
							throw new Exception("Connection was null");
						TargetList innerTargets = (TargetList)aHost.get("hostsForHome");
						if (innerTargets != null) {
							Iterator innerTargetsList = innerTargets.targets();
							if (innerTargetsList != null) {
							    while (innerTargetsList.hasNext ())
								{
									Target pafTgt = (Target) innerTargetsList.next ();
									String oraHome = (String) pafTgt.get("oraHome");
									List dbInstances = (List) pafTgt.get("instances");
									String machineName = pafTgt.getName();

									// Entries with a blank home or no instances are skipped and
									// get none of the variables set below.
									if ( (oraHome == null || oraHome.trim().equals("")) || (dbInstances == null || dbInstances.size() == 0) )
										continue;

					// comma separated list of the db instances
					StringBuffer data = new StringBuffer();
					if (dbInstances != null && dbInstances.size() > 0)
					{
						int len = dbInstances.size();
						for (int j = 0; j < len; j++)
							data.append((String)dbInstances.get(j) + ",");
						if (data.length() > 0)
							data.setLength(data.length() - 1);
					}

					try
					{
						// find listeners ( as an amp ('&') separated string ); "LISTENER" is used
						// when none is returned.
						callableStmt = (OracleCallableStatement) conn.prepareCall(GET_LISTENERS);
						callableStmt.registerOutParameter(1,java.sql.Types.VARCHAR);
						callableStmt.setString(2, oraHome);
						callableStmt.setString(3, machineName);
						callableStmt.execute();
						String ampSeparatedListeners = callableStmt.getString(1);
						// A null result becomes "LISTENER". An empty result stays empty, and split
						// turns it into one empty listener.
						if(ampSeparatedListeners == null)
						{
							ampSeparatedListeners = "LISTENER";
						}
						else
						{
							ampSeparatedListeners = ampSeparatedListeners.trim();
						}
						pafTgt.set("ampSepLsnrs", ampSeparatedListeners);

						/*
						 * For example, if there are 3 listeners "foo", "bar", "scc" - dbListeners will be a vector containing
						 * "foo","bar" and "scc" as its elements. ampSepLsnrs will be "foo&bar&scc". Use whatever you want.
						 */
						Vector listeners = new Vector();
						// For example, "foo&bar" gives ["foo", "bar"]. String.split drops trailing
						// empty parts, so "foo&" gives ["foo"].
						String []lsnrs = ampSeparatedListeners.split("&");
						for (int i = 0; i < lsnrs.length; i++)
						{
							listeners.add(lsnrs[i]);
						}
						pafTgt.set("ampSepLsnrs", ampSeparatedListeners);
						pafTgt.set("dbListeners", listeners);

						// Initialize the blackout for the target
						PABlackout.initBlackoutForTgt(pafTgt, 1);
						
					}
					finally
					{
						// The statement is closed and cleared after each call, so the shared
						// variable never holds a closed statement when it is reused.
						JDBCUtil.close(callableStmt);
						callableStmt = null;
					}
					try
					{
						// find SIDs (as a ampersand ('&') separated string)
						callableStmt = (OracleCallableStatement) conn.prepareCall(GET_SIDS);
						callableStmt.registerOutParameter(1,java.sql.Types.VARCHAR);
						callableStmt.setString(2,oraHome);
						callableStmt.execute();
						String ampSeparatedSids = callableStmt.getString(1);
						String commaSeperatedSids = "";						
						if (ampSeparatedSids == null)
							ampSeparatedSids = "";
						else
							ampSeparatedSids = ampSeparatedSids.trim();
						/*
						 * For example, if there are 3 SIDs "foo", "bar", "scc" - dbSIDs will be a vector containing
						 * "foo","bar" and "scc" as its elements. ampSepSIDs will be "foo&bar&scc". Use whatever you want.
						 */
						Vector dbSids = new Vector();
						// For example, "orcl&test" gives dbSIDs [orcl, test] and commaSepSIDs
						// "orcl,test". A null or blank result gives "" for both strings and a
						// one-element vector holding "".
						String []sids = ampSeparatedSids.split("&");
						for (int i = 0; i< sids.length; i++)
						{
							dbSids.add(sids[i]);
							if(commaSeperatedSids == "")
								commaSeperatedSids = sids[i];
							else
								commaSeperatedSids = commaSeperatedSids + "," + sids[i];
						}
						pafTgt.set("ampSepSIDs", ampSeparatedSids);
						pafTgt.set("dbSIDs", dbSids);
						pafTgt.set("commaSepSIDs", commaSeperatedSids);

					}
					finally
					{
						JDBCUtil.close(callableStmt);
						callableStmt = null;
					}

					// property indicating whether the OPatch upgrade step is enabled
					boolean isUpgradeOpatchEnabled = ("true".equalsIgnoreCase((String)rd.get("isUpgradeStepEnabled")));
																		

					if (isUpgradeOpatchEnabled)
					{
						String user = ctx.getUserName();
						
						// Index 0 is always present because of the size check above. A missing
						// component aborts the whole function, not just this entry.
						ComponentSummary opatchComp = PAUtils.getOpatchComponent(conn, user,(String)dbInstances.get(0),
								"DBVersion");

            if(opatchComp == null)
            {
              throw new ProcedureException("Software component to upgrade Opatch not found in software libarary");
            }
            // Patch Basic Info
            Vector patchIDs = new Vector(1);
            patchIDs.addElement(opatchComp.getProductName());
            pafTgt.set("opatchUpgradePatchID", patchIDs);

            // Patch Data i.e. Patch URN
            Vector patchData = new Vector(1);
            URN compUrn = opatchComp.getUrn();
            patchData.addElement(compUrn.toString());
            pafTgt.set("opatchUpgradePatchData", patchData);

            // Patch Source
            Vector patchSrc = new Vector(1);
            patchSrc.addElement("SWLIB");
            pafTgt.set("opatchUpgradePatchSrc", patchSrc);

					}

		//
                // Get OS name for the host.
                // Set 'TargetOSname' always.
                // Variable 'TargetOSname' is used to indicate the OS on the taretget host. 
                // set to Windows in case it is Windows OS
                //

                String runRootScript = null;

                // Looked up by the outer host's name, so all entries of one host get the same OS
                // value.
                String targetOSname = PAUtils.getHostOSName (conn,aHost.getName ());
				
                // Any other value, including null, is treated as Unix.
                if ("Windows".equalsIgnoreCase (targetOSname))
                	pafTgt.set ("TargetOSname", "Windows");
                else
                	pafTgt.set ("TargetOSname", "Unix");

					// For Windows Platform we do not need {runRoot.sh}
					
					if ("Windows".equalsIgnoreCase (targetOSname))
					{
						runRootScript = "false";
					}
					else
					{
						// The raw "isPatchset" value is passed on as the root-script flag, and
						// defaults to "false" when absent.
						runRootScript = (String)rd.get("isPatchset");
						if(runRootScript == null)
							runRootScript = "false";
					}
					
					pafTgt.set("runRootScript", runRootScript);
		   				      
				}}}}}}
			return null;
		}
		catch(Exception e)
		{
			// Every failure, including a ProcedureException thrown above, is rethrown as a new
			// ProcedureException that carries only the original's text.
			e.printStackTrace();
			throw new ProcedureException(e.toString());
		}
	}
}
