/*
 * Removes a database's diagnostic and unified audit directories from the local node only, leaving
 * any directory that ClusterUtils.areSharedPaths reports as shared across CLUSTER_NODES. clean
 * does nothing unless CLUSTER_NODES is non-blank. It checks DIAG_DEST and deletes it only when it
 * is neither shared nor the check failed, then hands the audit location to cleanUnifiedAudit,
 * which runs the same sharing check. Every deletion passes null hosts to cleanDirectories and so
 * goes through OsUtils.recDelete on the local file system.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * This class handles cleanup of local files while deleting a database.
 * Directories shared between the cluster nodes are left in place.
 */
public class RemoveConfigDirsLocal implements CleanAction
{

	/* (non-Javadoc)
	 * @see oracle.sysman.assistants.util.deconfig.clean.CleanAction#clean(java.util.Properties, java.lang.String)
	 */
	@Override
	public boolean clean(Properties p, String dbName)
	{

			boolean b = false;

			String hsts = p.getProperty("CLUSTER_NODES");
			String[] nodes = null;

			// A missing or blank CLUSTER_NODES skips all work and still reports success.
			if (hsts != null && hsts.trim().length() > 0)
			{
					nodes = CleanConfig.toStringArray(hsts);

					String d = p.getProperty("DIAG_DEST." + dbName);
					String[] dirs = null;
					if (d != null)
					{
							boolean isShared = true;
							boolean isCheckFailed = false;

							// The cluster utility instance is obtained ahead of the static
							// areSharedPaths call; its return value is not kept.
							ClusterUtils.getInstance();

							try
							{
									// The whole DIAG_DEST value is checked as one path, while the
									// deletion below splits it into separate entries.
									isShared = ClusterUtils.areSharedPaths(new String[]{d}, nodes);

							}
							catch (SharedDeviceException e)
							{
									Trace.out(e.getMessage());
									// A SharedDeviceException is treated as "not shared", so
									// deletion goes ahead; an InvalidNodeListException marks the
									// check as failed and blocks deletion.
									isShared = false;
							}
							catch (InvalidNodeListException e)
							{
									isCheckFailed = true;

									Trace.out(e.getMessage());
							}

							Trace.out(d + " isShared " + isShared);
							Trace.out(d + " isCheckFailed " + isCheckFailed);

							// isShared starts as true, so the directory is deleted only when the
							// check returns false or raises SharedDeviceException.
							if (!isShared && !(isCheckFailed))
							{

									Trace.out("Deleting Diag dest dir for " + dbName + ":" + d);

									dirs = CleanConfig.toStringArray(d);
									cleanDirectories(dirs, dbName);
							}
							else Trace.out("Directory is shared, Not deleting Diag dest dir for " + dbName + ":" + d);
					}

					// Called whether or not DIAG_DEST is set; the node string is already known to
					// be non-blank here.
					cleanUnifiedAudit(p, dbName, hsts);
					b = true;
			}
			else
			{
					// Without cluster nodes nothing is removed, yet the action still reports
					// success.
					b = true;
			}


			return b;
	}

	private void cleanUnifiedAudit(Properties p, String dbName, String hsts)
	{
			String dir = p.getProperty("UNIFIED_AUDIT_LOC." + dbName);
			// Returns before any check when the node list is blank, independently of the guard in
			// clean.
			if (hsts == null || hsts.trim().length() == 0) return;

			String[] nodeList = CleanConfig.toStringArray(hsts);

			if (dir != null)
			{
					boolean isShared = true;
					boolean isCheckFailed = false;
					Trace.out("Unified Audit Directory " + dir);
					ClusterUtils.getInstance();

					try
					{
							isShared = ClusterUtils.areSharedPaths(new String[]{dir}, nodeList);
					}
					catch (SharedDeviceException e)
					{
							Trace.out(e.getMessage());
							isShared = false;
					}
					catch (InvalidNodeListException e)
					{
							isCheckFailed = true;

							Trace.out(e.getMessage());
					}
					Trace.out(dir + " isShared " + isShared);
					Trace.out(dir + " isCheckFailed " + isCheckFailed);
					if (!isShared && !(isCheckFailed))
					{
							if (hsts != null)
							{
									String[] sidList = null;

									String insts = p.getProperty("SID_LIST." + dbName);
									if (insts != null && insts.length() > 0)
									{
											sidList = CleanConfig.toStringArray(insts);
									}
									boolean policyManaged = false;

									// Only a first SID containing "_" marks the database
									// policy-managed. Unlike RemoveConfigDirs, a missing SID_LIST
									// does not, and an admin-managed database has no audit
									// directory deleted here.
									if ((sidList != null && sidList.length > 0 && sidList[0] != null && sidList[0].contains("_")))
										policyManaged = true;
									Trace.out("policyManaged " + policyManaged);
									if (policyManaged)
									{
											String sidPrefix = dbName;

											// The prefix is the first 8 characters of dbName
											// unless the first SID supplies the text before its
											// "_", e.g. "sales_1" gives "sales".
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
													// Instance names are derived from node positions,
													// e.g. prefix "sales" with instance number "3" gives
													// "sales_3".
													instanceNames[i] = sidPrefix + "_" + instanceNumbers[i];

													Trace.out("node:" + nodeList[i] + " instance:" + instanceNames[i]);
											}

											for (int i = 0; i < instanceNames.length; i++)
											{
													// Every node-derived instance name is tried under
													// the same local audit directory, e.g. three nodes
													// give three local deletion attempts.
													cleanDirectories(instanceNames[i], new String[]{dir}, null);
											}
									}
							}
					}
					else Trace.out("Directory is shared, Not deleting Audit dir for " + dbName + ":" + dir);
			}

	}


  /**
   * Passes null hosts, so the three-argument overload always deletes on the local node.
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
    // Null or empty lists return at once; null entries and entries starting with "+" are skipped.
    if (dirs == null || dirs.length <= 0) return;
    for (int i = 0; i < dirs.length; i++)
    {
    	String dirClean = null;
    	if (dirs[i] == null || dirs[i].startsWith("+")) continue;
    	
      dirClean = dirs[i];
      File d = null;
		// Tries the exact, lower-case and upper-case name in turn, using the path as is when it
		// ends with the name and appending the name when a matching subdirectory exists. Otherwise
		// it falls back to appending dbName unchanged.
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
      // hosts is always null from this class, so this branch deletes locally.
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
