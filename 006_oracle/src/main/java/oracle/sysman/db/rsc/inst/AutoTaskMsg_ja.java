/*
 * Supplies Japanese display text for the automated maintenance task and scheduler pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by its _ja suffix when asked for
 * the AutoTaskMsg base name with a Japanese locale. It then calls getContents and builds a
 * key-to-text lookup from the pairs. Later getString calls read that lookup, and a key missing
 * here is searched in the parent bundle before MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 *  This is the Auto Task(Maintenance) Message Resource Bundle for Japanese Language
 */
public class AutoTaskMsg_ja extends ListResourceBundle
{
   /**
    * Each row is one key/value pair: column 0 is the case-sensitive lookup key, the same key set
    * the Korean and Brazilian Portuguese bundles use, and column 1 is the text returned for it. A
    * null key or value makes loading throw NullPointerException. Values come back exactly as
    * written, so the leading space in " 24時間" and the colon ending "ウィンドウ名:" are part of the
    * returned string. "ERROR", "OK", "AM" and "PM" stay in Latin letters.
    */
   final static Object[][] contents =
   {
      {"AUTOTASK",              "自動化メンテナンス・タスク"},
      {"AUTOTASK_STATUS",       "ステータス"},
      {"STATUS",                "ステータス"},
      {"ENABLED",               "有効"},
      {"DISABLED",              "無効"},
      {"CONFIGURE",             "構成"},
      {"BEGIN_DATE",            "開始日"},
      {"TIME",                  "時間"},
      {"AM",                    "AM"},
      {"PM",                    "PM"},
      {"INTERVAL",              "間隔"},
      {"HOURS_24",              " 24時間"},
      {"DAYS_7",                " 7日"},
      {"DAYS_31",               " 31日"},
      {"GO",                    "実行"},
      {"TASK_NAME",             "タスク名"},
      {"OPT_STATS_GATHER",      "オプティマイザ統計の収集"},
      {"HEALTH_MONITOR",        "状態モニター"},
      {"SEGMENT_ADVISOR",       "セグメント・アドバイザ"},
      {"AUTO_SQL_TUNING",       "自動SQLチューニング"},
      {"STATUS_LEGEND",         "ステータス凡例"},
      {"SCHEDULED",             "スケジュール済"},
      {"RUNNING",               "実行中"},
      {"EXECUTED",              "実行済タスク"},
      {"AUTO_TASK",             "自動タスク"},
      {"AUTOTASK_CONFIG",       "自動化メンテナンス・タスク構成"},
      {"GLOBAL_SETTING",        "グローバル・ステータス"},
      {"TASK_LEVEL_SETTING",    "タスク設定"},
      {"MAIN_GRP_ASSIGN",       "メンテナンス・ウィンドウ・グループ割当て"},
      {"WINDOW",                "ウィンドウ"},
      {"EDIT_WIN_GROUP",        "ウィンドウ・グループの編集"},
      {"SELECT_ALL",            "すべて選択"},
      {"SELECT_NONE",           "選択解除"},
      {"HIDE_ADV_OPTS",         "拡張オプションの非表示"},
      {"SHOW_ADV_OPTS",         "拡張オプションの表示"},
      {"RESOURCES_PCT",         "リソース%"},
      {"SERVICE_NAME",          "サービス名"},
      {"OK",                    "OK"},
      {"CANCEL",                "取消"},
      {"SCHEDULER_CENTRAL",     "スケジューラ・セントラル"},
      {"SCHEDULERS",            "スケジューラ"},
      {"SCHEDULER_NOTE",        "Oracleは次のタイプのスケジューラを提供します:"},
      {"ORACLE_SCHEDULER",      "Oracle Scheduler"},
      {"JOBS",                  "ジョブ"},
      {"AUTO_TASK_NOTE",        "データベース・メンテナンス用に自動的に実行されるシステム定義ジョブ"},
      {"ORACLE_SCHEDULER_NOTE", "データベース・サーバーで管理されるユーザー定義ジョブ"},
      {"JOBS_NOTE",             "Enterprise Managerで管理されるユーザー定義ジョブ"},
      {"REFRESH",               "リフレッシュ"},
      {"NAME",                  "名前"},
      {"SCHEDULER_TASK",        "スケジュール済タスク"},
      {"ALL",                   "すべて"},
      {"SCHEDULER_TYPE",        "スケジューラ・タイプ"},
      {"SCHEMA",                "スキーマ"},
      {"TYPE",                  "タイプ"},
      {"SCHEDULED_DATE",        "スケジュール日"},
      {"PREVIOUS",              "前へ"},
      {"NEXT",                  "次へ"},
      {"ERROR",                 "ERROR"},
      {"NO_ITEM_FOUND",         "項目が見つかりません"},
      {"WINDOW_NAME",           "ウィンドウ名:"},
      {"OPEN_AT",               "オープン:"},
      {"DURATION",              "期間(分):"},
      {"RSC_TOTAL",             "すべてのクライアントのリソース%の合計は、100以下である必要があります"},
      {"FAILED",                "失敗"},
      {"SUCCEEDED",             "成功"},
      {"ELAPSED_WINDOW",        "過去ウィンドウ"},
      {"SCHEDULED_WINDOW",      "未来ウィンドウ"},
      {"NO_WINDOW",             "ウィンドウなし"},
      {"VIEW",                  "表示"},
      {"COLLECTED_TARGET",      "ターゲットからの収集"},
      {"DISABLED_TIP",          "ステータスが無効の場合、未来のウィンドウはありません。"},
      {"ENABLED_INSTR",         "このタスクは無効です。「構成」ページに移動して有効化してください。"}
   };

   /**
    * Returns the static array itself. ListResourceBundle copies its pairs into its own lookup
    * table on first access, and later lookups read that table instead of scanning these rows, so
    * getString("RUNNING") yields "実行中".
    */
   public Object [][] getContents() { return contents; }
}
