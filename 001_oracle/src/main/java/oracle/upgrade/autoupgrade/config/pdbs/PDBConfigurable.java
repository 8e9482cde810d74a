package oracle.upgrade.autoupgrade.config.pdbs;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;
import oracle.upgrade.autoupgrade.config.UpgradeConfigValidator;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.PDBOptionsBuilder;
import oracle.upgrade.commons.pojos.PdbConversionOption;

/**
 * Works out, from the config file's entry, how each container of the job comes into the target
 * CDB: its name there (target_pdb_name), its files (target_pdb_copy_option), whether the source
 * is kept (keep_source_pdb) and the parallel degree of the creation (parallel_pdb_creation_clause),
 * each given for the entry or for one container (prefix.name.CONTAINER); and the databases the
 * job clones.
 */
public abstract class PDBConfigurable {

    protected final Language lang = Language.getInstance();

    /**
     * @return the options of each container the job plugs into the target CDB
     */
    public abstract Map<Container, PDBOptions> execute();

    /**
     * @return the database each container is cloned from; none unless the job clones
     */
    public Map<Container, ClonedDB> executeClones() {
        return Collections.emptyMap();
    }

    /**
     * The options of one container from the entry, its default name the given one; null with the
     * reasons added to errors when a value is wrong.
     */
    protected static PDBOptions options(String prefix, String conName, String defaultName, UpgLogger logger,
                                        UpgradeConfigValidator ucv, List<String> errors) {
        final Language lang = Language.getInstance();
        String name = UpgradeConfigParameters.targetPdbName.getNestedValue(prefix, conName);
        if (name.equals("N/A")) {
            name = defaultName;
        } else if (!ucv.validateTargetPdbName(name)) {
            errors.add(lang.txt("INVALID_VALUE", UpgradeConfigParameters.targetPdbName.getName(), name));
            return null;
        }
        final String copy = UpgradeConfigParameters.targetPdbCopyOption.getNestedValue(prefix, conName);
        final PdbConversionOption conversion = copy.equals("N/A")
                ? PdbConversionOption.createNoCopyInstanceForEmptyConfigFile()
                : PdbConversionOption.createCopyInstanceForConfigFile(copy);
        if (!conversion.validate(logger, true)) {
            errors.add(lang.txt("INVALID_VALUE", UpgradeConfigParameters.targetPdbCopyOption.getName(), copy));
            return null;
        }
        final String keep = ucv.validateYesNoValue(UpgradeConfigParameters.keepSourcePdb.getLocalKey(prefix),
                UpgradeConfigParameters.keepSourcePdb.getNestedValue(prefix, conName));
        final String parallel = UpgradeConfigParameters.parallelPdbCreationClause.getNestedValue(prefix, conName);
        if (!ucv.validateParallelPdbCreationClause(parallel)) {
            errors.add(lang.txt("INVALID_VALUE", UpgradeConfigParameters.parallelPdbCreationClause.getName(), parallel));
            return null;
        }
        return PDBOptionsBuilder.newBuilder().targetName(name.toUpperCase(java.util.Locale.ROOT))
                .pdbConversionOption(conversion).setKeepSourcePdb(keep.equalsIgnoreCase("YES"))
                .setPdbParallelCreation(Integer.parseInt(parallel)).build();
    }
}
