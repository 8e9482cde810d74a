package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Path;

/**
 * A file of a network configuration that another one includes (IFILE=...): where it is in the
 * source, where it goes in the target, the temp copies of both that the edit works on, and whether
 * the IFILE named it by an absolute path (such a file stays where it is and is not merged).
 */
public class IFileNode {

    private final Path sourcePath;
    private final Path target;
    private final Path tmpPathSource;
    private final Path tmpPathTarget;
    private final boolean absolute;

    public IFileNode(Path sourcePath, Path target, Path tmpPathSource, Path tmpPathTarget, boolean absolute) {
        this.sourcePath = sourcePath;
        this.target = target;
        this.tmpPathSource = tmpPathSource;
        this.tmpPathTarget = tmpPathTarget;
        this.absolute = absolute;
    }

    public Path getSourcePath() {
        return sourcePath;
    }

    public Path getTarget() {
        return target;
    }

    public Path getTmpPathSource() {
        return tmpPathSource;
    }

    public Path getTmpPathTarget() {
        return tmpPathTarget;
    }

    public boolean isAbsolute() {
        return absolute;
    }

    @Override
    public String toString() {
        return sourcePath + " -> " + target + (absolute ? " (absolute)" : "");
    }
}
