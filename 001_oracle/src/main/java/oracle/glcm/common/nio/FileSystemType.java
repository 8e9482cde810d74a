package oracle.glcm.common.nio;

/**
 * FileSystemType enum determines the file system to use
 * (File and Cas currently)
 */
public enum FileSystemType
{
  /**
   * Default file system type (null handler)
   */
  File(null),

  /**
   * Content addressable storage (CAS) file system type
   */
  Cas("oracle.glcm.common.nio.CasFileSystemHandler");

  /**
   * Fully qualified name of the FileSystemHandler that NioServiceImpl loads by reflection. It is
   * null for File, which has no handler.
   */
  private String _handlerClassName;

  /**
   * FileSystemType constructor
   *
   * @param handlerClassName
   *          the fully qualified class name of the handler
   *          to use for the file system type.
   */
  private FileSystemType(String handlerClassName) {
    _handlerClassName = handlerClassName;
  }

  /**
   * Get the handler class name
   *
   * @return The handler class name
   */
  public String getHandlerClassName() {
    return _handlerClassName;
  }

  /**
   * Get the {@link FileSystemType} for the name passed in ignoring case
   *
   * @param name
   *          the name
   * @return The {@link FileSystemType}
   * @throws NullPointerException
   *           if name is null
   * @throws IllegalArgumentException
   *           if unable to find matching value
   */
  public static FileSystemType valueOfIgnoreCase(String name)
  {
    if (name == null) throw new NullPointerException("The name provided was null.");

    for (FileSystemType fileSystemType : FileSystemType.values())
    {
      // Matches against the constant name, so "cas" and "CAS" both return Cas.
      if (fileSystemType.name().equalsIgnoreCase(name)) return fileSystemType;
    }

    // Reached for any name that matches no constant.
    throw new IllegalArgumentException("Unable to locate enum with name " + name);
  }
}
