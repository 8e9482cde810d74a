/*
 * Generates Java source for proxy classes, and optional interfaces, for the classes a DbResolver
 * loads from a resolution string. generate walks the resolved class list, and generateClass builds
 * each class's text in a StringBuffer, calling generateInterface first when the class declares an
 * interface. Both send every constructor and method through generateMethod, which emits either a
 * bare declaration or a body that forwards the call to oracle.jpub.reflect.Client.invoke with the
 * stored connection context. Instance methods take a long handle as an added first parameter, and
 * newInstance methods return such handles. Finished text goes to the WriteFile passed to generate,
 * so generate must set m_writer before any class is built.
 */
package oracle.jpub.genproxy;

import java.util.Hashtable;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.util.Util;

/**
 * JavaProxy is a Java source file generator that creates Java proxy classes and interfaces for
 * classes resolved in the database.  The generated methods call the database classes through
 * oracle.jpub.reflect.Client.
 * */
public class JavaProxy
{
	/**
	 * Names already emitted for the current class or interface; passed to SMethod.getName when
	 * choosing each method name, and replaced with a fresh table before each method loop.
	 */
	private Hashtable     m_generatedMethods = new Hashtable();
	private String        m_package;
	private WriteFile     m_writer;
	private DbResolver    m_reflect;
	private boolean m_overwrite;
	private AbstractMessages m_mesg;
	private Options m_options;
	private final static String DEFAULT_EXCEPTION = "Throwable";

	public JavaProxy(String resolution, String pkg, boolean genWrapper, Options options,
		AbstractMessages mesg) {
		m_package = pkg;
		m_mesg = mesg;
		// Output files are written with overwrite enabled when wrappers are requested or the
		// global output directory option is set.
		m_overwrite = genWrapper || (Options.getDir() != null);
                m_options = options;
                m_reflect = new DbResolver(mesg, options);
		// The resolution is registered at construction, so the class list that generate later
		// walks is set before any writer exists.
		m_reflect.addResolution(resolution);
	}

	/**
	 * Returns true only when at least one class was resolved; a false result means nothing was
	 * written.
	 */
	public boolean generate(WriteFile writer)
	{
		m_writer = writer;
                SClass[] list = m_reflect.getClassList();
		for (int i = 0; i < list.length; i++) {
			// The declared name drives the package clause, the class header and the output file,
			// so a class without one uses its own name.
			if (list[i].getDeclName() == null){
				list[i].setDeclName(list[i].getName());
			}
			generateClass(list[i]);
		}
		return (list.length != 0);
	}

	private void generateClass(SClass sc)
	{
		String declInterface = sc.getDeclInterface();
		// The interface is written as its own file before the class that implements it.
		if (declInterface != null) {
			generateInterface(sc);
		}

		StringBuffer buffer = new StringBuffer();

                emitPackage(buffer, sc.getDeclName());

		buffer.append("public class " + Util.getClassName(sc.getDeclName()));

		if (declInterface != null) {
			buffer.append(" implements " + declInterface);
		}

		String subclassInterface = StyleMapFactory.getSubclassStyleMap().getSubclassInterface();
		if (subclassInterface != null) {
			// With a declared interface this gives "implements I, S"; without one, "implements S".
			buffer.append(declInterface != null ? ", " : " implements ");
			buffer.append(subclassInterface);
		}
		buffer.append("\n");

		SMethod[] methods = sc.getDeclaredMethods();

		// Context members and newInstance methods are emitted only when the class has declared
		// methods; otherwise the body is just a comment, even if constructors exist.
		if (methods.length > 0) {
			buffer.append("{\n");

			// All three constructors feed m_ctx; the no-argument one leaves it null until
			// _setConnectionContext is called.
			buffer.append("   public " + Util.getClassName(sc.getDeclName()) +
				"(java.sql.Connection conn) throws java.sql.SQLException\n   { m_ctx = new sqlj.runtime.ref.DefaultContext(conn); }\n\n");

			buffer.append("   public " + Util.getClassName(sc.getDeclName()) +
			    "(sqlj.runtime.ref.DefaultContext ctx)\n   { m_ctx = ctx; }\n\n" );

			buffer.append("   public " + Util.getClassName(sc.getDeclName()) +
			    "() throws java.sql.SQLException\n   {} \n\n");

			buffer.append("   public void _setConnectionContext(sqlj.runtime.ref.DefaultContext ctx)\n   { m_ctx = ctx; }\n\n" );

			buffer.append("   protected sqlj.runtime.ref.DefaultContext _context()\n   { return m_ctx; }\n\n" );

			buffer.append("   public void _close(boolean closeJdbcConnection) throws java.sql.SQLException\n   { m_ctx.close(closeJdbcConnection); }\n" );

			buffer.append("   private sqlj.runtime.ref.DefaultContext m_ctx;\n\n");

			buffer.append("   // newInstance methods \n");

			// Set only for a zero-parameter constructor whose parameter classes passed the check;
			// decides whether a fallback newInstance is needed below.
			boolean declaredDefaultConstructor = false;
			SConstructor[] scons = sc.getDeclaredConstructors();
			if (scons.length > 0){
				for (int i = 0; i < scons.length; i++){
					if (scons[i] != null){
						try {
							// Throws ClassNotFoundException when a parameter class cannot be
							// resolved; the constructor is then recorded as a comment with its
							// signature and the error, and generation goes on.
							scons[i].checkParameterClasses();
							if (scons[i].getParameterTypes().length == 0){
								declaredDefaultConstructor = true;
							}
							generateMethod(buffer, sc, scons[i], false, true);
						}
						catch (ClassNotFoundException e) {
							buffer.append("   // The following constructor was not published\n");
							buffer.append("   //    " + scons[i].getReturnType()+" "+sc+"(");
							String[] params = scons[i].getParameterTypes();
							for (int j = 0; j < params.length; j++) {
								buffer.append(params[j]);
								if (j < params.length -1)
									buffer.append(",");
							}
							buffer.append(")\n");
							buffer.append("   // Error: " + e + "\n");
							buffer.append("\n");
						}
					}
				}
			}
			// The fallback newInstance passes the schema-qualified name as both class and member
			// name with empty argument arrays, casts the result to Long, and turns any Throwable
			// into an SQLException carrying its message.
			if (scons.length == 0 || !declaredDefaultConstructor){
				String schemaName = Util.stringize (sc.getSchemaQualifiedName ());
				buffer.append("   public long newInstance() throws java.sql.SQLException \n");
				buffer.append("   { \n");
				buffer.append("      long longHandle = -1;\n");
				buffer.append("      try {\n");
				buffer.append("        Object handle = oracle.jpub.reflect.Client.invoke(_context()," + schemaName + ", " + schemaName + ", new Class[]{}, new Object[]{});\n");
				buffer.append("        longHandle = ((Long) handle).longValue();\n");
				buffer.append("      } catch (Throwable _thr) {\n");
				buffer.append("        throw new java.sql.SQLException(_thr.getMessage());\n");
				buffer.append("      }\n");
				buffer.append("      return longHandle;\n");
				buffer.append("   } \n");
			}

			// Fresh table so method name choices start over for each class.
			m_generatedMethods = new Hashtable();

			for (int i = 0; i < methods.length; i++) {
				try {
					methods[i].checkParameterClasses();
					generateMethod(buffer, sc, methods[i], false, false);
				}
				catch (ClassNotFoundException e) {
					buffer.append("   // The following method was not published\n");
					buffer.append("   //    " + methods[i].getReturnType()+" "
						 + methods[i].getName() + "(");
					String[] params = methods[i].getParameterTypes();
					for (int j = 0; j < params.length; j++) {
						buffer.append(params[j]);
						if (j < params.length -1)
							buffer.append(",");
					}
					buffer.append(")\n");
					buffer.append("   // Error: " + e + "\n");
					buffer.append("\n");
				}
			}
		}
		else {
			buffer.append("{\n");
			buffer.append("   // No publishable methods in class\n");
		}

		buffer.append("}\n");

		m_writer.writeJavaFile(sc.getDeclName(), buffer, null, m_package, m_overwrite);
	}

	/**
	 * With isDecl true only the signature ending in ";" is emitted, for interfaces; with
	 * isConstructor true the method is named newInstance and returns the long handle.
	 */
	private void generateMethod(StringBuffer buffer, SClass sc, SMethod smethod, boolean isDecl, boolean isConstructor)
		throws ClassNotFoundException
	{
		String   outType;
		String   outProp = null;
		String   inProp = "";
		String   returnType;
		String   returnObjectWrapper;
                // Holds the raw Object from invoke; switches to __jRt_1 when an OUT style mapping
                // converts the result.
                String   returnVar = "__jRt_0";

		if (isConstructor){
			returnType = Util.printClass("long");
		}else {
			returnType = Util.printClass(smethod.getReturnType());
		}
		outType = returnType;
		returnObjectWrapper = returnType;
		String[] exceptionTypes = smethod.getExceptionTypes();

                if (Util.getObjectWrapper(returnType) != null) {
			returnObjectWrapper = Util.getObjectWrapper(returnType);
		}

                String returnDecl = "\n         Object " + returnVar + " = null; " + "\n         ";

		// With an OUT mapping, the public return type becomes the target type, __jRt_1 is declared
		// with Util.nullify of that type, and outProp holds code converting the cast __jRt_0 into
		// __jRt_1, placed right after the invoke.
		StyleMapEntry mapEntry = StyleMapFactory.getSubclassStyleMap().getEntry(returnType, StyleMap.OUT);
		if (mapEntry != null) {
			outType = mapEntry.getTargetType(returnType);
			if (Util.getObjectWrapper(outType) != null) {
				Util.getObjectWrapper(outType);
			}

                        returnDecl += outType + " __jRt_1 = " + Util.nullify(outType) +";\n";
                        returnDecl += "\n         ";
                        outProp = mapEntry.getProp(returnType, StyleMap.OUT, "((" + returnObjectWrapper + ")" + returnVar + ")", "__jRt_1", null, returnType, outType,
				false);
			returnVar = "__jRt_1";
		}

                StringBuffer printArgs = new StringBuffer();
                String args[] = smethod.getParameterTypes();
                String inArgsType[] = new String[args.length];
		String inObjectTypes[] = new String[args.length];
                String literal[] = new String[args.length];
                String actual[] = new String[args.length];
		String inObjectWrappers[] = new String[args.length];

		// Non-static methods other than constructors get a leading long _handle parameter.
		if (!smethod.isStatic() && !isConstructor){
			printArgs.append("long _handle" + (args.length > 0 ? ", " : ""));
		}

		// Each parameter is named p<i>. With an IN mapping, p<i> takes the target type, a local
		// __jPt_<i> of the original or wrapper type is filled by the mapping code, and __jPt_<i>
		// is what invoke receives. Example: two arguments with only the second mapped gives "(T0
		// p0,T1m p1)" and invoke gets p0 and __jPt_1.
		for (int i = 0; i < args.length; i++) {
			args[i] = Util.printClass(args[i]);
			inArgsType[i] = args[i];
                        literal[i] = "p" + i;
			actual[i] = literal[i];
			inObjectWrappers[i] = args[i];

			if (Util.getObjectWrapper(args[i]) != null) {
				inObjectWrappers[i] = Util.getObjectWrapper(args[i]);
			}

			inObjectTypes[i] = inObjectWrappers[i];

			StyleMapEntry mapArgEntry = StyleMapFactory.getSubclassStyleMap()
				.getEntry(args[i], StyleMap.IN);
			if (mapArgEntry != null) {
				inArgsType[i] = mapArgEntry.getTargetType(args[i]);
				if (Util.getObjectWrapper(inArgsType[i]) != null) {
					inObjectTypes[i] = Util.getObjectWrapper(inArgsType[i]);
				}

				actual[i] = "p" + i;
				literal[i] = "__jPt_" + i;
				inProp = inProp + "\n" + "    " + inObjectWrappers[i] + " " + literal[i] + " = " + Util.nullify(inObjectWrappers[i]) + ";\n" +
                                      mapArgEntry.getProp(args[i], StyleMap.IN, literal[i], actual[i], null, args[i], inArgsType[i], false);

				inProp = inProp + "\n         ";
			}
			printArgs.append(inArgsType[i] + " " + actual[i]);
			if (i < args.length - 1) {
				printArgs.append(",");
			}
		}

		if (isConstructor){
			buffer.append("   public " + outType + " newInstance(");
		}else {
			// Gets both the original and mapped parameter types plus the table of names already
			// used in this class.
			String name = smethod.getName(args, inArgsType, m_generatedMethods);
			buffer.append("   public " + outType + " " + name + "(");
		}

		buffer.append(printArgs);
		buffer.append(")\n");

		// For instance methods the leading long handle is included so exception renaming sees the
		// same signature as the emitted method.
		String[] signatureParameterTypes = inArgsType;
		if (!smethod.isStatic() && !isConstructor){
			signatureParameterTypes = new String[inArgsType.length + 1];
			signatureParameterTypes[0] = "long";
			for (int i = 0; i < inArgsType.length; i++){
				signatureParameterTypes[i+1] = inArgsType[i];
			}
		}
		String[] throwTypes = Util.renameUserExceptions (smethod.getName (), signatureParameterTypes, exceptionTypes);

		if (throwTypes.length > 0) {
			buffer.append("      throws ");
		}

		for (int u = 0; u < throwTypes.length; u++) {
			if (u > 0)
				buffer.append(", ");
			buffer.append(Util.printClass(throwTypes[u]));
		}
		if (isDecl) {
			buffer.append(";\n");
		}
		else {
			buffer.append("\n   {\n");
			buffer.append("      ");
			// Body order: result declarations, try, IN conversions, the invoke call, then the OUT
			// conversion.
			buffer.append(returnDecl);
			buffer.append("try {\n         ");
			buffer.append(inProp);

			buffer.append("__jRt_0 = ");

			buffer.append("oracle.jpub.reflect.Client.invoke(_context(),");

			// Static methods and constructors pass null as the target; instance methods pass the
			// boxed handle.
			buffer.append((smethod.isStatic() || isConstructor ? "null" : "new Long(_handle)") + ", ");

			buffer.append(Util.stringize (sc.getSchemaQualifiedName ()) + ",");

			// Constructors are invoked by the class name as the member name.
			if (isConstructor){
				buffer.append(Util.stringize(sc.getName()));
			}else{
				buffer.append(Util.stringize(smethod.getName()));
			}
			buffer.append(",");
			buffer.append(Util.stringize(smethod.getSignature()));
			buffer.append(",");

			buffer.append("new Object[]{");
			// Arguments whose original type has an object wrapper are boxed with that wrapper's
			// constructor, because invoke takes an Object array.
			for (int i = 0; i < args.length; i++) {
				// wrap primitive arguments in their object type
				String objectWrapper = Util.getObjectWrapper(args[i]);
                                if (objectWrapper != null){
                                        buffer.append("new " + objectWrapper + "(" + literal[i] + ")");
				}else {
					buffer.append(literal[i]);
				}
				if (i < args.length - 1) {
					buffer.append(",");
				}
			}
			buffer.append("});\n");

			if (outProp != null) {
				buffer.append(outProp);
			}

			// catch exceptions
			buffer.append("      }\n");
			// Identity test: when renameUserExceptions returns the same array, each declared
			// exception is rethrown as is, and a final Throwable catch only prints the stack trace
			// unless Throwable is itself declared.
			if (throwTypes == exceptionTypes){
				for (int u = 0; u < exceptionTypes.length; u++) {
					buffer.append("      catch (" + exceptionTypes[u] + " e) {\n");
					buffer.append("         throw e;\n");
					buffer.append("      }\n");
				}
				boolean containsThrowable = false;
				for (int u = 0; u < exceptionTypes.length; u++){
					if(exceptionTypes[u].equals(DEFAULT_EXCEPTION)){
						containsThrowable = true;
					}
				}
				if (!containsThrowable) {
					buffer.append("      catch ("+DEFAULT_EXCEPTION+" e) {\n");
					buffer.append("         e.printStackTrace();\n");
					buffer.append("      }\n");
				}
			}else{
				// Renamed types: a first type other than Throwable wraps any Throwable in a new
				// instance of it with class name and message; Throwable itself is rethrown; with
				// no types the error is only printed.
				if (throwTypes.length > 0 && !throwTypes[0].equals(DEFAULT_EXCEPTION)) {
					buffer.append("      catch ("+DEFAULT_EXCEPTION+" e) {\n");
					buffer.append("         e.printStackTrace();\n");
					buffer.append("         throw new " + throwTypes[0] + "(e.getClass().getName() + \": \" + e.getMessage());\n");
					buffer.append("      }\n");
				}else if (throwTypes.length > 0){
					//must be Throwable
					buffer.append("      catch ("+DEFAULT_EXCEPTION+" e) {\n");
					buffer.append("         throw e;\n");
					buffer.append("      }\n");
				}else{
					buffer.append("      catch ("+DEFAULT_EXCEPTION+"  e) {\n");
					buffer.append("         e.printStackTrace();\n");
					buffer.append("      }\n");
				}
			}

			// Results with no object wrapper are cast to the public type; wrapped ones are cast to
			// the wrapper and unboxed through its primitive getter.
			if (returnType != null && !returnType.equals("void")) {
				buffer.append("         return ");

				String objectWrapper = Util.getObjectWrapper(outType);
				if (objectWrapper == null) {
					buffer.append("(" + outType + ")" + returnVar + ";\n");
				}
				else {
					buffer.append( "((" + objectWrapper + ")" + returnVar + ")." +
					    Util.getPrimitiveGetter(outType) + "();\n" );
				}
			}
			buffer.append("   }\n\n");
		}
	}

	/**
	 * Mirrors generateClass with isDecl true, but emits constructors and the fallback newInstance
	 * declaration whether or not the class has methods.
	 */
	private void generateInterface(SClass sc)
	{
		String declInterface = sc.getDeclInterface();

		StringBuffer buffer = new StringBuffer();

		emitPackage(buffer, declInterface);

		buffer.append("public interface " + Util.getClassName(declInterface));

		String subclassInterface = StyleMapFactory.getSubclassStyleMap().getSubclassInterface();
		if (subclassInterface != null) {
			buffer.append(" extends " + subclassInterface);
		}
		buffer.append("\n{\n");

		boolean declaredDefaultConstructor = false;
		SConstructor[] scons = sc.getDeclaredConstructors();

		if (scons.length > 0){
			for (int i = 0; i < scons.length; i++){
				if (scons[i] != null){
					try {
						scons[i].checkParameterClasses();
						if (scons[i].getParameterTypes().length == 0){
							declaredDefaultConstructor = true;
						}
						generateMethod(buffer, sc, scons[i], true, true);
					}
					catch (ClassNotFoundException e) {
						buffer.append("   // The following constructor was not published\n");
						buffer.append("   //    " + scons[i].getReturnType()+" "+sc+"(");
						String[] params = scons[i].getParameterTypes();
						for (int j = 0; j < params.length; j++) {
							buffer.append(params[j]);
							if (j < params.length -1)
								buffer.append(",");
						}
						buffer.append(")\n");
						buffer.append("   // Error: " + e + "\n");
						buffer.append("\n");
					}
				}
			}
		}
		if (scons.length == 0 || !declaredDefaultConstructor){
			String schemaName = Util.stringize (sc.getSchemaQualifiedName ());
			buffer.append("   public long newInstance() throws java.sql.SQLException;\n");
		}

		SMethod[] methods = sc.getDeclaredMethods();

		if (methods.length > 0) {
			// Fresh table so interface method names are chosen independently of the class pass
			// that follows.
			m_generatedMethods = new Hashtable();

			for (int i = 0; i < methods.length; i++) {
				try {
					methods[i].checkParameterClasses();
					generateMethod(buffer, sc, methods[i], true, false);
				}
				catch (ClassNotFoundException e) {
					buffer.append("   // The following method was not published\n");
					buffer.append("   //    " + methods[i].getReturnType()+" "
						 + methods[i].getName() + "(");
					String[] params = methods[i].getParameterTypes();
					for (int j = 0; j < params.length; j++) {
						buffer.append(params[j]);
						if (j < params.length -1)
							buffer.append(",");
					}
					buffer.append(")\n");
					buffer.append("   // Error: " + e + "\n");
					buffer.append("\n");
				}
			}
		}
		else {
			buffer.append("   // No publishable methods in class\n");
		}

		buffer.append("}\n");

		m_writer.writeJavaFile(sc.getDeclInterface(), buffer, null, m_package, m_overwrite);
	}

	/**
	 * A non-null m_package wins, and an empty one means no package clause even for a qualified
	 * name; a null one derives the package from name. A blank line always follows.
	 */
	private void emitPackage(StringBuffer s, String name)
	{
		if (m_package != null) {
		    if (!m_package.equals("")) {
			s.append("package " + m_package + ";\n");
		    }
		}
		else {
		    String pkg = Util.getPackage(name);
		    if (pkg != null && !pkg.equals("")) {
			s.append("package " + pkg + ";\n");
		    }
		}
		s.append("\n");
	}
}
