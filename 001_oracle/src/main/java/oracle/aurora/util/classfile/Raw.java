package oracle.aurora.util.classfile;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.tools.ToolException;

/**
 * A class file as it is stored: the constant pool, the members and the attributes, with
 * references as constant pool indexes.  Raw.Class reads one from a stream and writes it back;
 * Dig gives the names behind the indexes, RawFactory builds a new one.
 */
public class Raw {

    /** The numbers that the class file format gives to constants and access flags. */
    public interface JavaConstants {
	int CONSTANT_utf8 = 1;
	int CONSTANT_integer = 3;
	int CONSTANT_float = 4;
	int CONSTANT_long = 5;
	int CONSTANT_double = 6;
	int CONSTANT_class = 7;
	int CONSTANT_string = 8;
	int CONSTANT_fieldref = 9;
	int CONSTANT_methodref = 10;
	int CONSTANT_interfacemethodref = 11;
	int CONSTANT_nameandtype = 12;
	int CONSTANT_methodhandle = 15;
	int CONSTANT_methodtype = 16;
	int CONSTANT_dynamic = 17;
	int CONSTANT_invokedynamic = 18;
	int CONSTANT_module = 19;
	int CONSTANT_package = 20;

	int ACC_PUBLIC = 0x0001;
	int ACC_PRIVATE = 0x0002;
	int ACC_PROTECTED = 0x0004;
	int ACC_STATIC = 0x0008;
	int ACC_FINAL = 0x0010;
	int ACC_NATIVE = 0x0100;
	int ACC_INTERFACE = 0x0200;
	int ACC_ABSTRACT = 0x0400;
    }

    /** Something that can print itself as named, indented lines. */
    public interface Fmt {
	void output(String name, FmtOutput fout);
    }

    /** Where Fmt objects print: lines, named values, and indentation levels. */
    public interface FmtOutput {
	void out(String line);
	void out(String name, Object value);
	void push();
	void pop();
    }

    /**
     * One constant pool entry.  A UTF8, integer, float, long or double entry holds its value;
     * the other entries refer to one or two entries: by index once in a pool, by the Constant
     * itself while a RawFactory builds one.
     */
    public static class Constant implements JavaConstants {
	public int tag;
	public Object value;
	public int index1, index2;
	public Constant ref1, ref2;

	public Constant(int tag, Object value) {
	    this.tag = tag;
	    this.value = value;
	}

	public Constant(int tag, int index1, int index2) {
	    this.tag = tag;
	    this.index1 = index1;
	    this.index2 = index2;
	}

	public Constant(int tag, Constant ref1, Constant ref2) {
	    this.tag = tag;
	    this.ref1 = ref1;
	    this.ref2 = ref2;
	}

	/** Long and double entries take two slots of the pool. */
	public boolean isWide() {
	    return tag == CONSTANT_long || tag == CONSTANT_double;
	}

	void output(DataOutputStream out) throws IOException {
	    out.writeByte(tag);
	    switch (tag) {
	    case CONSTANT_utf8:		out.writeUTF((String) value); break;
	    case CONSTANT_integer:	out.writeInt(((Integer) value).intValue()); break;
	    case CONSTANT_float:	out.writeFloat(((Float) value).floatValue()); break;
	    case CONSTANT_long:		out.writeLong(((Long) value).longValue()); break;
	    case CONSTANT_double:	out.writeDouble(((Double) value).doubleValue()); break;
	    case CONSTANT_class: case CONSTANT_string: case CONSTANT_methodtype:
	    case CONSTANT_module: case CONSTANT_package:
		out.writeShort(index1); break;
	    case CONSTANT_methodhandle:
		out.writeByte(index1); out.writeShort(index2); break;
	    default:
		out.writeShort(index1); out.writeShort(index2); break;
	    }
	}

	public String toString() {
	    return value != null ? tag + ":" + value : tag + ":" + index1 + "," + index2;
	}
    }

    /** An attribute: the pool index of its name and its bytes. */
    public static class Attribute {
	public int name;
	public byte[] data;

	public Attribute(int name, byte[] data) {
	    this.name = name;
	    this.data = data;
	}
    }

    /** The contents of a Code attribute, before the name of the attribute is known. */
    public static class Code {
	public int maxStack, maxLocals;
	public byte[] code;
	public int[] exceptions;	// start, end, handler, catch type: four per entry
	public Attribute[] attributes;

	public Code(int maxStack, int maxLocals, byte[] code, int[] exceptions, Attribute[] attributes) {
	    this.maxStack = maxStack;
	    this.maxLocals = maxLocals;
	    this.code = code;
	    this.exceptions = exceptions == null ? new int[0] : exceptions;
	    this.attributes = attributes == null ? new Attribute[0] : attributes;
	}

	/** Reads the bytes of a Code attribute. */
	public Code(byte[] data) throws IOException {
	    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
	    maxStack = in.readUnsignedShort();
	    maxLocals = in.readUnsignedShort();
	    code = new byte[in.readInt()];
	    in.readFully(code);
	    exceptions = new int[4 * in.readUnsignedShort()];
	    for (int x = 0; x < exceptions.length; x++) exceptions[x] = in.readUnsignedShort();
	    attributes = readAttributes(in);
	}

	/** The bytes of the Code attribute. */
	public byte[] toBytes() throws IOException {
	    ByteArrayOutputStream b = new ByteArrayOutputStream();
	    DataOutputStream out = new DataOutputStream(b);
	    out.writeShort(maxStack);
	    out.writeShort(maxLocals);
	    out.writeInt(code.length);
	    out.write(code);
	    out.writeShort(exceptions.length / 4);
	    for (int x = 0; x < exceptions.length; x++) out.writeShort(exceptions[x]);
	    writeAttributes(out, attributes);
	    out.flush();
	    return b.toByteArray();
	}
    }

    /** A field or a method. */
    public static class Member {
	public int access, name, descriptor;
	public Attribute[] attributes;

	public Member(int access, int name, int descriptor, Attribute[] attributes) {
	    this.access = access;
	    this.name = name;
	    this.descriptor = descriptor;
	    this.attributes = attributes;
	}
    }

    /** A whole class file. */
    public static class Class {
	public int magic = 0xCAFEBABE, minor = 0, major = 49;
	public Constant[] constants = new Constant[1];	// entry 0 is unused
	public int access, thisClass, superClass;
	public int[] interfaces = new int[0];
	public int fieldCount, methodCount;
	public Member[] fields = new Member[0], methods = new Member[0];
	public Attribute[] attributes = new Attribute[0];

	public Class() {
	}

	/** Reads a class file; a stream that is no class file gives a ToolException. */
	public Class(InputStream stream) throws IOException, ToolException {
	    DataInputStream in = new DataInputStream(stream);
	    magic = in.readInt();
	    if (magic != 0xCAFEBABE)
		throw new ToolException("not a class file: bad magic number " + Integer.toHexString(magic));
	    minor = in.readUnsignedShort();
	    major = in.readUnsignedShort();
	    constants = new Constant[in.readUnsignedShort()];
	    for (int x = 1; x < constants.length; x++) {
		Constant c = readConstant(in);
		constants[x] = c;
		if (c.isWide()) x++;
	    }
	    access = in.readUnsignedShort();
	    thisClass = in.readUnsignedShort();
	    superClass = in.readUnsignedShort();
	    interfaces = new int[in.readUnsignedShort()];
	    for (int x = 0; x < interfaces.length; x++) interfaces[x] = in.readUnsignedShort();
	    fields = readMembers(in);
	    fieldCount = fields.length;
	    methods = readMembers(in);
	    methodCount = methods.length;
	    attributes = readAttributes(in);
	}

	private static Constant readConstant(DataInputStream in) throws IOException, ToolException {
	    int tag = in.readUnsignedByte();
	    switch (tag) {
	    case JavaConstants.CONSTANT_utf8:	return new Constant(tag, in.readUTF());
	    case JavaConstants.CONSTANT_integer: return new Constant(tag, Integer.valueOf(in.readInt()));
	    case JavaConstants.CONSTANT_float:	return new Constant(tag, Float.valueOf(in.readFloat()));
	    case JavaConstants.CONSTANT_long:	return new Constant(tag, Long.valueOf(in.readLong()));
	    case JavaConstants.CONSTANT_double:	return new Constant(tag, Double.valueOf(in.readDouble()));
	    case JavaConstants.CONSTANT_class: case JavaConstants.CONSTANT_string:
	    case JavaConstants.CONSTANT_methodtype: case JavaConstants.CONSTANT_module:
	    case JavaConstants.CONSTANT_package:
		return new Constant(tag, in.readUnsignedShort(), 0);
	    case JavaConstants.CONSTANT_methodhandle:
		return new Constant(tag, in.readUnsignedByte(), in.readUnsignedShort());
	    case JavaConstants.CONSTANT_fieldref: case JavaConstants.CONSTANT_methodref:
	    case JavaConstants.CONSTANT_interfacemethodref: case JavaConstants.CONSTANT_nameandtype:
	    case JavaConstants.CONSTANT_dynamic: case JavaConstants.CONSTANT_invokedynamic:
		return new Constant(tag, in.readUnsignedShort(), in.readUnsignedShort());
	    default:
		throw new ToolException("bad constant pool tag " + tag);
	    }
	}

	private static Member[] readMembers(DataInputStream in) throws IOException {
	    Member[] members = new Member[in.readUnsignedShort()];
	    for (int x = 0; x < members.length; x++) {
		members[x] = new Member(in.readUnsignedShort(), in.readUnsignedShort(),
					in.readUnsignedShort(), readAttributes(in));
	    }
	    return members;
	}

	/** Writes the class file. */
	public void output(DataOutputStream out) throws IOException {
	    out.writeInt(magic);
	    out.writeShort(minor);
	    out.writeShort(major);
	    out.writeShort(constants.length);
	    for (int x = 1; x < constants.length; x++) {
		if (constants[x] != null) constants[x].output(out);
	    }
	    out.writeShort(access);
	    out.writeShort(thisClass);
	    out.writeShort(superClass);
	    out.writeShort(interfaces.length);
	    for (int x = 0; x < interfaces.length; x++) out.writeShort(interfaces[x]);
	    writeMembers(out, fields, fieldCount);
	    writeMembers(out, methods, methodCount);
	    writeAttributes(out, attributes);
	    out.flush();
	}

	private static void writeMembers(DataOutputStream out, Member[] members, int count) throws IOException {
	    out.writeShort(count);
	    for (int x = 0; x < count; x++) {
		out.writeShort(members[x].access);
		out.writeShort(members[x].name);
		out.writeShort(members[x].descriptor);
		writeAttributes(out, members[x].attributes);
	    }
	}
    }

    static Attribute[] readAttributes(DataInputStream in) throws IOException {
	Attribute[] attributes = new Attribute[in.readUnsignedShort()];
	for (int x = 0; x < attributes.length; x++) {
	    int name = in.readUnsignedShort();
	    byte[] data = new byte[in.readInt()];
	    in.readFully(data);
	    attributes[x] = new Attribute(name, data);
	}
	return attributes;
    }

    static void writeAttributes(DataOutputStream out, Attribute[] attributes) throws IOException {
	out.writeShort(attributes.length);
	for (int x = 0; x < attributes.length; x++) {
	    out.writeShort(attributes[x].name);
	    out.writeInt(attributes[x].data.length);
	    out.write(attributes[x].data);
	}
    }
}
