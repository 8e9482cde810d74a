package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for resource element in WADL: a path below the base with its params, methods and
 * subresources; generates the nested client class of the resource.
    
 */
public class Resource extends BaseWadlClass{

    protected String id;
    protected String path;
    protected List<Param> params;
    protected List<Method> methods;
    protected List<Resource> resources;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<Method> getMethods() {
        return methods;
    }

    public List<Resource> getResources() {
        return resources;
    }

    /**
     * The name of the generated class: the words of the path, each with an upper-case first
     * letter, for example users/{id} gives UsersId. A path without letters or digits gives Root.
     */
    public String getClassName() {
        String className = "";
        String words[] = (path == null ? "" : path).split("[^A-Za-z0-9_]+");
        for(int i=0;i<words.length;i++)
        {
            if(words[i].length() > 0)
                className += words[i].substring(0,1).toUpperCase() + words[i].substring(1);
        }
        if(className.length() == 0)
            return "Root";
        if(Character.isDigit(className.charAt(0)))
            className = "R" + className;
        return className;
    }

    /**
     * The Java type of a template or matrix parameter's setter: the class of its schema type,
     * String when it has no type or one that is not mapped.
     */
    public static String getTypeName(Param param) {
        Class type;
        try {
            type = (param.getType() == null ? null : WadlUtils.generateClass(param));
        } catch (ClassNotFoundException e) {
            type = null;
        }
        return (type == null ? "String" : type.getName());
    }

    @Override
    public Stack setWithStack(Stack stack) {
        // Children come off the stack in reverse document order; they are put back in order.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
        {
            Object object = stack.pop();
            if(object.getClass().equals(Param.class))
            {
                if (params==null)
                    params = new ArrayList<Param>();
                params.add(0, (Param)object);
            } else if(object.getClass().equals(Method.class))
            {
                if (methods==null)
                    methods = new ArrayList<Method>();
                methods.add(0, (Method)object);
            } else if(object.getClass().equals(Resource.class))
            {
                if (resources==null)
                    resources = new ArrayList<Resource>();
                resources.add(0, (Resource)object);
            }
        }
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
        id = attributes.getValue("id");
        path = attributes.getValue("path");
    }

    @Override
    public void print(String gap) {
        System.out.print(gap + "Resource  " + path + "\n");
        if(params!=null)
            for(int i=0;i<params.size();i++)
                params.get(i).print(gap + " ");
        if(methods!=null)
            for(int i=0;i<methods.size();i++)
                methods.get(i).print(gap + " ");
        if(resources!=null)
            for(int i=0;i<resources.size();i++)
                resources.get(i).print(gap + " ");
    }

    /**
     * Returns the lines of the nested static client class of this resource: it keeps the client,
     * the URI builder of its path and the values of its template and matrix parameters (set by
     * the generated setters), and holds the methods of the resource and the classes of its
     * subresources.
     */
    public ArrayList<String> getCode(String packageName, ArrayList<String> clnt, String layout)
    {
        ArrayList<String> buffer = new ArrayList<String>();
        String className = getClassName();
        String p = (path == null ? "" : path).replace("\\", "\\\\").replace("\"", "\\\"");

        buffer.add(layout + "public static class " + className + " {");
        buffer.add(layout + "\tprivate Client _client;");
        buffer.add(layout + "\tprivate UriBuilder _uriBuilder;");
        buffer.add(layout + "\tprivate Map<String, Object> _templateAndMatrixParameterValues;\n");

        buffer.add(layout + "\tprivate " + className + "(Client client, UriBuilder uriBuilder, Map<String, Object> map) {");
        buffer.add(layout + "\t\t_client = client;");
        buffer.add(layout + "\t\t_uriBuilder = uriBuilder.clone();");
        buffer.add(layout + "\t\t_templateAndMatrixParameterValues = map;");
        buffer.add(layout + "\t}\n");

        buffer.add(layout + "\tpublic " + className + "(Client client, URI baseUri) {");
        buffer.add(layout + "\t\t_client = client;");
        buffer.add(layout + "\t\t_uriBuilder = UriBuilder.fromUri(baseUri);");
        buffer.add(layout + "\t\t_uriBuilder = _uriBuilder.path(\"" + p + "\");");
        buffer.add(layout + "\t\t_templateAndMatrixParameterValues = new HashMap<String, Object>();");
        buffer.add(layout + "\t}\n");

        if(params!=null)
        {
            for(int i=0;i<params.size();i++)
            {
                Param param = params.get(i);
                if(!"template".equals(param.getStyle()) && !"matrix".equals(param.getStyle()))
                    continue;
                String typeName = getTypeName(param);
                String name = param.getName();
                String setter = "set" + name.substring(0,1).toUpperCase() + name.substring(1);
                buffer.add(layout + "\tpublic " + className + " " + setter + "(" + typeName + " " + name + ") {");
                buffer.add(layout + "\t\t_templateAndMatrixParameterValues.put(\"" + name + "\", " + name + ");");
                buffer.add(layout + "\t\treturn this;");
                buffer.add(layout + "\t}\n");
            }
        }

        if(methods!=null)
        {
            for(int i=0;i<methods.size();i++)
                buffer.addAll(methods.get(i).getCode(packageName, clnt, layout + "\t"));
        }

        if(resources!=null)
        {
            ArrayList<String> inner = new ArrayList<String>(clnt);
            inner.add(className);
            for(int i=0;i<resources.size();i++)
            {
                Resource sub = resources.get(i);
                String subPath = (sub.getPath() == null ? "" : sub.getPath()).replace("\\", "\\\\").replace("\"", "\\\"");
                buffer.add(layout + "\tpublic " + sub.getClassName() + " " + sub.getClassName().toLowerCase() + "() {");
                buffer.add(layout + "\t\treturn new " + sub.getClassName() + "(_client, _uriBuilder.clone().path(\"" + subPath + "\"), _templateAndMatrixParameterValues);");
                buffer.add(layout + "\t}\n");
            }
            for(int i=0;i<resources.size();i++)
                buffer.addAll(resources.get(i).getCode(packageName, inner, layout + "\t"));
        }

        buffer.add(layout + "}\n");
        return buffer;
    }
}
