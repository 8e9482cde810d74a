/*
 * Converts between hexadecimal text and binary values. A hex string of up to eight byte pairs
 * becomes a long, with the first pair as the lowest byte, and a 32-character hex UUID becomes 16
 * bytes and back again. The methods are static and read none of the fields.
 */
package oracle.security.xs.internal;

public class EncodedString
{
  int index;
  char[] currentString;
  
  public static long convertStringToLong(String inString)
  {
    long[] digit = {0, 0, 0, 0, 0, 0, 0, 0};
    int stringLength = inString.length();
    
    // Odd lengths and strings longer than 16 characters yield 0, and so does an empty string,
    // since no pair is parsed; a pair that is not hex makes parseInt throw NumberFormatException.
    if(stringLength % 2 != 0 || stringLength > 16) return 0;
    
    if(stringLength >= 2)  digit[0]  = Integer.parseInt(inString.substring(0, 2), 16);
    if(stringLength >= 4)  digit[1] = Integer.parseInt(inString.substring(2, 4), 16);
    if(stringLength >= 6)  digit[2] = Integer.parseInt(inString.substring(4, 6), 16);
    if(stringLength >= 8)  digit[3] = Integer.parseInt(inString.substring(6, 8), 16);
    if(stringLength >= 10) digit[4] = Integer.parseInt(inString.substring(8, 10), 16);
    if(stringLength >= 12)  digit[5] = Integer.parseInt(inString.substring(10, 12), 16);
    if(stringLength >= 14)  digit[6] = Integer.parseInt(inString.substring(12, 14), 16);
    if(stringLength == 16) digit[7] = Integer.parseInt(inString.substring(14, 16), 16);
    
    // first hex byte is the least significant
    long returnValue = (digit[7] << 56) + (digit[6] << 48) + (digit[5] << 40) + 
                       (digit[4] << 32) + (digit[3] << 24) + (digit[2] << 16) + 
                       (digit[1] << 8)  + digit[0];
    
    // Example: "0A01" sets digit[0] to 10 and digit[1] to 1, giving 0x010A = 266; digit holds
    // longs, so the shift by 56 is done in 64 bits.
    return returnValue;
  }
  
  // accepts uuid in hex
  public static byte[] getBinaryUuidFromHex(char[] hexArray)
  {
    byte[] returnUUID = new byte[16];
    // Any length other than 32 returns null.
    if(hexArray.length != 32) return null;
    // Each pair at i and i+1 fills byte i/2; byteValue wraps pairs above 7F, so "FF" becomes -1.
    for(int i = 0; i < 32; i = i+2)
      returnUUID[i/2] = new Integer(Integer.parseInt(new String(hexArray, i, 2), 16)).byteValue();

    return returnUUID;
  }

  public static char[] getHexUuidFromBinary(byte[] binArray)
  {
    String returnString = "";
    if(binArray.length != 16) return null;

    for(int i = 0; i < 16; i++)
    {
      int currentInt;
      // Adding 256 maps a negative byte into 0..255, e.g. -1 becomes 255 and prints as "ff".
      if(binArray[i] < 0)
        currentInt = 256 + new Byte(binArray[i]).intValue();
      else
        currentInt = new Byte(binArray[i]).intValue();
      // Values below 16 get a leading zero so each byte gives exactly two digits, e.g. 10 becomes
      // "0a", keeping the result at 32 characters.
      if(currentInt < 16)
       returnString += "0" + Integer.toHexString(currentInt);
      else
       returnString += Integer.toHexString(currentInt);
    }
    // The result is upper case, so "0a" comes out as "0A".
    return returnString.toUpperCase().toCharArray();
  }
}
