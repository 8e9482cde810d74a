package oracle.commonx.logger;

/**
 * The shutdown hooks of the process: whether the hook of a running database upgrade is
 * registered, so that the process's other shutdown work lets it end first.
 */
public final class HookChain {

    private static final HookChain INSTANCE = new HookChain();

    private volatile boolean upgradeHookActive = false;

    private HookChain() {
    }

    public static HookChain getInstance() {
        return INSTANCE;
    }

    public void setUpgradeHookActive(final boolean active) {
        this.upgradeHookActive = active;
    }

    public boolean isUpgradeHookActive() {
        return upgradeHookActive;
    }
}
