/*
 * Adapts the installed repository-backed NIO provider with scheme "cas" to the FileSystemHandler
 * contract. The constructor finds that provider once, and every other method delegates to it, so
 * an instance exists only when the provider is installed. Creating a file system fills in a
 * default repository location before delegating. Checksum strings are wrapped as a copy option
 * that callers can pass to copy.
 */
package oracle.glcm.common.nio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.nio.file.spi.FileSystemProvider;
import java.util.HashMap;
import java.util.Map;

import oracle.glcm.repo.nio.ChecksumCopyOption;
import oracle.glcm.repo.nio.RepoFileSystemProvider;
import oracle.glcm.repo.nio.RepoPath;

/**
 * The implementation of FileSystemHandler for Content Addressable Storage
 */
public class CasFileSystemHandler implements FileSystemHandler
{
  private static final String SCHEME = "cas";

  /**
   * Set only in the constructor and never null afterwards, because the constructor throws
   * otherwise.
   */
  private RepoFileSystemProvider _repoFileSystemProvider;

  /**
   * Constructor
   */
  public CasFileSystemHandler()
  {
    // Find the installed CAS file system provider
    for (FileSystemProvider fileSystemProvider : FileSystemProvider.installedProviders())
    {
      // The scheme match ignores case, so a provider reporting "CAS" is also accepted.
      if (!SCHEME.equalsIgnoreCase(fileSystemProvider.getScheme())) continue;

      if (fileSystemProvider instanceof RepoFileSystemProvider)
      {
        _repoFileSystemProvider = (RepoFileSystemProvider) fileSystemProvider;
      }

      // The search stops at the first provider with a matching scheme; if that one is not a
      // RepoFileSystemProvider, the field stays null and the check below throws.
      break;
    }

    if (_repoFileSystemProvider == null) throw new IllegalStateException("Unable " +
            "to locate installed file system provider: " + RepoFileSystemProvider.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FileSystemType getType()
  {
    return FileSystemType.Cas;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getScheme()
  {
    return _repoFileSystemProvider.getScheme();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FileSystem getFileSystemForPath(Path path)
  {
    if (path == null) throw new NullPointerException("The path provided was null.");

    return _repoFileSystemProvider.getFileSystem(path.toUri());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Path getInternalPath(Path path)
  {
    // Only repository paths are translated; any other path is returned unchanged.
    if (path instanceof RepoPath)
    {
      return ((RepoPath) path).toInternalPath();
    }

    return path;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void newFileSystem(Path fileSystemPath) throws IOException
  {
    newFileSystem(fileSystemPath, null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void newFileSystem(Path fileSystemPath, Map<String, Object> env) throws IOException
  {
    // A null env is replaced with an empty map, while a map supplied by the caller is modified in
    // place by the default added below.
    if (env == null)
    {
      env = new HashMap<String, Object>();
    }

    // If the repo path wasn't specified then default to a directory
    // within the file system directory called .cas
    Object repoPath = env.get("FILE_SYSTEM_REPO_PATH");
    // Example: for /data/fs with no repo path given, the entry becomes /data/fs/.cas.
    if (repoPath == null)
    {
      env.put("FILE_SYSTEM_REPO_PATH",
              fileSystemPath.resolve(".cas").toString());
    }

    _repoFileSystemProvider.newFileSystem(fileSystemPath.toUri(), env);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long copy(InputStream in, Path target, CopyOption... options) throws IOException
  {
    return _repoFileSystemProvider.copy(in, target, options);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CopyOption getChecksumCopyOption(String checksum)
  {
    // Null, empty or whitespace-only checksums give null instead of an option.
    if (checksum == null || checksum.trim().isEmpty()) return null;

    return new ChecksumCopyOption(checksum);
  }
}
