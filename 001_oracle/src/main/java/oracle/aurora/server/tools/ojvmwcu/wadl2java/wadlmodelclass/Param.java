/*
 * Models one WADL param element. setAttributes copies name, style, type, default and required from
 * the SAX attributes, and setWithStack throws away the param's children. The getters feed code
 * generation, where getType falls back to xs:string.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for param element in WADL
    
 */
public class Param extends BaseWadlClass{

    protected String name;
    protected String style;
    protected String type;
    protected String defaultValue;
    protected boolean required;

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    /**
     * The XML Schema type, xs:string when the WADL names none.
     */
    public String getType() {
        return type == null ? "xs:string" : type;
    }

    public String getDefault() {
        return defaultValue;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Pops each top entry whose parentId is this param's uId, stops at the first one that is not,
     * and keeps none of them.
     */
    @Override
    public Stack setWithStack(Stack stack) {
        // option and link children of a param are not modelled.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
            stack.pop();
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
        name = attributes.getValue("name");
        style = attributes.getValue("style");
        type = attributes.getValue("type");
        defaultValue = attributes.getValue("default");
        // Only the exact text true sets required; an absent attribute or any other value gives
        // false.
        required = "true".equals(attributes.getValue("required"));
    }

    @Override
    public void print(String gap) {
        // Goes through getType, so a param without a type prints as xs:string.
        System.out.print(gap + "Param  " + name + "  " + style + "  " + getType() + "\n");
    }
}
