/*
 * Korean-locale display strings for the Siebel transaction test, served through ListResourceBundle
 * from the static table that getContents returns.
 */
package oracle.sysman.eml.gensvc.test.siebel.resources;

import java.util.ListResourceBundle;

public class SiebelResourceBundle_ko extends ListResourceBundle{

	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is a lookup key and its Korean text; a key that is absent here falls through to the
	 * parent bundle, if one is set.
	 */
	static final Object[][] contents = {
		{"SIEBEL","Siebel \uD2B8\uB79C\uC7AD\uC158"},
		{"SIEBEL_USERNAME", "\uC0AC\uC6A9\uC790 \uC774\uB984"},
		{"SIEBEL_PASSWORD", "\uC554\uD638"},
		{"SIEBEL_RECORDING_DESC", "\uC124\uBA85 \uAE30\uB85D \uC911"},
		{"SIEBEL_COLLECTION_INTERVAL", "\uC218\uC9D1 \uAC04\uACA9(\uBD84)"},
		{"SIEBEL_TXN_TIMEOUT", "\uD2B8\uB79C\uC7AD\uC158 \uC2DC\uAC04 \uCD08\uACFC(\uBD84)"}
	};
}
