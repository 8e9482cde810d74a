/*
 * Models one WADL representation element. setAttributes reads its id, mediaType and element
 * attributes, and setWithStack collects its Param children from the shared parse stack. JAXRS
 * reads the media type of each request and response representation to name and build the wrapper
 * methods.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for representation element in WADL
    
 */
public class Representation extends BaseWadlClass{

    protected String id;
    protected String mediaType;
    protected String element;
    protected List<Param> params;

    public String getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getElement() {
        return element;
    }

    public List<Param> getParams() {
        return params;
    }

    @Override
    public Stack setWithStack(Stack stack) {
        // Pops consecutive top entries whose parentId is this uId. Only entries whose class is
        // exactly Param are kept, appended in popping order; any other child is dropped.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
        {
            Object object = stack.pop();
            if(object.getClass().equals(Param.class))
            {
                // Created lazily, so params stays null when no Param child is popped, and callers
                // must check for null rather than an empty list.
                if (params==null)
                    params = new ArrayList<Param>();
                params.add((Param)object);
            }
        }
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
        id = attributes.getValue("id");
        mediaType = attributes.getValue("mediaType");
        element = attributes.getValue("element");
    }

    @Override
    public void print(String gap) {
        System.out.print(gap + "Representation  " + mediaType + "\n");
    }
}
