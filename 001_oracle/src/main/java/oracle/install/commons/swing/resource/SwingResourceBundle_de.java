/*
 * Supplies the German texts for the message dialog under the same seven keys as the English
 * SwingResourceBundle, and hands them to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_de</code> class holds the localized content for
 * the German locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 * 
 * 
 */
public class SwingResourceBundle_de extends ApplicationResourceBundle
{

  /**
   * Seven key and text pairs, one for each key of the English bundle, so a key added there needs
   * an entry here too; umlauts are written as Unicode escapes, which javac resolves before
   * parsing, so the text comes out the same under any source encoding.
   */
  private static final Object[][] data = {
      /* MessageDialog */
      {
          "StatusMessagePaneDialog.warningMessage",
          "M\u00F6chten Sie fortfahren?"
      },
      { "MessageDialog.btnDetails.text", "&Details"},
      {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "Verwenden Sie die Pfeiltasten, um durch die Details zu bl\u00E4ttern."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "Dr\u00FCcken Sie die LEERTASTE, um den Detailbereich einzublenden."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "Dr\u00FCcken Sie die LEERTASTE, um den Detailbereich auszublenden."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "Detailbereich eingeblendet. Dr\u00FCcken Sie die TABULATORTASTE, um zum Detailbereich zu gelangen."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "Detailbereich ausgeblendet."
      }, };

  @Override
  protected Object[][] getData()
  {
    // Returns the shared static array itself, not a copy, so a write into it is seen by every
    // later call.
    return data;
  }

}
