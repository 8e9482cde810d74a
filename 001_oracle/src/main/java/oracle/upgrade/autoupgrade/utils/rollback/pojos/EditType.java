package oracle.upgrade.autoupgrade.utils.rollback.pojos;

/**
 * How a line of a file is edited: replaced by another, or removed.
 */
public enum EditType {
    REPLACE,
    REMOVE
}
