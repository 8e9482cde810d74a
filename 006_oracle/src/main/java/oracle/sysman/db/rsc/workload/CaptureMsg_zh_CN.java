/*
 * Supplies the zh_CN-locale text for a workload capture user interface as a fixed table of string
 * keys and message values, which the ResourceBundle machinery reads through getContents. Callers
 * never touch the table directly. A ResourceBundle.getBundle lookup for a Chinese (China) locale
 * picks this class by its _zh_CN suffix, ListResourceBundle builds its key map from the array on
 * first use, and getString or getObject return values by key. A key the table lacks is searched
 * for in any parent bundle along the locale chain, and a MissingResourceException results if none
 * holds it. Entries are grouped by key prefix, such as TITLE_, TRAIN_LINK_, PROMPT_, CHECK_, INFO_
 * and STATUS_.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply getContents, while lookup,
 * caching of the key map, key enumeration and parent fallback come from the superclass. The class
 * must keep the base name plus the _zh_CN suffix in this package, because getBundle finds locale
 * bundles by building that class name, so a renamed class would not be picked up for the locale.
 * getBundle also needs a public no-argument constructor to create it, and the implicit default
 * constructor of this public class provides one.
 */
public class CaptureMsg_zh_CN extends ListResourceBundle {

  /**
   * Returns the static contents array itself, not a copy. ListResourceBundle calls this once when
   * it first builds its lookup map, putting each two-element row into a HashMap with row[0] as key
   * and row[1] as value. A row with a null key or value makes that step throw
   * NullPointerException, a key that is not a String fails its cast, and if a key appeared twice
   * the later row would win. Every row must therefore stay exactly key then value.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
      // LOCALIZE THIS
      {"TITLE_HOME",                            "\u5DE5\u4F5C\u91CF\u6355\u83B7"}, 
      {"TITLE_ENVIRONMENT_CHECK",               "\u6355\u83B7\u5DE5\u4F5C\u91CF: \u8BA1\u5212\u73AF\u5883"}, 
      {"TITLE_OPTIONS",                         "\u6355\u83B7\u5DE5\u4F5C\u91CF: \u9009\u9879"}, 
      {"TITLE_PARAMETERS",                      "\u6355\u83B7\u5DE5\u4F5C\u91CF: \u53C2\u6570"}, 
      {"TITLE_SCHEDULE",                        "\u6355\u83B7\u5DE5\u4F5C\u91CF: \u8C03\u5EA6"}, 
      {"TITLE_REVIEW",                          "\u6355\u83B7\u5DE5\u4F5C\u91CF: \u590D\u67E5"}, 
      {"TITLE_CONFIRM_RESTART",                 "\u786E\u8BA4: \u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93"}, 
      {"TITLE_RESTART_PROGRESS",                "\u4FE1\u606F: \u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93"}, 
      {"TITLE_CAPTURE_SUMMARY",                 "\u9884\u5904\u7406\u6355\u83B7\u7684\u5DE5\u4F5C\u91CF"}, 
      {"TITLE_VIEW_CAPTURE_DETAILS",            "\u67E5\u770B\u5DE5\u4F5C\u91CF\u6355\u83B7: {0}"}, 
      {"TITLE_VIEW_CAPTURE_HISTORY",            "\u67E5\u770B\u5DE5\u4F5C\u91CF\u6355\u83B7\u5386\u53F2\u8BB0\u5F55"}, 

      {"TRAIN_LINK_ENVIRONMENT_CHECK",          "\u8BA1\u5212\u73AF\u5883"}, 
      {"TRAIN_LINK_OPTIONS",                    "\u9009\u9879"}, 
      {"TRAIN_LINK_PARAMETERS",                 "\u53C2\u6570"}, 
      {"TRAIN_LINK_SCHEDULE",                   "\u8C03\u5EA6"}, 
      {"TRAIN_LINK_REVIEW",                     "\u590D\u67E5"}, 

      {"PROMPT_ENVIRONMENT_CHECK",              
            "\u8981\u7EE7\u7EED\u6355\u83B7\u5DE5\u4F5C\u91CF, \u5E94\u8BE5\u6EE1\u8DB3\u4EE5\u4E0B\u5148\u51B3\u6761\u4EF6, \u4EE5\u907F\u514D\u53EF\u80FD\u51FA\u73B0\u7684\u95EE\u9898\u3002"},
      {"PROMPT_USER_CHECK",
            "\u5F3A\u70C8\u5EFA\u8BAE\u6EE1\u8DB3\u5E76\u786E\u8BA4\u4E0B\u5217\u6BCF\u4E2A\u5148\u51B3\u6761\u4EF6\u3002"},
      {"PROMPT_ACTIVE_CAPTURE", 
            "\u6B64\u7CFB\u7EDF\u5F53\u524D\u6B63\u5728\u6355\u83B7\u5DE5\u4F5C\u91CF\u3002\u4EFB\u4F55\u65F6\u5019\u90FD\u53EA\u80FD\u6709\u4E00\u4E2A\u5DE5\u4F5C\u91CF\u6355\u83B7\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001\u3002"},

      {"ENVIRONMENT_CHECKS",                    "\u5148\u51B3\u6761\u4EF6"}, 
      {"CHECK_ITEM",                            "\u5148\u51B3\u6761\u4EF6"}, 
      {"ACKNOWLEDGE",                           "\u786E\u8BA4"}, 
      {"CHECK_USER_BACKUP", 
            "\u8BF7\u786E\u4FDD\u53EF\u4EE5\u8FD8\u539F\u91CD\u653E\u6570\u636E\u5E93, \u4EE5\u5339\u914D\u5DE5\u4F5C\u91CF\u6355\u83B7\u5F00\u59CB\u65F6\u7684\u6355\u83B7\u6570\u636E\u5E93\u3002\u5DE5\u4F5C\u91CF\u91CD\u653E\u80FD\u5426\u6210\u529F, \u53D6\u51B3\u4E8E\u5E94\u7528\u7A0B\u5E8F\u4E8B\u52A1\u5904\u7406\u8BBF\u95EE\u7684\u5E94\u7528\u7A0B\u5E8F\u6570\u636E\u662F\u5426\u4E0E\u6355\u83B7\u7CFB\u7EDF\u4E0A\u7684\u6570\u636E\u76F8\u540C\u3002\u8FD8\u539F\u5E94\u7528\u7A0B\u5E8F\u6570\u636E\u72B6\u6001\u7684\u5E38\u7528\u65B9\u6CD5\u5305\u62EC\u65F6\u95F4\u70B9\u6062\u590D, \u95EA\u56DE\u548C\u5BFC\u5165/\u5BFC\u51FA\u3002"},
      {"CHECK_USER_DISK_SPACE", 
            "\u786E\u4FDD\u6709\u8DB3\u591F\u7684\u78C1\u76D8\u7A7A\u95F4\u53EF\u4EE5\u4FDD\u5B58\u6355\u83B7\u7684\u5DE5\u4F5C\u91CF\u3002\u8003\u8651\u6267\u884C\u6301\u7EED\u65F6\u95F4\u8F83\u77ED\u7684\u5DE5\u4F5C\u91CF\u6355\u83B7, \u5E76\u5C06\u5176\u7528\u4E8E\u4F30\u8BA1\u5B8C\u6574\u7684\u5DE5\u4F5C\u91CF\u6355\u83B7\u6240\u9700\u7684\u78C1\u76D8\u7A7A\u95F4\u3002"}, 
      {"CHECK_USER_RESTART_DATABASE",
            "\u4E3A\u4E86\u5B9E\u73B0\u6700\u4F73\u7684\u5DE5\u4F5C\u91CF\u91CD\u653E\u7ED3\u679C, \u5EFA\u8BAE\u5728\u5DE5\u4F5C\u91CF\u6355\u83B7\u4E4B\u524D\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u3002\u8003\u8651\u5728\u53EF\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u7684\u65F6\u95F4\u8C03\u5EA6\u5DE5\u4F5C\u91CF\u6355\u83B7\u3002"}, 
      {"ENVIRONMENT_CHECKS_NOT_VERIFIED", 
            "\u5E76\u975E\u6240\u6709\u5148\u51B3\u6761\u4EF6\u90FD\u5DF2\u786E\u8BA4\u3002\u5982\u679C\u60A8\u9009\u62E9\u7EE7\u7EED, \u5728\u6355\u83B7\u548C\u91CD\u653E\u5DE5\u4F5C\u91CF\u8FC7\u7A0B\u4E2D\u53EF\u80FD\u4F1A\u9047\u5230\u95EE\u9898\u3002"}, 

      {"WORKLOAD_FILTERS",                      "\u5DE5\u4F5C\u91CF\u8FC7\u6EE4\u5668"}, 
      {"NAME",                                  "\u540D\u79F0"}, 
      {"TYPE",                                  "\u7C7B\u578B"},      
      {"ATTRIBUTE",                             "\u5C5E\u6027"},
      {"VALUE",                                 "\u503C"},

      {"RESTART_OPTIONS",                       "\u6570\u636E\u5E93\u91CD\u65B0\u542F\u52A8\u9009\u9879"},
      {"PROMPT_RESTART_OPTIONS",
            "\u8981\u786E\u4FDD\u5B8C\u6574\u800C\u7CBE\u786E\u7684\u6355\u83B7, \u901A\u5E38\u8981\u6C42\u5728\u6355\u83B7\u5DE5\u4F5C\u91CF\u4E4B\u524D\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u3002"},
      {"WHY_RESTART_DATABASE",
            "\u5982\u679C\u4E0D\u91CD\u65B0\u542F\u52A8, \u5219\u4F1A\u5BFC\u81F4\u6355\u83B7\u672A\u5B8C\u6210\u7684\u4E8B\u52A1\u5904\u7406, \u800C\u5728\u91CD\u653E\u968F\u540E\u6355\u83B7\u7684\u4E8B\u52A1\u5904\u7406\u65F6\u4F1A\u9020\u6210\u8D1F\u9762\u5F71\u54CD\u3002"},
      {"TEXT_RESTART",                          "\u5728\u6355\u83B7\u4E4B\u524D\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u3002(\u5EFA\u8BAE)"},
      {"TEXT_NO_RESTART",                       "\u5728\u6355\u83B7\u4E4B\u524D\u4E0D\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u3002"},

      {"CAPTURE_PARAMETERS",                    "\u5DE5\u4F5C\u91CF\u6355\u83B7\u53C2\u6570"}, 
      {"INFO_RAC_DIRECTORY_ACCESS",
            "\u5FC5\u987B\u9009\u62E9\u5BF9\u96C6\u7FA4\u6570\u636E\u5E93\u7684\u6BCF\u4E2A\u5B9E\u4F8B\u90FD\u6709\u6548\u7684\u76EE\u5F55\u5BF9\u8C61\u3002"}, 
      {"SHUTDOWN_PARAMETERS",                   "\u6570\u636E\u5E93\u5173\u95ED\u53C2\u6570"},
      {"TEXT_SHUTDOWN_TRANSACTIONAL",           "\u4E8B\u52A1\u5904\u7406"},
      {"TEXT_SHUTDOWN_IMMEDIATE",               "\u7ACB\u5373"},
      {"TEXT_SHUTDOWN_ABORT",                   "\u4E2D\u6B62"},
      {"INFO_SHUTDOWN_TRANSACTIONAL",
            "\u5B8C\u6210\u4E8B\u52A1\u5904\u7406\u540E\u65AD\u5F00\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237\u3002"},
      {"INFO_SHUTDOWN_IMMEDIATE",
            "\u56DE\u9000\u6D3B\u52A8\u4E8B\u52A1\u5904\u7406\u5E76\u65AD\u5F00\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237\u3002"},
      {"INFO_SHUTDOWN_ABORT",                   "\u4E2D\u6B62\u6570\u636E\u5E93\u5B9E\u4F8B, \u7ACB\u5373\u5173\u95ED\u3002"},

      {"STARTUP_PARAMETERS",                    "\u6570\u636E\u5E93\u542F\u52A8\u53C2\u6570"},
      {"PROMPT_STARTUP_NO_SPFILE",              "\u6B64\u6570\u636E\u5E93\u4E0D\u662F\u4F7F\u7528 spfile \u542F\u52A8\u3002"},
      {"TEXT_STARTUP_DEFAULT",                  "\u4F7F\u7528\u5F53\u524D\u7684 spfile \u542F\u52A8\u3002"},
      {"TEXT_STARTUP_PFILE",                    "\u5728\u6570\u636E\u5E93\u4E3B\u673A\u4E0A\u6307\u5B9A\u53C2\u6570\u6587\u4EF6 (pfile)\u3002"},
      {"INFO_STARTUP_PFILE",                    "\u4E3A pfile \u6307\u5B9A\u5168\u9650\u5B9A\u540D\u79F0\u3002"},

      {"PARAMETER_FILE",                        "\u53C2\u6570\u6587\u4EF6"},
      {"CURRENT_SPFILE",                        "\u5F53\u524D\u7684 SPFILE"},

      {"DEFAULT_CAPTURE_NAME_PREFIX",           "CAPTURE"}, 
      {"SCHEDULE_INSTRUCTION", 
            "\u9009\u62E9\u4E00\u4E2A\u5F00\u59CB\u65F6\u95F4\u548C\u6355\u83B7\u6301\u7EED\u65F6\u95F4, \u4EE5\u4FBF\u6355\u83B7\u60A8\u5E0C\u671B\u5728\u4EE5\u540E\u91CD\u653E\u7684\u5DE5\u4F5C\u91CF\u3002"}, 
      {"REVIEW_INSTRUCTION",                    
            "\u590D\u67E5\u7528\u4E8E\u6355\u83B7\u5DE5\u4F5C\u91CF\u7684\u4E0B\u5217\u8BBE\u7F6E\u3002"}, 

      {"DATABASE_RESTART",                      "\u6570\u636E\u5E93\u91CD\u65B0\u542F\u52A8"},
      {"RESTART_DATABASE",                      "\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93"},
      {"SHUTDOWN_MODE",                         "\u5173\u95ED\u65B9\u5F0F"},
      {"STARTUP_INIT_PARAMETER",                "\u542F\u52A8\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6 "},
      {"DEFAULT",                               "\u9ED8\u8BA4\u503C"},
      {"PFILE",                                 "PFILE"},
      {"RESTART_DATABASE_NOW",                  
            "\u6B64\u65F6\u5C06\u7ACB\u5373\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u4EE5\u4FBF\u7CFB\u7EDF\u5F00\u59CB\u6355\u83B7\u5DE5\u4F5C\u91CF\u3002"},
      {"OPERATION_OK",                          "\u662F\u5426\u786E\u5B9E\u8981\u6267\u884C\u6B64\u64CD\u4F5C?"},
      {"RESTART_DATABASE_PROGRESS",             
            "\u5F53\u524D\u6B63\u5728\u5173\u95ED\u548C\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93, \u6B64\u64CD\u4F5C\u53EF\u80FD\u9700\u8981\u4E00\u6BB5\u65F6\u95F4\u3002\u6B64\u64CD\u4F5C\u5B8C\u6210\u540E, \u53EF\u4EE5\u6309\u201C\u5237\u65B0\u201D\u4EE5\u7EE7\u7EED\u3002\u53EF\u80FD\u9700\u8981\u91CD\u65B0\u767B\u5F55\u5230\u8BE5\u6570\u636E\u5E93\u4E2D\u3002"},

      {"CAPTURE_STARTED",                       "\u5DE5\u4F5C\u91CF\u6355\u83B7\u5DF2\u5F00\u59CB\u3002"},
      {"CAPTURE_CONTINUE",                      
            "\u5373\u4F7F\u8BE5\u7A97\u53E3\u5173\u95ED, \u5DE5\u4F5C\u91CF\u6355\u83B7\u4ECD\u5C06\u7EE7\u7EED\u3002"},

      {"PREPROCESS_WORKLOAD",                   "\u9884\u5904\u7406\u5DE5\u4F5C\u91CF"},
      {"STOP_CAPTURE",                          "\u505C\u6B62\u6355\u83B7"},
      {"SURE_STOP_CAPTURE",                     "\u662F\u5426\u786E\u5B9E\u8981\u505C\u6B62\u5F53\u524D\u7684\u6355\u83B7?"},

      {"WorkloadCapture_JobType",               "\u5DE5\u4F5C\u91CF\u6355\u83B7"},
      {"WorkloadCapture_db_username",           "\u6570\u636E\u5E93\u7528\u6237\u540D"},
      {"WorkloadCapture_db_role_suffix",        "\u6570\u636E\u5E93\u89D2\u8272"},
      {"WorkloadCapture_host_username",         "\u7528\u6237\u540D"},

      {"SURE_DELETE",                           "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664 {0} ''{1}''? "},
      {"JOB_CREATED",
      "\u5DF2\u6210\u529F\u521B\u5EFA\u7528\u4E8E\u6355\u83B7\u5DE5\u4F5C\u91CF\u7684\u4F5C\u4E1A ''{0}''\u3002"},

      {"AFTER_CAPTURE_INSTRUCTION",
                                                "\u4E00\u65E6\u6355\u83B7\u5B8C\u6210, \u5728\u4E0D\u540C\u7CFB\u7EDF\u4E0A\u91CD\u653E\u5DE5\u4F5C\u91CF\u4E4B\u524D, \u60A8\u5C06\u9700\u8981\u6267\u884C\u4EE5\u4E0B\u64CD\u4F5C:"},
      {"AFTER_RESTART_INSTRUCTION_1",
                                                "\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u4E4B\u540E, \u5C06\u6267\u884C\u5DE5\u4F5C\u91CF\u6355\u83B7\u4F5C\u4E1A\u3002"},
      {"AFTER_RESTART_INSTRUCTION_2",
                                                "\u4E3A\u4E86\u7EE7\u7EED\u6570\u636E\u5E93\u91CD\u653E\u8FC7\u7A0B, \u4E00\u65E6\u6355\u83B7\u5B8C\u6210, \u60A8\u5C06\u9700\u8981\u5728\u91CD\u653E\u5DE5\u4F5C\u91CF\u4E4B\u524D\u6267\u884C\u4EE5\u4E0B\u64CD\u4F5C:"},
      {"AFTER_CAPTURE_STEP_1",                  "1. (\u53EF\u9009) \u5BFC\u51FA AWR \u6570\u636E\u3002"},
      {"AFTER_CAPTURE_STEP_2",                  
            "2. \u8FD8\u539F\u6D4B\u8BD5\u7CFB\u7EDF\u4E0A\u7684\u91CD\u653E\u6570\u636E\u5E93, \u4EE5\u5339\u914D\u5DE5\u4F5C\u91CF\u6355\u83B7\u5F00\u59CB\u65F6\u7684\u6355\u83B7\u6570\u636E\u5E93\u3002"},
      {"AFTER_CAPTURE_STEP_3",                  "3. \u5BF9\u6D4B\u8BD5\u7CFB\u7EDF\u8FDB\u884C\u5FC5\u8981\u7684\u66F4\u6539 (\u5982\u6267\u884C\u5347\u7EA7)\u3002"},
      {"AFTER_CAPTURE_STEP_4",                  "4. \u5C06\u5DE5\u4F5C\u91CF\u590D\u5236\u5230\u6D4B\u8BD5\u7CFB\u7EDF\u3002"},
      {"AFTER_CAPTURE_STEP_5",                  "5. \u9884\u5904\u7406\u6355\u83B7\u7684\u5DE5\u4F5C\u91CF\u3002"},
      {"EXPORT_AWR_DATA_LATER",                 
            "\u5982\u679C\u9009\u62E9\u4E0D\u7ACB\u5373\u5BFC\u51FA AWR \u6570\u636E, \u53EF\u4EE5\u7A0D\u540E\u4ECE\u5217\u51FA\u4E0E\u6B64\u6570\u636E\u5E93\u6709\u5173\u7684\u6355\u83B7\u5386\u53F2\u8BB0\u5F55\u7684\u9875\u4E0A\u6267\u884C\u5BFC\u51FA\u3002"},
      {"INCOMPLETE_AWR_EXPORT",                 
            "\u68C0\u6D4B\u5230\u5F53\u524D\u6355\u83B7\u7684\u5BFC\u51FA\u4F5C\u4E1A\u4E0D\u5B8C\u6574\u3002"},

      {"CAPTURE_HISTORY",                       "\u6355\u83B7\u5386\u53F2\u8BB0\u5F55"},
      {"CHECKED_BY",                            "\u68C0\u67E5\u8005"},
      {"STATUS",                                "\u72B6\u6001"},
      {"DETAILS",                               "\u8BE6\u7EC6\u8D44\u6599"},

      {"CHECK_TYPE_USER",                       "USER"},
      {"CHECK_TYPE_SYSTEM",                     "SYSTEM"},

      {"STATUS_NOT_VERIFIED",                   "NOT VERIFIED"},
      {"STATUS_USER_VERIFIED",                  "USER VERIFIED"},
      {"STATUS_SYSTEM_VERIFIED",                "SYSTEM VERIFIED"},
      {"STATUS_FAILED",                         "CHECK FAILED"},

      {"CHECK_RESULT_UNKNOWN",                  "UNKNOWN"},
      {"CHECK_REASON_NA",                       "N/A"},

      {"PROMPT_SYSTEM_CHECK", 
            "\u5355\u51FB\u201C\u8FD0\u884C\u7CFB\u7EDF\u68C0\u67E5\u201D\u6309\u94AE\u4EE5\u68C0\u67E5\u7531 SYSTEM \u6807\u8BB0\u7684\u9879\u3002"},

      {"SET_UP_CAPTURE",                        "\u8BBE\u7F6E\u6355\u83B7"},
      {"SCHEDULED_CAPTURES",                    "\u8C03\u5EA6\u7684\u6355\u83B7"},
      {"RUN_SYSTEM_CHECKS",                     "\u8FD0\u884C\u7CFB\u7EDF\u68C0\u67E5"},

      {"INFO_RESTART",
            "\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u5C06\u51CF\u5C11\u5728\u91CD\u653E\u671F\u95F4\u51FA\u73B0\u95EE\u9898\u7684\u51E0\u7387\u3002"},
      {"INFO_NO_RESTART",
            "\u5982\u679C\u4E0D\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u5373\u6355\u83B7\u5DE5\u4F5C\u91CF, \u53EF\u80FD\u4F1A\u5BFC\u81F4\u91CD\u653E\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u95EE\u9898\u3002"},

      {"TEXT_SHUTDOWN_NORMAL",                  "\u6B63\u5E38"},
      {"INFO_SHUTDOWN_NORMAL",                  
            "\u7B49\u5F85\u5F53\u524D\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237\u65AD\u5F00\u4E0E\u6570\u636E\u5E93\u7684\u8FDE\u63A5\u3002"},
      {"PROMPT_STARTUP_PARAMETERS",
            "\u6570\u636E\u5E93\u91CD\u65B0\u542F\u52A8\u540E\u6700\u521D\u5C06\u8FDB\u5165 RESTRICTED \u6A21\u5F0F\u3002\u5F53\u7CFB\u7EDF\u5F00\u59CB\u6355\u83B7\u5DE5\u4F5C\u91CF\u65F6, \u6570\u636E\u5E93\u5C06\u8BBE\u7F6E\u4E3A UNRESTRICTED \u6A21\u5F0F\u3002"},
      {"PROMPT_STARTUP_SPFILE",                 "\u6B64\u6570\u636E\u5E93\u662F\u4F7F\u7528 spfile {0} \u542F\u52A8\u7684\u3002"},

      {"WILL_NOT_REMOVE_DIRECTORY",             "\u6B64\u64CD\u4F5C\u5C06\u4E0D\u4F1A\u5220\u9664\u6355\u83B7\u76EE\u5F55\u3002"},

      // Add any new entries above.
  };
}
