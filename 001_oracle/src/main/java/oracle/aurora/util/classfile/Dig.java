package oracle.aurora.util.classfile;

import java.io.IOException;

/**
 * A class file with the names behind its constant pool indexes: the class, its members, their
 * types and attributes, read from a Raw.Class.  Class names come in two forms: getName() and
 * the like give the dotted Java name, getSlash...() and the names of the constant pool give the
 * slash name of the class file.
 */
public class Dig implements Raw.JavaConstants {

    Raw.Class raw;
    Class clazz;

    public Dig(Raw.Class raw) {
	this.raw = raw;
	this.clazz = new Class();
    }

    public Class getClazz() {
	return clazz;
    }

    /** The class attribute of that name, or null. */
    public Attribute getAttribute(String name) {
	return clazz.getAttributes().get(name);
    }

    String utf(int index) {
	Raw.Constant c = raw.constants[index];
	return c == null ? null : (String) c.value;
    }

    /** The slash name of the class entry at the index; null for index 0. */
    String className(int index) {
	return index == 0 ? null : utf(raw.constants[index].index1);
    }

    public class Class implements Raw.Fmt {
	public Raw.Class getRaw() {
	    return raw;
	}

	public String getName() {
	    return getSlashName().replace('/', '.');
	}

	public String getSlashName() {
	    return className(raw.thisClass);
	}

	/** The slash name of the super class; null for java.lang.Object and module-info. */
	public String getSuperClass() {
	    return className(raw.superClass);
	}

	public String getSlashSuperClass() {
	    return getSuperClass();
	}

	public int getInterfaceCount() {
	    return raw.interfaces.length;
	}

	/** The slash name of the interface. */
	public String getInterface(int x) {
	    return className(raw.interfaces[x]);
	}

	public int getModifiers() {
	    return raw.access;
	}

	public boolean is(int flag) {
	    return (raw.access & flag) != 0;
	}

	public boolean isPublic() {
	    return is(ACC_PUBLIC);
	}

	public ConstantPool getConstants() {
	    return new ConstantPool();
	}

	public Methods getMethods() {
	    return new Methods();
	}

	public Fields getFields() {
	    return new Fields();
	}

	public Attributes getAttributes() {
	    return new Attributes(raw.attributes);
	}

	/** The contents of a Code attribute of one of this class's methods. */
	public Code makeCode(Attribute attr) {
	    return new Code(attr);
	}

	public void output(String name, Raw.FmtOutput fout) {
	    fout.out(name, getName());
	}
    }

    public class ConstantPool {
	/** The number of slots of the pool; slot 0 is unused. */
	public int size() {
	    return raw.constants.length;
	}

	/** The tag of the entry; 0 for the unused slot after a long or double. */
	public int getConstantType(int x) {
	    Raw.Constant c = raw.constants[x];
	    return c == null ? 0 : c.tag;
	}

	/**
	 * The value of the entry: the String of a UTF8 entry, the number of a numeric one, and
	 * the index an entry refers to for a class, string, method type, module or package entry.
	 */
	public Object get(int x) {
	    Raw.Constant c = raw.constants[x];
	    if (c == null) return null;
	    return c.value != null ? c.value : Integer.valueOf(c.index1);
	}

	/** The first index an entry refers to. */
	public int getFirst(int x) {
	    return raw.constants[x].index1;
	}

	/** The slash name of a class entry. */
	public String getClass(int x) {
	    return className(x);
	}

	/** The slash name of the class of a field or method reference. */
	public String getDeclaringClass(int x) {
	    return className(raw.constants[x].index1);
	}

	/** The entry as text: its value, or the names it refers to. */
	public String toString(int x) {
	    Raw.Constant c = raw.constants[x];
	    if (c == null) return "";
	    switch (c.tag) {
	    case CONSTANT_class:	return "class " + getClass(x);
	    case CONSTANT_string:	return "string " + utf(c.index1);
	    case CONSTANT_fieldref: case CONSTANT_methodref: case CONSTANT_interfacemethodref:
		return getDeclaringClass(x) + "." + getNameOfRef(x) + " " + getDescriptorOfRef(x);
	    case CONSTANT_nameandtype:	return utf(c.index1) + " " + utf(c.index2);
	    default:			return String.valueOf(get(x));
	    }
	}

	public String getNameOfRef(int x) {
	    return utf(raw.constants[raw.constants[x].index2].index1);
	}

	public String getDescriptorOfRef(int x) {
	    return utf(raw.constants[raw.constants[x].index2].index2);
	}
    }

    public class Member {
	Raw.Member member;
	boolean isMethod;

	Member(Raw.Member member, boolean isMethod) {
	    this.member = member;
	    this.isMethod = isMethod;
	}

	public String getName() {
	    return utf(member.name);
	}

	public String getDescriptor() {
	    return utf(member.descriptor);
	}

	public Type getType() {
	    return new TypeFactory().construct(getDescriptor());
	}

	public Class containingClass() {
	    return clazz;
	}

	public int getModifiers() {
	    return member.access;
	}

	public boolean isStatic()    { return (member.access & ACC_STATIC) != 0; }
	public boolean isPublic()    { return (member.access & ACC_PUBLIC) != 0; }
	public boolean isProtected() { return (member.access & ACC_PROTECTED) != 0; }
	public boolean isAbstract()  { return (member.access & ACC_ABSTRACT) != 0; }
	public boolean isNative()    { return (member.access & ACC_NATIVE) != 0; }
	public boolean isMethod()    { return isMethod; }

	public boolean isConstructor() {
	    return isMethod && "<init>".equals(getName());
	}

	public Attributes getAttributes() {
	    return new Attributes(member.attributes);
	}

	public String toString() {
	    return getName() + getDescriptor();
	}
    }

    public class Methods {
	public int count() {
	    return raw.methodCount;
	}

	public Member get(int x) {
	    return new Member(raw.methods[x], true);
	}

	public Member lookup(String name, String descriptor) {
	    for (int x = 0; x < count(); x++) {
		Member m = get(x);
		if (m.getName().equals(name) && m.getDescriptor().equals(descriptor)) return m;
	    }
	    return null;
	}
    }

    public class Fields {
	public int count() {
	    return raw.fieldCount;
	}

	public Member get(int x) {
	    return new Member(raw.fields[x], false);
	}

	public Member lookup(String name, String descriptor) {
	    for (int x = 0; x < count(); x++) {
		Member m = get(x);
		if (m.getName().equals(name) && m.getDescriptor().equals(descriptor)) return m;
	    }
	    return null;
	}
    }

    public class Attribute {
	Raw.Attribute attr;

	Attribute(Raw.Attribute attr) {
	    this.attr = attr;
	}

	public String getName() {
	    return utf(attr.name);
	}

	public byte[] getData() {
	    return attr.data;
	}

	public String toString() {
	    return getName() + "[" + attr.data.length + "]";
	}
    }

    public class Attributes {
	Raw.Attribute[] attrs;

	Attributes(Raw.Attribute[] attrs) {
	    this.attrs = attrs;
	}

	/** The attribute of that name, or null. */
	public Attribute get(String name) {
	    for (int x = 0; x < attrs.length; x++) {
		if (name.equals(utf(attrs[x].name))) return new Attribute(attrs[x]);
	    }
	    return null;
	}

	public String toString() {
	    StringBuffer b = new StringBuffer();
	    for (int x = 0; x < attrs.length; x++) b.append(' ').append(new Attribute(attrs[x]));
	    return b.toString();
	}
    }

    public class Code {
	Raw.Code code;

	Code(Attribute attr) {
	    try {
		code = new Raw.Code(attr.getData());
	    } catch (IOException e) {
		throw new ClassFormatError("bad Code attribute: " + e.getMessage());
	    }
	}

	public byte[] getBytecodes() {
	    return code.code;
	}
    }
}
