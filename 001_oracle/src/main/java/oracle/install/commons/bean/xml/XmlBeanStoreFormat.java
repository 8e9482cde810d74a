package oracle.install.commons.bean.xml;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * A file format of the installer's settings (a response file): the settings' names and values
 * that a file of the format holds.
 */
public abstract class XmlBeanStoreFormat
{
  public abstract Properties load(File file) throws IOException;
}
