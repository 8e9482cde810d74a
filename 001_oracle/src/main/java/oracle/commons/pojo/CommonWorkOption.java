package oracle.commons.pojo;

/**
 * The kind of work a utility's job does (a utility's work options implement it).
 */
public interface CommonWorkOption {

    /**
     * @return true when the database stays in its own home (not moved into another CDB)
     */
    boolean isInPlaceUpgrade();

    boolean isPdbUpgrade();

    boolean isUnplugRelocate();

    boolean isNoncdb2pdb();
}
