package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * For each host in the "hostsToPatch" list, reads from the repository the database SIDs on that
 * host. For each home under the host's "hostsForHome" list, it also reads the ASM SID and the
 * database SIDs and listener names in that home. The results are stored as properties on the
 * targets.
 */
public class ASMPreProcessor implements Function {

	/**
	 * Distinct SIDs of oracle_database targets hosted by the host named in the single parameter.
	 */
	private static final String GET_ALL_DB_SIDS_IN_HOST_QUERY =
			"SELECT distinct property_value FROM mgmt$target_properties " +
					"WHERE target_type='oracle_database' AND property_name='SID' AND " +
					"target_name IN (SELECT source_target_name FROM mgmt$target_associations WHERE assoc_def_name='hosted_by' " +
					"AND assoc_target_name=? AND source_target_type='oracle_database' )";
	/**
	 * Same as the host query, but also limited to databases whose OracleHome equals the second
	 * parameter. Parameters are host name, then home.
	 */
	public static final String GET_ALL_DB_SIDS_IN_OH_QUERY =
			"SELECT distinct property_value FROM mgmt$target_properties " +
					"WHERE target_type='oracle_database' AND property_name='SID' AND " +
					"target_name IN (SELECT source_target_name FROM mgmt$target_associations WHERE assoc_def_name='hosted_by' " +
					"AND assoc_target_name=? AND source_target_type='oracle_database') AND " +
					"target_name IN (SELECT target_name FROM mgmt$target_properties WHERE property_name='OracleHome' " +
					"AND property_value=? AND target_type='oracle_database')";
	/**
	 * The parameter is the osm_instance target name, not a SID.
	 */
	public static final String GET_ASM_SID_IN_OH_QUERY =
			"SELECT distinct property_value FROM mgmt$target_properties " +
					"WHERE target_type='osm_instance' AND property_name='SID' AND " +
					"target_name=?";
	/**
	 * Listener names hosted by the host (parameter 1) in the given home (parameter 2). This query
	 * has no distinct, so duplicate names are kept.
	 */
	public static final String GET_LSNR_NAMES_IN_OH_QUERY =
			"SELECT property_value FROM mgmt$target_properties " +
					"WHERE target_type='oracle_listener' AND property_name='LsnrName' AND " +
					"target_name IN (SELECT source_target_name FROM mgmt$target_associations WHERE assoc_def_name='hosted_by' " +
					"AND assoc_target_name=? AND source_target_type='oracle_listener') AND " +
					"target_name IN (SELECT target_name FROM mgmt$target_properties WHERE property_name='OracleHome' " +
					"AND property_value=? AND target_type='oracle_listener')";

	/**
	 * Needs "hostsToPatch" in the runtime data. Every outer target must carry "hostsForHome", and
	 * every inner target must be of type host with "oraHome" and a non-empty "instances" list. PAF
	 * and SQL errors reach the caller as ProcedureException with the original as cause.
	 */
	public Object execute(ExecutionContext ctx, Object[] args )
			throws ProcedureException {
		Connection conn = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		try {
			RuntimeData rd = ctx.getRuntimeData();

			TargetList outerTargetList = (TargetList) rd.get("hostsToPatch");
			String hostName;                           // name of Oracle Host
			String oraHome = null;                     // Oracle Home for which patch is to be applied

			// These vectors are declared before both loops and recreated for each host or home, so
			// every target is given its own instances.
			Vector dbInstancesOnHost    = new Vector();            // All database instances on the host
			Vector dbInstancesServicedByASM      = new Vector();            // All dbs serviced by ASM
			Vector dbInstancesOnHome    = new Vector();            // All database instances on the home
			Vector listenersOnHome      = new Vector();            // Listeners on the oracle home
			// Starts empty and is reset per home, so a home whose ASM query finds no row gets an
			// empty value.
			String asmSid			= new String();

			/***** get the targets on host ******/
			if (outerTargetList == null)
			{
				throw new ProcedureException ("Outer TargetList \"hostsToPatch\" not present in RuntimeData!");
			}

			Iterator outerTargetsIter;
			outerTargetsIter = outerTargetList.targets();
			// For each Target...
			while (outerTargetsIter.hasNext())
			{
				// ... get the name of the Target ...
				Target outerTgt = (Target) outerTargetsIter.next();
				hostName = outerTgt.getName();
				dbInstancesOnHost = new Vector();
				dbInstancesServicedByASM = new Vector();
				conn = ctx.getRepositoryConnection();
				// Get list of database instances on the host
				pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_HOST_QUERY);
				pStmt.clearParameters();
				pStmt.setString(1, hostName);
				rs = pStmt.executeQuery();
				while (rs.next())
					dbInstancesOnHost.addElement (rs.getString(1));
				// Each result set and statement is closed and nulled right after use. The finally
				// block then closes only what an exception left open.
				rs.close();
				rs = null;
				pStmt.close();
				pStmt = null;

				TargetList innerTargetList = (TargetList) outerTgt.get("hostsForHome");
				if (innerTargetList == null)
				{
					throw new ProcedureException ("Outer TargetList Target \"" + outerTgt.getName() +
							"\" does not have the inner TargetList \"hostsForHome\"!");
				}
				Iterator innerTargetsIter;
				innerTargetsIter = innerTargetList.targets();

				// For each Target...
				while (innerTargetsIter.hasNext())
				{
					// ... get the name of the Target ...
					Target innerTgt = (Target) innerTargetsIter.next();
					String innerTgtType = innerTgt.getType();
					if (!innerTgtType.equals("host"))
					{
						throw new ProcedureException ("Current Target is not a host!");
					}
					oraHome = (String) innerTgt.get("oraHome");
					dbInstancesOnHome = new Vector();
					listenersOnHome = new Vector();
					asmSid = new String();

					if (oraHome == null)
					{
						throw new ProcedureException ("Could not find \"oraHome\" in the current Target!");
					}

					List asmInstancesVector = (List) innerTgt.get("instances");
					// Only the first ASM instance is used. An empty list throws
					// IndexOutOfBoundsException, which is not wrapped.
					String asmInstance = (String) asmInstancesVector.get(0);

					if (asmInstance == null || asmInstance.trim() == null)
					{
						throw new ProcedureException ("Could not find ASM \"instances\" in the current Target!");
					}

					// get ASM sid from asm instance
					pStmt = conn.prepareStatement(GET_ASM_SID_IN_OH_QUERY);
					pStmt.clearParameters();
					pStmt.setString(1, asmInstance);
					rs = pStmt.executeQuery();
					// Only the first row is taken.
					while (rs.next()) {
						asmSid = rs.getString(1);
						break;
					}
					rs.close();
					rs = null;
					pStmt.close();
					pStmt = null;

					/****** get the targets on this home ******/
					// Get list of database instances on this Oracle Home
					pStmt = conn.prepareStatement(GET_ALL_DB_SIDS_IN_OH_QUERY);
					pStmt.clearParameters();
					pStmt.setString(1, hostName);
					pStmt.setString(2, oraHome);
					rs = pStmt.executeQuery();
					while (rs.next())
						dbInstancesOnHome.addElement (rs.getString(1));
					rs.close();
					rs = null;
					pStmt.close();
					pStmt = null;

					// Get list of listeners on this Oracle Home
					pStmt = conn.prepareStatement(GET_LSNR_NAMES_IN_OH_QUERY);
					pStmt.clearParameters();
					pStmt.setString(1, hostName);
					pStmt.setString(2, oraHome);
					rs = pStmt.executeQuery();
					while (rs.next())
						listenersOnHome.addElement (rs.getString(1));
					rs.close();
					rs = null;
					pStmt.close();
					pStmt = null;

					// Save the results on the target
					innerTgt.set("asmSID", asmSid);
					innerTgt.set("listeners", listenersOnHome);
					innerTgt.set("dbSIDs", dbInstancesOnHome);
				} // while (innerTargetsIter.hasNext())

				outerTgt.set("allDbSIDs", dbInstancesOnHost);
				outerTgt.set("dbSIDsForASM", dbInstancesServicedByASM);

			} // while (outerTargetsIter.hasNext())
		} // try {
		catch (PAFException pafe)
		{
			ProcedureException pe = new ProcedureException ("Error in PAF!");
			pe.initCause(pafe);
			throw pe;
		}
		catch (SQLException sqle)
		{
			ProcedureException pe = new ProcedureException ("Error querying EM Repository!");
			pe.initCause(sqle);
			throw pe;
		}
		finally
		{
			// An exception thrown from this cleanup replaces any exception already propagating
			// from the try block.
			try
			{
				if (rs != null)
					rs.close();
				if (pStmt != null)
					pStmt.close();
			}
			catch (SQLException sqle)
			{
				ProcedureException pe = new ProcedureException ("Error releasing database connection resources!");
				pe.initCause(sqle);
				throw pe;
			}
		}
		// Always returns null; results are returned only through the targets.
		return null;
	} // public Object execute (ExecutionContext ctx, Object[] args)

}
