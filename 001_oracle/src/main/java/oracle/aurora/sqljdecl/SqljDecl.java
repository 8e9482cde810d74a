package oracle.aurora.sqljdecl;

import java.io.IOException;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Reads the declarations of a Java or SQLJ source: its package, the module of a module-info,
 * and the classes it declares (top-level and member types, and the iterator and context classes
 * of #sql declarations), by their slash names with '$' before member names, as the compiler
 * names the class files.  Method bodies are skipped; the classes declared in them are not
 * counted.
 */
public class SqljDecl {

    private String fileName;
    private String text;
    private int pos;
    private int line = 1;
    private String packageName;
    private String moduleName;
    private Vector classDecls = new Vector();

    private SqljDecl(String fileName, String text) {
	this.fileName = fileName;
	this.text = text;
    }

    /** Reads the whole source and scans it. */
    public static SqljDecl run(String fileName, Reader in) throws ParseException, IOException {
	StringBuffer b = new StringBuffer();
	char[] buf = new char[4096];
	for (int n = in.read(buf); n >= 0; n = in.read(buf)) b.append(buf, 0, n);
	SqljDecl d = new SqljDecl(fileName, b.toString());
	d.scan();
	return d;
    }

    /** The same as run, for callers that keep the scanner for later questions. */
    public static SqljDecl run_and_create_new_parser(String fileName, Reader in)
	throws ParseException, IOException {
	return run(fileName, in);
    }

    /** The dotted package name, or null for the unnamed package. */
    public String getPackageName() {
	return packageName;
    }

    /** The module that a module-info declares, or null. */
    public String getModuleName() {
	return moduleName;
    }

    /** The slash name of the first class declared, or null when none is. */
    public String getFirstName() {
	return classDecls.isEmpty() ? null : (String) classDecls.elementAt(0);
    }

    /** The slash names of all classes declared, in order. */
    public Enumeration getClassDecls() {
	return classDecls.elements();
    }

    public int getClassDeclsSize() {
	return classDecls.size();
    }

    /* ---- scanning ---- */

    /** What an open brace belongs to: a type (its binary name) or any other block (null). */
    private Vector braces = new Vector();

    private void scan() throws ParseException {
	String prev = "";
	String pendingType = null;	// a type whose body brace has not come yet
	for (String tok = next(); tok != null; prev = tok, tok = next()) {
	    if (tok.equals("{")) {
		braces.addElement(pendingType);
		pendingType = null;
	    } else if (tok.equals("}")) {
		if (braces.isEmpty()) throw error("'}' without '{'");
		braces.removeElementAt(braces.size() - 1);
	    } else if (tok.equals(";")) {
		pendingType = null;
	    } else if (tok.equals("package") && braces.isEmpty() && packageName == null) {
		packageName = qualifiedName();
	    } else if (tok.equals("module") && braces.isEmpty() && classDecls.isEmpty()
		       && fileName != null && fileName.endsWith("module-info.java")) {
		moduleName = qualifiedName();
	    } else if (tok.equals("#sql")) {
		String kind = next();
		while (kind != null && isModifier(kind)) kind = next();
		if ("iterator".equals(kind) || "context".equals(kind)) declare(next());
		else if (kind != null) pushBack(kind);
	    } else if (isTypeKeyword(tok, prev) && atTypeLevel()) {
		String name = next();
		if (tok.equals("record") && (name == null || !Character.isJavaIdentifierStart(name.charAt(0)))) {
		    pushBack(name);	// a field or method named record
		    continue;
		}
		if (name == null || !Character.isJavaIdentifierStart(name.charAt(0)))
		    throw error("a name must follow " + tok);
		pendingType = declare(name);
	    }
	}
	if (!braces.isEmpty()) throw error("end of file inside a block");
    }

    private static boolean isModifier(String tok) {
	return tok.equals("public") || tok.equals("private") || tok.equals("protected")
	    || tok.equals("static") || tok.equals("final") || tok.equals("abstract");
    }

    /** class, interface, enum, record and @interface; not the class of a class literal. */
    private static boolean isTypeKeyword(String tok, String prev) {
	if (prev.equals(".")) return false;
	return tok.equals("class") || tok.equals("interface") || tok.equals("enum")
	    || tok.equals("record") || tok.equals("@interface");
    }

    /** Whether a type declared here is a top-level or member type. */
    private boolean atTypeLevel() {
	return braces.isEmpty() || braces.lastElement() != null;
    }

    private String declare(String name) throws ParseException {
	if (name == null) throw error("a name must follow #sql iterator or context");
	String full;
	if (!braces.isEmpty() && braces.lastElement() != null) {
	    full = braces.lastElement() + "$" + name;
	} else {
	    full = packageName == null ? name : packageName.replace('.', '/') + "/" + name;
	}
	classDecls.addElement(full);
	return full;
    }

    private String qualifiedName() throws ParseException {
	StringBuffer b = new StringBuffer();
	for (String tok = next(); tok != null && !tok.equals(";"); tok = next()) {
	    if (tok.equals("{")) {
		pushBack(tok);		// the body of a module
		break;
	    }
	    b.append(tok);
	}
	return b.toString();
    }

    private String pushed;

    private void pushBack(String tok) {
	pushed = tok;
    }

    /** The next token: a word, #sql, @interface, or one character; null at the end. */
    private String next() throws ParseException {
	if (pushed != null) {
	    String p = pushed;
	    pushed = null;
	    return p;
	}
	skipSpaceAndComments();
	if (pos >= text.length()) return null;
	char c = text.charAt(pos);
	if (c == '"' || c == '\'') {
	    skipQuoted(c);
	    return "literal";
	}
	if (Character.isJavaIdentifierStart(c) || c == '#' || c == '@') {
	    int start = pos++;
	    while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos))) pos++;
	    String word = text.substring(start, pos);
	    if (word.equals("@")) {
		skipSpaceAndComments();
		if (text.startsWith("interface", pos)) {
		    pos += "interface".length();
		    return "@interface";
		}
	    }
	    return word;
	}
	if (Character.isDigit(c)) {
	    while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos))) pos++;
	    return "number";
	}
	if (c < ' ' && c != '\t' && c != '\f' && c != 0x1a)
	    throw new TokenMgrError(fileName + ":" + line + ": unexpected character 0x" + Integer.toHexString(c));
	pos++;
	return String.valueOf(c);
    }

    private void skipSpaceAndComments() throws ParseException {
	while (pos < text.length()) {
	    char c = text.charAt(pos);
	    if (c == '\n') {
		line++;
		pos++;
	    } else if (Character.isWhitespace(c) || c == 0x1a) {
		pos++;
	    } else if (text.startsWith("//", pos)) {
		while (pos < text.length() && text.charAt(pos) != '\n') pos++;
	    } else if (text.startsWith("/*", pos)) {
		int end = text.indexOf("*/", pos + 2);
		if (end < 0) throw error("unterminated comment");
		for (int x = pos; x < end; x++) if (text.charAt(x) == '\n') line++;
		pos = end + 2;
	    } else {
		return;
	    }
	}
    }

    /** Skips a string, text block, character literal or SQL string. */
    private void skipQuoted(char q) throws ParseException {
	if (q == '"' && text.startsWith("\"\"\"", pos)) {
	    int end = text.indexOf("\"\"\"", pos + 3);
	    if (end < 0) throw error("unterminated text block");
	    for (int x = pos; x < end; x++) if (text.charAt(x) == '\n') line++;
	    pos = end + 3;
	    return;
	}
	pos++;
	while (pos < text.length()) {
	    char c = text.charAt(pos++);
	    if (c == '\\') pos++;
	    else if (c == q) return;
	    else if (c == '\n' && q == '"') throw error("unterminated string");
	    else if (c == '\n') line++;
	}
	throw error("unterminated literal");
    }

    private ParseException error(String why) {
	return new ParseException((fileName == null ? "" : fileName + ":") + line + ": " + why);
    }
}
