package oracle.cluster.deployment.ractrans;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class models a node status update message.
 */
public class NodeStatusUpdate {
    /**
     * Enumeration encoding information about the update types. Update messages can carry, among others:
     * 1) state information, exchanged between the Java node and the parallel mttrans instances running during a parallel 
     *    multi-tier transfer.
     * 2) error updates.
     * 3) progress updates.
     */
    protected enum UpdateType {
        INFO, ERROR, PROGRESS, STATE;
    }

    /**
     * Constant representing states of a (possibly remote) node involved in a multi-tier transfer transaction. 
     * Each state carries a numeric code, a String representation and a timeout limit (in seconds).
     * The states mark the following steps of a node:
     * 1) it received the transfer plan [RECEIVED_PLAN]
     * 2) it created the directory structure [CREATED_DIR_STRUCTURE]
     * 3) it received files [RECEIVED_FILES]
     * 4) it completed the transfer [DONE]
     *
     */
    protected static enum NodeState {
        /**
         * Codes run from 1 to 5 in the order of progression. precedes() compares these codes
         * rather than declaration order, so a new state needs a code that fits its place. Timeouts
         * are in seconds: CREATED_DIR_STRUCTURE allows 3600 s and DONE allows 0.
         */
        INIT (1, "Invoked in transfer", 300),
        RECEIVED_PLAN (2, "Received transfer plan", 360), 
        CREATED_DIR_STRUCTURE (3, "Created dir structure", 3600), // an hour
        RECEIVED_FILES(4, "Received files", 300),
        DONE (5, "Transfer completed", 0);

        private final int m_stateCode;
        private final String m_strRepresentation;
        private final int m_timeoutLimitInSec;
        /**
         * Keyed by state code, so codes must stay unique. A duplicate code would replace the
         * earlier literal in this map, and getNodeState could no longer find that literal.
         */
        private static final Map<Integer, NodeState> lookup = new HashMap<>();

        static {
            for (NodeState nodeState : NodeState.values()) {
                lookup.put(nodeState.m_stateCode, nodeState);
            }
        }

        /**
         * Constructor.
         * 
         * @param stateCode
         *            An integer representation of the NodeState.
         * 
         * @param timeoutLimitInSec
         *            The timeout limit (in seconds) associated with the state.
         */
        NodeState(int stateCode, String strRepresentation, int timeoutLimitInSec) {
            m_stateCode = stateCode;
            m_strRepresentation = strRepresentation;
            m_timeoutLimitInSec = timeoutLimitInSec;
        }

        /**
         * Get the NodeState enum literal associated to a given integer representation.
         * 
         * @param nodeStateCode
         *            The integer representation of the node state.
         * 
         * @return The NodeState enum literal associated to the integer representation provided as input argument. Otherwise it returns null.
         */
        protected static NodeState getNodeState(int nodeStateCode) {
            // Returns null for a code with no literal, such as 0 or 6, so callers must handle
            // null.
            return lookup.get(nodeStateCode);
        }

        /**
         * Check if 'this' NodeState literal precedes in the state progression 'anotherNodeState'.
         * 
         * @param anotherNodeState
         *            The other NodeState enum literal.
         * 
         * @return True if this NodeState literal precedes the NodeState literal provided as input. Otherwise it returns false.
         */
        protected boolean precedes(NodeState anotherNodeState) {
            // The comparison is strict, so a state never precedes itself. For example,
            // RECEIVED_PLAN (2) precedes RECEIVED_FILES (4) but does not precede RECEIVED_PLAN.
            return this.m_stateCode < anotherNodeState.m_stateCode;
        }

        /**
         * Get an integer representation of the NodeState enum literal.
         * 
         * @return The integer representation of the NodeState enum literal.
         */
        protected int getStateCode() {
            return m_stateCode;
        }

        /**
         * Get the timeout limit associated to the NodeState literal.
         * 
         * @return The timeout limit (in seconds).
         */
        protected int getTimeoutLimit() {
            return m_timeoutLimitInSec;
        }

        /**
         * Get the String representation of the NodeState enum literal.
         * @return The String representation of the NodeState enum literal.
         */
        public String toString() {
            // Yields the description, for example "Received files", not the literal name. Use
            // name() where the literal is needed.
            return m_strRepresentation;
        }
    }

    /**
     * Enumeration describing error types, relative to a replicated pathname, reported in status updates.
     */
    protected enum ErrorType {
        GENERAL_ERROR ("GENERAL"),
        DIR_ERROR ("DIR"),
        FILE_ERROR ("FILE"),
        SYMLINK_ERROR ("SYMLINK");

        private final String errorDescription;

        /**
         * Constructor.
         * 
         * @param strRepresentation
         *            The String used to describe the error literal.
         */
        ErrorType(String strRepresentation) {
            this.errorDescription = strRepresentation;
        }

        /**
         * Get the ErrorType literal associated to the String description provided as input.
         * 
         * @param errorDescription
         *            The error String description taken from the state update received by the Java node.
         *            
         * @return The ErrorType literal associated to the error String description provided as input. Otherwise it returns null.
         */
        protected static ErrorType toErrorType(String errorDescription) {
            for (ErrorType errorType : ErrorType.values()) {
                // The match ignores case, so "dir" and "Dir" both map to DIR_ERROR. A null or
                // unknown description falls through to null.
                if (errorType.errorDescription.equalsIgnoreCase(errorDescription)) {
                    return errorType;
                }
            }

            return null;
        }
    }

    private final UpdateType m_updateType;
    private Integer m_sourceNodeID;
    private final Integer m_targetNodeID;
    private NodeState m_nodeState;
    /**
     * These three lists are parallel: index i in each describes the same error, so they must
     * always grow together.
     */
    private final List<String> m_errors = new ArrayList<String>();
    private final List<TransferResult.TransferStatus> m_errorCriticalities = new ArrayList<TransferResult.TransferStatus>();
    private final List<Long> m_errorTimestamps = new ArrayList<Long>();
    private ErrorType m_errorType;
    private String m_pathname;

   /**
    * Constructor for state updates.
    * 
    * @param targetNodeID
    *          The target node identifier.
    * 
    * @param nodeState
    *          The State literal associated with the node with targetNodeID, while involved in a parallel 
    *          multi-tier transfer transaction.
    */
    public NodeStatusUpdate(int targetNodeID, NodeState nodeState) {
        // Only error updates set the source ID, error type and pathname. A state update leaves
        // them null and its error lists empty.
        m_updateType  = UpdateType.STATE;
        m_sourceNodeID = null;
        m_targetNodeID = targetNodeID;
        m_nodeState    = nodeState;
        m_errorType = null;
        m_pathname = null;
    }

   /**
    * Constructor for error updates.
    * 
    * @param sourceNodeID 
    *          the source node ID
    *
    * @param targetNodeID
    *          the target node ID
    *          
    * @param errorMsg
    *          the error message
    *              
    * @param errorType
    *          the error type
    *          
    * @param pathname
    *          the pathname that was being replicated when the error occurred
    *
    * @param errorCriticality
    *          the criticality associated to the error
    */                       
    public NodeStatusUpdate(int sourceNodeID, int targetNodeID, String errorMsg, ErrorType errorType, String pathname, TransferResult.TransferStatus errorCriticality) {
        // An error update starts with exactly one entry in each parallel list, stamped with its
        // creation time in milliseconds.
        m_updateType = UpdateType.ERROR;
        m_sourceNodeID = sourceNodeID;
        m_targetNodeID = targetNodeID;
        m_errorType = errorType;
        m_pathname = pathname;
        m_errors.add(errorMsg);
        m_errorCriticalities.add(errorCriticality);
        m_errorTimestamps.add(System.currentTimeMillis());
    }

    /**
     * Get the node status update message in String format.
     * 
     * @return the String representation of the node status update message
     */
    public String toString() {
        StringBuilder strRepresentation = new StringBuilder();

        // Only STATE and ERROR produce text; INFO and PROGRESS updates give an empty string.
        switch (m_updateType) {
        case STATE:
            strRepresentation.append("Node ID: " + m_targetNodeID + " -- new state: " + m_nodeState);
            break;
        case ERROR:
            strRepresentation.append("Source node ID: " + m_sourceNodeID + MultiTierTransferConstants.NEW_LINE);
            strRepresentation.append("Target node ID: " + m_targetNodeID + MultiTierTransferConstants.NEW_LINE);
            int numOfErrors = m_errors.size();
            for (int i = 0; i < numOfErrors; i++) {
                // Timestamps are epoch milliseconds and are shown here in the JVM's default time
                // zone.
                Date timestamp = new Date(m_errorTimestamps.get(i));
                strRepresentation.append(m_errorCriticalities.get(i).toString() + ": " + m_errors.get(i) + " (timestamp: " + timestamp + ")");
            }
            break;
        }

        return strRepresentation.toString();
    }

    /**
     * Add an error message to the list of error messages cumulated in the corresponding node status update object.  
     * 
     * @param error
     *            The error string (encoded in the status update message).
     */
    protected synchronized void addError(String error, TransferResult.TransferStatus errorCriticality) {
        // Appends one entry to each parallel list under the instance lock, so concurrent callers
        // of this method keep the indexes aligned.
        m_errors.add(error);
        m_errorCriticalities.add(errorCriticality);
        m_errorTimestamps.add(System.currentTimeMillis());
    }

    /**
     * Get the source node ID. 
     * 
     * @return the source node ID
     */
    protected int getSourceNodeID() {
        // Call this only on error updates. A state update holds a null source ID, and unboxing it
        // to int throws NullPointerException.
        return m_sourceNodeID;
    }

    /**
     * Get the target node ID. 
     * 
     * @return the target node ID
     */
    protected int getTargetNodeID() {
        return m_targetNodeID;
    }

    /**
     * Get the state of the target node.
     * 
     * @return The target node state.
     */
    protected NodeState getNodeState() {
        return m_nodeState;
    }

    /**
     * Get the list of errors contained in the status update.
     * If the list is empty, then no error has been reported.
     * 
     * @return the list of reported errors
     */
    protected List<String> getErrors() {
        // This is the live list, not a copy, so changes made through it are seen by this update.
        return m_errors;
    }

    /**
     * Get the error type associated to the update.
     * 
     * @return The type of error 
     */
    protected ErrorType getErrorType() {
        return m_errorType;
    }

    /**
     * Get the replicated pathname on which the error occurred.
     * 
     * @return The pathname being replicated when the error occurred.
     */
    protected String getErrorRelatedPathname() {
        return m_pathname;
    }

    /**
     * Get the criticality associated to the error.
     * 
     * @return The criticality associated to the error
     */
    protected List<TransferResult.TransferStatus> getErrorCriticalities() {
        return m_errorCriticalities;
    }
    
    /**
     * Get errors timestamps.
     * 
     * @return the errors timestamps
     */
    protected final List<Long> getErrorTimestamps() {
        return m_errorTimestamps;
    }

    /**
     * Get the update type.
     * 
     * @return the update type.
     */
    protected UpdateType getUpdateType() {
        return m_updateType;
    }

    /**
     * Returns the state just stored, so callers can assign and use it in one expression.
     */
    protected NodeState setNodeState(NodeState nodeState) {
        m_nodeState = nodeState;
        return m_nodeState;
    }
}
