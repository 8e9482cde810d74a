/*
 * Removes a database's data files and data file directories named in the DATAFILE_LOC property.
 * clean uses the node path for RAC, RAC One and SIHA databases whose first listed node is not
 * LOCAL_NODE, deleting through OsUtilsBaseOPS. Other types go through the two-argument
 * cleanDirectoriesOrFiles and OsUtils on the local node. Entries ending in ".dbf" are deleted as
 * single files, and other entries are resolved to a database-named subdirectory and deleted
 * recursively. Both branches run the deletion twice, once with the name as given and once
 * upper-cased.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.CreationDBInfo;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;

/**
 * Clean class for removing data file 
 */
public class RemoveDBFFile implements CleanAction
{

	/* (non-Javadoc)
	 * @see oracle.sysman.assistants.util.deconfig.clean.CleanAction#clean(java.util.Properties, java.lang.String)
	 */
	@Override
	public boolean clean(Properties p, String dbName)
	{
			boolean b = false;
			String dbType  = p.getProperty("DB_TYPE." + dbName);
			String storageType  = p.getProperty("STORAGE_TYPE." + dbName);
			String hsts = null;

			hsts = p.getProperty("NODE_LIST." + dbName);
			String[] hosts = null;

			if (hsts != null)
			{
					hosts = CleanConfig.toStringArray(hsts);
			}

			boolean remoteSI = false;
			String localHost = p.getProperty("LOCAL_NODE");


			// Same remote SIHA rule as for the config directories: the first NODE_LIST entry must
			// differ, ignoring case, from LOCAL_NODE.
			if ("SIHA_DB".equals(dbType))
			{
					if (hosts != null && hosts.length > 0 && localHost != null && !(localHost.equalsIgnoreCase(hosts[0])))
					{
							remoteSI = true;
					}
			}
			if (remoteSI || "RAC_DB".equalsIgnoreCase(dbType) ||
					"RACONE_DB".equalsIgnoreCase(dbType))
			{
					b = false;

					// This branch returns false when the cluster utilities or node list are unavailable.
					OsUtilsBaseOPS osUtlOps = OsUtilsBaseOPS.getOsUtilsOPS();
					if (osUtlOps == null) return false;

					// These two early returns are the only paths on which clean reports false.
					if (hsts == null) return false;

					String f = p.getProperty("DATAFILE_LOC." + dbName);
					String[] files = null;
					if (f != null)
					{
							Trace.out("RAC: Removing Datafile(" + dbName + ")....");
							files = CleanConfig.toStringArray(f);
							cleanDirectoriesOrFiles(osUtlOps, dbName, files, hosts);
							// The second call repeats the pass with the upper-cased name; it sees
							// the original paths because the callee clones the array.
							cleanDirectoriesOrFiles(osUtlOps, dbName.toUpperCase(), files, hosts);
					}

					// For raw storage the mapping file named by RAW_MAPPING_FILE is loaded; an
					// IOException is traced and does not change the result.
					if (CreationDBInfo.DB_STORAGE_TYPE_RAW.equalsIgnoreCase(storageType))
					{
							String rawMapFile = p.getProperty("RAW_MAPPING_FILE." + dbName);
							Properties p1 = new Properties();

							try
							{
									try (FileInputStream in = new FileInputStream(rawMapFile))
									{
											p1.load(in);
									}

									Enumeration en = p1.propertyNames();

									while (en.hasMoreElements())
									{
											String str = (String)p1.get((String)en.nextElement());
									}
							}
							catch (IOException e)
							{
									Trace.out(e);
							}

					}
					else if (CreationDBInfo.DB_STORAGE_TYPE_ASM.equalsIgnoreCase(storageType))
					{
					}
					// Reaching this point reports success regardless of how the individual
					// deletions went.
					b = true;
		}
		else
		{
				b = false;
				String f = p.getProperty("DATAFILE_LOC." + dbName);
				String[] files = null;
				if (f != null)
				{
						Trace.out("SI/SIHA: Removing Datafile(" + dbName + ")....");
						files = CleanConfig.toStringArray(f);
						cleanDirectoriesOrFiles(files, dbName);
						// Runs the local pass again with the upper-cased name, so a directory
						// named after either form of the name is targeted.
						cleanDirectoriesOrFiles(files, dbName.toUpperCase());
				}
				b = true;

		}


		return b;
	}


  /**
   * Deletes the given data files, or the database specific directory under
   * each given directory, on the local node.
   */
  private void cleanDirectoriesOrFiles(String[] list, String dbName)
  {
          OsUtils util = OsUtilsBase.getOsUtils();
          for (String path:list)
          {
                  // The ".dbf" test is case-sensitive, so a name ending in ".DBF" is treated as a
                  // directory.
                  if (path.endsWith(".dbf"))
                  {
                          util.deleteFile(path);
                  }
                  else
                  {
                  		// Only the name as given is tried here, with no lower- or upper-case
                  		// probing. For example, "/u02/oradata" with "orcl" and no match becomes
                  		// "/u02/oradata/orcl".
                  		if (DeconfigUtil.doesDirectoryEndWithDBName(path,dbName))
                  		{
                  				Trace.out(path+" Directory ends with "+dbName);
                  		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(path,dbName))
                  		{
                  				Trace.out("Found DB Name subdirectory "+path + " "+dbName);
                  				path = path + OsUtils.FILE_SEPARATOR + dbName;
                  		} else 
                  		{
                  			path = path + OsUtils.FILE_SEPARATOR + dbName;
                  				Trace.out("Defaulting to DB Name subdirectory "+path + " "+ dbName);
                  		}						
                          File dir = new File(path);
                          util.recDelete(dir);
                  }
          }
  }

  private void cleanDirectoriesOrFiles(OsUtilsBaseOPS osUtlOps, String dbName, String[] list, String[] hosts)
  {
          int i;
          if (list == null || list.length <= 0) return;
          // The copy keeps the caller's array unchanged; without it, the upper-cased second call
          // from clean would see paths already extended with the first name.
          list = list.clone();

          for (i = 0; i < list.length; i++)
          {
              // Null entries and entries starting with "+" are skipped before any sharing check.
              if (list[i] == null || list[i].startsWith("+")) continue;

              // For a path shared across the hosts, a ".dbf" file is removed once via hosts[0] and
              // a directory is removed on all hosts. A non-shared path is examined on the local
              // file system instead.
              if (ClusterUtils.isShared(list[i], hosts))
              {
                      if (list[i].endsWith(".dbf"))
                      {
                              // A single delete suffices because the shared file is the same on
                              // every host.
                              osUtlOps.deleteFile(hosts[0], list[i]);
                      }
                      else
                      {
                      		if (DeconfigUtil.doesDirectoryEndWithDBName(list[i],dbName))
                      		{
                      				Trace.out(list[i]+" Directory ends with "+dbName);
                      		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(list[i],dbName))
                      		{
                      				Trace.out("Found DB Name subdirectory "+list[i] + " "+dbName);
                      				list[i] = list[i] + OsUtils.FILE_SEPARATOR + dbName;
                      		} else 
                      		{
                      			list[i] = list[i] + OsUtils.FILE_SEPARATOR + dbName;
                      				Trace.out("Defaulting to DB Name subdirectory "+list[i] + " "+ dbName);
                      		}						
                       	                          
                       osUtlOps.deleteDirectory(hosts, list[i], true);
                      }
              }
              else
              {
                      File f = new File(list[i]);
                      // Paths that do not exist locally are skipped, so nothing is deleted for
                      // them on any host.
                      if (f != null && f.exists())
                      {

                              if (f.isDirectory())
                              {
                              		if (DeconfigUtil.doesDirectoryEndWithDBName(list[i],dbName))
                              		{
                              				Trace.out(list[i]+" Directory ends with "+dbName);
                              		} else if(DeconfigUtil.doesDirectoryHasDBNameDirectory(list[i],dbName))
                              		{
                              				Trace.out("Found DB Name subdirectory "+list[i] + " "+dbName);
                              				list[i] = list[i] + OsUtils.FILE_SEPARATOR + dbName;
                              		} else 
                              		{
                              			list[i] = list[i] + OsUtils.FILE_SEPARATOR + dbName;
                              				Trace.out("Defaulting to DB Name subdirectory "+list[i] + " "+ dbName);
                              		}						
                                              
                                       // The directory is checked locally but deleted through
                                       // hosts[0] only.
                                       osUtlOps.deleteDirectory(new String[] {hosts[0]}, list[i], true);

                              }
                              else
                              {
                                      // Non-directory, non-shared entries are deleted with
                                      // File.delete on the local node, whatever their extension.
                                      f.delete();
                              }

                      }


              }

          }
  }
}
