/*
 * Supplies Traditional Chinese (zh_TW) text for the workload preprocessing pages as a
 * ListResourceBundle. A lookup by key reads the static key/value table that getContents returns,
 * and some values carry numbered argument placeholders.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public 
class PreprocessMsg_zh_TW extends ListResourceBundle
{

  public Object[][] getContents()
  {
      return contents;
  }

  /**
   * Each row pairs a String key with its text. In java.text.MessageFormat, {0} and {1} take the
   * caller's arguments in order, and ''{0}'' or ''{1}'' puts that argument inside literal single
   * quotes.
   */
  static final Object[][] contents = 
  {
      // BEGIN STRING CONSTANTS

      {"TITLE_VERSION", "預先處理擷取的工作負載: 資料庫版本"},
      {"TITLE_SCHEDULE", "預先處理擷取的工作負載: 排程"},
      {"TITLE_REVIEW", "預先處理擷取的工作負載: 複查"},
      {"TRAIN_LINK_VERSION", "資料庫版本"},
      {"TRAIN_LINK_SCHEDULE", "排程"},
      {"TRAIN_LINK_REVIEW", "複查"},
      {"PREPROCESS_WARNING", "目前的資料庫版本是 {0}."},
      {"PREPROCESS_VERSION_MESSAGE",
       "要在相同版本的資料庫重新執行擷取的工作負載時才繼續."},
      {"PROMPT_REVIEW", "將在資料庫 ''{1}'' 預先處理工作負載 {0}."},
      {"DEFAULT_JOB_NAME_PREFIX", "PREPROCESS"},
      {"PROMPT_SCHEDULE", "指定下列來排定預先處理工作."},
      {"JOB_CREATED", "已順利建立準備工作負載的工作 ''{0}''."},

      {"AFTER_PREPROCESS_INSTRUCTION", "如果您先前尚未在重新執行系統重新執行工作負載, 請在工作完成之後執行下列各項:"},
       
      {"AFTER_PREPROCESS_STEP_1", "1. 回復測試系統上的重新執行資料庫, 讓它與工作負載擷取開始時的擷取資料庫相同."},
      {"AFTER_PREPROCESS_STEP_2", "2. 視需要變更測試系統 (例如執行升級)."},
      {"AFTER_PREPROCESS_STEP_3", "3. 將工作負載複製到測試系統."},

      // END STRING CONSTANTS
  };
}
