/*
 * Builds the undo records of file changes as private classes that callers see only through the
 * UnMergable and Removable interfaces. The local methods set the node to LOCALHOST and the remote
 * ones to the given node name; otherwise local and remote records are built the same way. Each
 * record keeps its path as a String and makes a new Path on each path() call, so all of the
 * record's fields stay plain Strings.
 */
package oracle.upgrade.autoupgrade.utils.rollback.pojos;

import java.nio.file.Path;

/**
 * Makes the undo records of the file changes of a job.
 */
public final class UndoFactory {

    /**
     * Node name stored in records of files on this host.
     */
    public static final String LOCALHOST = "localhost";

    private UndoFactory() {
    }

    /**
     * Entries added between the marks to a file of this host.
     */
    public static UnMergable newLocalFileDelta(String startMark, String endMark, Path path, String fileId) {
        return new FileDelta(startMark, endMark, path, LOCALHOST, fileId);
    }

    /**
     * Entries added between the marks to a file of another node.
     */
    public static UnMergable newRemoteFileDelta(String startMark, String endMark, Path path, String node, String fileId) {
        return new FileDelta(startMark, endMark, path, node, fileId);
    }

    /**
     * A file put on this host where none stood.
     */
    public static Removable newLocalRemoval(Path path, String fileId) {
        return new Removal(path, LOCALHOST, fileId);
    }

    /**
     * A file put on another node where none stood.
     */
    public static Removable newRemoteRemoval(Path path, String node, String fileId) {
        return new Removal(path, node, fileId);
    }

    /**
     * Records a file to delete on restore. The constructor calls path.toString(), so a null path
     * fails at creation.
     */
    private static final class Removal implements Removable {
        private static final long serialVersionUID = 1L;

        private final String path;
        private final String node;
        private final String fileId;

        private Removal(Path path, String node, String fileId) {
            this.path = path.toString();
            this.node = node;
            this.fileId = fileId;
        }

        @Override
        public Path path() {
            return java.nio.file.Paths.get(path);
        }

        @Override
        public String node() {
            return node;
        }

        @Override
        public String fileId() {
            return fileId;
        }

        @Override
        public String toString() {
            // Gives, for example, "Removal[localhost:/tmp/a.ora (id1)]".
            return "Removal[" + node + ":" + path + " (" + fileId + ")]";
        }
    }

    /**
     * Records the marks between which lines were added, so the restore can cut the lines from the
     * start mark to the end mark; the marks are stored as given.
     */
    private static final class FileDelta implements UnMergable {
        private static final long serialVersionUID = 1L;

        private final String startMark;
        private final String endMark;
        private final String path;
        private final String node;
        private final String fileId;

        private FileDelta(String startMark, String endMark, Path path, String node, String fileId) {
            this.startMark = startMark;
            this.endMark = endMark;
            this.path = path.toString();
            this.node = node;
            this.fileId = fileId;
        }

        @Override
        public String startMark() {
            return startMark;
        }

        @Override
        public String endMark() {
            return endMark;
        }

        @Override
        public Path path() {
            return java.nio.file.Paths.get(path);
        }

        @Override
        public String node() {
            return node;
        }

        @Override
        public String fileId() {
            return fileId;
        }

        @Override
        public String toString() {
            return "FileDelta[" + node + ":" + path + " (" + fileId + ")]";
        }
    }
}
