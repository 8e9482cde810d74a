// Stand-in for the configuration framework's (oracle.sysman.emCfg) text formatter: a string's MD5 digest in hex (the obfuscated password the agent push takes).
package oracle.sysman.emCfg.support;

import java.security.MessageDigest;

public class Formatter
{
    /**
     * The MD5 digest of the string's bytes in the given encoding, as lowercase hex.
     */
    public static String normalStringToHexStringMD5(String value, String encoding) throws Exception
    {
        byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(encoding));
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < digest.length; i++)
        {
            hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
            hex.append(Character.forDigit(digest[i] & 0xf, 16));
        }
        return hex.toString();
    }
}
