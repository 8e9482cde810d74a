/*
 * Turns one snapshot's entries, keyed by SNAPInfoLabel, into typed fields. Each constructor stores
 * the map and then runs setSnapshotValues. That method reads the name, location and parent as
 * given. It takes both the DUP flag and the RO/RW type from the same entry, has
 * ACFSInfo.convertValue2Long convert the storage-added figure, and parses the creation time with
 * an English date pattern. Child snapshots are attached only through the second constructor. Any
 * unknown type text or unparsable date raises InstallException, so no object is built.
 */
package oracle.cluster.deployment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

public class SnapshotInfo {

    /**
     * Represents the type of the Snapshot
     */
    public enum SNAPType {
        RO ("RO"),
        RW ("RW") ;

        //internal state
        private String m_value ;

        //constructor.
        private SNAPType( String value ) {
            m_value = value ;
        }

        //accessor
        public String getValue() {
            return m_value ;
        }

        /**
         * Compares each constant's value with the trimmed input, ignoring case, and returns the
         * first match; for example " rw " yields RW. The input must not be null, because trim is
         * called on it. If nothing matches, the value is traced and an InstallException is thrown.
         */
        public static SNAPType getMember(String value) throws InstallException {
            for ( SNAPType state : values() ) {
                if ( state.getValue().equalsIgnoreCase ( value.trim() ) ) {
                    return state;
                }
            }
            Trace.out("No SNAPType member found for value " + value );
            throw new InstallException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "snapinfo-MNF" );
        }
    }

    /**
     * Represents the labels used in acfsutil info snap for each snapshot info lines.
     */
    public enum SNAPInfoLabel {
        SNAP_NAME               ("snapshot name"),
        SNAP_LOCATION           ("snapshot location"),
        SNAP_RW_OR_RO           ("RO snapshot or RW snapshot"),
        SNAP_PARENT_NAME        ("parent name"),
        SNAP_CREATION_TIME      ("snapshot creation time"),
        SNAP_STRG_ADDED         ("storage added to snapshot"),
        SNAP_COUNT              ("number of snapshots"),
        SNAP_SPACE_USAGE        ("snapshot space usage");



        //internal state
        private String m_value ;

        //constructor.
        private SNAPInfoLabel( String value ) {
            m_value = value ;
        }

        //accessor
        public String getValue() {
            return m_value ;
        }

        /**
         * Works the same way as SNAPType.getMember, mapping a label's text to its constant; for
         * example " Snapshot Name " yields SNAP_NAME.
         */
        public static SNAPInfoLabel getMember(String value) throws InstallException {
            for ( SNAPInfoLabel state : values() ) {
                if ( state.getValue().equalsIgnoreCase ( value.trim() ) ) {
                    return state;
                }
            }
            Trace.out("No SNAPInfo label member found for value " + value );
            throw new InstallException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "snapinfo-MNF" );
        }
    }


    private Map<SNAPInfoLabel,String> m_mapInfo;
    private String                    m_name;
    private String                    m_location;
    private String                    m_parentName;
    private Date                      m_creationTime;
    private SNAPType                  m_type;
    private boolean                   m_isDUP;
    private long                      m_storageAdded;
    /**
     * Stays an empty list for snapshots built with the one-argument constructor.
     */
    private List<SnapshotInfo> m_snapshotsInfo = new ArrayList<SnapshotInfo>();

    /**
     * The date text must be a day-of-week name, a month name, a two-digit day, 24-hour time and a
     * four-digit year, in that order.
     */
    private static final String SNAPSHOT_DATE_FORMAT        = "EEE MMM dd HH:mm:ss yyyy";
    /**
     * Marker that can appear inside the RO/RW entry; it is detected and then stripped before the
     * type is looked up.
     */
    private static final String FLAG_DUP = "(DUP)";

    /**
     * Class Constructor
     * @param info the Map that contains snapshot information of one snapshot referenced by name.
     */
    public SnapshotInfo (Map<SNAPInfoLabel,String> info) throws InstallException {
        Trace.out("Set Snap info attributes");
        m_mapInfo = info;
        setSnapshotValues();
    }

    /**
     * Class Constructor
     * @param info the Map that contains snapshot information of one snapshot referenced by name.
     * @param children the list of sublevel for this snapshots
     */
    public SnapshotInfo (Map<SNAPInfoLabel,String> info, List<SnapshotInfo> children) throws InstallException {
        m_mapInfo = info;
        setSnapshotValues();
        // Stores the caller's list itself, not a copy. It replaces the default empty list only
        // after parsing has succeeded.
        m_snapshotsInfo = children;
    }
    public String getName() {
        return m_name;
    }

    public String getLocation() {
        return m_location;
    }

    public SNAPType getType() {
        return m_type;
    }

    public String getParentName() {
        return m_parentName;
    }

    public Date getCreationTime() {
        return m_creationTime;
    }

    public long getStorageAdded() {
        return m_storageAdded;
    }

    public boolean isDUP() {
        return m_isDUP;
    }

    public List<SnapshotInfo> getSnapshotsInfo() {
        return m_snapshotsInfo;
    }

    private void setSnapshotValues() throws InstallException {
        m_name          =   m_mapInfo.get(SNAPInfoLabel.SNAP_NAME);
        m_location      =   m_mapInfo.get(SNAPInfoLabel.SNAP_LOCATION);
        // The map must hold an SNAP_RW_OR_RO entry, since contains is called on it directly. For
        // example, "RW(DUP)" sets m_isDUP to true.
        m_isDUP         =   m_mapInfo.get(SNAPInfoLabel.SNAP_RW_OR_RO).contains(FLAG_DUP);
        // Removing the marker and letting getMember trim the rest turns "RW (DUP)" into "RW " and
        // then into RW.
        m_type          =   (SNAPType.getMember (m_mapInfo.get(SNAPInfoLabel.SNAP_RW_OR_RO).replace(FLAG_DUP, "")));
        m_parentName    =   m_mapInfo.get(SNAPInfoLabel.SNAP_PARENT_NAME);
        m_storageAdded  =   ACFSInfo.convertValue2Long (m_mapInfo.get(SNAPInfoLabel.SNAP_STRG_ADDED));
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; day
        // and month names are parsed in English.
        DateFormat formatter = new SimpleDateFormat(SNAPSHOT_DATE_FORMAT, Locale.ENGLISH);
        try {
            // A ParseException is rethrown as an InstallException, so a malformed creation time
            // rejects the whole snapshot.
            m_creationTime = formatter.parse (m_mapInfo.get(SNAPInfoLabel.SNAP_CREATION_TIME));
        } catch (ParseException e) {
            throw new InstallException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "snapinfo-PED");
        }
    }
}
