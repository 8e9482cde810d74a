package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.msg.Msg;
import oracle.aurora.util.tools.ToolException;

// CommonClassObject contains code shared by both class files
// and resource files.

class CommonClassObject implements Raw.JavaConstants {

  private Msg mkMsg = MkMsg.mkMsg;

  SchemaObject classObject;		// of which we're an instance
  LoadJavaState state;			// from classObject

  // ctor
  CommonClassObject (SchemaObject classObject)
  {
    this.state = classObject.getState();
    this.classObject = classObject;
  }

  // extract the name from the constant pool, SEE: SchemaObject.getName()
  String getClassName ()
  {
    // NOTE: don't check for non-null values, this will fail if it should

    String name = null;
    try
    {
      byte[] bytes = classObject.getBytes();

      // constant_pool_count sits at offset 8, after the 4-byte magic and the 2-byte minor and
      // major versions. For example, bytes 0x00 0x1A give 26, which means pool entries 1..25.
      int const_pool_length = ((bytes[8] & 0xFF) << 8) + (bytes[9] & 0xFF);

      // These arrays are indexed by pool index, so slot 0 stays unused. Only Class and Utf8
      // entries record their positions.
      int[]      class_positions = new int[const_pool_length];
      int[]       utf8_positions = new int[const_pool_length];
      int[]           utf8_lengths = new int[const_pool_length];

      int  pos = 10;
      int type;

      // A zero count is caught below and makes the method return null, like any other parse
      // failure.
      if (const_pool_length == 0)
        throw new Exception("zero length constant pool");

      for (int i = 1; i < const_pool_length; i++)
        {
          type = bytes[pos++] & 0xff;

          switch (type)
            {

          case 3:   // Integer
          case 4:   // Float
          case 9:   // Fieldref
          case 10:  // Methodref
          case 11:  // InterfaceMethodref
          case 12:  // NameAndType
          case 17:  // Dynamic
          case 18:  // InvokeDynamic
            pos += 4;
            break;

          case 5:   // Long
          case 6:   // Double
            pos += 8;
            // Long and Double take two pool slots, so the index after them is never a real entry
            // and is skipped.
            i++;
            break;

          case 7:   // Class
		// This records where the entry's two-byte name_index starts. It is resolved to its Utf8
		// entry once this_class is known.
		class_positions[i] = pos;
		int i1 = ((bytes[pos] & 0xFF) << 8) + (bytes[pos + 1] & 0xFF);
            // falls through: a Class entry holds a two-byte index
          case 8:   // String
          case 16:  // MethodType
          case 19:  // Module
          case 20:  // Package
            pos += 2;
            break;

          case 15:  // MethodHandle
             pos += 3;
             break;

          case 1:   // Utf8
            // The length counts bytes, not characters.
            int len = ((bytes[pos + 0] & 0xFF) << 8) + (bytes[pos + 1] & 0xFF);
            pos += 2;
            utf8_lengths[i] = len;
              utf8_positions[i] = pos;
            pos += len;
            break;

          default:
            throw new Exception("bad constant pool: pos = "
                                +pos+" type = "+type);
          } // switch
        } // for
    
      // skip access_flags; this_class follows
      int name_index = ((bytes[pos + 2] & 0xFF) << 8) + (bytes[pos + 3] & 0xFF);

          int  class_pos;
          int  utf8_index;
          int  utf8_pos;
          class_pos = class_positions[name_index];
          // this_class names a Class entry, whose name_index in turn names the Utf8 entry that
          // holds the class name.
          utf8_index = ((bytes[class_pos] & 0xFF) << 8) + (bytes[class_pos + 1] & 0xFF);
              utf8_pos = utf8_positions[utf8_index];
      int utf8_len = utf8_lengths[utf8_index];

      // Decoding never yields more chars than there are bytes, so utf8_len is enough room; strlen
      // counts the chars actually produced.
      char temp[] = new char[utf8_len];
      int count = 0, strlen = 0;

      while (count < utf8_len)
        {
          int c = bytes[utf8_pos+count] & 0xFF;

          // Translate compressed Unicode format to unicode (from DataInputStream.readUTF)
          switch (c >> 4)
          {
            // Modified UTF-8 accepts only 1-, 2- and 3-byte forms. For example, 0xC3 0xA9 gives
            // (0x03 << 6) | 0x29 = 0xE9.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
              /* 0xxxxxxx */
              count++;
              temp[strlen++] = (char)c;
              break;
            case 12: case 13:
              /* 110x xxxx   10xx xxxx */
              count += 2;
              if (count > utf8_len)
                throw new UTFDataFormatException();
              // A continuation byte read as a signed byte is fine here, since only its masked bits
              // are used.
              int char2 = bytes[utf8_pos+count-1];
              if ((char2 & 0xC0) != 0x80)
                throw new UTFDataFormatException();
              temp[strlen++] = (char)(((c & 0x1F) << 6) | (char2 & 0x3F));
              break;
            case 14:
              /* 1110 xxxx  10xx xxxx  10xx xxxx */
              count += 3;
              if (count > utf8_len)
                throw new UTFDataFormatException();
              char2 = bytes[utf8_pos+count-2];
              int char3 = bytes[utf8_pos+count-1];
              if (((char2 & 0xC0) != 0x80) || ((char3 & 0xC0) != 0x80))
                throw new UTFDataFormatException();
              temp[strlen++] = (char)(((c     & 0x0F) << 12) |
                                      ((char2 & 0x3F) << 6)  |
                                      ((char3 & 0x3F) << 0));
              break;
            default:
              /* 10xx xxxx,  1111 xxxx */
              throw new UTFDataFormatException();
          }

        }
      name = new String(temp, 0, strlen);
    }
    catch (Exception e) {}
    // Any failure, including indexing past the end of truncated bytes, leaves the name null.
    return name;
  }
     
  // hand the class to the missing-class generator
  boolean genMissing ()
  {
    String name = classObject.getName();
    InputStream in = classObject.getRepeatableInputStream();
    // The stream is repeatable, so the generator can read the class again later.
    getState().getGenMissing().add(name, in);

    return true;
  }

  // hand the class to the publisher so its methods can be published to SQL
  boolean addPublish ()
  {
    boolean ok;

    try
    {
      InputStream in = classObject.getRepeatableInputStream();

      if (in == null)
	throw new ToolException(classObject.getName() + " input stream is null");
      // The stream is closed even when add throws.
      try
      {
        getState().getPublish().add(in,
                                    classObject.getOpts(),
                                    classObject.getPerhapsJarQualifiedName());
      }
      finally { in.close(); }
      ok = true;
    }
    catch (IOException ioex)
    {
      // I/O and tool errors are reported and turned into false rather than propagated.
      getState().err(ioex, mkMsg.m("examining {0} for methods to be published to SQL",
                                   classObject.getName()));
      ok = false;
    }
    catch (ToolException toolex)
    {
      getState().err(toolex, mkMsg.m("examining {0} for methods to be published to SQL",
                                     classObject.getName()));
      ok = false;
    }

    return ok;
  }

  LoadJavaState getState () { return state; }

}
