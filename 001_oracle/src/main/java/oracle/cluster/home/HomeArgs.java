package oracle.cluster.home;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrChMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Collects the options for one Oracle home. Setters check each value as it arrives and throw
 * HomeException on a bad one.
 */
public class HomeArgs {
    private String m_name = null;

    private String m_path = null;

    private HomeType m_type = HomeType.ADMIN;

    private String[] m_nodes = null;

    private List<Node> m_nodeList = null;

    private String m_addNode = null;

    private String m_deleteNode = null;

    private boolean m_siha = false;

    private boolean m_isModify = false;

    /**
     * Instantiates a new home args.
     */
    public HomeArgs() {

    }

    /**
     * A true siha puts this object in SIHA mode, where node options are refused.
     */
    public HomeArgs(boolean siha) {
        m_siha = siha;
    }

    /**
     * Gets the name.
     * 
     * @return the oracle home name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            the new oracle home's name
     */
    public void setName(String name) throws HomeException {
        assertAgainstNullAndEmptyString(name, "name");
        // Stored lower-cased, so "DbHome" and "dbhome" end up as the same name.
        m_name = name.toLowerCase();
    }

    /**
     * Gets the path.
     * 
     * @return the path
     */
    public String getPath() {
        return m_path;
    }

    /**
     * Sets the path.
     * 
     * @param path
     *            the new oracle home's path
     */
    public void setPath(String path) throws HomeException {
        assertAgainstNullAndEmptyString(path, "path");
        // The path must already exist when it is set. A relative path is resolved against the
        // working directory.
        assertPath(path);
        m_path = path;
    }

    /**
     * Gets the type.
     * 
     * @return the type
     */
    public HomeType getType() {
        return m_type;
    }

    /**
     * Sets the type.
     * 
     * @param type
     *            the new oracle home's type
     */
    public void setType(HomeType type) throws HomeException {
        assertAgainstNull(type, "type");
        m_type = type;
        // The field is assigned before the check runs, so a failed check still leaves the new
        // value in place.
        assertHomeOptions();
    }

    /**
     * Gets the nodes.
     * 
     * @return the nodes
     */
    public String[] getNodes() {
        return m_nodes;
    }

    public List<Node> getNodeList() {
        return m_nodeList;
    }

    /**
     * Sets the nodes.
     * 
     * @param nodes
     *            the nodes the new oracle home will be shared on
     */
    public void setNodes(String[] nodes) throws HomeException {
        try {
            assertAgainstNull(nodes, "node list");
            // Assigned before the node lookups. If a lookup fails, m_nodes is already replaced and
            // m_nodeList holds only the nodes resolved so far. An empty array is accepted and
            // gives an empty list.
            m_nodes = nodes;
            m_nodeList = new ArrayList<Node>(nodes.length);
            ServerFactory srvFact = ServerFactory.getInstance();
            for (String node : nodes) {
                m_nodeList.add(srvFact.getNode(node));
            }
            assertHomeOptions();
        } catch (NodeException ne) {
            // Lookup failures reach the caller only as HomeException.
            throw new HomeException(ne);
        } catch (ServerException se) {
            throw new HomeException(se);
        }
    }

    /**
     * Gets the add node.
     * 
     * @return the node to add to ORACLE_HOME
     */
    public String getAddNode() {
        return m_addNode;
    }

    /**
     * Sets the add node.
     * 
     * @param node
     *            the new node to add
     */
    public void setAddNode(String node) throws HomeException {
        assertAgainstNullAndEmptyString(node, "node");
        m_addNode = node;
        assertHomeOptions();
    }

    public void setDeleteNode(String node) throws HomeException {
        // Unlike setAddNode, no option check runs here.
        assertAgainstNullAndEmptyString(node, "node");
        m_deleteNode = node;
    }

    public String getDeleteNode() {
        return m_deleteNode;
    }

    // Validate objects for null
    private void assertAgainstNull(Object objToValidate, String paramName) throws HomeException {
        if (objToValidate == null) {
            throw new HomeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, paramName);
        }
    }

    // Validate strings for null and empty strings
    private void assertAgainstNullAndEmptyString(String strToValidate, String paramName) throws HomeException {
        // Whitespace-only strings are rejected, but an accepted value is stored untrimmed, for
        // example " home ".
        if (strToValidate != null && strToValidate.trim().length() != 0)
            return;
        throw new HomeException(PrCcMsgID.INVALID_PARAM_VALUE, paramName);
    }

    // Validate home options
    private void assertHomeOptions() throws HomeException {
        assertSIHAOptions();
        // Node options (nodes, add node, delete node) are only allowed with the ADMIN type.
        if (((m_addNode != null || m_deleteNode != null || m_nodes != null) && m_type != HomeType.ADMIN)) {
            throw new HomeException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "homeargs-001");
        }
    }

    // Validate SIHA options
    private void assertSIHAOptions() throws HomeException {
        // m_type starts as ADMIN and setType rejects null, so with siha set every call that
        // reaches this check fails.
        if (m_siha && m_type != null) {
            throw new HomeException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "homeargs-002");
        }

        if (m_siha && (m_nodes != null || m_addNode != null || m_deleteNode != null)) {
            throw new HomeException(PrChMsgID.OHOME_UNSUPPORTED_SIHA_NODES);
        }
    }

    // Validate home provided
    private void assertPath(String path) throws HomeException {
        // Only existence is checked, so a plain file passes as well as a directory.
        File fileToValidate = new File(path);
        if (!fileToValidate.exists()) {
            throw new HomeException(PrCtMsgID.INVALID_FILE_PATH, path);
        }
    }

    /**
     * Check if configuring SIHA environment or not
     * 
     * @return true for a SIHA environment
     */
    public boolean isSiha() {
        return m_siha;
    }

    public boolean isModify() {
        return m_isModify;
    }

    public void setIsModify(boolean isModify) {
        m_isModify = isModify;
    }
}
