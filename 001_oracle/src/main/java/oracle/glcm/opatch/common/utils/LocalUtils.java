package oracle.glcm.opatch.common.utils;

import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Small helpers shared by the patch metadata readers.
 */
public class LocalUtils
{
  private static final Logger logger = Logger.getLogger(LocalUtils.class.getName());

  private LocalUtils()
  {
  }

  /**
   * True for null, or for an empty string (after trimming when trim is set).
   */
  public static boolean isNullOrEmpty(String value, boolean trim)
  {
    if (value == null)
    {
      return true;
    }
    return (trim ? value.trim() : value).isEmpty();
  }

  /**
   * Trimmed text of the first element named tag in doc, or null when the document has none.
   * fileLoc only names the document in the log.
   */
  public static String getValue(Document doc, String tag, String fileLoc)
  {
    NodeList nList = doc.getElementsByTagName(tag);
    if (nList.getLength() == 0)
    {
      logger.fine(tag + " not found in " + fileLoc);
      return null;
    }
    return nList.item(0).getTextContent().trim();
  }
}
