/*
 * Root of the WADL model. setWithStack pops the application's direct children off the parse stack
 * and sorts them into docs, grammars and resources elements, keeping document order for the lists.
 * JAXRS reads getResources to generate one client class per resources element and to walk the
 * resources for wrappers. print dumps the tree starting here.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

/**
 *
 * Java class for application element in WADL, the root of the model
    
 */
public class WadlApplication extends BaseWadlClass{

    protected List<Doc> docs;
    protected Grammar grammars;
    protected List<Resources> resources;

    public List<Doc> getDocs() {
        return docs;
    }

    public Grammar getGrammars() {
        return grammars;
    }

    public List<Resources> getResources() {
        return resources;
    }

    @Override
    public Stack setWithStack(Stack stack) {
        // Children come off the stack in reverse document order; they are put back in order.
        while(!(stack.empty())&& ((BaseWadlClass)stack.peek()).parentId==uId)
        {
            Object object = stack.pop();
            // Exact class matches decide the bucket, and children of any other class are popped
            // and dropped. Inserting at index 0 undoes the stack's reversal.
            if(object.getClass().equals(Resources.class))
            {
                if (resources==null)
                    resources = new ArrayList<Resources>();
                resources.add(0, (Resources)object);
            } else if(object.getClass().equals(Doc.class))
            {
                if (docs==null)
                    docs = new ArrayList<Doc>();
                docs.add(0, (Doc)object);
            } else if(object.getClass().equals(Grammar.class))
            {
                // With several grammars children each overwrites the last, so the one popped last,
                // which is the earliest pushed, is kept.
                grammars = (Grammar)object;
            }
        }
        return stack;
    }

    @Override
    public void setAttributes(String uri, String localName, String qName, Attributes attributes) {
    }

    @Override
    public void print(String gap) {
        System.out.print(gap + "Application\n");
        // Only the resources subtree is printed; docs and grammars are left out of the dump.
        if(resources!=null)
        {
            for(int i=0;i<resources.size();i++)
                resources.get(i).print(gap + " ");
        }
    }
}
