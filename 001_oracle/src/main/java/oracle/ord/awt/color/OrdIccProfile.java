package oracle.ord.awt.color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Holds one profile as raw bytes plus its parsed tag table. The static methods keep a registry
 * keyed by numeric IDs. Init must run before LoadProfile, FreeProfile or GetProfile, because
 * profiles is null before Init and after Terminate.
 */
public class OrdIccProfile 
{
  private static long lastID = 0;
  private static HashMap profiles = null;

  /**
   * Intialize the Color Profile Collection.
   * Here we initialize the HashMap of profiles.
   */
  public static int Init() {
    profiles = new HashMap();
    return 0;
  }
  /**
   * Clean up the Color Profile Collection
   */
  public static int Terminate() {
    profiles = null;
    return 0;
  }
  /**
   * Create and Register a new ICC Profile.
   */
  public static int LoadProfile(byte[] data, long[] ID) {
    // IDs start at 1 and are never reused. Terminate does not reset lastID, so numbering continues
    // across Init and Terminate.
    Long key = new Long(lastID += 1);

    // The constructor parses the tag table. Malformed data therefore throws before anything is
    // registered, and ID is left untouched.
    OrdIccProfile profile = new OrdIccProfile(data);

    profiles.put(key, profile);

    // ID is an out-parameter; the caller passes an array of at least one element.
    ID[0] = key.longValue();
    return 0;
  }
  /**
   * Free an ICC Profile.
   */
  public static int FreeProfile(long ID) {
    Long key = new Long(ID);

    profiles.remove(key);
    
    return 0;
  }
  /**
   * Get ICC Profile.
   */
  public static OrdIccProfile GetProfile(long ID) {
    Long key = new Long(ID);

    // Returns null for an unknown or freed ID.
    return (OrdIccProfile)profiles.get(key);
  }

  /**
   * Class representing a single tag in the ICC Profile. Used by
   * profile dump() method.
   */
  class OrdIccTag
  {
    int sig;
    int offset;
    int size;

    OrdIccTag(int s, int o, int sz) {
      sig = s;
      offset = o;
      size = sz;
    }
  }

  /*
   * Data members.
   */
  private byte []pfData;
  private OrdIccTag [] tags;

  /**
   * Default constructor. Does nothing.
   */
  public OrdIccProfile() {
    pfData = null;
    tags = null;
  }

  /**
   * Initializing constructor. Reads a profile from a data
   * stream.
   * 
   *@param s           The data stream contianing the profile.
   *@throws IOException     Thrown if reading the stream fails.
   */
  public OrdIccProfile(InputStream s) throws IOException {
    // An invalid stream leaves pfData null, and readTagTable then throws NullPointerException.
    pfData = getProfileDataFromStream(s);
    readTagTable();
  }

  /**
   * Initializing constructor. Creates a profile object from a
   * byte array.
   *
   *@param data     The byte array that contains a valid profile.
   */
  public OrdIccProfile(byte []data) {
    pfData = data;
    readTagTable();
  }

  private void readTagTable() {
    int numTags = intFromProfile(128);
    // The count is the big-endian int at byte 128, just after the 128-byte header. Each entry
    // takes 12 bytes from byte 132, so a 1000-byte profile allows at most (1000 - 132) / 12 = 72
    // tags. Data shorter than 132 bytes fails at the count read with
    // ArrayIndexOutOfBoundsException.
    if (numTags < 0 || numTags > (pfData.length - 132) / 12)
      throw new IllegalArgumentException("Invalid ICC profile tag count: "
                                         + numTags);
    tags = new OrdIccTag[numTags];
    for (int i=0; i<numTags; i++) {
      // Each entry holds signature, offset and size. Offsets and sizes are not validated here;
      // tagInBounds checks them each time a tag's bytes are copied.
      tags[i] = new OrdIccTag(intFromProfile(132+(i*12)),
			      intFromProfile(136+(i*12)),
			      intFromProfile(140+(i*12)));
    }
  }

  /**
   * Written as offset <= length - size rather than offset + size <= length so that large table
   * values cannot overflow int. For example, offset 0x7fffff00 plus size 0x200 wraps negative and
   * would pass the summed form. Checking size >= 0 first keeps length - size from overflowing.
   */
  private boolean tagInBounds(OrdIccTag tag) {
    return tag.offset >= 0 && tag.size >= 0
      && tag.offset <= pfData.length - tag.size;
  }

  /**
   * Dump the profile contents to an output print stream.
   *
   *@param p          The print stream.
   */
  public void dump (PrintStream p) {
    p.println("Profile dump:");
    p.println("  Length:   "+pfData.length);
    p.println("  Hdr Len:  "+getTagSize(stringToCode("head")));
    p.println("  Version:  "+getMajorVersion()+"."+getMinorVersion());
    p.println("  CMM Type: "+codeToString(intFromProfile(4)));
    p.println("  Class:    "+codeToString(intFromProfile(12)));
    p.println("  ClrSpace: "+codeToString(intFromProfile(16)));
    p.println("  PCS:      "+codeToString(intFromProfile(20)));
    p.println("  Platform: "+codeToString(intFromProfile(40)));
    p.println("  DevManuf: "+codeToString(intFromProfile(48)));
    p.println("  DevModel: "+codeToString(intFromProfile(52)));
    p.println("  Intent:   "+codeToString(intFromProfile(64)));
    p.println("  Creator:  "+codeToString(intFromProfile(80)));
    p.println("");
    p.println("  "+tags.length+" Tags:");
    for (int i=0; i<tags.length; i++) {
      int code = tags[i].sig;
      p.println("    #"+(i+1)+": "+codeToString(code)+
					 " - "+getTagSize(code)+" bytes");
    }
    p.println("");
    try {
      byte []descTag = getData(stringToCode("desc"));
      if (null != descTag) {
	// The text length is the big-endian int at byte 8 of the tag, and the text starts at byte 12.
	// The tag must hold 12 + length bytes; otherwise the String constructor throws
	// IndexOutOfBoundsException, which is not caught here.
	String descr = new String(descTag, 12, 
				  intFromBuffer(8,descTag),
				  "ISO8859_1");
	p.println("  Description: "+descr);
      }
      byte []dmndTag = getData(stringToCode("dmnd"));
      if (null != dmndTag) {
	String devMfg = new String(dmndTag, 12,
				   intFromBuffer(8,dmndTag),
				   "ISO8859_1");
	p.println("  Device Mfg: "+devMfg);
      }
      byte []dmddTag = getData(stringToCode("dmdd"));
      if (null != dmddTag) {
	String devMod = new String(dmddTag, 12,
				   intFromBuffer(8,dmddTag),
				   "ISO8859_1");
	p.println("  Device Model: "+devMod);
      }
      byte []cprtTag = getData(stringToCode("cprt"));
      if (null != cprtTag) {
	String copyright = new String(cprtTag, 8,
				      cprtTag.length-8, "ISO8859_1");
	p.println("  Copyright: "+copyright);
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace(p);
    }
  }

  /**
   * Get the profile's data in an array.
   *
   *@return A byte array containing the profile.
   */
  public byte[] getData() {
    // Returns the internal array itself, so writes by the caller change this profile.
    return pfData;
  }

  /**
   * Get the profile's data in a user specified array.
   *
   *@param data   A byte array at least as long as the profile data.
   */
  public void getData(byte []data) {
    // data must be at least pfData.length long, or arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(pfData, 0, data, 0, pfData.length);
  }

  /**
   * Get a tag's data.
   *
   *@param tagSignature    The tag signature as an int.
   *
   *@return                A byte array containing the tag data.
   */
  public byte[] getData(int tagSignature) {
    byte []data = null;
    // The header is served without the tag table and is always the first 128 bytes.
    if (tagSignature == stringToCode("head")) {
      data = new byte[128];
      System.arraycopy(pfData,0, data,0, 128);
      return data;
    }
    else {
      OrdIccTag tag = null;
      // If a signature repeats, the first entry wins.
      for (int i=0; i<tags.length; i++) {
        if (tags[i].sig == tagSignature) {
	  tag = tags[i];
	  break;
        }
      }
      // Returns null both for a missing tag and for an entry whose range lies outside the data.
      if (null == tag || !tagInBounds(tag)) return null;
      data = new byte[tag.size];
      System.arraycopy(pfData,tag.offset, data,0, tag.size);
      return data;
    }
  }

  /**
   * Get a tag's data in a user specified array.
   *
   *@param tagSignature     The tag signature as an int.
   *@param data             A byte array at least as long as
   *                        getTagSize(tagSignature).
   */
  public void getData(int tagSignature, byte []data) {
    if (tagSignature == stringToCode("head")) {
      System.arraycopy(pfData,0, data,0, 128);
      return;
    }
    else {
      OrdIccTag tag = null;
      for (int i=0; i<tags.length; i++) {
        if (tags[i].sig == tagSignature) {
	  tag = tags[i];
	  break;
        }
      }
      // A missing or out-of-range tag leaves data unchanged, and the caller gets no signal.
      if (null == tag || !tagInBounds(tag)) return;
      System.arraycopy(pfData,tag.offset, data,0, tag.size);
    }
  }

  /**
   * Get a tag's size.
   *
   *@param tagSignature    The tag signature as an int.
   *
   *@return            -1 if the tag signature is not found.
   */
  public int getTagSize(int tagSignature) {
    if (tagSignature == stringToCode("head")) {
      return 128;
    }
    else {
      for (int i=0; i<tags.length; i++) {
        if (tags[i].sig == tagSignature) {
	  // This is the size declared in the table and is never bounds-checked. It can be positive for
	  // a tag whose data getData returns as null.
	  return tags[i].size;
        }
      }
      return -1;
    }
  }

  /**
   * Get the major vesrion number of the profile.
   *
   *@return The major version as an int.
   */
  public int getMajorVersion()
  {
    // Returned as a signed byte, so values 0x80 and above come back negative.
    return pfData[8];
  }

  /**
   * Get the minor vesrion number of the profile.
   *
   *@return The minor version as an int.
   */
  public int getMinorVersion()
  {
    return pfData[9];
  }

  /**
   * Read and validate an ICC color profile.
   *
   *@param s         Input data stream with profile binary data.
   *@return          The binary profile data. <code>null</code>
   *     if profile is invalid.
   *@throws IOException If reading the stream fails.
   */
  byte []getProfileDataFromStream(InputStream s) throws IOException {
    byte []header = new byte[128];
    int bytestoread = 128;
    int bytesread = 0;
    int n;

    // read may return fewer bytes than asked, so loop until all 128 header bytes arrive. Reaching
    // end of stream first returns null.
    while (bytestoread != 0) {
      if ((n=s.read(header, bytesread, bytestoread)) < 0) return null;
      bytesread += n;
      bytestoread -= n;
    }

    /*
     * Header must contain ICC profile stuff.
     */
    if (header[36] != 'a'
	||
	header[37] != 'c'
	||
	header[38] != 's'
	||
	header[39] != 'p')
      return null;

    /*
     * Compute the profile size from the header.
     */
    int profileSize = ((header[0]&0xff)<<24
                       |
                       (header[1]&0xff)<<16
                       |
                       (header[2]&0xff)<<8
                       |
                       (header[3]&0xff));
    // The size is the big-endian int at byte 0. For example, 00 00 02 00 gives 512, so 384 more
    // bytes are read. Values below 128, including any with the top bit set, are rejected.
    if (profileSize < 128) return null;
    /*
     * Copy header into the output buffer.
     */
    ByteArrayOutputStream profileData = new ByteArrayOutputStream(128);
    profileData.write(header, 0, 128);
    /*
     * Read tag table and remainder of profile data.
     */
    byte []chunk = new byte[4096];
    bytestoread = profileSize - 128;
    while (bytestoread != 0) {
      if ((n=s.read(chunk, 0, Math.min(chunk.length, bytestoread))) < 0)
        return null;
      profileData.write(chunk, 0, n);
      bytestoread -= n;
    }

    return profileData.toByteArray();
  }

  /*
   * Utility routines for converting between tag signatures and 
   * profile data.
   */

  char []codeToChar(int code) {
    char []array = new char[4];
    array[0] = (char)((code>>24)&0xff);
    array[1] = (char)((code>>16)&0xff);
    array[2] = (char)((code>>8)&0xff);
    array[3] = (char)(code&0xff);
    return array;
  }

  String codeToString(int code) {
    return new String(codeToChar(code));
  }

  /**
   * str needs at least four characters. The first four bytes are packed big-endian, for example
   * "head" becomes 0x68656164.
   */
  int stringToCode(String str) {
    try {
      byte []values = str.getBytes("ISO8859_1");
      return ((values[0]&0xff) << 24)
        |
        ((values[1]&0xff) << 16)
        |
        ((values[2]&0xff) << 8)
        |
        (values[3]&0xff);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("ISO8859-1 encoding not supported");
    }
  }

  int intFromProfile(int index) {
    return ((pfData[index]&0xff)<<24
	    |
	    (pfData[index+1]&0xff)<<16
	    |
	    (pfData[index+2]&0xff)<<8
	    |
	    (pfData[index+3]&0xff));
  }
  /**
   * The mask removes the sign extension, so bytes FF FF FF FF give 4294967295 instead of -1.
   */
  long uintFromProfile(int index) {
    return ((pfData[index]&0xff)<<24
	    |
	    (pfData[index+1]&0xff)<<16
	    |
	    (pfData[index+2]&0xff)<<8
	    |
	    (pfData[index+3]&0xff)) & 0xffffffffL;
  }
  /**
   * Bytes FF FE give -2 here and 65534 from ushortFromProfile.
   */
  short shortFromProfile(int index) {
    return (short)((pfData[index]&0xff)<<8 | (pfData[index+1]&0xff));
  }
  int ushortFromProfile(int index) {
    return ((pfData[index]&0xff)<<8 | (pfData[index+1]&0xff));
  }
  int intFromBuffer(int index, byte []buffer) {
    return ((buffer[index]&0xff)<<24
	    |
	    (buffer[index+1]&0xff)<<16
	    |
	    (buffer[index+2]&0xff)<<8
	    |
	    (buffer[index+3]&0xff));
  }
  long uintFromBuffer(int index, byte []buffer) {
    return ((buffer[index]&0xff)<<24
	    |
	    (buffer[index+1]&0xff)<<16
	    |
	    (buffer[index+2]&0xff)<<8
	    |
	    (buffer[index+3]&0xff)) & 0xffffffffL;
  }
  short shortFromBuffer(int index, byte []buffer) {
    return (short)((buffer[index]&0xff)<<8 
		   | 
		   (buffer[index+1]&0xff));
  }
  int ushortFromBuffer(int index, byte []buffer) {
    return ((buffer[index]&0xff)<<8 
	    | 
	    (buffer[index+1]&0xff));
  }
}
