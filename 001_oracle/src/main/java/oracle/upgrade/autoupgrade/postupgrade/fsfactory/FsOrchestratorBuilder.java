package oracle.upgrade.autoupgrade.postupgrade.fsfactory;

import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

import oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge.Mergeable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace.Replaceable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform.Terraformable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.update.Updatable;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation.FileEditValidator;

/**
 * Puts together the edit of a file: the validator checks the file, the terraformer copies the
 * source (by default the validated file) and the target (by default the same file) into the temp
 * directory, an optional merger adds the source's entries the target lacks (into the source's
 * copy), the content updater changes the source's copy, and the replacer puts it in place of the
 * target. The steps run in that order until one fails; the failures of every step are added to
 * the exceptions map.
 */
public final class FsOrchestratorBuilder {

    private Map<String, Exception> exceptionsMap;
    private FileEditValidator validator;
    private Terraformable terraformer;
    private Mergeable merger = null;
    private Updatable contentUpdater;
    private Replaceable fsReplacer;
    private Path sourcePath = null;
    private Path targetPath = null;

    private FsOrchestratorBuilder() {
    }

    public static FsOrchestratorBuilder newFileEditBuilder() {
        return new FsOrchestratorBuilder();
    }

    public FsOrchestratorBuilder exceptionsMap(Map<String, Exception> exceptionsMap) {
        this.exceptionsMap = exceptionsMap;
        return this;
    }

    public FsOrchestratorBuilder validator(FileEditValidator validator) {
        this.validator = validator;
        return this;
    }

    public FsOrchestratorBuilder terraformer(Terraformable terraformer) {
        this.terraformer = terraformer;
        return this;
    }

    public FsOrchestratorBuilder merger(Mergeable merger) {
        this.merger = merger;
        return this;
    }

    public FsOrchestratorBuilder contentUpdater(Updatable contentUpdater) {
        this.contentUpdater = contentUpdater;
        return this;
    }

    public FsOrchestratorBuilder fsReplacer(Replaceable fsReplacer) {
        this.fsReplacer = fsReplacer;
        return this;
    }

    /** The file whose content goes into the target, when it is not the validated file. */
    public FsOrchestratorBuilder sourcePath(Path sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /** The file the edit is put in place of, when it is not the validated file. */
    public FsOrchestratorBuilder targetPath(Path targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public Orchestrable build() {
        Objects.requireNonNull(exceptionsMap);
        Objects.requireNonNull(validator);
        Objects.requireNonNull(terraformer);
        Objects.requireNonNull(contentUpdater);
        Objects.requireNonNull(fsReplacer);
        final Path source = sourcePath != null ? sourcePath : validator.getPath();
        final Path target = targetPath != null ? targetPath : validator.getPath();
        return () -> {
            boolean ok = validator.continueExecution();
            exceptionsMap.putAll(validator.exceptions());
            if (ok) {
                terraformer.setSourcePath(source);
                terraformer.setTargetPath(target);
                ok = terraformer.continueExecution();
                exceptionsMap.putAll(terraformer.exceptions());
            }
            if (ok && merger != null) {
                merger.setSource(terraformer.getSafeSourcePath());
                merger.setTarget(terraformer.getSafeTargetPath());
                merger.setReferencePath(terraformer.getOriginalTargetPath());
                ok = merger.continueExecution();
                exceptionsMap.putAll(merger.exceptions());
            }
            if (ok) {
                contentUpdater.setFileToUpdate(terraformer.getSafeSourcePath());
                ok = contentUpdater.continueExecution();
                exceptionsMap.putAll(contentUpdater.exceptions());
            }
            if (ok) {
                fsReplacer.setSource(terraformer.getSafeSourcePath());
                fsReplacer.setTarget(terraformer.getOriginalTargetPath());
                ok = fsReplacer.continueExecution();
                exceptionsMap.putAll(fsReplacer.exceptions());
            }
            return ok;
        };
    }
}
