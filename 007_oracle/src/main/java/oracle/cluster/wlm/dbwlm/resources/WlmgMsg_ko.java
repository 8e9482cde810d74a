/*
 * Supplies the Korean-locale table of workload-management messages as a ListResourceBundle, which
 * ResourceBundle lookup reaches through the _ko suffix on the WlmgMsg base name. The only code is
 * getContents, which hands back one static two-dimensional array; the ListResourceBundle base
 * class reads that array to build its key lookup the first time the bundle is queried. Each row
 * maps a string key to a three-element String array: a localized message that may carry {n}
 * placeholders, an English line beginning with "*Cause:", and a localized action line. The keys
 * and placeholder indices match those of the Brazilian Portuguese bundle row for row, so callers
 * can use either bundle for the same lookup.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection from the base name plus the locale
 * suffix. This class must therefore stay public and keep its implicit no-argument constructor. Its
 * name must also keep the exact form WlmgMsg_ko, or Korean requests will skip this class and fall
 * back to a parent bundle.
 */
public class WlmgMsg_ko extends ListResourceBundle implements WlmgMsgID {
	/**
	 * Returns the static array itself, not a copy, so a caller that writes into it changes the
	 * same data the bundle reads. When ListResourceBundle loads the rows, it rejects a null key or
	 * value with NullPointerException. If two rows shared a key, the later row would replace the
	 * earlier one. Here each key from Wlmg-1000 to Wlmg-1022, plus 99999, occurs exactly once, so
	 * no entry is lost.
	 */
	public Object[][] getContents() { return contents; }

	private final static Object[][] contents =
	{
		{"Wlmg-1000", new String[]{"QoS \ud329\ud1a0\ub9ac\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service factory was started.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1001", new String[]{"{0} \uc2dc\uc2a4\ud15c\uc758 QoS \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc778\uc2a4\ud134\uc2a4\ud654\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1002", new String[]{"QoS \ud329\ud1a0\ub9ac\ub97c \uc815\uc9c0\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service factory was stopped.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1003", new String[]{"{0} \uc2dc\uc2a4\ud15c\uc758 QoS \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc815\uc9c0\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service for the given system was stopped.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1004", new String[]{"{0} \uc2dc\uc2a4\ud15c\uc758 QoS \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc0ad\uc81c\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1005", new String[]{"{0} \uc2dc\uc2a4\ud15c\uc758 QoS \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service for the given system was enabled.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1006", new String[]{"{0} \uc2dc\uc2a4\ud15c\uc758 QoS \uc11c\ube44\uc2a4\ub97c \uc131\uacf5\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud588\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The Quality of Service (QoS) service for the given system was disabled.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1007", new String[]{"\uc791\uc5c5 ID [{0}], \uc791\uc5c5 {1}\uc5d0 \ub300\ud55c \uad6c\ud604 \uc791\uc5c5",
		           "*Cause: An implement operation was performed for the given Action ID.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1008", new String[]{"\uc0c8 \uc815\ucc45 \uc9d1\ud569\uc774 \ud65c\uc131\ud654\ub41c {0} \uc815\ucc45\uacfc \ud568\uaed8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
		           "*Cause: A new Policy Set was submitted and specified policy activated.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1009", new String[]{"{0} \uc815\ucc45\uc774 \ud65c\uc131\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The specified policy has been activated.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1010", new String[]{"MPA \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9 \uac00\ub2a5\ud55c MPA \uad8c\uace0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.",
		           "*Cause: CHM is not available.",
		           "*\uc870\uce58: CHM\uc744 \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624."}}
		,
		{"Wlmg-1011", new String[]{"\ud604\uc7ac MPA \ub370\uc774\ud130 \uc18c\uc2a4\uac00 \uc628\ub77c\uc778 \uc0c1\ud0dc\uc785\ub2c8\ub2e4.",
		           "*Cause: The data source for memory data has been restored.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1012", new String[]{"\uc608\uc678\uc0ac\ud56d\uc73c\ub85c \uc778\ud574 {0} \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc11c\ube44\uc2a4\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The service has been disabled because it encountered an exception.",
		           "*\uc870\uce58: \ucd94\uc801 \ub85c\uadf8\uc5d0\uc11c \uc790\uc138\ud55c \ub0b4\uc6a9\uc744 \ud655\uc778\ud558\uace0 \uc624\ub958\ub97c \ud574\uacb0\ud55c \ud6c4 \ub2e4\uc2dc \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\uc2ed\uc2dc\uc624."}}
		,
		{"Wlmg-1013", new String[]{"\uc11c\ubc84 \ud480 {0}\uc5d0 \uc704\ubc18 \uc0ac\ud56d\uc774 \uc788\uc2b5\ub2c8\ub2e4. \ubb38\uc81c: {1} \ud574\uacb0 \ubc29\ubc95: {2}",
		           "*Cause: The specified violation was detected in the server pool.",
		           "*\uc870\uce58: \uba54\uc2dc\uc9c0\uc5d0\uc11c \uc704\ubc18 \uc0ac\ud56d \ub4a4\uc5d0 \uc81c\uacf5\ub418\ub294 \ud574\uacb0 \ubc29\ubc95\uc5d0 \ub530\ub77c \uba54\uc2dc\uc9c0\uc5d0 \ubcf4\uace0\ub41c \ud2b9\uc815 \uc704\ubc18\uc744 \ud574\uacb0\ud558\uc2ed\uc2dc\uc624."}}
		,
		{"Wlmg-1014", new String[]{"\uc11c\ubc84 \ud480 {0}\uc758 \uc704\ubc18 \uc704\ud5d8 \ub808\ubca8\uc774 {1}\uc785\ub2c8\ub2e4.",
		           "*Cause: Servers in the specified pool are under elevated memory pressure.",
		           "*\uc870\uce58: \uc11c\ubc84 \uba54\ubaa8\ub9ac \uc555\ub825\uc744 \ud655\uc778\ud558\uace0 \ud574\ub2f9 \uc11c\ubc84\uc758 \uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub7c9\uc744 \uc904\uc774\uc2ed\uc2dc\uc624."}}
		,
		{"Wlmg-1015", new String[]{"{0} \uc11c\ubc84\uc758 \uc704\ubc18 \uc704\ud5d8 \ub808\ubca8\uc774 {1}\uc785\ub2c8\ub2e4. \ub354 \uc774\uc0c1 \uc0c8 \uc811\uc18d \uc694\uccad\uc774 \uc2b9\uc778\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The specified server is under elevated memory pressure.",
		           "*\uc870\uce58: \uc11c\ubc84\uc758 \uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub7c9\uc744 \uc904\uc774\uc2ed\uc2dc\uc624."}}
		,
		{"Wlmg-1016", new String[]{"\uc11c\ubc84 \ud480 {0}\uc758 \uba54\ubaa8\ub9ac \uc555\ub825\uc774 \uc815\uc0c1\uc73c\ub85c \ub3cc\uc544\uc654\uc2b5\ub2c8\ub2e4.",
		           "*Cause: Memory use in the servers in the specified pool is normal.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1017", new String[]{"{0} \uc11c\ubc84\uc758 \uba54\ubaa8\ub9ac \uc555\ub825\uc774 \uc815\uc0c1\uc73c\ub85c \ub3cc\uc544\uc654\uc2b5\ub2c8\ub2e4. \uc774\uc81c \uc0c8 \uc811\uc18d \uc694\uccad\uc774 \uc2b9\uc778\ub429\ub2c8\ub2e4.",
		           "*Cause: Memory use on the specified server is normal.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1018", new String[]{"\uc11c\ubc84 \ud480 {0}\uc5d0\uc11c \ub2e4\uc74c \uc704\ubc18 \uc0ac\ud56d\uc774 \ud574\uacb0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \n {1}",
		           "*Cause: The specified violation was corrected in the server pool.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1019", new String[]{"\uc81c\ucd9c\ub41c QoS \uc815\ucc45 \uc9d1\ud569\uc5d0 \ub530\ub77c \ud074\ub7ec\uc2a4\ud130\uc6e8\uc5b4 \uc11c\ubc84 \ud480\uc774 \uad00\ub9ac\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1020", new String[]{"\uc81c\ucd9c\ub41c QoS \uc815\ucc45 \uc9d1\ud569\uc5d0 \ub530\ub77c \ud074\ub7ec\uc2a4\ud130\uc6e8\uc5b4 \uc11c\ubc84 \ud480\uc774 \uad00\ub9ac\ub418\uace0 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
		           "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
		           "*\uc870\uce58: \uc5c6\uc74c."}}
		,
		{"Wlmg-1021", new String[]{"\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud398\uc774\uc9c0 \uce90\uc2dc \uba54\ubaa8\ub9ac \ubc31\ubd84\uc728\uc5d0 \uc9c0\uc815\ub41c \uac12\uc740 {0}\uc774\uba70 \uc22b\uc790\uac00 \uc544\ub2d9\ub2c8\ub2e4.",
		           "*Cause: Value specified for freeable page cache memory percentage is not a number.",
		           "*\uc870\uce58:  0\uc5d0\uc11c 100 \uc0ac\uc774\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud398\uc774\uc9c0 \uce90\uc2dc \uba54\ubaa8\ub9ac \ubc31\ubd84\uc728\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}}
		,
		{"Wlmg-1022", new String[]{"\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud398\uc774\uc9c0 \uce90\uc2dc \uba54\ubaa8\ub9ac \ubc31\ubd84\uc728\uc5d0 \uc9c0\uc815\ub41c \uac12\uc740 {0}\uc774\uba70 \ubc94\uc704\ub97c \ubc97\uc5b4\ub0ac\uc2b5\ub2c8\ub2e4.",
		           "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
		           "*\uc870\uce58:  0\uc5d0\uc11c 100 \uc0ac\uc774\uc758 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud398\uc774\uc9c0 \uce90\uc2dc \uba54\ubaa8\ub9ac \ubc31\ubd84\uc728\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}}
		,
		{"99999", new String[]{"\ub354\ubbf8 \uba54\uc2dc\uc9c0", "Cause", "\uc870\uce58"}}

	};
}
