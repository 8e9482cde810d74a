package oracle.glcm.common.nio;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory to get the NioService implementation
 */
public class NioServiceFactory
{
  /**
   * Created on first use. It holds one service per file system type, so later requests for the
   * same type return the same instance.
   */
  private static Map<FileSystemType,NioService> _cache;

  private static NioService _defaultNioService;

  /**
   * Reset the default nio service instance
   *
   * @return new default nio service instance
   */
  public static NioService resetDefault()
  {
    // File has no handler, so the default service works on the platform file system.
    return configureDefault(FileSystemType.File);
  }

  /**
   * Configure the default nio service using the specified file system type
   *
   * @param fileSystemType
   *          the file system type
   * @return new default nio service instance
   */
  public static NioService configureDefault(FileSystemType fileSystemType)
  {
    _defaultNioService = getNioService(fileSystemType);

    return _defaultNioService;
  }

  /**
   * Get the instance of the nio service set as default
   *
   * @return default nio service instance
   */
  public static NioService getNioService()
  {
    // If no default has been configured, it falls back to the File type.
    if (_defaultNioService == null)
    {
      resetDefault();
    }

    return _defaultNioService;
  }

  /**
   * Get an instance of the nio service for the specified file system type
   *
   * @return nio service for the specified file system type, this is one that is cached.
   */
  public static NioService getNioService(FileSystemType fileSystemType)
  {
    // A null type is also accepted as a key. It yields a service with no handler, the same as
    // File.
    NioService nioService = (_cache != null ? _cache.get(fileSystemType) : null);

    if (nioService == null)
    {
      nioService = new NioServiceImpl(fileSystemType);

      if (_cache == null)
      {
        _cache = new HashMap<FileSystemType,NioService>();
      }

      _cache.put(fileSystemType, nioService);
    }

    return nioService;
  }
}
