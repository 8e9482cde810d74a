package oracle.glcm.common.nio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Map;

/**
 * NioService interface
 */
public interface NioService
{
  /**
   * Create a new file system for the path passed in
   *
   * @param fileSystemPath
   *          the path from which to create the file system
   * @throws IOException
   */
  void newFileSystem(Path fileSystemPath) throws IOException;

  /**
   * Create a new file system for the path passed in using the provided properties
   *
   * @param fileSystemPath
   *          the path from which to create the file system
   * @param env
   *          the file system properties
   * @throws IOException
   */
  void newFileSystem(Path fileSystemPath, Map<String, Object> env) throws IOException;

  /**
   * Get the file system type.
   *
   * @return The file system type
   */
  FileSystemType getFileSystemType();

  /**
   * Get the file system handler
   *
   * @return FileSystemHandler or null if file system type is File
   */
  FileSystemHandler getFileSystemHandler();

  /**
   * Determine whether we have a file system handler
   *
   * @return true if there is a file system handler
   */
  boolean hasFileSystemHandler();

  /**
   * Get the URI for the file system
   *
   * @param pathString
   *          the path string to append to the URI
   * @return The URI
   * @throws URISyntaxException
   */
  URI getURI(String pathString) throws URISyntaxException;

  /**
   * Get the path for the {@link File} passed in
   *
   * @param file
   *          the file
   * @return The path
   */
  Path getPath(File file);

  /**
   * Get the path for the path string
   *
   * @param first
   *          The path string or initial part of the path string
   * @param more
   *          Additional strings to be joined to form the path string
   * @return The path
   */
  Path getPath(String first, String... more);

  /**
   * Converts the given URI to a {@link Path} object
   *
   * @param uri
   *          the uri to convert
   * @return the resulting {@link Path} object
   */
  Path getPath(URI uri);

  /**
   * Get the file system for the path passed in.
   *
   * @param path
   *          the path used to determine the file system.
   * @return The file system for the path passed in.
   */
  FileSystem getFileSystem(Path path);

  /**
   * Gets the internal path of the path, if appropriate.
   *
   * @param path
   *          the path.
   * @return The internal path, if appropriate.
   */
  Path getInternalPath(Path path);

  /**
   * Converts the given path into a {@link URL}
   *
   * @param path
   *          the path to convert
   * @return the resulting {@link URL}
   * @throws MalformedURLException
   */
  URL getURL(Path path) throws MalformedURLException;

  /**
   * Copies bytes from the given input stream to a file
   *
   * @param in
   *          the input stream to read from
   * @param target
   *          the path to the file
   * @param options
   *          options specifying how the copy should be done
   * @return The number of bytes read or written
   * @throws IOException
   */
  long copy(InputStream in, Path target, CopyOption... options) throws IOException;

  /**
   * Returns a copy option carrying the checksum, for use with copy. NioServiceImpl returns null
   * when no handler is configured. The CAS handler returns null for a null or blank checksum.
   * Callers must therefore allow for a null result.
   */
  CopyOption getChecksumCopyOption(String checksum);
}
