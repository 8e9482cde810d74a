/*
 * Supplies the Simplified Chinese texts for the message dialog under the same seven keys as the
 * English bundle, passed to ApplicationResourceBundle through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The <code>SwingResourceBundle_zh_CN</code> class holds the localized
 * content for the Chinese locale, by extending the class
 * <code>ApplicationResourceBundle</code>.
 *
 *
 */
public class SwingResourceBundle_zh_CN extends ApplicationResourceBundle
{

  /**
   * Every Chinese string is written as Unicode escapes, which javac resolves before parsing, so
   * the file stays pure ASCII and compiles the same under any source encoding; the button label
   * appends (&D), keeping the same & marker and letter D as the English label.
   */
  private static final Object[][] data = {
    /* MessageDialog */
    {
          "StatusMessagePaneDialog.warningMessage",
          "\u662F\u5426\u7EE7\u7EED\uFF1F"
    },
    { "MessageDialog.btnDetails.text", "\u8BE6\u7EC6\u4FE1\u606F(&D)" },
    {
          "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
          "\u4F7F\u7528\u7BAD\u5934\u952E\u53EF\u4EE5\u6D4F\u89C8\u8BE6\u7EC6\u8D44\u6599\u3002"
    },
    {
          "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
          "\u6309\u7A7A\u683C\u952E\u53EF\u4EE5\u5C55\u5F00\u201C\u8BE6\u7EC6\u8D44\u6599\u201D\u90E8\u5206\u3002"
    },
    {
          "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
          "\u6309\u7A7A\u683C\u952E\u53EF\u4EE5\u6298\u53E0\u201C\u8BE6\u7EC6\u8D44\u6599\u201D\u90E8\u5206\u3002"
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
          "\u201C\u8BE6\u7EC6\u8D44\u6599\u201D\u90E8\u5206\u5DF2\u5C55\u5F00\u3002\u6309 Tab \u952E\u53EF\u4EE5\u8F6C\u5230\u201C\u8BE6\u7EC6\u8D44\u6599\u201D\u90E8\u5206\u3002"
    },
    {
          "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
          "\u201C\u8BE6\u7EC6\u8D44\u6599\u201D\u90E8\u5206\u5DF2\u6298\u53E0\u3002"
  },

  };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the one static array rather than a copy, so any change to its rows is seen by all
    // callers.
    return data;
  }

}
