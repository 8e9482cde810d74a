package oracle.sysman.pp.ec.dp;

import java.net.InetAddress;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.common.rac.dao.ProvCommonGetListenerOHDAO;
import oracle.sysman.pp.ec.ui.helper.RuntimeDataHelper;
import oracle.sysman.pp.ec.ui.validate.PrereqCompValidator;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

import org.apache.log4j.Category;

/**
 * <PRE>
 * <HR>
 * 	Function for initializations
 * <HR>		
 * 	1. Sets the <b>Lisetener OH </b>, from Repository to Runtime Data 
 * 	so that it can be used further down the line.
 * <HR>
 * </PRE>
 */
public class ExtendClusterInitializeDeplProc implements Function,ExtendClusterDeplProcConstants{
	
	/** Logger for logging functional flow */
	final private static Category LOGGER	= Category.getInstance(ExtendClusterInitializeDeplProc.class);	
		
	/**
	 *	Main function for doing all initializations before the node cloning phases
	 *  */
	@Override
	public Object execute(final ExecutionContext eCtx, Object[] args)
			throws ProcedureException
	{
		LOGGER.info("ExtendClusterInitializeDeplProc.execute : Method Entry");
			final RuntimeData rtData = eCtx.getRuntimeData();
			
			// Neither value is checked for null before it is passed to the listener lookup.
			final String racTargetName = (String) rtData.get(DEPL_DATA_BINDING_DB_TARGET);
			final String hostName = (String) rtData.get(DEPL_DATA_BINDING_REF_TGT_HOSTNAME);
			
			LOGGER.debug("The RAC Target name : " + racTargetName);
			LOGGER.debug("The reference host name : " + hostName);
			
			String listenerOH = null;
			
			// A failure in the lookup or in any of the three later steps lands in the one catch
			// below and is reported with the listener OH message.
			try
			{
					listenerOH = ProvCommonGetListenerOHDAO.getInstance()
							.getListenerOHForRACDatabase(eCtx.getRepositoryConnection(), racTargetName, hostName);
					LOGGER.debug("The listerner OH : " + listenerOH + ". Setting the same to RT Data.");
					// The lookup result is stored exactly as returned, with no check.
					rtData.set(DEPL_DATA_BINDING_LISTENER_ORACLE_HOME, listenerOH);
					
					//Now set the prereq props
					determinePrereqExecution(eCtx);
					
					//Set this unix or windows property which have to be used elsewhere throughout the execution of deployment procedures
					determineUnixOrWindows(eCtx);
					
					//do initializations for o2cb file
					doInitializationsForOcfs2SharedHome(eCtx);
					
			}catch(Exception e)
			{	
				LOGGER.error("Error when hitting repositor for listerner OH",e);
					e.printStackTrace();
					// Wrapped because ProcedureException is the only checked exception execute may
					// throw.
					throw new ProcedureException("Error when hitting repositor for listerner OH",e);
			}
		LOGGER.info("ExtendClusterInitializeDeplProc.execute : Method Exit");
		// Nothing is returned; all results of this function are left in runtime data.
		return null;
	}
	
	/**
	 * Method for determining whether pre-requsite checks command has to be invoked or not. 
	 * 
	 * @param eCtx
	 * @throws Exception 
	 */
	private void determinePrereqExecution(final ExecutionContext eCtx) 
		throws Exception
	{
		final Connection conn = eCtx.getRepositoryConnection();
		final RuntimeData rtData    = eCtx.getRuntimeData();
		final String platformDir = (String)rtData.get(DEPL_DATA_BINDING_PLATFORM_FOLDER);
		String emRepUser = (String)rtData.get(DEPL_DATA_BINDING_EM_USER_NAME);

		// The EM repository user is always taken as sysman
		emRepUser = "sysman";
		
		//Getting the validation done for prereqs 		
		boolean isEnabled = true;
		// The validator result alone decides the flag, and it is stored under IS_PRE_REQ_ENABLED.
		isEnabled = PrereqCompValidator.getInstance().validate(conn, platformDir, emRepUser);		
		LOGGER.debug("Is prereq steps enabled : " + isEnabled);
		
		//setting the data
		rtData.set(DEPL_DATA_BINDING_IS_PREREQ_ENABLED, new Boolean(isEnabled));
	}

	/**
	 * For determining whether unix specific steps has to invoked or windows specific steps
	 * @param 	eCtx
	 * 
	 */
	private void determineUnixOrWindows(final ExecutionContext eCtx)
	{
		final RuntimeData rtData    = eCtx.getRuntimeData();
		final String platformDir = (String)rtData.get(DEPL_DATA_BINDING_PLATFORM_FOLDER);
		
		boolean isWindows = false;
		if(platformDir != null)
		{
			// Case-sensitive substring test: any folder name containing "win" counts as Windows. A
			// null or any other folder counts as non-Windows.
			if(platformDir.indexOf("win") != -1)
			{
				isWindows = true;
			}
		}
		
		// The two flags are always opposite, so later steps can test either one without negating
		// it.
		rtData.set(DEPL_DATA_BINDING_IS_NOT_WINDOWS, new Boolean(!isWindows));
		rtData.set(DEPL_DATA_BINDING_IS_WINDOWS, new Boolean(isWindows));
	}
	
	/**
	 * Method for doing initializations for ocfs2 shared home as all the hostnames and ip addresses have to
	 * be pre initialized before going into the procedure step
	 * @param eCtx
	 * @throws Exception
	 */
	private void doInitializationsForOcfs2SharedHome(final ExecutionContext eCtx) 
		throws Exception
	{
		final RuntimeData rd = eCtx.getRuntimeData(); 
		
		
		//all hosts for configuring ocfs2 shared file system
		final List hostNameList = new ArrayList();
		final List ipAddList = new ArrayList();
		String strHosts = null;
		String strIPs = null;
		
		// When this list is absent, both lists stay empty, and empty lists are still passed to the
		// helper and stored.
		final TargetList crsHomeTgts = (TargetList) rd.get(DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS);
		
		if(crsHomeTgts != null)
		{
			Iterator ite = crsHomeTgts.targets();
			while(ite.hasNext())
			{
				Target tgt = (Target)ite.next();
				
				hostNameList.add(tgt.getName());
				
				// Each target name is resolved through DNS here. An unresolvable name throws, and
				// the throw aborts the whole function through the catch in execute. Only the first
				// address returned is used.
				ipAddList.add(InetAddress.getByName(tgt.getName()).getHostAddress());
			}
		}
		
		strHosts = RuntimeDataHelper.getInstance().getCommaSeperatedListStr(hostNameList);
			
		strIPs = RuntimeDataHelper.getInstance().getCommaSeperatedIPListStr(ipAddList);
		
		LOGGER.debug("Setting host list for Shared home : " + strHosts);
		LOGGER.debug("Setting ip list for Shared home : " + strIPs);
		
		rd.set(DEPL_DATA_BINDING_PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES, strHosts);
		rd.set(DEPL_DATA_BINDING_PUBLIC_IP_OCFS2_CONFIG_NODES, strIPs);
	}
	
}
