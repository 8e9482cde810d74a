package oracle.install.commons.bean.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * The file formats of the installer's settings by file extension, one of them the default.
 */
public class XmlBeanStoreFormatRegistry
{
  private static XmlBeanStoreFormatRegistry instance;

  private final Map<String, XmlBeanStoreFormat> formats = new HashMap<String, XmlBeanStoreFormat>();
  private XmlBeanStoreFormat defaultFormat;

  private XmlBeanStoreFormatRegistry()
  {
  }

  public static synchronized XmlBeanStoreFormatRegistry getInstance()
  {
    if (instance == null)
      instance = new XmlBeanStoreFormatRegistry();
    return instance;
  }

  public synchronized void registerFileFormat(String extension, XmlBeanStoreFormat format, boolean isDefault)
  {
    formats.put(extension.toLowerCase(), format);
    if (isDefault || defaultFormat == null)
      defaultFormat = format;
  }

  /**
   * The format of a file by its extension, else the default one (null when none is registered).
   */
  public synchronized XmlBeanStoreFormat getFileFormat(String fileName)
  {
    int dot = fileName.lastIndexOf('.');
    XmlBeanStoreFormat format = (dot < 0) ? null : formats.get(fileName.substring(dot + 1).toLowerCase());
    return (format != null) ? format : defaultFormat;
  }
}
