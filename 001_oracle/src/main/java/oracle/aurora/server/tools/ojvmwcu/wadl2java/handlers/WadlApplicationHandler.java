/*
 * Rebuilds the WADL element tree from SAX events using two stacks. startElement creates a model
 * object for the tag, numbers it with a running counter as uId, and records the innermost open
 * element as its parentId. endElement moves the object to childrenStack, first letting it take any
 * finished children that name it as their parent. When the document ends, the root left on top
 * becomes the WadlApplication returned by getWadlApplication, so that getter is meaningful only
 * after parsing.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.handlers;

import java.util.Stack;

import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.BaseWadlClass;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.WadlApplication;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 *
 * SAX handler for parsing WADL Document to get the model of wadl in the form of objects of all resources
 */
public class WadlApplicationHandler extends DefaultHandler {
    
    private WadlApplication wadlApplication = new WadlApplication();
    /**
     * Holds the open elements, with the innermost on top.
     */
    private Stack elementStack = new Stack();
    /**
     * Holds finished elements until their parent's endElement attaches them.
     */
    private Stack childrenStack = new Stack();
    /**
     * The uId of the innermost open element. The root starts with 0, which is also its own uId.
     */
    private int currParentId=0;
    private int count=0;
    private StringBuilder elementValue ; 
    public String value;
    
    public WadlApplicationHandler()
    {
    
    }
    
    @Override
    public void startDocument() throws SAXException {}
    
    @Override
    public void endDocument() throws SAXException {
        wadlApplication = (WadlApplication) childrenStack.pop();
    }
    
    @Override
    public void startElement(String uri, String localName, String qName, 
                    Attributes attributes) throws SAXException {
         
                        BaseWadlClass object = BaseWadlClass.setAttributesQName(uri,localName,qName, attributes);
                        object.uId=count;
                        object.parentId = currParentId;
                        count++;
                        currParentId=object.uId;
                        elementStack.push(object);//pushing the new element in elementStack
                        
    }
    

    public void endElement(String uri, String localName,
            String qName) throws SAXException {
        
         if(!elementStack.empty())
        {
            BaseWadlClass object =(BaseWadlClass) elementStack.pop();
             // Example: a resource with uId 2 contains a method with uId 3 and parentId 2. The
             // method finishes first and is pushed here. When the resource ends, setWithStack
             // takes the method off and the resource is pushed in its place.
             if(!(childrenStack.empty()) && ((BaseWadlClass)childrenStack.peek()).parentId==object.uId)
             {
                 childrenStack=object.setWithStack(childrenStack);
                 childrenStack.push(object);
                 // Restores the parent as the current element, so the next sibling gets the same
                 // parentId.
                 currParentId=object.parentId;
             } else{
                 childrenStack.push(object);
                 currParentId=object.parentId;
             }
        }
        
        }
    
    
    @Override
    public void characters(char[] ch, int start, int length) throws
            SAXException
    {
        if(elementValue == null)
            elementValue = new StringBuilder();
        elementValue.append(ch, start, length);
         
         // value copies elementValue after each chunk, so it holds all character data appended so
         // far.
         value=new String(elementValue.toString());
    }

    public WadlApplication getWadlApplication() {
        return wadlApplication;
    }
        
   
}
