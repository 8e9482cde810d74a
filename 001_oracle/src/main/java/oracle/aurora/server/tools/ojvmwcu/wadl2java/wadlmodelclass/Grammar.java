package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for grammars element in WADL
    
 */
public class Grammar extends BaseWadlClass{

    @Override
    public Stack setWithStack(Stack stack) {
        // The schemas of the grammars are not modelled: their elements are dropped.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
            stack.pop();
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
    }

    @Override
    public void print(String gap) {
        System.out.print(gap + "Grammars\n");
    }
}
