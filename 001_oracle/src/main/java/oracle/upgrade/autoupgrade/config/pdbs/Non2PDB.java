package oracle.upgrade.autoupgrade.config.pdbs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.config.UpgradeConfigValidator;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.commons.pojos.PDBOptions;

/**
 * A non-CDB that becomes a PDB of the target CDB (noncdb2pdb, noncdb20, sameverpdb): its
 * container is named by target_pdb_name (given for the entry or for the SID), by default the
 * SID. The wrong values are added to the creator's errors.
 */
public class Non2PDB extends PDBConfigurable {

    private final String prefix;
    private final List<Container> pdbs;
    private final UpgLogger logger;
    private final UpgradeConfigValidator ucv;
    private final String oracleSid;
    private final String dbName;
    private final List<String> errors;
    private final UpgradeSettingsGear gear;

    public Non2PDB(String prefix, List<Container> pdbs, UpgLogger logger, UpgradeConfigValidator ucv, String oracleSid,
                   String dbName, List<String> errors, UpgradeSettingsGear gear) {
        this.prefix = prefix;
        this.pdbs = pdbs;
        this.logger = logger;
        this.ucv = ucv;
        this.oracleSid = oracleSid;
        this.dbName = dbName;
        this.errors = errors;
        this.gear = gear;
    }

    @Override
    public Map<Container, PDBOptions> execute() {
        final Map<Container, PDBOptions> options = new LinkedHashMap<>();
        final List<Container> containers = pdbs.isEmpty()
                ? java.util.Collections.singletonList(Container.newNonCDBInstance(oracleSid, "0", "N/A")) : pdbs;
        for (Container container : containers) {
            final PDBOptions o = options(prefix, oracleSid, oracleSid, logger, ucv, errors);
            if (o == null) {
                break;
            }
            options.put(container, o);
        }
        logger.info(lang.entxt("LOG_TWO_VALUES", dbName, options) + " " + gear.getDeployMode());
        return options;
    }
}
