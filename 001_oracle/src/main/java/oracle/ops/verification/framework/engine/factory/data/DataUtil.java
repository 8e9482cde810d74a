package oracle.ops.verification.framework.engine.factory.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CVU OCR read write utility
 *
 */
public class DataUtil {
    /**
     * SYSTEM_KEY is also the user name passed when sub keys are created or updated.
     */
    private static final String SYSTEM_KEY = "SYSTEM";
    private static final String CVU_KEY = "CVU";
    private static final int BUFSIZE = 8192;
    /**
     * Each sub key holds at most 65000 characters. With the 1000000 limit, at most 16 sub keys are
     * used (1000000 / 65000 = 15.4, rounded up).
     */
    private static final int DATA_CHUNK_SIZE = 65000;
    /**
     * This limit applies to the Base64 text after compression, not to the input string.
     */
    private static final int MAX_DATA_SIZE = 1000000;

    /**
     * Service to read the data from a particular OCR key.
     */
    public static String readDataFromOCR(String keyName) throws VerificationException {
        // Returns null when the key has no sub keys or their joined text is not a good string. OCR
        // and I/O failures are rethrown as VerificationException.
        String data = null;
        try {
            Trace.out("Reading the data from OCR for the key : " + keyName);
            OCR ocr = OCR.init(3);
            //The data is stored in chunks of at most DATA_CHUNK_SIZE characters under sub keys of the given key.
            //The chunks (the values of keyName.1, keyName.2, and so on) are joined back together here.
            String[] dataArr = ocr.listSubKeys(keyName);
            if(dataArr != null) {
                for (int i = 0; i < dataArr.length; i++)
                    dataArr[i] = ocr.getKeyValue(keyName + "." + (i + 1));
                List<String> dataList = Arrays.asList(dataArr);
                String dataStr = dataList.stream().collect(Collectors.joining(""));
                if(VerificationUtil.isStringGood(dataStr)) {
                    // the string data is written to OCR after compressing it
                    Trace.out("Compressed data length from OCR : " + dataStr.length());
                    // This reverses writeDataToOCR: Base64 decode, then inflate, then decode the
                    // bytes as UTF-8.
                    byte[] dataBytes = Base64.getDecoder().decode(dataStr);
                    ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(dataBytes);
                    try (InflaterInputStream inputStream = new InflaterInputStream(arrayInputStream)) {
                        //Read until the stream reports no more data
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buf = new byte[BUFSIZE];
                        int len;
                        while ((len = inputStream.read(buf)) > 0) {
                            baos.write(buf, 0, len);
                        }
                        // The bytes are decoded only after all reads finish, so a multi-byte UTF-8
                        // character split across two buffer reads stays intact.
                        data = new String(baos.toByteArray(), StandardCharsets.UTF_8);
                        baos.close();
                    }
                    Trace.out("Decompressed data length from OCR : " + data.length());
                }
            }
        } catch (OCRException | IOException e) {
            Trace.out("Failed to read the data from OCR. \n" + e.getMessage());
            throw new VerificationException(e.getMessage());
        }
        return data;
    }

    /**
     * Service to write the data to a particular OCR key.
     */
    public static void writeDataToOCR(String keyName, String data)
            throws VerificationException {
        try {
            // data must not be null, because its length is taken before anything else.
            Trace.out("Writing the data ( length : " + data.length() + " ) to OCR");
            byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream(dataBytes.length);
            //normal java compression
            Deflater deflater = new Deflater();
            DeflaterOutputStream outputStream = new DeflaterOutputStream(arrayOutputStream, deflater, 8192);
            ByteArrayInputStream bis = new ByteArrayInputStream(dataBytes);
            byte[] buf = new byte[BUFSIZE];
            int len;
            while ((len = bis.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            // Closing finishes the deflate stream. Reading the byte array before this would miss
            // the last compressed bytes.
            outputStream.close();
            deflater.end();
            //String is compressed and encoded using Base64.
            byte[] compressed = arrayOutputStream.toByteArray();
            String dataStr = Base64.getEncoder().encodeToString(compressed);
            Trace.out("Compressed data length : " + dataStr.length());
            //Data larger than MAX_DATA_SIZE after compression is not written to OCR.
            if(dataStr.length() > MAX_DATA_SIZE) {
                Trace.out("Compressed data size is too large. Do not write to OCR");
                return;
            }
            //Split the data by breaking it into pieces of DATA_CHUNK_SIZE size each and writing each piece to a separate key.
            String[] dataChunks = dataStr.split("(?<=\\G.{" + DATA_CHUNK_SIZE + "})");
            int ocrKeysToWrite = dataChunks.length;
            Trace.out("Number of data chunks : " + dataChunks.length);
            String crsHome = VerificationUtil.getCRSHome();
            OCR ocr = OCR.init(3);
            // Sub keys are numbered from 1 (keyName.1, keyName.2, and so on). Existing ones are
            // overwritten in place.
            for (int i = 1; i <= ocrKeysToWrite; i++) {
                String subKey = keyName + "." + i;
                //Write the created data chunks to OCR
                if (!ocr.keyExists(subKey)) {
                    ocr.createAndSetKeyValue(
                            subKey,
                            dataChunks[i-1],
                            3, 5,
                            SYSTEM_KEY,
                            crsHome);
                    //Force assign the full permission only to SYSTEM user
                    ocr.setOCRKeySecurityPermission(subKey, 63, 0, 0);
                } else {
                    ocr.setKeyValue(
                            subKey,
                            dataChunks[i-1],
                            3,
                            5,
                            SYSTEM_KEY,
                            crsHome);
                }
            }
            //Force assign the full permission only to SYSTEM user
            if (ocr.keyExists(keyName)) {
                ocr.setOCRKeySecurityPermission(keyName, 63, 0, 0);
            }
            //Force assign the full permission only to SYSTEM user
            if (ocr.keyExists(SYSTEM_KEY + "." + CVU_KEY)) {
                ocr.setOCRKeySecurityPermission(SYSTEM_KEY + "." + CVU_KEY, 63, 0, 0);
            }
            //Remove the sub keys left over from an earlier, larger write
            String[] subKeys = ocr.listSubKeys(keyName, false);
            Trace.out("Subkey names for key " + keyName + " : " + Arrays.toString(subKeys));
            // The count of existing sub keys is taken as the highest index. For example, 5
            // existing sub keys and 2 new chunks delete keyName.3 to keyName.5.
            for (int i = ocrKeysToWrite + 1; i <= subKeys.length; i++) {
                String subKey = keyName + "." + i;
                if (ocr.keyExists(subKey))
                    ocr.deleteKey(subKey, false);
            }
        } catch (IOException | OCRException e) {
            Trace.out("Failed to write the data to OCR. \n" + e.getMessage());
            throw new VerificationException(e.getMessage());
        }
    }
}
