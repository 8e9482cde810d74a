/*
 * Supplies the Japanese text for the demos installer's dialog labels, keyed by the same strings
 * the other locale bundles in this package use. java.util.ResourceBundle.getBundle finds this
 * class by its _ja suffix when the requested locale is Japanese and creates it through the public
 * no-argument constructor. It then asks ListResourceBundle for values, and ListResourceBundle
 * calls getContents once and indexes the returned rows. Keys absent here are looked up in the
 * parent bundles for less specific locales. The image paths are plain classpath locations and
 * carry no localized text.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for Examples(Oracle Demos) Plug-in, holding labels for GUI dialog.
 *
 *
 */
public class DemosDialogLabelResID_ja extends ListResourceBundle
{
  /** Constructor. */
  public DemosDialogLabelResID_ja()
  {
    // Only delegates to ListResourceBundle; the constructor must stay public and take no arguments
    // because ResourceBundle.getBundle creates locale bundles reflectively and cannot load this
    // class otherwise.
    super();
  }

  /**
   * Returns an array, where each item in the array is a pair of objects. The first element of each
   * pair is the key, which must be a String, and the second element is the value associated with
   * that key.
   *
   * @return an array with all items in the bundle
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static table itself rather than a copy, so every instance reports the
    // same rows. ListResourceBundle reads it into its own lookup map on first use; there a later
    // row with a repeated key replaces an earlier one, and a null key or value raises
    // NullPointerException.
    return mesgKey;
  }

  /**
   * Each row is a key followed by its value, and row order has no effect on lookup. The disk space
   * entry keeps {0} and {1} in place, so whoever formats it must pass two arguments: with
   * java.text.MessageFormat and the arguments "2 GB" and "5 GB", the first goes where {0} sits and
   * the second where {1} sits. The two pieces joined with + in the Oracle base description are
   * constant strings merged at compile time into one value, with nothing inserted between them.
   */
  final static Object[][] mesgKey =
  {
    {
      "application.name", "Oracle Examples Installer"
    }
    , {
      "application.logo", "/oracle/install/ivw/demos/resource/image/logo.png"
    }
    , {
      "application.splash", "/oracle/install/ivw/demos/resource/image/splash.png"
    }
    , {
      "inventoryPage.name", "\u30A4\u30F3\u30D9\u30F3\u30c8\u30EA\u306E\u4F5C\u6210"
    }
    , {
      "getOracleHome.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u306E\u6307\u5B9A"
    }
    , {
      "checkPrereqs.name", "\u524D\u63D0\u6761\u4EF6\u30C1\u30A7\u30C3\u30AF\u306E\u5B9F\u884C"
    }
    , {
      "summary.name", "\u30B5\u30DE\u30EA\u30FC"
    }
    , {
      "setup.name", "\u88FD\u54C1\u306E\u30A4\u30F3\u30b9\u30C8\u30fc\u30EB"
    }
    , {
      "finish.name", "\u7D42\u4E86"
    }
    , {
      "recordingFinished.name", "\u8A18\u9332\u306E\u7D42\u4E86"
    }
    , {
      "setup.description", "Oracle Examples\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"
    }
    , {
      "configJob.description", "Oracle Examples\u69CB\u6210"
    }
    , {
      "wizard.titleBar.wizardName", "Oracle Examples Installer"
    }
    , {
      "wizard.titleBar.processName", "Examples\u306E\u8A2D\u5B9A"
    }
   , {
      "INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "\u30B0\u30ed\u30FC\u30D0\u30EB\u8A2D\u5B9A"
    }
   , {
      "INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30B0\u30EB\u30FC\u30D7\u306E\u60C5\u5831"
    }
   , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u60C5\u5831"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "\u30A4\u30F3\u30D9\u30F3\u30c8\u30EA\u306E\u5834\u6240\u3002"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle\u30db\u30fc\u30E0\u306E\u5834\u6240"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle\u30db\u30fc\u30E0\u540D"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "\u30BD\u30FC\u30B9\u306E\u5834\u6240"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_USER", "\u30E6\u30FC\u30B6\u30FC\u540D:"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_OPER_GROUP", "oraInventory\u30B0\u30EB\u30FC\u30D7"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u65B9\u6CD5"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "\u30A4\u30f3\u30b9\u30c8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE", "\u30C7\u30A3\u30B9\u30AF\u9818\u57DF"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "\u5FC5\u9808{0}\u3001\u4F7F\u7528\u53EF\u80FD{1}"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Oracle Database Examples\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5148\u306E\u30D5\u30EB\u30D1\u30B9\u3092\u5165\u529B\u3059\u308B\u304B\u3001\u9078\u629E\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u306F\u3001\u65E2\u5B58\u306EOracle Database\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u53C2\u7167\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9:"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC",
      "\u3059\u3079\u3066\u306EOracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u304A\u3088\u3073\u69CB\u6210\u95A2\u9023\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308BOracle\u30D9\u30FC\u30B9" +
      "\u306E\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u304COracle\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002"
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT",
      "Oracle Examples\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u6210\u529F\u3057\u307E\u3057\u305F\u3002"
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples "
    }
  };

}
