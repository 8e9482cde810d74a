package oracle.upgrade.commons.pojos;

/**
 * The container lists of the -preupgrade option: the containers to check (inclusion_list) or to
 * leave out (exclusion_list).
 */
public enum PreupgradeOption {
    INCLUSION_LIST("inclusion_list"),
    EXCLUSION_LIST("exclusion_list");

    private final String val;

    PreupgradeOption(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
