/*
 * Supplies the Spanish texts for the message dialog under the same seven keys as the English
 * bundle, passed to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_es</code> class holds the localized content for
 * the Spanish locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 * 
 * 
 */
public class SwingResourceBundle_es extends ApplicationResourceBundle
{

  /**
   * Accented letters and the opening question mark are Unicode escapes resolved by javac before
   * parsing, so the source encoding cannot alter them; the & in the button label sits before the
   * letter D, as in the English entry.
   */
  private static final Object[][] data = {
      /* MessageDialog */
      {
          "StatusMessagePaneDialog.warningMessage",
          "\u00BFDesea continuar?"
      },
      { "MessageDialog.btnDetails.text", "&Detalles"},
      {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "Utilice las teclas de flecha para avanzar por los detalles."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "Pulse la barra espaciadora para ampliar la secci\u00F3n de detalles."
      },
      {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "Pulse la barra espaciadora para reducir la secci\u00F3n de detalles."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "Se ha ampliado la secci\u00F3n de detalles. Pulse el tabulador para ir a la secci\u00F3n de detalles."
      },
      {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "Se ha reducido la secci\u00F3n de detalles."
      }, };

  @Override
  protected Object[][] getData()
  {
    // Hands back the one static array rather than a copy, so changing an element here changes it
    // for every caller.
    return data;
  }

}
