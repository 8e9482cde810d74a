/*
 * Checks each node's physical memory against a required size and records a per-node result, a
 * report row and a collection element for it. performTask gathers every node's available memory
 * through GlobalExecution.checkMemory and then compares it here against the node's own required
 * size. On a big cluster, nodes with RIM capability are held to the size given through
 * setRimValue, when one was set. performPeer returns the raw gathered results, and
 * matchesReferenceNode compares two sizes using the relax factor.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskPhysicalMemory extends TaskPeerCompatibility implements PeerCompatibleTask {
	/**
	 * Required memory for every node, unless a RIM node on a big cluster uses m_reqRimMemSize
	 * instead.
	 */
	private StorageSize m_reqMemSize;

	/**
	 * Stays null until setRimValue is called; while null, every node is checked against
	 * m_reqMemSize.
	 */
	private StorageSize m_reqRimMemSize;	// needed for BigCluster.

	/**
	 * Tolerance passed to StorageSize.compareTo in both comparisons; the one- and two-argument
	 * constructors leave it at zero.
	 */
	private int m_relaxFactor;

	private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1058", false);

	public TaskPhysicalMemory(long memSize, StorageUnit unit) {
		this(new StorageSize(memSize, unit));
	}

	/**
	 * Uses a relax factor of zero.
	 */
	public TaskPhysicalMemory(StorageSize memSize) {
		this(memSize, 0);
	}

	public TaskPhysicalMemory(StorageSize memSize, int relaxFactor) {
		m_reqMemSize = memSize;
		m_relaxFactor = relaxFactor;
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#performTask()
	 */
	public boolean performTask() {
		GlobalExecution globalExec = new GlobalExecution();
		ResultSet memRsltSet = new ResultSet();
		// A zero-byte requirement is passed here; each node's available size is compared against
		// its own required size in the loop below.
		globalExec.checkMemory(m_nodeList, new StorageSize(0.0, StorageUnit.BYTE), memRsltSet);
		// The gathered results are merged first, so the later m_resultSet.getResult(node) calls
		// find an entry for each node that checkMemory reported.
		m_resultSet.addResultSetData(memRsltSet);

		NodeManager nm = null;
		boolean bigCluster = false;
		List<String> rimNodeList = null;	// list of nodes with RIM capability.
		try {
			NodeManagerFactory nmf = NodeManagerFactory.getInstance();
			nm = nmf.getNodeManager();
			bigCluster = nm.isBigCluster();
			if(bigCluster) {
				// RIM node names are fetched only for a big cluster; otherwise rimNodeList stays
				// null, which is harmless because it is read only when bigCluster is true.
				rimNodeList = Arrays.asList(nm.getNodes(NodeRoleCapability.RIM));
			}
		}
		catch(NodeManagerFactoryException e) {
			Trace.out("NodeManagerFactoryException :" + e.getMessage());
			// A node manager failure marks every node as operation failed and ends the task before
			// any memory comparison.
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
			return false;
		}
		catch(NoSuchNodesException e) {
			// no rim nodes
			rimNodeList = new ArrayList<String>();
		}
		catch(NodeManagerException e) {
			Trace.out("NodeManagerFactoryException :" + e.getMessage());
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
			return false;
		}

		ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS });
		Hashtable resultTable = memRsltSet.getResultTable();
		// Reassigned in every branch of the loop before the row is added, so its initial value
		// never reaches the table.
		String nstatus = ReportUtil.UNKNOWN;
		for (Enumeration nodeKeys = resultTable.keys(); nodeKeys.hasMoreElements();) {
			String node = (String) nodeKeys.nextElement();
			Result result = (Result) resultTable.get(node);
			StorageSize requiredStorageSize = m_reqMemSize;
			// Example: with a RIM size set on a big cluster, a node listed with RIM capability is
			// checked against m_reqRimMemSize; every other node, and every node on a non-big
			// cluster, uses m_reqMemSize.
			if(m_reqRimMemSize != null) {	
				if(bigCluster) {
					if(rimNodeList.contains(node)) {
						requiredStorageSize = m_reqRimMemSize;
					}
				}
			}


			// Status codes set below are 1 when the node meets the requirement, 3 when it falls
			// short, and 2 when its memory could not be read.
			CollectionElement collectionElement = new CollectionElement(getElementName(), null, ReportUtil.unitizeSize(
					requiredStorageSize, ReportUtil.FORMAT_NO_KB), null, getDefaultDescription(), 5, true);
			m_resultSet.addCollectionElement(node, collectionElement);

			String avl;

			if (result.getStatus() == Result.SUCCESSFUL) {
				StorageSize avlSS = (StorageSize) result.getResultInfoSet().firstElement();
				// Kept in kilobytes because the table row below rescales it with unitizeSize(avl,
				// StorageUnit.KBYTE).
				avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
				m_resultSet.getResult(node).setHasResultValues(true);
				m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(requiredStorageSize));
				m_resultSet.getResult(node).setActualValue(ReportUtil.unitizeSize(avlSS));
				m_resultSet.getResult(node).setStatus(Result.SUCCESSFUL);
				collectionElement.setValue(ReportUtil.unitizeSize(avlSS, ReportUtil.FORMAT_NO_KB));

				// A result of zero or more passes, so memory equal to the requirement is accepted.
				if (avlSS.compareTo(requiredStorageSize, m_relaxFactor) >= 0) {
					nstatus = ReportUtil.PASSED;
					collectionElement.setStatus(1);
				} else {
					ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7530", true, new String[] { node,
							ReportUtil.unitizeSize(requiredStorageSize) }), s_msgBundle, "7530");
					// Replaces the node's successful result with verification failed and attaches
					// message 7530, which names the node and the required size.
					m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
					m_resultSet.getResult(node).addErrorDescription(errDesc);
					collectionElement.setStatus(3);
					collectionElement.addErrorDescription(errDesc);
					nstatus = ReportUtil.FAILED;
				}
			} else {
				// Here checkMemory itself did not succeed; the node's result keeps that status,
				// only message 7531 is added, and the available size is shown as unknown.
				avl = ReportUtil.UNKNOWN;
				ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7531", true, new String[] { node }), s_msgBundle,
						"7531");
				m_resultSet.getResult(node).addErrorDescription(errDesc);
				collectionElement.setStatus(2);
				collectionElement.setValue(avl);
				collectionElement.addErrorDescription(errDesc);
				nstatus = ReportUtil.FAILED;
			}

			table.addRecord(node, ReportUtil.unitizeSize(avl, StorageUnit.KBYTE), ReportUtil.unitizeSize(requiredStorageSize), nstatus);
		}

		ReportUtil.verbosePrintTable(table);

		// The success summary quotes m_reqMemSize even when RIM nodes were held to a different
		// size; the failure summary lists the failed nodes.
		if (m_resultSet.allSuccess()) {
			m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0300", false, new String[] { ReportUtil.unitizeSize(m_reqMemSize) }));
			return true;
		} else {
			m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false, new String[] { getElementName(), VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
		}
		return false;
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#getTaskID()
	 */
	public String getTaskID() {
		return "CHECK_PHYSICAL_MEMORY";
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#getDefaultElementName()
	 */
	public String getDefaultElementName() {
		return s_msgBundle.getMessage("4416", false);
	}

	public String getDefaultDescription() {
		String msgParams[] = { ReportUtil.unitizeSize(m_reqMemSize) };
		return s_msgBundle.getMessage("4467", false, msgParams);
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.PeerCompatibleTask#performPeer()
	 */
	public ResultSet performPeer() throws VerificationException {
		GlobalExecution globalExec = new GlobalExecution();
		ResultSet archRsltSet = new ResultSet();
		// Gathers the sizes just as performTask does, with no comparison; the peer comparison is
		// done through matchesReferenceNode.
		globalExec.checkMemory(m_nodeList, new StorageSize(0.0, StorageUnit.BYTE), archRsltSet);
		return archRsltSet;
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#getElementDisplayName()
	 */
	public String getElementDisplayName() {
		return s_msgBundle.getMessage("9976", false);
	}

	/**
	 * The same reference, including both null, matches and a single null does not; otherwise the
	 * node must be at least the reference size under the relax factor, so a larger node also
	 * matches.
	 */
	protected boolean matchesReferenceNode(Object nodeValue, Object referenceVale) {
		StorageSize nodeSize = (StorageSize) nodeValue;
		StorageSize refNodeSize = (StorageSize) referenceVale;

		if (nodeSize == refNodeSize) {
			return true;
		} else if (nodeSize == null || refNodeSize == null) {
			return false;
		} else {
			return ((nodeSize.compareTo(refNodeSize, m_relaxFactor) >= 0) ? true : false);
		}
	}

	/**
	 * Must be called before performTask for RIM nodes to get their own requirement.
	 */
	public void setRimValue(StorageSize storageSize) {
		m_reqRimMemSize = storageSize;
	}
}
