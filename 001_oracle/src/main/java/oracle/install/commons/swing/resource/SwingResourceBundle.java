package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle</code> class is the default implementation of
 * <code>ApplicationResourceBundle</code> for locale representing
 * "java.util.Locale.ENGLISH".
 * 
 * The locale-suffixed bundles of this package provide the localized content
 * in the respective language and country
 * 
 * 
 * 
 */
public class SwingResourceBundle extends ApplicationResourceBundle
{

  /**
   * Object array holding the resources of the default bundle for
   * "java.util.Locale.ENGLISH".
   */
  private static final Object[][] data = {
      /* MessageDialog */
      {
          "StatusMessagePaneDialog.warningMessage",
          "Do you want to continue?"
      },
      { "MessageDialog.btnDetails.text", "&Details"},
      {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "Use arrow keys to go through the details."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "Press SPACEBAR to expand details section."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "Press SPACEBAR to collapse details section."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "Details section expanded. Press TAB to go to details section."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "Details section collapsed."
      }, };

  /**
   * Supplies the English rows of key and text pairs. The other locale classes of this package
   * repeat the same seven keys, so a key added or renamed here has to be changed in each of them
   * too. The ampersand sits before D in every locale's button text.
   */
  @Override
  protected Object[][] getData()
  {
    // The static table is returned itself rather than a copy, so every instance shares it.
    return data;
  }

}
