/*
 * Models a resource container with a base URI and an ordered list of child Resource objects, and
 * turns that model into the lines of Java source for a JAX-RS client class. setWithStack attaches
 * children that were parsed earlier and pushed on a shared stack, so it must run after those
 * children are on the stack. print dumps the tree for inspection. getCode writes the class header,
 * a static BASE_URI initializer, client factory methods and three accessors per resource. It then
 * adds each resource's own code nested inside the class, followed by an exception helper class.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

public class Resources extends BaseWadlClass {
	/**
	 * Stays null until the first Resource child is attached, so readers must check for null.
	 */
	protected List<Resource> resources;
	/**
	 * Taken from the "base" attribute; null when the element has no such attribute.
	 */
	protected String base;
    
    public List<Resource> getResources() {
   		return resources;
   	}
   	
   	public void setResources(List<Resource> resources) {
   		this.resources = resources;
   	}
   	
   	public String getBase() {
   		return base;
   	}

   	public void setBase(String value) {
   		this.base = value;
   	}
   	
	public Stack setWithStack(Stack stack) {
		BaseWadlClass child;
		// Pops only the run of entries at the top whose parentId equals this uId, and stops at the
		// first entry belonging to another parent. Matching entries that are not Resource are
		// popped and dropped, and Resource entries are added in pop order.
		while (!stack.empty() && ((child = (BaseWadlClass)stack.peek()).parentId == this.uId)) {
			child = (BaseWadlClass)stack.pop();
			if (child.getClass().equals(Resource.class)) {
				if (resources == null) resources = new ArrayList<Resource>();
				resources.add((Resource)child);
			}
		}
		return stack;		
	}
	
	public void setAttributes(String uri, String localName, String qName, Attributes atts) {
		setBase(atts.getValue("base"));
	}
	
	public void print(String layout) {
		System.out.print(layout + "Resources  " + getBase() + "\n");
		if (this.resources !=null) {
			for (int i=0; i<this.resources.size(); i++) {
				this.resources.get(i).print(layout + " ");
			}
		}
	}
	
	 /**
	  * Returns one string per generated line, some with embedded "\n" for blank lines. clnt.get(0)
	  * becomes the class name, so clnt must hold at least one entry.
	  */
	 public ArrayList<String> getCode(String packageName, ArrayList<String> clnt, String layout) {
		ArrayList<String> buffer = new ArrayList();
		List<Resource> resources = getResources();
		String s;

		buffer.add(layout + "package " + packageName + ";\n");
		buffer.add(layout + "import java.net.URI;");
		buffer.add(layout + "import java.util.HashMap;");
		buffer.add(layout + "import java.util.Map;");
		buffer.add(layout + "import javax.annotation.processing.Generated;");
		buffer.add(layout + "import javax.ws.rs.WebApplicationException;");
		buffer.add(layout + "import javax.ws.rs.client.Client;");
		buffer.add(layout + "import javax.ws.rs.client.ClientBuilder;");
		buffer.add(layout + "import javax.ws.rs.client.Entity;");
		buffer.add(layout + "import javax.ws.rs.client.WebTarget;");
		buffer.add(layout + "import javax.ws.rs.core.Configurable;");
		buffer.add(layout + "import javax.ws.rs.core.GenericType;");
		buffer.add(layout + "import javax.ws.rs.core.Response;");
		buffer.add(layout + "import javax.ws.rs.core.UriBuilder;\n\n");
		
		
		buffer.add(layout + "public class " + clnt.get(0) + " {");
	    buffer.add(layout + "\tpublic final static URI BASE_URI;");
	    buffer.add(layout + "\tstatic {");
	    // getBase() is inserted as-is between the quotes of a Java string literal in the generated
	    // source.
	    buffer.add(layout + "\t\tURI originalURI = URI.create(\"" + getBase() + "\");\n");
	    // The generated initializer looks for a catalog file on the class path. If a catalog uri
	    // entry's name attribute matches the base URI, its uri attribute replaces it. Errors are
	    // printed and the stream is closed in finally.
	    buffer.add(layout + "\t\tjava.io.InputStream is = " + clnt.get(0) + ".class.getResourceAsStream(\"/META-INF/jax-rs-catalog.xml\");");
	    buffer.add(layout + "\t\tif (is!=null) {");
	    buffer.add(layout + "\t\t\ttry {");
	    buffer.add(layout + "\t\t\t\tString found = javax.xml.xpath.XPathFactory.newInstance().newXPath().evaluate(");
	    buffer.add(layout + "\t\t\t\t\"/*[name(.) = 'catalog']/*[name(.) = 'uri' and @name ='\" + originalURI +\"']/@uri\", ");
	    buffer.add(layout + "\t\t\t\tnew org.xml.sax.InputSource(is)); ");
	    buffer.add(layout + "\t\t\t\tif (found!=null && found.length()>0) {");
	    buffer.add(layout + "\t\t\t\t\toriginalURI = java.net.URI.create(found);");
	    buffer.add(layout + "\t\t\t\t }");
	    buffer.add(layout + "\t\t\t}");
	    buffer.add(layout + "\t\t\tcatch (Exception ex) {");
	    buffer.add(layout + "\t\t\t\tex.printStackTrace();");
	    buffer.add(layout + "\t\t\t}");
	    buffer.add(layout + "\t\t\tfinally {");
	    buffer.add(layout + "\t\t\t\ttry {");
	    buffer.add(layout + "\t\t\t\tis.close();");
	    buffer.add(layout + "\t\t\t} catch (java.io.IOException e) {");
	    buffer.add(layout + "\t\t\t\t  }");
	    buffer.add(layout + "\t\t\t }");
	    buffer.add(layout + "\t\t }");
	    
	    buffer.add(layout + "\t\tBASE_URI = originalURI;");
	    buffer.add(layout + "\t\t}\n\n");
	    
	    // Generated as an empty hook; createClient calls it on every new client.
	    buffer.add(layout + "\tprivate static void customizeClientConfiguration(Configurable cc) {");
	    buffer.add(layout + "\t}\n\n");
	    
	    buffer.add(layout + "\tprivate static Client createClientInstance() {");
	    buffer.add(layout + "\t\treturn ClientBuilder.newClient();");
	    buffer.add(layout + "\t}\n\n");
	    
	    buffer.add(layout + "\tpublic static Client createClient() {");
	    buffer.add(layout + "\t\tClient client = createClientInstance();");
	    buffer.add(layout + "\t\tcustomizeClientConfiguration(client);");
	    buffer.add(layout + "\t\treturn client;");
	    buffer.add(layout + "\t}\n\n");
		    
		if (resources!=null) {
			String itemPath;
			for (int i=0; i<resources.size(); i++) {
            	     					
		        itemPath = resources.get(i).getClassName();						    
			    s = packageName;
			    // Builds the nested class name from the package name, every clnt entry and the
			    // resource's class name. For example, "p" with ["Api","Sub"] and "Items" gives
			    // "p.Api.Sub.Items", and the accessor method is named "items".
			    for (int j=0; j<clnt.size(); j++) s = s + "." + clnt.get(j);
			    s = s + "." + itemPath;
			    
			    // The (client, baseURI) overload does the construction. The no-argument overload
			    // falls back to createClient() and BASE_URI, and the (client) overload falls back
			    // to BASE_URI only.
			    buffer.add(layout + "\tpublic static " + s + " " + itemPath.toLowerCase() + "(Client client, URI baseURI) {");
		        buffer.add(layout + "\t\treturn new " + s + "(client, baseURI);");
		        buffer.add(layout + "\t}\n");
		        
		        buffer.add(layout + "\tpublic static " + s + " " + itemPath.toLowerCase() + "() {");
		        buffer.add(layout + "\t\treturn " + itemPath.toLowerCase() + "(createClient(), BASE_URI);");
		        buffer.add(layout + "\t}\n");
		        
		        buffer.add(layout + "\tpublic static " + s + " " + itemPath.toLowerCase() + "(Client client) {");
		        buffer.add(layout + "\t\treturn " + itemPath.toLowerCase() + "(client, BASE_URI);");
		        buffer.add(layout + "\t}\n\n");
			}
		}
		
		if (resources!=null) {
			for (int i=0; i<resources.size(); i++) {
				// An extra tab indents each resource's code as members inside the generated class,
				// before its closing brace.
				buffer.addAll(resources.get(i).getCode(packageName, clnt, layout + "\t"));
			}
		}
		
		// The generated getMessage gives the status code plus reason phrase when the code is a
		// known status, for example 404 gives "404 Not Found", and otherwise only the number.
		buffer.add(layout + "\tprivate static class WebApplicationExceptionMessage extends WebApplicationException{");
		buffer.add(layout + "\t\tprivate WebApplicationExceptionMessage(Response response) {");
		buffer.add(layout + "\t\t\tsuper(response);");
		buffer.add(layout + "\t\t}\n\n");
		buffer.add(layout + "\t\tpublic String getMessage() {");
		buffer.add(layout + "\t\t\tResponse response = getResponse();");
		buffer.add(layout + "\t\t\tResponse.Status status = Response.Status.fromStatusCode(response.getStatus());");
		buffer.add(layout + "\t\t\tif (status!= null) {");
		buffer.add(layout + "\t\t\t\treturn (response.getStatus()+(\" \"+ status.getReasonPhrase()));");
		buffer.add(layout + "\t\t\t} else {");
		buffer.add(layout + "\t\t\t\treturn Integer.toString(response.getStatus());");
		buffer.add(layout + "\t\t\t}");
		buffer.add(layout + "\t\t}");
		buffer.add(layout + "\t\tpublic String toString() {");
		buffer.add(layout + "\t\t\tString s = \"javax.ws.rs.WebApplicationException\";");
		buffer.add(layout + "\t\t\tString message = getLocalizedMessage();");
		buffer.add(layout + "\t\t\treturn (s +(\": \"+ message));");
		buffer.add(layout + "\t\t}");
		buffer.add(layout + "\t}");
		buffer.add(layout + "}");

		return buffer;
	}
}
