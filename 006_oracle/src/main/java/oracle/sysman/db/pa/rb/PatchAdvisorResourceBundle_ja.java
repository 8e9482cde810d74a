/*
 * Supplies Japanese text for the patch advisor as key and value pairs that the standard
 * ResourceBundle machinery looks up by key. The one table, contents, is handed to
 * ListResourceBundle through getContents, and the base class turns it into a map the first time a
 * key is requested. Most entries come in pairs: a short label under a key, and a longer sentence
 * under the same key with a _DESCR suffix. Callers read entries through getString or getObject on
 * the bundle rather than touching the array.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class when a Japanese locale is requested
 * for the base name oracle.sysman.db.pa.rb.PatchAdvisorResourceBundle. A key not found here is
 * looked up in the parent bundle chain that getBundle builds, if such a parent is set.
 * ListResourceBundle needs a public no-argument constructor to create the bundle, and the implicit
 * default constructor provides it.
 */
public class PatchAdvisorResourceBundle_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, and it caches that map. Because
   * of that, changes to the array after the first lookup do not show up in getString results.
   */
  public Object[][] getContents() 
  {
    // The static array itself is returned, not a copy, so every instance of this bundle shares the
    // same rows.
    return contents;
  }

  /**
   * Each row must hold exactly a String key at index 0 and a non-null value at index 1. While
   * loading, ListResourceBundle casts the key to String and throws NullPointerException on a null
   * key or value. Keys are matched exactly, so a lookup of PATCH_CRS_ROLLING finds the Clusterware
   * label but CRS_ROLLING_DESCR must be asked for by its own name, without a PATCH_ prefix.
   * SHUT_CSS_DIRECTIVE, START_CSS_DIRECTIVE and their _DESCR keys each appear twice. The map keeps
   * the row loaded last, and here both copies hold the same text, so lookups return the same
   * string either way. A new row needs a comma after the row before it, and the last row,
   * VERIFY_DIRECTIVE_DESCR, carries no trailing comma.
   */
  static final Object[][] contents =
  {
   {"PATCH_ORACLE_SOFTWARE", 
                 "Oracleソフトウェアへのパッチ適用"},
   {"PATCH_STANDALONE_DB",
                 "Oracleデータベースへのパッチ適用"},
   {"PATCH_STANDALONE_ORACLE_DB",
                 "Oracleスタンドアロン・データベースへのパッチ適用"},
   {"PSD_DESCR", "スタンドアロンのOracleデータベース・インストールにパッチを適用するプロシージャ。"},
   {"PSD_TEST_DESCR", " DBコンソールからスタンドアロンOracleデータベースにパッチを適用するプロシージャ。"},
   {"PATCH_RAC_DB_ALL_NODES",
                 "Oracle RACデータベースへのパッチ適用(すべてのノードのアップグレード)"},
   {"PRD_ALL_NODES_DESCR", "Oracle RACデータベースにパッチを適用するプロシージャ(すべてのノードのアップグレード・モード)。"},
   {"PATCH_RAC_DB_ROLLING", 
                 "Oracle RACデータベースへのパッチ適用(ローリング・アップグレード)"},
   {"PRD_ROLLING_DESCR", 
    "ローリング・アップグレード・モードでOracle RACデータベースにパッチを適用するプロシージャ。"},
   {"PATCH_STANDALONE_ASM", 
                 "Oracle ASMへのパッチ適用"},

   {"TGT_LIST_FOR_HOSTS",  "パッチを適用するデータベース・ターゲット。"},
   {"RAC_TGT_LIST_FOR_HOSTS",  "パッチを適用するRACデータベース・ターゲット。"},
   {"TGT_LIST_FOR_HOMES",  "パッチを適用するOracleホームを表します。"},
   {"TGT_LIST_FOR_SQL_SCRIPT",  "アップグレードのSQLスクリプトを実行するホストを表します。"},

   {"INIT_COMP_STEP",      "初期化"},
   {"INIT_COMP_STEP_DESCR", 
                "ランタイムを初期化します。このステップは無効化または削除しないでください。"},

   {"LOOP_OVER_HOSTS",      "すべてのホスト"},
   {"LOOP_OVER_HOSTS_DESCR", 
                "リストにある各ホストごとに繰り返されます。"},
   {"LOOP_OVER_HOMES",      "すべてのホーム"},
   {"LOOP_OVER_HOMES_DESCR", 
                "リストにある、指定されたホストのOracleホームごとに繰り返されます。"},
   {"OH_PRE_COMP_STEP",      "OHPreProcess"},
   {"OH_PRE_COMP_STEP_DESCR", 
               "各Oracleホームを初期化します。このステップは無効化または削除しないでください。"},

   {"STAGE_PATCHES_JOB",     "パッチのステージング"},
   {"STAGE_PATCHES_JOB_DESCR", 
                "選択したパッチをOracleホームにステージングします。"},

   {"START_BLACKOUT_DIRECTIVE", "ブラックアウトの開始"},
   {"START_BLACKOUT_DIRECTIVE_DESCR", 
                "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを開始します。"},

   {"APPLY_PATCHES_JOB",     "パッチの適用"},
   {"APPLY_PATCHES_JOB_DESCR", 
                "各Oracleホームにステージングされているパッチを適用します。"},

   {"APPLY_PATCHES_DIRECTIVE",     "パッチの適用"},
   {"APPLY_PATCHES_DIRECTIVE_DESCR", 
                "各Oracleホームにステージングされているパッチを適用します。"},

   {"RUN_ROOTSCRIPT_FOR_PATCHSETS","rootスクリプトの実行"},
   {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", 
         "パッチ・セットの適用後にrootスクリプトを実行します。"},

   {"APPLY_SQL_DIRECTIVE",     "SQLスクリプトの適用"},
   {"APPLY_SQL_DIRECTIVE_DESCR", "アップグレードSQLスクリプトを適用します。"},

   {"SHUT_DB_JOB", "データベースの停止"},
   {"SHUT_DB_JOB_DESCR", 
         "Oracleホーム内のOracleデータベース・インスタンスを停止します。"},

   {"START_DB_JOB", "データベースの起動"},
   {"START_DB_JOB_DESCR", 
         "Oracleホーム内のOracleデータベース・インスタンスを起動します。"},

   {"HOST_CONFIG_COLL_JOB", "ホスト構成収集"},
   {"HOST_CONFIG_COLL_JOB_DESCR", 
         "ホストに関する構成情報をリフレッシュします。"},

   {"START_DB_DIRECTIVE", "データベースの起動"},
   {"START_DB_DIRECTIVE_DESCR", 
         "Oracleホーム内のOracleデータベース・インスタンスを起動します。"},

   {"STOP_BLACKOUT_DIRECTIVE", "ブラックアウトの停止"},
   {"STOP_BLACKOUT_DIRECTIVE_DESCR", 
         "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを停止します。"},

   {"SHUT_DB_DIRECTIVE", "データベースの停止"},
   {"SHUT_DB_DIRECTIVE_DESCR", 
         "Oracleホーム内のOracleデータベース・インスタンスを停止します。"},

   {"START_RAC_DIRECTIVE", "RACデータベースの起動"},
   {"START_RAC_DIRECTIVE_DESCR", 
     "Oracle RACデータベースを起動します。"},

   {"SHUT_RAC_DIRECTIVE", "RACデータベースの停止"},
   {"SHUT_RAC_DIRECTIVE_DESCR", 
         "Oracle RACデータベースを停止します。"},

   {"PATCH_CRS_ROLLING", "Oracleクラスタウェアへのパッチ適用"},
   {"CRS_ROLLING_DESCR", 
         "ローリング・アップグレード・モードでOracleクラスタウェアにパッチを適用するプロシージャ。"},

   {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "ホームの所有者のユーザーへの変更"},
   {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", 
         "Oracleホームの所有者をユーザーに変更します"},

   {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "ホームの所有者のrootへの変更"},
   {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", 
         "Oracleホームの所有者をrootに変更します"},

   {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの停止"},
   {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", 
          "RAC、ASMなどのCRS管理サービスを停止します"},

   {"SHUT_CRS_DIRECTIVE", "CRSの停止"},
   {"SHUT_CRS_DIRECTIVE_DESCR", "CRSのデーモンを停止します"},

   {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "CRS PreRootPatchスクリプトの実行"},
   {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", 
             "CRS PreRootPatchスクリプトを実行します"},

   {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "CRS PostRootPatchスクリプトの実行"},
   {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", 
             "CRS PostRootPatchスクリプトを実行します"},

   {"START_CRS_DIRECTIVE", "CRSの起動"},
   {"START_CRS_DIRECTIVE_DESCR", "CRSのデーモンを起動します"},

   {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの起動"},
   {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", 
          "RAC、ASMなどのCRS管理サービスを起動します"},

   {"TGT_LIST_FOR_HOSTS_CRS",  "パッチを適用するクラスタウェア・ターゲット。"},

   {"RUN_CRS_POSTPATCH_DIRECTIVE",  "CRS PostPatchスクリプトの実行。"},
   {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR",
                          "CRS PostPatchスクリプトを実行します。"},

   {"APPLY_CRS_PATCHES_DIRECTIVE", "CRSパッチの適用。"},
   {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "CRSパッチを適用します。"},

   {"RUN_CRS_PREPATCH_DIRECTIVE", "CRS PrePatchスクリプトの実行。"},
   {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", 
                                "CRS PrePatchスクリプトを実行します。"},

   {"APPLY_CRS_PATCHSET_ROLLING", "ローリング・モードでのCRSパッチ・セットの適用。"},
   {"APPLY_CRS_PATCHSET_ROLLING_DESCR", 
                     "ローリング・モードでCRSパッチ・セットを適用します。"},

   {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "バージョン固有のrootスクリプトのrootとしての実行。"},
   {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "バージョン固有のrootスクリプトをrootとして実行します。"},

   {"SHUT_CSS_DIRECTIVE",  "CSSデーモンの停止"},
   {"SHUT_CSS_DIRECTIVE_DESCR",  "ノードで実行されているCSSデーモンを停止します。"},

   {"START_CSS_DIRECTIVE",  "CSSデーモンの起動"},
   {"START_CSS_DIRECTIVE_DESCR",  "ノードのCSSデーモンを起動します。"},


    {"PATCH_PREREQ_HDR",
                 "パッチ適用の前提条件の適用"},
    {"PATCH_PREREQ_DESCR", "Oracleホームにパッチを適用できるかどうかをチェックします。"},

    {"PATCH_PREREQUISITES", "パッチの前提条件"},
    {"RUN_THE_PREREQS",      "前提条件の実行。"},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR", 
                        "oui_opatch.zipをリモート・ノードにコピーして前提条件を実行します。"},
    {"CLEANUP_PATCHES",      "パッチのクリーンアップ。"},
    {"CLEANUP_PATCHES_DESCR", 
                         "ステージングされたパッチを削除します。"},



   {"PASSED",              "問題なし"},
   {"FAILED",              "失敗"},

   {"TEST_DIRECTIVE", "データベースへのパッチ適用"},
   {"TEST_DIRECTIVE_DESCR", 
         "Oracleデータベースにパッチを適用するディレクティブ。これには、DBControlの停止、パッチの適用およびDBControlの起動が含まれます。"},

   {"SHUT_ASM_DIRECTIVE", "ASMの停止"},
   {"SHUT_ASM_DIRECTIVE_DESCR", 
             "ノードのOracle ASMインスタンスを停止します。"},

   {"SHUT_CSS_DIRECTIVE", "CSSデーモンの停止"},
   {"SHUT_CSS_DIRECTIVE_DESCR", 
             "ノードで実行されているCSSデーモンを停止します。"},

   {"START_ASM_DIRECTIVE", "ASMの起動"},
   {"START_ASM_DIRECTIVE_DESCR", 
               "ノードのOracle ASMインスタンスを起動します。"},

   {"START_CSS_DIRECTIVE", "CSSデーモンの起動"},
   {"START_CSS_DIRECTIVE_DESCR", 
                 "ノードのCSSデーモンを起動します。"},

   {"VERIFY_DIRECTIVE", "パッチの検証。"},
                 {"VERIFY_DIRECTIVE_DESCR", 
                 "パッチ適用ステップを検証します。"}

  };
}
