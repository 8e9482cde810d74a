package oracle.install.driver.oui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The metadata of a product image (a property file): in the image the installer starts from, or
 * in a home set up from an image; its BITS tells whether the image is of 32 bits.
 */
public class OUIMetadata
{
  /** the image's metadata, relative to the folder the installer starts in */
  public static final String METADATA_FILE_LOC = "install/shiphome.properties";

  /** the metadata in a home set up from an image, relative to the home */
  public static final String ORACLE_HOME_METADATA_FILE_LOC = "inventory/install/shiphome.properties";

  /**
   * @return whether the metadata file says its image is of 32 bits (false when it cannot be read)
   */
  public static boolean is32BitShiphome(String metadataFile)
  {
    Properties metadata = new Properties();
    try (InputStream in = new FileInputStream(metadataFile))
    {
      metadata.load(in);
    }
    catch (IOException e)
    {
      return false;
    }
    return "32".equals(metadata.getProperty("BITS", "").trim());
  }
}
