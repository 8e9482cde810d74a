package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for doc element in WADL
    
 */
public class Doc extends BaseWadlClass{

    protected String title;
    protected String lang;

    public String getTitle() {
        return title;
    }

    public String getLang() {
        return lang;
    }

    @Override
    public Stack setWithStack(Stack stack) {
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
        title = attributes.getValue("title");
        lang = attributes.getValue("xml:lang");
    }

    @Override
    public void print(String gap) {
        System.out.print(gap + "Doc  " + title + "\n");
    }
}
