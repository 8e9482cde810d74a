/*
 * Maps the installer's dialog label keys to Simplified Chinese text for the demos plug-in.
 * ResourceBundle.getBundle chooses this class for a zh locale with country CN and creates it with
 * the no-argument constructor. ListResourceBundle then answers getString calls from the rows in
 * mesgKey. A key missing here is looked up in the parent bundles, first for zh and then for the
 * base name.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for Examples(Oracle Demos) Plug-in, holding labels for GUI dialog.
 *
 *
 */
public class DemosDialogLabelResID_zh_CN extends ListResourceBundle
{
  /** Constructor. */
  public DemosDialogLabelResID_zh_CN()
  {
    // Must remain a public no-argument constructor because bundle loading instantiates the class
    // reflectively; it sets up no state of its own.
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
    // ListResourceBundle calls this once, on the first lookup, and builds its internal map from
    // the returned rows. A repeated key keeps the later value, and a null entry causes
    // NullPointerException during that build.
    return mesgKey;
  }

  /**
   * The image entries reuse the same absolute classpath paths as the other locales, so only text
   * values differ by language. The disk space pattern needs two arguments: with MessageFormat and
   * the arguments "3 GB" and "8 GB", the first fills {0} and the second fills {1}. Text joined
   * with + in the two location descriptions is constant-folded into one string, with no separator
   * added at the joins. Values are returned exactly as written, including any trailing spaces.
   */
  final static Object[][] mesgKey =
  {
    {
      "application.name", "Oracle Examples \u5b89\u88c5\u7a0b\u5e8f"
    }
    , {
      "application.logo", "/oracle/install/ivw/demos/resource/image/logo.png"
    }
    , {
      "application.splash", "/oracle/install/ivw/demos/resource/image/splash.png"
    }
    , {
      "inventoryPage.name", "\u521b\u5efa\u4ea7\u54c1\u6e05\u5355"
    }
    , {
      "getOracleHome.name", "\u6307\u5b9a\u5b89\u88c5\u4f4d\u7f6e"
    }
    , {
      "checkPrereqs.name", "\u6267\u884c\u5148\u51b3\u6761\u4ef6\u68c0\u67e5"
    }
    , {
      "summary.name", "\u6982\u8981"
    }
    , {
      "setup.name", "\u5b89\u88c5\u4ea7\u54c1"
    }
    , {
      "finish.name", "\u5b8c\u6210"
    }
    , {
      "recordingFinished.name", "\u8bb0\u5f55\u5b8c\u6210"
    }
    , {
      "setup.description", "Oracle Examples \u5b89\u88c5"
    }
    , {
      "configJob.description", "Oracle Examples \u914d\u7f6e"
    }
    , {
      "wizard.titleBar.wizardName", "Oracle Examples \u5b89\u88c5\u7a0b\u5e8f"
    }
    , {
      "wizard.titleBar.processName", "\u8bbe\u7f6e\u793a\u4f8b"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "\u5168\u5c40\u8bbe\u7f6e"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "\u7528\u6237\u548c\u7ec4\u4fe1\u606f"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "\u4ea7\u54c1\u6e05\u5355\u4fe1\u606f"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "\u4ea7\u54c1\u6e05\u5355\u4f4d\u7f6e\u3002"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle \u4e3b\u76ee\u5f55\u4f4d\u7f6e"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle \u4e3b\u76ee\u5f55\u540d"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "\u6e90\u4f4d\u7f6e"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_USER", "\u7528\u6237\u540d:"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_OPER_GROUP", "oraInventory \u7ec4"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "\u5b89\u88c5\u65b9\u6cd5"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "\u5b89\u88c5\u7c7b\u578b"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE", "\u78c1\u76d8\u7a7a\u95f4"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "\u8981\u6c42 {0} \u53ef\u7528 {1}"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "\u8f93\u5165\u6216\u9009\u62e9\u8981\u5b89\u88c5 Oracle Database Examples \u7684\u5b8c\u6574\u8def\u5f84\u3002" +
      "\u6b64\u4f4d\u7f6e\u5e94\u6307\u5411\u73b0\u6709\u7684 Oracle \u6570\u636e\u5e93\u5b89\u88c5\u3002"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle \u57fa\u76ee\u5f55:"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC",
      "\u6307\u5b9a\u7528\u4e8e\u653e\u7f6e\u6240\u6709 Oracle \u8f6f\u4ef6\u4ee5\u53ca\u4e0e\u914d\u7f6e\u76f8\u5173\u7684\u6587\u4ef6\u7684 Oracle \u57fa\u76ee\u5f55\u8def\u5f84\u3002" +
      "\u6b64\u4f4d\u7f6e\u662f Oracle \u57fa\u76ee\u5f55\u3002"
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "Oracle Examples \u5df2\u5b89\u88c5\u6210\u529f\u3002"
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples  "
    }
  };

}
