/*
 * Turns a WADL into a REST client that the database can call. runJAXTool parses the WADL with a
 * SAX handler into a WadlApplication, then generates and compiles one client class per resources
 * element. generateWrappers needs runJAXTool to have run first, since it reads application and
 * clientClasses. It walks every resource and subresource, adding to wrapperJava one static method
 * per request or response representation and to wrapperPlsql the matching PL/SQL function, with
 * wrapperNames keeping the names unique. It then compiles the wrapper class and writes the PL/SQL
 * script and the jar.
 */
package oracle.aurora.server.tools.ojvmwcu.webservices;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;
import oracle.aurora.server.tools.ojvmwcu.utils.DataTypeMapJ2P;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUUtils;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.handlers.WadlApplicationHandler;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Method;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Param;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Representation;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Request;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Resource;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Resources;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Response;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.WadlApplication;

/**
 * The JAX-RS tool: reads a WADL into its model, generates one client class for each resources
 * element (wadl2java) and compiles it; the wrappers are a class of static methods, one for each
 * method and media type of each resource, taking the resource's template and matrix parameters
 * (and the request body) and returning the response as text, and a PL/SQL package publishing them.
 */
public class JAXRS extends JAX {

	/**
	 * Set by readWadl; null until runJAXTool has run.
	 */
	private WadlApplication application;
	/**
	 * Simple names of the compiled client classes in the order of application.getResources(), so
	 * index i matches resources element i.
	 */
	private ArrayList<String> clientClasses = new ArrayList<String>();
	private ArrayList<String> wrapperJava = new ArrayList<String>();
	private ArrayList<String> wrapperPlsql = new ArrayList<String>();
	/**
	 * Upper-cased method names already wrapped. PL/SQL names are case-insensitive, so Java names
	 * differing only in case would clash as functions.
	 */
	private HashSet<String> wrapperNames = new HashSet<String>();

	public JAXRS(Configuration configuration)
	{
		super(configuration);
	}

	public void runJAXTool() throws OjvmWCUException
	{
		readWadl();
		List<Resources> all = application.getResources();
		// A WADL without any resources element leaves the list null and ends the run with code 4.
		if(all == null)
			throw new OjvmWCUException(4, "No resources in " + configuration.optionValue(OptionStrings.INPUT_FILE), configuration, null);
		String packageName = configuration.getPackageName();
		for(int i = 0; i < all.size(); i++)
		{
			// The first client has no number and later ones get 2, 3 and so on: service my-svc
			// gives MysvcClient, then MysvcClient2.
			String client = className(configuration.getWebServiceName()) + "Client" + (i == 0 ? "" : String.valueOf(i + 1));
			ArrayList<String> clnt = new ArrayList<String>();
			clnt.add(client);
			configuration.OWCULogger.info("Generating client " + packageName + "." + client + " of " + all.get(i).getBase());
			// compile loads the class and throws when it cannot, so a name reaches clientClasses
			// only after its class compiled.
			compile(packageName, client, all.get(i).getCode(packageName, clnt, ""));
			clientClasses.add(client);
		}
	}

	public void generateWrappers() throws OjvmWCUException
	{
		String packageName = configuration.getPackageName();
		String wrapper = className(configuration.getWebServiceName()) + "Wrapper";
		String plsqlPackage = getPlsqlPackageName();

		wrapperJava.add("package " + packageName + ";\n");
		wrapperJava.add("public class " + wrapper + " {");
		wrapperPlsql.add("CREATE OR REPLACE PACKAGE " + plsqlPackage + " AS");
		// The same list runJAXTool used. Elements without resource children are skipped but still
		// use their index i into clientClasses.
		List<Resources> all = application.getResources();
		for(int i = 0; i < all.size(); i++)
		{
			List<Resource> resources = all.get(i).getResources();
			if(resources == null)
				continue;
			for(int j = 0; j < resources.size(); j++)
			{
				Resource resource = resources.get(j);
				// The call chain starts at client class i through the lower-cased accessor of the
				// resource class. The path shown in the help file is the element's base joined to
				// the resource path.
				wrapResource(packageName + "." + wrapper, resource,
						packageName + "." + clientClasses.get(i) + "." + resource.getClassName().toLowerCase() + "()",
						"", new ArrayList<String[]>(), join(all.get(i).getBase(), resource.getPath()));
			}
		}
		wrapperJava.add("}");
		wrapperPlsql.add("END " + plsqlPackage + ";");
		wrapperPlsql.add("/");
		// When no method had a request or response representation, nothing would be callable, so
		// the run stops before compiling.
		if(wrapperNames.isEmpty())
			throw new OjvmWCUException(4, "No method of the WADL has a request or response representation", configuration, null);

		// Compiled only after every method is added, since compile loads the class and fails the
		// run on compiler errors.
		compile(packageName, wrapper, wrapperJava);

		writeWrapperAndJar(wrapperPlsql);
	}

	/**
	 * Wraps the methods of a resource and of its subresources. call is the Java expression that
	 * reaches the resource's client object, params the (type, name) pairs taken so far.
	 */
	private void wrapResource(String wrapper, Resource resource, String call, String prefix, ArrayList<String[]> params, String path)
	{
		// Subresource names carry their parents' names as a prefix: path {id} under resource Users
		// gives UsersId.
		String name = prefix + resource.getClassName();
		// A copy, so parameters taken here pass down to subresources but not to sibling resources.
		ArrayList<String[]> taken = new ArrayList<String[]>(params);
		List<Param> resourceParams = resource.getParams();
		if(resourceParams != null)
		{
			for(int i = 0; i < resourceParams.size(); i++)
			{
				Param param = resourceParams.get(i);
				// Only template and matrix params have client setters; params of any other style
				// are not taken.
				if(!"template".equals(param.getStyle()) && !"matrix".equals(param.getStyle()))
					continue;
				String pname = param.getName();
				taken.add(new String[] { Resource.getTypeName(param), pname });
				// The setter keeps the raw name with its first letter upper-cased, as
				// Resource.getCode generates it, while the argument is the javaName identifier: id
				// appends .setId(id).
				call += ".set" + pname.substring(0, 1).toUpperCase() + pname.substring(1) + "(" + javaName(pname) + ")";
			}
		}
		List<Method> methods = resource.getMethods();
		if(methods != null)
		{
			for(int i = 0; i < methods.size(); i++)
			{
				Method method = methods.get(i);
				String http = method.getName().toLowerCase();
				List<Request> requests = method.getRequests();
				for(int j = 0; requests != null && j < requests.size(); j++)
				{
					List<Representation> reps = requests.get(j).getRepresentation();
					for(int k = 0; reps != null && k < reps.size(); k++)
					{
						String mediaType = reps.get(k).getMediaType();
						// For GET, with S the string useInMethod returns for the media type, the
						// client call is getS and the wrapper of resource Users is usersGetS.
						String javaMethod = http + Method.useInMethod(mediaType);
						// Request wrappers pass input as the body, which wrapMethod adds as the
						// last parameter because input is true.
						wrapMethod(wrapper, name + javaMethod.substring(0, 1).toUpperCase() + javaMethod.substring(1), taken, true,
								call + "." + javaMethod + "(input, String.class)", method.getName() + " " + path + " (" + mediaType + ")");
					}
				}
				List<Response> responses = method.getResponse();
				for(int j = 0; responses != null && j < responses.size(); j++)
				{
					List<Representation> reps = responses.get(j).getRepresentation();
					for(int k = 0; reps != null && k < reps.size(); k++)
					{
						String mediaType = reps.get(k).getMediaType();
						// The inserted As keeps response wrappers apart from request ones: the
						// same media type gives getAsS and usersGetAsS.
						String javaMethod = http + "As" + Method.useInMethod(mediaType);
						wrapMethod(wrapper, name + javaMethod.substring(0, 1).toUpperCase() + javaMethod.substring(1), taken, false,
								call + "." + javaMethod + "(String.class)", method.getName() + " " + path + " (" + mediaType + ")");
					}
				}
			}
		}
		List<Resource> subresources = resource.getResources();
		for(int i = 0; subresources != null && i < subresources.size(); i++)
		{
			Resource sub = subresources.get(i);
			// Each level appends its accessor to the chain, so setters of outer resources run
			// before the subresource's.
			wrapResource(wrapper, sub, call + "." + sub.getClassName().toLowerCase() + "()", name, taken, join(path, sub.getPath()));
		}
	}

	/**
	 * Adds the static Java method and its PL/SQL function: the parameters map to PL/SQL types by
	 * DataTypeMapJ2P (a type it lacks is passed as text), the request body and the result are text.
	 */
	private void wrapMethod(String wrapper, String name, ArrayList<String[]> params, boolean input, String call, String what)
	{
		// The Java name starts lower-case. Its upper-case form is both the PL/SQL function name
		// and the uniqueness key.
		String method = name.substring(0, 1).toLowerCase() + name.substring(1);
		// A name already wrapped is skipped, so the first representation that produces it wins.
		if(!wrapperNames.add(method.toUpperCase()))
			return;
		String javaParams = "";
		String javaSignature = "";
		String plsqlParams = "";
		for(int i = 0; i < params.size(); i++)
		{
			// Names without a package are taken as java.lang classes, so String becomes
			// java.lang.String before the map lookup.
			String type = params.get(i)[0].indexOf('.') < 0 ? "java.lang." + params.get(i)[0] : params.get(i)[0];
			String plsqlType = DataTypeMapJ2P.get(type);
			String argument = javaName(params.get(i)[1]);
			// With unmapped type T, .setId(id) in the call becomes .setId(T.valueOf(id)), and the
			// parameter becomes java.lang.String in Java and VARCHAR2 in PL/SQL.
			if(plsqlType == null)
			{
				// passed as text: made into the setter's type by its valueOf
				call = call.replace("(" + argument + ")", "(" + type + ".valueOf(" + argument + "))");
				type = "java.lang.String";
				plsqlType = "VARCHAR2";
			}
			javaParams += (i > 0 ? ", " : "") + type + " " + argument;
			javaSignature += (i > 0 ? ", " : "") + type;
			// PL/SQL names are P_ plus the upper-cased name with other characters turned into
			// underscores: user-id gives P_USER_ID.
			plsqlParams += (i > 0 ? ", " : "") + "P_" + params.get(i)[1].toUpperCase().replaceAll("[^A-Z0-9_]", "_") + " " + plsqlType;
		}
		// The body parameter always comes after every template and matrix parameter.
		if(input)
		{
			javaParams += (params.size() > 0 ? ", " : "") + "java.lang.String input";
			javaSignature += (params.size() > 0 ? ", " : "") + "java.lang.String";
			plsqlParams += (params.size() > 0 ? ", " : "") + "P_INPUT VARCHAR2";
		}
		wrapperJava.add("\tpublic static java.lang.String " + method + "(" + javaParams + ") {");
		wrapperJava.add("\t\treturn " + call + ";");
		wrapperJava.add("\t}\n");

		// A function without parameters gets no parentheses, since PL/SQL accepts no empty
		// parameter list.
		String function = "FUNCTION " + method.toUpperCase() + (plsqlParams.length() > 0 ? "(" + plsqlParams + ")" : "") + " RETURN VARCHAR2";
		// The call spec names the static method by its full class and by the types in
		// javaSignature, which is built in step with javaParams.
		wrapperPlsql.add("  " + function + " AS LANGUAGE JAVA NAME '" + wrapper + "." + method + "(" + javaSignature + ") return java.lang.String';");
		// The help file lists this line, followed by the HTTP method, full path and media type.
		wrapperFunctions.add(function + "  -- " + what);
	}

	/**
	 * Reads the WADL of -i, a file or a URL (with the authorization that -Xauthfile gives for it).
	 */
	private void readWadl() throws OjvmWCUException
	{
		String input = configuration.optionValue(OptionStrings.INPUT_FILE);
		WadlApplicationHandler handler = new WadlApplicationHandler();
		// try-with-resources closes the stream whether parsing succeeds or fails.
		try (InputStream in = open(input)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// These features turn off external general entities, external parameter entities and
			// the loading of external DTDs for this parser.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.newSAXParser().parse(in, handler);
		} catch (OjvmWCUException e) {
			throw e;
		} catch (Exception e) {
			throw new OjvmWCUException(4, "Cannot read the WADL " + input + ": " + e.getMessage(), configuration, e);
		}
		application = handler.getWadlApplication();
	}

	private InputStream open(String input) throws OjvmWCUException, IOException
	{
		// Input not shaped like scheme:…, or starting with file:, is read as a local path:
		// file:/tmp/a.wadl becomes /tmp/a.wadl.
		if(!input.matches("[A-Za-z][A-Za-z0-9+.-]*:.*") || input.startsWith("file:"))
		{
			File file = new File(input.startsWith("file:") ? input.substring(5) : input);
			if(!file.isFile())
				throw new OjvmWCUException(3, OjvmWCUException.OjvmWCUExceptionTable.get(3) + ": " + input, configuration, null);
			return new FileInputStream(file);
		}
		URLConnection connection = new URL(input).openConnection();
		// When the auth file has an entry for this URL, its user:password is sent as HTTP Basic
		// authorization, Base64 of the UTF-8 bytes.
		String credentials = authorization(input);
		if(credentials != null)
			connection.setRequestProperty("Authorization",
					"Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		return connection.getInputStream();
	}

	/**
	 * The user:password of the first line of the -Xauthfile whose URL, without them, starts the
	 * input's URL; null when none.
	 */
	private String authorization(String input) throws OjvmWCUException
	{
		// Without the auth-file option, no credentials are sent.
		if(!configuration.hasOption(OptionStrings.AUTHFILE))
			return null;
		String authFile = configuration.optionValue(OptionStrings.AUTHFILE);
		try (BufferedReader reader = new BufferedReader(new FileReader(authFile))) {
			String line;
			while((line = reader.readLine()) != null)
			{
				line = line.trim();
				int scheme = line.indexOf("://");
				int at = line.indexOf('@');
				// Lines lacking :// or with no @ after it are skipped.
				if(scheme < 0 || at < scheme)
					continue;
				String url = line.substring(0, scheme + 3) + line.substring(at + 1);
				if(input.startsWith(url))
					return line.substring(scheme + 3, at);
			}
		} catch (IOException e) {
			// An unreadable auth file ends the run with code 3.
			throw new OjvmWCUException(3, authFile, configuration, e);
		}
		return null;
	}

	private static String join(String path, String sub)
	{
		return path.endsWith("/") || sub.startsWith("/") ? path + sub : path + "/" + sub;
	}
}
