/*
 * Supplies the Italian texts for the message dialog under the same seven keys as the English
 * bundle, passed to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_it</code> class holds the localized content
 * for the Italian locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 *
 *
 */
public class SwingResourceBundle_it extends ApplicationResourceBundle
{

  /**
   * The Italian text is plain ASCII, so it needs no escapes; the seven pairs mirror the English
   * bundle key for key, with the & marker before the D of the button label, so a new English key
   * needs a twin here.
   */
  private static final Object[][] data = {
    /* MessageDialog */
    { "StatusMessagePaneDialog.warningMessage", "Si desidera continuare?" },
    { "MessageDialog.btnDetails.text", "&Dettagli" },
    {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "Usare i tasti freccia per spostarsi tra i dettagli."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "Premere la BARRA SPAZIATRICE per espandere la sezione dei dettagli."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "Premere la BARRA SPAZIATRICE per comprimere la sezione dei dettagli."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "Sezione dei dettagli espansa. Premere il tasto di TAB per passare alla sezione dei dettagli."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "Sezione dei dettagli compressa."
  },

  };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the static array itself, not a copy, so every call sees the same rows.
    return data;
  }


}
