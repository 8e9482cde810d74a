package oracle.sqlnet;

/**
 * The network protocol's packets: an 8-byte header (length in bytes 0-1, type in byte 4) and,
 * for data packets, 2 bytes of data flags, so that their data starts at byte 10.
 */
public interface SQLnetDef
{
  public static final int NSPTCN = 1;   // connect
  public static final int NSPTAC = 2;   // accept
  public static final int NSPTRF = 4;   // refuse
  public static final int NSPTRD = 5;   // redirect
  public static final int NSPTDA = 6;   // data
  public static final int NSPTRS = 11;  // resend
  public static final int NSPTMK = 12;  // marker

  public static final int NSPHDLEN = 8;     // header
  public static final int NSPDADAT = 10;    // data of a data packet
  public static final int NSPDAFEOF = 64;   // data flag: the sender has closed
  public static final int NSPDAFMOR = 32;   // data flag: more data follows
  public static final int NSPMKRESET = 2;   // marker data: reset
}
