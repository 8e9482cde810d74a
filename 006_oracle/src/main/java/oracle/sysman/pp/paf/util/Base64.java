package oracle.sysman.pp.paf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class Base64
{
  private final int BUFFER_SIZE = 1024;
  private String charset =
                  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
  private byte[] encoding = new byte[charset.length()];

  public Base64()
  {
    for( int i = 0; i < charset.length(); i++ )
    {
      encoding[i] = (byte)charset.charAt(i);
    }
  }

  /**
   * Takes any bytes and returns a string where each char is equal to the byte
   * returned.
   * @param The bytes to convert
   * @return A string where a char is equal to each byte.
   **/
  public static String byteArrayToString( byte[] b )
  {
    char[] c = new char[b.length];

    for( int i = 0; i < b.length; i++ )
    {
      c[i] = (char)b[i];
    }
    return new String( c );
  }

  /**
   * Takes a string where each char represents a byte and converts it to a byte
   * array.
   * @param str The string to convert, where each char is seen as a byte.
   * @return A byte array equal in length to the string that was passed in.
   **/
  public static byte[] stringToByteArray( String str )
  {
    byte[] buf = new byte[str.length()];
    char[] chars = new char[str.length()];
    str.getChars( 0, str.length(), chars, 0 );
    for( int i = 0; i < str.length(); i++ )
    {
      buf[i] = (byte)chars[i];
    }
    return buf;
  }

  /**
   * Encodes a Serializable object using Base64.
   * @param obj The object to enocde
   **/
  public String encodeObject( Serializable obj ) throws IOException
  {
    ByteArrayOutputStream buff = new ByteArrayOutputStream();
    ObjectOutputStream os = new ObjectOutputStream( buff );

    os.writeObject( obj );
    ByteArrayInputStream bin =
                    new ByteArrayInputStream( buff.toByteArray() );
    ByteArrayOutputStream bout = new ByteArrayOutputStream();

    encode( bin, bout );
    return byteArrayToString( bout.toByteArray() );
  }

  /**
   * Decodes a string where each char represents a single byte to a
   * serializable object.
   * @param str The string to decode
   **/
  public Object decodeObject( String str )
  throws ClassNotFoundException, IOException
  {
    ByteArrayInputStream bin =
                    new ByteArrayInputStream( stringToByteArray( str ) );
    ByteArrayOutputStream bout = new ByteArrayOutputStream();

    decode( bin, bout );
    ObjectInputStream is =
                    new ObjectInputStream( new ByteArrayInputStream( bout.toByteArray() ) );

    return is.readObject();
  }

  public String encode( String in )
  {
    ByteArrayInputStream bin = new ByteArrayInputStream( stringToByteArray( in ) );
    ByteArrayOutputStream bout = new ByteArrayOutputStream();

    try
    {
      encode( bin, bout );
    }
    catch( Exception e )
    {}

    return byteArrayToString( bout.toByteArray() );
  }

  public String decode( String in )
  {
    ByteArrayInputStream bin = new ByteArrayInputStream( stringToByteArray( in ) );
    ByteArrayOutputStream bout = new ByteArrayOutputStream();

    try
    {
      decode( bin, bout );
    }
    catch( Exception e )
    {}

    return byteArrayToString( bout.toByteArray() );
  }

  /**
   * Encodes a inputstream into Base64 encoded data and writes it out to the
   * outputstream.
   * @param in The InputStream to encode
   * @param out The OutputStream to write results to
   **/
  public void encode( InputStream in, OutputStream out ) throws IOException
  {
    byte[] buf = new byte[BUFFER_SIZE];
    int nRead = -1;
    int off = 0;
    byte[] b = new byte[4];

    while( ( nRead = in.read( buf, off, BUFFER_SIZE - off ) ) > 0 )
    {
      if( off + nRead >= 3 )
      {
        nRead += off;
        for( off = 0; off + 3 <= nRead; off += 3 )
        {
          b[0] = en1( buf, off );
          b[1] = en2( buf, off );
          b[2] = en3( buf, off );
          b[3] = en4( buf, off );
          out.write( b );
        }
        for( int i = 0; i < 3; i++ )
        {
          buf[i] = ( i < nRead - off ) ? buf[off + i] : 0;
        }
        off = nRead - off;
      }
      else
      {
        off += nRead;
      }
    }
    if( off == 1 )
    {
      out.write( en1( buf, 0 ) );
      out.write( en2( buf, 0 ) );
      out.write( '=' );
      out.write( '=' );
    }
    else if( off == 2 )
    {
      out.write( en1( buf, 0 ) );
      out.write( en2( buf, 0 ) );
      out.write( en3( buf, 0 ) );
      out.write( '=' );
    }
  }

  /**
   * Decodes an InputStream from Base64 and writes the decoded data to an
   * OutputStream.
   * @param The InputStream to read from
   * @param The OutputStream to write decoded data to
   **/
  public void decode( InputStream in, OutputStream out )
  throws IOException
  {
    byte[] buffer = new byte[BUFFER_SIZE];
    byte[] chunk = new byte[4];
    int nRead = -1;
    int ready = 0;

    nRead_while: while(( nRead = in.read( buffer ) ) > 0 )
    {
      int skiped = 0;

      while( skiped < nRead )
      {
        while( ready < 4 )
        {
          if( skiped >= nRead ) continue nRead_while;
          int ch = check( buffer[skiped++] );
          if( ch >= 0 ) chunk[ready++] = (byte)ch;
        }
        if( chunk[2] == 'A' )
        {
          out.write( de1( chunk, 0 ) );
          return;
        }
        else if( chunk[3] == 'A' )
        {
          out.write( de1( chunk, 0 ) );
          out.write( de2( chunk, 0 ) );
          return;
        }
        else
        {
          out.write( de1( chunk, 0 ) );
          out.write( de2( chunk, 0 ) );
          out.write( de3( chunk, 0 ) );
        }
        ready = 0;
      }
    }
    if( ready != 0 ) throw new IOException( "Illegal Length" );
    out.flush();
  }

  /**
   * Checks whether the given character is in the Base64 charset or not.
   * @param The character to check.
   * @return -1 if not found, 65 for the pad character, the position in the
   *         charset otherwise.
   **/
  private final int check( int ch )
  {
    if( ch >= 'A' && ch <= 'Z' )
    {
      return ch - 'A';
    }
    else if( ch >= 'a' && ch <= 'z' )
    {
      return ch - 'a' + 26;
    }
    else if( ch >= '0' && ch <= '9' )
    {
      return ch - '0' + 52;
    }
    else if( ch == '=' )
    {
      return 'A';
    }
    else if( ch == '+' )
    {
      return 62;
    }
    else if( ch == '/' )
    {
      return 63;
    }
    else
    {
      return -1;
    }
  }

  /**
   * Encodes one byte in the output.
   * @param The input bytes
   * @param The start position in <o>buf</o>
   * @return The encoded byte
   **/
  private final byte en1( byte[] buf, int off )
  {
    return encoding[( buf[off] & 0xFC ) >> 2];
  }

  /**
   * Encodes the second byte in the output.
   * @param The input bytes
   * @param The start position in <o>buf</o>
   * @return The encoded byte
   **/
  private final byte en2( byte[] buf, int off )
  {
    return encoding[( ( buf[off] & 0x03 ) << 4 ) |
                    ( ( buf[off + 1] & 0xF0 ) >>> 4 )];
  }

  /**
   * Encodes the third byte in the output.
   * @param The input bytes
   * @param The start position in <o>buf</o>
   * @return The encoded byte
   **/
  private final byte en3( byte[] buf, int off )
  {
    return encoding[( ( buf[off + 1] & 0x0F ) << 2 ) |
                    ( ( buf[off + 2] & 0xC0 ) >>> 6 )];
  }

  /**
   * Encodes the fourth byte in the output.
   * @param The input bytes
   * @param The start position in <o>buf</o>
   * @return The encoded byte
   **/
  private final byte en4( byte[] buf, int off )
  {
    return encoding[( buf[off + 2] & 0x3F )];
  }

  /**
   * Returns the first byte after decoing from the 2 input bytes in
   * <o>buff</o> starting at <o>off</o> and <i>off+1</i>
   **/
  private final int de1( byte[] buf, int off )
  {
    return ( ( buf[off] & 0x3F ) << 2 ) |
           ( ( buf[off + 1] & 0x30 ) >>> 4 );
  }

  /**
   * Returns the second byte after decoing from the 2 input bytes in
   * <o>buff</o> starting at <o>off</o> and <i>off+1</i>
   **/
  private final int de2( byte[] buf, int off )
  {
    return ( ( buf[off + 1] & 0x0F ) << 4 ) |
           ( ( buf[off + 2] & 0x3C ) >>> 2 );
  }

  /**
   * Returns the third byte after decoing from the 2 input bytes in
   * <o>buff</o> starting at <o>off</o> and <i>off+1</i>
   **/
  private final int de3( byte[] buf, int off )
  {
    return ( ( buf[off + 2] & 0x03 ) << 6 ) |
           ( buf[off + 3] & 0x3F );
  }

  /**
   * Tests the class
   *
   * @param args The cmdn line args
   **/
  public static void main( String[] args )
  {
    Hashtable hash = new Hashtable();

    for( int i = 0; i < 100; i++ )
    {
      hash.put( new Integer( i ), ( i % 2 == 0 ) ? (Object)new Date().toString() : (Object)new Date() );
    }

    try
    {
      String en = new Base64().encodeObject( hash );
      Hashtable hash2 = (Hashtable)new Base64().decodeObject( en );
    }
    catch( Exception e )
    {}
  }
}
