/*
 * Supplies the Traditional Chinese texts for the message dialog under the same seven keys as the
 * English bundle, passed to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_zh_TW</code> class holds the localized
 * content for the Chinese (Taiwan) locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 *
 *
 */
public class SwingResourceBundle_zh_TW extends ApplicationResourceBundle
{

  /**
   * The text is given as Unicode escapes so the source stays ASCII whatever its encoding; the
   * button label appends (&D) as the Simplified Chinese bundle does, and the description for the
   * expanded state keeps the key name TAB in Latin letters.
   */
  private static final Object[][] data = {
    /* MessageDialog */
    {
          "StatusMessagePaneDialog.warningMessage",
          "\u60A8\u662F\u5426\u8981\u7E7C\u7E8C?"
    },
    { "MessageDialog.btnDetails.text", "\u8A73\u7D30\u8CC7\u8A0A(&D)" },
    {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "\u4F7F\u7528\u65B9\u5411\u9375\u4EE5\u700F\u89BD\u8A73\u7D30\u8CC7\u8A0A."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "\u6309\u7A7A\u683C\u9375\u4EE5\u5C55\u958B\u8A73\u7D30\u8CC7\u8A0A\u6BB5\u843D."
    },
    {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "\u6309\u7A7A\u683C\u9375\u4EE5\u96B1\u85CF\u8A73\u7D30\u8CC7\u8A0A\u6BB5\u843D."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "\u5DF2\u5C55\u958B\u8A73\u7D30\u8CC7\u8A0A\u6BB5\u843D. \u8ACB\u6309 TAB \u9375\u4F86\u79FB\u81F3\u8A73\u7D30\u8CC7\u8A0A\u6BB5\u843D."
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "\u5DF2\u96B1\u85CF\u8A73\u7D30\u8CC7\u8A0A\u6BB5\u843D."
  },

  };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the static array itself, not a copy, so a write into it is shared by every later
    // call.
    return data;
  }

}
