/*
 * Runs a software-file check on one node through CVUUtil and turns the command's key=value output
 * into a Result. execute builds the argument list from the constructor flags, tries to create a
 * scratch directory on the node for the JSON output, and then runs the check. processCommandOutput
 * reads the STATUS and JSON_RESULT_FILE lines and maps the status onto a Result status. Unless
 * that status is OPERATION_FAILED, it copies the named JSON file from the node and records the
 * returned local path.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.cmdtools.CVUUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.concurrent.ConcurrentOperationHandler;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the CVU software files check on a node and collects
 * the JSON result file it produces.
 */

public class SoftwareCheckThread extends GeneralThread {
	
	private String m_node;
	private String m_crsHome;
	/**
	 * This is an extra home to check. It is skipped when empty, or when its absolute path equals
	 * that of m_crsHome.
	 */
	private String m_homeToCheck;
	private boolean m_isHomeShared;
	private boolean m_isOBShared;
	private boolean m_checkAllFiles;
	private boolean m_performChecksum;

	
	//command arguments
	private static final String ARG_SHARED_OB = "-obshared";
	private static final String ARG_SHARED_HOME = "-homeshared";
	private static final String ARG_ALLFILES = "-allfiles";
	private static final String ARG_CHECKSUM = "-checksum";
	private static final String ARG_HOME_DIR = "-d";
	private static final String ARG_RESULT_TO_JSON_FILE_ONLY = "-json_file_only";
	private static final String ARG_SAVE_DIR = "-savedir";
	
	public SoftwareCheckThread(String node, String crsHome, String softwareHomeToCheck, boolean isHomeShared, boolean isOBShared, boolean performChecksum, boolean checkAllFiles) throws InvalidPathException, VerificationException {
		Assert.assertPath(crsHome);
		Assert.assertNode(node);
		m_node = node;
		//cvu software home. It could be crs home
		m_crsHome = crsHome;
		m_homeToCheck = softwareHomeToCheck;
		m_isOBShared = isOBShared;
		m_checkAllFiles = checkAllFiles;
		m_isHomeShared = isHomeShared;
		m_performChecksum = performChecksum;
		m_result = new Result (m_node);
		this.setName("SoftwareCheckThread_"+node);
	}
	
	@Override
	protected Result execute() {
				
		try {

			CVUUtil clvufyUtl = new CVUUtil(m_crsHome);
			List<String> arguments = new ArrayList<String>();
			if (VerificationUtil.isStringGood(m_homeToCheck)) {
				// getAbsolutePath does not resolve symbolic links or "..". So with m_crsHome
				// "/u01/grid", "/u01/grid" is skipped, while "/u01/db" adds "-d /u01/db".
				if (new File(m_crsHome).getAbsolutePath().
					equals(new File(m_homeToCheck).getAbsolutePath())) {
					Trace.out("Ignoring the supplied software home path (" +
							m_homeToCheck + ") for checking software files as it is a CRS home and  " +
							"will be checked by default.");
				} else {
					arguments.add(ARG_HOME_DIR);
					arguments.add(m_homeToCheck);
				}
			} 

			if (m_isHomeShared) {
				arguments.add(ARG_SHARED_HOME);
			} 
			if (m_isOBShared) {
				arguments.add(ARG_SHARED_OB);
			}
			if(m_checkAllFiles) {
				arguments.add(ARG_ALLFILES); 
			}
			if (m_performChecksum) {
				arguments.add(ARG_CHECKSUM);
			}
			String scratchPath = VerificationUtil.getCVUSubDirPath() + "sw_scratch";
			
			// If the directory cannot be created on the node, -savedir is left out and the check
			// still runs.
			try {
				Trace.out("creating the scratch path directory to store JSON files");
				new ClusterCmd().createDirInNode(m_node, scratchPath);
				arguments.add(ARG_SAVE_DIR);
				arguments.add(scratchPath);
			} catch (ClusterException e) {
				Trace.out(scratchPath + " cannot be created on node " + m_node + ". " + e.getMessage());
			}
			// -json_file_only is always the last argument. For example, a shared home with
			// checksum and a created scratch directory gives: -homeshared -checksum -savedir
			// <scratch> -json_file_only.
			arguments.add(ARG_RESULT_TO_JSON_FILE_ONLY); 
			CommandResult cvuCmdRes = clvufyUtl.performSoftwareChecks(m_node, arguments.toArray(new String [0]));
			// A false boolean result marks the run failed without reading any of its output.
			if (cvuCmdRes.getBooleanResult()) {
				processCommandOutput(cvuCmdRes.getResultString());
			} else {
				m_result.setStatus(Result.OPERATION_FAILED);					
			}

		} catch (CmdToolUtilException e) {
			m_result.setStatus(Result.OPERATION_FAILED);
			m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
		}
		return m_result;
	}
	
	private void processCommandOutput(String[] output) {

		String jsonFile = null;
		String statusStr = null;
		String traceZipFileLoc = null;

		if (output != null && output.length > 0) {
			for (String line : output) {
				if (line.contains("="))
				{
					// Keys are trimmed but values are not. "STATUS=WARNING" yields WARNING, while
					// "STATUS = WARNING" yields " WARNING", which valueOf rejects. A value that
					// itself contains "=" keeps only the text before its first "=". A later line
					// with the same key overrides an earlier one.
					String[] splitted = line.split("=");
					if (splitted != null && splitted.length>1) {
						if (splitted[0].trim().equals("JSON_RESULT_FILE")) {
							jsonFile = splitted[1];
						} else if (splitted[0].trim().equals("STATUS")) {
							statusStr = splitted[1];
						} else if (splitted[0].trim().equals("COMMAND_TRACES")) {
							traceZipFileLoc = splitted[1];
						}

					}
				}
			}
		} else {
			// With no output, statusStr stays null, so the final else below sets the failed status
			// again.
			Trace.out("CLUVFY cmd did not return any output on the node " + m_node);
			m_result.setStatus(Result.OPERATION_FAILED);
		}

		if(VerificationUtil.isStringGood(statusStr)) {
			try {
				// valueOf needs the exact constant name; a name in another case throws and is
				// treated as failure.
				OverallStatus oSt = OverallStatus.valueOf(statusStr);
				
				switch (oSt) {
				// INFORMATION is reported as SUCCESSFUL; the other constants map to the Result
				// status of the same name.
				case INFORMATION:
					m_result.setStatus(Result.SUCCESSFUL);
					break;
					
				case OPERATION_FAILED:
					m_result.setStatus(Result.OPERATION_FAILED);		
					break;

				case SUCCESSFUL:
					m_result.setStatus(Result.SUCCESSFUL);
					break;
					
				case VERIFICATION_FAILED:
					m_result.setStatus(Result.VERIFICATION_FAILED);
					break;
					
				case WARNING:
					m_result.setStatus(Result.WARNING);
					break;

				case UNKNOWN:
					m_result.setStatus(Result.UNKNOWN);
					break;
				default:
					break;
				}
			} catch (IllegalArgumentException iae) {
	
				//unrecognized status is treated as an error
				m_result.setStatus(Result.OPERATION_FAILED);		

			}
	
			
			// The status is read back from m_result, so only an OPERATION_FAILED mapping or an
			// unrecognised name skips the copy. VERIFICATION_FAILED and WARNING still fetch the
			// JSON file.
			if (m_result.getStatus() != Result.OPERATION_FAILED) {

				//get the json result file
				try {
					ConcurrentOperationHandler conOprHandler = ConcurrentOperationHandler.getInstance();

					if (VerificationUtil.isStringGood(jsonFile)) {
						// The path reported by the node is copied, and the returned copy path, not
						// the remote one, goes into the result. Either copy exception turns the
						// result into OPERATION_FAILED along with its message.
						String localJsonCopy = conOprHandler.copyRemoteFile(m_node, jsonFile);
						m_result.addResultInfo(localJsonCopy);
					}
					
				} catch (VerificationException ve) {
					m_result.addErrorDescription(new ErrorDescription(ve.getMessage()));
					m_result.setStatus(Result.OPERATION_FAILED);
				} catch (InvalidPathException ipe) {
					m_result.setStatus(Result.OPERATION_FAILED);
					m_result.addErrorDescription(new ErrorDescription(ipe.getMessage()));
				}
				
			}
		} else {
			// A missing STATUS line fails the node even if a JSON file was reported.
			Trace.out("CLUVFY cmd returned unknown/invalid status for execution on the node " + m_node );
			m_result.setStatus(Result.OPERATION_FAILED);					
		}
	}

}
