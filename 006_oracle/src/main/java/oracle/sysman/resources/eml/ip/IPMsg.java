package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * The report elements' messages in English (the keys the elements in the build use).
 */
public class IPMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "ERR_INVALID_TARGET_TYPE_FOR_ELEM", "This element is shown only for targets of the types {0}." },
  };
}
