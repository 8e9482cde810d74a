/*
 * Serializes a TransactionData and its flattened steps into one pipe-separated name=value record
 * for the transaction recorder, then scrambles that record before handing it back.
 * formatPlayBackTxn builds the plain record through formatField, which escapes each value with
 * encodeSeparator, and passes the finished text to prepareTxn. prepareTxn reverses the text, pads
 * it and cuts it into equal packets, applies a random one-to-one character substitution, rotates
 * the packet order and prefixes a dot-separated header encoding the packet count, packet size,
 * rotation and substitution table. Every call works on its own local buffers and random generator.
 */
package oracle.sysman.eml.chronos.data;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.apache.log4j.Category;

/**
 * TxnRecorderUtil
 * 
 * Formats transaction data for the activex based transaction recorder.
 *
 */
public class TxnRecorderUtil {

    private static final Category m_log = Category.getInstance("console.csm.target");

    // Data format related tokens
    public static final String    ERROR       = "error";
    /**
     * START_DATA already ends in the separator, so the first field follows it directly; END_DATA
     * is appended after the last field's trailing separator.
     */
    public static final String    START_DATA  = "START_TXN_DATA|";
    public static final String    END_DATA    = "END_TXN_DATA";
    public static final String    TGT_NAME    = "target";
    public static final String    TGT_TYPE    = "type";
    
    public static final String    EQUAL_SIGN  = "=";
            
    public static final String    SEPARATOR   = "|";
    private static final char     SEP_CHAR    = '|';
    /**
     * A '|' inside a value is written as this sequence and '%' is doubled, so a bare '|' in the
     * record only ever ends a field.
     */
    private static final String   SEP_REPRES  = "%01"; // separator representation
    
    
    // TXN data field names
    public static final String URL = "url";
    /**
     * Per-step field names get the zero-based step index appended, e.g. "url0", "mod0", "url1".
     */
    public static final String WIN_ID = "wid";
    public static final String CHARSET = "chr";
    public static final String REQ_MODE = "mod";
    public static final String RECORDING_MATCH = "rm";
    public static final String RESP_TIME = "rt";
    public static final String TRACE = "trc";
    public static final String STATUS = "status";
    public static final String ERR_DESC = "errd";
    public static final String HEADER = "hdr";
    public static final String POSTDATA = "pd";
    public static final String TGT_FRAME = "frm";
    public static final String ANC_HINT = "anhi";
    public static final String HIDD_HINT = "hihi";
    public static final String IGNR_HINT = "ignr";
    public static final String SESSION_PARAM = "sessp";
    public static final String TXN_FAIL_STR = "txerrstr";
    public static final String TXN_SUCC_STR = "txsucstr";
    public static final String STEP_FAIL_STR = "errstr";
    public static final String STEP_SUCC_STR = "sucstr";
    public static final String TXN_REGEX_STR = "txregexstr";
    public static final String TXN_CSTEX_STR = "txcstexstr";
    public static final String STEP_REGEX_STR = "regexstr";
    public static final String STEP_FORM_SUBMIT = "fmsb";
    public static final String STEP_STATUS = "stepst";
    public static final String STEP_RESPTIME = "steprt";
    public static final String STEP_ERR_DESC = "steperrd";
    public static final String TXN_NAME = "name";
    public static final String TXN_ID = "id";
    public static final String VERSION = "vers";
    public static final String SESSION_ID = "sessid";
    public static final String NUM_REQUESTS = "nsteps";
    public static final String NUM_STEPS = "txnsteps";
    public static final String TXN_TIME = "txntim";
    public static final String TXN_SLOW = "txnslow";
    public static final String TXN_STATUS = "txnstatus";

    // Error codes
    public static final String SUCCESS_CODE = "0";
    public static final String HTTP_ERROR_CODE = "1";
    public static final String TXN_FAIL_STR_CODE = "2";
    public static final String TXN_SUC_STR_CODE = "3";
    public static final String STEP_FAIL_STR_CODE = "4";
    public static final String STEP_SUC_STR_CODE = "5";
    public static final String BROWSER_ERROR_CODE = "6";
    
    // URL type code
    public static final String TRACE_URL = "0";
    public static final String NON_TRACE_URL = "1";
    
	// Format the playback transaction for the recorder.
	public static boolean formatPlayBackTxn(TransactionData txn, StringBuffer data) {
		if ((txn == null) || (data == null))
			return false;

		// Built in a separate buffer so that an early false return leaves the caller's buffer
		// untouched; prepareTxn clears data only once the record is complete.
		StringBuffer tempData = new StringBuffer();

		// Txn
		tempData.append(START_DATA);
		// Target and Type
		if (formatField(TGT_NAME, txn.getTargetName(), tempData) == false) {
			return false;
		}
		if (formatField(TGT_TYPE, txn.getTargetType(), tempData) == false) {
			return false;
		}

		// Txn name
		if (formatField(TXN_NAME, txn.getName(), tempData) == false) {
			return false;
		}

		// Data that the txn needs
		Object prop = txn.getProperty("session_parameters");
		if (prop != null)
			formatField(SESSION_PARAM, prop.toString(), tempData);

		prop = txn.getProperty("FailureString");
		if (prop != null)
			formatField(TXN_FAIL_STR, prop.toString(), tempData);

		prop = txn.getProperty("SuccessString");
		if (prop != null)
			formatField(TXN_SUCC_STR, prop.toString(), tempData);

		prop = txn.getProperty("variables");
		if (prop != null)
			formatField(TXN_REGEX_STR, prop.toString(), tempData);

		prop = txn.getProperty("constants");
		if (prop != null)
			formatField(TXN_CSTEX_STR, prop.toString(), tempData);

		ArrayList steps = txn.getStepFlatList();

		if (steps.size() == 0) {
			return false;
		}

		// The step count precedes the steps so a reader knows which indexed names exist; 3 steps
		// gives "nsteps=3|" followed by fields suffixed 0, 1 and 2.
		formatField(NUM_REQUESTS, "" + steps.size(), tempData);

		int numSteps = steps.size();
		for (int i = 0; i < numSteps; i++) {
			TransactionData.Step step = (TransactionData.Step) steps.get(i);

			if (formatField(URL+i, step.getURL(), tempData) == false) {
				return false;
			}

			if (formatField(REQ_MODE+i, step.getRequestMode() + "", tempData) == false) {
				return false;
			}

			Object tmpObj = step.getProperty("charset", false);
			if (tmpObj != null) {
				formatField(CHARSET+i, tmpObj.toString(), tempData);
			}

			tmpObj = step.getProperty("window_id", false);
			if (tmpObj != null) {
				formatField(WIN_ID+i, tmpObj.toString(), tempData);
			}

			formatField(HEADER+i, step.getHeaders(), tempData);

			formatField(POSTDATA+i, HTTPTxnCollGeneratorV2.getPostData(step), tempData);

			formatField(TGT_FRAME+i, step.getTargetFrame(), tempData);

			// A blank anchor hint means there is none, and it is not sent.
			if (step.getAnchorHint() != ' ')
				formatField(ANC_HINT+i, step.getAnchorHint() + "", tempData);

			formatField(HIDD_HINT+i, step.getHiddenInputHint(), tempData);

			prop = step.getProperty("ignore_input_hint", false);
			if (prop != null)
				formatField(IGNR_HINT+i, prop.toString(), tempData);

			prop = step.getProperty("FailureString", false);
			if (prop != null)
				formatField(STEP_FAIL_STR+i, prop.toString(), tempData);

			prop = step.getProperty("SuccessString", false);
			if (prop != null)
				formatField(STEP_SUCC_STR+i, prop.toString(), tempData);

			prop = step.getProperty("variables", false);
			if (prop != null)
				formatField(STEP_REGEX_STR+i, prop.toString(), tempData);

			prop = step.getProperty("is_form_submit", false);
			if (prop != null)
				formatField(STEP_FORM_SUBMIT+i, prop.toString(), tempData);
		}

		tempData.append(END_DATA);

		// The plain record looks like
		// "START_TXN_DATA|target=t|type=y|name=n|nsteps=1|url0=...|mod0=...|END_TXN_DATA" before
		// it is scrambled into data.
		return prepareTxn(tempData.toString(), data);
	}

	private static boolean formatField(String fieldName, String value, StringBuffer buff) {
		// Null or empty values append nothing and report false, so no field ever appears with an
		// empty value.
		if ((value == null) || (value.equals("")))
			return false;
		if (buff == null)
			return false;

		buff.append(fieldName);
		buff.append(EQUAL_SIGN);
		buff.append(encodeSeparator(value));
		buff.append(SEPARATOR);
		return true;
	}

	private static String encodeSeparator(String value) {
		if (value == null)
			return null;
		StringBuffer result = new StringBuffer();
		StringCharacterIterator qtr = new StringCharacterIterator(value);
		char aChar = qtr.first();
		while (aChar != CharacterIterator.DONE) {
			// Example: "a|b%c" becomes "a%01b%%c"; doubling '%' keeps a literal "%01" in the input
			// distinguishable from an encoded separator.
			if (aChar == SEP_CHAR)
				result.append(SEP_REPRES);
			else if (aChar == '%')
				result.append("%%");
			else
				result.append(aChar);
			aChar = qtr.next();
		}
		return result.toString();
	}

    // Shuffle the data into newData.
    /**
     * prepareTxn
     * 
     * @param data String
     * @param newData StringBuffer
     * @return boolean
     */
    private static boolean prepareTxn(String data, StringBuffer newData)
    {
        if ((data == null) || (newData == null))
            return false;
        
        // Clears earlier content so the buffer holds exactly one encoded record.
        newData.setLength(0); // just-in-case

        Date d = new Date();
        // Seeded from the current time, so each call picks its own packet size, substitution table
        // and rotation.
        Random r = new Random(d.getTime());

        StringBuffer orig = new StringBuffer(data);
        int orig_len = data.length();
        StringBuffer http_fill = new StringBuffer("http://www.http://www.http:http://www.http://www.http:");

        // initially (r.nextInt(n)+a) is the approximate packet data size.
        int MIN_PACKET_SIZE = 16;
        int MAX_PACKET_SIZE = 17;

        // Longer records get larger packets; the tier picked here is the base for the random
        // packet size below.
        if (orig_len < 600) {
            MIN_PACKET_SIZE = 3;
            MAX_PACKET_SIZE = 4;
        }
        else if (orig_len < 1500) {
            MIN_PACKET_SIZE = 4;
            MAX_PACKET_SIZE = 5;
        }
        else if (orig_len < 5000) {
            MIN_PACKET_SIZE = 8;
            MAX_PACKET_SIZE = 9;
        }

        orig.reverse();

        //
        // calculate packet size
        //

        int packet_size = 0;
        int num_packets = 0;

        // nextInt(MAX) returns 0..MAX-1, so the size ranges from MIN to MIN+MAX-1; for a record
        // under 600 characters that is 3 to 6.
        packet_size = MIN_PACKET_SIZE + r.nextInt(MAX_PACKET_SIZE);
        num_packets = orig_len / packet_size;
        ArrayList packet_list = new ArrayList();

        // Example: 100 characters with packet size 3 gives 33 full packets covering 99 characters,
        // so a 34th packet is added and 2 fill characters pad the text to 102. A record shorter
        // than one packet gives 0 full packets and becomes a single padded packet.
        if (num_packets * packet_size < orig_len) {
            // need to wrap one more packet
            ++num_packets;
            // The pad length, num_packets * packet_size - orig_len, is always less than
            // packet_size, so every packet ends up exactly packet_size long.
            orig.append(http_fill.substring(0, num_packets * packet_size - orig_len));
        }

        //
        // split into packets
        //

        if (num_packets > 1) {
            int i;
            for (i = 0; i < num_packets; i++) {
                int str_pos = i * packet_size;
                packet_list.add(orig.substring(str_pos, str_pos + packet_size));
            }
        }
        else
            packet_list.add(0, orig.toString());

        String char_mapping = "qi)P&9_/6GjWtR#Mk}bg,xn3h.m+wfly07p~CY8$Lu2Uv4Qa%e(|]or1@szA=B\\5cEKFH-IdJ[XT NOSZ:V?D{";

        //
        // generate one-to-one character mapping
        //

        HashMap char_map = new HashMap();
        int num_to_permute = char_mapping.length();
        StringBuffer tmp_chars = new StringBuffer(char_mapping);
        boolean used_chars[] = new boolean[num_to_permute];

        char mapping_str[] = new char[num_to_permute];

        {

            int char_index;

            int idx_index;
            // Builds a random permutation of char_mapping: each position takes the first unused
            // character at or after a random start, wrapping at the end. Since only idx_index
            // characters are taken so far, an unused one remains on each pass. mapping_str records
            // the chosen character for each position in order, and char_map holds the same pairs
            // for lookup.
            for (idx_index = 0; idx_index < num_to_permute; idx_index++) {

                // first character to start
                char_index = r.nextInt(num_to_permute);

                int tmp_index;

                // permute character
                for (tmp_index = 0; tmp_index < num_to_permute; tmp_index++) {

                    if (used_chars[char_index] == false) {

                        char_map.put(new Character(tmp_chars.charAt(idx_index)), new Character(tmp_chars.charAt(char_index)));
                        mapping_str[idx_index] = tmp_chars.charAt(char_index);
                        used_chars[char_index] = true;
                        break;
                    }

                    // move to next char if it's been used
                    if (++char_index >= num_to_permute) {
                        // wrap around
                        char_index = 0;
                    }
                }
                // if can't find one somehow, then keep the old
            }
        }

        //
        // Transform the characters
        //

        {

            int packet_index;

            for (packet_index = 0; packet_index < num_packets; packet_index++) {

                StringBuffer tmp_buff = new StringBuffer((String) packet_list.get(packet_index));
                int in_packet_index;
                for (in_packet_index = 0; in_packet_index < packet_size; in_packet_index++) {

                    // Characters not in char_mapping have no entry in char_map and pass through
                    // unchanged.
                    Character char_mapping_index = new Character(tmp_buff.charAt(in_packet_index));

                    Character mapped_character = (Character) char_map.get(char_mapping_index);
                    if (mapped_character != null)
                        tmp_buff.setCharAt(in_packet_index, mapped_character.charValue());
                    // if can't find, then keep the old character
                }
                packet_list.set(packet_index, tmp_buff.toString());
            }
        }

        int wrap_pos = 0;

        // Example: 34 packets gives 1 + 6 + nextInt(6), a starting packet between 7 and 12; a
        // single packet keeps wrap_pos at 0.
        if (num_packets > 1)
            wrap_pos = 1 + num_packets / 5 + r.nextInt(num_packets / 5);

        //
        // $$random prefix$$
        //

        newData.append(new Integer((1 + r.nextInt(100)) * (1 + r.nextInt(2)) + r.nextInt(80)).toString());

        // 
        // $$num packets$$
        //

        newData.append(".");
        // Header numbers are stored as linear transforms after a random leading number between 1
        // and 279: 34 packets is written as 9 + 34*5 = 179, packet size 3 as 11 + 3*7 = 32, and
        // wrap position 7 as 13 + 7*9 = 76.
        newData.append(new Integer(9 + num_packets * 5).toString());

        //
        // $$packet size$$
        //

        newData.append(".");
        newData.append(new Integer(11 + packet_size * 7).toString());

        //
        // $$wrap around position$$
        //

        newData.append(".");
        newData.append(new Integer(13 + wrap_pos * 9).toString());

        //
        // $$mapping string$$
        //

        newData.append(".");
        String temp_string = new String(mapping_str);
        // The mapping string holds the image of each char_mapping position in order, and the
        // packets follow it directly with no separator.
        newData.append(temp_string);

        //
        // $$packets$$
        //

        int out_packet_index;

        for (out_packet_index = 0; out_packet_index < num_packets; out_packet_index++) {

            // Packets are emitted starting at wrap_pos and wrapping around, e.g. with 5 packets
            // and wrap_pos 2 the order is 2, 3, 4, 0, 1.
            int sock_index = out_packet_index + wrap_pos;
            if (sock_index >= num_packets)
                sock_index -= num_packets;
            newData.append((String) packet_list.get(sock_index));
        }

        return true;
    }
}
