// Stand-in for a path of the repository file system: a path of a directory of this machine, seen through the repository's file system.
package oracle.glcm.repo.nio;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Iterator;

public final class RepoPath implements Path {

    private final RepoFileSystem fileSystem;
    private final Path internal;

    RepoPath(RepoFileSystem fileSystem, Path internal) {
        this.fileSystem = fileSystem;
        this.internal = internal;
    }

    /**
     * @return the path on this machine's file system
     */
    public Path toInternalPath() {
        return internal;
    }

    private RepoPath wrap(Path p) {
        return p == null ? null : new RepoPath(fileSystem, p);
    }

    /**
     * A path of the default file system is passed through as it is, so startsWith and endsWith
     * compare its names with this path's and compareTo orders it. The Path contract answers false
     * for startsWith and endsWith, and throws ClassCastException from compareTo, for a path of
     * another file system or provider.
     */
    private static Path unwrap(Path p) {
        return p instanceof RepoPath ? ((RepoPath) p).internal : p;
    }

    @Override
    public RepoFileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public boolean isAbsolute() {
        return internal.isAbsolute();
    }

    @Override
    public Path getRoot() {
        return wrap(internal.getRoot());
    }

    @Override
    public Path getFileName() {
        return wrap(internal.getFileName());
    }

    @Override
    public Path getParent() {
        return wrap(internal.getParent());
    }

    @Override
    public int getNameCount() {
        return internal.getNameCount();
    }

    @Override
    public Path getName(int index) {
        return wrap(internal.getName(index));
    }

    @Override
    public Path subpath(int beginIndex, int endIndex) {
        return wrap(internal.subpath(beginIndex, endIndex));
    }

    @Override
    public boolean startsWith(Path other) {
        return internal.startsWith(unwrap(other));
    }

    @Override
    public boolean endsWith(Path other) {
        return internal.endsWith(unwrap(other));
    }

    @Override
    public Path normalize() {
        return wrap(internal.normalize());
    }

    @Override
    public Path resolve(Path other) {
        return wrap(internal.resolve(unwrap(other)));
    }

    @Override
    public Path relativize(Path other) {
        return wrap(internal.relativize(unwrap(other)));
    }

    @Override
    public URI toUri() {
        try {
            return new URI(fileSystem.provider().getScheme(), null, internal.toAbsolutePath().toString().replace("\\", "/"), null);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Path toAbsolutePath() {
        return wrap(internal.toAbsolutePath());
    }

    @Override
    public Path toRealPath(LinkOption... options) throws IOException {
        return wrap(internal.toRealPath(options));
    }

    @Override
    public File toFile() {
        return internal.toFile();
    }

    @Override
    public WatchKey register(WatchService watcher, WatchEvent.Kind<?>[] events, WatchEvent.Modifier... modifiers)
            throws IOException {
        return internal.register(watcher, events, modifiers);
    }

    @Override
    public Iterator<Path> iterator() {
        final Iterator<Path> names = internal.iterator();
        return new Iterator<Path>() {
            @Override
            public boolean hasNext() {
                return names.hasNext();
            }

            @Override
            public Path next() {
                return wrap(names.next());
            }
        };
    }

    @Override
    public int compareTo(Path other) {
        return internal.compareTo(unwrap(other));
    }

    @Override
    public boolean equals(Object other) {
        // This stub compares only the paths on this machine, so equal names under two different
        // RepoFileSystem instances count as equal. The Path contract makes a path of another
        // FileSystem unequal.
        return other instanceof RepoPath && ((RepoPath) other).internal.equals(internal);
    }

    @Override
    public int hashCode() {
        return internal.hashCode();
    }

    @Override
    public String toString() {
        return internal.toString();
    }
}
