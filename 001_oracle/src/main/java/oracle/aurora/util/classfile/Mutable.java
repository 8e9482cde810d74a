package oracle.aurora.util.classfile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A class file that can be changed before it is written out again: stripAurora takes out the
 * attributes that the server's VM adds to classes (those named aurora...), so that the class
 * reads as it was loaded.
 */
public class Mutable {

    Raw.Class raw;

    public Mutable(Raw.Class raw) {
	this.raw = raw;
    }

    /** The class without its aurora attributes, as class file bytes. */
    public byte[] stripAurora() {
	return stripAurora(0);
    }

    /**
     * The class without its aurora attributes, as class file bytes.
     * @param auroraIndex the pool index of an aurora attribute name found already, or 0
     */
    public byte[] stripAurora(int auroraIndex) {
	raw.attributes = strip(raw.attributes, auroraIndex);
	for (int x = 0; x < raw.fieldCount; x++)
	    raw.fields[x].attributes = strip(raw.fields[x].attributes, auroraIndex);
	for (int x = 0; x < raw.methodCount; x++)
	    raw.methods[x].attributes = strip(raw.methods[x].attributes, auroraIndex);
	try {
	    ByteArrayOutputStream b = new ByteArrayOutputStream();
	    raw.output(new DataOutputStream(b));
	    return b.toByteArray();
	} catch (IOException e) {
	    throw new InternalError(e.toString());	// writing to memory does not fail
	}
    }

    private Raw.Attribute[] strip(Raw.Attribute[] attrs, int auroraIndex) {
	Vector kept = new Vector();
	for (int x = 0; x < attrs.length; x++) {
	    int name = attrs[x].name;
	    boolean aurora = name == auroraIndex
		|| ((String) raw.constants[name].value).startsWith("aurora");
	    if (!aurora) kept.addElement(attrs[x]);
	}
	Raw.Attribute[] result = new Raw.Attribute[kept.size()];
	kept.copyInto(result);
	return result;
    }
}
