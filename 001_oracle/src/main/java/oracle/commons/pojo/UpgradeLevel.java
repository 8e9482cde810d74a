package oracle.commons.pojo;

/**
 * The order in which the containers of a CDB are upgraded; a lower value goes first.
 */
public enum UpgradeLevel {
    ZERO_ROOT(0), ONE_APP_ROOT(1), TWO_PDB(2);

    private final int val;

    UpgradeLevel(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
