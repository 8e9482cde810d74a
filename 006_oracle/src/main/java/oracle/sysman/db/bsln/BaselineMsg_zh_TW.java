/*
 * Supplies localized user-interface text for the zh_TW locale of the BaselineMsg resource bundle,
 * covering page titles, headers, chart labels, tooltips, buttons, confirmations and error messages
 * for baseline and metric threshold pages. ResourceBundle.getBundle picks this class by its name
 * suffix when the requested locale is zh_TW, then calls getContents to fill the bundle's lookup
 * map from the key/value pairs. Callers fetch a value by key and, for values holding placeholders
 * like {0} or {0,date,medium}, pass it to java.text.MessageFormat with the arguments. Keys not
 * listed here are resolved through the parent bundles in the standard ResourceBundle fallback
 * chain.
 */
package oracle.sysman.db.bsln;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work, so this subclass only has to supply the pair array. On
 * the first key lookup, the base class reads getContents once and copies each pair into a hash
 * map. That means handleGetObject and getKeys both see whatever the array held at that moment. If
 * a key appears more than once, the later pair overwrites the earlier one in that map, so only the
 * last value for that key is ever returned.
 */
public class BaselineMsg_zh_TW
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to get its entries. Each row must be a two-element array holding
   * a String key first and its non-null value second. A null key or value makes the base class
   * throw NullPointerException when it builds its map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh copy, so every call and every
    // bundle instance sees the same rows.
    return s_contents;
  }

  /**
   * Table of key/value pairs where every key and value is a String. The final modifier fixes only
   * the array reference; the rows stay writable through this public field. A value changed here
   * before the bundle's first lookup would show up in that lookup. Values with {n} placeholders
   * are MessageFormat patterns: {0,number,integer} prints the argument with no fraction digits,
   * and {0,number,#.##} rounds to at most two decimals, so 1.2345 prints as 1.23.
   * PATTERN_HOUROFDAY and PATTERN_DAYOFWEEK hold SimpleDateFormat patterns rather than messages.
   * With "ha", an hour of 15 formats as 3 followed by the locale's PM marker, and "EEE" gives the
   * abbreviated weekday name.
   */
  public static final Object[][] s_contents =
  {
//==========================================================================================================================
      {"TITLE_MANAGEBASELINING", "\u6e2c\u91cf\u7d50\u679c\u57fa\u6e96\u7dda"}
      , {"TITLE_ALLBASELINES", "\u7ba1\u7406\u6e2c\u91cf\u7d50\u679c\u57fa\u6e96\u7dda"}      // all baselines page
      , {"TITLE_REGISTERDATASOURCES", "\u8a3b\u518a\u6e2c\u91cf\u7d50\u679c"}    // data sources page
      , {"TITLE_NORMALIZATION", "\u57fa\u6e96\u7dda\u6a19\u6e96\u5316\u6e2c\u91cf\u7d50\u679c"}
      , {"TITLE_NORMALIZEDBASELINE", "\u57fa\u6e96\u7dda\u6a19\u6e96\u5316\u6e2c\u91cf\u7d50\u679c: {0}"} // normalized baseline display
      , {"TITLE_CONFIGNORMALIZATION", "\u8a2d\u5b9a\u6a19\u6e96\u5316: {0}"}
      , {"TITLE_CREATEBASELINE", "\u5efa\u7acb\u76ee\u6a19\u57fa\u6e96\u7dda"}
      , {"TITLE_VIEWPARAMETERS", "\u7ba1\u7406\u57fa\u6e96\u7dda\u8b66\u793a\u53c3\u6578"}
      , {"TITLE_BASELINETHRESHOLDS", "\u7ba1\u7406\u57fa\u6e96\u7dda\u8b66\u793a\u53c3\u6578: {0}"} // baseline thresholds of ....
      , {"TITLE_SUPPLYPARAMETERS", "\u7de8\u8f2f\u57fa\u6e96\u7dda\u8b66\u793a\u53c3\u6578: {0}"} // supply parameters of ....
      , {"TITLE_METRICSTATISTICS", "\u57fa\u6e96\u7dda\u7d71\u8a08\u8cc7\u6599\u8996\u89ba\u5316"}      // metric distribution
      , {"TITLE_CREATINGBASELINE", "\u5efa\u7acb\u57fa\u6e96\u7dda"}
      , {"TITLE_ACTIVATINGBASELINE", "\u555f\u52d5\u57fa\u6e96\u7dda"}
//==========================================================================================================================
  /* Generic headers */
      , {"HEADER_BASELINE", "\u57fa\u6e96\u7dda: {0}"}      // Baseline: {0}
      , {"HEADER_METRICSELECTION", "\u9078\u64c7\u57fa\u6e96\u7dda\u6e2c\u91cf\u7d50\u679c"}
      , {"HEADER_TIMESELECTION", "\u9078\u64c7\u6642\u9593"}      // Select time
      , {"HEADER_NORMALIZEDBASELINE_CHANGEDISPLAY", "\u8b8a\u66f4\u6a19\u6e96\u5316\u6e2c\u91cf\u7d50\u679c\u503c\u986f\u793a"}
      , {"HEADER_CREATEBASELINE_GENERAL", "\u4e00\u822c"}
      , {"HEADER_CREATEBASELINE_TIMEPERIOD", "\u671f\u9593"}
      , {"HEADER_CREATEBASELINE_TIMEPARTITIONING", "\u6642\u9593\u5206\u5272\u529f\u80fd"}
      , {"HEADER_CREATEBASELINE_SUMMARY", "\u7d71\u8a08\u8cc7\u6599\u9810\u89bd"}
      , {"HEADER_VIEWEDIT_THRESHOLDS", "\u7de8\u8f2f\u57fa\u6e96\u7dda\u8b66\u793a\u53c3\u6578"}
//==========================================================================================================================
  /* Charts */
      , {"CHART_METRICVALUEDISTRIBUTION", "\u6309\u57fa\u6e96\u7dda\u5206\u5272\u7684 {0} \u767e\u5206\u4f4d\u503c"}
      , {"CATEGORY_ALL", "\u6240\u6709\u9069\u7576\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"CATEGORYPERFORMANCE", "\u6548\u80fd\u6e2c\u91cf\u7d50\u679c"}
      , {"CATEGORYWORKLOAD", "\u5de5\u4f5c\u8ca0\u8f09\u985e\u578b\u6e2c\u91cf\u7d50\u679c"}
      , {"CATEGORYDEMAND", "\u5de5\u4f5c\u8ca0\u8f09\u91cf\u6e2c\u91cf\u7d50\u679c"}
//==========================================================================================================================
/* Tooltips */
      , {"TIP_EXAMPLE_DATE", "(\u4f8b\u5982: {0,date,medium})"}
      , {"TIP_EMPTY_DATE", "\u4fdd\u7559\u7a7a\u767d\u5373\u53ef\u4f7f\u7528\u76ee\u524d\u7684\u6642\u9593"}
      , {"TIP_DAYTIME_DEF", "\u767d\u5929\u6642\u9593\u5f9e 7AM \u5230 7PM."}
      , {"TIP_WEEKEND_DEF", "\u5047\u65e5\u6307\u7684\u662f\u661f\u671f\u516d\u548c\u661f\u671f\u65e5."}
//==========================================================================================================================
      /* The following strings are for the baseline definition pages */
      , {"DESC_BASELINEDEFINITION",
        "\u57fa\u6e96\u7dda\u662f\u4e00\u500b\u6307\u5b9a\u7684\u671f\u9593, \u8207\u7576\u4f5c\u7528\u4ee5\u8a55\u4f30\u76ee\u6a19\u6548\u80fd\u4e4b\u53c3\u7167\u7684\u76ee\u6a19\u6709\u95dc.  \u7cfb\u7d71\u5c07\u6703\u8a08\u7b97\u7279\u5b9a\u76ee\u6a19\u6e2c\u91cf\u7d50\u679c\u5728\u57fa\u6e96\u7dda\u671f\u9593\u7684\u7d71\u8a08\u8cc7\u6599.  \u7136\u5f8c\u4f7f\u7528\u9019\u4e9b\u7d71\u8a08\u8cc7\u6599, \u81ea\u52d5\u8a2d\u5b9a\u767c\u51fa\u8b66\u793a\u7684\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c, \u4ee5\u53ca\u6b63\u5e38\u5316\u7cfb\u7d71\u6548\u80fd\u7684\u5716\u5f62\u986f\u793a.  "
        + "\u60a8\u4e00\u6b21\u53ea\u80fd\u555f\u52d5\u4e00\u500b\u57fa\u6e96\u7dda.  \u4f5c\u7528\u4e2d\u57fa\u6e96\u7dda\u63a7\u5236\u81ea\u52d5\u8a2d\u5b9a\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c."}
      , {"DEF_BASELINETIMEPERIOD",
        "\u975c\u614b\u57fa\u6e96\u7dda\u671f\u9593\u662f\u904e\u53bb\u7684\u4e00\u6bb5\u56fa\u5b9a\u671f\u9593 (\u81f3\u5c11 7 \u5929).  "
        + "\u79fb\u52d5\u6642\u9593\u662f\u7576\u65e5\u4e4b\u524d, \u6240\u6709\u65e5\u5b50\u7684\u9023\u7e8c\u671f\u9593."}
      , {"DESC_BASELINETIMEPERIOD",
        "\u975c\u614b\u57fa\u6e96\u7dda\u53ef\u4ee5\u64f7\u53d6\u4e26\u4fdd\u7559\u53ef\u4f9b\u7528\u65bc\u672a\u4f86\u4e4b\u6bd4\u8f03\u7684\u91cd\u8981\u671f\u9593. "
        + "\u4f8b\u5982, \u5c16\u5cf0\u8ca0\u8f09\u8655\u7406\u671f\u9593\u5c0d\u57fa\u6e96\u7dda\u53ef\u80fd\u5c31\u975e\u5e38\u6709\u7528.  "
        + "\u79fb\u52d5\u6642\u9593\u57fa\u6e96\u7dda\u6703\u8a08\u7b97\u6bcf\u65e5\u7684\u65b0\u7d71\u8a08\u8cc7\u6599, "
        + "\u56e0\u6b64\u53ef\u4ee5\u6539\u9032\u7cfb\u7d71\u884c\u70ba.  "
        + "\u9019\u5c0d\u65bc\u6301\u7e8c\u589e\u52a0\u6216\u6301\u7e8c\u8b8a\u66f4\u4f7f\u7528\u72c0\u6cc1\u7684\u7cfb\u7d71\u7279\u5225\u6709\u7528."}
      , {"DEF_BASELINEPARTITION", "\u6839\u64da\u9810\u671f\u7684\u6bcf\u65e5\u548c\u6bcf\u9031\u4f7f\u7528\u9031\u671f\u5206\u5272\u671f\u9593."}
      , {"DESC_BASELINEPARTITION",
        "\u6642\u9593\u5206\u5272\u529f\u80fd\u8b93\u57fa\u6e96\u7dda\u53ef\u4ee5\u8abf\u6574\u6bcf\u65e5\u6216\u6bcf\u9031\u7684\u4f7f\u7528\u6a23\u5f0f.  "
        + "\u9078\u53d6\u6642\u9593\u5206\u5272\u4f86\u805a\u7e3d\u9810\u4f30\u4f7f\u7528\u8b8a\u7570\u7684\u8cc7\u6599 (\u4f8b\u5982\u6309\u5e73\u65e5"
        + "\u548c\u5047\u65e5). \u8f03\u5927\u7684\u5206\u5272\u5340\u6703\u805a\u7e3d\u6bd4\u8f03\u591a\u8cc7\u6599\u4e14\u63d0\u4f9b\u8f03\u5f37"
        + "\u5927\u7684\u7d71\u8a08\u9810\u4f30\u503c.  \u8f03\u5c0f\u7684\u5206\u5272\u5340\u53ef\u4ee5\u66f4\u7cbe\u78ba\u5c07\u6e2c\u91cf\u7d50"
        + "\u679c\u8cc7\u6599\u5340\u5206\u6210\u7d71\u8a08\u4e0a\u985e\u4f3c\u7684\u7fa4\u7d44."}
      , {"DESC_BASELINEUSAGE",
        "\u4f7f\u7528\u9069\u7528\u671f\u9593\u548c\u5206\u5272\u9078\u9805\u8a08\u7b97\u7d71\u8a08\u8cc7\u6599, \u5224\u65b7\u8cc7\u6599"
        + "\u662f\u5426\u8db3\u4ee5\u8a2d\u5b9a\u57fa\u790e\u7d71\u8a08\u8b66\u793a\u81e8\u754c\u503c.  \u60a8\u53ef\u4ee5\u6309\u300c"
        + "\u8a73\u7d30\u8cc7\u8a0a\u300d\u5716\u793a\u4f86\u6aa2\u8996\u5206\u4f48\u65bc\u6240\u9078\u6642\u9593\u5206\u5272\u5340\u7684\u6e2c"
        + "\u91cf\u7d50\u679c\u503c.  \u9019\u5c0d\u65bc\u5075\u6e2c\u61c9\u8a72\u7d0d\u5165\u6642\u9593\u5206\u5272\u7684\u9031\u671f\u4f7f"
        + "\u7528\u6a23\u5f0f\u975e\u5e38\u6709\u7528.  \u5982\u679c\u8cc7\u6599\u4e0d\u8db3, \u8acb\u64f4\u5145\u671f\u9593\u6216\u8b93\u6642"
        + "\u9593\u5206\u5272\u5340\u8b8a\u5927\u4e00\u4e9b, \u4ee5\u4fbf\u805a\u7e3d\u8f03\u5927\u8cc7\u6599\u62bd\u6a23\u7684\u7d71\u8a08\u8cc7\u6599."}
      , {"DESC_BULKSETTHRESHOLDS",
        "\u91dd\u5c0d\u9078\u53d6\u7684\u6e2c\u91cf\u7d50\u679c\u9078\u53d6\u81e8\u754c\u503c\u985e\u578b\u4e26\u8a2d\u5b9a\u81e8\u754c\u503c\u53c3\u6578."}
//==========================================================================================================================
      /* The following strings are for the supply parameters pages */
      , {"DESC_METRICVALUEDISTRIBUTION",
        "\u6e2c\u91cf\u7684\u767e\u5206\u4f4d\u6578 (.50, .95 \u548c .99) \u6703\u4ee5\u8f03\u6697\u7684\u9670\u5f71\u986f\u793a. "
        + "\u9810\u4f30\u7684\u767e\u5206\u4f4d\u6578 (.999 \u548c .9999) \u5247\u4ee5\u7070\u8272\u9670\u5f71\u986f\u793a."}
      , {"DESC_METRICSELECTION",
        "\u5f9e\u6bcf\u4e00\u500b\u985e\u5225\u9078\u53d6 3 \u500b\u5728\u57fa\u6e96\u7dda\u6a19\u6e96\u5316\u6e2c\u91cf\u7d50\u679c"
        + "\u9801\u9762\u4e2d\u986f\u793a\u7684\u6e2c\u91cf\u7d50\u679c."}
//==========================================================================================================================
      /* Button labels */

// main baseline page
      , {"ACTION_ENABLECOLLECTION", "\u555f\u7528\u57fa\u6e96\u7dda\u529f\u80fd"}
      , {"ACTION_DISABLECOLLECTION", "\u505c\u7528\u57fa\u6e96\u7dda\u529f\u80fd"}
      , {"ACTION_REGISTERDATASOURCES", "\u8a3b\u518a\u8cc7\u6599\u4f86\u6e90"}

// all baselines
      , {"ACTION_REGISTER", "\u8a3b\u518a"}
      , {"ACTION_DEREGISTER", "\u53d6\u6d88\u8a3b\u518a"}
      , {"ACTION_CREATE", "\u5efa\u7acb"}
      , {"ACTION_ACTIVATE", "\u555f\u52d5"}
      , {"ACTION_DEACTIVATE", "\u505c\u7528"}
      , {"ACTION_DROP", "\u522a\u9664"}
      , {"ACTION_EDITPARAMSASGROUP", "\u7de8\u8f2f"}

// alerts
      , {"ACTION_EDITTHRESHOLDS", "\u7ba1\u7406\u8b66\u793a\u53c3\u6578"}
      , {"ACTION_SETTHRESHOLDS", "\u8a2d\u5b9a\u81e8\u754c\u503c"}      // set the alert thresholds according to this selection
      , {"ACTION_CLEARTHRESHOLDS", "\u6e05\u9664"}

// view this baseline
      , {"ACTION_COMPUTESTATISTICS", "\u8a08\u7b97\u7d71\u8a08\u8cc7\u6599"}
      , {"ACTION_REVIEWSTATISTICS", "\u8907\u67e5\u7d71\u8a08\u8cc7\u6599"}

// view edit thresholds
      , {"ACTION_LONG_LEAVETHRESHOLDS", "\u4fdd\u7559\u5148\u524d\u81e8\u754c\u503c"}
      , {"ACTION_LONG_CLEARTHRESHOLDS", "\u53d6\u6d88\u8a2d\u5b9a\u8b66\u793a\u81e8\u754c\u503c"}
      , {"ACTION_CONFIGURE", "\u8a2d\u5b9a"}

      , {"CHOICE_SETTHRESHOLDS", "\u81e8\u754c\u503c\u57fa\u790e: {0}"}      // set alert thresholds based upon this metric
      , {"CHOICE_HIGHDAMP", "\u9ad8"}      // high damping
      , {"CHOICE_MEDIUMDAMP", "\u4e2d"}      // medium damping
      , {"CHOICE_LOWDAMP", "\u4f4e"}      // low damping

// alert summary chart
      , {"LINK_NORMALIZEDMETRICS", "\u6a19\u6e96\u5316\u7684\u6e2c\u91cf\u7d50\u679c\u503c"}      // link to normalized metric display

//==========================================================================================================================
/* Brief, descriptive or informative messages */
      , {"MESSAGE_NONEFOUND", "\u627e\u4e0d\u5230\u57fa\u6e96\u7dda"}      // no baselines found
      , {"MESSAGE_NOMETRICSSELECTED", "\u672a\u9078\u53d6\u4efb\u4f55\u6e2c\u91cf\u7d50\u679c"}      // no metrics selected
      , {"MESSAGE_POPULATESTATISTICS", "\u8a08\u7b97\u7528\u4ee5\u7522\u751f\u6b64\u8868\u683c\u7684\u7d71\u8a08\u8cc7\u6599"}

      , {"MESSAGE_INVALID_BASELINEDEF", "\u6b64\u57fa\u6e96\u7dda\u5b9a\u7fa9\u7121\u6548."}
      , {"MESSAGE_INVALID_BASELINESEL", "\u672a\u9078\u53d6\u4efb\u4f55\u57fa\u6e96\u7dda."}
      , {"MESSAGE_INVALID_THRESHOLDS", "\u6b64\u81e8\u754c\u503c\u53c3\u6578\u503c\u7684\u7d44\u5408\u7121\u6548."}
      , {"MESSAGE_INLINE_NOEMPTYBASELINENAME", "\u300c\u57fa\u6e96\u7dda\u540d\u7a31\u300d\u4e0d\u80fd\u7a7a\u767d"}
      , {"MESSAGE_INLINE_NONEGATIVEDAYS", "\u300c\u5929\u6578\u300d\u5fc5\u9808 >= {0}"}
      , {"MESSAGE_INLINE_BEGINBEFOREEND", "\u300c\u958b\u59cb\u65e5\u300d\u81f3\u5c11\u9700\u5728\u300c\u7d50\u675f\u65e5\u300d\u7684 {0} \u5929\u4e4b\u524d"}
      , {"MESSAGE_INLINE_ENDAFTERBEGIN", "\u300c\u7d50\u675f\u65e5\u300d\u81f3\u5c11\u9700\u5728\u300c\u958b\u59cb\u65e5\u300d\u7684 {0} \u5929\u4e4b\u5f8c"}
      , {"MESSAGE_INLINE_BEGINFORMAT", "\u7121\u6cd5\u5256\u6790\u300c\u958b\u59cb\u65e5\u300d"}
      , {"MESSAGE_INLINE_ENDFORMAT", "\u7121\u6cd5\u5256\u6790\u300c\u7d50\u675f\u65e5\u300d"}
      , {"MESSAGE_INLINE_DAYSFORMAT", "\u7121\u6cd5\u5256\u6790\u300c\u5929\u6578\u300d"}
      , {"MESSAGE_INLINE_NOTBOTHNULL", "\u81f3\u5c11\u5fc5\u9808\u6307\u5b9a\u300c\u8b66\u544a\u6027\u5c64\u6b21\u300d\u6216\u300c\u56b4\u91cd\u6027\u5c64\u6b21\u300d\u5176\u4e2d\u4e4b\u4e00"}
      , {"MESSAGE_INLINE_NONEGATIVEPCT", "\u81e8\u754c\u503c\u767e\u5206\u6bd4\u4e0d\u80fd\u70ba\u8ca0\u503c"}
      , {"MESSAGE_INSUFFICIENT_PRIVS", "\u60a8\u6c92\u6709\u57f7\u884c\u9019\u9805\u4f5c\u696d\u7684\u5fc5\u8981\u6b0a\u9650"}

      , {"MESSAGE_CONF_CREATE", "\u5df2\u5efa\u7acb\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" has been created.
      , {"MESSAGE_CONF_ACTIVATE", "\u5df2\u555f\u52d5\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" has been activated.
      , {"MESSAGE_CONF_DEACTIVATE", "\u5df2\u505c\u7528\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" has been deactivated.
      , {"MESSAGE_CONF_DROP", "\u5df2\u522a\u9664\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" has been dropped.
      , {"MESSAGE_CONF_ENABLECOLLECTION", "\u5df2\u555f\u7528\u76ee\u6a19\u57fa\u6e96\u7dda\u529f\u80fd."}      // Baseline collection is enabled for the target.
      , {"MESSAGE_CONF_DISABLECOLLECTION", "\u5df2\u505c\u7528\u76ee\u6a19\u57fa\u6e96\u7dda\u529f\u80fd."}      // Baseline collection is disabled for the target.
      , {"MESSAGE_DENY_ACTIVATE", "\u672a\u555f\u52d5\u57fa\u6e96\u7dda \"{0}\"."}
      , {"MESSAGE_DENY_DEACTIVATE", "\u672a\u505c\u7528\u57fa\u6e96\u7dda \"{0}\"."}
      , {"MESSAGE_DENY_DROP", "\u672a\u522a\u9664\u57fa\u6e96\u7dda \"{0}\"."}
      , {"MESSAGE_DENY_ENABLECOLLECTION", "\u672a\u555f\u7528\u76ee\u6a19\u57fa\u6e96\u7dda\u529f\u80fd."}
      , {"MESSAGE_DENY_DISABLECOLLECTION", "\u672a\u505c\u7528\u76ee\u6a19\u57fa\u6e96\u7dda\u529f\u80fd."}

      , {"MESSAGE_CONF_SETTHRESHOLDS", "\u5df2\u66f4\u65b0\u57fa\u6e96\u7dda \"{0}\" \u81e8\u754c\u503c."}      // Baseline "{0}" thresholds has been updated.
      , {"MESSAGE_ERROR_COMPUTE", "\u7121\u6cd5\u8a08\u7b97\u6b64\u57fa\u6e96\u7dda\u5b9a\u7fa9\u7684\u7d71\u8a08\u8cc7\u6599."}
      , {"MESSAGE_ERROR_CREATE", "\u7121\u6cd5\u5efa\u7acb\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" could not be created.
      , {"MESSAGE_ERROR_ACTIVATE", "\u7121\u6cd5\u555f\u52d5\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" could not be activated.
      , {"MESSAGE_ERROR_DEACTIVATE", "\u7121\u6cd5\u505c\u7528\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" could not be deactivated.
      , {"MESSAGE_ERROR_DROP", "\u7121\u6cd5\u522a\u9664\u57fa\u6e96\u7dda \"{0}\"."}      // Baseline "{0}" could not be dropped.
      , {"MESSAGE_ERROR_SETTHRESHOLDS", "\u57fa\u6e96\u7dda \"{0}\" \u4e0d\u63a5\u53d7\u81e8\u754c\u503c\u66f4\u65b0."}      // The thresholds cannot be updated for baseline "{0}".
      , {"MESSAGE_ERROR_ENABLECOLLECTION", "\u7121\u6cd5\u555f\u7528\u6b64\u76ee\u6a19\u7684\u57fa\u6e96\u7dda\u529f\u80fd."}      // Baseline collection cannot be enabled for this target.
      , {"MESSAGE_ERROR_DISABLECOLLECTION", "\u7121\u6cd5\u505c\u7528\u6b64\u76ee\u6a19\u7684\u57fa\u6e96\u7dda\u529f\u80fd."}      // Baseline collection cannot be disabled for this target.

      , {"MESSAGE_ERROR_PREPARINGPAGE", "\u6e96\u5099\u6b64\u9801\u9762\u7684\u5167\u5bb9\u6642\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4."}
      , {"MESSAGE_ERROR_PAGE_UNHANDLED", "\u76ee\u524d\u672a\u8655\u7406\u9801\u9762 {0}."}

      , {"MESSAGE_CONSEQ1_ACTIVATE", "\u555f\u52d5\u57fa\u6e96\u7dda\u6703\u555f\u7528\u81ea\u52d5\u8a2d\u5b9a\u8b66\u793a\u81e8\u754c\u503c (\u4f7f\u7528\u57fa\u6e96\u7dda\u8b66\u793a\u53c3\u6578\u548c\u57fa\u6e96\u7dda\u6642\u9593\u5206\u5272\u7d71\u8a08\u8cc7\u6599\u8a08\u7b97\u800c\u5f97). \u5148\u524d\u7684\u4f5c\u7528\u4e2d\u57fa\u6e96\u7dda\u5c07\u6703\u505c\u7528. \u7cfb\u7d71\u5c07\u7acb\u5373\u8a2d\u5b9a\u6839\u64da\u65b0\u4f5c\u7528\u4e2d\u57fa\u6e96\u7dda\u70ba\u57fa\u790e\u7684\u8b66\u793a\u81e8\u754c\u503c."}
      , {"MESSAGE_CONSEQ2_ACTIVATE", "\u5982\u679c\u555f\u52d5\u79fb\u52d5\u6642\u9593\u57fa\u6e96\u7dda, \u7cfb\u7d71\u6bcf\u500b\u665a\u4e0a\u90fd\u6703\u8a08\u7b97\u65b0\u6642\u9593\u5206\u5272\u7d71\u8a08\u8cc7\u6599, \u4f5c\u70ba\u9694\u5929\u7684\u81e8\u754c\u503c."}
      , {"MESSAGE_CONSEQ1_DEACTIVATE", "\u505c\u7528\u4f5c\u7528\u4e2d\u57fa\u6e96\u7dda\u5c07\u6703\u7d42\u6b62\u81ea\u52d5\u8a2d\u5b9a\u8b66\u793a\u81e8\u754c\u503c\u4e26\u6e05\u9664\u73fe\u6709\u7684\u81e8\u754c\u503c."}
      , {"MESSAGE_CONSEQ2_DEACTIVATE", "\u5982\u679c\u505c\u7528\u57fa\u6e96\u7dda, \u5c31\u4e0d\u6703\u518d\u8a08\u7b97\u79fb\u52d5\u6642\u9593\u57fa\u6e96\u7dda\u7684\u7d71\u8a08\u8cc7\u6599."}
      , {"MESSAGE_CONSEQ1_DROP", "\u522a\u9664\u57fa\u6e96\u7dda\u662f\u7121\u6cd5\u56de\u5fa9\u7684."}
      , {"MESSAGE_CONSEQ2_DROP", "\u522a\u9664\u4f5c\u7528\u4e2d\u57fa\u6e96\u7dda\u5c07\u6703\u7d42\u6b62\u81ea\u52d5\u8a2d\u5b9a\u8b66\u793a\u81e8\u754c\u503c\u4e26\u6e05\u9664\u73fe\u6709\u7684\u81e8\u754c\u503c."}
      , {"MESSAGE_CONSEQ1_ENABLECOLLECTION", "\u70ba\u76ee\u6a19\u555f\u7528\u6e2c\u91cf\u7d50\u679c\u57fa\u6e96\u7dda\u6642, \u6703\u7522\u751f\u5c0f\u5e45\u7684\u7a7a\u9593\u548c\u8655\u7406\u6210\u672c."}
      , {"MESSAGE_CONSEQ1_DISABLECOLLECTION", "\u505c\u7528\u76ee\u6a19\u7684\u6e2c\u91cf\u7d50\u679c\u57fa\u6e96\u7dda\u6703\u95dc\u9589\u6e2c\u91cf\u7d50\u679c\u6536\u96c6\u548c\u7d71\u8a08\u8cc7\u6599\u904b\u7b97."}

      , {"MESSAGE_CREATINGBASELINE", "\u6b63\u5728\u5efa\u7acb\u975c\u614b\u57fa\u6e96\u7dda."}
      , {"MESSAGE_JUSTIFY_CREATINGBASELINE", "\u5efa\u7acb\u975c\u614b\u57fa\u6e96\u7dda\u5c07\u5305\u62ec\u7acb\u5373\u8a08\u7b97\u7d71\u8a08\u8cc7\u6599."}
      , {"MESSAGE_ACTIVATINGBASELINE", "\u6b63\u5728\u555f\u52d5\u57fa\u6e96\u7dda."}
      , {"MESSAGE_JUSTIFY_ACTIVATINGBASELINE", "\u555f\u52d5\u57fa\u6e96\u7dda\u6703\u7acb\u5373\u8a2d\u5b9a\u8b66\u793a\u81e8\u754c\u503c. \u79fb\u52d5\u6642\u9593\u57fa\u6e96\u7dda\u4e5f\u6703\u91cd\u65b0\u8a08\u7b97\u7d71\u8a08\u8cc7\u6599."}

      , {"CONFIRM_ACTIVATE", "\u78ba\u5b9a\u8981\u555f\u52d5\u6b64\u57fa\u6e96\u7dda?"}
      , {"CONFIRM_DEACTIVATE", "\u78ba\u5b9a\u8981\u505c\u7528\u6b64\u57fa\u6e96\u7dda?"}
      , {"CONFIRM_DROP", "\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u57fa\u6e96\u7dda?"}
      , {"CONFIRM_ENABLECOLLECTION", "\u78ba\u5b9a\u8981\u555f\u7528\u6b64\u76ee\u6a19\u7684\u57fa\u6e96\u7dda\u529f\u80fd?"}
      , {"CONFIRM_DISABLECOLLECTION", "\u78ba\u5b9a\u8981\u505c\u7528\u6b64\u76ee\u6a19\u7684\u57fa\u6e96\u7dda\u529f\u80fd?"}

      , {"STATUS_COMPUTINGSTATISTICS", "\u6b63\u5728\u7522\u751f\u7d71\u8a08\u8cc7\u6599\u9810\u89bd.  \u8acb\u7a0d\u5019."}
      , {"STATUS_CREATINGBASELINE", "\u6b63\u5728\u5efa\u7acb\u57fa\u6e96\u7dda.  \u8acb\u7a0d\u5019."}
      , {"STATUS_ACTIVATINGBASELINE", "\u6b63\u5728\u555f\u52d5\u57fa\u6e96\u7dda.  \u8acb\u7a0d\u5019."}

//==========================================================================================================================
      /* Attribute labels */
      , {"ATTRNAME_NAME", "\u540d\u7a31"}
      , {"ATTRNAME_TYPE", "\u985e\u578b"}
      , {"ATTRNAME_INTERVAL", "\u671f\u9593"}
      , {"ATTRNAME_INTERVALBEGIN", "\u958b\u59cb\u65e5"}
      , {"ATTRNAME_INTERVALEND", "\u7d50\u675f\u65e5"}
      , {"ATTRNAME_INTERVALDAYS", "\u5929\u6578"}
      , {"ATTRNAME_SUBDIVIDEDBY", "\u6642\u9593\u5206\u5272\u529f\u80fd"}
      , {"ATTRNAME_SUBDIVIDEDBYDAY", "\u65e5\u5206\u5272\u529f\u80fd"}
      , {"ATTRNAME_SUBDIVIDEDBYWEEK", "\u9031\u5206\u5272\u529f\u80fd"}
      , {"ATTRNAME_SUBDIVISION", "\u6642\u9593\u5206\u5272\u5340"}
      , {"ATTRNAME_ACTIVESTATUS", "\u72c0\u614b"}
      , {"ATTRNAME_REGISTRATION_STATUS", "\u72c0\u614b"}        // same as "status"

// supply parameters
      , {"ATTRNAME_METRICNAME", "\u6e2c\u91cf\u7d50\u679c\u540d\u7a31"}        // metric name
      , {"ATTRNAME_THRESHOLDTYPE", "\u81e8\u754c\u503c\u985e\u578b"}        // threshold type
      , {"ATTRNAME_WARNINGLEVEL", "\u8b66\u544a\u6027\u5c64\u6b21"}        // warning level
      , {"ATTRNAME_CRITICALLEVEL", "\u56b4\u91cd\u6027\u5c64\u6b21"}        // critical level
      , {"ATTRNAME_OCCURRENCES", "\u51fa\u73fe\u6b21\u6578"}        // occurrences
      , {"ATTRNAME_NODATAACTION", "\u8cc7\u6599\u52d5\u4f5c\u4e0d\u8db3"}      // insufficient data action
      , {"ATTRNAME_DATASUFFICIENCY", "\u8cc7\u6599\u5145\u8db3\u6027"}      // data sufficiency
      , {"ATTRNAME_METRICSTATMODELFIT", "\u8db3\u5920\u7684\u8cc7\u6599"}      // normal distribution statistical model fit
      , {"ATTRNAME_METRICSTATDETAILS", "\u8a73\u7d30\u8cc7\u8a0a"}      // detailed metric normalization info element
      , {"ATTRNAME_LONG_INSUFFICIENTDATAACTION", "\u8cc7\u6599\u4e0d\u8db3\u6642\u8981\u63a1\u53d6\u7684\u81e8\u754c\u503c\u52d5\u4f5c:"}
      , {"ATTRNAME_BEGINTIME", "\u958b\u59cb\u6642\u9593"}
      , {"ATTRNAME_ENDTIME", "\u7d50\u675f\u6642\u9593"}
      , {"ATTRNAME_DAMPENING", "\u964d\u4f4e\u96dc\u8a0a"}      // dampening

//==========================================================================================================================
      /* Attribute values */
      , {"ATTRVAL_STATIC", "\u975c\u614b"}
      , {"ATTRVAL_ROLLING", "\u79fb\u52d5\u6642\u9593"}
      , {"ATTRVAL_NONE", "\u7121"}
      , {"ATTRVAL_BYHOUR", "\u6574\u9ede\u6642\u9593"}
      , {"ATTRVAL_BYDAY", "\u4e00\u9031\u5929\u6b21"}
      , {"ATTRVAL_BYHOURxDAY", "\u4e00\u9031\u7684\u6574\u9ede\u6642\u9593"}
      , {"ATTRVAL_BYWEEKDAYvEND", "\u5e73\u65e5/\u5047\u65e5"}
      , {"ATTRVAL_BYHOURxWEEKDAYvEND", "\u5e73\u65e5/\u5047\u65e5\u7684\u6574\u9ede\u6642\u9593"}
      , {"ATTRVAL_ALLHOURS", "\u7121"}
      , {"ATTRVAL_BYEACHHOUR", "\u6309\u6574\u9ede\u6642\u9593"}
      , {"ATTRVAL_BYDAYNIGHT", "\u6309\u65e5\u548c\u591c"}
      , {"ATTRVAL_ALLDAYS", "\u7121"}
      , {"ATTRVAL_BYEACHDAY", "\u6309\u4e00\u9031\u5929\u6b21"}
      , {"ATTRVAL_BYWEEKDAYWEEKEND", "\u6309\u5e73\u65e5\u548c\u5047\u65e5"}
      , {"ATTRVAL_ACTIVE", "\u4f5c\u7528\u4e2d"}
      , {"ATTRVAL_INACTIVE", "\u975e\u4f5c\u7528\u4e2d"}
      , {"ATTRVAL_INTERVALSTATIC", "\u5f9e {0,date,medium} \u5230 {1,date,medium}"}
      , {"ATTRVAL_INTERVALROLLING", "{0,number,integer} \u5929"}
      , {"ATTRVAL_HIGH", "\u9ad8"}
      , {"ATTRVAL_VERYHIGH", "\u975e\u5e38\u9ad8"}
      , {"ATTRVAL_SEVERE", "\u56b4\u91cd"}
      , {"ATTRVAL_EXTREME", "\u6975\u5ea6"}
      , {"ATTRVAL_ALLOW", "\u5141\u8a31"}
      , {"ATTRVAL_SUPPRESS", "\u6291\u5236"}
      , {"ATTRVAL_SIGLVL", "\u91cd\u8981\u6027\u5c64\u6b21"}
      , {"ATTRVAL_PCTMAX", "\u4e0a\u9650\u767e\u5206\u6bd4"}
//==========================================================================================================================
      /* Parameter Values */
      , {"PATTERN_HOUROFDAY", "ha"}
      , {"PATTERN_DAYOFWEEK", "EEE"}
      , {"LABEL_TIME_ALL", "\u6574\u6bb5\u671f\u9593"}
      , {"LABEL_TIME_HOUR", "\u6574\u9ede\u6642\u9593"}
      , {"LABEL_TIME_DAY", "\u4e00\u9031\u5929\u6b21"}
      , {"LABEL_TIME_DAYxHOUR", "\u4e00\u9031\u7684\u6574\u9ede\u6642\u9593"}
//==========================================================================================================================
      , {"CATEGORY_OTHER", "\u5176\u4ed6\u6e2c\u91cf\u7d50\u679c"}
//==========================================================================================================================
/* Metric data quick-config */
      , {"ACTION_FILTERMETRICS", "\u6aa2\u8996"}
      , {"ACTION_QUICKCONFIG", "\u5feb\u901f\u7d44\u614b"}
      , {"ACTION_EDITSETTINGS", "\u7de8\u8f2f\u81e8\u754c\u503c"}
      , {"ACTION_UPDATEDISPLAY", "\u9810\u89bd"}
      , {"ACTION_UNSETTHRESHOLDS", "\u6e05\u9664\u81e8\u754c\u503c"}
      , {"ACTION_APPLYTHRESHOLDS", "\u5957\u7528\u81e8\u754c\u503c"}
      , {"ACTION_SUBMIT", "\u9001\u51fa"}
      , {"ACTION_FINDSIGNALS", "\u5c0b\u627e\u767c\u51fa\u4fe1\u865f\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"ACTION_UPDATE", "\u66f4\u65b0\u5716\u8868"}

      , {"CHOICE_BASELINED", "\u57fa\u672c\u548c\u5176\u4ed6\u6e2c\u91cf\u7d50\u679c"}
      , {"CHOICE_PREFERRED", "\u57fa\u672c\u6e2c\u91cf\u7d50\u679c"}
      , {"CHOICE_INEFFECT", "\u542b\u81e8\u754c\u503c\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"CHOICE_OLTP", "\u4e3b\u8981\u70ba OLTP (\u4e00\u5929 24 \u5c0f\u6642\u7d14\u4ea4\u6613\u8655\u7406)"}
      , {"CHOICE_DSS", "\u4e3b\u8981\u70ba\u8cc7\u6599\u5009\u5132 (\u5927\u91cf\u67e5\u8a62\u548c\u8f09\u5165)"}
      , {"CHOICE_BACKOFFICE", "\u5176\u4ed6 (\u5728\u65e5\u9593\u9032\u884c OLTP \u4f5c\u696d, \u5728\u591c\u9593\u9032\u884c\u6279\u6b21\u8655\u7406\u4f5c\u696d)"}
      , {"CHOICE_FINDSIGNALS", "\u5c0b\u627e\u9ad8\u54c1\u8cea\u8b66\u793a\u4fe1\u865f"}

      , {"CHOICE_DISPLAYRAW", "\u986f\u793a\u539f\u59cb\u8cc7\u6599"}
      , {"CHOICE_NORMALIZE", "\u986f\u793a\u6a19\u6e96\u5316\u8cc7\u6599"}
      , {"CHOICE_NORMALIZESIGLVL", "\u7d71\u8a08"}
      , {"CHOICE_NORMALIZERANGE", "\u7bc4\u570d [\u6700\u5c0f\u503c\u5230\u6700\u5927\u503c]"}
      , {"CHOICE_MEDIAN", "\u4e2d\u9593\u503c"}
      , {"CHOICE_AVERAGE", "\u5e73\u5747\u503c"}
      , {"CHOICE_PCTILEOBSERVED", "\u767e\u5206\u4e4b {0,number,##} (\u76e3\u6e2c)"}
      , {"CHOICE_PCTILEEXTRAPOLATED", "\u767e\u5206\u4e4b {0,number,##.##} (\u5916\u63a8)"}
      , {"CHOICE_MAXIMUMOBSERVED", "\u6700\u5927\u503c (\u76e3\u6e2c)"}

      , {"CHOICE_ADVANCED", "\u9032\u968e"}
      , {"CHOICE_BASIC", "\u57fa\u672c"}

      , {"ATTRNAME_ALERTCOUNTS", "\u8b66\u793a"}
      , {"ATTRNAME_AWRBASELINE", "AWR \u57fa\u6e96\u7dda"}
      , {"ATTRNAME_ADAPTIVE", "\u8abf\u9069\u6027"}
      , {"ATTRNAME_TASKNAME", "\u540d\u7a31"}
      , {"ATTRNAME_TASKDESC", "\u8aaa\u660e"}
      , {"ATTRNAME_REFTIME", "\u53c3\u7167\u6642\u9593"}
      , {"ATTRNAME_SYSTEMPROFILE", "\u5de5\u4f5c\u8ca0\u8f09\u8a2d\u5b9a\u6a94"}
      , {"ATTRNAME_CATEGORYNAME", "\u985e\u5225/\u540d\u7a31"}
      , {"ATTRNAME_PROBLEMTIME", "\u554f\u984c\u6642\u9593"}

      , {"LABEL_METRICAVG", "{0} (\u5feb\u7167\u5e73\u5747\u503c)"}
      , {"LABEL_WARNINGTHRESHOLD", "\u8b66\u544a\u6027\u81e8\u754c\u503c"}
      , {"LABEL_CRITICALTHRESHOLD", "\u56b4\u91cd\u6027\u81e8\u754c\u503c"}
      , {"LABEL_MEDIANOFBASELINE", "{0} \u7684\u4e2d\u4f4d\u6578"}
      , {"LABEL_AVERAGEOVERBASELINE", "{0} \u7684\u5e73\u5747\u503c"}
      , {"LABEL_INCLUDEMEDIAN", "\u5305\u62ec\u4e2d\u4f4d\u6578"}
      , {"LABEL_INCLUDEPERCENTILE", "\u5305\u62ec\u767e\u5206\u4e4b {0,number,##.##}"}
      , {"LABEL_INCLUDEMAXIMUM", "\u5305\u62ec\u6700\u5927\u503c"}
      , {"LABEL_METRICDATA", "\u6e2c\u91cf\u7d50\u679c\u8cc7\u6599"}
      , {"LABEL_EXTREMEVALUES", "\u7570\u5e38\u9ad8\u503c"}
      , {"LABEL_NORMALVALUES", "\u6b63\u5e38\u503c"}
      , {"LABEL_WEEKOF", "{0,date} \u7684\u90a3\u4e00\u9031"}
      , {"LABEL_METRICSIGNALS_STEP1", "\u8b58\u5225\u554f\u984c\u6642\u9593"}
      , {"LABEL_METRICSIGNALS_STEP2", "\u9078\u53d6 AWR \u57fa\u6e96\u7dda"}
      , {"LABEL_METRICSIGNALS_STEP3", "\u5c0b\u627e\u6e2c\u91cf\u7d50\u679c"}
      , {"LABEL_ALERTCOUNT_QUALIFIER", "(\u904e\u53bb 7 \u5929)"}

      , {"CHARTCOLUMN_RAWMETRICDATA", "\u539f\u59cb\u6e2c\u91cf\u7d50\u679c\u8cc7\u6599"}
      , {"CHARTCOLUMN_BASELINEMEDIAN", "\u57fa\u6e96\u7dda\u4e2d\u4f4d\u6578"}
      , {"CHARTCOLUMN_BASELINEAVERAGE", "\u57fa\u6e96\u7dda\u5e73\u5747\u503c"}
      , {"CHARTCOLUMN_BASELINE99PCTILE", "\u57fa\u6e96\u7dda\u7684\u767e\u5206\u4e4b 99"}
      , {"CHARTCOLUMN_BASELINE999PCTILE", "\u57fa\u6e96\u7dda\u7684\u767e\u5206\u4e4b 99.9"}
      , {"CHARTCOLUMN_BASELINE9999PCTILE", "\u57fa\u6e96\u7dda\u7684\u767e\u5206\u4e4b 99.99"}
      , {"CHARTCOLUMN_BASELINEMAXIMUM", "\u57fa\u6e96\u7dda\u6700\u5927\u503c"}
      , {"CHARTCOLUMN_NORMALIZEDDATA", "\u6a19\u6e96\u5316\u7684\u6e2c\u91cf\u7d50\u679c\u8cc7\u6599"}

      , {"ATTRVAL_ABSVAL", "\u56fa\u5b9a\u503c"}
      , {"ATTRVAL_HIGHDETAIL", "\u9ad8 ({0,number,#.##})"}
      , {"ATTRVAL_VERYHIGHDETAIL", "\u975e\u5e38\u9ad8 ({0,number,#.##})"}
      , {"ATTRVAL_SEVEREDETAIL", "\u56b4\u91cd ({0,number,#.###})"}
      , {"ATTRVAL_EXTREMEDETAIL", "\u6975\u5ea6 ({0,number,#.####})"}
      , {"ATTRVAL_OLTP", "OLTP"}
      , {"ATTRVAL_DSS", "\u8cc7\u6599\u5009\u5132"}
      , {"ATTRVAL_BACKOFFICE", "\u4ea4\u66ff"}

      , {"HEADER_AWRBASELINE", "AWR \u57fa\u6e96\u7dda"}
      , {"HEADER_THRESHOLDSETTINGS", "\u81e8\u754c\u503c\u8a2d\u5b9a\u503c"}
      , {"HEADER_METRICVSBASELINE", "{0} \u8207\u57fa\u6e96\u7dda"}
      , {"HEADER_LEGEND", "\u5716\u4f8b"}
      , {"HEADER_TASKINFO", "\u4f5c\u696d\u8cc7\u8a0a"}
      , {"HEADER_SCHEDULE", "\u6392\u7a0b"}
      , {"HEADER_DIRECTEDANALYSIS", "\u5f15\u5c0e\u5f0f\u6e2c\u91cf\u7d50\u679c\u5206\u6790"}
      , {"HEADER_ADVANCEDANALYSIS", "\u9032\u968e\u6e2c\u91cf\u7d50\u679c\u5206\u6790"}
      , {"HEADER_TRENDANALYSIS", "\u7d71\u8a08\u5206\u6790\u8a2d\u5b9a\u503c"}
      , {"HEADER_ADDMETRIC", "\u65b0\u589e\u6e2c\u91cf\u7d50\u679c"}
      , {"HEADER_SELECTMETRIC", "\u9078\u53d6\u6e2c\u91cf\u7d50\u679c"}
      , {"HEADER_AWRBASELINENAME", "AWR \u57fa\u6e96\u7dda: {0}"}
      , {"HEADER_NORMALSTATISTIC", "\u4ee3\u8868\u6b63\u5e38\u7684\u7d71\u8a08\u8cc7\u6599"}
      , {"HEADER_EXTREMESTATISTIC", "\u4ee3\u8868\u7570\u5e38\u9ad8\u7684\u7d71\u8a08\u8cc7\u6599"}
      , {"HEADER_FINDSIGNALS", "\u5c0b\u627e\u8207\u5df2\u77e5\u554f\u984c\u6642\u9593\u76f8\u95dc\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"HEADER_ANALYZEMETRICS", "\u9078\u53d6\u53c3\u7167\u6642\u9593\u548c\u57fa\u6e96\u7dda"}
      , {"HEADER_OVERVIEW", "\u7e3d\u89bd"}
      , {"HEADER_STRONGSIGNALS", "\u8207\u554f\u984c\u5bc6\u5207\u95dc\u806f\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"HEADER_MODERATESIGNALS", "\u8207\u554f\u984c\u9069\u5ea6\u95dc\u806f\u7684\u6e2c\u91cf\u7d50\u679c"}

      , {"TITLE_PAGE_AWRBASELINES", "AWR \u57fa\u6e96\u7dda"}
      , {"TITLE_PAGE_BASELINEMETRICTHRESHOLDS", "\u57fa\u6e96\u7dda\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c"}
      , {"TITLE_PAGE_QUICKCONFIG", "\u5feb\u901f\u7d44\u614b: \u57fa\u6e96\u7dda\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c"}
      , {"TITLE_PAGE_QUICKCONFIGEFFECT", "\u5feb\u901f\u7d44\u614b: \u8907\u67e5 {0} \u81e8\u754c\u503c\u8a2d\u5b9a\u503c"}
      , {"TITLE_PAGE_EDITTHRESHOLDS", "\u7de8\u8f2f\u81e8\u754c\u503c: {0}"}
      , {"TITLE_PAGE_METRICANALYZER", "\u6e2c\u91cf\u7d50\u679c\u5206\u6790\u5668: {0}"}
      , {"TITLE_PAGE_SCHEDULECOMPUTE", "\u8a08\u7b97\u81e8\u754c\u503c\u7d71\u8a08\u8cc7\u6599: {0}"}

      , {"TITLE_TAB_ALERTCONFIGURATION", "\u81e8\u754c\u503c\u7d44\u614b"}
      , {"TITLE_TAB_METRICANALYSIS", "\u6e2c\u91cf\u7d50\u679c\u5206\u6790"}
      , {"TITLE_TAB_ADVANCEDMETRICANALYSIS", "{0}"}
      , {"TITLE_TAB_STATISTICS", "\u7d71\u8a08\u8cc7\u6599"}
      , {"TITLE_TAB_THRESHOLDS", "\u81e8\u754c\u503c"}

      , {"TITLE_TABLE_THRESHOLDS", "\u6839\u64da\u57fa\u6e96\u7dda\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c\u8a2d\u5b9a\u7684\u8b66\u793a"}
      , {"TITLE_TABLE_QUICKCONFIGAPPLIED", "{0} \u81e8\u754c\u503c\u8a2d\u5b9a\u503c"}
      , {"TITLE_TABLE_QUICKCONFIGCLEARED", "\u5c0d\u73fe\u6709\u81e8\u754c\u503c\u7684\u5f71\u97ff"}
      , {"TITLE_CHART_HIGHSIGNALVALUE", "{0}: \u5f37\u6307\u6a19"}
      , {"TITLE_CHART_MEDIUMSIGNALVALUE", "{0}: \u9069\u4e2d\u6307\u6a19"}

      , {"EMPTY_TABLE_THRESHOLDS", "\u672a\u8a2d\u5b9a\u4efb\u4f55\u8b66\u793a.  \u8acb\u4f7f\u7528\u300c\u5feb\u901f\u7d44\u614b\u300d\u4f86\u8a2d\u5b9a\u6a19\u6e96."}

      , {"INSTR_SELECT_QUICKCONFIG_PROFILE", "\u5982\u679c\u9700\u8981, \u8acb\u7531\u4e0b\u5217\u9078\u53d6\u4e00\u500b\u5de5\u4f5c\u8ca0\u8f09\u8a2d\u5b9a\u6a94, \u8a2d\u5b9a\u7a0d\u5f8c\u53ef\u4ee5\u64f4\u5145\u6216\u8b8a\u66f4\u7684\u4e00\u7d44\u57fa\u672c\u81e8\u754c\u503c."}
      , {"INSTR_METRICSIGNALS_STEP1", "\u6307\u5b9a\u767c\u751f\u554f\u984c\u7684\u5927\u7d04\u6642\u9593, \u4ee5\u53ca\u8981\u8207\u8a72\u6642\u9593\u4e4b\u6e2c\u91cf\u7d50\u679c\u6bd4\u8f03\u7684\u300cAWR \u57fa\u6e96\u7dda\u300d."}
      , {"INSTR_METRICSIGNALS_STEP2", "\u9078\u64c7\u4e00\u500b\u4ee3\u8868\u6b63\u5e38\u7cfb\u7d71\u6d3b\u52d5\u7684 {0}. \u5982\u679c\u60a8\u8003\u616e\u4f7f\u7528\u7684\u57fa\u6e96\u7dda\u4e0d\u5728\u300c\u57fa\u6e96\u7dda\u300d\u4e0b\u62c9\u5f0f\u6e05\u55ae\u4e2d, \u8acb\u78ba\u5b9a\u5df2\u900f\u904e\u300c{1} \u76f8\u95dc\u9023\u7d50\u300d\u8a08\u7b97\u5176\u7d71\u8a08\u8cc7\u6599."}
      , {"INSTR_METRICSIGNALS_STEP3", "\u6309\u4e00\u4e0b {0} \u6309\u9215, \u7522\u751f\u4e09\u500b\u6e2c\u91cf\u7d50\u679c\u7684\u5716\u8868, \u9019\u4e09\u500b\u6e2c\u91cf\u7d50\u679c\u662f\u6700\u6709\u53ef\u80fd\u6307\u51fa\u8207\u9078\u53d6\u7684 {2} \u6709\u95dc\u7684 {1} \u6548\u80fd\u554f\u984c\u7684\u6307\u6a19."}
      , {"INSTR_METRICSIGNALS_STEP4", "\u8907\u67e5\u6bcf\u500b\u6e2c\u91cf\u7d50\u679c\u7684\u8cc7\u6599\u8da8\u52e2. \u8d85\u904e\u767e\u5206\u4e4b 99 \u503c\u7684\u6e2c\u91cf\u7d50\u679c\u90fd\u53ef\u4ee5\u7528\u4f86\u7576\u4f5c {0} \u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c. \u82e5\u8981\u4fee\u6539\u81e8\u754c\u503c, \u8acb\u5411\u4e0b\u5c55\u958b\u81f3\u6e2c\u91cf\u7d50\u679c\u7684\u5716\u8868."}
      , {"INSTR_SELECTPREFERRED", "\u5f9e\u4e0b\u65b9\u7684\u57fa\u672c\u6e2c\u91cf\u7d50\u679c\u6e05\u55ae\u4e2d\u9078\u53d6\u4e00\u500b\u6e2c\u91cf\u7d50\u679c, \u7136\u5f8c\u6309 \"{0}\", \u5c07\u5b83\u7684\u5716\u8868\u5305\u62ec\u5728\u756b\u9762\u4e2d."}
      , {"INSTR_COMPARESTATISTICS", "\u6bd4\u8f03 {0} \u6e2c\u91cf\u7d50\u679c\u8da8\u52e2\u8207\u60a8\u5f9e\u57fa\u6e96\u7dda {1} \u9078\u53d6\u7684\u5169\u500b\u7d71\u8a08\u8cc7\u6599: \u4e00\u500b\u4ee3\u8868\u6b63\u5e38\u6e2c\u91cf\u7d50\u679c\u5c64\u6b21, \u53e6\u4e00\u500b\u4ee3\u8868\u7570\u5e38\u9ad8\u7684\u6e2c\u91cf\u7d50\u679c\u5c64\u6b21."}
      , {"INSTR_PREVIEWTHRESHOLDS", "\u8b8a\u66f4\u4e0b\u65b9\u7684\u8a2d\u5b9a\u503c\u4e26\u6309\u4e00\u4e0b {2} \u6309\u9215, \u5373\u53ef\u9810\u89bd\u57fa\u6e96\u7dda {1} \u5167 {0} \u6e2c\u91cf\u7d50\u679c\u7684\u65b0\u81e8\u754c\u503c."}
      , {"INSTR_ANALYZEMETRICS", "\u6307\u5b9a\u4e00\u500b\u904e\u53bb\u7684\u6642\u9593, \u4ee5\u53ca\u4e00\u500b\u8981\u8207\u8a72\u6642\u9593\u4e4b\u6e2c\u91cf\u7d50\u679c\u6bd4\u8f03\u7684\u300cAWR \u57fa\u6e96\u7dda\u300d. \u60a8\u53ef\u4ee5\u65b0\u589e\u5716\u8868\u548c\u6e2c\u91cf\u7d50\u679c\u81f3\u9801\u9762, \u91cd\u65b0\u6392\u5217\u986f\u793a\u4e4b\u5716\u8868\u7684\u9806\u5e8f\u4ee5\u53ca\u5206\u6790\u5176\u4ed6\u6e2c\u91cf\u7d50\u679c."}

      , {"TIP_QUICKCONFIG_EFFECT", "\u9078\u64c7\u4e00\u500b\u8a2d\u5b9a\u6a94\u4e26\u7e7c\u7e8c\u5feb\u901f\u7d44\u614b\u8a2d\u5b9a, \u5c31\u6703\u6e05\u9664\u90e8\u5206\u5df2\u7d93\u8a2d\u5b9a\u7684\u81e8\u754c\u503c.  \u8acb\u53c3\u8003\u300c\u7dda\u4e0a\u8aaa\u660e\u300d, \u77ad\u89e3\u6bcf\u500b\u7cfb\u7d71\u8a2d\u5b9a\u6a94\u4e4b\u300c\u5feb\u901f\u7d44\u614b\u300d\u6548\u679c\u7684\u5b8c\u6574\u8aaa\u660e."}
      , {"TIP_TASKCOMPUTE_COSTLY", "\u9019\u9805\u4f5c\u696d\u53ef\u80fd\u6703\u4f7f\u7528\u5927\u91cf\u8cc7\u6e90, \u56e0\u6b64\u8acb\u6392\u5b9a\u65bc\u96e2\u5cf0\u6642\u523b\u57f7\u884c."}
      , {"TIP_GETTING_METRICSIGNALS", "\u6309\u4e00\u4e0b\u4e0a\u9762\u7684 {0} \u6309\u9215, \u5373\u53ef\u5728\u6b64\u5340\u57df\u586b\u5165\u6e2c\u91cf\u7d50\u679c."}
      , {"TIP_ADDING_BASELINE", "\u82e5\u8981\u65b0\u589e {0}, \u8acb\u6309\u4e00\u4e0b\u300c{1} \u76f8\u95dc\u9023\u7d50\u300d."}
      , {"TIP_CLICKING_CHART", "\u6309\u4e00\u4e0b\u67d0\u500b\u5716\u8868\u5373\u53ef\u7de8\u8f2f\u986f\u793a\u4e4b\u6e2c\u91cf\u7d50\u679c\u7684\u81e8\u754c\u503c."}
      , {"TIP_CHANGING_DAY", "\u82e5\u8981\u67e5\u770b\u5176\u4ed6\u5929\u6b21, \u8acb\u6309\u4e00\u4e0b\u5716\u8868\u4e0a\u65b9\u8a72\u5929\u6b21\u7684\u5f71\u50cf."}

      , {"DESC_NONPREFERRED_NOSIGLVL", "\u975e\u57fa\u672c\u6e2c\u91cf\u7d50\u679c\u4e0d\u652f\u63f4\u300c\u91cd\u8981\u6027\u5c64\u6b21\u300d\u81e8\u754c\u503c."}
      , {"DESC_NONPREFERRED_NOPERMINUTE", "\u6ce8\u610f: \u975e\u57fa\u672c\u6e2c\u91cf\u7d50\u679c\u986f\u793a\u7684\u662f AWR \u5feb\u7167\u7684\u5e73\u5747\u503c, \u800c\u4e0d\u662f\u6bcf\u5206\u9418\u7684\u6e2c\u91cf\u7d50\u679c\u503c."}
      , {"DESC_METRICSELECTION", "\u5c07\u6839\u64da\u4e0b\u65b9\u9078\u53d6\u7684\u5169\u500b\u6e2c\u91cf\u7d50\u679c\u7d71\u8a08\u8cc7\u6599\u7e6a\u88fd\u6e2c\u91cf\u7d50\u679c."}
      , {"DESC_TASK_COMPUTESTATS", "\u8a08\u7b97\u57f7\u884c\u8655\u7406 {2} \u4e4b\u57fa\u6e96\u7dda {0} (id:{1,number,integer}) \u7684\u6e2c\u91cf\u7d50\u679c\u7d71\u8a08\u8cc7\u6599"}
      , {"DESC_METRICSIGNALS_OVERVIEW1", "\u300c\u6e2c\u91cf\u7d50\u679c\u5206\u6790\u300d\u4e3b\u8981\u7528\u4f86\u8b58\u5225\u91dd\u5c0d\u6700\u8fd1\u4e4b\u5df2\u77e5\u554f\u984c\u6642\u9593\u63d0\u4f9b\u9069\u7576\u8aaa\u660e\u7684\u6e2c\u91cf\u7d50\u679c."}
      , {"DESC_METRICSIGNALS_OVERVIEW2", "\u60a8\u53ef\u4ee5\u4f7f\u7528\u9019\u9805\u529f\u80fd, \u4ee5\u4e92\u52d5\u65b9\u5f0f\u77ad\u89e3\u54ea\u4e9b\u6e2c\u91cf\u7d50\u679c\u91dd\u5c0d\u60a8\u8cc7\u6599\u5eab\u7684\u7279\u5b9a\u6548\u80fd\u554f\u984c\u63d0\u4f9b\u9069\u7576\u8aaa\u660e.  \u7136\u5f8c, \u8a2d\u5b9a\u9019\u4e9b\u6e2c\u91cf\u7d50\u679c\u7684\u81e8\u754c\u503c."}

      , {"SHORTDESC_SETBASELINE", "\u4f9d\u9078\u53d6\u7684\u57fa\u6e96\u7dda\u986f\u793a"}
      , {"SHORTDESC_SETTIME", "\u91cd\u65b0\u6574\u7406\u6574\u500b\u986f\u793a"}
      , {"SHORTDESC_ADDMETRIC", "\u65b0\u589e\u9078\u53d6\u7684\u6e2c\u91cf\u7d50\u679c"}
      , {"SHORTDESC_REMOVEMETRIC", "\u79fb\u9664\u6e2c\u91cf\u7d50\u679c"}
      , {"SHORTDESC_PROMOTEMETRIC", "\u5411\u4e0a\u79fb\u52d5\u6e2c\u91cf\u7d50\u679c"}
      , {"SHORTDESC_DEMOTEMETRIC", "\u5411\u4e0b\u79fb\u52d5\u6e2c\u91cf\u7d50\u679c"}
      , {"SHORTDESC_PREVIOUSWEEK", "\u79fb\u81f3\u524d\u4e00\u9031"}
      , {"SHORTDESC_NEXTWEEK", "\u79fb\u81f3\u4e0b\u4e00\u9031"}
      , {"SHORTDESC_FILTERTYPE", "\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c\u7be9\u9078"}
      , {"SHORTDESC_WARNINGALERTS", "\u8b66\u544a\u6027 {0} \u8b66\u793a\u6578\u76ee (\u904e\u53bb 7 \u5929)"}
      , {"SHORTDESC_CRITICALALERTS", "\u56b4\u91cd\u6027 {0} \u8b66\u793a\u6578\u76ee (\u904e\u53bb 7 \u5929)"}
      , {"SHORTDESC_SIGLVL", "\u81e8\u754c\u503c\u662f\u57fa\u6e96\u7dda\u7684\u76f8\u5c0d\u7d71\u8a08\u767e\u5206\u6bd4."}
      , {"SHORTDESC_PCTMAX", "\u81e8\u754c\u503c\u662f\u57fa\u6e96\u7dda\u7684\u6700\u5927\u503c\u500d\u6578."}
      , {"SHORTDESC_ABSVAL", "\u81e8\u754c\u503c\u672a\u9023\u7d50\u81f3\u57fa\u6e96\u7dda."}
      , {"SHORTDESC_EXPANDCATEGORY", "\u5c55\u958b\u6b64\u6e2c\u91cf\u7d50\u679c\u985e\u5225"}
      , {"SHORTDESC_COLLAPSECATEGORY", "\u96b1\u85cf\u6b64\u6e2c\u91cf\u7d50\u679c\u985e\u5225"}
      , {"SHORTDESC_CATEGORYEXPANDED", "\u985e\u5225 {0} \u5df2\u5c55\u958b"}
      , {"SHORTDESC_CATEGORYCOLLAPSED", "\u985e\u5225 {0} \u5df2\u6536\u5408"}

      , {"CONFIRM_QUICKCONFIG", "\u6309\u4e00\u4e0b {0} \u5373\u53ef\u5957\u7528\u4e0b\u5217\u81e8\u754c\u503c\u8a2d\u5b9a\u503c."}
      , {"WARNING_QUICKCONFIG", "\u5957\u7528 {0} \u81e8\u754c\u503c\u8a2d\u5b9a\u503c\u4e5f\u6703\u6e05\u9664\u4e0b\u5217\u8a2d\u5b9a\u503c."}

      , {"MESSAGE_NOTPREFERRED", "{0} \u4e0d\u662f\u57fa\u672c\u6e2c\u91cf\u7d50\u679c."}
      , {"MESSAGE_STATISTICSREQUIRED", "\u300c{0} AWR \u57fa\u6e96\u7dda\u300d\u5c1a\u7121\u4efb\u4f55\u5df2\u8a08\u7b97\u7684\u6e2c\u91cf\u7d50\u679c\u7d71\u8a08\u8cc7\u6599.  \u5728\u8a08\u7b97\u904e\u7d71\u8a08\u8cc7\u6599\u4e4b\u524d, \u90e8\u4efd\u529f\u80fd\u53ef\u80fd\u6703\u505c\u7528."}
      , {"MESSAGE_NOSIGNALS", "\u6c92\u6709\u672a\u8a2d\u5b9a\u300cAWR \u57fa\u6e96\u7dda\u300d\u6e2c\u91cf\u7d50\u679c\u81e8\u754c\u503c\u7684\u6e2c\u91cf\u7d50\u679c, \u53ef\u4ee5\u63d0\u4f9b\u554f\u984c\u7684\u9069\u7576\u8aaa\u660e, \u7528\u65bc\u6bd4\u8f03\u63d0\u4f9b\u4e4b\u554f\u984c\u6642\u9593\u7684\u57fa\u6e96\u7dda {0}."}
      , {"MESSAGE_NOMETRICS", "\u5df2\u79fb\u9664\u756b\u9762\u7684\u6240\u6709\u6e2c\u91cf\u7d50\u679c.  \u8acb\u5f9e\u53f3\u65b9\u9078\u53d6\u4e00\u500b, \u7136\u5f8c\u6309\u4e00\u4e0b {0} \u6309\u9215\u4f86\u67e5\u770b\u6e2c\u91cf\u7d50\u679c\u986f\u793a."}
      , {"MESSAGE_NOSTRONGSIGNALS", "\u6c92\u6709\u8207\u554f\u984c\u5bc6\u5207\u95dc\u806f\u7684\u6e2c\u91cf\u7d50\u679c."}
      , {"MESSAGE_NOMODERATESIGNALS", "\u6c92\u6709\u8207\u554f\u984c\u9069\u5ea6\u95dc\u806f\u7684\u6e2c\u91cf\u7d50\u679c."}

      , {"MESSAGE_CONF_QUICKCONFIG", "\u5df2\u9806\u5229\u5957\u7528 {0} \u5feb\u901f\u7d44\u614b."}
      , {"MESSAGE_CONF_APPLYSETTINGS", "\u5df2\u9806\u5229\u5957\u7528\u81e8\u754c\u503c."}
      , {"MESSAGE_CONF_CLEARSETTINGS", "\u5df2\u9806\u5229\u6e05\u9664\u81e8\u754c\u503c."}
      , {"MESSAGE_CONF_SCHEDULESTATS", "\u5df2\u6392\u5b9a\u904b\u7b97\u57fa\u6e96\u7dda {0} \u7684\u7d71\u8a08\u8cc7\u6599"}
      , {"MESSAGE_DENY_QUICKCONFIG", "\u672a\u5957\u7528\u300c\u5feb\u901f\u7d44\u614b\u300d."}
      , {"MESSAGE_DENY_SCHEDULESTATS", "\u5c1a\u672a\u6392\u5b9a\u904b\u7b97\u57fa\u6e96\u7dda {0} \u7684\u7d71\u8a08\u8cc7\u6599."}

      , {"MESSAGE_ERROR_UNANTICIPATED", "\u6e96\u5099\u6b64\u9801\u9762\u7684\u5167\u5bb9\u6642\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4: {0}"}
      , {"MESSAGE_ERROR_NOSUCHBASELINEID", "\u57fa\u6e96\u7dda (id:{0}) \u4e0d\u5b58\u5728."}
      , {"MESSAGE_ERROR_NOSUCHBASELINEGUID", "\u57fa\u6e96\u7dda (guid:{0}) \u4e0d\u5b58\u5728."}
      , {"MESSAGE_ERROR_QUICKCONFIG", "\u5957\u7528\u300c\u5feb\u901f\u7d44\u614b\u300d\u6642\u767c\u751f\u932f\u8aa4: {0}"}
      , {"MESSAGE_ERROR_APPLYSETTINGS", "\u5957\u7528\u81e8\u754c\u503c\u6642\u767c\u751f\u932f\u8aa4: {0}"}
      , {"MESSAGE_ERROR_CLEARSETTINGS", "\u6e05\u9664\u81e8\u754c\u503c\u6642\u767c\u751f\u932f\u8aa4: {0}"}
      , {"MESSAGE_ERROR_SCHEDULESTATS", "\u6392\u5b9a\u904b\u7b97\u57fa\u6e96\u7dda {0} \u7684\u7d71\u8a08\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4: {1}"}
      , {"MESSAGE_ERROR_INVALIDTARGET", "\u540d\u7a31\u70ba {1} \u7684 {0} \u76ee\u6a19\u5c0d\u300cAWR \u57fa\u6e96\u7dda\u300d\u9801\u9762\u800c\u8a00\u7121\u6548."}
      , {"MESSAGE_ERROR_INVALIDSETTINGS", "\u63d0\u4f9b\u7684\u81e8\u754c\u503c\u8a2d\u5b9a\u503c\u7121\u6548."}
      , {"MESSAGE_ERROR_PASTDATESONLY", "\u9078\u64c7\u7684 {0} \u4e0d\u662f\u904e\u53bb\u7684\u6642\u9593.  \u60a8\u7121\u6cd5\u6aa2\u67e5\u672a\u4f86\u65e5\u671f\u7684\u8cc7\u6599."}
      , {"MESSAGE_ERROR_NODATAFORDATE", "AWR \u672a\u5305\u542b\u5f9e {0,date,short} \u7684 {0,time,short} \u9078\u53d6\u4e4b\u6e2c\u91cf\u7d50\u679c\u7684\u8cc7\u6599.  \u8acb\u9078\u64c7\u5176\u4ed6 {1}."}
      , {"MESSAGE_ERROR_COMPUTEUNNECESSARY", "{0} \u57fa\u6e96\u7dda\u662f\u4e00\u500b\u300c\u79fb\u52d5\u6642\u9593\u300d\u57fa\u6e96\u7dda.  \u5b83\u4e0d\u9700\u8981\u9032\u884c\u4f7f\u7528\u8005\u6392\u5b9a\u7684\u7d71\u8a08\u8cc7\u6599\u904b\u7b97."}
      , {"MESSAGE_ERROR_COMPUTEFINISHED", "{0} \u57fa\u6e96\u7dda\u5df2\u7d93\u8a08\u7b97\u904e\u7d71\u8a08\u8cc7\u6599."}
      , {"MESSAGE_ERROR_COMPUTESCHEDULED", "{0} \u57fa\u6e96\u7dda\u5df2\u7d93\u6709\u6392\u5b9a\u7684\u904b\u7b97."}

      , {"MESSAGE_INLINE_POSITIVE", "\u8f38\u5165\u6b63\u503c."}
      , {"MESSAGE_INLINE_CHOOSEMETHOD", "\u9078\u53d6\u8a2d\u5b9a\u81e8\u754c\u503c\u7684\u65b9\u6cd5."}
  };
}
