/*
 * Supplies the Brazilian Portuguese texts for the message dialog under the same seven keys as the
 * English bundle, passed to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_pt_BR</code> class holds the localized
 * content for the BRAZIL locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 *
 *
 */
public class SwingResourceBundle_pt_BR extends ApplicationResourceBundle
{

  /**
   * Unlike the bundles that use Unicode escapes, these strings hold literal letters with cedilla
   * and tilde, so javac must read this file in the encoding it was saved in, or those letters come
   * out garbled.
   */
  private static final Object[][] data = {
    /* MessageDialog */
    { "StatusMessagePaneDialog.warningMessage", "Deseja continuar?" },
    { "MessageDialog.btnDetails.text", "&Detalhes" },
    {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "Use as teclas de seta para percorrer os detalhes."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "Pressione a BARRA DE ESPAÇO para expandir a seção de detalhes."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "Pressione a BARRA DE ESPAÇO para contrair a seção de detalhes."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "Seção de detalhes expandida. Pressione TAB para ir até a seção de detalhes."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "Seção de detalhes contraída."
  },

  };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the shared static array itself rather than a copy, so a write into it reaches every
    // later caller.
    return data;
  }


}
