/*
 * Turns delete-node selections from the UI beans into deployment inputs: lists of host targets and
 * a runtime data bean filled with procedure variables. Each host target carries its own copy of a
 * credential record. Every list builder goes through createDeplTarget, which rejects a null host
 * name or null credentials and clones the credentials before setting the host name on the copy.
 * setRuntimeDataValues derives short and full node lists, database instance lists and
 * partial-versus-full deletion flags from the selected and total cluster nodes. The private
 * host-data setters copy the user name and password out of the first two credential rows into
 * target variables.
 */
package oracle.sysman.pp.dn.ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.common.dp.DeplTarget;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.dp.DeleteNodeDeplProcConstants;
import oracle.sysman.pp.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.pp.dn.ui.helper.RuntimeDataHelper;

/**
 * This is the helper class which provides necessary utility methods for DeleteNode.
 * 
 */
public class DeleteNodeRuntimeDataUtil implements DeleteNodeDeplProcConstants
{
	/**
	 * Instance of the singleton
	 */
	private static DeleteNodeRuntimeDataUtil	instance	= null;

	/**
	 * Runtime data helper instance in DeleteNode
	 */
	private RuntimeDataHelper					rtHelper	= RuntimeDataHelper.getInstance();

	/**
	 * default constructor
	 * 
	 */
	private DeleteNodeRuntimeDataUtil()
	{
		super();
	}

	/**
	 * Get instance of the singleton
	 */
	public static DeleteNodeRuntimeDataUtil getInstance()
	{
		// Created on the first call; every later call returns the same object, so rtHelper is
		// fetched once for that object.
		if (instance == null)
		{
			instance = new DeleteNodeRuntimeDataUtil();
		}

		return instance;
	}

	/**
	 * @param selTgtList
	 *            selected targets list in DeleteNode
	 * @param racHomeCreds
	 *            DB Home credentials object
	 * @return all targets list in a DeplTargetList object for the targets which the Delete Node procedure needs to be run
	 */
	public DeplTargetList buildAllTargetsList(List selTgtList, JobCredRecord racHomeCreds)
	{
		DeplTargetList allTgtsList = new DeplTargetList("hostsForDelete");

		DeplTarget target = null;
		String hostName = null;

		// A list is always returned: a null or empty selection only logs an error and yields a
		// list with no targets.
		if (selTgtList != null && !selTgtList.isEmpty())
		{
			for (Iterator ite = selTgtList.iterator(); ite.hasNext();)
			{
				// Elements are cast to String, so the list must hold host names; createDeplTarget
				// throws for a null name or a null racHomeCreds.
				hostName = (String) ite.next();
				target = createDeplTarget(hostName, racHomeCreds);
				allTgtsList.addTarget(target);
			}
		} else
		{
			System.out.println("ERROR: No Targets for deletions - Issue with UI validation.");
		}

		return allTgtsList;
	}

	/**
	 * @return reference target list as a DeplTargetList
	 */
	public DeplTargetList buildRefTargetList(String refTargetHostName, String workDir, JobCredRecord racHomeCreds)
	{
		DeplTargetList allTgtsList = new DeplTargetList("firstHostName");

		// The list holds at most one target, the reference host, with WORK_DIR_LOC set to workDir;
		// a null host name logs and returns the empty list.
		if (refTargetHostName != null)
		{
			DeplTarget target = createDeplTarget(refTargetHostName, racHomeCreds);
			target.setVariable("WORK_DIR_LOC", workDir);
			allTgtsList.addTarget(target);
		} else
		{
			System.out.println("ERROR: No Reference targets selected/computed.");
		}
		return allTgtsList;
	}

	/**
	 * Builds the target list of the hosts remaining in the cluster.
	 */
	public DeplTargetList buildRemNodesTargetList(List remTgtList, JobCredRecord racHomeCreds)
	{
		DeplTargetList allTgtsList = new DeplTargetList("remainingHostsInCRS");

		DeplTarget target = null;
		String hostName = null;

		// Same shape as buildAllTargetsList, but over the hosts that stay in the cluster; the
		// message logged on empty input has the same text.
		if (remTgtList != null && !remTgtList.isEmpty())
		{
			for (Iterator ite = remTgtList.iterator(); ite.hasNext();)
			{
				hostName = (String) ite.next();
				target = createDeplTarget(hostName, racHomeCreds);
				allTgtsList.addTarget(target);
			}
		} else
		{
			System.out.println("ERROR: No Targets for deletions - Issue with UI validation.");
		}

		return allTgtsList;
	}

	/**
	 * Fills the runtime data bean with the variables of the delete node procedure.
	 */
	public void setRuntimeDataValues(RuntimeDataBean bean, ProvCommonRegClustersSegBean rBean, SelectedTargetsBean sBean, CredentialsPFBean credsBean, Map hostBeanMap,
			Map credsMap, Map clusterMap)
	{
		System.out.println("DelNode: Inside setRuntimeDataValues api.");

		bean.setObjectVal("AVAILABLE_NODES_IN_CLUSTER", sBean.getAvailableNodeList());
		bean.setObjectVal("SELECTED_NODES_IN_CLUSTER", sBean.getSelectedNodeList());

		bean.setVariableVal("SELECTED_CLUSTERWARE_NAME", rBean.getSelectedCRSTargetName());
		bean.setVariableVal("PUB_NODELIST_ALL_NODES", rtHelper.getCommaSeperatedPublicHostNamesStr(rBean, sBean, true));
		bean.setVariableVal("CLUSTERWARE_ORACLE_HOME_LOC", rBean.getSelectedCRSOH());
		bean.setVariableVal("CLUSTER_ORACLE_HOME_NAME", rBean.getSelectedCRSOHName());
		bean.setVariableVal("DB_SID", rBean.getSelectedRACSID());
		bean.setVariableVal("DB_ORACLE_HOME_LOC", rBean.getSelectedRACOH());
		bean.setVariableVal("DB_ORACLE_HOME_NAME", rBean.getSelectedRACOHName());

		String oraData = null;
		// ORADATA_LOC stays null when no RAC database bean in clusterMap matches the selected RAC
		// target.
		ProvCommonRACDatabaseDataBean racBean = ProvCommonRegClustersHelper.getInstance().getRACDBDataBean(clusterMap, rBean.getSelectedRACTargetName());
		if (racBean != null)
		{
			oraData = racBean.getOraDataLoc();
		}

		bean.setVariableVal("ORADATA_LOC", oraData);
		bean.setVariableVal("NICS", rtHelper.getNICInfo(hostBeanMap, rBean));
		bean.setVariableVal("DBPASSWORD", rtHelper.getDBSnmpPassword(rBean, credsBean, credsMap));

		// ASM variables are filled only when an ASM target name is set and non-empty; otherwise
		// all three become empty strings, so the variables always exist.
		if (rBean.getSelectedASMTargetName() != null && !rBean.getSelectedASMTargetName().equals(""))
		{
			bean.setVariableVal("ASM_ORACLE_HOME_LOC", rBean.getSelectedASMOH());
			bean.setVariableVal("ASM_ORACLE_HOME_NAME", rBean.getSelectedASMOHName());
			bean.setVariableVal("ASMPASSWORD", rtHelper.getASMSysPassword(rBean, credsBean, credsMap));
		} else
		{
			bean.setVariableVal("ASM_ORACLE_HOME_LOC", "");
			bean.setVariableVal("ASM_ORACLE_HOME_NAME", "");
			bean.setVariableVal("ASMPASSWORD", "");
		}

		bean.setVariableVal("REF_NODENAME", rBean.getRefTgtListSelVal());
		bean.setVariableVal("CLUSTER_NAME", rBean.getSelectedCRSTargetName());
		bean.setVariableVal("DB_TARGET", rBean.getSelectedRACTargetName());

		// The pattern uses a 12-hour clock with an AM/PM marker (hh and aaa) and only dashes and
		// an underscore as separators; the result is wrapped in slashes to form SESSION_TS_LOC.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssaaa");
		bean.setVariableVal("SESSION_TS_LOC", "/" + sdf.format(new Date()) + "/");
		bean.setVariableVal("SYSDBA_USER", "SYS");

		// sb collects short host names and fqdnSB the names as given; both get a comma before
		// every entry except the first, so they stay aligned entry for entry.
		StringBuffer sb = new StringBuffer();

		List selNodeList = sBean.getSelNodesInCluster();
		StringBuffer dbInstListSB = new StringBuffer();
		StringBuffer fqdnSB = new StringBuffer();

		for (int i = 0; i < selNodeList.size(); i++)
		{

			if (i > 0)
			{
				sb.append(",");
				fqdnSB.append(",");
			}
			String nodeName = (String) selNodeList.get(i);
			System.out.println("DelNode: (Inside sRDV) Selected Node name: " + nodeName);
			fqdnSB.append(nodeName);
			
			// The short name is everything before the first dot: "host1.dom" becomes "host1", and
			// a name without a dot is kept whole.
			int dotIndex = nodeName.indexOf(".");			
			if (dotIndex != -1)
			{
				sb.append(nodeName.substring(0, dotIndex));
			} else
			{
				sb.append(nodeName);
			}

			// Instances are appended only for nodes that have some, and the length check puts
			// commas only between non-empty groups. Example: node A with [i1,i2], node B with
			// none, node C with [i3] gives "i1,i2,i3".
			List dbInstsForNode = ProvCommonRegClustersHelper.getInstance().getDBInstancesForHost(clusterMap, nodeName);
			if (!dbInstsForNode.isEmpty())
			{
				if (dbInstListSB.length() > 0)
				{
					dbInstListSB.append(",");
				}
				String dbInstStr = breakListIntoStr(dbInstsForNode);
				dbInstListSB.append(dbInstStr);
			}
		}
		
		System.out.println("DelNode: (Inside sRDV) Selected Host list (fqdn): " + fqdnSB.toString());
		bean.setVariableVal("HOST_LIST_FOR_DELETION", fqdnSB.toString());
		
		System.out.println("DelNode: (Inside sRDV) Selected Node list: " + sb.toString());
		bean.setVariableVal("NODE_LIST_FOR_DELETION", sb.toString());

		// An empty or blank instance list throws, after HOST_LIST_FOR_DELETION and
		// NODE_LIST_FOR_DELETION have already been set on the bean.
		if (dbInstListSB.toString() != null && !"".equals(dbInstListSB.toString().trim()))
		{
			bean.setVariableVal("DATABASE_INSTANCE_LIST", dbInstListSB.toString());
		} else
		{
			throw new RuntimeException("DelNode: (Inside sRDV) No Database Instances in any of the Nodes.");
		}

		sb = new StringBuffer();
		List totalNodeList = sBean.getTotalNodesInCluster();
		// removeAll drops every selected node from the returned list object itself, so what is
		// left is the nodes that stay in the cluster.
		totalNodeList.removeAll(selNodeList);
		// PARTIAL_DELETION and ALL_NODES_SELECTED_FLAG are always set as opposites. Example: total
		// [a,b,c] with [b] selected leaves "a,c" and PARTIAL_DELETION "true".
		if (totalNodeList.size() > 0)
		{
			for (int i = 0; i < totalNodeList.size(); i++)
			{
				if (i > 0)
				{
					sb.append(",");
				}
				String nodeName = (String) totalNodeList.get(i);
				System.out.println("DelNode: (Inside sRDV) Remaining Node name: " + nodeName);
				int dotIndex = nodeName.indexOf(".");
				if (dotIndex != -1)
				{
					sb.append(nodeName.substring(0, dotIndex));
				} else
				{
					sb.append(nodeName);
				}
			}
			System.out.println("DelNode: (Inside sRDV) Remaining Node list: " + sb.toString());
			bean.setVariableVal("REMAINING_NODE_LIST", sb.toString());
			bean.setVariableVal("PARTIAL_DELETION", "true");
			bean.setVariableVal("ALL_NODES_SELECTED_FLAG", "false");
		} else
		{
			bean.setVariableVal("REMAINING_NODE_LIST", "");
			bean.setVariableVal("PARTIAL_DELETION", "false");
			bean.setVariableVal("ALL_NODES_SELECTED_FLAG", "true");
		}

		if (rBean.getSelectedASMTargetName() != null && !rBean.getSelectedASMTargetName().equals(""))
		{
			bean.setVariableVal("ASM_PRESENT", "true");
			// ASM_ON_DB_HOME is "true" only when the ASM home string equals the database Oracle
			// home string exactly.
			if (rBean.getSelectedRACOH().equals(rBean.getSelectedASMOH()))
			{
				bean.setVariableVal("ASM_ON_DB_HOME", "true");
			} else
			{
				bean.setVariableVal("ASM_ON_DB_HOME", "false");
			}
		} else
		{
			bean.setVariableVal("ASM_PRESENT", "false");
			bean.setVariableVal("ASM_ON_DB_HOME", "false");
		}
	}

	/**
	 * Creates a host target carrying a copy of the given credentials.
	 */
	private DeplTarget createDeplTarget(String targetName, JobCredRecord targetCreds)
	{
		DeplTarget target = null;

		// Both checks run before any target is built, so a call either throws or returns a
		// complete target.
		if (targetName == null || targetCreds == null)
		{
			throw new RuntimeException("Either target name : " + targetName + " or target creds : " + targetCreds + " is null");
		}

		target = new DeplTarget(targetName, "host");

		// Each target gets its own copy of the record, so setting the target name on it leaves the
		// caller's record and other targets built from it unchanged.
		JobCredRecord localCreds = cloneJobCreds(targetCreds);

		localCreds.setTargetName(targetName);

		target.setCredentials(localCreds);

		return target;
	}

	/**
	 * @return String of csv values from given list
	 */
	private String breakListIntoStr(List aList)
	{
		// Returns "" for an empty list, and items must be Strings; for example [i1,i2] gives
		// "i1,i2".
		StringBuffer sb = new StringBuffer();
		String item = null;

		if (aList.size() > 0)
		{
			for (int i = 0; i < aList.size(); i++)
			{
				if (i > 0)
				{
					sb.append(",");
				}
				item = (String) aList.get(i);
				sb.append(item);
			}
		}

		return sb.toString();
	}

	/**
	 * @return Clones and returns the JobCredRecord object
	 */
	private JobCredRecord cloneJobCreds(JobCredRecord creds)
	{
		// A null input yields a new, empty record rather than null.
		JobCredRecord clone = new JobCredRecord();

		CredRowRecord[] credsRow = null;

		if (creds != null)
		{
			clone.setContainerLocation(creds.getContainerLocation());
			clone.setSetName(creds.getSetName());
			clone.setTargetName(creds.getTargetName());
			clone.setTargetType(creds.getTargetType());
			clone.setUserName(creds.getUserName());

			// Each credential row is rebuilt with the same column and value, so the clone holds
			// new row objects in the same order.
			credsRow = new CredRowRecord[creds.getValues().length];
			for (int i = 0; i < creds.getValues().length; i++)
			{
				CredRowRecord aRow = new CredRowRecord();
				aRow.setCredentialSetColumn(creds.getValues()[i].getCredentialSetColumn());
				aRow.setCredentialValue(creds.getValues()[i].getCredentialValue());
				credsRow[i] = aRow;
			}

			clone.setValues(credsRow);
		}

		return clone;
	}

	/**
	 * Builds the reference target list from the cluster hosts that are not selected for deletion.
	 */
	public DeplTargetList buildRefTargetList(ProvCommonRegClustersSegBean regBean, SelectedTargetsBean selTgtsBean, Map hostDataMap, Map clusterMap,
			JobCredRecord racHomeCreds)
	{
		List selTgtList = null;
		List crsHostList = null;
		DeplTargetList allTgtsList = new DeplTargetList("firstHostName");
		String hostName = null;
		DeplTarget target = null;
		String refTgtWorkDir = null;

		crsHostList = regBean.getSelectedCRSTargetList();
		selTgtList = selTgtsBean.getSelNodesInCluster();
		// crsHostList keeps only the CRS hosts that are not selected for deletion.
		crsHostList.removeAll(selTgtList);
		refTgtWorkDir = regBean.getRefTgtWorkDir();

		// An empty list after removal, as when every CRS host is selected, throws.
		if (crsHostList != null && !crsHostList.isEmpty())
		{
			// Only the target for the last remaining CRS host survives the loop; its name is what
			// each selected node's target uses below. Example: remaining [a,b] and selected [x,y]
			// give two targets named b, carrying the instances of x and of y.
			for (Iterator ite = crsHostList.iterator(); ite.hasNext();)
			{
				hostName = (String) ite.next();
				target = createDeplTarget(hostName, racHomeCreds);
			}

			if (selTgtList != null && !selTgtList.isEmpty())
			{
				for (Iterator ite = selTgtList.iterator(); ite.hasNext();)
				{
					hostName = (String) ite.next();					
					// Each selected node gets its own target on the reference CRS host, which carries
					// that node's instances.
					target = createDeplTarget(target.getTargetName(), racHomeCreds);
					List dbInstanceList = ProvCommonRegClustersHelper.getInstance().getDBInstancesForHost(clusterMap, hostName);
					// RAC_INSTANCE holds the instance list object itself, not a comma-separated
					// string.
					target.setVariable("RAC_INSTANCE", dbInstanceList);
					allTgtsList.addTarget(target);
				}
			} else
			{
				// With no selected nodes the returned list has no targets.
				System.out.println("All the selected targets have already CRS in them.");
			}
		} else
		{
			throw new RuntimeException("Invalid list of CRS hosts obtained from Reg Clusters bean");
		}

		return allTgtsList;
	}

	private void setCommonHostData(DeplTarget target)
	{
		setCommonHostData(target, true);
	}

	/**
	 * Sets the user name and password variables from the target credentials.
	 */
	private void setCommonHostData(DeplTarget target, boolean isObfuscate)
	{
		// Credential rows are positional: row 0 is the user name and row 1 the password; a missing
		// row throws rather than leaving the variable unset.
		if (target == null)
		{
			throw new RuntimeException("Target is null");
		}

		if (target.getCredentials() == null || target.getCredentials().getValues() == null)
		{
			throw new RuntimeException("Target credentials is null for target : " + target.getTargetName());
		}

		if (target.getCredentials().getValues().length > 0)
		{
			target.setVariable("USERNAME", target.getCredentials().getValues()[0].getCredentialValue());
		} else
		{
			throw new RuntimeException("User name credentials value is missing for target :" + target.getTargetName());
		}

		if (target.getCredentials().getValues().length > 1)
		{
			// With the flag true, the password is also stored as a hex MD5 string through
			// Formatter using "UTF8"; if that step fails it is only logged, and PASSWORD is still
			// set.
			if (isObfuscate)
			{
				try
				{
					target.setVariable("OBFUSCATED_PASSWORD", Formatter.normalStringToHexStringMD5(target.getCredentials().getValues()[1].getCredentialValue(), "UTF8"));
				} catch (Exception e)
				{
					System.out.println("Error in Obfuscating the password");
					e.printStackTrace();
				}
			}

			target.setVariable("PASSWORD", target.getCredentials().getValues()[1].getCredentialValue());
		} else
		{
			throw new RuntimeException("Password credentials value is missing for target :" + target.getTargetName());
		}

	}

	/**
	 * Sets the CRS node NIC list and the home variables on the CRS target.
	 */
	private void setCRSHostDataForCRSHomeTgtList(DeplTarget crsTarget, SelectedTargetsBean selTgtsBean, Map selTgtsMap)
	{
		ProvCommonRACHostDataBean hostBean = null;
		String nicList = "";
		// selTgtsMap is keyed by target name; with no host bean CRS_NODE_NIC_LIST is an empty
		// string, otherwise the host, private and VIP names, each passed through
		// getHostNameSansDomain, joined with colons.
		hostBean = (ProvCommonRACHostDataBean) selTgtsMap.get(crsTarget.getTargetName());
		if (hostBean != null)
		{
			nicList = rtHelper.getHostNameSansDomain(crsTarget.getTargetName()) + ":" + rtHelper.getHostNameSansDomain(hostBean.getPrivateNodeName()) + ":"
					+ rtHelper.getHostNameSansDomain(hostBean.getVipNodeName());
		}
		crsTarget.setVariable("CRS_NODE_NIC_LIST", nicList);

		setHostDataForHomesTgtList(crsTarget, selTgtsBean);
	}

	/**
	 * @return CRS Home target for delete node reference targets list
	 */
	public DeplTargetList buildRefTargetList(ProvCommonRegClustersSegBean regClustersBean, JobCredRecord racCreds)
	{
		DeplTargetList refTgtList = new DeplTargetList("firstHostName");
		String refTgtName = null;
		DeplTarget refTgt = null;

		// The reference host is the one chosen in the clusters bean; passing false to
		// setCommonHostData sets USERNAME and PASSWORD without the hashed password variable.
		refTgtName = regClustersBean.getRefTgtListSelVal();
		refTgt = createDeplTarget(refTgtName, racCreds);
		refTgt.setVariable("WORK_DIR_LOC", regClustersBean.getRefTgtWorkDir());
		setCommonHostData(refTgt, false);
		refTgtList.addTarget(refTgt);

		return refTgtList;
	}

	/**
	 * Sets the work directory and the user name and password variables on the target.
	 */
	private void setHostDataForHomesTgtList(DeplTarget target, SelectedTargetsBean selTgtsBean)
	{
		String workDir = null;
		String userName = "";
		String password = "";

		// The work directory is looked up by target name.
		workDir = selTgtsBean.getWorkDirForSelTarget(target.getTargetName());

		// Unlike setCommonHostData, missing credential rows don't throw here: the user name and
		// password fall back to empty strings.
		if (target.getCredentials() != null && target.getCredentials().getValues().length > 0 && target.getCredentials().getValues()[0] != null
				&& target.getCredentials().getValues()[0].getCredentialValue() != null)
		{
			userName = target.getCredentials().getValues()[0].getCredentialValue();
		}

		if (target.getCredentials() != null && target.getCredentials().getValues().length > 1 && target.getCredentials().getValues()[1] != null
				&& target.getCredentials().getValues()[1].getCredentialValue() != null)
		{
			password = target.getCredentials().getValues()[1].getCredentialValue();
		}

		target.setVariable("WORK_DIR_LOC", workDir);
		target.setVariable("REF_USERNAME", userName);
		target.setVariable("REF_PASSWORD", password);
		// The REP_ variables get the same values as the REF_ ones.
		target.setVariable("REP_USERNAME", userName);
		target.setVariable("REP_PASSWORD", password);
	}
}
