/*
 * Deletes the per-database directories listed in the deconfiguration properties: diagnostic,
 * recovery area, DBCA and EMCA log, dump and unified audit locations. clean reads each location
 * from a "<KEY>.<dbName>" property, splits it with CleanConfig.toStringArray and passes it to
 * cleanDirectories. cleanDirectories picks the directory that belongs to the database and deletes
 * it, either locally through OsUtils.recDelete or on the listed nodes through
 * DeconfigUtil.deleteClusterPaths. RAC, RAC One and a SIHA database whose first listed node is not
 * LOCAL_NODE take the node path; every other type is deleted locally. Unified audit directories
 * are matched by instance SID rather than by database name.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * Clean class for removing the configuration directories of a database
 */
public class RemoveConfigDirs implements CleanAction
{

	/* (non-Javadoc)
	 * @see oracle.sysman.assistants.util.deconfig.clean.CleanAction#clean(java.util.Properties, java.lang.String)
	 */
	@Override
	public boolean clean(Properties p, String dbName)
	{
		boolean b = false;
		String dbType  = p.getProperty("DB_TYPE." + dbName);
		String hsts = null;
		hsts = p.getProperty("NODE_LIST." + dbName);
		Trace.out("nodeList : " + hsts);
		String[] hosts = null;
		if (hsts != null)
		{
				// hosts stays null when NODE_LIST is absent, and a null hosts array later makes
				// cleanDirectories delete on the local file system even in the cluster branch.
				hosts = CleanConfig.toStringArray(hsts);
				Trace.out("Number of nodes " + hosts.length);
		
		}
		boolean remoteSI = false;
		String localHost = p.getProperty("LOCAL_NODE");
				
		if ("SIHA_DB".equals(dbType))
		{
				// A SIHA database counts as remote only when the first NODE_LIST entry differs,
				// ignoring case, from LOCAL_NODE. For example, first node n1 with LOCAL_NODE n2
				// sets remoteSI, while N1 with n1 does not.
				if (hosts != null && hosts.length > 0 && localHost != null && !(localHost.equalsIgnoreCase(hosts[0])))
				{
						Trace.out("Setting remote db flag true for SIHA ");
						remoteSI = true;
				}
		}
				
		if (remoteSI || "RAC_DB".equalsIgnoreCase(dbType) ||
				"RACONE_DB".equalsIgnoreCase(dbType))
		{
				String d = p.getProperty("DIAG_DEST." + dbName);
				String[] dirs = null;
				if (d != null)
				{
						Trace.out("Deleting dirs " + d);
						dirs = CleanConfig.toStringArray(d);
						cleanDirectories(dbName, dirs, hosts);
				}
	
				d = p.getProperty("FLASH_RECOVERY_LOC." + dbName);
				if (d != null)
				{
						Trace.out("Deleting dirs " + d);
						dirs = CleanConfig.toStringArray(d);
						cleanDirectories(dbName, dirs, hosts);
						// The second pass tests the upper-cased name first. When a directory holds
						// both a lower-case and an upper-case subdirectory, each pass removes a
						// different one; when neither exists, the second pass falls back to
						// dir/DBNAME.
						cleanDirectories(dbName.toUpperCase(), dirs, hosts);
				}
				d = p.getProperty("DBCA_LOG." + dbName);
				if (d != null)
				{
						Trace.out("Deleting dirs " + d);
						dirs = CleanConfig.toStringArray(d);
						cleanDirectories(dbName, dirs, hosts);
				}
				d = p.getProperty("EMCA_LOG." + dbName);
				if (d != null)
				{
						Trace.out("Deleting dirs " + d);
						dirs = CleanConfig.toStringArray(d);
						cleanDirectories(dbName, dirs, hosts);
				}
				d = p.getProperty("DUMP_DESTINATION_LOC." + dbName);
				if (d != null)
				{
						Trace.out("Deleting dirs " + d);
						dirs = CleanConfig.toStringArray(d);
						cleanDirectories(dbName, dirs, hosts);
				}
				// Runs even when NODE_LIST is absent; cleanUnifiedAudit then falls back to a local
				// delete by LOCAL_SID for non-SI types.
				cleanUnifiedAudit(p, dbName, hsts);
				// clean returns true on both branches regardless of what the individual deletions
				// did.
				b = true;
		}
		else
		{
				String d = p.getProperty("DIAG_DEST." + dbName);
				Trace.out("deleting Diag dest dir for " + dbName + ":" + d);
				String[] dirs = null;
				if (d != null)
				{
				dirs = CleanConfig.toStringArray(d);
				// The two-argument overload passes null hosts, so every deletion in this branch
				// happens on the local node.
				cleanDirectories(dirs, dbName);
			}

			d = p.getProperty("FLASH_RECOVERY_LOC." + dbName);
				if (d != null)
				{
					dirs = CleanConfig.toStringArray(d);
				cleanDirectories(dirs, dbName);
					cleanDirectories(dirs, dbName.toUpperCase());
			}
				
			d = p.getProperty("DBCA_LOG." + dbName);	
				if (d != null)
				{
					dirs = CleanConfig.toStringArray(d);
				cleanDirectories(dirs, dbName);
				}

			d = p.getProperty("EMCA_LOG." + dbName);	
			if (d != null)
			{
					dirs = CleanConfig.toStringArray(d);
				cleanDirectories(dirs, dbName);
				}

			d = p.getProperty("DUMP_DESTINATION_LOC." + dbName);
				if (d != null)
				{
					dirs = CleanConfig.toStringArray(d);
				cleanDirectories(dirs, dbName);
				}
				cleanUnifiedAudit(p, dbName, hsts);	
			b = true;
		}

		
		return b;
	}
	
	/**
	 * SI and SIHA databases use LOCAL_SID as the audit subdirectory name. Other types with a node
	 * list are classed as policy-managed or admin-managed from SID_LIST. Policy-managed databases
	 * build one instance name per node and delete each on all nodes; admin-managed databases pair
	 * SID i with node i.
	 */
	private void cleanUnifiedAudit(Properties p, String dbName, String hsts)
	{
			String d = p.getProperty("UNIFIED_AUDIT_LOC." + dbName);
			if (d != null)
			{
					Trace.out("Unified Audit Directory " + d);
					String[] dirs = CleanConfig.toStringArray(d);
					String dbType  = p.getProperty("DB_TYPE." + dbName);
					if ("SI_DB".equalsIgnoreCase(dbType) ||
						"SIHA_DB".equalsIgnoreCase(dbType))
					{
							cleanDirectories(dirs, p.getProperty("LOCAL_SID." + dbName));
					}
					else
					{
							String insts = p.getProperty("SID_LIST." + dbName);
							if (hsts != null)
							{
								String[] nodeList = CleanConfig.toStringArray(hsts);
								String[] sidList = null;
	
								if (insts != null && insts.length() > 0)
								{
									sidList = CleanConfig.toStringArray(insts);
								}
								boolean policyManaged = false;
	
								// Policy-managed when SID_LIST is missing or empty, or its first
								// SID contains "_". For example, "sales_1" counts as
								// policy-managed, while "sales1" followed by "sales2" counts as
								// admin-managed.
								if ((sidList != null && sidList.length > 0 && sidList[0] != null && sidList[0].contains("_")) || (sidList == null) || (sidList != null && sidList.length == 0))
									policyManaged = true;
									Trace.out("policyManaged " + policyManaged);
								if (policyManaged)
								{
										String sidPrefix = dbName;
	
										// The prefix defaults to the first 8 characters of dbName,
										// so "salesprod01" becomes "salespro". It is replaced by
										// the text before the first "_" of the first SID, so
										// "sales_1" gives "sales".
										if (dbName.length() > 8) sidPrefix = dbName.substring(0, 8);
										if (sidList != null && sidList.length > 0 && sidList[0] != null)
										{
											sidPrefix = sidList[0].substring(0, sidList[0].indexOf("_"));
	
										}
										Trace.out("SIDPrefix " + sidPrefix);
										String[] instanceNumbers = HAUtils.getInstanceNumbers(nodeList);
	
										String[] instanceNames = new String[nodeList.length];
										for (int i = 0; i < nodeList.length; i++)
										{
											// With prefix "sales" and instance number "2", the
											// name is "sales_2"; instanceNumbers is indexed by
											// node position, so it must hold at least one entry
											// per node.
											instanceNames[i] = sidPrefix + "_" + instanceNumbers[i];
	
											Trace.out("node:" + nodeList[i] + " instance:" + instanceNames[i]);
										}
	
										for (int i = 0; i < instanceNames.length; i++)
										{
											// Each built instance name is deleted on every node,
											// not only on the node it was derived from.
											cleanDirectories(instanceNames[i], dirs, nodeList);
								}
	
								}
								else
								{
										for (int i = 0; i < nodeList.length; i++)
										{
											// Admin-managed: the SID at position i is deleted only
											// on the node at position i, so SID_LIST must be in
											// node order and hold at least as many entries as the
											// node list.
											cleanDirectories(sidList[i], dirs, new String[]
											{ nodeList[i]}
											);
								}
	
								}
							}
							else cleanDirectories(dirs, p.getProperty("LOCAL_SID." + dbName));
					}
			}
	}
	
	
  /**
   * Passes null hosts, which selects local recursive deletion in the three-argument overload.
   */
  private void cleanDirectories(String[] dirList, String dbName)
  {
    cleanDirectories(dbName, dirList, null);
  }

  /**
   * Deletes the database specific directory under each of the given directories,
   * locally when no hosts are given, otherwise on the given cluster nodes.
   */
  private void cleanDirectories(String dbName, String[] dirs, String[] hosts)
  {
    // A null or empty directory list returns without deleting anything.
    if (dirs == null || dirs.length <= 0) return;
    for (int i = 0; i < dirs.length; i++)
    {
    	String dirClean = null;
    	// Null entries and entries beginning with "+" are skipped, so they never reach recDelete
    	// or deleteClusterPaths.
    	if (dirs[i] == null || dirs[i].startsWith("+")) continue;
    	
      dirClean = dirs[i];
      File d = null;
		// Matching tries the name as given, then lower case, then upper case. For each form it
		// first checks whether the directory already ends with the name (used as is) and then
		// whether it has a subdirectory of that name (appended). With no match, dbName is appended
		// unchanged, e.g. "/u01/diag" with "Orcl" gives "/u01/diag/Orcl".
		if (DeconfigUtil.doesDirectoryEndWithDBName(dirClean,dbName))
		{
				Trace.out(dirClean+" Directory ends with "+dbName);
		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(dirClean,dbName))
		{
				dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName;
				Trace.out("Found DB Name subdirectory "+dirClean + " "+dbName);
		} else if (DeconfigUtil.doesDirectoryEndWithDBName(dirClean,dbName.toLowerCase()))
		{
				Trace.out(dirClean+" Directory ends with "+dbName.toLowerCase());
		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(dirClean,dbName.toLowerCase()))
		{
				dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName.toLowerCase();
				Trace.out("Found DB Name subdirectory "+dirClean + " "+ dbName.toLowerCase());
		} else if (DeconfigUtil.doesDirectoryEndWithDBName(dirClean,dbName.toUpperCase()))
		{
				Trace.out(dirClean+" Directory ends with "+dbName.toUpperCase());
		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(dirClean,dbName.toUpperCase()))
		{
				dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName.toUpperCase();
				Trace.out("Found DB Name subdirectory "+dirClean + " "+ dbName.toUpperCase());
		} 
		else 
		{
			dirClean = dirs[i] + OsUtils.FILE_SEPARATOR + dbName;
				Trace.out("Defaulting to DB Name subdirectory "+dirClean + " "+ dbName);
		}
      Trace.out("Directory " + dirClean);
      // null hosts means a local recursive delete; otherwise the resolved path is removed on every
      // listed node.
      if (hosts == null)
      {
          OsUtils util = OsUtilsBase.getOsUtils();
          d = new File(dirClean);
          util.recDelete(d);
      } else
        DeconfigUtil.deleteClusterPaths(hosts, new String[]{dirClean});
    }
  }
}
