package oracle.aurora.util.classfile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Builds a new class file: the class's names and access, its methods and attributes, and the
 * constant pool entries they need, each entry stored once.
 */
public class RawFactory implements Raw.JavaConstants {

    private Vector pool = new Vector();		// slot x holds entry x; slot 0 unused
    private HashMap indexes = new HashMap();	// key of an entry -> its index
    private Vector methods = new Vector();
    private Vector attributes = new Vector();
    private int access = ACC_PUBLIC;
    private int thisClass, superClass;

    public RawFactory() {
	pool.addElement(null);
    }

    public void setThis(String slashName) {
	thisClass = addConstant(CONSTANT_class, slashName);
    }

    public void setSuper(String slashName) {
	superClass = addConstant(CONSTANT_class, slashName);
    }

    public void setAccess(int access) {
	this.access = access;
    }

    /**
     * A new entry with a text: a UTF8 entry holds it, a class, string, method type, module or
     * package entry refers to a UTF8 entry holding it.
     */
    public Raw.Constant constant(int tag, String text) {
	if (tag == CONSTANT_utf8) return new Raw.Constant(tag, text);
	return new Raw.Constant(tag, new Raw.Constant(CONSTANT_utf8, text), null);
    }

    /** A new entry that refers to two others, such as a method reference or a name and type. */
    public Raw.Constant constant(int tag, Raw.Constant first, Raw.Constant second) {
	return new Raw.Constant(tag, first, second);
    }

    public int addConstant(int tag, String text) {
	return add(constant(tag, text));
    }

    /** The index of the entry in the pool, adding it and the entries it refers to when new. */
    public int add(Raw.Constant c) {
	if (c.ref1 != null) c.index1 = add(c.ref1);
	if (c.ref2 != null) c.index2 = add(c.ref2);
	String key = c.value != null ? c.tag + ":" + c.value.getClass().getName() + ":" + c.value
				     : c.tag + ":" + c.index1 + ":" + c.index2;
	Integer index = (Integer) indexes.get(key);
	if (index == null) {
	    index = Integer.valueOf(pool.size());
	    pool.addElement(c);
	    if (c.isWide()) pool.addElement(null);
	    indexes.put(key, index);
	}
	return index.intValue();
    }

    /** Adds a class attribute. */
    public void add(Raw.Attribute attribute) {
	attributes.addElement(attribute);
    }

    /**
     * Adds a method; code is null for an abstract or native method.
     */
    public void addMethod(int access, String name, String descriptor, Raw.Code code,
			  Raw.Attribute[] others) {
	Vector attrs = new Vector();
	if (code != null) {
	    try {
		attrs.addElement(new Raw.Attribute(addConstant(CONSTANT_utf8, "Code"), code.toBytes()));
	    } catch (IOException e) {
		throw new InternalError(e.toString());	// writing to memory does not fail
	    }
	}
	for (int x = 0; others != null && x < others.length; x++) attrs.addElement(others[x]);
	Raw.Attribute[] a = new Raw.Attribute[attrs.size()];
	attrs.copyInto(a);
	methods.addElement(new Raw.Member(access, addConstant(CONSTANT_utf8, name),
					  addConstant(CONSTANT_utf8, descriptor), a));
    }

    /** The class file built so far. */
    public Raw.Class toRaw() {
	Raw.Class raw = new Raw.Class();
	raw.constants = new Raw.Constant[pool.size()];
	pool.copyInto(raw.constants);
	raw.access = access;
	raw.thisClass = thisClass;
	raw.superClass = superClass;
	raw.methods = new Raw.Member[methods.size()];
	methods.copyInto(raw.methods);
	raw.methodCount = raw.methods.length;
	raw.attributes = new Raw.Attribute[attributes.size()];
	attributes.copyInto(raw.attributes);
	return raw;
    }
}
