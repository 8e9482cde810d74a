/*
 * Provides a fixed table of key and text pairs through the standard java.util.ListResourceBundle
 * lookup, so callers that ask ResourceBundle.getBundle for this bundle family under the zh_CN
 * locale get these strings. Keys such as PATCH_RAC_DB_ROLLING, SHUT_DB_JOB and PASSED are plain
 * string identifiers, and many come in pairs where KEY holds a short label and KEY_DESCR holds
 * longer descriptive text. The only state is the static contents array. getContents hands it to
 * the superclass, which builds its own lookup map from it on first use, and later getString or
 * getObject calls read that map.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix lets ResourceBundle.getBundle pick this class for the Chinese (China) locale.
 * Keys are matched exactly and case-sensitively. For a key not listed here, handleGetObject
 * returns null; getObject then tries any parent bundle of the same family and throws
 * MissingResourceException if none has the key. Callers that cast the result of getObject can rely
 * on String, because every value in the table is a string literal, and getString also expects
 * that.
 */
public class PatchAdvisorResourceBundle_zh_CN
       extends ListResourceBundle
{
    
    static final Object[][] contents =
    {
      
      {"PATCH_ORACLE_SOFTWARE",                    "\u4e3a Oracle \u8f6f\u4ef6\u6253\u8865\u4e01"},
      {"PATCH_STANDALONE_DB",                      "\u4e3a Oracle \u6570\u636e\u5e93\u6253\u8865\u4e01"},
      {"PATCH_STANDALONE_ORACLE_DB",               "\u4e3a Oracle \u72ec\u7acb\u6570\u636e\u5e93\u6253\u8865\u4e01"},
      {"PSD_DESCR",                                "\u4e3a\u72ec\u7acb\u7684 Oracle \u6570\u636e\u5e93\u5b89\u88c5\u6253\u8865\u4e01\u7684\u8fc7\u7a0b\u3002"},
      {"PSD_TEST_DESCR",                           " \u901a\u8fc7 DB Console \u5bf9\u72ec\u7acb\u7684 Oracle \u6570\u636e\u5e93\u6253\u8865\u4e01\u7684\u8fc7\u7a0b\u3002"},
      {"PATCH_RAC_DB_ALL_NODES",                   "\u4e3a Oracle RAC \u6570\u636e\u5e93\u6253\u8865\u4e01 (\u6240\u6709\u8282\u70b9\u5347\u7ea7)"},
      {"PRD_ALL_NODES_DESCR",                      "\u5728\u6240\u6709\u8282\u70b9\u5347\u7ea7\u6a21\u5f0f\u4e0b\u4e3a Oracle RAC \u6570\u636e\u5e93\u6253\u8865\u4e01\u7684\u8fc7\u7a0b\u3002"},
      {"PATCH_RAC_DB_ROLLING",                     "\u4e3a Oracle RAC \u6570\u636e\u5e93\u6253\u8865\u4e01 (\u6eda\u52a8\u5347\u7ea7)"},
      {"PRD_ROLLING_DESCR",                        "\u5728\u6eda\u52a8\u5347\u7ea7\u6a21\u5f0f\u4e0b\u4e3a Oracle RAC \u6570\u636e\u5e93\u6253\u8865\u4e01\u7684\u8fc7\u7a0b\u3002"},
      {"PATCH_STANDALONE_ASM",                     "\u4e3a Oracle ASM \u6253\u8865\u4e01"},
      {"TGT_LIST_FOR_HOSTS",                       "\u8981\u6253\u8865\u4e01\u7684\u6570\u636e\u5e93\u76ee\u6807\u3002"},
      {"RAC_TGT_LIST_FOR_HOSTS",                   "\u8981\u6253\u8865\u4e01\u7684 RAC \u6570\u636e\u5e93\u76ee\u6807\u3002"},
      {"TGT_LIST_FOR_HOMES",                       "\u4ee3\u8868\u8981\u6253\u8865\u4e01\u7684 Oracle \u4e3b\u76ee\u5f55\u3002"},
      {"TGT_LIST_FOR_SQL_SCRIPT",                  "\u4ee3\u8868\u8981\u8fd0\u884c\u5347\u7ea7 SQL \u811a\u672c\u7684\u4e3b\u673a\u3002"},

      {"INIT_COMP_STEP",                           "\u521d\u59cb\u5316"},
      {"INIT_COMP_STEP_DESCR",                     "\u521d\u59cb\u5316\u8fd0\u884c\u65f6\u3002\u4e0d\u8981\u7981\u7528\u6216\u5220\u9664\u6b64\u6b65\u9aa4\u3002"},
      {"LOOP_OVER_HOSTS",                          "\u9488\u5bf9\u6240\u6709\u4e3b\u673a"},
      {"LOOP_OVER_HOSTS_DESCR",                    "\u5bf9\u4e00\u7ec4\u4e3b\u673a\u91cd\u590d\u6267\u884c\u64cd\u4f5c\u3002"},
      {"LOOP_OVER_HOMES",                          "\u9488\u5bf9\u6240\u6709\u4e3b\u76ee\u5f55"},
      {"LOOP_OVER_HOMES_DESCR",                    "\u5bf9\u6307\u5b9a\u4e3b\u673a\u4e2d\u7684\u4e00\u7ec4 Oracle \u4e3b\u76ee\u5f55\u91cd\u590d\u6267\u884c\u64cd\u4f5c\u3002"},
      {"OH_PRE_COMP_STEP",                         "OHPreProcess"},
      {"OH_PRE_COMP_STEP_DESCR",                   "\u521d\u59cb\u5316\u5404\u4e2a Oracle \u4e3b\u76ee\u5f55\u3002\u4e0d\u8981\u7981\u7528\u6216\u5220\u9664\u6b64\u6b65\u9aa4\u3002"},

      {"STAGE_PATCHES_JOB",                        "\u5b58\u653e\u8865\u4e01\u7a0b\u5e8f"},
      {"STAGE_PATCHES_JOB_DESCR",                  "\u5c06\u6240\u9009\u8865\u4e01\u7a0b\u5e8f\u5b58\u653e\u5230 Oracle \u4e3b\u76ee\u5f55\u4e2d\u3002"},
      {"START_BLACKOUT_DIRECTIVE",                 "\u5f00\u59cb\u5c01\u9501"},
      {"START_BLACKOUT_DIRECTIVE_DESCR",           "\u5f00\u59cb\u5c01\u9501 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},
      {"APPLY_PATCHES_JOB",                        "\u5e94\u7528\u8865\u4e01\u7a0b\u5e8f"},
      {"APPLY_PATCHES_JOB_DESCR",                  "\u5728 Oracle \u4e3b\u76ee\u5f55\u4e2d\u5e94\u7528\u767b\u53f0\u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"APPLY_PATCHES_DIRECTIVE",                  "\u5e94\u7528\u8865\u4e01\u7a0b\u5e8f"},
      {"APPLY_PATCHES_DIRECTIVE_DESCR",            "\u5728 Oracle \u4e3b\u76ee\u5f55\u4e2d\u5e94\u7528\u767b\u53f0\u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS" ,            "\u8fd0\u884c root \u811a\u672c"},
      {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR" ,      "\u5e94\u7528\u8865\u4e01\u7a0b\u5e8f\u96c6\u4e4b\u540e\u8fd0\u884c root \u811a\u672c\u3002"},
      {"APPLY_SQL_DIRECTIVE",                      "\u5e94\u7528 SQL \u811a\u672c"},
      {"APPLY_SQL_DIRECTIVE_DESCR",                "\u5e94\u7528\u5347\u7ea7 SQL \u811a\u672c\u3002"},
      {"SHUT_DB_JOB",                              "\u505c\u6b62\u6570\u636e\u5e93"},
      {"SHUT_DB_JOB_DESCR",                        "\u505c\u6b62 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},
      {"START_DB_JOB",                             "\u542f\u52a8\u6570\u636e\u5e93"},
      {"START_DB_JOB_DESCR",                       "\u542f\u52a8 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},
      {"HOST_CONFIG_COLL_JOB",                     "\u4e3b\u673a\u914d\u7f6e\u6536\u96c6"},
      {"HOST_CONFIG_COLL_JOB_DESCR",               "\u5237\u65b0\u4e0e\u4e3b\u673a\u6709\u5173\u7684\u914d\u7f6e\u4fe1\u606f\u3002"},
      {"START_DB_DIRECTIVE",                       "\u542f\u52a8\u6570\u636e\u5e93"},
      {"START_DB_DIRECTIVE_DESCR",                 "\u542f\u52a8 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},
      {"STOP_BLACKOUT_DIRECTIVE",                  "\u505c\u6b62\u5c01\u9501"},
      {"STOP_BLACKOUT_DIRECTIVE_DESCR",            "\u505c\u6b62\u5c01\u9501 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},
      {"SHUT_DB_DIRECTIVE",                        "\u505c\u6b62\u6570\u636e\u5e93"},
      {"SHUT_DB_DIRECTIVE_DESCR",                  "\u505c\u6b62 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Oracle \u6570\u636e\u5e93\u5b9e\u4f8b\u3002"},

      {"START_RAC_DIRECTIVE",                      "\u542f\u52a8 RAC \u6570\u636e\u5e93"},
      {"START_RAC_DIRECTIVE_DESCR",                "\u542f\u52a8 Oracle RAC \u6570\u636e\u5e93\u3002"},
      {"SHUT_RAC_DIRECTIVE",                       "\u505c\u6b62 RAC \u6570\u636e\u5e93"},
      {"SHUT_RAC_DIRECTIVE_DESCR",                 "\u505c\u6b62 Oracle RAC \u6570\u636e\u5e93\u3002"},

      {"PATCH_CRS_ROLLING",                        "\u4e3a Oracle Clusterware \u6253\u8865\u4e01"},
      {"CRS_ROLLING_DESCR",                        "\u5728\u6eda\u52a8\u5347\u7ea7\u6a21\u5f0f\u4e0b\u4e3a Oracle Clusterware \u6253\u8865\u4e01\u7684\u8fc7\u7a0b\u3002"},

      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE",        "\u5c06\u4e3b\u76ee\u5f55\u6240\u6709\u8005\u66f4\u6539\u4e3a\u7528\u6237"},
      {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR",  "\u5c06 Oracle \u4e3b\u76ee\u5f55\u6240\u6709\u8005\u66f4\u6539\u4e3a\u7528\u6237"},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE",        "\u5c06\u4e3b\u76ee\u5f55\u6240\u6709\u8005\u66f4\u6539\u4e3a Root \u7528\u6237"},
      {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR",  "\u5c06 Oracle \u4e3b\u76ee\u5f55\u6240\u6709\u8005\u66f4\u6539\u4e3a root \u7528\u6237"},
      {"SHUT_CRS_SERVICES_DIRECTIVE",              "\u5173\u95ed CRS \u7ba1\u7406\u7684\u670d\u52a1"},
      {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR",        "\u5173\u95ed CRS \u7ba1\u7406\u7684\u670d\u52a1, \u5982 RAC \u548c ASM \u7b49"},
      {"SHUT_CRS_DIRECTIVE",                       "\u5173\u95ed CRS"},
      {"SHUT_CRS_DIRECTIVE_DESCR",                 "\u5173\u95ed CRS \u7684\u5b88\u62a4\u7a0b\u5e8f"},
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE",           "\u8fd0\u884c CRS PreRootPatch \u811a\u672c"},
      {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR",     "\u8fd0\u884c CRS PreRootPatch \u811a\u672c"},
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE",          "\u8fd0\u884c CRS PostRootPatch \u811a\u672c"},
      {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR",    "\u8fd0\u884c CRS PostRootPatch \u811a\u672c"},
      {"START_CRS_DIRECTIVE",                      "\u542f\u52a8 CRS"},
      {"START_CRS_DIRECTIVE_DESCR",                "\u542f\u52a8 CRS \u7684\u5b88\u62a4\u7a0b\u5e8f"},
      {"STARTUP_CRS_SERVICES_DIRECTIVE",           "\u542f\u52a8 CRS \u7ba1\u7406\u7684\u670d\u52a1"},
      {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR",     "\u542f\u52a8 CRS \u7ba1\u7406\u7684\u670d\u52a1, \u5982 RAC \u548c ASM \u7b49"},
      {"TGT_LIST_FOR_HOSTS_CRS",                   "\u8981\u6253\u8865\u4e01\u7684\u96c6\u7fa4\u4ef6\u76ee\u6807\u3002"},
      {"RUN_CRS_POSTPATCH_DIRECTIVE",              "\u8fd0\u884c CRS PostPatch \u811a\u672c\u3002 "},
      {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR",        "\u8fd0\u884c CRS PostPatch \u811a\u672c\u3002 "},
      {"APPLY_CRS_PATCHES_DIRECTIVE",              "\u5e94\u7528 CRS \u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR",        "\u5e94\u7528 CRS \u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"RUN_CRS_PREPATCH_DIRECTIVE",               "\u8fd0\u884c CRS PrePatch \u811a\u672c\u3002"},
      {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR",         "\u8fd0\u884c CRS PrePatch \u811a\u672c\u3002"},
      {"APPLY_CRS_PATCHSET_ROLLING",               "\u4ee5\u6eda\u52a8\u6a21\u5f0f\u5e94\u7528 CRS \u8865\u4e01\u7a0b\u5e8f\u96c6\u3002"},
      {"APPLY_CRS_PATCHSET_ROLLING_DESCR",         "\u4ee5\u6eda\u52a8\u6a21\u5f0f\u5e94\u7528 CRS \u8865\u4e01\u7a0b\u5e8f\u96c6\u3002"},
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT",             "\u4ee5 root \u8eab\u4efd\u6267\u884c\u7248\u672c\u7279\u5b9a\u7684 Root \u811a\u672c\u3002"},
      {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR",       "\u4ee5 root \u8eab\u4efd\u6267\u884c\u7248\u672c\u7279\u5b9a\u7684 Root \u811a\u672c\u3002"},


      {"SHUT_CSS_DIRECTIVE",                       "\u505c\u6b62 CSS \u5b88\u62a4\u7a0b\u5e8f"},
      {"SHUT_CSS_DIRECTIVE_DESCR",                 "\u505c\u6b62\u5728\u8282\u70b9\u4e0a\u8fd0\u884c\u7684 CSS \u5b88\u62a4\u7a0b\u5e8f\u3002"},
      {"START_CSS_DIRECTIVE",                      "\u542f\u52a8 CSS \u5b88\u62a4\u7a0b\u5e8f"},
      {"START_CSS_DIRECTIVE_DESCR",                "\u5728\u8282\u70b9\u4e0a\u542f\u52a8 CSS \u5b88\u62a4\u7a0b\u5e8f\u3002"},

      {"PATCH_PREREQ_HDR",                         "\u8865\u4e01\u7a0b\u5e8f\u5e94\u7528\u5148\u51b3\u6761\u4ef6\u5e94\u7528\u7a0b\u5e8f"},
      {"PATCH_PREREQ_DESCR",                       "\u68c0\u67e5\u8865\u4e01\u7a0b\u5e8f\u662f\u5426\u53ef\u4ee5\u5e94\u7528\u4e8e Oracle \u4e3b\u76ee\u5f55\u3002"},
      {"PATCH_PREREQUISITES",                      "\u8865\u4e01\u7a0b\u5e8f\u5148\u51b3\u6761\u4ef6"},
      {"RUN_THE_PREREQS",                          "\u8fd0\u884c\u5148\u51b3\u6761\u4ef6\u3002"},
      {"RUN_THE_PREREQS_DIRECTIVE_DESCR",          "\u5c06 oui_opatch.zip \u590d\u5236\u5230\u8fdc\u7a0b\u8282\u70b9\u4e0a\u5e76\u8fd0\u884c\u5148\u51b3\u6761\u4ef6\u3002"},
      {"CLEANUP_PATCHES",                          "\u6e05\u9664\u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"CLEANUP_PATCHES_DESCR",                    "\u5220\u9664\u767b\u53f0\u8865\u4e01\u7a0b\u5e8f\u3002"},

      {"PASSED",                                   "\u901a\u8fc7"},
      {"FAILED",                                   "\u5931\u8d25"},

      {"TEST_DIRECTIVE",                           "\u4e3a\u6570\u636e\u5e93\u6253\u8865\u4e01"},
      {"TEST_DIRECTIVE_DESCR",                     "\u4e3a Oracle \u6570\u636e\u5e93\u6253\u8865\u4e01\u7684\u6307\u4ee4\u3002\u8fd9\u6d89\u53ca\u5173\u95ed DBControl, \u5e94\u7528\u8865\u4e01\u7a0b\u5e8f\u548c\u542f\u52a8 DBControl\u3002"},
      {"SHUT_ASM_DIRECTIVE",                       "\u505c\u6b62 ASM"},
      {"SHUT_ASM_DIRECTIVE_DESCR",                 "\u5728\u8282\u70b9\u4e0a\u505c\u6b62 Oracle ASM \u5b9e\u4f8b\u3002"},
      {"SHUT_CSS_DIRECTIVE",                       "\u505c\u6b62 CSS \u5b88\u62a4\u7a0b\u5e8f"},
      {"SHUT_CSS_DIRECTIVE_DESCR",                 "\u505c\u6b62\u5728\u8282\u70b9\u4e0a\u8fd0\u884c\u7684 CSS \u5b88\u62a4\u7a0b\u5e8f\u3002"},
      {"START_ASM_DIRECTIVE",                      "\u542f\u52a8 ASM"},
      {"START_ASM_DIRECTIVE_DESCR",                "\u5728\u8282\u70b9\u4e0a\u542f\u52a8 Oracle ASM \u5b9e\u4f8b\u3002"},
      {"START_CSS_DIRECTIVE",                      "\u542f\u52a8 CSS \u5b88\u62a4\u7a0b\u5e8f"},
      {"START_CSS_DIRECTIVE_DESCR",                "\u5728\u8282\u70b9\u4e0a\u542f\u52a8 CSS \u5b88\u62a4\u7a0b\u5e8f\u3002"},
      {"VERIFY_DIRECTIVE",                         "\u9a8c\u8bc1\u8865\u4e01\u7a0b\u5e8f\u3002"},
      {"VERIFY_DIRECTIVE_DESCR",                   "\u9a8c\u8bc1\u6253\u8865\u4e01\u6b65\u9aa4\u3002"}
    };
    
    /**
     * Called by ListResourceBundle when an instance first needs its lookup map, on the first key
     * lookup or key enumeration, not on every getString. It returns the shared static array itself
     * rather than a copy, so every instance of this class loads from the same rows. Adding a
     * translation therefore needs only a new two-element row in contents, with no change to this
     * method.
     */
    @Override
  public Object[][] getContents()
    {
        // The superclass copies these rows into its own map during loading, so later lookups do
        // not read this array again. Row order matters only when a key repeats, since the later
        // row's value replaces the earlier one while the map is built.
        return contents;
    }
}
