package oracle.glcm.common.nio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Map;

/**
 * File system handler interface.
 */
public interface FileSystemHandler
{
  /**
   * Get the file system type
   *
   * @return The file system type
   */
  FileSystemType getType();

  /**
   * Get the URI scheme.
   *
   * @return The URI scheme.
   */
  String getScheme();

  /**
   * Get the file system for the path passed in.
   *
   * @param path
   *          the path used to determine the file system.
   * @return The file system for the path passed in.
   */
  FileSystem getFileSystemForPath(Path path);

  /**
   * Gets the internal path of the path, if appropriate.
   *
   * @param path
   *          the path.
   * @return The internal path, if appropriate.
   */
  Path getInternalPath(Path path);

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
   * @throws IOException
   */
  void newFileSystem(Path fileSystemPath, Map<String, Object> env) throws IOException;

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
   * Get the checksum copy option
   *
   * @param checksum
   *          the checksum value
   * @return the checksum copy option
   */
  CopyOption getChecksumCopyOption(String checksum);
}
