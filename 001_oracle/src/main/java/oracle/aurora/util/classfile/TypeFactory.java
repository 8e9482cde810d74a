/*
 * Builds Type objects from descriptor strings, resolving class names through a Lnkd.Finder.
 * construct(String) parses with Descriptor: method descriptors become Type.Method from converted
 * parameter and return types, and field descriptors convert directly. arraySuper and
 * arrayInterfaces cache lookups of Object, Cloneable and Serializable.
 */
package oracle.aurora.util.classfile;

/**
 * A factory for construction of type descriptors.  It works with
 * a finder for translation from binary names to types.
 */

public class TypeFactory {
    
    public TypeFactory (Lnkd.Finder finder) {
	this.finder = finder;
    }
    
    public TypeFactory () {
	finder = Lnkd.nullFinder();
    }

    public Type construct (String descriptor) {
	Descriptor d = new Descriptor(descriptor);
	// A malformed descriptor returns a TypeError value instead of throwing, so callers must
	// inspect the result.
	if (d.parseError()) {
	    ClassFormatError err = new ClassFormatError("bad descriptor: " + descriptor);
	    return new Type.TypeError(err);
	} else if (d.isMethod()) {
	    Type returnType = construct (d.getReturnType(), finder);
	    Descriptor.Type[] dParams = d.getArgs();
	    Type params[] = new Type[dParams.length];
	    for (int xParam=0; xParam<params.length; xParam++) {
		params[xParam] = construct (dParams[xParam], finder);
	    }
	    return new Type.Method (params, returnType);
	} else {
	    return construct (d.getFieldType(), finder);
	}
    }
    
    /**
     * Translate a Descriptor.Type into a Type, with
     * a finder for resultant User Types.
     */
    public Type construct (Descriptor.Type dType, Lnkd.Finder finder) {
	Type e;
	if (dType.isClass()) {
	    // When the finder returns null, an UnboundUser keeps the binary name, so an unresolved
	    // class does not stop construction.
	    Lnkd link = finder.find(dType.name());
	    if (link != null) {
		e = new Type.User(link);
	    } else {
		e = new Type.UnboundUser(dType.name());
	    }
	} else {
	    e = new Type.Primitive(dType.getElementCode());
	}
	// The element type is built first and then wrapped with arrayCount dimensions and this
	// factory.
	if (dType.isArray()) {
	    return new Type.Array(dType.arrayCount, e, this);
	} else {
	    return e;
	}
    }

    public Type errorType (String why) {
	return new Type.TypeError (new VerifyError(why));
    }
    
    public Type unboundType (String name) {
	return new Type.UnboundUser (name);
    }
    
    public synchronized Lnkd arraySuper () {
	// A null lookup is not cached, so the next call searches again.
	if (java_lang_object == null)
	    java_lang_object = finder.find("java/lang/Object");
	return java_lang_object;
    }
    
    public synchronized Lnkd[] arrayInterfaces () {
	if (aInterfaces == null) {
	    aInterfaces = new Lnkd[] {
		finder.find ("java/lang/Cloneable"),
		finder.find ("java/io/Serializable")
	    };
	}
	return aInterfaces;
    }
	    
    Lnkd java_lang_object;
    Lnkd[] aInterfaces;
    Lnkd.Finder finder;
    Type _errorType;
}
