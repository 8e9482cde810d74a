/*
 * Supplies Traditional Chinese (Taiwan) text for the scheduler window group pages as key/value
 * rows, which ResourceBundle.getBundle selects for a zh_TW locale.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class WindowGroupMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  
	/**
	 * Each row is a key and its text; DEL_QUES carries a {0} slot for the group name, and the keys
	 * must stay spelled exactly as the pages request them.
	 */
	static final Object[][] contents = {
		{"WINDOW_GROUPS" , "排程器時間群組"},
		{"WINDOW_GROUP" , "時間群組"},
		{"RELATED_LINK" , "相關連結:"},
		{"JOBS" , "工作"},
		{"NUMBER_OF_MEMEBERS" , "成員數目"},
		{"MEMEBERS" , "成員"},
		{"ADD_WINDOW" , "新增時間"},
		{"FAILED_TO_LOAD_WIN_DETAIL" , "無法載入時間明細."},
		{"MEMBERS" , "成員"},
		{"SELECT_WINDOW" , "選取時間"},
		{"SEARCH_WINDOW_INTS","若要尋找您的項目, 請在文字欄位中輸入文字, 然後按「執行」. 若要查看所有項目的清單, 請清除文字欄位, 然後按「執行」." },
		{"SEARCH_FOR_WINDOW" , "搜尋時間"},
		{"ADD_OR_REMOVE_WINDOWS","新增/移除時間"},
		{"FORCE_DROP" , "強制刪除"},
		{"DEL_QUES","確定要刪除時間群組 {0}?\n\n下列工作與此時間群組有關:" },
		{"DEL_MSG" , "刪除時間群組會讓這些工作無法再運作."}
	};
                                                    
}
