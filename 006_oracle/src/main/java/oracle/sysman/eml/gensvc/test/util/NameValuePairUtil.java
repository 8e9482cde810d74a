/*
 * Converts between a list of name/value pairs and one text line of the form name=value,name=value.
 * getNameValuePair builds the line, and getNameValuePairList parses it back. Before joining,
 * encode replaces the delimiters, semicolons and percent signs in each name and value with percent
 * escapes, and decode reverses this while parsing, so a value such as "a,b" survives the round
 * trip.
 */
package oracle.sysman.eml.gensvc.test.util;

import java.util.ArrayList;
import java.util.Iterator;

public class NameValuePairUtil {

    private final static String NAME_VALUE_PAIR_DELIMITER_1 = "=";
    private final static String NAME_VALUE_PAIR_DELIMITER_2 = ",";
    private final static String COMMA_ENCODE_STRING = "%2C";
    private final static String EQUAL_ENCODE_STRING = "%3D";
    private final static String PERCENTAGE_ENCODE_STRING = "%25";
    private final static String SEMICOLON_ENCODE_STRING = "%3B";
    private final static char COMMA = ',';
    private final static char EQUAL = '=';
    private final static char PERCENTAGE = '%';
    private final static char SEMICOLON = ';';

    /**
     * Returns an empty list for null or blank input. Otherwise it returns one NameValueStringPair
     * per comma-separated segment, in input order.
     */
    public static ArrayList getNameValuePairList(String inData) {
        ArrayList nameValuePairList = new ArrayList();

        // Blank means only whitespace, so input such as "  " gives an empty list rather than a
        // single empty pair.
        if (inData == null || inData.trim().length() == 0) {
            return nameValuePairList;
        }

        try {
            // Splitting on the raw comma is safe only because encode turned every literal comma
            // into "%2C". String.split drops trailing empty segments, so "a=1,," gives one pair,
            // while an empty middle segment gives a pair of two empty strings.
            String[] nameValuePairs = inData.split(NAME_VALUE_PAIR_DELIMITER_2);

            for (int i=0; i<nameValuePairs.length; i++) {
                String nameValuePair = nameValuePairs[i];
                String name = "";
                String value = "";

                if (nameValuePair != null && nameValuePair.length() > 0) {
                    // A segment without "=" gives only a name and keeps the value "". Any text
                    // after a second raw "=" is discarded.
                    String[] nameAndValue = nameValuePair.split(NAME_VALUE_PAIR_DELIMITER_1);

                    if (nameAndValue != null && nameAndValue.length > 0) {
                        name = decode(nameAndValue[0].trim());

                        if (nameAndValue.length > 1)
                            value = decode(nameAndValue[1]);
                    }
                }

                // The pair is added even when the segment was empty, so the list positions match
                // the segments that split returned.
                nameValuePairList.add(new NameValueStringPair(name, value));
            }
        } catch (Exception ex) {
            // leave the nameValuePairList as it is.
        }

        return nameValuePairList;
    }

    /**
     * Elements that are not NameValueStringPair are skipped silently. An empty or null list yields
     * "".
     */
    public static String getNameValuePair(ArrayList nameValuePairList) {
        if (nameValuePairList == null)
            return "";

        String nameValuePairString = "";

        if (!nameValuePairList.isEmpty()) {
            Iterator itr = nameValuePairList.iterator();
            boolean firstTime = true;

            while (itr.hasNext()) {
                Object obj = itr.next();

                if (obj instanceof NameValueStringPair) {
                    NameValueStringPair nameValue = (NameValueStringPair)obj;
                    // The name is trimmed here, and parsing also trims it, so leading or trailing
                    // spaces in names are never kept. Values keep their spaces.
                    String name = encode(nameValue.getName().trim());
                    String value = encode(nameValue.getValue());

                    if (firstTime) {
                        firstTime = false;
                        nameValuePairString = name + NAME_VALUE_PAIR_DELIMITER_1 + value;
                    } else {
                        nameValuePairString = nameValuePairString + NAME_VALUE_PAIR_DELIMITER_2 + name + NAME_VALUE_PAIR_DELIMITER_1 + value;
                    }
                }
            }
        } else
            nameValuePairString = "";

        return nameValuePairString;
    }

    /**
     * Escapes the four special characters. For example "x=5%" becomes "x%3D5%25". Escaping the
     * percent sign itself keeps decode unambiguous, because literal text "%2C" is written as
     * "%252C".
     */
    private static String encode(String inData) {
        if (inData == null || inData.length() == 0) {
            return inData;
        }

        StringBuffer encodedValue = new StringBuffer();
        String replacement = "";

        for (int i=0; i<inData.length(); i++) {
            char c = inData.charAt(i);

            switch(c) {
                case COMMA:
                    replacement = COMMA_ENCODE_STRING;
                    break;
                case EQUAL:
                    replacement = EQUAL_ENCODE_STRING;
                    break;
                case PERCENTAGE:
                    replacement = PERCENTAGE_ENCODE_STRING;
                    break;
                case SEMICOLON:
                    replacement = SEMICOLON_ENCODE_STRING;
                    break;
                default:
                    replacement = String.valueOf(c);
            }

            encodedValue.append(replacement);
        }

        return encodedValue.toString();
    }

    /**
     * Scans left to right and replaces only the four exact escapes, which are case-sensitive. Any
     * other "%" is copied unchanged, so "%2c" and "%ZZ" pass through as typed.
     */
    private static String decode(String inData) {
        if (inData == null || inData.length() == 0) {
            return inData;
        }

        StringBuffer decodedValue = new StringBuffer();
        String replacement = "";
        String encodedValue = "";
        int length = inData.length();

        for (int i=0; i<length; i++) {
            char c = inData.charAt(i);

            if (c == PERCENTAGE) {
                // Requires three characters starting at the percent sign so that substring stays
                // in range. A trailing "%" or "%2" is copied literally.
                if (i+3 <= length) {
                    encodedValue = inData.substring(i, i+3);

                    if (encodedValue.equals(COMMA_ENCODE_STRING)) {
                        replacement = String.valueOf(COMMA);
                        // Adding 2 here, plus the loop's own increment, skips the rest of the
                        // three-character escape.
                        i += 2;
                    } else if (encodedValue.equals(EQUAL_ENCODE_STRING)) {
                        replacement = String.valueOf(EQUAL);
                        i += 2;
                    } else if (encodedValue.equals(PERCENTAGE_ENCODE_STRING)) {
                        replacement = String.valueOf(PERCENTAGE);
                        i += 2;
                    } else if (encodedValue.equals(SEMICOLON_ENCODE_STRING)) {
                        replacement = String.valueOf(SEMICOLON);
                        i += 2;
                    } else {
                        replacement = String.valueOf(c);
                    }
                } else {
                    replacement = String.valueOf(c);
                }
            } else {
                replacement = String.valueOf(c);
            }

            decodedValue.append(replacement);
        }

        return decodedValue.toString();
    }

    /**
     * Mutable holder used both for parsed results and as input to getNameValuePair, whose trim
     * call needs a non-null name.
     */
    public static class NameValueStringPair {
        private String name;
        private String value;

        public NameValueStringPair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
