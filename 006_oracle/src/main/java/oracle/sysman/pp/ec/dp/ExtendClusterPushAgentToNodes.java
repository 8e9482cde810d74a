/*
 * Builds the input arguments that the inherited agent-push procedure needs to extend a cluster,
 * and cleans up a repository password after the push runs. parseInputArguments walks the inherited
 * inputArgsList and fills each recognised name from runtime data keys or from the first target in
 * AP_TGTS. It then adds a generated registration password and any additional parameters.
 * Generating that password inserts a repository row whose description is built from CLUSTER_NAME,
 * DB_TARGET and SESSION_TS_LOC. execute later deletes every row with that description, so those
 * three runtime values must not change between the two steps.
 */
package oracle.sysman.pp.ec.dp;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.common.dp.DeplProcPushAgentToNodes;
import oracle.sysman.pp.common.rac.dao.ProvCommonGetAgentLocDAO;
import oracle.sysman.pp.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

import org.apache.log4j.Category;

/**
 * Overrides the parent's argument parsing, execution and host-list hooks, and reuses the constants
 * of ExtendClusterDeplProcConstants.
 */
public class ExtendClusterPushAgentToNodes extends DeplProcPushAgentToNodes
	implements ExtendClusterDeplProcConstants {

	/**
	 * Directory name that getAgentInstallDir cuts from the reference node's agent home to obtain
	 * the base directory.
	 */
	protected static final String AGENT_HOME_DIR_NAME = "agent10g";
	private static final Category LOGGER = Category.getInstance(
			ExtendClusterPushAgentToNodes.class);

	/**
	 * Keys are ARU id strings as stored under REF_HOST_ARU_ID; only the two entries added below
	 * exist, so any other id yields a null platform.
	 */
	private static Map aruIdPlatformDirMap = new HashMap();
	
	/* creating the Map here for AruId, platform names */ 
	static
	{
		aruIdPlatformDirMap.put( "46", "linux");
		aruIdPlatformDirMap.put("912", "windows");
	}

	/**
	 * Besides reading values, calling this writes a password row to the repository through
	 * obtainMgmtServerRegPwd. The two entries added after the loop are present whatever names
	 * inputArgsList holds.
	 */
	protected Map parseInputArguments(ExecutionContext ctx, Object[] args)
		throws ProcedureException {
		LOGGER.info("ExtendClusterPushAgentToNodes.parseInputArguments : Method Entry");
		Map inputsMap = new HashMap();
		String argName = null;
		String argValue = null;
		
		for (int i = 0; i < inputArgsList.size(); i++) {
			argName = (String)inputArgsList.get(i);

			if (argName.equals("Version")) {
				argValue = this.getValueFromRuntimeData(ctx,
						"AGENT_VERSION");
			} else if (argName.equals("ClusterName")) {
				argValue = this.getValueFromRuntimeData(ctx,
						"CLUSTER_NAME");
			} else if (argName.equals("ClusterNodeList")) {
				argValue = this.getSpaceSepClusterNodeList(ctx);
			} else if (argName.equals("ProvideHostList")) {
				argValue = this.getAgentPushHostList(ctx);
			} else if (argName.equals("InstallationBaseDirectory")) {
				argValue = this.getAgentInstallDir(ctx);
			} else if (argName.equals("ObfscPassword")) {
				argValue = this.getObfuscatedPassword(ctx);
			} else if (argName.equals("Platform") ) { 
				argValue = this.getPlatformDirName(ctx);
			}  else if (argName.equals("Username")) { 
				argValue = this.getUsername(ctx);
			} else if (argName.equals("Password")) { 
				argValue = this.getPassword(ctx);
			}

			inputsMap.put(argName, argValue);
		}

		/**
		 * The registration password is stored in the repository and
		 * passed along as an input argument
		 */
		inputsMap.put("ManagementServerRegistrationPassword", this.obtainMgmtServerRegPwd(ctx));

		/**
		 * The additional parameters are sent as part of the input argument map
		 */
		inputsMap.put("AdditionalParameters", this.getAdditionalParamsString(ctx));

		LOGGER.debug("The keys of the inputs map are as follows : " + inputsMap.keySet());
		LOGGER.info("ExtendClusterPushAgentToNodes.parseInputArguments : Method Exit");
		return inputsMap;
	}

	private String getAgentInstallDir(ExecutionContext ctx) throws ProcedureException  {
		LOGGER.info("ExtendClusterPushAgentToNodes.getAgentInstallDir : Method Entry");
		RuntimeData rd = null;
		String refHost = null;
		rd = ctx.getRuntimeData();
		Connection conn = null;
		Map agentLocMap = null;
		String agentInstallDir = null;
		// The install directory comes from the reference node's agent home, so REF_NODENAME must
		// match a key of the DAO's host-to-location map.
		refHost = (String)rd.get("REF_NODENAME");
		LOGGER.debug("Reference host name from runtime data : " + refHost);

		try {
			conn = ctx.getRepositoryConnection();
			agentLocMap = 
					ProvCommonGetAgentLocDAO.getInstance().getMonitoringAgentHomeLocations(conn);

			LOGGER.debug("Return of Agent Locations DAO : " + agentLocMap);
		} catch (PAFException e) {
			throw new ProcedureException("Error during obtaining connection", e);
		} catch (SQLException e) {
			throw new ProcedureException("Error in DAO hit to obtain the Agent Locations", e);
		}

		// If the map is null or lacks the reference host, the method returns null rather than
		// failing.
		if ((agentLocMap != null) && agentLocMap.containsKey(refHost)) {
			agentInstallDir = (String)agentLocMap.get(refHost);
			
			// Cuts at the last occurrence, keeping the trailing separator: "/u01/app/agent10g"
			// becomes "/u01/app/".
			if ((agentInstallDir != null) && (agentInstallDir.indexOf(AGENT_HOME_DIR_NAME) != -1)) {
				agentInstallDir = agentInstallDir.substring(0,
										agentInstallDir.lastIndexOf(AGENT_HOME_DIR_NAME));
			}
		}
		
		LOGGER.debug("Agent Install Directory from computations : " + agentInstallDir);
		LOGGER.info("ExtendClusterPushAgentToNodes.getAgentInstallDir : Method Exit");
		return agentInstallDir;
	}

	
	private String getUsername( ExecutionContext ctx )
	{
		LOGGER.info("ExtendClusterPushAgentToNodes.getUsername : Method Entry");
		RuntimeData rd = ctx.getRuntimeData();
		TargetList apTgtList = null;
		Iterator ite = null;
		Target tgt = null;
		String userName = null;
		
		// Only the first target in iteration order supplies the user name; a missing or empty
		// target list gives null.
		apTgtList = (TargetList)rd.get("AP_TGTS");
		
		if ( apTgtList != null )
		{
			ite = apTgtList.targets();
			
			if ( ite.hasNext() )
			{
				tgt = (Target)ite.next();
				userName = (String)tgt.get( "USERNAME");
			}
		}

		LOGGER.debug("The user name for agent push is : " + userName);
		
		LOGGER.info("ExtendClusterPushAgentToNodes.getUsername : Method Exit");
		return userName;
	}

	
	private String getPlatformDirName( ExecutionContext ctx ) 
	{
		String aruID = getValueFromRuntimeData(ctx, "REF_HOST_ARU_ID" ); 
	
		// A null or unmapped id falls through to null, because HashMap.containsKey accepts null.
		if ( aruIdPlatformDirMap.containsKey( aruID ) ) 
			return (String)aruIdPlatformDirMap.get( aruID);
			
		return null;
	}
	
	private String getObfuscatedPassword( ExecutionContext ctx )
	{
		LOGGER.info("ExtendClusterPushAgentToNodes.getObfuscatedPassword : Method Entry");
		RuntimeData rd = ctx.getRuntimeData();
		TargetList apTgtList = null;
		Iterator ite = null;
		Target tgt = null;
		String obfuscatePwd = null;
		
		apTgtList = (TargetList)rd.get("AP_TGTS");
		
		if ( apTgtList != null )
		{
			ite = apTgtList.targets();
			
			if ( ite.hasNext() )
			{
				tgt = (Target)ite.next();
				obfuscatePwd = (String)tgt.get( "OBFUSCATED_PASSWORD");
			}
		}
		
		LOGGER.info("ExtendClusterPushAgentToNodes.getObfuscatedPassword : Method Exit");
		return obfuscatePwd;
	}

	private String getPassword( ExecutionContext ctx )
	{
		LOGGER.info("ExtendClusterPushAgentToNodes.getPassword : Method Entry");
		RuntimeData rd = ctx.getRuntimeData();
		TargetList apTgtList = null;
		Iterator ite = null;
		Target tgt = null;
		String pwd = null;
		
		// Same first-target rule as getUsername, reading the PASSWORD attribute.
		apTgtList = (TargetList)rd.get("AP_TGTS");
		
		if ( apTgtList != null )
		{
			ite = apTgtList.targets();
			
			if ( ite.hasNext() )
			{
				tgt = (Target)ite.next();
				pwd = (String)tgt.get( "PASSWORD");
			}
		}
		
		LOGGER.info("ExtendClusterPushAgentToNodes.getPassword : Method Exit");
		return pwd;
	}
	
	private String obtainMgmtServerRegPwd(ExecutionContext ctx) throws ProcedureException {
		String agentPwd = null;
		final String REG_PASSWORD_INSERTION_SQL = "BEGIN EM_SEC.SET_IPW(?,?,?,?,?); END;";
		String insType = "persistent";
		String insDesc = null;
		RuntimeData rd = ctx.getRuntimeData();

		String clusterName = (String)rd.get("CLUSTER_NAME");
		String racTgtName = (String)rd.get("DB_TARGET");
		String sessionTS = (String)rd.get("SESSION_TS_LOC");
        // The SecureRandom suffix makes the password differ between runs that share the same
        // cluster, target and timestamp.
        String rand = String.valueOf(new SecureRandom().nextDouble());
		String instanceName = clusterName + "_" + racTgtName + "_" + sessionTS;
		
		// This description is the only key clearAgentRegPasswordFromRep uses to delete the row, so
		// both methods must build it identically.
		insDesc = "Password for Agent Provisioning during DP execution of : " + instanceName;

		agentPwd = clusterName + "_" + racTgtName + "_" + sessionTS + rand;
		// The plain password is returned into the inputs map. Parameter 2 receives its MD5 string,
		// and parameter 1 the MD5 of that string.
		String secAgentPwd = SecUtil.getMD5Str(agentPwd);
        
		try {
			Connection conn = ctx.getRepositoryConnection();

			OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
					REG_PASSWORD_INSERTION_SQL);
			try {

				stmt.clearParameters();
				stmt.setString(1, SecUtil.getMD5Str(secAgentPwd));
				stmt.setString(2, secAgentPwd);
				stmt.setString(3, insDesc);
				stmt.setString(4, insType);
				// password entry expires one day from now
				stmt.setDate(5,
						new java.sql.Date((new java.util.Date()).getTime() + 24 * 60 * 60 * 1000));

				stmt.execute();

				// Commits at once so the row persists independently of how the procedure later
				// ends.
				conn.commit();
			} finally {
				// Closes the statement even when execute throws, before the SQLException is
				// wrapped below.
				stmt.close();
			}
		} catch (PAFException e) {
			throw new ProcedureException("Error during obtaining connection", e);
		} catch (SQLException e) {
			throw new ProcedureException("SQL Exception during database hit to insert the agent password", 
					e);
		}

		return agentPwd;
	}

	private String getAgentPushHostList(ExecutionContext ctx) {
		RuntimeData rd = ctx.getRuntimeData();
		Iterator ite = null;
		Target tgt = null;
		List retList = new ArrayList();
		// Unlike getHostListForAgentPush, every target name here passes through the helper before
		// joining.
		TargetList apTgtList = (TargetList)rd.get("AP_TGTS");

		if (apTgtList != null) {
			ite = apTgtList.targets();

			while (ite.hasNext()) {
				tgt = (Target)ite.next();
				retList.add(tgt.getName());
			}
		}

		retList = ProvCommonRACHelper.getInstance().getHostNameSansDomain(retList);

		// Joins with single spaces, so names "a" and "b" become "a b"; an absent target list
		// yields an empty join.
		return OiixFunctionOps.implodeList( 
				(String[])retList.toArray(new String[0]), " ");
	}

	private String getValueFromRuntimeData(ExecutionContext ctx, String dataName) {
		RuntimeData rd = null;
		String retVal = null;
		rd = ctx.getRuntimeData();

		// Only this helper tolerates null runtime data; the other methods call rd.get directly.
		if (rd != null) {
			retVal = (String)rd.get(dataName);
		}

		return retVal;
	}

	private String getSpaceSepClusterNodeList(ExecutionContext ctx) {
		String spaceSepList = "";
		String commaSepList = null;
		commaSepList = getValueFromRuntimeData(ctx, "PUB_NODELIST_ALL_NODES");

		if (commaSepList != null) {
			// The comma is used as a regex and no spaces are trimmed, so "n1,n2" becomes "n1 n2"
			// but "n1, n2" becomes "n1  n2". A missing value gives an empty string, not null.
			spaceSepList = commaSepList.replaceAll(",",
					" ");
		}

		return spaceSepList;
	}

	private String getAdditionalParamsString(ExecutionContext ctx) {
		String refHostTZ = null;
		String addParams = "";

		refHostTZ = getValueFromRuntimeData(ctx, "REF_HOST_TZ");

		// For example, REF_HOST_TZ "UTC" gives "-z UTC"; a null or empty zone sends an empty
		// string.
		if ((refHostTZ != null) && !refHostTZ.equals("")) {
			addParams = "-z " + refHostTZ;
		}

		return addParams;
	}
	
	private void clearAgentRegPasswordFromRep(ExecutionContext ctx) throws ProcedureException
	{
		String insDesc = null;
		RuntimeData rd = ctx.getRuntimeData();
		// Removes every row whose description matches, including any left by an earlier run with
		// the same cluster, target and timestamp.
		final String REG_PASSWORD_DEL_SQL = "delete EM_IPW_INFO where DESC_STR = ?";

		String clusterName = (String)rd.get("CLUSTER_NAME");
		String racTgtName = (String)rd.get("DB_TARGET");
		String sessionTS = (String)rd.get("SESSION_TS_LOC");
		String instanceName = clusterName + "_" + racTgtName + "_" + sessionTS;

		insDesc = "Password for Agent Provisioning during DP execution of : " + instanceName;

		try {
			Connection conn = ctx.getRepositoryConnection();

			PreparedStatement pSmt = conn.prepareStatement(REG_PASSWORD_DEL_SQL);
			try {

				pSmt.clearParameters();
				pSmt.setString(1, insDesc);			

				pSmt.execute();

				conn.commit();
			} finally {
				pSmt.close();
			}
		} catch (PAFException e) {
			throw new ProcedureException("Error during obtaining connection", e);
		} catch (SQLException e) {
			throw new ProcedureException("SQL Exception during database hit to delete the agent password", 
					e);
		}
	}
	
	/**
	 * The finally block deletes the password row whether the parent succeeds or throws. If the
	 * deletion itself fails, its ProcedureException replaces the parent's result or exception.
	 */
	public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException {
		Object ret = null;
		try {
			ret = super.execute(ctx, args);
		} catch (ProcedureException pe) {
			throw pe;
		} finally {
			this.clearAgentRegPasswordFromRep(ctx);
		}

		return ret;
	}

	/**
	 * Returns the raw target names without the helper used in getAgentPushHostList. The list is
	 * empty when AP_TGTS is absent.
	 */
	protected List getHostListForAgentPush(ExecutionContext ctx) {
		RuntimeData rd = ctx.getRuntimeData();
		Iterator ite = null;
		Target tgt = null;
		List retList = new ArrayList();
		TargetList apTgtList = (TargetList)rd.get("AP_TGTS");

		if (apTgtList != null) {
			ite = apTgtList.targets();

			while (ite.hasNext()) {
				tgt = (Target)ite.next();
				retList.add(tgt.getName());
			}
		}

		return retList;
	}
}
