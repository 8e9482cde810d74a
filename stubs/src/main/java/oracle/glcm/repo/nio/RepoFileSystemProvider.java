// Stand-in for the repository file system's provider (scheme cas): each file system is a directory of this machine; a content copied in is kept once in the repository under its SHA-256 and linked to its path.
package oracle.glcm.repo.nio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.AccessMode;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileStore;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.ProviderMismatchException;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileAttributeView;
import java.nio.file.spi.FileSystemProvider;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RepoFileSystemProvider extends FileSystemProvider {

    /** The env key of the repository directory; by default ROOT/.cas. */
    public static final String FILE_SYSTEM_REPO_PATH = "FILE_SYSTEM_REPO_PATH";

    private final Map<Path, RepoFileSystem> fileSystems = new ConcurrentHashMap<>();

    @Override
    public String getScheme() {
        return "cas";
    }

    /**
     * The directory of a file: or cas: URI on this machine.
     */
    private static Path local(URI uri) {
        return "file".equalsIgnoreCase(uri.getScheme()) ? Paths.get(uri).toAbsolutePath().normalize()
                : Paths.get(uri.getPath()).toAbsolutePath().normalize();
    }

    @Override
    public RepoFileSystem newFileSystem(URI uri, Map<String, ?> env) throws IOException {
        final Path root = local(uri);
        final Object repo = env == null ? null : env.get(FILE_SYSTEM_REPO_PATH);
        final Path repository = repo == null ? root.resolve(".cas") : Paths.get(repo.toString()).toAbsolutePath();
        Files.createDirectories(root);
        Files.createDirectories(repository);
        final RepoFileSystem fs = new RepoFileSystem(this, root, repository);
        if (fileSystems.putIfAbsent(root, fs) != null) {
            throw new FileSystemAlreadyExistsException(root.toString());
        }
        return fs;
    }

    /**
     * @return the file system whose directory holds the path of the URI; null when none does
     */
    @Override
    public RepoFileSystem getFileSystem(URI uri) {
        // Where no registered root holds the path, this stub returns null, while the
        // FileSystemProvider contract throws FileSystemNotFoundException; getPath turns the null
        // into that exception itself.
        final Path path = local(uri);
        RepoFileSystem found = null;
        for (final RepoFileSystem fs : fileSystems.values()) {
            if (path.startsWith(fs.getRoot())
                    && (found == null || fs.getRoot().getNameCount() > found.getRoot().getNameCount())) {
                found = fs;
            }
        }
        return found;
    }

    void closed(RepoFileSystem fs) {
        fileSystems.remove(fs.getRoot(), fs);
    }

    @Override
    public Path getPath(URI uri) {
        final RepoFileSystem fs = getFileSystem(uri);
        if (fs == null) {
            throw new FileSystemNotFoundException(uri.toString());
        }
        return new RepoPath(fs, local(uri));
    }

    private static Path internal(Path path) {
        if (path instanceof RepoPath) {
            return ((RepoPath) path).toInternalPath();
        }
        throw new ProviderMismatchException(path.getClass().getName());
    }

    /**
     * Copies the content into the repository of the target's file system (once per checksum) and
     * links the target to it. A ChecksumCopyOption names the checksum the content must have; a
     * target that exists is replaced only with REPLACE_EXISTING.
     *
     * @return the number of bytes of the content
     */
    public long copy(InputStream in, Path target, CopyOption... options) throws IOException {
        if (!(target instanceof RepoPath)) {
            return Files.copy(in, target, options);
        }
        final RepoFileSystem fs = ((RepoPath) target).getFileSystem();
        final Path file = internal(target);
        String expected = null;
        boolean replace = false;
        for (final CopyOption option : options) {
            if (option instanceof ChecksumCopyOption) {
                expected = ((ChecksumCopyOption) option).getChecksum();
            } else if (option == StandardCopyOption.REPLACE_EXISTING) {
                replace = true;
            }
        }
        if (Files.exists(file) && !replace) {
            throw new FileAlreadyExistsException(file.toString());
        }
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        final Path temp = Files.createTempFile(fs.getRepository(), "in", ".tmp");
        final long size;
        try (DigestInputStream din = new DigestInputStream(in, digest)) {
            size = Files.copy(din, temp, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Files.deleteIfExists(temp);
            throw e;
        }
        final StringBuilder hex = new StringBuilder();
        for (final byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        final String checksum = hex.toString();
        if (expected != null && !expected.trim().equalsIgnoreCase(checksum)) {
            Files.delete(temp);
            throw new IOException("Checksum mismatch for " + file + ": expected " + expected + ", got " + checksum);
        }
        final Path blob = fs.getRepository().resolve(checksum);
        if (Files.exists(blob)) {
            Files.delete(temp);
        } else {
            Files.move(temp, blob, StandardCopyOption.ATOMIC_MOVE);
        }
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        Files.deleteIfExists(file);
        try {
            Files.createLink(file, blob);
        } catch (UnsupportedOperationException | IOException e) {
            Files.copy(blob, file);
        }
        return size;
    }

    @Override
    public SeekableByteChannel newByteChannel(Path path, Set<? extends OpenOption> options, FileAttribute<?>... attrs)
            throws IOException {
        return Files.newByteChannel(internal(path), options, attrs);
    }

    @Override
    public InputStream newInputStream(Path path, OpenOption... options) throws IOException {
        return Files.newInputStream(internal(path), options);
    }

    @Override
    public OutputStream newOutputStream(Path path, OpenOption... options) throws IOException {
        return Files.newOutputStream(internal(path), options);
    }

    @Override
    public DirectoryStream<Path> newDirectoryStream(Path dir, DirectoryStream.Filter<? super Path> filter)
            throws IOException {
        // The whole listing is read, and its handle closed, before this returns, with the
        // repository directory left out. Unlike the DirectoryStream contract, the returned
        // stream's iterator() may be called more than once and still works after close(). A path
        // of another provider fails this cast with ClassCastException rather than
        // ProviderMismatchException.
        final RepoFileSystem fs = ((RepoPath) dir).getFileSystem();
        final List<Path> entries = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(internal(dir))) {
            for (final Path p : stream) {
                final Path entry = new RepoPath(fs, p);
                if (!p.equals(fs.getRepository()) && (filter == null || filter.accept(entry))) {
                    entries.add(entry);
                }
            }
        }
        return new DirectoryStream<Path>() {
            @Override
            public Iterator<Path> iterator() {
                return entries.iterator();
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public void createDirectory(Path dir, FileAttribute<?>... attrs) throws IOException {
        Files.createDirectory(internal(dir), attrs);
    }

    @Override
    public void delete(Path path) throws IOException {
        Files.delete(internal(path));
    }

    @Override
    public void copy(Path source, Path target, CopyOption... options) throws IOException {
        // Unlike Files.copy, which makes an empty directory for a directory source, this stub
        // reads the source as a stream, so a directory source fails instead. COPY_ATTRIBUTES and
        // NOFOLLOW_LINKS are passed on, but only ChecksumCopyOption and REPLACE_EXISTING have any
        // effect.
        try (InputStream in = Files.newInputStream(internal(source))) {
            copy(in, target, options);
        }
    }

    @Override
    public void move(Path source, Path target, CopyOption... options) throws IOException {
        Files.move(internal(source), internal(target), Arrays.stream(options)
                .filter(o -> !(o instanceof ChecksumCopyOption)).toArray(CopyOption[]::new));
    }

    @Override
    public boolean isSameFile(Path path, Path path2) throws IOException {
        return Files.isSameFile(internal(path), internal(path2));
    }

    @Override
    public boolean isHidden(Path path) throws IOException {
        return Files.isHidden(internal(path));
    }

    @Override
    public FileStore getFileStore(Path path) throws IOException {
        return Files.getFileStore(internal(path));
    }

    @Override
    public void checkAccess(Path path, AccessMode... modes) throws IOException {
        final Path p = internal(path);
        p.getFileSystem().provider().checkAccess(p, modes);
    }

    @Override
    public <V extends FileAttributeView> V getFileAttributeView(Path path, Class<V> type, LinkOption... options) {
        return Files.getFileAttributeView(internal(path), type, options);
    }

    @Override
    public <A extends BasicFileAttributes> A readAttributes(Path path, Class<A> type, LinkOption... options)
            throws IOException {
        return Files.readAttributes(internal(path), type, options);
    }

    @Override
    public Map<String, Object> readAttributes(Path path, String attributes, LinkOption... options) throws IOException {
        return Files.readAttributes(internal(path), attributes, options);
    }

    @Override
    public void setAttribute(Path path, String attribute, Object value, LinkOption... options) throws IOException {
        Files.setAttribute(internal(path), attribute, value, options);
    }
}
