/*
 * Builds a linked view of one parsed class file and resolves its symbolic references to other
 * classes through a pluggable Finder. The class file is parsed lazily: the first getClazz call
 * reads the stream into a Dig.Class, and later queries hang off the resulting inner Class.
 * Superclasses, interfaces, fields and methods are looked up by name through the Finder and
 * followed across further Lnkd instances. Equality and hashing come from the identification
 * object. Package checks compare both the package name and the packageDomain, so two classes with
 * the same package name from different domains are not in the same package.
 */
package oracle.aurora.util.classfile;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;

import oracle.aurora.util.tools.ToolError;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.util.xclass.NotKnownException;
import oracle.aurora.util.xclass.XClass;

/**
 * <pre>
 * Lnkd class provide a linked view of class files
 * </pre>
 */

public
class Lnkd implements Raw.JavaConstants , Raw.Fmt {

    /**
     * Finder - abstract place to find a class
     */
    public
    static
    interface
    Finder {

        /**
         * Find a class by name
         * @param name The name to find
         * @return A class or null if not found
         */
        public
        Lnkd find(String name);
    }

    /**
     * Shared sentinel that stands in for a null packageDomain, so samePackage can call equals on
     * the domain without a null check.
     */
    public static Object noPackageDomain = new Object();

    /**
     * Drives equals and hashCode. When it is null, identity semantics apply instead.
     */
    Object 	identification;
    Object  packageDomain;
    InputStream	in;
    Finder	finder;
    TypeFactory	factory;
    Dig.Class	digClass;
    Dig.ConstantPool	digConstants;
    Class	clazz;
    String	name;
    LnkdX	xLnkd;

    /**
     * Keeps the stream unread. Parsing happens only on the first getDigClass or getClazz call.
     * name may be null, in which case getName derives it from the parsed class.
     */
    public
    Lnkd(String name, InputStream in, Finder finder, Object identification, Object packageDomain) {
	if (packageDomain == null) packageDomain = noPackageDomain;
	this.finder = finder;
	factory = new TypeFactory(finder);
	this.identification = identification;
	this.packageDomain = packageDomain;
	this.in = in;
	this.name = name;
    }

    public
    Lnkd(Dig.Class digClass, Finder finder, Object identification, Object packageDomain) {
	if (packageDomain == null) packageDomain = noPackageDomain;
	this.finder = finder;
	factory = new TypeFactory(finder);
	this.identification = identification;
	this.packageDomain = packageDomain;
	this.digClass = digClass;
	this.name = digClass.getName();
    }

    /**
     * Uses the stream itself as the identification, so two Lnkd objects built on the same stream
     * compare equal.
     */
    public
    Lnkd(String name, InputStream in, Finder finder) {
	this(name, in, finder, in, noPackageDomain);
    }

    /**
     * Uses the Dig.Class itself as the identification, so equality follows that object.
     */
    public
    Lnkd(Dig.Class digClass, Finder finder) {
	this(digClass, finder, digClass, noPackageDomain);
    }

    public
    Finder getFinder() {
 	return finder;
    }

    public
    TypeFactory getTypeFactory() {
 	return factory;
    }

    public
    String getPath() {
	return identification.toString();
    }

    /**
     * Caches the name once found. If parsing throws ToolException, the placeholder
     * "***BadClass***" is cached, and that result is never retried.
     */
    public
    String getName() {
	if (name == null) {
	    try {
		name = getClazz().getName();
	    } catch (ToolException ex) {
		name = "***BadClass***";
	    }
	};
	return name;
    }

    /**
     * Parses at most once, because digClass is cached after success. With neither a stream nor a
     * preset digClass this returns null.
     */
    public
    Dig.Class getDigClass() throws ToolException {
	if (digClass == null && in != null) {
	    try {
	    	Raw.Class	rawClass = new Raw.Class(in);
	    	Dig dig = new Dig(rawClass);
	    	digClass = dig.getClazz();
	    } catch (IOException ex) {
	    	throw new ToolException("reading " + in, ex);
	    }
        }
	return digClass;
    }

    /**
     * getDigClass must run before new Class(), because the Class constructor throws ToolError when
     * digClass is still null. That ToolError is not a ToolException, so callers do not catch it.
     */
    public
    Class getClazz() throws ToolException {
	if (clazz == null) {
	    getDigClass();
	    clazz = new Class();
        }
	return clazz;
    }

    /**
     * A ToolException while building the class is swallowed, so this returns null and getXClass
     * then also yields null.
     */
    LnkdX getX() {
	if (xLnkd == null) {
	    try {
		xLnkd = new LnkdX(getClazz());
	    } catch (ToolException e) {
	    }
	}
	return xLnkd;
    }

    XClass getXClass() {
	XClass xClass = null;
	LnkdX	x = getX();
	if (x != null) {
	    xClass = x.getXClass();
	}
	return xClass;
    }

    /**
     * Recasts read failures as NotKnownException and keeps the ToolException text in the message.
     */
    Class getClazzOrNotKnown() throws NotKnownException {
	try {
	    return getClazz();
	} catch (ToolException tex) {
	    throw new NotKnownException("caught " + tex);
	}
    }

    /**
     * A null name, such as a missing superclass entry, short-circuits to null without consulting
     * the finder.
     */
    public
    Lnkd find(String name) {
	if (name == null) {
	    return null;
	}
 	return finder.find(name);
    }

    public
    String toString() {
	return "Lnkd " + getPath();
    }

    /**
     * Each call builds a new Finder that resolves nothing, so every superclass, interface and
     * class constant stays unfound.
     */
    public
    static Finder nullFinder() {
	return new Finder() {
	    public Lnkd find(String name) {
		return null;
	    }
	};
    }

    public
    void output(String name, Raw.FmtOutput fout) {
	fout.out(name, toString());
    }

    /**
     * Hashes on identification to match equals. Without an identification, identity hashing agrees
     * with Object.equals.
     */
    public
    int hashCode() {
	int h;
	if (identification == null) {
	    h = System.identityHashCode(this);
	} else {
	    h = identification.hashCode();
	}
	return h;
    }

    /**
     * Also compares equal to an inner Class whose owning Lnkd has the same identification, so Lnkd
     * and Class can be mixed in equality checks.
     */
    public
    boolean equals(Object rhs) {
	boolean ok = false;
	if (identification == null) {
	    ok = super.equals(rhs);
	} else if (rhs instanceof Lnkd) {
	    ok = identification.equals(((Lnkd) rhs).identification);
	} else if (rhs instanceof Class) {
	    ok = identification.equals(((Class) rhs).getLnkd().identification);
	}
	return ok;
    }

    /**
     * Linked view of the parsed class. It lives inside its Lnkd and reads that Lnkd's digClass,
     * finder and factory, and it caches the linked results it computes.
     */
    public
    class Class {
	Type	self;
	Lnkd	superClass;
	/**
	 * Records that the superclass lookup already ran, so a null result (no superclass, or the
	 * finder failed) is cached and the finder is not asked again.
	 */
	boolean superClassKnown;
	Lnkd[] 	interfaces;
	ConstantPool constants;

	Class() {
	    if (digClass == null) {
		throw new ToolError("digClass should have been initialized");
	    }
	}

	public
	Lnkd getLnkd() {
	    return Lnkd.this;
	}

	public
	String getName() {
	    return digClass.getName();
	}

	/**
	 * Built once on first use from the owning Lnkd, so repeated calls return the same Type.
	 */
	public
	Type getType() {
	    if (self == null) {
		self = new Type.User(getLnkd());
	    }
	    return self;
	}

	public
	int getModifiers() {
	    return digClass.getModifiers();
	}

	public
	Lnkd	getSuperClass() {
	    if (superClass == null && ! superClassKnown) {
		superClass = find(digClass.getSuperClass());
		superClassKnown = true;
	    }
	    return superClass;
	}

	public
	boolean isInterface() {
	    return digClass.is(ACC_INTERFACE);
	}

	public
	boolean isFinal() {
	    return digClass.is(ACC_FINAL);
	}

	public
	boolean isAbstract() {
	    return digClass.is(ACC_ABSTRACT);
	}

	public
	boolean isProtected() {
	    return digClass.is(ACC_PROTECTED);
	}

	/**
	 * Fills the Lnkd's digConstants first, because the ConstantPool constructor throws ToolError
	 * when digConstants is null.
	 */
	public
	ConstantPool getConstants() {
	    if (constants == null) {
		if (digConstants == null) {
		    digConstants = digClass.getConstants();
		}
		constants = new ConstantPool();
	    }
	    return constants;
	}

	/**
	 * Not cached: each call wraps the Dig methods anew, so lookups return fresh Member objects.
	 */
	public
	Methods getMethods() {
	    return new Methods(getDig().getMethods());
	}

	public
	Fields getFields() {
	    return new Fields(getDig().getFields());
	}

	/**
	 * An entry stays null when the finder cannot locate that interface, so callers must allow for
	 * null elements.
	 */
	public
	Lnkd[] getInterfaces() {
	    if (interfaces == null) {
		int count = digClass.getInterfaceCount();
		interfaces = new Lnkd[count];
		for (int xInterface = 0; xInterface < count; xInterface++) {
		    interfaces[xInterface] = find(digClass.getInterface(xInterface));
		}
	    }
	    return interfaces;
	}

	public
	Dig.Attributes getAttributes() {
	    return digClass.getAttributes();
	}

	public
	Raw.Class getRaw() {
	    return digClass.getRaw();
	}

	public
	Dig.Class getDig() {
	    return digClass;
	}

	public
	String toString() {
	    return getName() + "[" + getPath() + "]";
	}

	public
	int hashCode() {
	    return getLnkd().hashCode();
	}

	public
	boolean equals(Object rhs) {
	    return getLnkd().equals(rhs);
	}
	
// -------------------------------------------------------------
//
// Annoying Queries about Classes -----------
//

	private
	String packagePart(String name) {
	    String	pkg;
	    // The dot must come after the first character, so "a.b.C" gives "a.b", while "C" and ".C"
	    // both give the empty package.
	    if (name.lastIndexOf('.')  >  0) {
		pkg = name.substring(0, name.lastIndexOf('.'));
	    } else {
		pkg = "";
	    }
	    return pkg;
	}

	/**
	 * Both the dotted package prefix and the packageDomain must match. For example, two "p.A"
	 * classes with different domains fail this test.
	 */
	public
	boolean samePackage(Lnkd classRef) {
	    String	myPkg = packagePart(getName());
	    String	refPkg = packagePart(classRef.getName());
	    Object myDomain = getLnkd().packageDomain;
	    Object refDomain = classRef.packageDomain;
	    return myPkg.equals(refPkg) && myDomain.equals(refDomain);
	}

	/**
	 * classRef is the class that declares the member, modifiers are the member's flags, and actual
	 * is the receiver's class or null when unknown.
	 */
	public
	boolean canAccess(Class classRef, int modifiers, Class actual) {
	    boolean ok;
	    // public is always accessible, private only from the same class,
	    // protected from the same package or a subclass, and package
	    // access only from the same package
	    if (Modifier.isPublic(modifiers)) {
		ok = true;
	    } else if (Modifier.isPrivate(modifiers)) {
		ok = this.equals(classRef);
	    } else if (Modifier.isProtected(modifiers)) {
		// For JDK, protected also means package local
		boolean same = samePackage(classRef.getLnkd());
		// Outside the package, protected access requires this class to inherit from the declaring
		// class. extend counts a class as extending itself.
		ok = same || this.extend(classRef);
		// Outside the package the actual receiver must also be a subclass
		if (! ok  ||  same) {
		} else if (actual == null) {
		} else {
		    // With a known receiver class outside the package, that receiver must also be a
		    // subclass of this class, or access is refused.
		    ok = actual.extend(this);
		};
	   } else {
		ok = samePackage(classRef.getLnkd());
	   }
	   return ok;
        }

	public
	boolean canAccess(Class classRef) {
	    // Uses the target class's own flags, so only a public class passes from another package.
	    return canAccess(classRef, classRef.getDig().getModifiers(), null);
	}

	public
	boolean canAccess(Type type) {
	    boolean	ok;
	    // A class type that cannot be read is treated as inaccessible. Arrays are checked by their
	    // element type, recursively, and primitive types always pass.
	    if (type.isClass()) {
		try {
		    ok = canAccess(type.lnkd().getClazz());
		} catch (ToolException ex) {
		    ok = false;
		}
	    } else if (type.isArray()) {
		ok = canAccess(type.elem());
	    } else {
		ok = true;
	    }
	    return ok;
	}

	public
	boolean canAccess(Member member) {
	    int modifiers = member.getDig().getModifiers();
	    Class classRef = member.getDeclaring();
	    return canAccess(classRef, modifiers, null);
	}

	/**
	 * extend - returns true if we inherit from a given class
	 */

	public
	boolean extend(Lnkd base) {
	    Lnkd app;
	    try {
		boolean found = false;
		// Walks the superclass chain starting from this class itself, so a class extends itself.
		// The walk stops at the first equal Lnkd or when the chain ends in null. A read failure
		// anywhere returns false.
		for (app = getLnkd();
		    app != null  &&  ! app.equals(base);
		    app = app.getClazz().getSuperClass()) {
		}
	    } catch (ToolException ex) {
		return false;
	    }
	    return app != null;
	}

	/**
	 * Reverses extend: the argument's class must reach this class along its superclass chain. Read
	 * failures give false.
	 */
	public
	boolean isBaseOf(Lnkd subClass) {
	    try {
		return subClass.getClazz().extend(this);
	    } catch (ToolException ex) {
		return false;
	    }
	}

	public
	boolean extend(Class base) {
	    return extend(base.getLnkd());
	}

	public
	boolean isBaseOf(Class subClass) {
	    return subClass.extend(this);
	}

	/**
	 * implement - returns true if we implement an Interface class
	 */

	public
	boolean implement(Lnkd iface) {
	    try {

		// Searches depth first: each direct interface, then that interface's own superinterfaces,
		// and finally the superclass chain. Null entries from unfound interfaces are skipped.
		Lnkd[] interfaces = getInterfaces();
		boolean found = false;
		for (int xInterface = 0;
		    xInterface < interfaces.length && ! found; xInterface++) {
		    if (interfaces[xInterface] != null)
			found = interfaces[xInterface].equals(iface) ||
				interfaces[xInterface].getClazz().implement(iface);
		}

		if (! found && getSuperClass() != null) {
		    Class	sClass = getSuperClass().getClazz();
		    found = sClass.implement(iface);
		}
		return found;

	    } catch (ToolException ex) {
		return false;
	    }
	}

	public
	boolean implement(Class iface) {
	    return implement(iface.getLnkd());
	}

	/**
	 * Prints the raw superclass name when the finder could not link it, and the linked Lnkd
	 * otherwise.
	 */
	public
	void output(String name, Raw.FmtOutput fout) {
	    fout.out("class " + getName());
	    fout.out("path " + getPath());
	    fout.out("constants", getConstants());
	    fout.out("accessFlags", Modifier.toString(getModifiers()));
	    Lnkd superClass = getSuperClass();
	    if (superClass == null) {
		fout.out("super class", digClass.getSuperClass());
	    } else {
		fout.out("super class", superClass);
	    }
	    fout.out("Interfaces");
	    fout.push();
	    {
		Lnkd[] interfaces = getInterfaces();
		for (int xInterface = 0; xInterface < interfaces.length; xInterface++) {
		    fout.out("interface " + xInterface, interfaces[xInterface]);
		};
	    }
	    fout.pop();

	    fout.out("Fields", getFields());
	    fout.out("Methods", getMethods());
	    fout.out("Attributes", getDig().getAttributes());
	}
        // end of Class class
    }

    /**
     * Resolves constant pool entries on demand and caches them in resolved. Each slot is filled
     * once and never retried, even when it holds an error.
     */
    public
    class ConstantPool implements Raw.Fmt {

	Constant[]	resolved;

	ConstantPool() {
	    if (digConstants == null) {
		throw new ToolError("digConstants should have been initialized");
	    }

	    // Has one slot per Dig constant index, so indices match the class file's constant pool.
	    resolved = new Constant[digConstants.size()];
	}

	Dig.ConstantPool getDig() {
	    return digConstants;
	}

	public
	int	size() {
	    return resolved.length;
	}

	public
	Constant get(int x) {
	    // An out-of-range index does not throw. It returns an error Constant of kind 0 and caches
	    // nothing.
	    if (x < 0  ||  x >= resolved.length) {
		LinkageError err = new ClassFormatError("index into constant pool out of bounds: " + x);
		return new Constant(err, 0);
	    }
	    // Only class, fieldref, methodref and interfacemethodref entries resolve. Every other kind
	    // caches a ClassFormatError Constant.
	    if (resolved[x] == null) {
		switch  (digConstants.getConstantType(x)) {

		case	CONSTANT_class: {
		    String	name = digConstants.getClass(x);
		    resolved[x]	= resolveClass(name);
		    break;
		}
		case	CONSTANT_fieldref: {
		    // A reference's owning class constant is resolved first through get, so it is cached
		    // and shared with every other reference to that class.
		    int xClass = digConstants.getFirst(x);
		    resolved[x] = resolveField(get(xClass),
				digConstants.getNameOfRef(x),
				digConstants.getDescriptorOfRef(x));
		    break;
		}
		case	CONSTANT_methodref: {
		    int xClass = digConstants.getFirst(x);
		    resolved[x] = resolveMethod(get(xClass),
				digConstants.getNameOfRef(x),
				digConstants.getDescriptorOfRef(x));
		    break;
		}
		case	CONSTANT_interfacemethodref: {
		    int xClass = digConstants.getFirst(x);
		    resolved[x] = resolveInterfaceMethod(get(xClass),
				digConstants.getNameOfRef(x),
				digConstants.getDescriptorOfRef(x));
		    break;
		}
		default: {
		    resolved[x] = new Constant(new ClassFormatError("constant of wrong kind"),
				digConstants.getConstantType(x));
		    break;
		}

		}

		}

	    return resolved[x];
	}

	Constant resolveClass(String classDescriptor) {
	    // We resolve into the type system because that's where classes live
	    Constant	c;
	    // A null or empty name yields a ClassFormatError constant instead of a type.
	    if (classDescriptor == null  ||  classDescriptor.length() == 0) {
		c = new Constant(new ClassFormatError(), CONSTANT_class);
	    } else {
		String typeDescriptor;
	   	// Class entries name either an array descriptor, kept as is, or a bare class name, which
	   	// gets wrapped in L and ;. For example, "Foo" becomes "LFoo;".
	   	if (classDescriptor.charAt(0) == '[')
                    typeDescriptor = classDescriptor;
            else
                    typeDescriptor = 'L' + classDescriptor + ';';

		Type t = factory.construct(typeDescriptor);
		c = new Constant(t);
	    }
	    
	    return c;
	}
	
	/**
	 * Passes on an error from the owning class constant under the new kind, and rejects a resolved
	 * constant that carries no class.
	 */
	Constant classOrError(Constant c, int kind) {
	    Constant	result;
	    if (! c.ok()) {
		result = new Constant(c.getError(), kind);
	    } else if (c.getResolvedClass() == null) {
		LinkageError e = new ClassFormatError(c + " is not a class ");
		result = new Constant(e, kind);
	    } else {
		result = c;
	    }
	    return result;
	}

	/**
	 * Any ToolException during the search leaves field null, so it is reported as
	 * NoSuchFieldError.
	 */
	Constant resolveField(Constant cc, String name, String descriptor) {
	    Constant	clazz = classOrError(cc, CONSTANT_fieldref);
	    Constant	result;
	    if (! clazz.ok()) {
		result = clazz;
	    } else {
		Class container = clazz.getResolvedClass();
		Member field = null;
		try {
		    field = resolveField(container, name, descriptor);
		} catch (ToolException ex) {
		}
		if (field != null) {
		    // The final flag marks that the field was found in a superclass rather than in the
		    // referenced class itself.
		    result = new Constant(field, CONSTANT_fieldref, container != field.getDeclaring());
		} else {
		    LinkageError err = new NoSuchFieldError(clazz + "." + name + "/" + descriptor);
		    result = new Constant(err, CONSTANT_fieldref);
		}
	    }

	    return result;
	}

	/**
	 * Searches the class's own fields and then the superclass chain only, not interfaces. Failures
	 * to read a superclass end the search quietly with null.
	 */
	Member resolveField(Class clazz, String name, String descriptor)
	  throws ToolException {
	    Member	field = null;
	    field = clazz.getFields().lookup(name, descriptor);
	    if (field == null) {
		Lnkd sLnkd = clazz.getSuperClass();
		try {
		    if (sLnkd != null) {
			field = resolveField(sLnkd.getClazz(), name, descriptor);
		    }
		} catch (ToolException e) {
		}
	    }
	   return field;
	}

	/**
	 * isInterface tells which kind of reference this is. Both kinds record their result under
	 * CONSTANT_methodref.
	 */
	Constant resolveMethod(boolean isInterface, Constant cc, String name, String descriptor) {
	    Constant	clazz = classOrError(cc, CONSTANT_methodref);
	    Constant	result;
	    if (! clazz.ok()) {
		result = clazz;
	    } else {
		Class lnkdClass = clazz.getResolvedClass();
		boolean refIsInterface = lnkdClass.isInterface();
		// A methodref naming an interface, or an interfacemethodref naming a class, fails with
		// IncompatibleClassChangeError before any lookup.
		if (refIsInterface != isInterface)  {
		    LinkageError err =  new IncompatibleClassChangeError(clazz + "." + name + ":" + descriptor);
		    result = new Constant(err, CONSTANT_methodref);
		} else {
		    try {

			Member method = resolveMethod(lnkdClass, name, descriptor);
			if (method != null) {
			    // Flags the method as found in an ancestor when its declaring class differs from
			    // the referenced class.
			    result = new Constant(method, CONSTANT_methodref, method.getDeclaring() != lnkdClass);
			} else {
			    LinkageError err = new NoSuchMethodError(clazz + "." + name + ":" + descriptor);
			    result = new Constant(err, CONSTANT_methodref);
			}

		    } catch (ToolException ex) {
			LinkageError err = new NoSuchMethodError(ex.toString());
			result = new Constant(err, CONSTANT_methodref);
		    }
		}
		

	    }
	    return result;
	}

	Constant resolveMethod(Constant clazz, String name, String descriptor) {
	    return resolveMethod(false, clazz, name, descriptor);
	}

	Constant resolveInterfaceMethod(Constant clazz, String name, String descriptor) {
	    return resolveMethod(true, clazz, name, descriptor);
	}

	/**
	 * Search order: the class's own methods, then the whole superclass chain (which itself
	 * searches each superclass's interfaces), and only then this class's direct interfaces, in
	 * declaration order. Read failures propagate as ToolException.
	 */
	Member resolveMethod(Class clazz, String name, String descriptor)
	  throws ToolException {
	    Member	method;
	    method = clazz.getMethods().lookup(name, descriptor);
	    if (method == null) {
		Lnkd sLnkd = clazz.getSuperClass();
		if (sLnkd != null) {
		    method = resolveMethod(sLnkd.getClazz(), name, descriptor);
		}
		if (method == null) {
		    // Stops at the first interface that yields a match. Interfaces the finder could not
		    // locate are skipped.
		    Lnkd[] interfaces = clazz.getInterfaces();
		    for (int xInterface = 0; xInterface < interfaces.length  && method == null; xInterface++) {
			// try each
			Lnkd i = interfaces[xInterface];
			if (i != null)
			    method = resolveMethod(i, name, descriptor);
		    }
		}
	    }
	   return method;
	}

	Member resolveMethod(Lnkd lnkd, String name, String descriptor)
	  throws ToolException {
	    return resolveMethod(lnkd.getClazz(), name, descriptor);
	}

	/**
	 * Prints each linkable entry in resolved form, resolving and caching it as a side effect.
	 * Other entries print their Dig text.
	 */
	public
	void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    {
		for (int xConstant = 0; xConstant < resolved.length; xConstant++) {
		    String	cname = "constant " + xConstant;
		    String	d = digConstants.toString(xConstant);
		    switch  (digConstants.getConstantType(xConstant)) {
			case	CONSTANT_class:
			case	CONSTANT_fieldref:
			case	CONSTANT_methodref:
			case	CONSTANT_interfacemethodref: {
			    Constant c = get(xConstant);
			    if (c.ok()) {
				fout.out(cname, c.toString());
			    } else {
				fout.out(cname, "unresolved " + d);
				fout.push();
				fout.out("error", get(xConstant).getError().toString());
				fout.pop();
			    }
			    break;
			}
			default: {
			    fout.out(cname, d);
			    break;
			}
		    }
		}
	    }
	    fout.pop();
	}
    }

    /**
     * Result of resolving one constant pool entry: either an error, or a class, type or member.
     * The accessibility checks run from the owning Lnkd's class.
     */
    public
    class Constant {
	int		kind;
	LinkageError	error;
	Class		resolvedClass;
	Type		resolvedType;
	Member		member;
	/**
	 * Set when a field or method was found in a class other than the one the reference named.
	 */
	boolean 	resolvedUsingJVMS;

	Constant(LinkageError error, int kind) {
	    this.kind = kind;
	    this.error = error;
	}

	/**
	 * Errors from the type, from reading the class, or from an access check on the innermost
	 * element type all land in error. Any error at the end clears both resolved fields.
	 */
	Constant(Type type) {
	    kind = CONSTANT_class;
	    resolvedType = type;
	    if (type.isError()) {
		error = type.error();
	    }
	    if (type.isClass()) {
		try {

		    resolvedClass = type.lnkd().getClazz();

		} catch (ToolException ex) {
		    error = new ClassFormatError("reading " + type.lnkd().getName() +
			" threw " + ex);
		}
	    }
	    Type	t;
	    // Strips array dimensions, so for example a two-dimensional array of a class type reaches
	    // that class type for the access check.
	    for (t = type; t.isArray(); t = t.elem()) {
		;
	    }
	    if (t != null  && t.isError()) {
		error = t.error();
	    } else if (t != null  && t.isClass()) {
		try {
		    Class	elemClass = t.lnkd().getClazz();
		    if (clazz.canAccess(elemClass)) {
			this.resolvedType = type;
			if (type.isClass()) {
			    this.resolvedClass = elemClass;
			}
		    } else {
			error = new IllegalAccessError(clazz + " cannot Access " + elemClass);
		    }
		} catch (ToolException ex) {
		    error = new ClassFormatError("reading " + t.lnkd().getName() +
			" threw " + ex);
		}
	    }
	    if (error != null) {
		resolvedType = null;
		resolvedClass = null;
	    }
	}

	/**
	 * The access check uses the member's own flags and declaring class. A failed check leaves
	 * member null and records IllegalAccessError.
	 */
	Constant(Member member, int kind, boolean usedJVMS) {
	    this.kind = kind;
	    resolvedUsingJVMS = usedJVMS;
	    if (member == null) {
		throw new NullPointerException();
	    }
	    if  (! clazz.canAccess(member)) {
		error = new IllegalAccessError(this + " cannot Access " + member);
	    } else {
		this.member = member;
	    }
	}

	public
	boolean ok() {
	    return error == null  &&  (clazz != null  ||  member != null);
	}

	public
	LinkageError getError() {
	    return error;
	}

	public
	Class getResolvedClass() {
	    return resolvedClass;
	}

        public
	Member getMember() {
	    return member;
	}

        public
	boolean getResolvedUsingJVMS() {
	    return resolvedUsingJVMS;
	}

	/**
	 * A class-only constant gets its Type built lazily from the resolved class's Lnkd.
	 */
	public
	Type getResolvedType() {
	    if (resolvedType == null  &&  resolvedClass != null) {
		resolvedType = new Type.User(resolvedClass.getLnkd());
	    }
	    return resolvedType;
	}

        public
	String toString() {
	    String	kindString;
	    switch  (kind) {
		case	CONSTANT_class:	kindString = "CLASS"; break;
		case	CONSTANT_fieldref:	kindString = "FIELD"; break;
		case	CONSTANT_methodref:	kindString = "METHOD"; break;
		case	CONSTANT_interfacemethodref:	kindString = "INTERFACEMETHOD"; break;
		default: kindString = "" + kind; break;
	    }
	    Object value;
	    // Reports the error first when one exists, then the resolved class, type or member in that
	    // order. A trailing marker shows inheritance-based resolution.
	    if (error != null) {
		value = error;
	    } else if (resolvedClass != null) {
		value = resolvedClass;
	    } else if (resolvedType != null) {
		value = resolvedType;
	    } else if (member != null) {
		value = member;
	    } else {
		value = "null";
	    }
	    return "resolved " + kindString + "<" + value.toString() + ">" +
		(resolvedUsingJVMS ? " (JVMS resolved)" : "");
	}
    }

    /**
     * Thin wrapper over Dig.Methods that wraps each Dig member in a Member bound to this Lnkd.
     */
    public
    class Methods implements Raw.Fmt {

	Dig.Methods digMethods;

	Methods(Dig.Methods digMethods) {
	    this.digMethods = digMethods;
	}

	public
	int  count() {
	    return digMethods.count();
	}

	public
	Member get(int x) {
	    return new Member(digMethods.get(x));
	}

	/**
	 * Matches on both name and descriptor through the Dig lookup, and yields null when nothing
	 * matches.
	 */
	public
	Member lookup(String name, String descriptor) {
	    Member	method;
	    {
		Dig.Member digMethod = digMethods.lookup(name, descriptor);
		if (digMethod != null) {
		    method = new Member(digMethod);
		} else {
		    method = null;
		}
	    }
	    return method;
	}

	public
	void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    for (int x = 0; x < count(); x++) {
		fout.out("method " + x, get(x).toString());
	    }
	    fout.pop();
	}
    }

    /**
     * Mirrors Methods for fields: each Dig field is wrapped in a Member bound to this Lnkd.
     */
    public
    class Fields implements Raw.Fmt {

	Dig.Fields	digFields;

	Fields(Dig.Fields digFields) {
	    this.digFields = digFields;
	}

	public
	int  count() {
	    return digFields.count();
	}

	public
	Member get(int x) {
	    return new Member(digFields.get(x));
	}

	public
	Member lookup(String name, String descriptor) {
	    Member	field;
	    {
		Dig.Member digField = digFields.lookup(name, descriptor);
		if (digField != null) {
		    field = new Member(digField);
		} else {
		    field = null;
		}
	    }
	    return field;
	}

	public
	void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    for (int x = 0; x < count(); x++) {
		fout.out("field " + x, get(x).toString());
	    }
	    fout.pop();
	}
    }

    /**
     * A field or method seen through the Lnkd whose Methods or Fields created it. That Lnkd
     * decides the declaring class.
     */
    public
    class Member {
	Dig.Member	digMember;
	Type type;

	Member(Dig.Member digMember) {
	    this.digMember = digMember;
	}

	/**
	 * Returns the Class of the Lnkd that created this member. For a member found while walking
	 * superclasses, this is that superclass.
	 */
	public
	Class getDeclaring() {
	    return clazz;
	}

	public
	Class getDeclaringClass() {
	    return getDeclaring();
	}

	public
	Class containingClass() {
	    return getDeclaring();
	}

	/**
	 * The Type is built from the member's descriptor on first use and cached afterwards.
	 */
	public
	Type getType() {
	    if (type == null) {
		type = factory.construct(digMember.getDescriptor());
	    }
	    return type;
	}

	public
	Dig.Member getDig() {
	    return digMember;
	}

	public
	String toString() {
	    return clazz.getName() + "." + digMember.getName();
	}

	public
	Dig.Attributes getAttributes() {
	    return digMember.getAttributes();
	}

	public
	int getModifiers() {
	    return digMember.getModifiers();
	}

	public
	String getName() {
	    return digMember.getName();
	}

	public
	boolean isAbstract() {
	    return digMember.isAbstract();
	}

	public
	boolean isConstructor() {
	    return digMember.isConstructor();
	}

	public
	boolean isMethod() {
	    return digMember.isMethod();
	}

	public
	boolean isNative() {
	    return digMember.isNative();
	}

	public
	boolean isProtected() {
	    return digMember.isProtected();
	}

	public
	boolean isStatic() {
	    return digMember.isStatic();
	}
    }
}
