/*
 * Supplies the Korean text for the topology view's zoom and layout actions, selection panel,
 * status columns and browser or plugin error messages, each under a fixed key.
 * ResourceBundle.getBundle picks this class when the requested locale is Korean, because its name
 * is the base bundle name plus the _ko suffix. ListResourceBundle then calls getContents once,
 * copies the pairs into a map, and answers getString or getObject by key from that map. A key
 * missing here falls back to the parent bundle in the locale chain, and if no bundle in the chain
 * has it, getString throws MissingResourceException.
 */
package oracle.sysman.eml.rsc.topo;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor (the implicit one here), because
 * ResourceBundle.getBundle creates it by reflection; renaming the class or moving it to another
 * package stops Korean lookups from finding it, with no compile error.
 */
public class TopoResourceBundle_ko extends ListResourceBundle
{
    static final Object[][] contents =
    {
        {"ZOOM_IN",                             "\ud655\ub300"},
        {"ZOOM_OUT",                            "\ucd95\uc18c"},
        {"EXPAND",                              "\ud558\uc704 \ud2b8\ub9ac \ud655\uc7a5"},
        {"COLLAPSE",                          "\ud558\uc704 \ud2b8\ub9ac \ucd95\uc18c"},
        {"ORIGIN_VIEW",                         "100% \ud45c\uc2dc"},
        {"FIT_IN_VIEW",                         "\ud654\uba74\uc5d0 \ub9de\ucda4"},
        {"SAVE_AS",                             "\ub2e4\ub978 \uc774\ub984\uc73c\ub85c \uc800\uc7a5"},
        {"CHANGE_TO_HIERARCHY_LAYOUT", "\uacc4\uce35\uc801 \ub808\uc774\uc544\uc6c3\uc73c\ub85c \ubcc0\uacbd"},
        {"CHANGE_TO_GRID_LAYOUT",      "\uaca9\uc790 \ub808\uc774\uc544\uc6c3\uc73c\ub85c \ubcc0\uacbd"},
        {"OVERVIEW",                            "\uac1c\uc694"},
        {"SEARCH",                          "\uac80\uc0c9"},
        {"SELECTION_DETAILS",         "\uc120\ud0dd \uc0ac\ud56d \uc138\ubd80 \uc815\ubcf4"},
        {"SUMMARY",                             "\uc694\uc57d"},
        {"GO",                                  "\uc2e4\ud589"},
        {"LABEL",                               "\ub808\uc774\ube14"},
        {"NAME",                                "\uc774\ub984"},
        {"TYPE",                                "\uc720\ud615"},
        {"HOST",                                "\ud638\uc2a4\ud2b8"},
        {"CURRENT_STATUS",                      "\uc0c1\ud0dc"},
        {"WARNING_ALERTS",                          "\uacbd\uace0 \uacbd\ubcf4"},
        {"CRITICAL_ALERTS",                         "\uc704\uae30 \uacbd\ubcf4"},
        {"POLICY_VIOLATIONS",         "\uc815\ucc45 \uc704\ubc18"},
        {"FROM",                                "\uc2dc\uc791"},
        {"TO",                                  "\ub05d"},
        {"SVG_PLUGIN_ERROR", "\uadf8\ub798\ud504\ub97c \uc81c\ub300\ub85c \ubcf4\ub824\uba74 Adobe SVG Viewer 3.0.X\ub97c \uc124\uce58\ud574\uc57c \ud569\ub2c8\ub2e4. \ud50c\ub7ec\uadf8\uc778\uc744 \uc124\uce58\ud558\ub824\uba74 \uc5ec\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624."},
        {"UNKNOWN_STATUS",                  "\uc54c \uc218 \uc5c6\uc74c({0})"},
        {"TRUNCATED_LABEL",                     "{0}..."},
        
        // messages for the potential error pages
        {"ACCESSIBILITY_ON_MSG",              "\uc811\uadfc \uc6a9\uc774\uc131\uc774 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4."},
        {"USER_AGENT_NOT_SUPPORTED_MSG",      "\ube0c\ub77c\uc6b0\uc800\uc640 OS \uc870\ud569\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc2dc\uac01\uc801 \ud1a0\ud3f4\ub85c\uc9c0\ub97c \ubcf4\ub824\uba74 Windows\uc5d0\uc11c Explorer 5.5 \ub610\ub294 \uc774\ud6c4 \ubc84\uc804\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624."},
        {"SVG_PLUGIN_NOT_AVAILABLE_MSG",      "Adobe SVG Plugin\uc774 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc2dc\uac01\uc801 \ud1a0\ud3f4\ub85c\uc9c0\ub97c \ubcf4\ub824\uba74 \ub2e4\uc74c \uc0ac\uc774\ud2b8\uc5d0\uc11c Adobe SVG Plugin 3.0.x\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uc2ed\uc2dc\uc624."},
        {"WRONG_SVG_PLUGIN_VERSION_MSG",      "Adobe SVG Plugin \ubc84\uc804 {0}\uc774(\uac00) \uc124\uce58\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc2dc\uac01\uc801 \ud1a0\ud3f4\ub85c\uc9c0\ub97c \ubcf4\ub824\uba74 \uc774 \ud50c\ub7ec\uadf8\uc778 \uc124\uce58\ub97c \ud574\uc81c\ud558\uace0 \ub2e4\uc74c \uc0ac\uc774\ud2b8\uc5d0\uc11c Adobe SVG Plugin 3.0.x\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uc5ec \uc124\uce58\ud55c \ub2e4\uc74c \ube0c\ub77c\uc6b0\uc800\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624."},
        {"ACTIVEX_NOT_ENABLED_MSG",           "ActiveX\uac00 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc2dc\uac01\uc801 \ud1a0\ud3f4\ub85c\uc9c0\ub97c \ubcf4\ub824\uba74 ActiveX\ub97c \ud65c\uc131\ud654\ud558\uc2ed\uc2dc\uc624."},
        {"SVG_PLUGIN_OR_ACTIVEX_MSG",         "Adobe SVG Plugin\uc774 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uac70\ub098 ActiveX\uac00 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774 \ud398\uc774\uc9c0\uac00 \ud45c\uc2dc\ub429\ub2c8\ub2e4. \uc2dc\uac01\uc801 \ud1a0\ud3f4\ub85c\uc9c0\ub97c \ubcf4\ub824\uba74 \ub2e4\uc74c \uc0ac\uc774\ud2b8\uc5d0\uc11c Adobe SVG Plugin 3.0.x\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uace0 ActiveX\ub97c \ud65c\uc131\ud654\ud558\uc2ed\uc2dc\uc624."},
        
        {"SVG_PLUGIN_DOWNLOAD",                 "Adobe SVG Plugin"},
        {"NO_DETAILS",                        "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc138\ubd80 \uc815\ubcf4 \uc5c6\uc74c"},
        {"NOTHING_SELECTED",                    "\uc120\ud0dd\ud55c \uc0ac\ud56d \uc5c6\uc74c"},
        {"MULTIPLE_OBJECTS_SELECTED",           "\ub2e4\uc911 \uac1d\uccb4\uac00 \uc120\ud0dd\ub428"}
    };

    /**
     * Called by ListResourceBundle rather than by application code; the lookup map is built from
     * the first call's result, so later changes to the array are not seen by getString.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, so every instance of this class shares the same table.
        return contents;
    }
}
