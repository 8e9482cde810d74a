/*
 * Generates the client of a WSDL web service and wraps it for SQL. runJAXTool runs wsimport on a
 * WSDL given as a URL or an existing file, compiles each generated source that has no class file
 * yet, and keeps the generated classes that extend javax.xml.ws.Service. generateWrappers must run
 * after it: for each no-argument @WebEndpoint port getter of those services, it passes each
 * @WebMethod of the port to wrapOperation. wrapOperation adds a static Java method to one list of
 * lines and a PL/SQL call spec to another, and the two lists are compiled and written once the
 * walk ends.
 */
package oracle.aurora.server.tools.ojvmwcu.webservices;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;

import com.sun.tools.ws.wscompile.WsimportTool;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUUtils;
import oracle.aurora.server.tools.ojvmwcu.webservices.sqlUtils.DataTypeMapJ2P;

/**
 * The JAX-WS tool: runs wsimport on the WSDL (the client's service, port interfaces and JAXB
 * classes, generated to the temporary directory) and compiles its sources; the wrappers are a
 * class of static methods, one for each operation of each port whose parameters and result
 * DataTypeMapJ2P maps to SQL types, calling the operation on a new port of the service, and a
 * PL/SQL package publishing them. An operation taking or giving another type is left out (logged).
 */
public class JAXWS extends JAX {

	/**
	 * Filled by runJAXTool and read by generateWrappers; it stays empty if runJAXTool has not run.
	 */
	private ArrayList<Class<?>> services = new ArrayList<Class<?>>();
	/**
	 * Lines of the wrapper class source, in output order; generateWrappers adds the opening and
	 * closing lines around what wrapOperation adds.
	 */
	private ArrayList<String> wrapperJava = new ArrayList<String>();
	/**
	 * Lines of the PL/SQL package spec, built the same way and ended by "END name;" and "/".
	 */
	private ArrayList<String> wrapperPlsql = new ArrayList<String>();
	/**
	 * Upper-cased names already given to wrapper methods, so that no two PL/SQL names clash
	 * (unquoted PL/SQL names ignore case); if it is empty after the walk, nothing was wrapped.
	 */
	private HashSet<String> wrapperNames = new HashSet<String>();

	public JAXWS(Configuration configuration)
	{
		super(configuration);
	}

	public void runJAXTool() throws OjvmWCUException
	{
		ArrayList<String> args = new ArrayList<String>();
		// -keep keeps the generated sources and -Xnocompile stops wsimport compiling them; they
		// are compiled below instead.
		args.add("-keep");
		args.add("-Xnocompile");
		args.add("-d");
		// Classes and sources share tmpDirectory, so the check for a .class file beside each .java
		// file works.
		args.add(configuration.tmpDirectory);
		args.add("-s");
		args.add(configuration.tmpDirectory);
		args.add("-p");
		args.add(configuration.getPackageName());
		if(configuration.hasOption(OptionStrings.VERBOSE))
			args.add("-verbose");
		else
			args.add("-quiet");
		for(String binding : configuration.getBindingFiles())
		{
			args.add("-b");
			args.add(binding);
		}
		if(configuration.hasOption(OptionStrings.B))
			args.add("-B" + configuration.optionValue(OptionStrings.B));
		if(configuration.hasOption(OptionStrings.AUTONAMERESOLUTION))
			args.add("-" + OptionStrings.AUTONAMERESOLUTION.getValue());
		if(configuration.hasOption(OptionStrings.EXTENSION))
			args.add("-extension");
		if(configuration.hasOption(OptionStrings.AUTHFILE))
		{
			args.add("-Xauthfile");
			args.add(configuration.optionValue(OptionStrings.AUTHFILE));
		}
		if(configuration.hasOption(OptionStrings.TARGET))
		{
			args.add("-target");
			args.add(configuration.optionValue(OptionStrings.TARGET));
		}
		if(configuration.hasOption(OptionStrings.CATALOG))
		{
			args.add("-catalog");
			args.add(configuration.optionValue(OptionStrings.CATALOG));
		}
		if(configuration.hasOption(OptionStrings.HTTPPROXY))
			args.add("-httpproxy:" + configuration.optionValue(OptionStrings.HTTPPROXY));
		String input = configuration.optionValue(OptionStrings.INPUT_FILE);
		if(!input.matches("[A-Za-z][A-Za-z0-9+.-]*:.*") && !new File(input).isFile())
			throw new OjvmWCUException(3, OjvmWCUException.OjvmWCUExceptionTable.get(3) + ": " + input, configuration, null);
		args.add(input);

		configuration.OWCULogger.info("Running wsimport on " + input);
		configuration.OWCULogger.fine("wsimport " + String.join(" ", args));
		boolean done;
		try {
			// Both a thrown exception and a false return become error 10.
			done = new WsimportTool(System.out).run(args.toArray(new String[args.size()]));
		} catch (Exception e) {
			throw new OjvmWCUException(10, configuration, e);
		}
		if(!done)
			throw new OjvmWCUException(10, configuration, null);

		ArrayList<String> sources = new ArrayList<String>();
		listSources(new File(configuration.tmpDirectory), sources);
		for(int i = 0; i < sources.size(); i++)
		{
			String source = sources.get(i);
			// Cuts ".java" (5 characters) and adds ".class", so "a/B.java" is compiled only if
			// "a/B.class" is missing.
			if(!new File(source.substring(0, source.length() - 5) + ".class").exists())
				OjvmWCUUtils.compileJavaClass(source, OjvmWCUUtils.getAdditionalClasspath(configuration), configuration);
		}
		String packageName = configuration.getPackageName();
		File dir = new File(configuration.tmpDirectory, packageName.replace('.', File.separatorChar));
		File[] classes = dir.listFiles();
		for(int i = 0; classes != null && i < classes.length; i++)
		{
			String name = classes[i].getName();
			// Skips files that are not classes and nested classes such as "Foo$1.class"; the
			// substring below drops ".class" (6 characters).
			if(!name.endsWith(".class") || name.indexOf('$') >= 0)
				continue;
			Class<?> clazz = load(packageName + "." + name.substring(0, name.length() - 6));
			if(Service.class.isAssignableFrom(clazz))
				services.add(clazz);
		}
		// No Service subclass in the package means the WSDL yielded nothing to wrap, which is
		// error 4.
		if(services.isEmpty())
			throw new OjvmWCUException(4, "No service in " + input, configuration, null);
	}

	public void generateWrappers() throws OjvmWCUException
	{
		String packageName = configuration.getPackageName();
		String wrapper = className(configuration.getWebServiceName()) + "Wrapper";
		String plsqlPackage = getPlsqlPackageName();

		wrapperJava.add("package " + packageName + ";\n");
		wrapperJava.add("public class " + wrapper + " {");
		wrapperPlsql.add("CREATE OR REPLACE PACKAGE " + plsqlPackage + " AS");
		for(int i = 0; i < services.size(); i++)
		{
			Method[] getters = services.get(i).getMethods();
			for(int j = 0; j < getters.length; j++)
			{
				// the port getters without features: getXxxPort()
				if(getters[j].getAnnotation(WebEndpoint.class) == null || getters[j].getParameterTypes().length > 0)
					continue;
				Class<?> port = getters[j].getReturnType();
				// Each wrapper call builds a new service and port, e.g. "new
				// pkg.FooService().getFooPort()".
				String call = "new " + services.get(i).getName() + "()." + getters[j].getName() + "()";
				Method[] operations = port.getMethods();
				for(int k = 0; k < operations.length; k++)
				{
					if(operations[k].getAnnotation(WebMethod.class) != null)
						wrapOperation(packageName + "." + wrapper, port, operations[k], call);
				}
			}
		}
		wrapperJava.add("}");
		wrapperPlsql.add("END " + plsqlPackage + ";");
		wrapperPlsql.add("/");
		// Checked only after both lists are closed, and before anything is compiled or written.
		if(wrapperNames.isEmpty())
			throw new OjvmWCUException(4, "No operation of the WSDL takes and gives only SQL-mapped types", configuration, null);

		// The Java class is compiled before the PL/SQL package is written, because that package
		// names its methods.
		compile(packageName, wrapper, wrapperJava);

		writeWrapperAndJar(wrapperPlsql);
	}

	/**
	 * Adds the static Java method calling the operation on a new port and its PL/SQL function (a
	 * procedure when the operation gives nothing). The name is the operation's, or the port's and
	 * the operation's when another port has taken it.
	 */
	private void wrapOperation(String wrapper, Class<?> port, Method operation, String call)
	{
		Class<?>[] types = operation.getParameterTypes();
		Class<?> result = operation.getReturnType();
		// A void result maps to "" rather than null, so it does not count as unmapped; null from
		// DataTypeMapJ2P marks an unmapped type, and the loop below stops at the first unmapped
		// parameter.
		String plsqlResult = result == void.class ? "" : DataTypeMapJ2P.get(result.getName());
		for(int i = 0; i < types.length && plsqlResult != null; i++)
		{
			if(DataTypeMapJ2P.get(types[i].getName()) == null)
				plsqlResult = null;
		}
		String what = port.getSimpleName() + "." + operation.getName();
		if(plsqlResult == null)
		{
			configuration.OWCULogger.info("Not wrapped: " + what + " (a parameter or the result has no SQL type)");
			return;
		}
		String method = operation.getName();
		// On a clash the name becomes the port's name with a lower-case first letter plus the
		// operation's name with an upper-case first letter, e.g. "getQuote" on "StockPort" becomes
		// "stockPortGetQuote"; if that is taken too, the operation is dropped without a log entry.
		if(!wrapperNames.add(method.toUpperCase()))
		{
			method = port.getSimpleName().substring(0, 1).toLowerCase() + port.getSimpleName().substring(1)
					+ method.substring(0, 1).toUpperCase() + method.substring(1);
			if(!wrapperNames.add(method.toUpperCase()))
				return;
		}
		String javaParams = "";
		String javaSignature = "";
		String arguments = "";
		String plsqlParams = "";
		Annotation[][] annotations = operation.getParameterAnnotations();
		for(int i = 0; i < types.length; i++)
		{
			// Defaults to "arg0", "arg1" and so on; a non-empty @WebParam name replaces it.
			String name = "arg" + i;
			for(int j = 0; j < annotations[i].length; j++)
			{
				if(annotations[i][j] instanceof WebParam && ((WebParam) annotations[i][j]).name().length() > 0)
					name = ((WebParam) annotations[i][j]).name();
			}
			String argument = javaName(name);
			// getCanonicalName gives source syntax, e.g. "byte[]" for an array, which is needed
			// both in the Java source and in the call spec signature.
			String type = types[i].getCanonicalName();
			javaParams += (i > 0 ? ", " : "") + type + " " + argument;
			javaSignature += (i > 0 ? ", " : "") + type;
			arguments += (i > 0 ? ", " : "") + argument;
			// For example, "order-id" becomes "P_ORDER_ID" in upper case, since each character
			// outside A-Z, 0-9 and '_' becomes '_'.
			plsqlParams += (i > 0 ? ", " : "") + "P_" + name.toUpperCase().replaceAll("[^A-Z0-9_]", "_") + " " + DataTypeMapJ2P.get(types[i].getName());
		}
		String javaResult = result.getCanonicalName();
		wrapperJava.add("\tpublic static " + javaResult + " " + method + "(" + javaParams + ") {");
		wrapperJava.add("\t\t" + (result == void.class ? "" : "return ") + call + "." + operation.getName() + "(" + arguments + ");");
		wrapperJava.add("\t}\n");

		// An operation without parameters gets no parentheses, e.g. "PING".
		String head = method.toUpperCase() + (plsqlParams.length() > 0 ? "(" + plsqlParams + ")" : "");
		String function = result == void.class ? "PROCEDURE " + head : "FUNCTION " + head + " RETURN " + plsqlResult;
		// Produces a spec such as NAME 'pkg.FooWrapper.getQuote(java.lang.String) return
		// java.lang.String', matching the static method added above.
		wrapperPlsql.add("  " + function + " AS LANGUAGE JAVA NAME '" + wrapper + "." + method + "(" + javaSignature + ")"
				+ (result == void.class ? "" : " return " + javaResult) + "';");
		wrapperFunctions.add(function + "  -- " + what);
	}

	/**
	 * Collects the paths of .java files under dir, descending into subdirectories; a null listing
	 * yields nothing.
	 */
	private static void listSources(File dir, ArrayList<String> sources)
	{
		File[] files = dir.listFiles();
		for(int i = 0; files != null && i < files.length; i++)
		{
			if(files[i].isDirectory())
				listSources(files[i], sources);
			else if(files[i].getName().endsWith(".java"))
				sources.add(files[i].getPath());
		}
	}
}
