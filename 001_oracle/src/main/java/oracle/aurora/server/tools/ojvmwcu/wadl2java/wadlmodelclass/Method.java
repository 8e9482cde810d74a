/*
 * Model for a WADL method element that also emits Java client code for itself. During parsing,
 * setAttributes stores the id and name attributes and setWithStack attaches finished Request and
 * Response children. Afterwards getCode turns each representation of those children into a pair of
 * overloaded methods for a JAX-RS client class, named from the HTTP method plus a suffix that
 * useInMethod builds from the media type. print dumps the method and its children for inspection.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for method element in WADL
    
 */
public class Method extends BaseWadlClass{
    
    /**
     * The HTTP method name, such as GET. getCode uses it verbatim in the generated build call and
     * lowercased as the start of each generated method name.
     */
    protected String name;
    protected String id;
    protected String href;
    protected List<Doc>  doc;
    protected List<Request> requests;
    protected List<Response>  response;
    
    public String getName() {
        return name;
    }

    
    public void setName(String name) {
        this.name = name;
    }

    
    public String getId() {
        return id;
    }

    
    public void setId(String id) {
        this.id = id;
    }

    
    public String getHref() {
        return href;
    }

    
    public void setHref(String href) {
        this.href = href;
    }

    
    public List<Doc> getDoc() {
        return doc;
    }

    
    public void setDoc(List<Doc> doc) {
        this.doc = doc;
    }

    
    public List<Request> getRequests() {
        return requests;
    }

    
    public void setRequests(List<Request> requests) {
        this.requests = requests;
    }

    
    public List<Response> getResponse() {
        return response;
    }

    
    public void setResponse(List<Response> response) {
        this.response = response;
    }

    /**
     * Pops every top entry whose parentId is this uId. Entries of other types, such as Doc or
     * Param, are popped and dropped. The loop stops at the first entry that belongs to another
     * element, which leaves earlier siblings of this method on the stack.
     */
    @Override
    public Stack setWithStack(Stack stack) {
        
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
        {
            Object object = stack.pop();
            // The exact class is compared, so a subclass of Request or Response would not match.
            if(object.getClass().equals(Request.class))
            {
                if (requests==null)
                {
                    requests = new ArrayList<Request>();
                    requests.add((Request)object);
                }
                
            }else if (object.getClass().equals(Response.class))
            {
                if (response == null) 
                { 
                    response = new ArrayList<Response>(); 
                }
                // Children were pushed in document order and are popped last first, so responses
                // end up in reverse document order.
                response.add((Response)object);
            }
        }
        
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
        // Only id and name are read. An absent attribute stores null, as SAX getValue returns.
        setId(attributes.getValue("id"));
        setName(attributes.getValue("name"));
    }

    @Override
    public void print(String gap){
        System.out.print(gap + "Method  " + this.getId() + "  " + this.getName()+"\n");
        if(requests!=null)
        {
            for(int i=0;i<requests.size();i++)
            {
                requests.get(i).print(gap + " ");
            }
        }
         if(response!=null)
        {
            for(int i=0;i<response.size();i++)
            {
                response.get(i).print(gap + " ");
            }
        }
    }

    /**
     * Turns a media type into a CamelCase suffix. The first character is uppercased and the rest
     * lowercased, then each '/'-separated segment after the first is capitalized the same way and
     * appended. Example: application/json becomes Application/json, splits into Application and
     * json, and ends as ApplicationJson.
     */
    public static String useInMethod(String resourceClassName)
    {
	resourceClassName=resourceClassName.substring(0,1).toUpperCase()+resourceClassName.substring(1).toLowerCase();
	int i;
	if(resourceClassName.contains("/"))
	{
            String segments[]=resourceClassName.split("/");
            resourceClassName=segments[0];
            for(i=1;i<segments.length;i++)
            {
                segments[i]=segments[i].substring(0,1).toUpperCase()+ segments[i].substring(1).toLowerCase();
                resourceClassName= resourceClassName+ segments[i];
            }
	}
	return resourceClassName;
    }
    
    /**
     * Returns source lines for methods of a generated client class, each prefixed with
     * indentation. The lines refer to _uriBuilder, _client, _templateAndMatrixParameterValues and
     * the WebApplicationExceptionMessage class nested in packageName plus className.get(0). Those
     * names must exist in the class the lines are written into, and className needs at least one
     * element.
     */
    public ArrayList<String> getCode(String packageName, ArrayList<String> className, String indentation)
    {
        ArrayList<String> codeLines = new ArrayList<String>();

        List<Request> requests=getRequests();
        List<Response> responses=getResponse();
        Request r;
        Response resp;
        // Each request representation gives an overload pair that takes a body. For name POST and
        // application/json, these are postApplicationJson(Object input, GenericType<T>) and
        // postApplicationJson(Object input, Class<T>). Both send input with that content type and
        // ask for the same media type in return.
        if (requests!=null)
        {
            for(int i=0;i<requests.size();i++)
            {
                r=requests.get(i);

                List<Representation> represenatations = r.getRepresentation();

                for(int j=0;j<represenatations.size();j++)
                {
                    //methods for returning with returnType
                    codeLines.add(indentation + "public<T >T " + this.getName().toLowerCase() + useInMethod(represenatations.get(j).getMediaType()) + "(java.lang.Object input, GenericType<T> returnType) {");
                    // Cloning _uriBuilder on each call keeps changes made by one invocation out of
                    // the shared builder.
                    codeLines.add(indentation + "\tUriBuilder localUriBuilder = _uriBuilder.clone();");
                    codeLines.add(indentation + "\tWebTarget resource = _client.target(localUriBuilder.buildFromMap(_templateAndMatrixParameterValues));");
                    codeLines.add(indentation + "\tjavax.ws.rs.client.Invocation.Builder resourceBuilder = resource.request(\"" + represenatations.get(j).getMediaType() + "\");");
                    codeLines.add(indentation + "\tResponse response;");
                    codeLines.add(indentation + "\tresponse = resourceBuilder.build(\"" + this.getName() + "\",Entity.entity(input, \"" + represenatations.get(j).getMediaType() + "\")).invoke();");
                    // The GenericType variant always throws for a status of 400 or above before it
                    // reads the entity.
                    codeLines.add(indentation + "\tif (response.getStatus()>= 400) {");
                    codeLines.add(indentation + "\tthrow new " + packageName + "." + className.get(0) + ".WebApplicationExceptionMessage(response);");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "\treturn response.readEntity(returnType);");
                    // Every generated method ends with "}\n\n", so blank lines follow it when the
                    // lines are joined with line breaks.
                    codeLines.add(indentation + "}\n\n");

                    //methods for returning Response
                    codeLines.add(indentation + "public<T >T " + this.getName().toLowerCase() + useInMethod(represenatations.get(j).getMediaType()) + "(java.lang.Object input, Class<T> returnType) {");
                    codeLines.add(indentation + "\tUriBuilder localUriBuilder = _uriBuilder.clone();");
                    codeLines.add(indentation + "\tWebTarget resource = _client.target(localUriBuilder.buildFromMap(_templateAndMatrixParameterValues));");
                    codeLines.add(indentation + "\tjavax.ws.rs.client.Invocation.Builder resourceBuilder = resource.request(\"" + represenatations.get(j).getMediaType() + "\");");
                    codeLines.add(indentation + "\tResponse response;");
                    codeLines.add(indentation + "\tresponse = resourceBuilder.build(\"" + this.getName() + "\",Entity.entity(input, \"" + represenatations.get(j).getMediaType() + "\")).invoke();");
                    // The Class variant skips the status check when Response or a subtype is
                    // requested. It hands back the raw response so the caller can inspect error
                    // statuses itself.
                    codeLines.add(indentation + "\tif (!Response.class.isAssignableFrom(returnType)) {");
                    codeLines.add(indentation + "\t\tif (response.getStatus()>= 400) {");
                    codeLines.add(indentation + "\t\t\tthrow new " + packageName + "." + className.get(0) + ".WebApplicationExceptionMessage(response);");
                    codeLines.add(indentation + "\t\t}");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "\tif (!Response.class.isAssignableFrom(returnType)) {");
                    codeLines.add(indentation + "\t\treturn response.readEntity(returnType);");
                    codeLines.add(indentation + "\t}else{");
                    codeLines.add(indentation + "\t\treturn returnType.cast(response);");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "}\n\n");
                }
            }
        }
        // Each response representation gives a pair without a body, named with As. Example: GET
        // with application/xml yields getAsApplicationXml(GenericType<T>) and
        // getAsApplicationXml(Class<T>), which call build with the method name and no entity.
        if (responses != null)
        {
            for(int i=0; i < responses.size(); i++)
            {
                resp=responses.get(i);

                List<Representation> represenatations = resp.getRepresentation();
                for(int j=0; j< represenatations.size(); j++)
                {   
                    //methods for returning with returnType
                    codeLines.add(indentation + "public<T >T "+ this.getName().toLowerCase() + "As" + useInMethod(represenatations.get(j).getMediaType()) + "(GenericType<T> returnType) {");
                    codeLines.add(indentation + "\tUriBuilder localUriBuilder = _uriBuilder.clone();");
                    codeLines.add(indentation + "\tWebTarget resource = _client.target(localUriBuilder.buildFromMap(_templateAndMatrixParameterValues));");
                    codeLines.add(indentation + "\tjavax.ws.rs.client.Invocation.Builder resourceBuilder = resource.request(\"" + represenatations.get(j).getMediaType() + "\");");
                    codeLines.add(indentation + "\tResponse response;");
                    // With no request entity, only the Accept media type distinguishes these
                    // methods from one another.
                    codeLines.add(indentation + "\tresponse = resourceBuilder.build(\"" + this.getName() + "\").invoke();");
                    codeLines.add(indentation + "\tif (response.getStatus()>= 400) {");
                    codeLines.add(indentation + "\tthrow new " + packageName + "." + className.get(0) + ".WebApplicationExceptionMessage(response);");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "\treturn response.readEntity(returnType);");
                    codeLines.add(indentation + "}\n\n");

                    //methods for returning Response
                    codeLines.add(indentation + "public<T >T "+ this.getName().toLowerCase() + "As" + useInMethod(represenatations.get(j).getMediaType()) + "(Class<T>  returnType) {");
                    codeLines.add(indentation + "\tUriBuilder localUriBuilder = _uriBuilder.clone();");
                    codeLines.add(indentation + "\tWebTarget resource = _client.target(localUriBuilder.buildFromMap(_templateAndMatrixParameterValues));");
                    codeLines.add(indentation + "\tjavax.ws.rs.client.Invocation.Builder resourceBuilder = resource.request(\"" + represenatations.get(j).getMediaType() + "\");");
                    codeLines.add(indentation + "\tResponse response;");
                    codeLines.add(indentation + "\tresponse = resourceBuilder.build(\"" + this.getName() + "\").invoke();");
                    codeLines.add(indentation + "\tif (!Response.class.isAssignableFrom(returnType)) {");
                    codeLines.add(indentation + "\t\tif (response.getStatus()>= 400) {");
                    codeLines.add(indentation + "\t\t\tthrow new " + packageName + "." + className.get(0) + ".WebApplicationExceptionMessage(response);");
                    codeLines.add(indentation + "\t\t}");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "\tif (!Response.class.isAssignableFrom(returnType)) {");
                    codeLines.add(indentation + "\t\treturn response.readEntity(returnType);");
                    codeLines.add(indentation + "\t}else{");
                    codeLines.add(indentation + "\t\treturn returnType.cast(response);");
                    codeLines.add(indentation + "\t}");
                    codeLines.add(indentation + "}\n\n");
                }
            }
        }
        
        return codeLines;
    }
    
}
