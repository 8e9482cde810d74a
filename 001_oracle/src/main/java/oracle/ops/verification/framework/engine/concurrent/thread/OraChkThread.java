/*
 * Runs a health or prerequisite check through ORACHKUtil for the given nodes and records the paths
 * of the JSON report files that the check leaves behind. The constructor validates the ORAchk
 * home, the work directory and the node list, and binds the result to the local node. execute
 * picks a check method from the run mode and from the verification type in the global context. It
 * then passes the returned report directory to processCommandOutput, which collects the report
 * file paths into the result. A tool exception or a missing report directory marks the result
 * OPERATION_FAILED.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.io.File;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ORACHKUtil;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class OraChkThread extends GeneralThread {
	
	private String m_orachkhome;
	private String m_workDir;
	private String[] m_nodeList;
	
	/**
	 * These are file-name suffixes matched with endsWith against the report directory entries, so
	 * a name with any prefix in front of the suffix still matches.
	 */
	private static final String ORACHK_RECOMMENDATIONS_END = "valid_recommendations.json";
	private static final String ORACHK_RESULTS_END = "valid_results.json";
	private static final String ORACHK_SUMMARY = "orachk_summary.json";
	
	public OraChkThread (String orachkhome, String workdir, String[] nodeList) throws InvalidPathException, VerificationException {
		
		Assert.assertPath(orachkhome); 
		Assert.assertPath(workdir);
		Assert.assertAndConvertNodesToLower(nodeList);
		
		m_orachkhome = orachkhome;
		m_workDir = workdir;
		m_nodeList = nodeList;
		String node = VerificationUtil.getLocalNode();
		m_result = new Result(node);
		// The thread name carries the local node, for example "OrachkThread_node1" when the local
		// node is node1.
		this.setName("OrachkThread_"+node);
	}
	
	
	@Override
	protected Result execute() {
		
		GlobalVerificationContext ctx = GlobalVerificationContext.getInstance(); 
		try {
			ORACHKUtil checkUtl;
			// On Exadata the three-argument constructor is used with true; every other system uses
			// the two-argument form.
			if (VerificationUtil.isExadataSystem()) {
				checkUtl = new ORACHKUtil(m_orachkhome, m_workDir, true);
			} else {
				checkUtl = new ORACHKUtil(m_orachkhome, m_workDir);
			}
			checkUtl.setNodeList(m_nodeList);

		    Result cmdResult = null;
		    boolean isUpgrade = GlobalVerificationContext.isUpgrade();
		    String reportLocation = null;
		    
		    // Health-check and baseline-collection modes never look at the verification type; only
		    // the other modes switch on it.
		    if (!VerificationUtil.isHealthCheckMode() && !VerificationUtil.isBaselineCollectionMode()) {
		    	Trace.out("vfyType " + ctx.getVerificationType() );
			    switch (ctx.getVerificationType()) {
		    	case PREREQ_CRS_INST: 
				    // For an upgrade the target version comes from DEST_VERSION; when that is
				    // unset or fails isStringGood, the running version's toString4 form is used
				    // instead.
				    if (isUpgrade) {
					    String targetVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
					    if (!VerificationUtil.isStringGood(targetVersion)) {
					    	Trace.out("DEST_VERSION not set. Use the current version as dest version");
					    	targetVersion =  Version.getCurrentVersion().toString4();
					    }
					    reportLocation = checkUtl.performPreCRSUpgChecks(targetVersion);
				    } else {
		    			// isUpgrade is always false on this branch.
		    			reportLocation =checkUtl.performPreCRSInstChecks(isUpgrade);
				    }
				    break;
			    case PREREQ_DB_INST: 
					if (isUpgrade) {
					    String targetVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
					    if (!VerificationUtil.isStringGood(targetVersion)) {
					    	Trace.out("DEST_VERSION not set. Use the current version as dest version");
					    	targetVersion =  Version.getCurrentVersion().toString4();
					    }
					    reportLocation = checkUtl.performPreDBUpgChecks(targetVersion);
				    } else {
		    			reportLocation = checkUtl.performPreDBInstChecks(isUpgrade);
				    }
				    break;
			    case PREREQ_DB_CONFIG: 
			    	reportLocation = checkUtl.perfromPreDBConfigChecks();
			    	break;
			    case POSTREQ_CRS_INST:
			    	reportLocation = checkUtl.performPostCRSInstChecks();
			    	break;
			    case POSTREQ_DB_CONFIG: 
			    	reportLocation = checkUtl.performPostDBConfigChecks();
			    	break;
			    case PREREQ_PATCH: 
			    	reportLocation = checkUtl.performPrePatchChecks();
			    	break;
			    // Any verification type not listed above falls through to the general health
			    // checks.
			    default:
			    	reportLocation = checkUtl.performHealthChecks();
			    	break;

			    }
				
		    } else {
		    		    	
		    	//this could be health check or baseline collection. 
		    	//run in regular mode only for the CVU resource with comprehensive best practices disabled.
		    
				String cbp = CVUVariables.getValue(CVUVariableConstants.COMPREHENSIVE_BP);
		    	// Regular mode needs all three conditions: running as the CVU resource,
		    	// COMPREHENSIVE_BP set, and COMPREHENSIVE_BP equal to "false" ignoring case. For
		    	// example, an unset COMPREHENSIVE_BP leads to comprehensive mode.
		    	if (VerificationUtil.isCVUResource() && VerificationUtil.isStringGood(cbp) && cbp.equalsIgnoreCase("false")) {
		    		//run in regular mode
		    		reportLocation = checkUtl.performHealthChecks();

		    	} else {
		    		//run in comprehensive mode
		    		reportLocation = checkUtl.performComprehensiveHealthChecks();		    		
		    	}
		    }		    
		    
		    // A null location means the tool reported no report directory, so there is nothing to
		    // scan.
		    if(reportLocation != null ) {
		    	processCommandOutput(reportLocation);
		    } else {
		    	Trace.out("Execution failed");
				m_result.setStatus(Result.OPERATION_FAILED);

		    }

		} catch (CmdToolUtilException e) {
			// A tool failure is recorded twice: as the failed status and as an error description
			// carrying the exception message.
			Trace.out(e.getMessage());
			m_result.setStatus(Result.OPERATION_FAILED);
			m_result.addErrorDescription(new ErrorDescription(e.getMessage()));			
		}
		
		// This is the same Result object assigned in the constructor, so repeated calls add to it.
		return m_result;
	}
	
	/**
	 * Scans only the direct entries of the report directory. If several entries match the same
	 * suffix, the last one listed wins.
	 */
	private void processCommandOutput(String reportLocation) {
		String jsonFileRec=null;
		String jsonFileRes=null;
		String jsonFileScore=null;

		if (reportLocation != null) {
			File resultsDir = new File(reportLocation);
			// listFiles gives null when the path is not a readable directory; no paths are then
			// found and the status becomes failed below.
			File[] files = resultsDir.listFiles();
			if (files != null) {
				for (File file: files) {
					Trace.out("File :" + file.getName());
					if(file.getName().endsWith(ORACHK_RECOMMENDATIONS_END)) {
						jsonFileRec = file.getAbsolutePath();
					} else if (file.getName().endsWith(ORACHK_RESULTS_END)) {
						jsonFileRes = file.getAbsolutePath();
					} else if (file.getName().endsWith(ORACHK_SUMMARY)) {
						jsonFileScore = file.getAbsolutePath();
					}
				}
			}
		} 
		
		// Failure is set only when both the recommendations and the results files are missing;
		// this method never sets a success status.
		if (jsonFileRec==null && jsonFileRes == null) {
			Trace.out("OraChk cmd did not return any output on the local node");
			m_result.setStatus(Result.OPERATION_FAILED);			
		}
		
		// Both files are needed before anything is recorded. With only one present, no path is
		// added and the status is left unchanged. The order added is results, recommendations,
		// then the optional summary.
		if (VerificationUtil.isStringGood(jsonFileRes) && VerificationUtil.isStringGood(jsonFileRec)) {
			m_result.addResultInfo(jsonFileRes);
			m_result.addResultInfo(jsonFileRec);
			if (VerificationUtil.isStringGood(jsonFileScore)) {
				m_result.addResultInfo(jsonFileScore);
			}


		}

	}

}
