/*
 * Model for a WADL link element that carries no data at runtime: setAttributes reads nothing,
 * setWithStack returns the stack untouched and print writes nothing. The BaseWadlClass factory
 * never creates one.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * 
 Java class for link element in WADL
    
 */
public class Link extends BaseWadlClass{

    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
    }
    protected List<Doc> doc;
    protected ResourceType resourceType;
    protected String rel;
    protected String rev; 

    @Override
    public Stack setWithStack(Stack stack) {
        return stack;
        
    }

    public void print(String gap) {
    }
    
}
