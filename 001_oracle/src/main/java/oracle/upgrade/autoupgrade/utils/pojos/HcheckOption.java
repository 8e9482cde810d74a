package oracle.upgrade.autoupgrade.utils.pojos;

/**
 * How deep the dictionary health check runs (run_dictionary_health); the lower-cased name is
 * the procedure of the dictionary check package that is called.
 */
public enum HcheckOption {
    FULL, CRITICAL
}
