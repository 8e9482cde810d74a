package oracle.upgrade.autoupgrade.utils.rollback;

/**
 * The marks a job leaves in its context for each change it makes that a restore must undo: the
 * user's before and after actions, the cluster registration moved to the target home, the
 * spfiles and wallets copied.
 */
public enum RollBackList {
    BEFORE_ACTION_CALLED,
    AFTER_ACTION_CALLED,
    RAC_STOPPED_SOURCE,
    RAC_CREATED_SPFILE_IN_TARGET,
    RAC_IN_TARGET,
    RAC_META_UPGRADE,
    SPFILE_BACK_UP,
    WALLET_EWALLET,
    WALLET_CWALLET,
    OVERRIDE_EWALLET,
    OVERRIDE_CWALLET;

    /**
     * @return the context key of the mark for one item (an instance, a file), e.g.
     * SPFILE_BACK_UP_orcl1
     */
    public String createPrefix(final String item) {
        return name() + "_" + item;
    }
}
