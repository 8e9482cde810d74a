/*
 * The folder is the source environment's TNS_ADMIN when it is set, else ORACLE_HOME/network/admin.
 * A missing folder stores an empty string under CONTEXT_KEY, so a step that ends without an error
 * always leaves the key set. Only regular files directly in the folder whose names end in .ora in
 * any case are kept, and they are sorted and joined with commas. For example, sqlnet.ora,
 * TNSNAMES.ORA, listener.ora and readme.txt give "TNSNAMES.ORA,listener.ora,sqlnet.ora", because
 * String order puts capitals first.
 */
package oracle.upgrade.autoupgrade.drain;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1712;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Lists the network configuration files (*.ora) of the source home's TNS_ADMIN folder as they are
 * before the upgrade, in the job's context under {@link #CONTEXT_KEY}, so that the post upgrade
 * carries those files (and only those) to the target home.
 */
public class TextFileList extends BackBone implements DrainStep {
    /**
     * Other steps read the list through this key, so changing it breaks whatever reads the list
     * after the upgrade.
     */
    public static final String CONTEXT_KEY = "source_text_files";
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String errorMessage = null;

    public TextFileList(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        final ExecutionEnv env = ExecutionEnv.getSourceEnv(uc);
        final Path dir = Paths.get(env.getTNSAdmin().orElse(Paths.get(env.getOracleHome(), "network", "admin").toString()));
        if (!Files.isDirectory(dir)) {
            logger.info(lang.entxt("TFL_NO_DIR", dir.toString()));
            // An empty value means no files, which is distinct from a key that was never written.
            addJobContext(CONTEXT_KEY, "");
            return;
        }
        // The stream from Files.list holds the directory open, so try-with-resources closes it;
        // the listing does not go into subfolders.
        try (Stream<Path> files = Files.list(dir)) {
            final String names = files.filter(Files::isRegularFile).map(p -> p.getFileName().toString())
                    .filter(n -> n.toLowerCase().endsWith(".ora")).sorted().collect(Collectors.joining(","));
            addJobContext(CONTEXT_KEY, names);
        } catch (IOException e) {
            // Failing to list the folder fails the drain with a UPG1712 whose status text names
            // this step and the I/O error.
            errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "TextFileList", e.getMessage());
            throw (UPG1712) new UPG1712(e).setStatusErrorMsg(errorMessage);
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("TFL_MSG");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
