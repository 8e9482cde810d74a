// Stand-in for a file system of the repository: the files under a directory of this machine, whose contents the repository keeps once each, by checksum.
package oracle.glcm.repo.nio;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.WatchService;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.Collections;
import java.util.Set;

public final class RepoFileSystem extends FileSystem {

    private final RepoFileSystemProvider provider;
    private final Path root;
    private final Path repository;
    private volatile boolean open = true;

    RepoFileSystem(RepoFileSystemProvider provider, Path root, Path repository) {
        this.provider = provider;
        this.root = root;
        this.repository = repository;
    }

    /**
     * @return the directory of this machine that the file system shows
     */
    Path getRoot() {
        return root;
    }

    /**
     * @return the directory that holds the contents, each under its checksum
     */
    Path getRepository() {
        return repository;
    }

    @Override
    public RepoFileSystemProvider provider() {
        return provider;
    }

    @Override
    public void close() throws IOException {
        // Closing only clears the flag and unregisters this file system from its provider; the
        // stub's paths and provider calls keep working afterwards, whereas the FileSystem contract
        // has them throw ClosedFileSystemException once closed.
        open = false;
        provider.closed(this);
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public String getSeparator() {
        return FileSystems.getDefault().getSeparator();
    }

    @Override
    public Iterable<Path> getRootDirectories() {
        return Collections.singletonList(new RepoPath(this, root));
    }

    @Override
    public Iterable<FileStore> getFileStores() {
        return FileSystems.getDefault().getFileStores();
    }

    @Override
    public Set<String> supportedFileAttributeViews() {
        return FileSystems.getDefault().supportedFileAttributeViews();
    }

    @Override
    public Path getPath(String first, String... more) {
        return new RepoPath(this, Paths.get(first, more));
    }

    @Override
    public PathMatcher getPathMatcher(String syntaxAndPattern) {
        final PathMatcher matcher = FileSystems.getDefault().getPathMatcher(syntaxAndPattern);
        return path -> matcher.matches(path instanceof RepoPath ? ((RepoPath) path).toInternalPath() : path);
    }

    @Override
    public UserPrincipalLookupService getUserPrincipalLookupService() {
        return FileSystems.getDefault().getUserPrincipalLookupService();
    }

    @Override
    public WatchService newWatchService() throws IOException {
        return FileSystems.getDefault().newWatchService();
    }
}
