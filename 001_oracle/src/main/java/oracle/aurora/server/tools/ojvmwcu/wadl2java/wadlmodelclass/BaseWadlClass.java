/*
 * Common base for the WADL model objects, plus the factory that creates them from tag names.
 * setAttributesQName picks the subclass for an element and lets it read its own attributes. The
 * SAX handler then sets uId and parentId, which are the only link from a child to its parent until
 * the tree is assembled. Each subclass implements setWithStack to take its finished children off
 * the shared stack, and print to write itself and its children as an indented tree.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Base class for WadlElements.
Contains util methods setAttributesQName()-Creates the appropriate object of element qname and setAttributes() for the respective object.
    
 */

public abstract class BaseWadlClass {
    public int parentId;                                // parentId of this element
    public int uId;                                     // Unique Id for this element
    
    /**
     * Subclasses pop the top entries whose parentId equals this uId, keep the types they model,
     * and return the stack for the caller to go on using.
     */
    public abstract Stack setWithStack(Stack stack);
    /**
     * gap is the indentation prefix. Children are printed with one more space.
     */
    public abstract void print(String gap);
    public abstract void setAttributes(String uri, String localName, String qName, Attributes attributes);
    
    /**
     * Matches on qName only. A prefixed name such as wadl:method, or an unlisted name such as
     * link, gives null, and a null qName makes the String switch throw NullPointerException. The
     * tag "grammars" maps to Grammar.
     */
    public static BaseWadlClass setAttributesQName(String uri, String localName, String qName, Attributes attributes){
        
        BaseWadlClass object=null;
        
        switch(qName){
            case "application" :{
                object = new WadlApplication();
                ((WadlApplication)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "resources" :{
                object = new Resources();
                ((Resources)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "resource" :{
                object = new Resource();
                ((Resource)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "param" :{
                object = new Param();
                ((Param)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "method" :{
                object = new Method();
                ((Method)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "response" :{
                object = new Response();
                ((Response)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "request" :{
                object = new Request();
                ((Request)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "representation" :{
                object = new Representation();
                ((Representation)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "doc" :{
                object = new Doc();
                ((Doc)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            case "grammars" :{
                object = new Grammar();
                ((Grammar)object).setAttributes(uri,localName,qName, attributes);
                break;
            }
            default:{
                break;
            }
            
        }
        
        return object;
    }
     
}
