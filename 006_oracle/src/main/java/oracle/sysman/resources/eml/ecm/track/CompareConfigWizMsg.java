package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * The compare configurations wizard's texts in English, the base of their translations (the keys
 * the pages in the build read).
 */
public class CompareConfigWizMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "LBL_COLL_TIME_LATEST", "Latest Configuration" },
    { "LBL_COLL_TIME_UNAVAILABLE", "Not Available" },
  };
}
