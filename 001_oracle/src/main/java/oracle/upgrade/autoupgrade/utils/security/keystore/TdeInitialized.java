package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * Whether a container's keystore holds a master key: known yes or no, or unknown.
 */
enum TdeInitialized {
    YES, NO, UNKNOWN
}
