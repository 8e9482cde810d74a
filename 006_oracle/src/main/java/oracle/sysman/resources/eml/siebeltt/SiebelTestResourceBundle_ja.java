/*
 * Supplies Japanese text for the Siebel recording keys. ResourceBundle.getBundle picks it for
 * locales whose language is ja, such as ja_JP, and uses SiebelTestResourceBundle as the parent for
 * any key not listed. Every Japanese character is written as a Unicode escape, which the compiler
 * converts before parsing, so the file compiles the same under any source encoding and each value
 * is a normal String at run time. Product names, URL and the step numbers stay as literal ASCII
 * inside the escaped text.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so the implicit public no-argument one is used.
 * ResourceBundle.getBundle creates the class by reflection through that constructor, so the class
 * must stay public and keep it.
 */
public class SiebelTestResourceBundle_ja extends ListResourceBundle {
	
	/***
	 * Retrieve the locale key/value pairs.
	 */
	public Object[][] getContents() {
        // The same static array backs every instance, so all bundle instances of this class read
        // identical rows.
        return contents;
	}
	
    /**
     * Editing a value means writing new Unicode escapes, because a raw Japanese character compiles
     * correctly only when javac reads the file in an encoding that holds it. A stray backslash
     * followed by u anywhere in the file, even in a comment, is read as an escape and must be
     * followed by four hex digits, or compilation fails.
     */
    static final Object[][] contents = {
	                    
    	// Values for the recording buttons

        { SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("\u958b\u59cb")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("\u691c\u8a3c")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("\u505c\u6b62")},            

		{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3")},
		{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u8a18\u9332")},
		{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("\u30a2\u30c9\u30ec\u30b9\u30fb\u30d0\u30fc\u306b\u3001\u8a18\u9332\u3059\u308bSiebel\u306eURL\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002")},
		{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u8a18\u9332")},
        { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u304c\u6b63\u5e38\u306b\u8a18\u9332\u3055\u308c\u307e\u3057\u305f\u3002")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u8a18\u9332\u3059\u308b\u306b\u306f\u3001\u6b21\u306e\u3053\u3068\u3092\u884c\u3044\u307e\u3059:")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1. \u300c\u958b\u59cb\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002\u3053\u308c\u306b\u3088\u308a\u3001Forms\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u8a18\u9332\u306b\u4f7f\u7528\u3059\u308b\u30d6\u30e9\u30a6\u30b6\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2. \u8a18\u9332\u3059\u308bForms\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306eURL\u3092\u30a2\u30c9\u30ec\u30b9\u30fb\u30d0\u30fc\u306b\u5165\u529b\u3057\u307e\u3059\u3002Forms\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3059\u308bURL\u306e\u307f\u304c\u8a18\u9332\u3055\u308c\u307e\u3059\u3002")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3. Forms\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u7d42\u4e86\u3059\u308b\u304b\u3001\u8a18\u9332\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u3066\u8a18\u9332\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4.  \u8a18\u9332\u306e\u7d42\u4e86\u5f8c\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u524d\u306e\u30da\u30fc\u30b8\u306b\u623b\u308a\u307e\u3059\u3002\u524d\u306e\u30da\u30fc\u30b8\u306b\u306f\u3001\u8a18\u9332\u304b\u3089\u62bd\u51fa\u3055\u308c\u305f\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306e\u4e00\u90e8\u304c\u79fb\u5165\u3055\u308c\u307e\u3059\u3002")},
        
        { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306f\u6b63\u5e38\u306b\u8a18\u9332\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306f\u8a18\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Siebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u8a18\u9332\u30bf\u30a4\u30d7\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002")},

        { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("\u65b0\u3057\u304fSiebel\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u8a18\u9332\u3059\u308b\u306b\u306f\u3001Microsoft Internet Explorer 5.0\u4ee5\u4e0a\u304c\u5fc5\u8981\u3067\u3059\u3002")}
    };
    
}
