/*
 * Copies the files under the source home's ctx/data that are absent from the same relative place
 * under the target home's ctx/data, and never overwrites a file already there. executeStep sets
 * the status and notifies the observers on every path, and the detail methods report the count of
 * copied files, the status and the failure, if any.
 */
package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The files of the text search option that the users of the source home added (the files under ctx/data: lexicons,
 * knowledge bases, stop lists) that the target home lacks are copied to the target home; files
 * the target home has already are left as they are.
 */
public class CtxFiles extends BackBone implements PostUpgradeStep {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final List<Path> copied = new ArrayList<>();
    private PostActions.PostStatus status = PostActions.PostStatus.PENDING;
    private Exception failure = null;

    public CtxFiles(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() {
        logger.info(lang.entxt("START"));
        final Path source = Paths.get(uc.getSourceHome(), "ctx", "data");
        final Path target = Paths.get(uc.getTargetHome(), "ctx", "data");
        // A source without the folder has nothing to copy, so the step succeeds with zero files.
        if (!Files.isDirectory(source)) {
            status = PostActions.PostStatus.SUCCESS;
            logger.info(lang.entxt("LOG_ONE_VALUE", source));
            setChangedAndNotify();
            return;
        }
        try (Stream<Path> files = Files.walk(source)) {
            // The walk also yields folders, hence the filter, and the list is collected before any
            // copying starts; each file maps by its relative path, so source ctx/data/a/b.dat goes
            // to target ctx/data/a/b.dat.
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                final Path to = target.resolve(source.relativize(file).toString());
                if (!Files.exists(to)) {
                    // Files.copy does not create missing parent folders, so they are made first;
                    // COPY_ATTRIBUTES carries timestamps and permissions where the file system
                    // allows it.
                    Files.createDirectories(to.getParent());
                    Files.copy(file, to, StandardCopyOption.COPY_ATTRIBUTES);
                    copied.add(to);
                    logger.info(lang.entxt("LOG_TWO_VALUES", file, to));
                }
            }
            status = PostActions.PostStatus.SUCCESS;
        } catch (IOException e) {
            // A failure stops the walk; files copied before it stay in place and are still counted
            // in copied.
            status = PostActions.PostStatus.FAILURE;
            failure = e;
            logger.warn(e.getMessage(), e);
        } finally {
            setChangedAndNotify();
            logger.info(lang.entxt("END"));
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("CTXFILES_MSG");
    }

    @Override
    public String getDetails() {
        // Before executeStep runs, this shows PENDING and zero files.
        return lang.txt("CTXFILES_DETAILS", uc.getDbName(), copied.size(), lang.txt(status.name()),
                failure == null ? lang.txt("NONE") : failure.toString());
    }

    @Override
    public String getENDetails() {
        return lang.entxt("CTXFILES_DETAILS", uc.getDbName(), copied.size(), lang.entxt(status.name()),
                failure == null ? lang.entxt("NONE") : failure.toString());
    }
}
