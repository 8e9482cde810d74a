/*
 * Supplies the Traditional Chinese (Taiwan) texts for volume messages, keyed by the string
 * constants of UsmcaVolumeMessageID. Java's ResourceBundle lookup picks this class for the zh_TW
 * locale by its name suffix and reads the pairs through getContents; where a text holds {0}, a
 * caller-supplied value such as the volume name goes there.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * Hands back the shared static array itself, which ListResourceBundle loads into its lookup
	 * table on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its text; a key left out here makes getString fall back to a
	 * parent bundle or throw MissingResourceException.
	 */
	static final Object [][] contents =
	{
		// Volume related
		{ UsmcaVolumeMessageID.VOLUME_MANDATORY,
				"必須指定磁碟區" },
		{ UsmcaVolumeMessageID.INVALID_VOLUME_NAME,
				"{0} 是無效的磁碟區名稱. 磁碟區名稱長度不得超過 11 個字元, 必須以字母為開頭, 並且只能包含英數字元和底線." },
		{ UsmcaVolumeMessageID.INVALID_DBHOME_NAME,
				"{0} 對於 ACFS 代管的資料庫本位目錄而言是無效的磁碟區名稱. 磁碟區名稱長度不得超過 11 個字元, 開頭必須是字母, 而且只能包含英數字元和底線." },
		{ UsmcaVolumeMessageID.CREATE_VOLUMES_SUCCESS,
				"已順利建立磁碟區. 請查閱 {0}, 瞭解詳細資訊." },
		{ UsmcaVolumeMessageID.CREATE_VOLUME_SUCCESS,
				"已順利建立磁碟區 {0}." },
		{ UsmcaVolumeMessageID.CREATE_VOLUME_FAILURE,
				"磁碟區 {0} 建立失敗, 訊息如下:" },
		{ UsmcaVolumeMessageID.FETCH_VOLUMES_SUCCESS,
				"已順利擷取磁碟區. 請查閱 {0}, 瞭解詳細資訊." },
		{ UsmcaVolumeMessageID.VOLUME_ALREADY_EXISTS,
				"磁碟區 {0} 已經存在. 無法再次建立" },
		{ UsmcaVolumeMessageID.VOLUME_DOESNOT_EXIST,
				"磁碟區 {0} 不存在. 無法執行作業" }, 
		{ UsmcaVolumeMessageID.ENABLE_VOLUME_SUCCESS,
				"已順利啟用磁碟區 {0}." },
		{ UsmcaVolumeMessageID.ENABLE_VOLUME_FAILURE,
				"啟用磁碟區 {0} 失敗, 訊息如下:" },
		{ UsmcaVolumeMessageID.DISABLE_VOLUME_SUCCESS,
				"已順利停用磁碟區 {0}." },
		{ UsmcaVolumeMessageID.DISABLE_VOLUME_FAILURE,
				"停用磁碟區 {0} 失敗, 訊息如下:" },
		{ UsmcaVolumeMessageID.RESIZE_VOLUME_SUCCESS,
				"已順利重新調整磁碟區 {0} 的大小." },
		{ UsmcaVolumeMessageID.RESIZE_VOLUME_FAILURE,
				"重新調整磁碟區 {0} 的大小失敗, 訊息如下:" },
		{ UsmcaVolumeMessageID.DELETE_VOLUME_SUCCESS,
				"已順利刪除磁碟區 {0}." },
		{ UsmcaVolumeMessageID.DELETE_VOLUME_FAILURE,
				"刪除磁碟區 {0} 失敗, 訊息如下:" },
	};
}
