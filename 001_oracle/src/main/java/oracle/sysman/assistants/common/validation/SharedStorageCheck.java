package oracle.sysman.assistants.common.validation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.assistants.common.lib.FileSystemInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResultSet;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.rconfig.engine.Node;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

/*
* validation task for verifying whether the locations given for data for sharedStatus
* 
*
 */
public class SharedStorageCheck extends ValidationTask
{

	private HashMap m_resultMap = new HashMap();
	private String[] m_infoNodes;
	private StringBuffer m_infoString = new StringBuffer();

	public SharedStorageCheck()
	{  
		super();
	}


	@Override
	public ValidationResultSet validate(ConfigContext context)
	{ 
		ValidationResultSet rs = new ValidationResultSet(this);

		String[] params;

		String validationMessage = null;
		// The custom data must be a StorageDataParser. When it is null, an empty result set with
		// no task ID or messages is returned.
		StorageDataParser parser = (StorageDataParser) context.getCustomData();

		if (parser != null)
		{
			ArrayList list = new ArrayList();
			list = parser.getVolumesList();

			rs.setTaskID(getTaskID());
			String tmp;
			String[] nodeNames = null;

			//get the list of the nodes

			ArrayList nodes = context.getNodeList();
			// An empty node list falls back to the accessible cluster nodes, narrowed to hub nodes
			// on a big cluster. A failed lookup of the accessible nodes ends validation as
			// FAILED_FATAL with the exception message; a failed big-cluster lookup is only traced.
			if (nodes == null || (nodes != null && nodes.size() == 0))
			{
				try
				{
					HAUtils haUtil = HAUtils.getInstance();
					nodeNames = haUtil.getAccessibleNodes();
					boolean isBC = false;
					isBC = haUtil.isBigCluster();
					if (isBC)
					{
						nodeNames = haUtil.getHubNodes(nodeNames);
					}
				}
				catch (ClusterUtilException ce)
				{
					Trace.out("exception determining big cluster" + ce.getMessage());
				}
				catch (InstallException ie)
				{
					Trace.out("exception determining hubnoder" + ie.getMessage());
					rs.setStatus("FAILED_FATAL");
					rs.addValidationMsg("Error", ie.getMessage());
					return rs;
				}
				catch (Exception e)
				{
					Trace.out(e.getMessage());
					rs.setStatus("FAILED_FATAL");
					rs.addValidationMsg("Error", e.getMessage());
					return rs;
				}
			}
			else
			{
				nodeNames = new String[nodes.size()];
				for (int h = 0; h < nodes.size(); h++)
					nodeNames[h] = ((Node) nodes.get(h)).getNonQualifiedName();
			}

			if (list != null)
			{
				try
				{
					// One try covers the whole loop: an exception on any location skips all
					// remaining locations and marks the set FAILED_FATAL.
					for (int m = 0; m < list.size(); m++)
					{
						//check whether the locations are shared or not
						tmp = FileSystemInfo.getInstance().getTempDirectory();
						// A location counts as a file system path only if it does not start with
						// '+' and contains the platform separator. Everything else, such as
						// "+DATA" or a bare "DATA", goes to the ASM branch.
						String storageLocation = (String) list.get(m);

						//if it is a normal FS location
						if (!storageLocation.startsWith("+") &&
								storageLocation.indexOf(File.separator) >= 0)
						{
							// With the separator appended, "/u01/data" and "/u01/data/" are
							// checked and reported identically.
							if (!storageLocation.endsWith(File.separator))
								storageLocation = storageLocation + File.separator;

							params = new String[1];
							params[0] = storageLocation;

							//check for ocfs on windows

							if (OsUtilsBase.isWindows())
							{
								// OCFS on Windows is fatal, but checking goes on, so more messages
								// can follow for the same location.
								boolean isOCFS = HAUtils.getInstance().isOCFS(storageLocation);

								if (isOCFS)
								{
									rs.setStatus("FAILED_FATAL");
									rs.addValidationMsg("Error", "LOCATION_OCFS", params);
								}
							}

							//if all is well , then check for accessibility across the nodes

							boolean sharedNesCheckPassed = true;

							//check for non ACFS locations and perform nes check

							boolean isACFS =
									HAUtils.getInstance().isACFSFileSystem(storageLocation);

							// ACFS locations skip the CVU check and keep sharedNesCheckPassed
							// true, going straight to the registration check.
							if (!isACFS)
							{
								ClusterVerification cvu =
										ClusterVerification.getInstance(tmp, context.getOracleHome());

								Trace.out("shared storeage check number of nodes and location" +
										  nodeNames.length + nodeNames[0] + "," + storageLocation);

								VerificationResultSet set =
										cvu.checkSharedStorageAccessibility(nodeNames,
										                                    storageLocation);

								Trace.out("successful nodes " + set.getSuccessfulNodes());

								Trace.out("successful nodes " + set.getSuccessfulNodes());

								List eList = set.getErrors();
								if (eList != null)
								{
									for (int i = 0; i < eList.size(); i++)
									{
										VerificationError err =
												(VerificationError) eList.get(i);
										Trace.out(" error in cvu invocation error message and cause" +
												  err.getErrorMessage() + ", " + err.getCause());
									}
								}

								OverallStatus status = set.getOverallStatus();

								Trace.out(" overall status for shared storage check" +
										  status);

								// Only VERIFICATION_FAILED is a definite failure. OPERATION_FAILED
								// means CVU could not run, so ClusterUtils decides instead, and
								// any other status is taken as shared.
								switch (status)
								{
								case VERIFICATION_FAILED:
									rs.setStatus("FAILED_FATAL");
									rs.addValidationMsg("Error",
														"LOCATION_NOT_SHARED", params);
									sharedNesCheckPassed = false;
									break;
								case OPERATION_FAILED:
									Trace.out(" actual verfication could not happen fall back on clustereutils ");
									boolean shared =
											ClusterUtils.isShared(storageLocation, nodeNames);
									if (shared)
									{
										rs.addValidationMsg("Info",
															"LOCATION_SHARED", params);
									}
									else
									{
										rs.setStatus("FAILED_FATAL");
										rs.addValidationMsg("Error", "LOCATION_NOT_SHARED",
															params);
										sharedNesCheckPassed = false;
									}
									break;
								default:
									rs.addValidationMsg("Info", "LOCATION_SHARED", params);
								}
							}

							//now if the nes check is all well the make sure that if the location is on ACFS
							//then make sure that it is registered

							if (sharedNesCheckPassed)
							{
									// allowOnACFS returns true for non-ACFS paths, so this fails
									// only for an ACFS location that is not registered for the
									// Oracle home.
									boolean isallowedACFS =
											allowOnACFS(storageLocation, context);
									if (!isallowedACFS)
									{
										rs.setStatus("FAILED_FATAL");
										rs.addValidationMsg("Error",
															"ACFS_DEPENDENCY_ERROR", params);
									}
								}
							//end shared nes check
						}
						else
						//ASM validation
						{
							params = new String[1];
							// Disk group names are uppercased before validation and in messages,
							// so "+data" and "+DATA" behave the same.
							storageLocation = storageLocation.toUpperCase();
							params[0] = storageLocation;
							ASMUtils utils = ASMUtils.getASMUtils();
							String message =
									utils.getValidateMsgForDG(storageLocation, nodeNames);
							// Any non-blank message counts as failure; its text is not added, only
							// LOCATION_NOT_SHARED.
							if (message != null && !message.trim().equals(""))
							{
								rs.setStatus("FAILED_FATAL");
								rs.addValidationMsg("Error",
													"LOCATION_NOT_SHARED", params);
							}
							else
								rs.addValidationMsg("Info",
													"LOCATION_SHARED", params);

							//end of ASM validation
						}
					}
				}
				catch (Exception e)
				{
					Trace.out("exception validating ASM instance" + e.getMessage());
					Trace.out(e);
					rs.setStatus("FAILED_FATAL");
					rs.addValidationMsg("Error", e.getMessage());
				}
			}
		}
		return rs;
	}
	
	private boolean allowOnACFS(String dbFileLocation, ConfigContext context)
	  {
	    Trace.out("check ACFS: " + dbFileLocation);

	    boolean allow = true;
	    boolean isACFS = false;

	    // A '+' prefix is treated as ASM and always allowed. If the ACFS lookup throws, isACFS
	    // stays false and the location is allowed.
	    if (dbFileLocation.startsWith("+")) //quick check for ASM
	      return true;
	    else
	    {
	      try
	      {
	        isACFS = HAUtils.getInstance().isACFSFileSystem(dbFileLocation);
	      }
	      catch (InstallException e)
	      {
	        Trace.out(e);
	      }
	    }
	    Trace.out(dbFileLocation + " is ACFS :" + isACFS);
	    if (isACFS)
	    {
	      String[] args = new String[1];
	      args[0] = dbFileLocation;

	      // check if the location is an ACFS, and the Oracle Home, which must be in a shared location is registered to that ACFS

	      String oracleHome = context.getOracleHome();

	     

	      // An ACFS location is allowed only when it is registered for this Oracle home.
	      if (!HAUtils.getInstance().isACFSPathRegistered(oracleHome, dbFileLocation))
	        allow = false;
	      else
	    	  allow=true;

	    }
	    return allow;
	  }

	@Override
	public String getTaskDescription()
	{
		return getMessageBundle().getString("SHARED_CHECK_SHORT");
	}
}
