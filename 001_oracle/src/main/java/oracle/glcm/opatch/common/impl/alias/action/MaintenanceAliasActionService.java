/*
 * Turns a maintenance alias file into an action holder. The DAO reads the file; each alias becomes
 * an alias action carrying its key, and each mapping becomes a mapping action carrying its key.
 * getInstance hands out one shared instance, and each load uses only local state.
 */
package oracle.glcm.opatch.common.impl.alias.action;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import com.oracle.xmlns.cie.glcm.patch.mai.MaintenanceAliasType;
import com.oracle.xmlns.cie.glcm.patch.mai.MappingType;

import oracle.glcm.opatch.common.api.alias.MaintenanceAlias;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasAction;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;
import oracle.glcm.opatch.common.api.alias.action.MappingAction;
import oracle.glcm.opatch.common.impl.dao.MaintenanceAliasInfoDAO;

/**
 * Reads a patch's maintenance alias file into the actions it asks of the home: one action per
 * alias it declares and one per mapping of an alias to artifacts.
 */
public class MaintenanceAliasActionService {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MaintenanceAliasActionService instance = null;

    public static MaintenanceAliasActionService getInstance() {
        // The check outside the lock skips locking once the instance exists. The second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (MaintenanceAliasActionService.class) {
                if (instance == null) {
                    instance = new MaintenanceAliasActionService();
                }
            }
        }
        return instance;
    }

    private MaintenanceAliasActionService() {
    }

    public MaintenanceAliasActionHolder loadMaintenanceAliasAction(Path maintenanceAliasFile)
            throws MaintenanceAliasException {
        MaintenanceAliasInfoDAO dao = new MaintenanceAliasInfoDAO(maintenanceAliasFile.toString(), true);
        // The anonymous actions do not override equals or hashCode, so the sets compare them by
        // identity. Two aliases with the same key still give two actions.
        final Set<MaintenanceAliasAction> aliasActions = new HashSet<MaintenanceAliasAction>();
        for (MaintenanceAliasType alias : dao.getAliases()) {
            // Copied into a final local so that the anonymous classes capture the value for each
            // iteration.
            final String key = alias.getMaintenanceAliasKey();
            final MaintenanceAlias maintenanceAlias = new MaintenanceAlias() {
                @Override
                public String getMaintenanceAliasKey() {
                    return key;
                }
            };
            aliasActions.add(new MaintenanceAliasAction() {
                @Override
                public MaintenanceAlias getMaintenanceAlias() {
                    return maintenanceAlias;
                }
            });
        }
        final Set<MappingAction> mappingActions = new HashSet<MappingAction>();
        for (MappingType mapping : dao.getMappings()) {
            final String key = mapping.getMaintenanceAliasKey();
            mappingActions.add(new MappingAction() {
                @Override
                public String getMaintenanceAliasKey() {
                    return key;
                }
            });
        }
        // The holder returns the same mutable sets on every call, so a change made by one caller
        // is seen by later callers.
        return new MaintenanceAliasActionHolder() {
            @Override
            public Set<MaintenanceAliasAction> getMaintenanceAliasActions() {
                return aliasActions;
            }

            @Override
            public Set<MappingAction> getMappingActions() {
                return mappingActions;
            }
        };
    }
}
