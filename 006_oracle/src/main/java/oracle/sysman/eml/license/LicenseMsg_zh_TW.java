/*
 * Supplies the Traditional Chinese (zh_TW) messages for the pack licensing pages as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can select it by locale suffix. All of
 * the data is the static key/value table; getContents only hands that table to ListResourceBundle,
 * which reads it once, on first lookup, into its internal map. Callers then fetch values by key
 * through getString or getObject. Some values embed HTML fragments such as paragraph and list-item
 * tags. Others carry {0} and {1} placeholders that stay literal unless the caller formats them,
 * for example with java.text.MessageFormat. Keys absent from this table are resolved through
 * whatever parent bundle getBundle links in. If no bundle in that chain holds the key, getString
 * throws MissingResourceException.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * New product/pack licensing report messages
 */
public class LicenseMsg_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy, so ListResourceBundle and any other
     * caller all see the same rows. ListResourceBundle calls this lazily, the first time any key
     * is looked up. It then copies each row into its lookup map, which is why later changes to the
     * array's elements would not reach a bundle that has already loaded. A row with a null key or
     * null value makes that load throw NullPointerException, so every entry below must have both
     * parts filled in.
     */
    public Object[][] getContents() {  return contents; }

    /**
     * Each inner array is one {key, value} pair: element 0 is the String key callers pass to
     * getString, and element 1 is the localized String returned. Keys must be unique, because rows
     * are put into a map in order and a repeated key would silently replace the earlier value.
     * Values split across lines with + are joined by the compiler into one constant, as are keys
     * written as "X"+"", which are the same key as "X". The short codes such as "DD" or "SOAM" map
     * to themselves, so those codes appear unchanged in this locale. The final modifier fixes only
     * the array reference; the rows themselves stay writable.
     */
    static final Object[][] contents =
    {
        // Pack Names and Descriptions
        {"CONFIG_PACK",				"\u7d44\u614b\u5957\u4ef6"},
        {"DB_DIAG_DESCRIPTION_NLSID", 	"\u8cc7\u6599\u5eab\u9069\u7528\u7684 Oracle Diagnostics Pack \u63d0\u4f9b\u5b8c\u6574, \u5408\u4e4e\u6210\u672c\u6548\u76ca\u4ee5\u53ca\u6613\u65bc\u4f7f\u7528\u7684\u89e3\u6c7a\u65b9\u6848, \u5b83\u63d0\u4f9b\u7368\u7279\u7684\u529f\u80fd, \u4f8b\u5982\u81ea\u52d5\u8b58\u5225\u6548\u80fd\u74f6\u9838, \u5f15\u5c0e\u89e3\u6c7a\u554f\u984c" +
			"\u4ee5\u53ca\u5168\u9762\u7684\u7cfb\u7d71\u76e3\u7763, \u4f86\u7ba1\u7406\u300cOracle \u8cc7\u6599\u5eab\u300d\u74b0\u5883\u7684\u6548\u80fd." +
			"<p>" +
			"<li> \u6548\u80fd\u76e3\u7763 (\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f)</li> " +
			"<li> ADDM (\u81ea\u52d5\u8cc7\u6599\u5eab\u8a3a\u65b7\u76e3\u7763)</li> " +	
			"<li> \u81ea\u52d5\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df </li> " +	
			"<li> \u4e8b\u4ef6\u901a\u77e5:  \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b " +
			"<li> \u4e8b\u4ef6\u6b77\u53f2\u8a18\u9304/\u6e2c\u91cf\u7d50\u679c\u6b77\u53f2\u8a18\u9304 (\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f)</li> " +  
			"<li> \u4e2d\u65b7</li>" +
			"</p> "
        },
        {"DB_TUNING_DESCRIPTION_NLSID", "Oracle Tuning Pack \u63d0\u4f9b\u4e00\u7d44\u65b0\u7684\u9769\u65b0\u6280\u8853, \u53ef\u4ee5\u5c07\u6574\u500b\u61c9\u7528\u7a0b\u5f0f\u7684\u8abf\u6574\u8655\u7406\u4f5c\u696d\u81ea\u52d5\u5316, " +
			"\u4ee5\u589e\u5f37\u6548\u80fd\u548c\u53ef\u9760\u6027, \u540c\u6642\u5927\u5e45\u964d\u4f4e\u8cc7\u6599\u5eab\u7ba1\u7406\u6210\u672c.<p>" +
			"<li>SQL \u5b58\u53d6\u5efa\u8b70\u7a0b\u5f0f</li>" + 
			"<li>SQL \u8abf\u6574\u5efa\u8b70\u7a0b\u5f0f</li>" +
			"<li>SQL \u8abf\u6574\u96c6</li>" + 
			"<li>\u91cd\u7d44\u7269\u4ef6</li>" +
			"</p>"
        },
        {"DB_CONFIG_DESCRIPTION_NLSID", "\u5c07\u8017\u6642\u4ee5\u53ca\u5bb9\u6613\u767c\u751f\u8edf\u9ad4\u7d44\u614b\u932f\u8aa4\u7684\u8655\u7406\u4f5c\u696d, \u8edf\u9ad4\u548c\u786c\u9ad4\u7522\u54c1\u76ee\u9304\u8ffd\u8e64, "+
			"\u4fee\u6b63, \u8907\u88fd\u548c\u539f\u5247\u7ba1\u7406\u7b49\u4f5c\u696d\u81ea\u52d5\u5316.<p>" +
			"<li>\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f\u7d44\u614b</li>" +
			"<li>\u5efa\u7f6e</li>" + 
			"<li>\u4fee\u6b63\u8cc7\u6599\u5eab\u548c\u6aa2\u8996\u4fee\u6b63\u7a0b\u5f0f\u5feb\u53d6</li>" +
			"<li>\u5b89\u88dd\u4fee\u6b63\u7a0b\u5f0f</li>" +
			"<li>\u8907\u88fd\u8cc7\u6599\u5eab</li>" +
			"<li>\u8907\u88fd Oracle \u672c\u4f4d\u76ee\u9304</li>" +
			"<li>\u641c\u5c0b\u7d44\u614b</li>" +
			"<li>\u6bd4\u8f03\u7d44\u614b</li>" +
			"<li>\u539f\u5247</li>" +
			"</p>"
        },
        {"DB_CHGMGT_DESCRIPTION_NLSID",  "\u8cc7\u6599\u5eab\u9069\u7528\u7684 Oracle Change Management Pack \u63d0\u4f9b\u4e00\u7d44\u61c9\u7528\u7a0b\u5f0f, \u53ef\u8b93\u60a8\u64f7\u53d6\u548c\u6bd4\u8f03\u4e00\u6216\u591a\u500b\u8cc7\u6599\u5eab\u7269\u4ef6\u7684\u5b9a\u7fa9." +
			"<p>" +
			"<li>\u5efa\u7acb\u63cf\u8ff0\u8cc7\u6599\u57fa\u6e96\u7dda: \u60a8\u53ef\u4ee5\u5728\u4e0d\u540c\u7684\u6642\u9593\u9ede\u64f7\u53d6\u8cc7\u6599\u5eab\u7269\u4ef6\u5b9a\u7fa9, \u4e26\u5efa\u7acb\u53ef\u91cd\u8907\u4f7f\u7528\u7684\u57fa\u6e96\u7dda\u7248\u672c</li>" +
			"<li>\u6bd4\u8f03\u8cc7\u6599\u5eab\u7269\u4ef6: \u60a8\u53ef\u4ee5\u6bd4\u8f03\u5169\u7d44\u8cc7\u6599\u5eab\u7269\u4ef6\u5b9a\u7fa9, \u4e26\u6aa2\u8996\u5dee\u7570. \u6bd4\u8f03\u4f86\u6e90\u53ef\u4ee5\u662f\u5169\u500b\u8cc7\u6599\u5eab, \u5169\u500b\u57fa\u6e96\u7dda, \u6216\u4e00\u500b\u8cc7\u6599\u5eab\u548c\u4e00\u500b\u57fa\u6e96\u7dda. "+
			"\u60a8\u53ef\u4ee5\u5728\u4e0d\u540c\u7684\u6642\u9593\u9ede\u91cd\u8907\u6bd4\u8f03, \u4e26\u5efa\u7acb\u6bd4\u8f03\u7248\u672c.</li>" +
			"</p>"
        },
        {"AS_CONFIG_DESCRIPTION_NLSID", "\u6539\u5584\u8edf\u9ad4\u7d44\u614b, \u4fee\u6b63, \u8907\u88fd, \u539f\u5247\u7ba1\u7406\u4ee5\u53ca\u786c\u9ad4\u548c\u8edf\u9ad4\u7522\u54c1\u76ee\u9304\u8ffd\u8e64\u7684\u6548\u7387\u548c\u53ef\u9760\u6027.<p>" +
			"<li>\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u548c\u4e3b\u6a5f\u7d44\u614b</li>" +
			"</p>"
        },
        {"AS_DIAG_DESCRIPTION_NLSID", "\u85c9\u7531\u6e1b\u5c11\u8907\u96dc\u7684\u8a3a\u65b7\u4f5c\u696d\u4e26\u66f4\u6b63\u61c9\u7528\u7a0b\u5f0f\u6548\u80fd\u554f\u984c, \u4f86\u78ba\u4fdd\u91cd\u8981\u61c9\u7528\u7a0b\u5f0f\u7684\u9ad8\u53ef\u7528\u6027.<p>" +
			"<li>\u6b77\u53f2/\u8da8\u52e2\u8cc7\u6599 (\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u548c\u4e3b\u6a5f)</li>" +
			"<li>\u4e92\u52d5\u4ea4\u6613\u8ffd\u8e64</li>" +
			"<li>\u9801\u9762\u6548\u80fd</li>" +
			"<li>\u4e8b\u4ef6\u901a\u77e5:  \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b</li>" +
			"<li>\u4e2d\u65b7</li>" +
			"</p>"
        },
        {"DB_DIAG_NLSID",           "\u8cc7\u6599\u5eab\u8a3a\u65b7\u5957\u4ef6"},
        {"DB_TUNING_NLSID",         "\u8cc7\u6599\u5eab\u8abf\u6574\u5957\u4ef6"},
        {"DB_CONFIG_NLSID",         "\u8cc7\u6599\u5eab\u7d44\u614b\u5957\u4ef6"},
        {"DB_CHGMGT_NLSID",         "\u8cc7\u6599\u5eab\u8b8a\u66f4\u7ba1\u7406\u5957\u4ef6"},
        {"AS_DIAG_NLSID",           "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u8a3a\u65b7\u5957\u4ef6"},
        {"AS_CONFIG_NLSID",         "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u7d44\u614b\u5957\u4ef6"},
        {"MGMT_PACK_ACCESS",        "\u7ba1\u7406\u5957\u4ef6\u5b58\u53d6\u6b0a"},
        {"GRANT_ACCESS",            "\u6388\u6b0a\u5b58\u53d6"},
        {"REMOVE_ACCESS",           "\u79fb\u9664\u5b58\u53d6\u6b0a"},

        // Pack Call-outs
        {"DB_DIAG_1",               "\u6548\u80fd\u76e3\u7763 (\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f)"},
        {"DB_DIAG_2",               "ADDM (\u81ea\u52d5\u5316\u7684\u8cc7\u6599\u5eab\u8a3a\u65b7\u76e3\u7763\u5668)"},
        {"DB_DIAG_3",               "\u81ea\u52d5\u5de5\u4f5c\u8ca0\u8f09\u5132\u5b58\u5340\u57df"},
        {"DB_DIAG_4",               "\u4e8b\u4ef6\u901a\u77e5: \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b"},
        {"DB_DIAG_5",               "\u4e8b\u4ef6\u6b77\u53f2\u8a18\u9304/\u6e2c\u91cf\u7d50\u679c\u6b77\u53f2\u8a18\u9304 (\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f)"},
        {"DB_DIAG_6",               "\u4e2d\u65b7"},
        {"DB_TUNING_1",             "SQL \u5b58\u53d6\u5efa\u8b70\u7a0b\u5f0f"},
        {"DB_TUNING_2",             "SQL \u8abf\u6574\u5efa\u8b70\u7a0b\u5f0f"},
        {"DB_TUNING_3",             "SQL \u8abf\u6574\u96c6"},
        {"DB_TUNING_4",             "\u91cd\u7d44\u7269\u4ef6"},
        {"DB_CONFIG_1",             "\u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f\u7d44\u614b"},
        {"CONFIG_2",                "\u5efa\u7f6e"},
        {"CONFIG_3",                "\u4fee\u6b63\u8cc7\u6599\u5eab\u548c\u6aa2\u8996\u4fee\u6b63\u7a0b\u5f0f\u5feb\u53d6"},
        {"CONFIG_4",                "\u5b89\u88dd\u4fee\u6b63\u7a0b\u5f0f"},
        {"CONFIG_5",                "\u8907\u88fd\u8cc7\u6599\u5eab"},
        {"CONFIG_6",                "\u8907\u88fd Oracle \u672c\u4f4d\u76ee\u9304"},
        {"CONFIG_7",                "\u641c\u5c0b\u7d44\u614b"},
        {"CONFIG_8",                "\u6bd4\u8f03\u7d44\u614b"},
        {"CONFIG_9",                "\u539f\u5247"},
        {"AS_DIAG_1",               "\u6b77\u53f2/\u8da8\u52e2\u8cc7\u6599 (\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u548c\u4e3b\u6a5f)"},
        {"AS_DIAG_2",               "\u4e92\u52d5\u4ea4\u6613\u8ffd\u8e64"},
        {"AS_DIAG_3",               "\u9801\u9762\u6548\u80fd"},
        {"AS_DIAG_4",               "\u4e8b\u4ef6\u901a\u77e5: \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b"},
        {"AS_DIAG_5",               "\u4e8b\u4ef6\u6b77\u53f2\u8a18\u9304/\u6e2c\u91cf\u7d50\u679c\u6b77\u53f2\u8a18\u9304 (\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u548c\u4e3b\u6a5f)"},
        {"AS_DIAG_6",               "\u4e2d\u65b7"},
        {"AS_CONFIG_1",             "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u548c\u4e3b\u6a5f\u7d44\u614b"},
	{"POPUP_INSTR_TEXT",        "Enterprise Manager \u63d0\u4f9b\u6574\u500b Oracle \u74b0\u5883\u7684\u96c6\u4e2d\u7ba1\u7406. \u6b64 Enterprise Manager \u7248\u672c\u7684\u90e8\u4efd\u984d\u5916\u529f\u80fd\u9700\u8981\u500b\u5225\u7684 Oracle \u6388\u6b0a."},
        {"INSTR_TEXT",              "Enterprise Manager \u63d0\u4f9b\u6574\u500b Oracle \u74b0\u5883\u7684\u96c6\u4e2d\u7ba1\u7406. \u6b64 Enterprise Manager  \u7248\u672c\u7684\u90e8\u4efd\u984d\u5916\u529f\u80fd" 
               + "\u9700\u8981\u500b\u5225\u7684 Oracle \u6388\u6b0a. \u8acb\u4f7f\u7528\u4e0b\u65b9\u8868\u683c\u4f86\u555f\u7528\u6216\u505c\u7528\u6240\u5217\u6bcf\u500b\u76ee\u6a19\u4e0a\u7684\u5404\u500b" 
               + "\u300c\u7ba1\u7406\u5957\u4ef6\u300d\u5b58\u53d6\u6b0a."},
        {"INSTR_TEXT_INFO",         "Enterprise Manager Grid Control \u63d0\u4f9b\u6574\u500b Oracle \u74b0\u5883\u7684\u96c6\u4e2d\u7ba1\u7406. "
               + "\u6b64 Enterprise Manager Grid Control \u7248\u672c\u6240\u542b\u7684\u4e0b\u5217\u984d\u5916\u529f\u80fd\u9700\u8981\u500b\u5225\u7684 Oracle \u6388\u6b0a:"},
	{"INSTR_TEXT_DBCONTROL",    "Enterprise Manager Database Control \u63d0\u4f9b\u6574\u500b Oracle \u74b0\u5883\u7684\u96c6\u4e2d\u7ba1\u7406. "
	       + "\u6b64 Enterprise Manager Database Control \u7248\u672c\u7684\u90e8\u4efd\u984d\u5916\u529f\u80fd\u9700\u8981\u500b\u5225\u7684 Oracle \u6388\u6b0a.  " 
	       + "\u8acb\u4f7f\u7528\u4e0b\u65b9\u6309\u9215\u4f86\u555f\u7528\u6216\u505c\u7528\u6bcf\u500b\u300c\u7ba1\u7406\u5957\u4ef6\u300d\u7684\u5b58\u53d6\u6b0a."},
        {"INSTR_TEXT_DBCONTROL_INFO", "Enterprise Manager Database Control \u662f\u5c08\u70ba\u7ba1\u7406\u55ae\u4e00\u8cc7\u6599\u5eab\u800c\u8a2d\u8a08\u7684, " 
	       + "\u9019\u53ef\u4ee5\u662f\u55ae\u4e00\u57f7\u884c\u8655\u7406\u6216\u53e2\u96c6\u8cc7\u6599\u5eab. \u6b64 Enterprise Manager Database Control \u7248\u672c\u7684\u4e0b\u5217\u984d\u5916\u529f\u80fd\u9700\u8981\u500b\u5225\u7684 Oracle \u6388\u6b0a\u624d\u80fd\u4f7f\u7528:"},
        {"MISSING_PACKS_TEXT",      "\u8981\u6c42\u7684\u9801\u9762\u662f {0} \u7684\u4e00\u90e8\u4efd."},
        {"MULTI_MISSING_PACKS_TEXT", "\u8981\u6c42\u7684\u9801\u9762\u662f {0} \u6216 {1} \u7684\u4e00\u90e8\u4efd."},
        {"MISSING_PACKS_INSTR",     "\u60a8\u9084\u6c92\u6709\u4f7f\u7528 {0} \u7684\u6388\u6b0a. \u5982\u679c\u60a8\u60f3\u4f7f\u7528\u9019\u9805\u529f\u80fd, \u8acb\u6d3d\u8a62\u60a8\u7684\u8d85\u7d1a\u7ba1\u7406\u54e1\u53d6\u5f97\u6388\u6b0a."},
        {"MULTI_MISSING_PACKS_INSTR",    "\u60a8\u9084\u6c92\u6709\u4f7f\u7528 {0} \u6216 {1} \u7684\u6388\u6b0a. \u5982\u679c\u60a8\u60f3\u4f7f\u7528\u9019\u9805\u529f\u80fd, \u8acb\u6d3d\u8a62\u60a8\u7684\u8d85\u7d1a\u7ba1\u7406\u54e1\u53d6\u5f97\u6388\u6b0a."},
        {"GRID_PACKS_DOC_LOC", "\u5982\u9700\u95dc\u65bc\u4e0a\u8ff0\u529f\u80fd\u53ca\u529f\u80fd\u53ef\u7528\u65bc\u7522\u54c1\u5167\u4f55\u8655\u7684\u8a73\u7d30\u8aaa\u660e, \u8acb\u53c3\u95b1 Oracle Database Licensing Information \u6587\u4ef6\u6216 Oracle Application Server Licensing Information \u6587\u4ef6."},
        {"DB_PACKS_DOC_LOC", "\u5982\u9700\u95dc\u65bc\u4e0a\u8ff0\u529f\u80fd\u53ca\u529f\u80fd\u53ef\u7528\u65bc\u7522\u54c1\u5167\u4f55\u8655\u7684\u8a73\u7d30\u8aaa\u660e, \u8acb\u53c3\u95b1 Oracle Database Licensing Information \u6587\u4ef6."},
        {"LICENSING_DBINFO",        "Oracle Enterprise Manager 11g \u6388\u6b0a\u8cc7\u8a0a"},
        {"LICENSING_INFO",          "Oracle Enterprise Manager {0} Release 3 Grid Control \u6388\u6b0a\u8cc7\u8a0a"},
        {"I_ACKNOWLEDGE_AND_AGREE", "\u6211\u66b8\u89e3\u4e26\u540c\u610f\u9700\u8cfc\u8cb7\u9069\u7576\u7684\u6388\u6b0a\u624d\u80fd\u4f7f\u7528\u6b64\u984d\u5916\u529f\u80fd."},
        {"I_AGREE",                 "\u6211\u540c\u610f"},
		
		// Additional Strings for Manage Pack Access Page
		{"AS_DB_CONFIG_PACK_LABEL", "\u7d44\u614b\u7ba1\u7406\u5957\u4ef6 (\u300c\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u300d\u548c\u300c\u8cc7\u6599\u5eab\u300d\u9069\u7528)"},
		{"AS_DB_CONFIG_PACK_1",     "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668, \u8cc7\u6599\u5eab\u548c\u4e3b\u6a5f\u7d44\u614b"},
		{"CONFIG_MGMT_PACK",        "\u7d44\u614b\u7ba1\u7406\u5957\u4ef6"},
		{"NAME",                    "\u540d\u7a31"},
		{"HOST",                    "\u4e3b\u6a5f"},
		{"TYPE",                    "\u985e\u578b"},
		{"AGREE_ACCESS",            "\u6388\u8207\u5957\u4ef6\u5b58\u53d6\u6b0a"},
		{"LICENSE_PACK_ERROR",      "\u53d6\u5f97\u300c\u7ba1\u7406\u5957\u4ef6\u5b58\u53d6\u8cc7\u8a0a\u300d\u6642\u767c\u751f\u932f\u8aa4. \u8acb\u518d\u8a66\u4e00\u6b21."},
		{"APPLY_PACK_ERROR",        "\u5957\u7528\u5957\u4ef6\u6642\u767c\u751f\u932f\u8aa4. \u8acb\u91cd\u8a66."},
		{"APPLY_PACK_SUCCESS",      "\u5df2\u5957\u7528\u8b8a\u66f4."},
		{"APPLY_PACK_SUCCESS_NO_CHANGE", "\u672a\u9032\u884c\u4efb\u4f55\u8b8a\u66f4."}, 
		{"SHORT_NAME",              "\u7e2e\u5beb"},
		{"PACK_NAME",               "\u5957\u4ef6\u540d\u7a31"},
		{"PACK_DESC",               "\u8aaa\u660e"},
		{"NO_PACK_REQD_FOOTER_MSG", "\u6b64\u9801\u9762\u4e0d\u9700\u8981\u4efb\u4f55\u5957\u4ef6"},
		{"PACK_REQD_FOOTER_MSG",    "\u6b64\u9801\u9762\u9700\u8981\u5957\u4ef6 :"},
		{"SHOW_PACK_INFO",          "\u986f\u793a\u7ba1\u7406\u5957\u4ef6\u8cc7\u8a0a"},
		{"HIDE_PACK_INFO",          "\u96b1\u85cf\u7ba1\u7406\u5957\u4ef6\u8cc7\u8a0a"},

		// Color keys for the Aggregated Pack Reports
		{"DD",                      "DD"},         // key for Database Diagnostics Pack
		{"DT",                      "DT"},         // key for Database Tuning Pack
		{"DC",                      "DC"},         // key for Database Configuration Pack
		{"CM",                      "CM"},         // key for Change Management Pack
		{"AD",                      "AD"},         // key for Application Server Diagnostics Pack
		{"AC",                      "AC"},         // key for Application Server Configuration Pack
		{"OR",                      " \u6216 "},         // Label indicating Alternative between Packs

		{"CONFIRMED",               "\u540c\u610f"},
		{"NOT_CONFIRMED",           "\u4e0d\u540c\u610f"},

		// 2 view options
		{"OPTION_1",                "\u53ef\u6388\u6b0a\u7684\u76ee\u6a19"},
		{"OPTION_2",                "\u6240\u6709\u76ee\u6a19 (\u53ef\u6388\u6b0a\u7684\u76ee\u6a19\u53ca\u6240\u6709\u76f8\u4f9d\u76ee\u6a19)"},
		{"ALL_TARGETS",			    "\u6240\u6709\u76ee\u6a19"},
		{"SEARCH_TIP_PARENT",       "\u555f\u7528\u6216\u505c\u7528\u5957\u4ef6\u6703\u5f71\u97ff\u76f8\u4f9d\u76ee\u6a19\u7684\u5957\u4ef6\u76f8\u95dc\u7ba1\u7406\u5b58\u53d6\u6b0a"},
		{"SEARCH_TIP_ALL",          "\u4f7f\u7528\u300c\u6240\u6709\u76ee\u6a19\u300d\u6aa2\u8996, \u53ea\u6703\u6388\u6b0a\u6216\u64a4\u92b7\u6bcf\u4e00\u500b\u76ee\u6a19\u7684\u5957\u4ef6\u76f8\u95dc\u7ba1\u7406\u5b58\u53d6\u6b0a. "
			                         + "\u8acb\u53c3\u95b1\u60a8\u7684\u6388\u6b0a\u6587\u4ef6, \u78ba\u5b9a\u7b26\u5408\u898f\u7bc4, \u518d\u9032\u884c\u8b8a\u66f4."},
		{"DB_SPECIFIC_TIP",         "\u5728 Oracle Database 11g \u4e2d, \u82e5\u8981\u505c\u7528\u6216\u555f\u7528\u300c\u8cc7\u6599\u5eab\u8a3a\u65b7\u5957\u4ef6"
			                                                     + "\u300d\u548c\u300c\u8cc7\u6599\u5eab\u8abf\u6574\u5957\u4ef6\u300d, \u60a8\u9700\u8981\u8a2d\u5b9a\u521d\u59cb\u5316\u53c3\u6578 'control_management_"
				                                                 + "pack_access'."},
		{"VIEW",                    "\u6aa2\u8996\u9078\u9805"},
		{"NOT_APPLICABLE",          "\u4e0d\u9069\u7528"},
		{"OPTION_TEXT",             "\u5f9e\u4e0b\u5217\u9078\u9805\u9078\u64c7\u6aa2\u8996\u7ba1\u7406\u5957\u4ef6\u5b58\u53d6\u6b0a\u8cc7\u8a0a\u7684\u65b9\u5f0f."},
		{"SEARCH",                  "\u641c\u5c0b"},
		{"LICENSING_RPT_TYPE",      "\u5831\u8868\u985e\u578b"},
		{"LICENSABLE_TARGETS_PACK_ACCESS_AGREED",
                                    "\u5df2\u6388\u8207\u53ef\u6388\u6b0a\u76ee\u6a19\u8207\u5957\u4ef6\u5b58\u53d6\u6b0a"},
		{"LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED",
                                    "\u672a\u6388\u8207\u53ef\u6388\u6b0a\u76ee\u6a19\u8207\u5957\u4ef6\u5b58\u53d6\u6b0a"},
		{"ALL_TARGETS_PACK_ACCESS_AGREED",
                                    "\u5df2\u6388\u8207\u6240\u6709\u76ee\u6a19\u8207\u5957\u4ef6\u5b58\u53d6\u6b0a"},
		{"ALL_TARGETS_PACK_ACCESS_NOT_AGREED",
                                    "\u672a\u6388\u8207\u6240\u6709\u76ee\u6a19\u8207\u5957\u4ef6\u5b58\u53d6\u6b0a"},
		{"APPLICABLE_AND_NOT_LICENSED",
                                    "\u9069\u7528\u4f46\u672a\u6388\u6b0a"},
		{"APPLICABLE_AND_LICENSED",  "\u9069\u7528\u4e26\u5df2\u6388\u6b0a"},
		{"LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC",
                                    "\u6b64\u300c\u5831\u8868\u300d\u986f\u793a\u4f7f\u7528\u8005\u5df2\u78ba\u8a8d\u5957\u4ef6\u5b58\u53d6\u6b0a\u7684"
			       										 + "\u300c\u53ef\u6388\u6b0a\u76ee\u6a19\u300d\u6e05\u55ae."},
        {"LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", 
			                       						 "\u6b64\u300c\u5831\u8868\u300d\u986f\u793a\u4f7f\u7528\u8005\u672a\u78ba\u8a8d\u5957\u4ef6\u5b58\u53d6\u6b0a\u7684"
				   										 + "\u300c\u53ef\u6388\u6b0a\u76ee\u6a19\u300d\u6e05\u55ae."},
		{"LICENSE_TABLE_SUMMARY",    "\u4e0b\u8868\u986f\u793a\u76ee\u6a19\u53ca\u5176\u95dc\u806f\u7684\u5957\u4ef6."},
		{"SELECT",                   "\u6309\u4e00\u4e0b\u4ee5\u4fee\u6539\u5957\u4ef6\u5b58\u53d6\u6b0a"},
        {"WL_DIAG_NLSID",             "BEA WebLogic \u8a3a\u65b7\u5957\u4ef6"},
        {"WS_DIAG_NLSID",             "IBM WebSphere \u8a3a\u65b7\u5957\u4ef6"},

        {"WLD",                     "WLD"},
        {"WSD",                     "WSD"},
        {"WL_DIAG_DESCRIPTION_NLSID", "\u85c9\u7531\u6e1b\u5c11\u8907\u96dc\u7684\u8a3a\u65b7\u5de5\u4f5c\u4ee5\u53ca\u66f4\u6b63\u61c9\u7528\u7a0b\u5f0f\u6548\u80fd\u554f\u984c, \u4f86\u78ba\u4fdd\u5efa\u7f6e\u5728\u300cBEA WebLogic \u7ba1\u7406\u7684\u4f3a\u670d\u5668\u300d\u4e0a\u91cd\u8981\u61c9\u7528\u7a0b\u5f0f\u7684\u9ad8\u53ef\u7528\u6027.<p>" +
			       "<li>\u6b77\u53f2/\u8da8\u52e2\u8cc7\u6599 (BEA WebLogic \u7ba1\u7406\u7684\u4f3a\u670d\u5668)</li>" +
				       "<li>\u9801\u9762\u6548\u80fd</li>" +
				       "<li>\u4e8b\u4ef6\u901a\u77e5:  \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b</li>" +
				       "<li>\u4e2d\u65b7</li>" +
				       "</p>"
        },
        {"WS_DIAG_DESCRIPTION_NLSID", "\u85c9\u7531\u6e1b\u5c11\u8907\u96dc\u7684\u8a3a\u65b7\u5de5\u4f5c\u4ee5\u53ca\u66f4\u6b63\u61c9\u7528\u7a0b\u5f0f\u6548\u80fd\u554f\u984c, "+
				       "\u4f86\u78ba\u4fdd\u5efa\u7f6e\u5728 IBM WebSphere Application Server \u4e0a\u91cd\u8981\u61c9\u7528\u7a0b\u5f0f\u7684\u9ad8\u53ef\u7528\u6027.<p>" +
				       "<li>\u6b77\u53f2/\u8da8\u52e2\u8cc7\u6599 (IBM WebSphere Application Server)</li>" +
				       "<li>\u9801\u9762\u6548\u80fd</li>" +
				       "<li>\u4e8b\u4ef6\u901a\u77e5:  \u901a\u77e5\u65b9\u6cd5, \u898f\u5247\u548c\u6392\u7a0b</li>" +
				       "<li>\u4e2d\u65b7</li>" +
				       "</p>"
        },

        {"MON_BPEL_NLSID"+"", "SOA \u7ba1\u7406\u5957\u4ef6"},
        {"SOAM", "SOAM"},
        {"MON_BPEL_DESCRIPTION_NLSID", "\u76e3\u7763 BPEL Process Manager.<p><li>\u5373\u6642\u8207\u6b77\u53f2\u7684\u6548\u80fd\u76e3\u7763</li>" +
			"<li>SOA \u7cfb\u7d71\u548c\u670d\u52d9</li>" +      
			"<li>\u7ba1\u7406\u7db2\u57df, \u7a0b\u5e8f\u548c\u57f7\u884c\u8655\u7406</li>" +
			"</p>"
        },

		{"CMNOS", "CMNOS"},

		{"NOS_CONFIG_NLSID", "\u975e Oracle \u7cfb\u7d71\u7684\u7d44\u614b\u7ba1\u7406\u5957\u4ef6"},

		{"NOS_CONFIG_DESCRIPTION_NLSID", "\u300c\u975e Oracle \u7cfb\u7d71\u7684\u7d44\u614b\u7ba1\u7406\u300d\u63d0\u4f9b"
							   + "\u7684\u529f\u80fd\u53ef\u4ee5\u96c6\u4e2d\u6536\u96c6\u4e26\u5206\u6790\u672a\u57f7\u884c Oracle \u8edf\u9ad4\u4e4b"
							   + "\u7cfb\u7d71\u7684\u7d44\u614b\u8cc7\u6599. \u6b64\u5957\u4ef6\u63d0\u4f9b\u7684\u529f\u80fd\u5305\u62ec :" 
									+ "<p>" 
										+ "<li>" + "\u641c\u5c0b\u4e26\u6bd4\u8f03\u6240\u6709\u7cfb\u7d71" + "</li>" 
										+ "<li>" + "\u7d44\u614b\u76e3\u7763\u529f\u80fd" + "</li>" 
										+ "<li>" + "\u539f\u5247\u7ba1\u7406\u548c\u76f8\u5bb9\u6027\u652f\u63f4" + "</li>" 
										+ "<li>"+ "\u5b89\u5168\u7d44\u614b\u8a55\u6bd4\u548c\u5100\u8868\u677f" + "</li>" 
										+ " <li>" + "\u5b8c\u6574\u7684\u5831\u544a\u529f\u80fd" + "</li>" 
									+ "</p>"
		},

		{"SMH", "SMH"},

		{"PV", "PV"},

		{"SLM", "SLM"},

		{"SMNOD", "SMNOD"},
		{"SMNOM", "SMNOM"},
		{"SMS", "SMS"},
		{"SMND", "SMND"},
		
		{"HOST_SMP_NLSID"+"", "\u4e3b\u6a5f\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in"},
		{"PROVISIONING_NLSID"+"", "\u555f\u52d5\u8a2d\u5b9a\u5957\u4ef6"},
		{"SERVICE_LEVEL_MGMT_NLSID"+"", "\u670d\u52d9\u5c64\u6b21\u7ba1\u7406\u5957\u4ef6"},
		{"NODB_SMP_NLSID"+"", "\u975e Oracle \u8cc7\u6599\u5eab\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in"},
		{"NOM_SMP_NLSID"+"", "\u975e Oracle Middleware \u7684\u7cfb\u7d71\u76e3\u7763 Plug-in"},
		{"STORAGE_SMP_NLSID"+"", "\u5132\u5b58\u9ad4\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in"},
		{"ND_SMP_NLSID"+"", "\u7db2\u8def\u88dd\u7f6e\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in"},
		

		{"HOST_SMP_DESCRIPTION_NLSID"+"", "\u300c\u4e3b\u6a5f\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in\u300d\u53ef\u6536\u96c6\u6548\u80fd\u548c\u4f7f\u7528\u72c0\u614b\u8cc7\u6599."
									+"<p>" 
										+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u4e8b\u4ef6\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u901a\u77e5" +"</li>" 
										+ "<li>" + "\u4e3b\u6a5f\u7cfb\u7d71\u7684\u6548\u80fd\u5831\u544a\u529f\u80fd" +"</li>" 
									+ "</p>"
        },

	{"PROVISIONING_DESCRIPTION_NLSID"+"", "\u300c\u555f\u52d5\u8a2d\u5b9a\u5957\u4ef6\u300d\u63d0\u4f9b\u7684\u529f\u80fd\u53ef\u4ee5\u81ea\u52d5\u5efa\u7f6e"
								+ "\u8edf\u9ad4, \u61c9\u7528\u7a0b\u5f0f\u548c\u4fee\u6b63\u7a0b\u5f0f. \u6b64\u5957\u4ef6\u63d0\u4f9b\u4ee5\u4e0b"
								+ "\u7684\u529f\u80fd :" 
									+ "<p>" 
										+ "<li>"+"\u88f8\u6a5f\u555f\u52d5\u8a2d\u5b9a\u4f5c\u696d\u7cfb\u7d71\u548c\u8edf\u9ad4\u5f71\u50cf" +"</li>" 
										+ "<li>"+"\u8907\u88fd\u73fe\u6709\u7684\u5b89\u88dd\u548c\u8edf\u9ad4\u5f71\u50cf (\u4f8b\u5982 CRS/RAC \u548c AS)" +"</li>" 
										+ "<li>"+"\u5efa\u7f6e\u7a0b\u5e8f\u7ba1\u7406\u7a0b\u5f0f" + "</li>" 
										+ "<li>"+"\u4fee\u6b63" +"</li>" 
									+ "</p>"
	},

	{"SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID"+"", "\u300c\u670d\u52d9\u5c64\u6b21\u7ba1\u7406\u300d\u63d0\u4f9b\u7684\u529f\u80fd\u53ef"
								+ "\u4ee5\u4f7f\u7528\u5f9e\u9060\u7aef\u7db2\u7ad9\u57f7\u884c\u7684\u7d9c\u5408\u4ea4\u6613 (\u4fe1"
								+ "\u6a19), \u52d5\u614b\u76e3\u7763\u4e26\u5831\u544a\u91cd\u8981\u61c9\u7528\u7a0b\u5f0f, \u7db2\u7ad9\u548c"
								+ "\u57fa\u790e\u67b6\u69cb\u7684\u4f7f\u7528\u72c0\u614b\u548c\u6548\u80fd."
	},

	{"NODB_SMP_DESCRIPTION_NLSID"+"", "\u300c\u975e Oracle \u8cc7\u6599\u5eab\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in\u300d\u53ef\u6536\u96c6\u6548\u80fd\u548c\u4f7f\u7528\u72c0\u614b\u8cc7\u6599."
									+"<p>" 
										+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u4e8b\u4ef6\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u901a\u77e5" +"</li>" 
										+ "<li>" + "\u975e Oracle \u8cc7\u6599\u5eab\u7684\u6548\u80fd\u5831\u544a\u529f\u80fd" +"</li>" 
									+ "</p>"
	},

	{"NOM_SMP_DESCRIPTION_NLSID"+"", "\u300c\u975e Oracle  Middleware \u7684\u7cfb\u7d71\u76e3\u7763 Plug-in\u300d\u53ef\u6536\u96c6\u6548\u80fd\u548c\u4f7f\u7528\u72c0\u614b\u8cc7\u6599."
									+"<p>" 
										+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u4e8b\u4ef6\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u901a\u77e5" +"</li>" 
										+ "<li>" + "\u975e Oracle Middleware \u7684\u6548\u80fd\u5831\u544a\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u61c9\u7528\u7a0b\u5f0f MBean \u548c Web \u670d\u52d9\u7aef\u9ede" +"</li>" 
									+ "</p>"
	},

	{"STORAGE_SMP_DESCRIPTION_NLSID"+"", "\u300c\u5132\u5b58\u9ad4\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in\u300d\u53ef\u6536\u96c6\u6548\u80fd\u548c\u4f7f\u7528\u72c0\u614b\u8cc7\u6599."
									+"<p>" 
										+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u4e8b\u4ef6\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u901a\u77e5" +"</li>" 
										+ "<li>" + "\u5132\u5b58\u9ad4\u88dd\u7f6e\u7684\u6548\u80fd\u5831\u544a\u529f\u80fd" +"</li>" 
									+ "</p>"
	},

	{"ND_SMP_DESCRIPTION_NLSID"+"", "\u300c\u7db2\u8def\u88dd\u7f6e\u7684\u7cfb\u7d71\u76e3\u7763 Plug-in\u300d\u53ef\u6536\u96c6\u6548\u80fd\u548c\u4f7f\u7528\u72c0\u614b\u8cc7\u6599."
									+"<p>" 
										+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u4e8b\u4ef6\u76e3\u7763\u529f\u80fd" +"</li>" 
										+ "<li>" + "\u901a\u77e5" +"</li>" 
										+ "<li>" + "\u7db2\u8def\u88dd\u7f6e\u7684\u6548\u80fd\u5831\u544a\u529f\u80fd" +"</li>" 
									+ "</p>"
	},


	{"LINUX_HOST_PACK_NLSID", "Linux \u7ba1\u7406\u5957\u4ef6"},
	{"LINUX_HOST_PACK_DESCRIPTION_NLSID", "\u300cLinux \u7ba1\u7406\u5957\u4ef6\u300d\u63d0\u4f9b\u4e86\u4e00\u7d44\u53ef\u7528\u65bc\u7ba1\u7406 Linux \u4e3b\u6a5f\u7cfb\u7d71\u9031\u671f"
										   + "\u7684\u5b8c\u5099\u529f\u80fd. \u6b64\u5957\u4ef6\u53ea\u542b\u62ec\u5217\u793a\u4e4b\u76ee\u6a19\u985e\u578b"
										   + "\u7684\u4e0b\u5217\u529f\u80fd:" 
											+ "<p>" 
											    + "<li>" + "\u88f8\u6a5f\u555f\u52d5\u8a2d\u5b9a\u529f\u80fd\u4ee5\u53ca\u4fee\u6b63 Linux \u4f5c\u696d\u7cfb\u7d71" + "</li>" 
												+ "<li>" + "\u4e3b\u6a5f\u7d44\u614b\u76e3\u7763\u529f\u80fd (\u6b77\u53f2\u8a18\u9304\u548c\u6458\u8981)" + "</li>" 
												+ "<li>" + "\u539f\u5247\u7ba1\u7406\u548c\u76f8\u5bb9\u652f\u63f4" + "</li>" 
												+ "<li>" + "\u5373\u6642\u548c\u6b77\u53f2\u76e3\u7763\u529f\u80fd" + "</li>" 
												+ "<li>" + "\u4e3b\u6a5f\u4f5c\u696d\u7cfb\u7d71\u7ba1\u7406" + "</li>" 
												+ "<li>" + "\u5c0d\u61c9\u4ee5\u4e0a\u529f\u80fd\u7684 CLI \u52d5\u8a5e\u547d\u4ee4" + "</li>" 
											+ "</p>"
	},

	{"LM", "LM"},
	

    // END OF MATERIAL TO LOCALIZE
    };

}
