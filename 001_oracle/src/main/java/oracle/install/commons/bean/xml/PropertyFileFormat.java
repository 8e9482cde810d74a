package oracle.install.commons.bean.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * A response file as NAME=VALUE lines (a property file) of one response file schema: its
 * oracle.install.responseFileVersion, when given, names the schema (the namespace URI, the
 * version at its end aside), else the file is refused. The transformers between the raw settings
 * and the names of the file and the schema are kept for the format's other forms.
 */
public class PropertyFileFormat extends XmlBeanStoreFormat
{
  public static final String VERSION_PROPERTY = "oracle.install.responseFileVersion";

  private final String namespaceURI;
  private final URL raw2extTransformer;
  private final URL ext2rawTransformer;
  private final URL schema;

  public PropertyFileFormat(String namespaceURI, URL raw2extTransformer, URL ext2rawTransformer, URL schema)
  {
    this.namespaceURI = namespaceURI;
    this.raw2extTransformer = raw2extTransformer;
    this.ext2rawTransformer = ext2rawTransformer;
    this.schema = schema;
  }

  public Properties load(File file) throws IOException
  {
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      properties.load(in);
    }
    String version = properties.getProperty(VERSION_PROPERTY);
    if (version != null && !schemaOf(version).equals(schemaOf(namespaceURI)))
      throw new IOException("The response file " + file + " is of " + version + ", not of " + namespaceURI);
    return properties;
  }

  /**
   * The schema a namespace names, without its version: "/x/rspfmt_dbinstall_response_schema_v19.0.0"
   * gives "/x/rspfmt_dbinstall_response_schema".
   */
  private static String schemaOf(String namespace)
  {
    return namespace.trim().replaceAll("_v[0-9][0-9_.]*$", "");
  }
}
