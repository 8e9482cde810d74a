/*
 * Maps each listed container to the cloned database it matches and derives its plug options in the
 * target CDB from that clone. Both execute and executeClones look the clone up through cloneOf, so
 * a container with no matching clone is left out of both maps. The two maps therefore have the
 * same keys, in the order of pdbs. The target name is the clone's name in upper case, the files
 * are not copied, and the source is kept unless the clone closes it.
 */
package oracle.upgrade.autoupgrade.config.pdbs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.PDBOptionsBuilder;
import oracle.upgrade.commons.pojos.PdbConversionOption;

/**
 * The databases relocated into the target CDB over a database link (unplugRelocate): each
 * container is the clone of the database of the same name (or the remote database a clone is
 * made from), named as the clone, its files created by the clone itself.
 */
public class UnplugRelocate extends PDBConfigurable {

    private final String prefix;
    private final List<Container> pdbs;
    private final UpgLogger logger;
    private final String oracleSid;
    private final String dbName;
    private final List<ClonedDB> clonedDbs;

    public UnplugRelocate(String prefix, List<Container> pdbs, UpgLogger logger, String oracleSid, String dbName,
                          List<ClonedDB> clonedDbs) {
        this.prefix = prefix;
        this.pdbs = pdbs;
        this.logger = logger;
        this.oracleSid = oracleSid;
        this.dbName = dbName;
        this.clonedDbs = clonedDbs;
    }

    /**
     * A clone matches on its own name or on its remote database name, ignoring case. For example,
     * container "pdb1" matches a clone named "PDB1" or one whose remote name is "pdb1". The first
     * match in clonedDbs wins, and the null check covers clones without a remote name.
     */
    private Optional<ClonedDB> cloneOf(Container container) {
        final String name = container.getName().toUpperCase(Locale.ROOT);
        return clonedDbs.stream().filter(c -> c.getName().equalsIgnoreCase(name)
                || (c.getRemoteDbName() != null && c.getRemoteDbName().equalsIgnoreCase(name))).findFirst();
    }

    @Override
    public Map<Container, PDBOptions> execute() {
        final Map<Container, PDBOptions> options = new LinkedHashMap<>();
        for (Container pdb : pdbs) {
            // For example, a clone "sales" that closes its source gives the target name "SALES"
            // with keep source false.
            cloneOf(pdb).ifPresent(clone -> options.put(pdb, PDBOptionsBuilder.newBuilder()
                    .targetName(clone.getName().toUpperCase(Locale.ROOT))
                    .pdbConversionOption(PdbConversionOption.createNoCopyInstanceForEmptyConfigFile())
                    .setKeepSourcePdb(!clone.isCloseSource()).build()));
        }
        // Prefix, SID and database name are joined into the first logged value.
        logger.info(lang.entxt("LOG_TWO_VALUES", prefix + " " + oracleSid + " " + dbName, options));
        return options;
    }

    @Override
    public Map<Container, ClonedDB> executeClones() {
        final Map<Container, ClonedDB> clones = new LinkedHashMap<>();
        for (Container pdb : pdbs) {
            cloneOf(pdb).ifPresent(clone -> clones.put(pdb, clone));
        }
        return clones;
    }
}
