/*
 * Supplies Traditional Chinese labels for the host ping test as key and label pairs returned by
 * getContents for ResourceBundle lookups.
 */
package oracle.sysman.eml.gensvc.test.ping.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for PING test
 */
public class PINGTestResource_zh_TW extends ListResourceBundle
{
	public PINGTestResource_zh_TW()
	{
	}

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each key maps to one label; ListResourceBundle throws NullPointerException on a null key or
	 * value when it first builds its lookup map.
	 */
	static final Object[][] contents = {
		{ "PING",              		 "主機偵測" },
		{ "PING_GENERAL",            "一般" },
		{ "PING_ADVANCED", 			 "進階"},
		{ "PING_NAME",               "名稱" },
		{ "PING_HOST",               "主機" },
		{ "PING_MODE",               "模式" },
		{ "PING_COLLECTION_INTERVAL", "收集間隔 (分鐘)" },
		{ "PING_NUMPACKETS",         "封包數目" },
		{ "PING_MAXTTL",             "存留時間上限" },
		{ "PING_MAXTIME",             "逾時 (秒)" },
		{ "PING_TIME_ZONE",           "時區" },
		{ "PING_TIME_ZONE_REGION",    "時區區域" },
		{ "PING_ICMP",                "ICMP 偵測" },
		{ "PING_TRACEROUTE",          "追蹤路徑" }

    };
}
