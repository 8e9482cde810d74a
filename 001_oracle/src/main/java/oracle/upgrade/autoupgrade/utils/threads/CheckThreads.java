package oracle.upgrade.autoupgrade.utils.threads;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * Looks at the threads of this process that a database upgrade started.
 */
public final class CheckThreads {

    private static final Language lang = Language.getInstance();

    private CheckThreads() {
    }

    /**
     * @param threadIds the ids of the upgrade's threads (blank entries are passed over)
     * @return true when none of the threads is still alive
     */
    public static boolean areDbUpgradThreadsDead(final List<String> threadIds, final UpgLogger logger) {
        final Set<String> alive = Thread.getAllStackTraces().keySet().stream()
                .filter(Thread::isAlive).map(t -> String.valueOf(t.getId())).collect(Collectors.toSet());
        boolean dead = true;
        for (final String id : threadIds) {
            final String trimmed = id.trim();
            if (!trimmed.isEmpty() && alive.contains(trimmed)) {
                logger.info(lang.entxt("THREAD_STILL_ALIVE", trimmed));
                dead = false;
            }
        }
        return dead;
    }
}
