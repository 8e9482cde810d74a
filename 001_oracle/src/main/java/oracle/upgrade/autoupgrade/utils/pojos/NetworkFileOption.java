package oracle.upgrade.autoupgrade.utils.pojos;

/**
 * What the upgrade does with the network files of the source home: copy them whole or leave them.
 */
public enum NetworkFileOption {
    FULL, SKIP
}
