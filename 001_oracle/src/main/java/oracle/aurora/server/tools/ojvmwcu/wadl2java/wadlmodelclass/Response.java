/*
 * Models a response element whose children arrive through a shared parse stack. setWithStack keeps
 * only Representation children, so status, docs and params are never filled here and are set only
 * through their setters. setAttributes reads nothing. print shows the representations one level
 * deeper.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;

public class Response extends  BaseWadlClass {
	protected List<String> status;
	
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

	public Stack setWithStack(Stack stack) {
		BaseWadlClass child;
		// Pops top entries whose parentId equals this uId until one belongs to another parent;
		// non-Representation children are popped and discarded.
		while (!stack.empty() && ((child = (BaseWadlClass)stack.peek()).parentId == this.uId)) {
			child = (BaseWadlClass)stack.pop();
			if (child.getClass().equals(Representation.class)) {
				// Created lazily, so the list stays null when no Representation child is found.
				if (representation == null) representation = new ArrayList<Representation>();
				representation.add((Representation)child);
			}
		}
		return stack;		
	}
	
	public void setAttributes(String uri, String localName, String qName, Attributes atts) {
	}
	
	public void print(String layout) {
		System.out.print(layout + "Response\n");
		if (this.representation != null) {
			for (int i=0; i<this.representation.size(); i++) {
				this.representation.get(i).print(layout + " ");
			}
		}
	}
}
