/*
 * Supplies the Japanese display text for a patching tool's procedure names, step titles,
 * descriptions, target lists, download manager labels and tips, as a fixed table of key and text
 * pairs. The class holds no logic beyond returning that table: the standard ResourceBundle
 * machinery calls getContents, builds its own key lookup from the rows and answers getString and
 * getObject calls with the stored text. Callers elsewhere pick text by key, so the keys here must
 * match the keys they ask for, while the Japanese values can change freely without touching any
 * code.
 */
package oracle.sysman.pp.pa.rb;

import java.util.ListResourceBundle;

/**
 * The name is a base name plus the "_ja" locale suffix, which is the form ResourceBundle.getBundle
 * looks for when asked for a Japanese locale, so callers reach this class through getBundle rather
 * than by constructing it. A key missing from this table is looked up in the parent bundle that
 * getBundle attaches. If no bundle in the chain has the key, getString throws
 * MissingResourceException. The class keeps no instance state, so one instance can answer lookups
 * from any number of callers once the lookup table has been built.
 */
public class PatchAdvisorResourceBundle_ja extends ListResourceBundle {
  /**
   * ListResourceBundle calls this method to build its lookup table, and it must return an array of
   * two-element rows, key first and value second. It hands back the shared static array itself,
   * not a copy, so anything that writes into the returned rows writes into the single table all
   * instances share. Every key and every value must be non-null: ListResourceBundle throws
   * NullPointerException when it meets a null while loading the rows. For example,
   * getString("FAILED") finds the row whose first element is "FAILED" and returns the Japanese
   * text beside it.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is {key, text}, both Strings, so getString works for every key and never needs a
   * cast. Most screen keys come as a pair: a short title under a base key such as SHUT_DB_JOB and
   * longer text under the same key plus _DESCR. Manual steps add a third entry ending in _INSTR.
   * Row order has no effect on lookup. Values are returned exactly as stored: leading or trailing
   * spaces stay, and text such as %oracle_home% is not expanded here. BLACKOUT_INDEX_FIRST holds
   * the string "0", so a caller that needs a number must parse it.
   */
  static final Object[][] contents = {
    {"PATCH_ORACLE_SOFTWARE", "Oracleソフトウェアへのパッチ適用"}
    ,
    {"PATCH_STANDALONE_DB", "Oracleデータベースへのパッチ適用"}
    ,
    {"PATCH_APPLICATION_SERVER", "アプリケーション・サーバーへのパッチ適用"}
    ,
    {"PSD_DESCR", "スタンドアロンのOracleデータベース・インストールにパッチを適用するプロシージャ。"}
    ,
    {"PSA_DESCR", "Oracle Application Serverインストール(中間層)にパッチを適用するプロシージャ。"}
    ,
    {"PATCH_DG_LOGICAL_STDBY", "Data Guard構成におけるOracleデータベース・インスタンスへのパッチ適用 - ロジカル・スタンバイのローリング・アップグレード"}
    ,
    {"PATCH_DG_LOGICAL_STDBY_DESCR", "ローリング・モードのData Guard構成で動作するロジカル・スタンバイのプライマリ・データベースにパッチを適用するプロシージャ"}
    ,
    {"PATCH_RAC_DATAGUARD_ROLLING", "Data Guard構成(ローリング)で動作するRACデータベース・インスタンスへのパッチ適用"}
    ,
    {"PDG_RAC_ROLLING_DESCR", "Data Guard構成で動作するRACデータベース・インストールにパッチを適用するプロシージャ。選択したインスタンスには、パッチがローリング・モードで適用されます"}
    ,
    {"PATCH_RAC_DATAGUARD", "Data Guard構成(すべてのノード)で動作するRACデータベース・インストールへのパッチ適用"}
    ,
    {"PDG_RAC_DESCR", "Data Guard構成で動作するRACデータベース・インストールにパッチを適用するプロシージャ。選択したすべてのインスタンスには、パッチが同時に適用されます"}
    ,
    {"PATCH_RAC_DB_ALL_NODES", "Oracle RACデータベースへのパッチ適用(すべてのノード)"}
    ,
    {"PRD_ALL_NODES_DESCR", "Oracle RACデータベースにパッチを適用するためのプロシージャ。選択したすべてのインスタンスには、パッチが同時に適用されます。このプロシージャは、共有Oracleホーム・インストールには使用できません。"}
    ,
    {"PATCH_RAC_DB_ROLLING", "Oracle RACデータベースへのパッチ適用(ローリング)"}
    ,
    {"PRD_ROLLING_DESCR", "Oracle RACデータベースにローリング・モードでパッチを適用するためのプロシージャ。このプロシージャは、共有Oracleホーム・インストールには使用できません。"}
    ,
    {"TGT_LIST_FOR_HOSTS", "パッチを適用するデータベース・ターゲット"}
    ,
    {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "カスタム・ステップのホスト"}
    ,
    {"AS_TGT_LIST_FOR_HOSTS", "パッチを適用するApplication Serverターゲット"}
    ,
    {"RAC_TGT_LIST_FOR_HOSTS", "パッチを適用するRACデータベース・ターゲット"}
    ,
    {"TGT_LIST_FOR_HOSTS_PREREQ", "前提条件チェックを実行するデータベース・ターゲット"}
    ,
    {"RAC_TGT_LIST_FOR_HOSTS_PREREQ", "前提条件チェックを実行するRACデータベース・ターゲット"}
    ,
    {"CRS_TGT_LIST_FOR_HOSTS_PREREQ", "前提条件チェックを実行するクラスタウェア・ターゲット"}
    ,
    {"ASM_TGT_LIST_FOR_HOSTS_PREREQ", "前提条件チェックを実行するASMターゲット"}
    ,
    {"TGT_LIST_FOR_HOMES", "パッチを適用するOracleホーム。"}
    ,
    {"TGT_LIST_FOR_SQL_SCRIPT", "アップグレードのSQLスクリプトを実行するホストを表します。"}
    ,
    {"PRIMARY_TGT_LIST_FOR_HOSTS", "パッチを適用するプライマリ・データベース・ターゲット。"}
    ,
    {"PRIMARY_TGT_LIST_FOR_HOMES", "パッチを適用するプライマリ・データベースOracleホームを表します。"}
    ,
    {"STANDBY_TGT_LIST_FOR_HOSTS", "パッチを適用するスタンバイ・データベース・ターゲット。"}
    ,
    {"STANDBY_TGT_LIST_FOR_HOMES", "パッチを適用するスタンバイ・データベースOracleホームを表します。"}
    ,
    {"PRIMARY_RAC_TGT_LIST_FOR_HOSTS", "パッチを適用するプライマリRACデータベース・ターゲット。"}
    ,
    {"PRIMARY_RAC_TGT_LIST_FOR_HOMES", "パッチを適用するプライマリRACデータベースOracleホームを表します。"}
    ,
    {"STANDBY_RAC_TGT_LIST_FOR_HOSTS", "パッチを適用するスタンバイRACデータベース・ターゲット。"}
    ,
    {"STANDBY_RAC_TGT_LIST_FOR_HOMES", "パッチを適用するスタンバイRACデータベースOracleホームを表します。"}
    ,
    {"INIT_COMP_STEP", "初期化"}
    ,
    {"INIT_COMP_STEP_DESCR", "ランタイム・データを初期化します。また、このステップにより、Metalinkからパッチがダウンロードされ、実行することを選択したMetalinkからのすべてのパッチに対してソフトウェア・ライブラリ・コンポーネントが作成されます。このステップは無効化または削除しないでください。"}
    ,
    {"RAC_OH_PREPROCESS", "Oracleホームの前処理"}
    ,
    {"RAC_OH_PREPROCESS_DESCR", "ステージングの場所など、Oracleホーム固有のランタイム・データを初期化します。このステップは無効化または削除しないでください。"}
    ,
    {"LOOP_OVER_HOSTS", "すべてのホスト"}
    ,
    {"LOOP_OVER_HOSTS_DESCR", "リストにある各ホストごとに繰り返されます。"}
    ,
    {"LOOP_OVER_HOMES", "すべてのホーム"}
    ,
    {"LOOP_OVER_HOMES_DESCR", "リストにある各Oracleホームごとに繰り返されます。"}
    ,
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "クラスタ・ノードへのパッチのステージングと適用"}
    ,
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "選択した各クラスタ・ノードにループで連続してパッチをステージングおよび適用します。"}
    ,
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Oracleホームへのパッチのステージングと適用"}
    ,
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "クラスタ・ノードのOracleホームで、前処理ステップの実行、Opatchのアップグレード、パッチのステージング、ブラックアウトの開始、CRSインスタンスの停止、パッチの適用、ブラックアウトの停止およびCRSインスタンスの起動を行います。"}
    ,
    {"LOOP_OVER_SQL_NODE", "SQL実行用のノード"}
    ,
    {"LOOP_OVER_SQL_NODE_DESCR", "SQLを実行するために、ノードに対して操作が行われます"}
    ,
    {"LOOP_OVER_SQL_HOMES", "SQL実行用のOracleホーム"}
    ,
    {"LOOP_OVER_SQL_HOMES_DESCR", "SQLを実行するために、選択したOracleホームに対して操作が行われます。"}
    ,
    {"LOOP_OVER_PRIMARY_HOSTS", "プライマリ・データベースが稼働するすべてのホスト"}
    ,
    {"LOOP_OVER_PRIMARY_HOSTS_DESCR", "リストにある各プライマリ・データベース稼働ホストごとに繰り返されます。"}
    ,
    {"LOOP_OVER_PRIMARY_HOMES", "プライマリ・データベースが格納されているすべてのホーム"}
    ,
    {"LOOP_OVER_PRIMARY_HOMES_DESCR", "リストにある、プライマリ・データベースの格納先のOracleホームごとに繰り返されます。"}
    ,
    {"LOOP_OVER_STANDBY_HOSTS", "スタンバイ・データベースが稼働するすべてのホスト"}
    ,
    {"LOOP_OVER_STANDBY_HOSTS_DESCR", "リストにあるスタンバイ・データベース稼働ホストに対して繰り返されます。"}
    ,
    {"LOOP_OVER_STANDBY_HOMES", "スタンバイ・データベースが格納されているすべてのホーム"}
    ,
    {"LOOP_OVER_STANDBY_HOMES_DESCR", "リストにある、スタンバイ・データベースの格納先のOracleホームごとに繰り返されます。"}
    ,
    {"STAGE_PATCHES_JOB", "パッチのステージング"}
    ,
    {"STAGE_PATCHES_JOB_DESCR", "選択したパッチをOracleホームにステージングします。ステージングの場所の例: %oracle_home%/EMStagedPatches。"}
    ,
    {"OPATCH_UPGRADE_JOB", "opatchのアップグレード"}
    ,
    {"OPATCH_UPGRADE_JOB_DESCR", "opatchを最新バージョンにアップグレードします"}
    ,
    {"BLACKOUT_INDEX_FIRST", "0"}
    ,
    {"START_BLACKOUT_DIRECTIVE", "ブラックアウトの開始"}
    ,
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを開始します。"}
    ,
    {"START_BLACKOUT", "ブラックアウトの開始"}
    ,
    {"START_BLACKOUT_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを開始します。"}
    ,
    {"STOP_BLACKOUT", "ブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを停止します。"}
    ,
    {"START_BLACKOUT_GENERIC_DESCR", "Oracleホーム内の選択インスタンスのブラックアウトを開始します。"}
    ,
    {"STOP_BLACKOUT_GENERIC_DESCR", "Oracleホーム内の選択インスタンスのブラックアウトを停止します。"}
    ,
    {"SHUT_CRS_APPS_DIRECTIVE", "CRS管理アプリケーションの停止"}
    ,
    {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "RACやASMなどのCRS管理リソース/アプリケーションを停止します。"}
    ,
    {"APPLY_PATCHES_JOB", "パッチの適用"}
    ,
    {"APPLY_PATCHES_JOB_DESCR", "各Oracleホームにステージングされているパッチを適用します。"}
    ,
    {"APPLY_PATCHES_DIRECTIVE", "パッチの適用"}
    ,
    {"APPLY_PATCHES_DIRECTIVE_DESCR", "各Oracleホームにステージングされているパッチを適用します。"}
    ,
    {"CUSTOM_PA_SHUTDOWN_DB", "サービスの停止"}
    ,
    {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Windowsホスト上のOracleホームで実行中のデータベース・サービスを停止するためのディレクティブ。"}
    ,
    {"CUSTOM_PREREQ_CHECKS", "カスタム前提条件チェック"}
    ,
    {"CUSTOM_PREREQ_CHECKS_DESCR", " Windowsホスト上のデータベースのすべてのサービスが停止されているかどうかをチェックするためのディレクティブ。"}
    ,
    {"PA_VALIDATION_PATCH", "パッチの検証"}
    ,
    {"PA_VALIDATION_PATCH_DESCR", "適用したパッチを検証するディレクティブ。"}
    ,
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "rootスクリプトの実行"}
    ,
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "パッチセットの適用後のみrootスクリプトを実行します。rootとしてのsudo権限が必要です。"}
    ,
    {"APPLY_SQL_DIRECTIVE", "SQLスクリプトの適用"}
    ,
    {"APPLY_SQL_DIRECTIVE_DESCR", "SQLスクリプトを適用します。"}
    ,
    {"SHUT_DB_JOB", "データベースの停止"}
    ,
    {"SHUT_DB_JOB_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを停止します。"}
    ,
    {"START_DB_JOB", "データベースの起動"}
    ,
    {"START_DB_JOB_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを起動します。"}
    ,
    {"RESOLVE_ARCHIVE_GAPS", "アーカイブの差分の決定"}
    ,
    {"STANDBY_RESOLVE_ARCHIVE_GAPS", " すべてのスタンバイ・データベース・インスタンスにおけるアーカイブの差分を決定します。"}
    ,
    {"PRIMARY_RESOLVE_ARCHIVE_GAPS", " プライマリ・データベース・インスタンスにおけるアーカイブの差分を決定します。"}
    ,
    {"SWITCHOVER_TO_STANDBY", " スタンバイ・データベースへのスイッチオーバー"}
    ,
    {"SWITCHOVER_TO_STANDBY_DESCR", " プライマリからユーザー指定のスタンバイ・データベース・インスタンスにスイッチオーバーします。"}
    ,
    {"HOST_CONFIG_COLL_JOB", "ホスト構成収集"}
    ,
    {"HOST_CONFIG_COLL_JOB_DESCR", "ホストに関する構成情報をリフレッシュします。"}
    ,
    {"START_DB_DIRECTIVE", "データベースの起動"}
    ,
    {"START_DB_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを起動します。"}
    ,
    {"START_SQL_INSTANCE_DIRECTIVE", "RACインスタンスの起動"}
    ,
    {"START_SQL_INSTANCE_DIRECTIVE_DESCR", "SQL実行用に指定されたOracle RACインスタンスを起動します。選択したインスタンスのリストのうち、最初のインスタンスがSQL実行用に指定されます"}
    ,
    {"SHUT_SQL_INSTANCE_DIRECTIVE", "RACインスタンスの停止"}
    ,
    {"SHUT_SQL_INSTANCE_DIRECTIVE_DESCR", "SQL実行用に指定されたOracle RACインスタンスを停止します。"}
    ,
    {"SHUT_DB_DIRECTIVE", "データベースの停止"}
    ,
    {"SHUT_DB_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを停止します。"}
    ,
    {"START_RAC_DIRECTIVE", "RACインスタンスの起動"}
    ,
    {"START_RAC_DIRECTIVE_DESCR", "選択したすべてのOracle RACインスタンスを起動します。"}
    ,
    {"SHUT_RAC_DIRECTIVE", "RACインスタンスの停止"}
    ,
    {"SHUT_RAC_DIRECTIVE_DESCR", "選択したすべてのOracle RACインスタンスを停止します。"}
    ,
    {"PATCH_CRS_ROLLING", "Oracleクラスタウェアへのパッチ適用(ローリング)"}
    ,
    {"CRS_ROLLING_DESCR", "ローリング・モードでOracleクラスタウェアにパッチを適用するプロシージャ。クラスタの各ノードに独自のCRSホームがある場合、このプロシージャを使用してパッチを適用します。"}
    ,
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "ホームの所有者のユーザーへの変更"}
    ,
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "CRSバージョン10.2.0.0.0以上についてCRSホームの所有者を現在のユーザーに変更します。CRSバージョン10.2.0.0.0未満の場合、このディレクティブ・ステップは何も変更しません。rootとしてのsudo権限が必要です。"}
    ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "ホームの所有者のrootへの変更"}
    ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "CRSバージョン10.2.0.0.0以上についてCRSホームの所有者をrootに変更します。CRSバージョン10.2.0.0.0未満の場合、このディレクティブ・ステップは何も変更しません。rootとしてのsudo権限が必要です。"}
    ,
    {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの停止"}
    ,
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "RAC、ASMなどのCRS管理サービスを停止します"}
    ,
    {"SHUT_CRS_DIRECTIVE", "CRSの停止"}
    ,
    {"SHUT_CRS_DIRECTIVE_DESCR", "CRSデーモンを停止します。rootとしてのsudo権限が必要です。"}
    ,
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "CRS PreRootPatchスクリプトの実行"}
    ,
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "CRSの個別/仮パッチを適用する前にCRS PreRootPatchスクリプトを実行します。rootとしてのsudo権限が必要です。"}
    ,
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "CRS PostRootPatchスクリプトの実行"}
    ,
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "CRSの個別/仮パッチを適用した後にCRS PostRootPatchスクリプトを実行します。rootとしてのsudo権限が必要です。"}
    ,
    {"START_CRS_DIRECTIVE", "CRSの起動"}
    ,
    {"START_CRS_DIRECTIVE_DESCR", "CRSのデーモンの起動"}
    ,
    {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの起動"}
    ,
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "RAC、ASMなどのCRS管理サービスを起動します"}
    ,
    {"START_BLACKOUT_CRS_RAC", "RACインスタンスのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_CRS_RAC_DESCR", "現在のホストで、CRSによって管理されているRACインスタンスのブラックアウトを開始します。"}
    ,
    {"START_BLACKOUT_CRS_ASM", "ASMインスタンスのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_CRS_ASM_DESCR", "現在のホストで、CRSによって管理されているASMインスタンスのブラックアウトを開始します。"}
    ,
    {"START_BLACKOUT_CRS_CRS", "CRSインスタンスのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_CRS_CRS_DESCR", "現在のホストでCRSインスタンスのブラックアウトを開始します。"}
    ,
    {"START_BLACKOUT_CRS_APPS", "アプリケーションのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_CRS_APPS_DESCR", "現在のホストでCRS管理アプリケーションのブラックアウトを開始します。"}
    ,
    {"STOP_BLACKOUT_CRS_RAC", "RACインスタンスのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_CRS_RAC_DESCR", "現在のホストで、CRSによって管理されているRACインスタンスのブラックアウトを停止します。"}
    ,
    {"STOP_BLACKOUT_CRS_ASM", "ASMインスタンスのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_CRS_ASM_DESCR", "現在のホストで、CRSによって管理されているASMインスタンスのブラックアウトを停止します。"}
    ,
    {"STOP_BLACKOUT_CRS_CRS", "CRSインスタンスのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_CRS_CRS_DESCR", "現在のホストでCRSインスタンスのブラックアウトを停止します。"}
    ,
    {"STOP_BLACKOUT_CRS_APPS", "アプリケーションのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_CRS_APPS_DESCR", "現在のホストでCRS管理アプリケーションのブラックアウトを停止します。"}
    ,
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR", "CRSホームの所有者を現在のユーザーに変更します。"}
    ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR", "CRSホームの所有者をrootに変更します。"}
    ,
    {"PATCH_CRS_ROLLING_UPGRADE", "Oracleクラスタウェアへのパッチ適用(ローリング)"}
    ,
    {"GENERIC_SELECT_UPDATES_TIP", "このデプロイメント・プロシージャ・シナリオに使用可能な更新コンポーネント/パッチのみを選択します。"}
    ,
    {"PRE_REQ_CHECKS_DIRECTIVE", "前処理チェックの実行"}
    ,
    {"PRE_REQ_CHECKS_DIRECTIVE_DESCR", "Application Serverで前処理チェックを実行します"}
    ,
    {"AS_START_BLACKOUT_DIRECTIVE", "ブラックアウトの開始"}
    ,
    {"AS_START_BLACKOUT_DIRECTIVE_DESCR", "Oracleホーム内のOracle Application Serverインスタンスのブラックアウトを開始します。"}
    ,
    {"SHUTDOWN_AS_DIRECTIVE", "Application Serverの停止"}
    ,
    {"SHUTDOWN_AS_DIRECTIVE_DESCR", "Application Serverを停止します。"}
    ,
    {"STARTUP_AS_DIRECTIVE", "Application Serverの起動"}
    ,
    {"STARTUP_AS_DIRECTIVE_DESCR", "Application Serverを起動します。"}
    ,
    {"AS_STOP_BLACKOUT_DIRECTIVE", "ブラックアウトの停止"}
    ,
    {"AS_STOP_BLACKOUT_DIRECTIVE_DESCR", "Oracleホーム内のOracle Application Serverインスタンスのブラックアウトを停止します。"}
    ,
    {"TGT_LIST_FOR_HOSTS_CRS", "パッチを適用するクラスタウェア・ターゲット。"}
    ,
    {"RUN_CRS_POSTPATCH_DIRECTIVE", "CRS PostPatchスクリプトの実行"}
    ,
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "CRS PostPatchスクリプトを実行します(CRSの個別/仮パッチの適用後)。"}
    ,
    {"APPLY_CRS_PATCHES_DIRECTIVE", "CRSパッチの適用"}
    ,
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "CRSパッチ/パッチ・セットを適用します。"}
    ,
    {"RUN_CRS_PREPATCH_DIRECTIVE", "CRS PrePatchスクリプトの実行"}
    ,
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "CRS PrePatchスクリプトを実行します(CRSの個別/仮パッチの適用前)。"}
    ,
    {"APPLY_CRS_PATCHSET_ROLLING", "ローリング・モードでCRSパッチ・セットを適用します。"}
    ,
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "ローリング・モードでCRSパッチ・セットを適用します。"}
    ,
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "rootスクリプトの実行"}
    ,
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "パッチセットの適用後のみバージョン固有のrootスクリプトを実行します。rootとしてのsudo権限が必要です。"}
    ,
    {"PATCH_PREREQ_HDR", "スタンドアロン・データベース用のOracleパッチの前提条件チェッカ"}
    ,
    {"PATCH_PREREQ_CRS_HDR", "CRS用のOracleパッチの前提条件チェッカ"}
    ,
    {"PATCH_PREREQ_RAC_HDR", "RACデータベース用のOracleパッチの前提条件チェッカ"}
    ,
    {"PATCH_PREREQ_ASM_HDR", "ASM用のOracleパッチの前提条件チェッカ"}
    ,
    {"PATCH_PREREQ_ASM_CLUSTER_HDR", "ASMクラスタ用のOracleパッチの前提条件チェッカ"}
    ,
    {"PATCH_PREREQ_DESCR", "システム、Oracleホーム、OPatchおよびパッチに対する標準の前提条件チェックと、デプロイ固有の追加チェックを実行します。"}
    ,
    {"STAGE_PATCHES_PREREQ_JOB_DESCR", "選択されたパッチをステージング場所にステージングします。"}
    ,
    {"PATCH_PREREQUISITES", "パッチの前提条件"}
    ,
    {"RUN_THE_PREREQS", "前提条件チェックの実行"}
    ,
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR", "パッチ適用の前提条件チェックを実行します。"}
    ,
    {"CLEANUP_PATCHES", "パッチのクリーンアップ"}
    ,
    {"CLEANUP_PATCHES_DESCR", "ステージングされたパッチをクリーンアップします。"}
    ,
    {"PASSED", "問題なし"}
    ,
    {"FAILED", "失敗"}
    ,
    {"OH_PRE_COMP_STEP", "OHPreProcess"}
    ,
    {"OH_PRE_COMP_STEP_DESCR", "各Oracleホームを初期化します。このステップは無効化または削除しないでください。"}
    ,
    {"PRE_REQ_CHECKS", "サポートされていないオブジェクトのチェック"}
    ,
    {"PRE_REQ_CHECKS_DESCR", "サポートされていないオブジェクトがロジカル・スタンバイ・データベースにないかどうかをチェックするための手動ステップ。"}
    ,
    {"PRE_REQ_CHECKS_INSTR", "DBMS_LOGSTDBY PL/SQLプロシージャを使用して、プライマリ・データベースでは稼働しているがロジカル・スタンバイ・データベースではサポートされないトランザクションについての情報を取得します。また、DBA_LOGSTDBY_UNSUPPORTEDおよびDBA_LOGSTDBY_SKIPビューに問い合わせ、プライマリ・データベースでサポートされていないデータ型および記憶域属性を検出します。これらの情報を確認してこのステップは完了とし、パッチ適用に進みます。パッチ適用を取り消すには、「プロシージャ完了ステータス」ページに戻り、プロシージャの実行を停止します。"}
    ,
    {"STOP_SQL_APPLY", "SQL適用の停止"}
    ,
    {"STOP_SQL_APPLY_DESCR", "ロジカル・スタンバイ・データベースでSQL Applyを停止します"}
    ,
    {"START_SQL_APPLY", "SQL Applyの開始"}
    ,
    {"START_SQL_APPLY_DESCR", "ロジカル・スタンバイ・データベースでSQL Applyを開始します"}
    ,
    {"CHECK_STANDBY_PATCHING", "スタンバイでのパッチ適用の検証"}
    ,
    {"CHECK_STANDBY_PATCHING_DESCR", " スタンバイでのパッチ適用に問題がないかどうかを検証、確認し、プライマリへのパッチ適用に進むための手動ステップ。"}
    ,
    {"CHECK_STANDBY_PATCHING_INSTR", "スタンバイ・データベースのパッチ適用を検証します。また、パッチ適用中にプライマリ・データベースでサポートされていないオブジェクトが変更されていないかどうかを検証します。このステップの完了後、プライマリへのパッチ適用に進みます。"}
    ,
    {"INITIATE_SWITCHOVER_ON_PRIMARY", "プライマリでのスイッチオーバーの開始"}
    ,
    {"INITIATE_SWITCHOVER_ON_PRIMARY_DESCR", "ロジカル・スタンバイ・データベースにスイッチオーバーするよう、プライマリ・データベースを準備します"}
    ,
    {"INITIATE_SWITCHOVER_ON_STANDBY", "スタンバイでのスイッチオーバーの開始"}
    ,
    {"INITIATE_SWITCHOVER_ON_STANDBY_DESCR", "プライマリ・データベースにスイッチオーバーするよう、ロジカル・スタンバイ・データベースを準備します"}
    ,
    {"COMPLETE_SWITCHOVER_ON_PRIMARY", "プライマリでのスイッチオーバーの完了"}
    ,
    {"COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR", "プライマリからロジカル・スタンバイへのスイッチオーバーを完了します "}
    ,
    {"COMPLETE_SWITCHOVER_ON_STANDBY", "スタンバイでのスイッチオーバーの完了"}
    ,
    {"COMPLETE_SWITCHOVER_ON_STANDBY_DESCR", "ロジカル・スタンバイからプライマリへのスイッチオーバーを完了します"}
    ,
    {"PATCH_DG_PHYSICAL_STDBY", "フィジカル・スタンバイ・データベースを含むData Guard構成のOracleデータベースへのパッチ適用"}
    ,
    {"PATCH_DG_PHYSICAL_STDBY_DESCR", "Data Guard構成のプライマリおよびフィジカル・スタンバイ・データベースにパッチを適用するためのプロシージャ。プライマリおよびスタンバイ・インスタンスは同時にアップグレードされます"}
    ,
    {"STOP_REDO_APPLY", "スタンバイでのREDO適用の停止"}
    ,
    {"STOP_REDO_APPLY_DESCR", "スタンバイ・データベースで管理リカバリ操作を取り消します"}
    ,
    {"ARCHIVE_LOGS", "現行REDOログのアーカイブ"}
    ,
    {"ARCHIVE_LOGS_DESCR", "現行ログ・ファイルを含む、アーカイブされていないすべてのREDOログをアーカイブします"}
    ,
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS", "プライマリおよびスタンバイ・データベースが稼働するすべてのホスト"}
    ,
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR", "すべてのプライマリおよびスタンバイ・ホストに対して繰り返されます"}
    ,
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES", "稼働しているすべてのプライマリおよびスタンバイ・データベースのホーム"}
    ,
    {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR", "プライマリおよびスタンバイ・データベースのすべてのOracleホームに対して繰り返されます"}
    ,
    {"START_STANDBY_DATABASE", "スタンバイ・データベースの起動"}
    ,
    {"START_STANDBY_DATABASE_DESCR", "スタンバイ・データベースを起動し、REDO適用モードに設定します"}
    ,
    {"VERIFY_PATCHING", "パッチ適用の検証"}
    ,
    {"VERIFY_PATCHING_DESCR", "プライマリおよびスタンバイのパッチ適用を検証するための手動ステップ"}
    ,
    {"VERIFY_PATCHING_INSTR", "プライマリおよびスタンバイ・データベースのパッチ適用が正常終了したかどうかを検証し、正常終了を確認することで、プロシージャの実行の完了とします"}
    ,
    {"PATCH_STANDALONE_ASM", "スタンドアロンOracle ASMへのパッチ適用"}
    ,
    {"PATCH_STANDALONE_ASM_DESCR", "Oracle ASMインストールにパッチを適用するためのプロシージャ。"}
    ,
    {"PATCH_ASM_ROLLING", "クラスタ化されたOracle ASMへのパッチ適用(ローリング・アップグレード)"}
    ,
    {"PATCH_ASM_ROLLING_DESCR", "クラスタ化されたOracle ASMインストールにローリング・アップグレード・モードでパッチを適用するためのプロシージャ。"}
    ,
    {"PATCH_ASM_ALLNODES", "クラスタ化されたOracle ASMへのパッチ適用(すべてのノードのアップグレード)"}
    ,
    {"PATCH_ASM_ALLNODES_DESCR", "クラスタ化されたOracle ASMインストールに、すべてのノードのアップグレード・モードでパッチを適用するためのプロシージャ。"}
    ,
    {"SHUT_DB_FOR_ASM_DIRECTIVE", "ASMサービスを提供されているデータベースの停止 "}
    ,
    {"SHUT_DB_FOR_ASM_DIRECTIVE_DESCR", "選択したASMインスタンスによるサービスを現在提供されているすべてのデータベースを停止します。"}
    ,
    {"START_DB_FOR_ASM_DIRECTIVE", "ASMサービスを提供されているデータベースの起動 "}
    ,
    {"START_DB_FOR_ASM_DIRECTIVE_DESCR", "選択したASMインスタンスによるサービスを現在提供されているすべてのデータベースを起動します。"}
    ,
    {"SHUT_ASM_DIRECTIVE", "ASMの停止"}
    ,
    {"SHUT_ASM_DIRECTIVE_DESCR", "ノードのOracle ASMインスタンスを停止します。"}
    ,
    {"SHUT_CSS_DIRECTIVE", "CSSデーモンの停止"}
    ,
    {"SHUT_CSS_DIRECTIVE_DESCR", "ノードで実行中のCSSデーモンを停止します。rootとしてのsudo権限が必要です。"}
    ,
    {"START_ASM_DIRECTIVE", "ASMの起動"}
    ,
    {"START_ASM_DIRECTIVE_DESCR", "ノードのOracle ASMインスタンスを起動します。"}
    ,
    {"START_CSS_DIRECTIVE", "CSSデーモンの起動"}
    ,
    {"START_CSS_DIRECTIVE_DESCR", "ノードのCSSデーモンを起動します。rootとしてのsudo権限が必要です。"}
    ,
    {"START_BLACKOUT_ASM_RAC", "データベース・インスタンスのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_ASM_RAC_DESCR", "現在のホストでASMインスタンスによるサービスを提供されているデータベース・インスタンスのブラックアウトを開始します。"}
    ,
    {"STOP_BLACKOUT_ASM_RAC", "データベース・インスタンスのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_ASM_RAC_DESCR", "現在のホストでASMインスタンスによるサービスを提供されているデータベース・インスタンスのブラックアウトを停止します。"}
    ,
    {"START_BLACKOUT_ASM_ASM", "ASMインスタンスのブラックアウトの開始"}
    ,
    {"START_BLACKOUT_ASM_ASM_DESCR", "現在のホストでASMインスタンスのブラックアウトを開始します。"}
    ,
    {"STOP_BLACKOUT_ASM_ASM", "ASMインスタンスのブラックアウトの停止"}
    ,
    {"STOP_BLACKOUT_ASM_ASM_DESCR", "現在のホストでASMインスタンスのブラックアウトを停止します。"}
    ,
    {"ARU_DLOAD_NO_PATCH", "指定したパッチ番号のパッチがありません。有効なパッチ番号を指定してください。"}
    ,
    {"ARU_DLOAD_NOT_FOUND", "ダウンロードする新規パッチがありません。"}
    ,
    {"ARU_DLOAD_NO_LINK", "現在ARUへのアクティブな接続がありません。ネットワーク接続を確認した後、再試行してください。"}
    ,
    {"ARU_DLOAD_JOB_FAIL", "ダウンロード/デプロイ・ジョブの起動に失敗しました。ヘルプデスクにお問い合わせください。"}
    ,
    {"ARU_DLOAD_JOB_OK", "ダウンロード/デプロイ・ジョブが正常に起動されました。ここで提供した情報が、ダウンロード・ジョブの進捗状況を追跡に使用されます。"}
    ,
    {"ARU_DLOAD_INVALID_WRKDIR", "システムの安定性を維持するために、このディレクトリが有効な作業ディレクトリとして受け入れられませんでした。別の作業ディレクトリを入力してください。"}
    ,
    {"ARU_DLOAD_AUTH_FAIL", "有効なARU資格証明を指定し、再試行してください。認証に失敗したためです。"}
    ,
    {"ARU_DLOAD_CSOFFLINE_FAIL", "指定したローカル・ディレクトリからの構成標準のデプロイに問題が発生しました。ソースの場所と構成標準を確認してから再試行してください。"}
    ,
    {"ARU_DLOAD_CS_SRC_TIP1", "ローカル・マシンから、構成標準ZIPファイルが含まれるソース・ディレクトリを選択します。"}
    ,
    {"ARU_DLOAD_CS_SRC_TIP2", "MetaLink接続が確立されておらず、構成標準ファイルがローカルに格納されている場合(オフライン・モード)、「ファイル・システム」オプションを使用してください。"}
    ,
    {"ARU_DLOAD_CS_SELECT_TIP", "ソースが「ファイル・システム」の場合は、無効化されます。「ファイル・システム」の場所にあるすべての構成標準のZIPファイルが、「OMSの作業ディレクトリ」の場所にダウンロード、解凍およびデプロイされます。"}
    ,
    {"ARU_DLOAD_CS_TITLE", "構成標準ダウンロード・マネージャ"}
    ,
    {"ARU_DLOAD_CS_DESC", "ソースを選択し、OMSの作業ディレクトリに構成標準ファイルをダウンロードします。構成標準をデプロイしてOMSに登録します。"}
    ,
    {"ARU_DLOAD_CS_SRC_LABEL", "ソース"}
    ,
    {"ARU_DLOAD_CS_SELECT_LABEL", "構成標準の選択"}
    ,
    {"ARU_DLOAD_CS_DIR_LABEL", "OMSの作業ディレクトリ"}
    ,
    {"ARU_DLOAD_CS_DEPLOY_LABEL", "構成標準のデプロイ"}
    ,
    {"ARU_DLOAD_CS_SRC_ML_LABEL", "MetaLink (オンライン・モード)"}
    ,
    {"ARU_DLOAD_CS_SRC_FS_LABEL", "ファイル・システム(オフライン・モード)"}
    ,
    {"ARU_DLOAD_SINGLE_LABEL", "単一ファイル"}
    ,
    {"ARU_DLOAD_SINGLE_FILEID_LABEL", "ファイルID"}
    ,
    {"ARU_DLOAD_ALL_LABEL", "すべてのファイル"}
    ,
    {"ARU_DLOAD_BROWSE_BTN", "参照"}
    ,
    {"ARU_DLOAD_DEPLOY_BTN", "デプロイ"}
    ,
    {"ARU_DLOAD_DOWNLOAD_BTN", "ダウンロード"}
    ,
    {"ARU_DLOAD_SINGLE_FILE_TIP", "例: 2341276"}
    ,
    {"ARU_DLOAD_DIR_TIP1", "EMユーザーが構成標準ファイルをダウンロードするための「書込み」権限を持つ、OMS上の有効なディレクトリの場所。"}
    ,
    {"ARU_DLOAD_DIR_TIP2", "複数のOMSの構成の場合、各OMSインスタンスからこの場所にアクセスできることを確認してください。"}
    ,
    {"ARU_DLOAD_DIR_TIP3", "ディレクトリの場所は、「パッチ適用設定」ページの「オフライン・パッチ適用の設定」に含まれる場所「ダンプ・ディレクトリ」にデフォルト設定されます。ここでこのフィールドを編集すると、「オフライン・パッチ適用の設定」の「ダンプ・ディレクトリ」も更新されます。「パッチ適用設定」の詳細を表示するには、ページの上部にある「設定」リンクにアクセスしてください。"}
    ,
    {"ARU_DLOAD_PAR_SELECT_TIP", "ファイルをダウンロードするには、MetaLinkに接続する必要があります。"}
    ,
    {"ARU_DLOAD_PAR_DLOAD_TIP", "前述の指定OMSディレクトリにファイルをダウンロードします。"}
    ,
    {"ARU_DLOAD_PAR_DEPLOY_TIP1", "PARアップロード・ツールを起動します。"}
    ,
    {"ARU_DLOAD_PAR_DEPLOY_TIP2", "デプロイメント・プロシージャでは、ファイルをディレクトリにダウンロードし、PARアップロード・ツールを起動して、これらのファイルをデプロイします。"}
    ,
    {"ARU_DLOAD_PAR_TITLE", "デプロイメント・プロシージャのダウンロード・マネージャ"}
    ,
    {"ARU_DLOAD_PAR_DESC1", "MetaLinkからOMSの作業ディレクトリにダウンロードするためのデプロイメント・プロシージャを選択します。"}
    ,
    {"ARU_DLOAD_PAR_DESC2", "PARアップロード・ツールを使用してプロシージャをデプロイします。"}
    ,
    {"ARU_DLOAD_PAR_SELECT_LABEL", "デプロイメント・プロシージャの選択"}
    ,
    {"ARU_DLOAD_PAR_DLOAD_LABEL", "デプロイメント・プロシージャのダウンロード"}
    ,
    {"ARU_DLOAD_PAR_DEPLOY_LABEL", "デプロイメント・プロシージャのデプロイ"}
    ,
    {"PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR", "ローリング・モードでOracleクラスタウェアにパッチを適用するプロシージャ。"}
    ,
    {"COL_CLUSTER_NAME", "クラスタ名"}
    ,
    {"COL_NODE_NAME", "ノード名"}
    ,
    {"LOOP_OVER_CRS_HOSTS", "選択したCRSクラスタのノードごとに繰り返します。"}
    ,
    {"LOOP_OVER_CRS_HOMES", "CRSホームに対して操作が行われます。"}
    ,
    {"LOOP_OVER_ASM_HOSTS", "選択したASMホストごとに繰り返します。"}
    ,
    {"LOOP_OVER_ASM_HOMES", "ASMホームに対して操作が行われます。"}
    ,
    {"STAGE_PATCHES_WITH_EG_JOB_DESCR", "選択したパッチを指定場所にステージングします。デフォルトの場所: %oracle_home%/EMStagedPatches"}
    ,
    {"SUDO_PRIV_STEP_DESCR", "rootとしてのsudo権限が必要です。"}
    ,
    {"RUN_CPU_ROOT_SCRIPT", "cpu_rootスクリプトの実行"}
    ,
    {"RUN_CPU_ROOT_SCRIPT_DESCR", "パッチの適用後cpu_rootスクリプトを実行します。rootとしてのsudo権限が必要です。"}
    ,
    {"LOOP_OVER_AS_HOSTS", "ホストへのパッチの適用"}
    ,
    {"LOOP_OVER_AS_HOSTS_DESCR", "選択した各ホストにパッチをループで同時に適用します。"}
    ,
    {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE", "ロード・バランサの接続解除"}
    ,
    {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "停止する前にロード・バランサとの接続を解除します。"}
    ,
    {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE", "ロード・バランサの接続"}
    ,
    {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "起動後にロード・バランサを接続します。"}
    ,
    {"LOOP_OVER_AS_HOMES", "Oracleホームへのパッチの適用"}
    ,
    {"LOOP_OVER_AS_HOMES_DESCR", "ホスト上の選択した各Oracleホームで、前処理の実行とパッチのステージングおよび適用をループで連続して行います。"}
    ,
    {"HOST_CONFIG_AS_COLL_JOB", "ホスト構成収集"}
    ,
    {"HOST_CONFIG_AS_COLL_JOB_DESCR", "選択した各ホストの構成情報を収集します。"}
    ,
    {"APPLY_POST_SQL_DIRECTIVE", "SQL後スクリプト"}
    ,
    {"APPLY_POST_SQL_DIRECTIVE_DESCR", "SQLスクリプトを適用し、データベース内の無効なオブジェクトを再コンパイルします。"}

  }
  /**
   * This ends the array initializer. Entries are separated by comma lines of their own, and the
   * final row has no comma after it. To add a row at the end, put a comma line after the last
   * existing row and then the new {key, text} row. The key must be a String, because the standard
   * lookup treats the first element of each row as the key. Give each new row a key no other row
   * uses. A duplicate key leaves only one of its two texts reachable through getString, which the
   * compiler will not flag.
   */
  ;
}
