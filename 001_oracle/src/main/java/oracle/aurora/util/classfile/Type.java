package oracle.aurora.util.classfile;

/**
 * A Java type as the class file names it: a primitive, a class (bound to its Lnkd or known by
 * name only), an array, a method signature, or an error found while working the type out.
 * getKind gives the descriptor letter: the primitive's own letter, 'L' for a class, '[' for an
 * array, '(' for a method and '!' for an error.
 */
public abstract class Type {

    public abstract char getKind();

    public boolean isPrimitive(char code) {
	return false;
    }

    public boolean isClass() {
	return getKind() == 'L';
    }

    public boolean isArray() {
	return getKind() == '[';
    }

    public boolean isError() {
	return getKind() == '!';
    }

    /** The slash name of a class type, else null. */
    public String getClassName() {
	return null;
    }

    /** The class of a bound class type, else null. */
    public Lnkd lnkd() {
	return null;
    }

    /** The number of dimensions of an array type, else 0. */
    public int dim() {
	return 0;
    }

    /** The element type of an array type (one dimension less), else null. */
    public Type elem() {
	return null;
    }

    /** The parameter types of a method type, else null. */
    public Type[] params() {
	return null;
    }

    /** The return type of a method type, else null. */
    public Type returnType() {
	return null;
    }

    /** What went wrong, for an error type, else null. */
    public LinkageError error() {
	return null;
    }

    /** The type as Java source writes it, such as int, java.lang.String or byte[][]. */
    public abstract String declaration();

    public String toString() {
	return declaration();
    }

    public static class Primitive extends Type {
	char code;

	public Primitive(char code) {
	    this.code = code;
	}

	public char getKind() {
	    return code;
	}

	public boolean isPrimitive(char c) {
	    return code == c;
	}

	public String declaration() {
	    switch (code) {
	    case 'Z': return "boolean";
	    case 'B': return "byte";
	    case 'S': return "short";
	    case 'C': return "char";
	    case 'I': return "int";
	    case 'J': return "long";
	    case 'F': return "float";
	    case 'D': return "double";
	    case 'V': return "void";
	    default:  return String.valueOf(code);
	    }
	}
    }

    /** A class known by its slash name only. */
    public static class UnboundUser extends Type {
	String name;

	public UnboundUser(String name) {
	    this.name = name;
	}

	public char getKind() {
	    return 'L';
	}

	public String getClassName() {
	    return name;
	}

	public String declaration() {
	    return name.replace('/', '.');
	}
    }

    /** A class bound to its linked class. */
    public static class User extends Type {
	Lnkd link;

	public User(Lnkd link) {
	    this.link = link;
	}

	public char getKind() {
	    return 'L';
	}

	public Lnkd lnkd() {
	    return link;
	}

	public String getClassName() {
	    return link.getName().replace('.', '/');
	}

	public String declaration() {
	    return link.getName().replace('/', '.');
	}
    }

    public static class Array extends Type {
	int dims;
	Type element;
	TypeFactory factory;

	/**
	 * @param dims	  the number of dimensions, at least 1
	 * @param element the type of the innermost elements
	 * @param factory the factory that made the element type
	 */
	public Array(int dims, Type element, TypeFactory factory) {
	    this.dims = dims;
	    this.element = element;
	    this.factory = factory;
	}

	public char getKind() {
	    return '[';
	}

	public int dim() {
	    return dims;
	}

	public Type elem() {
	    return dims == 1 ? element : new Array(dims - 1, element, factory);
	}

	public String declaration() {
	    StringBuffer b = new StringBuffer(element.declaration());
	    for (int x = 0; x < dims; x++) b.append("[]");
	    return b.toString();
	}
    }

    public static class Method extends Type {
	Type[] params;
	Type returns;

	public Method(Type[] params, Type returns) {
	    this.params = params;
	    this.returns = returns;
	}

	public char getKind() {
	    return '(';
	}

	public Type[] params() {
	    return params;
	}

	public Type returnType() {
	    return returns;
	}

	public String declaration() {
	    StringBuffer b = new StringBuffer("(");
	    for (int x = 0; x < params.length; x++) {
		if (x > 0) b.append(',');
		b.append(params[x].declaration());
	    }
	    return b.append(") ").append(returns.declaration()).toString();
	}
    }

    public static class TypeError extends Type {
	LinkageError why;

	public TypeError(LinkageError why) {
	    this.why = why;
	}

	public char getKind() {
	    return '!';
	}

	public LinkageError error() {
	    return why;
	}

	public String declaration() {
	    return "error: " + why.getMessage();
	}
    }
}
