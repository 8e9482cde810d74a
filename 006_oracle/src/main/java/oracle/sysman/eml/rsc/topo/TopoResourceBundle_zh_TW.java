/*
 * Supplies the Traditional Chinese text for the topology view under the same keys as the Korean
 * bundle, chosen by ResourceBundle.getBundle when the requested locale is zh_TW. Language-only zh
 * falls back to a more general bundle rather than this one, since the country suffix must match.
 * ListResourceBundle reads getContents once into a map and serves getString from it; absent keys
 * fall through to the parent bundle, and a key absent from the whole chain throws
 * MissingResourceException.
 */
package oracle.sysman.eml.rsc.topo;

import java.util.ListResourceBundle;

/**
 * Must stay public with an implicit no-argument constructor for reflective creation by getBundle;
 * the _zh_TW suffix in the class name is what ties it to the Taiwan locale.
 */
public class TopoResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Rows are {key, value} pairs whose keys must match the other locale bundles exactly, or the
     * parent's text appears instead. Several long messages are built from literals joined with +,
     * which the compiler folds into one constant string, so the spaces and punctuation at each
     * join are part of the shown message. WRONG_SVG_PLUGIN_VERSION_MSG and UNKNOWN_STATUS carry a
     * {0} slot the caller fills; for example a status value of 7 makes UNKNOWN_STATUS show the
     * word for unknown followed by (7). A duplicated key is overwritten by its later row, and a
     * null entry throws NullPointerException when the map is built.
     */
    static final Object[][] contents =
    {
        {"ZOOM_IN",                             "\u62c9\u8fd1"},
        {"ZOOM_OUT",                            "\u62c9\u9060"},
        {"EXPAND",                              "\u5c55\u958b\u5b50\u6a39\u72c0\u7d50\u69cb"},
        {"COLLAPSE",                            "\u6536\u5408\u5b50\u6a39\u72c0\u7d50\u69cb"},
        {"ORIGIN_VIEW",                         "\u7e2e\u653e 100%"},
        {"FIT_IN_VIEW",                         "\u586b\u6eff\u756b\u9762"},
        {"SAVE_AS",                             "\u53e6\u5b58\u65b0\u6a94"},
        {"CHANGE_TO_HIERARCHY_LAYOUT",          "\u8b8a\u66f4\u81f3\u968e\u5c64\u7248\u9762\u914d\u7f6e"},
        {"CHANGE_TO_GRID_LAYOUT",               "\u8b8a\u66f4\u81f3\u683c\u7dda\u7248\u9762\u914d\u7f6e"},
        {"OVERVIEW",                            "\u7c21\u4ecb"},
        {"SEARCH",                              "\u641c\u5c0b"},
        {"SELECTION_DETAILS",                   "\u9078\u53d6\u9805\u76ee\u8a73\u7d30\u8cc7\u8a0a"},
        {"SUMMARY",                             "\u6458\u8981"},
        {"GO",                                  "\u57f7\u884c"},
        {"LABEL",                               "\u6a19\u7c64"},
        {"NAME",                                "\u540d\u7a31"},
        {"TYPE",                                "\u985e\u578b"},
        {"HOST",                                "\u4e3b\u6a5f"},
        {"CURRENT_STATUS",                      "\u72c0\u614b"},
        {"WARNING_ALERTS",                      "\u8b66\u544a\u6027\u8b66\u793a"},
        {"CRITICAL_ALERTS",                     "\u56b4\u91cd\u6027\u8b66\u793a"},
        {"POLICY_VIOLATIONS",                   "\u539f\u5247\u9055\u898f"},
        {"FROM",                                "\u5f9e"},
        {"TO",                                  "\u5230"},
        {"SVG_PLUGIN_ERROR", "\u9700\u8981\u5b89\u88dd Adobe SVG Viewer 3.0.X \u624d\u80fd\u6b63\u78ba\u6aa2\u8996\u5716\u5f62. \u6309\u4e00\u4e0b\u6b64\u8655\u53ef\u5b89\u88dd plug-in"},
        {"UNKNOWN_STATUS",                  "\u4e0d\u660e ({0})"},
        {"TRUNCATED_LABEL",                     "{0}..."},
        
        // messages for the potential error pages
        {"ACCESSIBILITY_ON_MSG",              "\u56e0\u70ba\u5df2\u7d93\u555f\u52d5\u300c\u5b58\u53d6\u300d, \u6240\u4ee5\u60a8\u770b\u5230\u6b64\u9801\u9762."},
        {"USER_AGENT_NOT_SUPPORTED_MSG",      "\u56e0\u70ba\u4e0d\u652f\u63f4\u700f\u89bd\u5668\u548c\u4f5c\u696d\u7cfb\u7d71\u7684\u7d44\u5408, " + 
                                              "\u6240\u4ee5\u60a8\u770b\u5230\u6b64\u9801\u9762. \u82e5\u8981\u6aa2\u8996\u8996\u89ba\u62d3\u6a38, \u8acb\u4f7f\u7528 " +
                                              "Windows \u4e0a\u7684 Internet Explorer 5.5 \u6216\u66f4\u65b0\u7684\u7248\u672c."},
        {"SVG_PLUGIN_NOT_AVAILABLE_MSG",      "\u56e0\u70ba\u60a8\u672a\u5b89\u88dd Adobe SVG Plugin, " + 
                                              "\u6240\u4ee5\u60a8\u770b\u5230\u6b64\u9801\u9762. \u82e5\u8981\u6aa2\u8996\u8996\u89ba\u62d3\u6a38, " + 
                                              "\u8acb\u5f9e\u4ee5\u4e0b\u7db2\u7ad9\u4e0b\u8f09 " + 
                                              "Adobe SVG Plugin 3.0.x."},
        {"WRONG_SVG_PLUGIN_VERSION_MSG",      "\u56e0\u70ba\u60a8\u5b89\u88dd\u7684\u662f Adobe SVG Plugin \u7248\u672c {0}, " + 
                                              "\u6240\u4ee5\u770b\u5230\u6b64\u9801\u9762. \u82e5\u8981\u6aa2\u8996\u8996\u89ba\u62d3\u6a38, " + 
                                              "\u8acb\u53d6\u6d88\u5b89\u88dd\u6b64  plugin, " + 
                                              "\u518d\u5f9e\u4ee5\u4e0b\u7db2\u7ad9\u4e0b\u8f09" +
                                              "\u548c\u5b89\u88dd Adobe SVG Plugin 3.0.x, " + 
                                              "\u7136\u5f8c\u91cd\u65b0\u555f\u52d5\u700f\u89bd\u5668."},
        {"ACTIVEX_NOT_ENABLED_MSG",           "\u56e0\u70ba\u60a8\u672a\u555f\u52d5 ActiveX, " + 
                                              "\u6240\u4ee5\u770b\u5230\u6b64\u9801\u9762. \u82e5\u8981\u6aa2\u8996\u8996\u89ba\u62d3\u6a38, " + 
                                              "\u8acb\u555f\u7528 ActiveX."},
        {"SVG_PLUGIN_OR_ACTIVEX_MSG",         "\u56e0\u70ba\u60a8\u672a\u5b89\u88dd Adobe SVG Plugin \u6216\u8005\u672a\u555f\u7528 ActiveX, " + 
                                              " \u6240\u4ee5\u770b\u5230\u6b64\u9801\u9762. \u82e5\u8981\u6aa2\u8996\u8996\u89ba\u62d3\u6a38, " + 
                                              "\u8acb\u5f9e\u4ee5\u4e0b\u7db2\u7ad9\u4e0b\u8f09" +
                                              "\u548c\u5b89\u88dd Adobe SVG Plugin 3.0x \u4e26\u555f\u52d5 ActiveX."},
        
        {"SVG_PLUGIN_DOWNLOAD",                 "Adobe SVG Plugin"},
        {"NO_DETAILS",                          "\u6c92\u6709\u8a73\u7d30\u8cc7\u8a0a"},
        {"NOTHING_SELECTED",                    "\u672a\u9078\u53d6\u4efb\u4f55\u9805\u76ee"},
        {"MULTIPLE_OBJECTS_SELECTED",           "\u5df2\u9078\u53d6\u591a\u500b\u7269\u4ef6"}
    };

    /**
     * Invoked by ListResourceBundle on first lookup; later edits to the array do not reach the map
     * already built from it.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array directly, so all instances read the same table.
        return contents;
    }
}
