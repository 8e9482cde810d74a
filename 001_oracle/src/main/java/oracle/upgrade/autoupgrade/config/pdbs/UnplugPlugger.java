package oracle.upgrade.autoupgrade.config.pdbs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.config.UpgradeConfigValidator;
import oracle.upgrade.commons.pojos.PDBOptions;

/**
 * The PDBs unplugged from the source CDB and plugged into the target CDB (unplugPlug): each is
 * named by target_pdb_name given for it (or the entry), by default its own name. Two PDBs may not
 * take the same name. The wrong values are added to the creator's errors.
 */
public class UnplugPlugger extends PDBConfigurable {

    private final String prefix;
    private final List<Container> pdbs;
    private final UpgLogger logger;
    private final UpgradeConfigValidator ucv;
    private final List<String> errors;

    public UnplugPlugger(String prefix, List<Container> pdbs, UpgLogger logger, UpgradeConfigValidator ucv,
                         List<String> errors) {
        this.prefix = prefix;
        this.pdbs = pdbs;
        this.logger = logger;
        this.ucv = ucv;
        this.errors = errors;
    }

    @Override
    public Map<Container, PDBOptions> execute() {
        final Map<Container, PDBOptions> options = new LinkedHashMap<>();
        for (Container pdb : pdbs) {
            final PDBOptions o = options(prefix, pdb.getName(), pdb.getName(), logger, ucv, errors);
            if (o == null) {
                continue;
            }
            if (options.values().stream().anyMatch(other -> other.getTargetName().equals(o.getTargetName()))) {
                errors.add(lang.txt("INVALID_VALUE", "target_pdb_name", o.getTargetName()));
                continue;
            }
            options.put(pdb, o);
        }
        logger.info(lang.entxt("LOG_TWO_VALUES", prefix, options));
        return options;
    }
}
