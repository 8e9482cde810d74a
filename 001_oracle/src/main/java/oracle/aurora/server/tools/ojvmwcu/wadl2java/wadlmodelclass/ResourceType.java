package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.List;

/**
 *
 * 
Java class for resourceType element in wadl.
    
 */
public class ResourceType {

	/**
	 * Plain holder that does not extend BaseWadlClass. setAttributesQName does not create it.
	 */
	protected String id;
	protected List<Doc> doc;
	protected List<Param> params;
	protected List<Method> methods;
	protected List<Resource> subresources;

}
