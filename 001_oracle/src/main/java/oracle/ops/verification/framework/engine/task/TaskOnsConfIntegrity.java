/*
 * Checks that the ONS configuration file under the CRS home exists on every cluster node, parses
 * cleanly and declares consistent ports. performTask builds the file path, then
 * prepareNodeOnsConfMap copies each node's file into a local scratch directory and parses its
 * localport and remoteport lines into per-node data. performPortValidation then checks only the
 * nodes that survived parsing. The steps share m_onsConfFile, m_confOKVector and m_allNodeOnsConf,
 * so prepareNodeOnsConfMap must run first; every outcome accumulates in the inherited m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOnsConfIntegrity extends Task {
	/**
	 * Also the prefix of each scratch copy, which is named ons.config_<node>.
	 */
	final String CONF_FILE = "ons.config";
	/**
	 * The two full patterns decide whether a normalized line is a port line; the two field
	 * patterns split it, so "localport 6100" splits on "^localport[\\s]+" into ["", "6100"], with
	 * the value at index 1.
	 */
	final String m_localPort = "^localport[\\s]+.*";
	final String m_remotePort = "^remoteport[\\s]+.*";
	final String m_localField = "^localport[\\s]+";
	final String m_remoteField = "^remoteport[\\s]+";
	/**
	 * Stays null until performTask sets it, so getDefaultDescription shows no path before the task
	 * runs.
	 */
	String m_onsConfFile = null;
	/**
	 * Holds only nodes whose copied file had no bad port lines; performPortValidation looks up
	 * every node of m_confOKVector here.
	 */
	Map<String, TaskOnsConfData> m_allNodeOnsConf;
	/**
	 * Filled with nodes whose copy succeeded; nodes with bad lines or unreadable copies are
	 * removed, so every node left has an entry in m_allNodeOnsConf.
	 */
	List<String> m_confOKVector;
	/**
	 * Set only when no node in the list has the file.
	 */
	boolean m_onsConfMissingAllNodes = false;

	public TaskOnsConfIntegrity(VerificationTaskContext ctx) {
		super(ctx);
		m_allNodeOnsConf = new HashMap<String, TaskOnsConfData>();

		m_confOKVector = new ArrayList();

	}

	protected void init() {
	}

	/**
	 * Determines whether this task is applicable.
	 * 
	 * @return True is this task is applicable; False otherwise.
	 * @throws VerificationException
	 */
	protected boolean isTaskApplicable() throws VerificationException {
		// Applicable only during an upgrade whose active CRS version string is usable and is
		// earlier than 11.2, for example an upgrade from 11.1.
		String actCRSVer = VerificationUtil.getCRSActiveVersion();
		return (GlobalVerificationContext.isUpgrade() && VerificationUtil.isStringGood(actCRSVer) && VerificationUtil
				.isVersionPre(actCRSVer, "11.2"));
	}

	public TaskOnsConfIntegrity(String[] nodeList) {
		this(nodeList, null, CONTINUE);

	}

	/**
	 * The delegated constructor already creates both collections; these lines replace them with
	 * new empty ones.
	 */
	public TaskOnsConfIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
		this(nodeList, multiTaskHandler, CONTINUE);
		m_allNodeOnsConf = new HashMap<String, TaskOnsConfData>();

		m_confOKVector = new ArrayList();

	}

	public TaskOnsConfIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
		super(nodeList, multiTaskHandler, actionOnCompletion);
		m_allNodeOnsConf = new HashMap<String, TaskOnsConfData>();

		m_confOKVector = new ArrayList();

	}

	public String getTaskID() {
		return "ONS_CONF";

	}

	/**
	 * Verifies that ons.config is consistent across the nodes.
	 * 
	 * @return True if the verification passed on all nodes; False otherwise.
	 */
	public boolean performTask() {
		Trace.out("Performing ons.config integrity verification task");
		Trace.out("Trying to get CRSHome");
		// Without a CRS home there is no path to check, so every node is marked as an operation
		// failure and no node is contacted.
		String crsHome = VerificationUtil.getCRSHome();
		if (crsHome == null) {
			Trace.out("Failed to get CRSHome");

			String msg = s_msgBundle.getMessage("5301", true);
			ErrorDescription errDesc = new ErrorDescription(msg);
			m_resultSet.addErrorDescription(errDesc);
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			return false;
		}

		// For example <crsHome>/opmn/conf/ons.config, built with the platform separator FSEP.
		m_onsConfFile = crsHome + FSEP + "opmn" + FSEP + "conf" + FSEP + CONF_FILE;

		// make a collection of correct files, call verification on this data.
		Trace.out("Ons config file location" + m_onsConfFile);
		// Returns false after any copy, read, parse or missing-remoteport failure, which skips
		// port validation. Nodes that merely lack the file while others have it are marked failed
		// but do not stop it.
		if (!(prepareNodeOnsConfMap())) {
			return false;
		}

		// validate the ports of the nodes whose files could be parsed.
		if (!performPortValidation()) {
			return false;
		}

		if (m_resultSet.allSuccess()) {
			Trace.out("status is true");
		}

		String[] failNodes = m_resultSet.getFailedNodes().toArray(String[]::new);
		String msg;
		if (((!m_resultSet.allSuccess())) && failNodes.length != 0) {
			msg = s_gMsgBundle.getMessage("11923", false, new String[] { m_onsConfFile })
					+ VerificationConstants.LSEP;

			Trace.out("ONS_CONF failed on nodes: '" + VerificationUtil.strArr2List(failNodes) + "'");
		} else {
			msg = s_gMsgBundle.getMessage("11922", false, new String[] { m_onsConfFile })
					+ VerificationConstants.LSEP;
		}

		// The return value comes from every result recorded by both steps, not from the step
		// booleans alone.
		if (m_resultSet.allSuccess()) {
			Trace.out("status is true");
			return true;
		} else {
			Trace.out("status is false");
			return false;
		}
	}

	private boolean prepareNodeOnsConfMap() {

		boolean status = true;
		// The scratch directory is created if missing. A non-directory at that path is deleted and
		// replaced; if it still is not a directory, all nodes fail with message 11919.
		String scratchPath = VerificationUtil.getCVUSubDirPath()
				+ "scratch";
		File tempArea = new File(scratchPath);
		if (!tempArea.exists()) {
			tempArea.mkdirs();
		}
		if (!tempArea.isDirectory()) {
			tempArea.delete();
			tempArea.mkdir();
		}
		if (!tempArea.exists() || !tempArea.isDirectory()) {
			Trace.out("Couldn't create " + tempArea.getName());

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			String msg = s_gMsgBundle.getMessage("11919", true,
					new String[] { scratchPath });
			ErrorDescription errDesc = new ErrorDescription(msg);
			m_resultSet.addErrorDescription(errDesc);

			return false;
		}

		Trace.out("Ons config file location" + m_onsConfFile);
		List<String> onsConfnotExistNodes = new ArrayList<String>();
		List<String> onsConfExistNodes = new ArrayList<String>();

		ClusterCmd clusterCmd = new ClusterCmd();

		// Each node is probed remotely and then copied locally. A failed copy or a
		// ClusterException marks only that node, sets status false, and lets the loop continue
		// with the next node.
		for (String node : m_nodeList) {
			boolean copyStatus = false;
			Trace.out("copying file from node:" + node);
			try {

				boolean currentNodeStatus = clusterCmd.fileExists(node, m_onsConfFile);
				if (!currentNodeStatus) {
					Trace.out("ons.config does not exists on node" + node);
					onsConfnotExistNodes.add(node);
				} else {
					onsConfExistNodes.add(node);
					copyStatus = clusterCmd.copyFileFromNode(node, m_onsConfFile, scratchPath + "/"
							+ CONF_FILE + "_" + node);
					Trace.out("copy status = " + copyStatus);
					if (copyStatus) {
						m_confOKVector.add(node);

					} else {
						m_resultSet.addResult(node, Result.OPERATION_FAILED);
						String msg = s_gMsgBundle.getMessage("11921", true,
								new String[] { m_onsConfFile, node, m_localNode });
						m_resultSet.addErrorDescription(node, new ErrorDescription(msg));
						status = false;
					}
				}
			}
			catch (ClusterException e) {

				Trace.out("ClusterException while looking for ons.config");
				m_resultSet.addResult(node, Result.OPERATION_FAILED);
				String msg = s_gMsgBundle.getMessage("11921", true,
						new String[] { m_onsConfFile, node, m_localNode });
				msg = msg
						+ LSEP
						+ e.getMessage();
				m_resultSet.addErrorDescription(node, new ErrorDescription(msg));
				status = false;
			}
		}

		// With partial presence, the missing nodes fail verification and the rest go on. With none
		// present, every node fails and the method returns at once. When all nodes have the file,
		// neither branch runs.
		if (onsConfnotExistNodes.size() > 0 && onsConfExistNodes.size() > 0) {
			Trace.out("ons.conf exists on some nodes");
			String msg = s_gMsgBundle.getMessage("11914", true,
											new String[] { m_onsConfFile, 
											VerificationUtil.strList2List(onsConfnotExistNodes) });

			ErrorDescription errDesc = new ErrorDescription(msg);
			m_resultSet.addResult(onsConfnotExistNodes.toArray(new String[0]),
					Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(errDesc);

		} else if (onsConfExistNodes.size() == 0) {
			Trace.out("no ons.config on any node");
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			String msg = s_gMsgBundle.getMessage("11914", true,
											new String[] { m_onsConfFile, 
											VerificationUtil.strList2List(onsConfnotExistNodes) });
			m_resultSet.addErrorDescription(new ErrorDescription(msg));
			m_onsConfMissingAllNodes = true;
			return false;
		}

		// Nothing was copied, so there is nothing to parse.
		if (m_confOKVector.size() == 0) {
			return false;
		}

		List<String> remotePortMissingNodes = new ArrayList<String>();
		List<String> remotePortNotMissingNodes = new ArrayList<String>();
		// Iterates over a copy because bad or unreadable files remove their node from
		// m_confOKVector inside this loop, which would otherwise break iteration.
		List<String> copyConfOKVector = new ArrayList<String>(m_confOKVector);

		for (String node : copyConfOKVector) {
			boolean badConfFile = false;
			boolean remotePortFound = false;
			List<String> badOnsConfLines = new ArrayList<String>();
			TaskOnsConfData curOnsConfData = new TaskOnsConfData();
			curOnsConfData.setNodeName(node);

			Trace.out("Parsing ons.config of node:" + node);
			int index;
			String line, localPort, remotePort;

			try {

				BufferedReader in = new BufferedReader(new FileReader(scratchPath + FSEP + CONF_FILE
						+ "_" + node));
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// Blank lines and whole-line comments starting with # or ; are skipped.
					// Trailing comments are cut next, so "remoteport=6200 # ring" becomes
					// "remoteport=6200".
					if (line.length() == 0 || line.startsWith("#") || line.startsWith(";")) {
						continue;
					}

					index = line.indexOf("#");
					if (index != -1) {
						line = line.substring(0, index).trim();
					}

					index = line.indexOf(";");
					if (index != -1) {
						line = line.substring(0, index).trim();
					}

					// treat '=' like whitespace between key and value
					String[] tokens = line.split("=");
					
					
					// Rejoining with a space turns "remoteport=6200" into "remoteport 6200", which
					// then matches m_remotePort.
					line = VerificationUtil.strArr2String(tokens, " ");
					if (line.matches(m_localPort)) {
						// A well-formed line yields exactly an empty leading element and the
						// value. Any other split length records the line as bad.
						String[] localArr = line.split(m_localField);
						if (localArr.length == 2) {
							localPort = localArr[1].trim();
							Trace.out("local port  = " + localPort);
							if (localPort != null) {
								curOnsConfData.setLocalPort(localPort);

							} else {
								badConfFile = true;
								badOnsConfLines.add(line);
							}
						} else {
							badConfFile = true;
							badOnsConfLines.add(line);
						}
					} else if (line.matches(m_remotePort)) {

						// remotePortFound is set on the first well-formed remoteport line, so a
						// file with only a malformed one also lands in remotePortMissingNodes.
						String[] remoteArr = line.split(m_remoteField);
						if (remoteArr.length == 2) {
							remotePort = remoteArr[1].trim();
							remotePortFound = true;
							remotePortNotMissingNodes.add(node);
							Trace.out("remote port  = " + remotePort);
							if (remotePort != null) {
								curOnsConfData.setRemotePort(remotePort);
							} else {
								badConfFile = true;
								badOnsConfLines.add(line);
							}

						} else {
							badConfFile = true;
							badOnsConfLines.add(line);
						}

					}
				}

				// A node without a remoteport line fails later with message 12809, yet it is still
				// stored in the map if it had no bad lines.
				if (!remotePortFound) {
					remotePortMissingNodes.add(node);
				}

				if (!badConfFile) {
					Trace.out("status on node " + node + " is " + status);

					m_allNodeOnsConf.put(node, curOnsConfData);
				} else {
					// The node name is put first so the message reads node, then its offending
					// lines. The node is then dropped from m_confOKVector, which keeps it out of
					// port validation.
					badOnsConfLines.add(0, node);

					String msg = s_gMsgBundle.getMessage("11913", true,
											new String[] { node, m_onsConfFile });
					
					msg = msg
							+ LSEP
							+ VerificationUtil.strCollection2String(badOnsConfLines, VerificationConstants.LSEP);

					ErrorDescription errDesc = new ErrorDescription(msg);
					m_resultSet.addErrorDescription(node, errDesc);
					m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
					m_confOKVector.remove(node);
					VerificationLogData.logError("bad ons.conf lines on node:" + node + LSEP + msg);
					status = false;
				}
				in.close();
			}
			catch (IOException e) {

				// A failed read of the local copy is an operation failure (11935) rather than a
				// verification failure, and the node is dropped from later checks.
				Trace.out("IOException while reading copied ons.config for node :" + node);
				m_resultSet.addResult(node, Result.OPERATION_FAILED);
				String msg = s_gMsgBundle.getMessage("11935", true,
										new String[] { m_onsConfFile, node });
				msg = msg
						+ VerificationConstants.LSEP
						+ e.getMessage();
				ErrorDescription errDesc = new ErrorDescription(msg);
				m_resultSet.addErrorDescription(node, errDesc);
				m_confOKVector.remove(node);
				VerificationLogData.logError("could not read ons.conf on node:" + node + LSEP + msg);
				status = false;
			}

		}

		// All nodes lacking remoteport are reported together in one error description.
		if (remotePortMissingNodes.size() > 0) {

			String msg = s_gMsgBundle.getMessage("12809", true,
					new String[] { VerificationUtil.strList2List(remotePortMissingNodes), m_onsConfFile });
					
			ErrorDescription errDesc = new ErrorDescription(msg);
			String[] failedNodeArr = remotePortMissingNodes.toArray(new String[0]);
			m_resultSet.addResult(failedNodeArr, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(errDesc);
			status = false;
		}
		return status;

	}

	/**
	 * Runs two checks, each collected in its own ResultSet and uploaded into m_resultSet. The
	 * first check fails a node when its local and remote ports are equal, for example 6100 and
	 * 6100. A null local port counts as a pass.
	 */
	public boolean performPortValidation() {
		ResultSet locRes = new ResultSet();
		boolean status = true;

		List<String> onsLocalRemoteSameNodes = new ArrayList<String>();
		for (String node : m_confOKVector) {
			String local = m_allNodeOnsConf.get(node).getLocalPort();
			String remote = m_allNodeOnsConf.get(node).getRemotePort();
			Trace.out("local port on node " + node + " is" + local);
			Trace.out("remote port on node " + node + "is " + remote);
			if (local != null && local.equals(remote)) {
				Trace.out("local and remote ports are the same on " + node);
				onsLocalRemoteSameNodes.add(node);
			} else {
				locRes.addResult(node, Result.SUCCESSFUL);
			}
		}

		if (onsLocalRemoteSameNodes.size() > 0) {
			String[] onsLocalRemoteSameNodesArray = onsLocalRemoteSameNodes.toArray(new String[0]);
			String msg = s_gMsgBundle.getMessage("11924", true,
									new String[] { VerificationUtil.strList2List(onsLocalRemoteSameNodes) });

			ErrorDescription errDesc = new ErrorDescription(msg);
			locRes.addResult(onsLocalRemoteSameNodesArray, Result.VERIFICATION_FAILED);
			locRes.addErrorDescription(onsLocalRemoteSameNodesArray, errDesc);
		}
		m_resultSet.uploadResultSet(locRes);

		locRes = new ResultSet();
		// Groups nodes by remote port: each key is a port and each value is a Vector of nodes, as
		// the cast below relies on. For example, n1 and n2 on 6200 with n3 on 6201 gives two keys
		// and a failure.
		Hashtable remoteTable = new Hashtable();
		for (String node : m_confOKVector) {
			VerificationUtil.updateResultMap(remoteTable, m_allNodeOnsConf.get(node).getRemotePort(), node);
		}
		if (remoteTable.size() == 1) {
			Trace.out("Remote ports match on all nodes");
			// A single key means every remaining node declares the same remote port.
			locRes.addResult(m_confOKVector, Result.SUCCESSFUL);

		} else {
			StringBuilder msg = new StringBuilder();

			msg.append(s_gMsgBundle.getMessage("11928", true,
										new String[] { m_onsConfFile }) + LSEP);

			Enumeration e = remoteTable.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				String nodeListStr = VerificationUtil.strVect2List((Vector) remoteTable.get(key));
				msg.append(s_gMsgBundle.getMessage("11929", false,
										new String[] { key, nodeListStr }) + LSEP);
			}

			// On a mismatch, all remaining nodes fail, not only those in the smaller group. The
			// message lists each port with its nodes.
			locRes.addResult(m_confOKVector, Result.VERIFICATION_FAILED);
			locRes.addErrorDescription(new ErrorDescription(msg.toString()));
			status = false;
		}
		m_resultSet.uploadResultSet(locRes);
		return status;

	}

	/**
	 * Deletes each node's scratch copy by the same ons.config_<node> naming used when copying, and
	 * collects the paths whose deletion failed.
	 */
	private void cleanScratchDirectory(String scratchPath) {
		List<String> failedDeletes = new ArrayList<String>();
		for (String node : m_nodeList) {
			String tempLocation = scratchPath + "/"+ CONF_FILE + "_"
					+ node;
			File onsConf = new File(tempLocation);
			Trace.out("Cleaning scratch dir");
			if (onsConf.exists()) {
				boolean status = onsConf.delete();
				if (!status) {
					failedDeletes.add(tempLocation);
				}
			}

		}
		if (failedDeletes.size() > 0) {
			s_gMsgBundle.getMessage("11920", true,
					new String[] { VerificationUtil.strList2List(failedDeletes) });

		}
	}

	/**
	 * Get the default description.
	 * 
	 * @return Default description.
	 */
	public String getDefaultDescription() {
		return s_gMsgBundle.getMessage("11916", false, new String[] { m_onsConfFile });
	}

	/**
	 * Get the default element name.
	 * 
	 * @return Default element name.
	 */
	public String getDefaultElementName() {
		return s_gMsgBundle.getMessage("11917", false);
	}

}
