/*
 * Implements NioService as a thin dispatcher. The constructor loads a FileSystemHandler by
 * reflection from the handler class name of the given FileSystemType, or leaves none for File or
 * null. Each operation then checks hasFileSystemHandler and either delegates to the handler or
 * falls back to the default JDK file system, so the File type behaves like plain java.nio. Path
 * lookups first build a default path, ask the handler for the matching file system, and rebuild
 * the path there.
 */
package oracle.glcm.common.nio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * NioService implementation
 */
public class NioServiceImpl implements NioService
{
  /**
   * Null means the default file system is used; the value is fixed at construction.
   */
  private FileSystemHandler _fileSystemHandler;

  /**
   * Constructor
   *
   * @param fileSystemType
   *          the file system type.
   */
  NioServiceImpl(FileSystemType fileSystemType)
  {
    setFileSystemType(fileSystemType);
  }

  /**
   * Set the file system type
   *
   * @param fileSystemType
   *          the file system type.
   */
  private void setFileSystemType(FileSystemType fileSystemType)
  {
    // The handler class is loaded by name and needs a public no-argument constructor; loading,
    // access or instantiation failures become an IllegalStateException naming the type.
    if (fileSystemType != null && fileSystemType != FileSystemType.File)
    {
      try
      {
        _fileSystemHandler =
          (FileSystemHandler) NioServiceImpl.class.getClassLoader().loadClass(
            fileSystemType.getHandlerClassName()).newInstance();
      } catch (ClassNotFoundException | IllegalAccessException |
        InstantiationException exception)
      {
        throw new IllegalStateException("Failed to load file system handler for " +
                fileSystemType, exception);
      }
    }
    else
    {
      _fileSystemHandler = null;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void newFileSystem(Path fileSystemPath) throws IOException
  {
    if (hasFileSystemHandler())
    {
      getFileSystemHandler().newFileSystem(fileSystemPath);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void newFileSystem(Path fileSystemPath, Map<String, Object> env) throws IOException
  {
    if (hasFileSystemHandler())
    {
      getFileSystemHandler().newFileSystem(fileSystemPath, env);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FileSystemType getFileSystemType()
  {
    // Returns null, not File, when there is no handler.
    return (_fileSystemHandler != null ? _fileSystemHandler.getType() : null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FileSystemHandler getFileSystemHandler()
  {
    return _fileSystemHandler;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasFileSystemHandler()
  {
    return (getFileSystemHandler() != null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public URI getURI(String pathString) throws URISyntaxException
  {
    if (pathString == null) throw new NullPointerException("The path string provided was null.");

    // A handler that returns a null scheme also falls back to "file".
    String scheme = (hasFileSystemHandler() ? getFileSystemHandler().getScheme() : null);
    if (scheme == null)
    {
      scheme = "file";
    }

    String path = pathString.replace("\\", "/");
    // A URI with a scheme needs an empty or absolute path, hence the leading slash. Example:
    // "C:\\tmp\\x" becomes "C:/tmp/x", then "/C:/tmp/x", giving file:/C:/tmp/x.
    return new URI(scheme, null, (path.isEmpty() || path.startsWith("/") ? path : "/" + path), null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Path getPath(File file)
  {
    return (file != null ? getPath(file.getAbsolutePath()) : null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Path getPath(String first, String... more)
  {
    // This default path is used only to find the handler's file system; the returned path is
    // rebuilt there from the same strings.
    Path path = Paths.get(first, more);

    FileSystem fileSystem = getFileSystem(path);

    return (fileSystem != null ? fileSystem.getPath(first, more) : path);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Path getPath(URI uri)
  {
    // The URI is resolved once through the default lookup to pick the file system, then again
    // through that file system's provider.
    Path path = Paths.get(uri);

    FileSystem fileSystem = getFileSystem(path);

    return (fileSystem != null ? fileSystem.provider().getPath(uri) : path);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FileSystem getFileSystem(Path path)
  {
    return (hasFileSystemHandler() ? getFileSystemHandler().getFileSystemForPath(path) : null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Path getInternalPath(Path path)
  {
    return (hasFileSystemHandler() ? getFileSystemHandler().getInternalPath(path) : path);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public URL getURL(Path path) throws MalformedURLException
  {
    if (hasFileSystemHandler())
    {
      // With a handler the path may belong to a non-default provider, so the URL carries its own
      // stream handler that reads through Files.newInputStream(path) instead of opening a local
      // file. connect does nothing because the stream is opened on demand.
      return new URL("file", null, -1, path.toString(), new URLStreamHandler()
      {
        @Override
        protected URLConnection openConnection(URL u) throws IOException
        {
          return new URLConnection(u)
          {
            @Override
            public void connect() throws IOException
            {
            }

            @Override
            public InputStream getInputStream() throws IOException
            {
              return Files.newInputStream(path);
            }
          };
        }
      });
    }

    // Without a handler, the standard file: URL of the path is used.
    return path.toUri().toURL();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long copy(InputStream in, Path target, CopyOption... options) throws IOException
  {
    return (hasFileSystemHandler() ? getFileSystemHandler().copy(in, target, options) :
            Files.copy(in, target, options));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CopyOption getChecksumCopyOption(String checksum)
  {
    return (hasFileSystemHandler() ? getFileSystemHandler().getChecksumCopyOption(checksum) : null);
  }
}
