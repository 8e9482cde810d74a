/*
 * Supplies Japanese display text for the database replay screens: each row of the static contents
 * table pairs a string key with its message, and ResourceBundle lookup reads that table through
 * getContents. The keys match the Korean bundle, so a screen asks for one key in any language.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle pick this class for a Japanese locale under
 * the shared base name, and keys missing here fall back to the parent bundle.
 */
public class CaptureReplayMsg_ja extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy, and ListResourceBundle builds its key map from
   * it.
   */
  public Object[][] getContents() { return contents; } 
  /**
   * Each row is exactly {key, text}. The numbered bullets already contain their 1. to 7. prefixes,
   * while the eight plain bullets mark task numbers in parentheses.
   */
  static final Object[][] contents = { 
    { "TITLE_HOME", "データベース・リプレイ" },    
    { "PROMPT_OPERATION_TYPE", "データベースのリプレイ・タスクの選択" }, 

    { "OVERVIEW_TITLE", "概要" }, 

    { "OVERVIEW_PARAGRAPH_1", "データベースのリプレイ機能を使用すると、データベース・ワークロードをあるシステムで取得し、その後、別のシステムでリプレイできます。取得したワークロードのリプレイは、2つの異なるシステムを比較する場合に有効です。" }, 
    { "OVERVIEW_PARAGRAPH_2", "次は、データベースのリプレイを行うための一般的な手順です:" }, 
    { "OVERVIEW_BULLET_1", "データベース上のワークロードを取得します。(タスク1)" }, 
    { "OVERVIEW_BULLET_2", "オプションでAWRデータをエクスポートします。(タスク1)" }, 
    { "OVERVIEW_BULLET_3", "ワークロード取得の開始時の取得データベースに一致させるため、テスト・システム上のリプレイ・データベースをリストアします。" }, 
    { "OVERVIEW_BULLET_4", "必要に応じて、テスト・システムへの変更(アップグレードの実行など)を行います。" }, 
    { "OVERVIEW_BULLET_5", "ワークロードをテスト・システムにコピーします。" }, 
    { "OVERVIEW_BULLET_6", "取得されたワークロードを前処理します。(タスク2)" }, 
    { "OVERVIEW_BULLET_7", "リプレイ用にテスト・システムを構成します。" }, 
    { "OVERVIEW_BULLET_8", "リストアされたデータベース上でワークロードをリプレイします。(タスク3)" }, 

     { "TEXT_CAPTURE_OPERATION", "ワークロードの取得" }, 
     { "TEXT_PREPROCESS_OPERATION", "取得されたワークロードの前処理" }, 
     { "TEXT_REPLAY_OPERATION", "ワークロード・リプレイ" }, 
     { "TEXT_VIEW_CAPTURE_HISTORY", "ワークロードの取得履歴の表示" }, 

     { "INFO_CAPTURE_OPERATION", "データベース上のワークロードを取得するには、このオプションを選択します。" }, 
     { "INFO_PREPROCESS_OPERATION", "取得したワークロードをリプレイする前に、前処理を行います。取得した各ワークロードに対し、1回の前処理を行う必要があります。" }, 
     { "INFO_REPLAY_OPERATION", "データベース上の前処理済ワークロードをリプレイするには、このオプションを選択します。" }, 

     { "ACTIVE_CAPTURE_REPLAY", "アクティブな取得とリプレイ" }, 
     { "TEXT_MONITOR_OPERATION", "アクティブな取得またはリプレイの表示と停止" }, 
     { "INFO_MONITOR_OPERATION", "アクティブな取得またはリプレイを表示するには、このオプションを選択します。" }, 

     { "OVERVIEW_BULLET_1_NUMBERED", "1. データベース上のワークロードを取得します。" }, 
     { "OVERVIEW_BULLET_2_NUMBERED", "2. ワークロード取得の開始時のSCNに、テスト・システム上のデータベースをリストアします。" }, 
     { "OVERVIEW_BULLET_3_NUMBERED", "3. 必要に応じて、テスト・システムに対してアップグレードおよび必要な変更を行います。" }, 
     { "OVERVIEW_BULLET_4_NUMBERED", "4. ワークロードをテスト・システムにコピーします。" }, 
     { "OVERVIEW_BULLET_5_NUMBERED", "5. 取得されたワークロードを前処理します。" }, 
     { "OVERVIEW_BULLET_6_NUMBERED", "6. リプレイ用にテスト・システムを構成します。" }, 
     { "OVERVIEW_BULLET_7_NUMBERED", "7. リストアされたデータベース上でワークロードをリプレイします。" }, 

     { "INFO_VIEW_CAPTURE_HISTORY", "データベース上のワークロードの取得履歴を表示するには、このオプションを選択します。" }, 
 
  };
}
