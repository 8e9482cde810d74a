/*
 * Supplies Japanese display text for backup, recovery, backup-management and RMAN-script jobs,
 * plus a few progress and completion-status messages, as a Java resource bundle. Each entry pairs
 * a lookup key with its translated string. Keys carry a prefix naming the job type, so the same
 * label, such as the host user name, appears once per job type under distinct keys. The
 * ListResourceBundle machinery calls getContents to read the whole table and answers getString
 * lookups from it. Keys not listed here are resolved through the bundle's parent chain, following
 * the standard ResourceBundle rules.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class when the requested locale is
 * Japanese. The class holds no state beyond the static table, so every instance serves the same
 * text.
 */
public class BackupJobMsg_ja extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, so a caller that changed its
   * elements would alter the text seen by any later load. ListResourceBundle reads this array when
   * it builds its key-to-value lookup, which is why the method must hand back the complete table.
   */
  public Object[][] getContents()
    {
      return contents;
    }
  /**
   * Each inner array must hold exactly two elements, the String key first and its value second,
   * because ListResourceBundle reads them in that order. Keys must be unique, since a repeated key
   * would leave only one of its values reachable. Most labels are repeated under several prefixes,
   * for example the database user name under Backup, Recovery, BkpMgmt and RMANScript, so changing
   * one translation means editing each copy. The trailing comma after the final entry is legal in
   * a Java array initializer and adds no element. Values are shown to users as written, so the
   * escaped quotes in the script tip appear as literal quotation marks.
   */
  static final Object[][] contents =
  {
    {
      "Backup_Backup", "データベースのバックアップ"
    }
    ,
    {
      "Backup_host_username", "ホスト・ユーザー名"
    }
    ,
    {
      "Backup_host_password", "ホスト・パスワード"
    }
    ,
    {
      "Backup_db_connect_string", "データベース接続文字列"
    }
    ,
    {
      "Backup_db_username", "データベース・ユーザー名"
    }
    ,
    {
      "Backup_db_password", "データベース・パスワード"
    }
    ,
    {
      "Backup_db_role", "データベース・ロール"
    }
    ,
    {
      "Backup_p_oracle_home", "Oracleホーム"
    }
    ,
    {
      "Backup_p_oracle_sid", "Oracle SID"
    }
    ,
    {
      "Backup_db_10_or_higher", "バージョン10g以上"
    }
    ,
    {
      "Backup_backup_strategy", "バックアップ計画"
    }
    ,
    {
      "Backup_device_type", "接続先"
    }
    ,
    {
      "Backup_is_cold_backup", "オフライン・バックアップ"
    }
    ,
    {
      "Backup_use_rcvcat", "リカバリ・カタログ"
    }
    ,
    {
      "Backup_rcvcat_connect_string", "リカバリ・カタログ接続文字列"
    }
    ,
    {
      "Backup_rcvcat_username", "リカバリ・カタログのユーザー名"
    }
    ,
    {
      "Backup_rcvcat_password", "リカバリ・カタログのパスワード"
    }
    ,
    {
      "Backup_rman_script", "RMANスクリプト"
    }
    ,
    {
      "Backup_daily_backup_script", "日次バックアップ・スクリプト"
    }
    ,
    {
      "Backup_weekly_backup_script", "週次バックアップ・スクリプト"
    }
    ,
    {
      "Backup_weekly_backup_day", "週次バックアップ日"
    }
    ,
    {
      "Backup_rman_perl_script", "バックアップ・スクリプト"
    }
    ,
    {
      "Backup_do_blackout", "ブラックアウト"
    }
    ,
    {
      "Backup_db_name", "データベース名"
    }
    ,
    {
      "Backup_encrypt_mode", "暗号化モード"
    }
    ,
    {
      "Backup_catalogParameters", "Recovery Managerの準備"
    }
    ,
    {
      "Backup_PreBackup", "バックアップ前"
    }
    ,
    {
      "Backup_BackupOp", "バックアップ"
    }
    ,
    {
      "Backup_PostBackup", "バックアップのポスト"
    }
    ,
    {
      "Backup_PostBackupOnAbort", "中断時にバックアップをポスト"
    }
    ,
    {
      "Recovery_Recovery", "データベースのリカバリ"
    }
    ,
    {
      "Recovery_host_username", "ホスト・ユーザー名"
    }
    ,
    {
      "Recovery_host_password", "ホスト・パスワード"
    }
    ,
    {
      "Recovery_db_connect_string", "データベース接続文字列"
    }
    ,
    {
      "Recovery_db_username", "データベース・ユーザー名"
    }
    ,
    {
      "Recovery_db_password", "データベース・パスワード"
    }
    ,
    {
      "Recovery_db_role", "データベース・ロール"
    }
    ,
    {
      "Recovery_p_oracle_home", "Oracleホーム"
    }
    ,
    {
      "Recovery_p_oracle_sid", "Oracle SID"
    }
    ,
    {
      "Recovery_use_rcvcat", "リカバリ・カタログ"
    }
    ,
    {
      "Recovery_rcvcat_connect_string", "リカバリ・カタログ接続文字列"
    }
    ,
    {
      "Recovery_rcvcat_username", "リカバリ・カタログのユーザー名"
    }
    ,
    {
      "Recovery_rcvcat_password", "リカバリ・カタログのパスワード"
    }
    ,
    {
      "Recovery_rman_script", "RMANスクリプト"
    }
    ,
    {
      "Recovery_rman_perl_script", "リカバリ・スクリプト"
    }
    ,
    {
      "Recovery_run_state", "実行状態"
    }
    ,
    {
      "Recovery_db_name", "データベース名"
    }
    ,
    {
      "Recovery_open_db_option", "データベース・オープン・オプション"
    }
    ,
    {
      "Recovery_catalogParameters", "初期化"
    }
    ,
    {
      "Recovery_RecoveryOp", "リカバリ"
    }
    ,
    {
      "BkpMgmt_BkpMgmt", "バックアップ管理"
    }
    ,
    {
      "BkpMgmt_host_username", "ホスト・ユーザー名"
    }
    ,
    {
      "BkpMgmt_host_password", "ホスト・パスワード"
    }
    ,
    {
      "BkpMgmt_db_connect_string", "データベース接続文字列"
    }
    ,
    {
      "BkpMgmt_db_username", "データベース・ユーザー名"
    }
    ,
    {
      "BkpMgmt_db_password", "データベース・パスワード"
    }
    ,
    {
      "BkpMgmt_db_role", "データベース・ロール"
    }
    ,
    {
      "BkpMgmt_p_oracle_home", "Oracleホーム"
    }
    ,
    {
      "BkpMgmt_p_oracle_sid", "Oracle SID"
    }
    ,
    {
      "BkpMgmt_use_rcvcat", "リカバリ・カタログ"
    }
    ,
    {
      "BkpMgmt_rcvcat_connect_string", "リカバリ・カタログ接続文字列"
    }
    ,
    {
      "BkpMgmt_rcvcat_username", "リカバリ・カタログのユーザー名"
    }
    ,
    {
      "BkpMgmt_rcvcat_password", "リカバリ・カタログのパスワード"
    }
    ,
    {
      "BkpMgmt_rman_script", "RMANスクリプト"
    }
    ,
    {
      "BkpMgmt_rman_perl_script", "バックアップ管理スクリプト"
    }
    ,
    {
      "BkpMgmt_catalogParameters", "初期化"
    }
    ,
    {
      "BkpMgmt_Rman", "バックアップ管理"
    }
    ,
    {
      "RMANScript_RMANScript", "RMANスクリプト"
    }
    ,
    {
      "RMANScript_db_username", "データベース・ユーザー名"
    }
    ,
    {
      "RMANScript_db_role", "データベース・ロール"
    }
    ,
    {
      "RMANScript_host_username", "ホスト・ユーザー名"
    }
    ,
    {
      "RMANScript_OracleHome", "Oracleホーム"
    }
    ,
    {
      "RMANScript_SID", "Oracle SID"
    }
    ,
    {
      "RMANScript_db_10_or_higher", "バージョン10g以上"
    }
    ,
    {
      "RMANScript_use_rcvcat", "リカバリ・カタログ"
    }
    ,
    {
      "RMANScript_rcvcat_connect_string", "リカバリ・カタログ接続文字列"
    }
    ,
    {
      "RMANScript_rcvcat_username", "リカバリ・カタログのユーザー名"
    }
    ,
    {
      "RMANScript_rman_script", "RMANスクリプト"
    }
    ,
    {
      "RMANScript_rman_perl_script", "スクリプト"
    }
    ,
    {
      "RMANScript_catalogParameters", "初期化"
    }
    ,
    {
      "RMANScript_rmanCommand", "Recovery Managerスクリプトを実行"
    }
    ,
    {
      "CREATE_JOB_RMAN_SCRIPT", "RMANスクリプト"
    }
    ,
    {
      "CREATE_JOB_RMAN_SCRIPT_TIP",
      "リモート・ホストで、Recovery Managerコマンドまたは完全修飾されたスクリプト名(\"@script.rcv\"など)を入力  "
    }
    ,
    {
      "CATALOG_CHECK", "Recovery Managerリポジトリの設定を確認中..."
    }
    ,
    {
      "BLACKOUT_START", "ブラックアウトを開始中..."
    }
    ,
    {
      "BLACKOUT_STOP", "ブラックアウトを停止中..."
    }
    ,
    {
      "Backup_StartBlackout", "ブラックアウトの開始"
    }
    ,
    {
      "Backup_StopBlackout", "ブラックアウトの停止"
    }
    ,
    {
      "Backup_SkipBlackoutStopOnAbort", "中断時にブラックアウトをスキップ"
    }
    ,
    {
      "SUCCEEDED_WITH_WARNINGS", "警告付き成功"
    }
    ,
    {
      "SUCCEEDED_WITH_ERRORS", "エラー付き完了"
    }
    , 
  };


}
