package oracle.streams;

import java.util.HashMap;
import java.util.Map;

import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * Base for LCRs: holds the header fields and an attribute map. Every header field starts null
 * until it is set.
 */
abstract public class AbstractLCR implements LCR {

    /**
     * the full name of the database where the LCR came from
     */
    protected String sourceDatabaseName;

    /**
     * command type one of INSERT, UPDATE, DELETE, DDL, LOB ERASE, LOB WRITE
     */
    protected String commandType;

    /**
     * object owner
     */
    protected String objectOwner;

    /**
     * object name
     */
    protected String objectName;

    /**
     * the tag of the LCR
     */
    protected byte[] tag;

    /**
     * the position of the LCR
     */
    protected byte[] position;

    /**
     * transaction id
     */
    protected String transactionId;

    /**
     * source system change time
     */
    protected DATE sourceTime;

    /**
     * SCN
     */
    protected NUMBER scn;

    /**
     * Commit SCN
     */
    protected NUMBER cscn;

    /**
     * a set for attributes
     */
    protected HashMap<Object, Object> attributes;  // hold CHAR and DATUM objects

    /**
     * a key used to get and set the message tracking label
     */
    private static final String MESSAGE_TRACKING_LABEL = "MESSAGE_TRACKING_LABEL";

    /**
     * Key for the root name. Like the tracking label, it is stored as a CHAR in the attribute map.
     */
    private static final String ROOT_NAME = "ROOT_NAME";

    public AbstractLCR() {
        sourceDatabaseName = null;
        commandType = null;
        objectOwner = null;
        objectName = null;
        tag = null;
        position = null;
        transactionId = null;
        sourceTime = null;
        scn = null;
        cscn = null;
        // The map is always created here, so attribute calls never meet a null map.
        attributes = new HashMap<Object, Object>();
    }

    /**
     * set the source database name
     *
     * @param sourceDatabaseName the full name of the source databasse
     */
    public void setSourceDatabaseName(String sourceDatabaseName) {
        this.sourceDatabaseName = sourceDatabaseName;
    }

    /**
     * set the command type
     *
     * @param commandType one of INSERT, UPDATE, DELETE, DDL, LOB ERASE or LOB WRITE
     */
    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    /**
     * set the object owner
     *
     * @param objectOwner the owner of the object
     */
    public void setObjectOwner(String objectOwner) {
        this.objectOwner = objectOwner;
    }

    /**
     * set the object name
     *
     * @param objectName the object name
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * set the tag
     *
     * @param tag the tag value
     */
    public void setTag(byte[] tag) {
        // The caller's array is kept, not copied. Later changes to it show through getTag.
        this.tag = tag;
    }

    /**
     * set the LCR position
     *
     * @param position the LCR position
     */
    public void setPosition(byte[] position) {
        // The caller's array is kept as given, as with the tag.
        this.position = position;
    }

    /**
     * set the transaction ID
     *
     * @param transactionId the transaction ID
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * set the source time
     *
     * @param sourceTime the source system change time
     */
    public void setSourceTime(DATE sourceTime) {
        this.sourceTime = sourceTime;
    }

    /**
     * set an attribute of the message
     *
     * @param keyIn   the key of the attribute to set
     * @param valueIn the value of the attribute to set
     */
    public void setAttribute(Object keyIn, Object valueIn) {
        // A key that is already present has its value replaced. The tracking label and root name
        // live in this same map.
        attributes.put(keyIn, valueIn);
    }

    /**
     * A null label is ignored, so any earlier label stays in place. Any failure building the CHAR
     * is rethrown as StreamsException.
     */
    public void setMessageTrackingLabel(String messageTrackingLabel) throws StreamsException {
        if (null != messageTrackingLabel) {
            try {
                CHAR keyMessageTrackingLabel = new CHAR(messageTrackingLabel, null);
                this.setAttribute(MESSAGE_TRACKING_LABEL, keyMessageTrackingLabel);
            } catch (Exception e) {
                throw new StreamsException("fail to set message tracking label", e);
            }
        }
    }

    /**
     * get the source database name
     *
     * @return the name of the source database
     */
    public String getSourceDatabaseName() {
        return sourceDatabaseName;
    }

    /**
     * get the command type
     *
     * @return the command type
     */
    public String getCommandType() {
        return commandType;
    }

    /**
     * get the object owner
     *
     * @return the owner name
     */
    public String getObjectOwner() {
        return objectOwner;
    }

    /**
     * get object name
     *
     * @return the name of the object
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * get the tag value
     *
     * @return the tag value
     */
    public byte[] getTag() {
        return tag;
    }

    /**
     * get the position of the LCR
     *
     * @return the position value
     */
    public byte[] getPosition() {
        return position;
    }

    /**
     * get the transaction ID
     *
     * @return the transaction ID
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * get the source system change time
     *
     * @return source system chagne time
     */
    public DATE getSourceTime() {
        return sourceTime;
    }

    /**
     * get the attribute of the message
     *
     * @param lcrAttributeKey the key of the attribute
     * @return the attribute
     */
    public Object getAttribute(Object lcrAttributeKey) {
        return attributes.get(lcrAttributeKey);
    }

    /**
     * get the scn of the LCR
     */
    public NUMBER getSCN() {
        // This class has no setter for scn. It stays null unless a subclass or package code
        // assigns it.
        return scn;
    }

    /**
     * get the scn of the current commit
     */
    public NUMBER getCommitSCN() {
        // Like scn, cscn stays null unless a subclass or package code assigns it.
        return cscn;
    }

    /**
     * The count includes the tracking-label and root-name entries.
     */
    public int getNumAttributes() {
        return attributes.size();
    }

    /**
     * Each element is a Map.Entry. The order is HashMap iteration order, not insertion order.
     */
    public Object[] getAttributesList() {
        return attributes.entrySet().toArray();
    }

    /**
     * The entry array is rebuilt on every call. An index is only meaningful until the map changes,
     * and an out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public Object getAttributeName(int index) {
        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) attributes.entrySet().toArray()[index];
        return entry.getKey();
    }


    public Object getAttributeValue(int index) {
        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) attributes.entrySet().toArray()[index];
        return entry.getValue();
    }


    /**
     * Returns null when no label is set. A non-CHAR value put under this key through setAttribute
     * fails the cast and comes back as StreamsException.
     */
    public String getMessageTrackingLabel() throws StreamsException {
        try {
            Object attr = getAttribute(MESSAGE_TRACKING_LABEL);
            if (attr == null) {
                return null;
            }

            CHAR key = (CHAR) attr;
            return key.toString();
        } catch (Exception e) {
            throw new StreamsException("fail to get message tracking label", e);
        }
    }

    /**
     * Same rules as getMessageTrackingLabel, for the ROOT_NAME key.
     */
    public String getRootName() throws StreamsException {
        try {
            Object attr = getAttribute(ROOT_NAME);
            if (attr == null) {
                return null;
            }
            CHAR key = (CHAR) attr;
            return key.toString();
        } catch (Exception e) {
            throw new StreamsException("fail to get root name", e);
        }
    }

    /**
     * A null name is ignored and leaves any earlier root name in place.
     */
    public void setRootName(String rootName) throws StreamsException {
        if (null != rootName) {
            try {
                CHAR keyRootName = new CHAR(rootName, null);
                setAttribute(ROOT_NAME, keyRootName);
            } catch (Exception e) {
                throw new StreamsException("fail to set root name", e);
            }
        }
    }
}
