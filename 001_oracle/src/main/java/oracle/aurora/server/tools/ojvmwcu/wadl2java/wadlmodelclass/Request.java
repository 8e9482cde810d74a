/*
 * Model for a WADL request element. It keeps no attributes, and setWithStack collects its
 * Representation children, which Method.getCode reads to emit one overload pair per media type.
 * Other child types, such as Param or Doc, are popped and discarded. Representations end up in
 * reverse document order because the stack returns the last finished child first.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * 
 Class for request element in WADL 

 */
public class Request extends BaseWadlClass{
    
    protected List<Doc> docs;         
    protected List<Representation> representation; 
    protected List<Param> params;

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    public List<Representation> getRepresentation() {
        return representation;
    }

    public void setRepresentation(List<Representation> representation) {
        this.representation = representation;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }
    
    @Override
    public Stack setWithStack(Stack stack) {
        
        // Stops at the first entry whose parentId differs, leaving entries that belong to other
        // elements for their own parent.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
        {
            Object object = stack.pop();
            if(object.getClass().equals(Representation.class))
            {
                if (representation==null)
                {
                    representation = new ArrayList<Representation>() ;
                }
                representation.add((Representation)object);
                
            }
        }
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
    }

    
    @Override
    public void print(String gap){
            // Children are printed with one more space of indentation than this header.
            System.out.print(gap + "Requests\n");
            if(representation!=null)
            {
                for(int i=0;i<representation.size();i++)
                {
                    representation.get(i).print(gap+" ");
                }
            }
            
           
    }
}
