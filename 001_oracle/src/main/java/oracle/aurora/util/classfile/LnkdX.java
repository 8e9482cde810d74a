/*
 * Builds one XClass over a Lnkd.Class on the first getXClass call and keeps it, so later calls
 * return that same object. The view copies nothing: each method reads the linked class when it is
 * called.
 */
package oracle.aurora.util.classfile;

import oracle.aurora.util.xclass.NotAvailableException;
import oracle.aurora.util.xclass.XAttributes;
import oracle.aurora.util.xclass.XClass;
import oracle.aurora.util.xclass.XClasses;
import oracle.aurora.util.xclass.XConstants;
import oracle.aurora.util.xclass.XFields;
import oracle.aurora.util.xclass.XFinder;
import oracle.aurora.util.xclass.XMethods;

/**
 * The XClass view of a linked class: its name, modifiers, package domain and super class.  The
 * other properties are not available in this representation.
 */
class LnkdX {

    Lnkd.Class clazz;
    /**
     * Null until getXClass first runs.
     */
    XClass xClass;

    LnkdX(Lnkd.Class clazz) {
	this.clazz = clazz;
    }

    XClass getXClass() {
	if (xClass == null) {
	    xClass = new XClass.Abstract() {
		// Gives the slash form of the dotted name, so "a.b.C" becomes "a/b/C".
		public String name()               {return(clazz.getName().replace('.', '/'));}
		public int modifiers()             {return(clazz.getModifiers());}
		public Object domain()             {return(clazz.getLnkd().packageDomain);}
		public XClass superClass() {
		    // The super class's view comes from that Lnkd's own getXClass; null when there is no
		    // super class.
		    Lnkd sup = clazz.getSuperClass();
		    return(sup == null ? null : sup.getXClass());
		}
		// Each property not held here throws, naming the property and this view.
		public XConstants constants()      {throw new NotAvailableException("constants", this);}
		public XMethods methods()          {throw new NotAvailableException("methods", this);}
		public XFields fields()            {throw new NotAvailableException("fields", this);}
		public XClasses interfaces()       {throw new NotAvailableException("interfaces", this);}
		// Attributes give an empty set instead of throwing, so asking for them does not fail.
		public XAttributes attributes()    {return(XAttributes.Abstract.none(this));}
		public XAttributes envAttributes() {return(XAttributes.Abstract.none(this));}
		public XFinder finder()            {throw new NotAvailableException("finder", this);}
		public XClasses nestedClasses()    {throw new NotAvailableException("nestedClasses", this);}
		public XClass outerClass()         {throw new NotAvailableException("outerClass", this);}
		public String toString()           {return(name());}
	    };
	}
	return xClass;
    }
}
