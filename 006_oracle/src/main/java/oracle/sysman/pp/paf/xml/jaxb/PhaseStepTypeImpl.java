/*
 * Binds an XML element whose children are a mix of step, phase and group elements to Java objects.
 * While loading, populateNodeArray walks the element's direct children and registers every
 * recognised one in list slot 0. createJaxbNode turns each such child into the nested class that
 * matches its local name and namespace. getComputeStepOrManualStepOrJobStep reads that same slot
 * back as a List, so all ten child kinds share one list. The nested classes pair each element name
 * with a type implementation; the two phase kinds extend PhaseTypeImpl, whose steps child is again
 * this type, so phases can nest inside steps.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PhaseStepTypeImpl extends JaxbNode implements PhaseStepType {
 /**
  * Creates a new element named PhaseStepType in the file's namespace, owned by ownerDoc.
  */
 public PhaseStepTypeImpl(XMLDocument ownerDoc) {
        super("PhaseStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    /**
     * Used when the element carries a name other than the type name; the arguments go straight to
     * the base class.
     */
    public PhaseStepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    /**
     * Wraps an element that already exists instead of building a new one.
     */
    public PhaseStepTypeImpl(XMLElement node) {
        super(node);
    }

	/**
	 * Reads slot 0, the only entry in _PhaseStepType. Name and namespace are passed empty because
	 * the slot collects several element kinds rather than one.
	 */
	public List getComputeStepOrManualStepOrJobStep() {
		return super.getList("", "", this, 0);
	}

    /**
     * The single entry here is index 0, matching the slot used by the getter and by
     * populateNodeArray.
     */
    protected Object[] getSchemaObject() {
        return _PhaseStepType;
    }

    
 /**
  * Matches the child's local name and namespace against the known kinds and wraps the child, cast
  * to XMLElement, in the matching nested class. For example, a jobStep child in the file's
  * namespace yields a JobStepImpl, while the same name in any other namespace falls through every
  * test and the method returns null.
  */
 public Object createJaxbNode(XMLNode node) {
        String localName = node.getLocalName();
        String nsUri = node.getNamespaceURI();
		// A child with no namespace gets an empty string, so the equals calls below cannot throw,
		// and such a child can only match the final, namespace-less case.
		if( nsUri == null ) nsUri = "";
        if( localName.equals("computeStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            ComputeStepImpl obj = new ComputeStepImpl ((XMLElement)node);
            return obj;
        }
        if( localName.equals("manualStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            ManualStepImpl obj = new ManualStepImpl ((XMLElement)node);
            return obj;
        }
        if( localName.equals("jobStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            JobStepImpl obj = new JobStepImpl ((XMLElement)node);
            return obj;
        }
       
		if( localName.equals("hostCommandStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            HostCommandStepImpl obj = new HostCommandStepImpl ((XMLElement)node);
            return obj;
        }
		 if( localName.equals("directiveStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            DirectiveStepImpl obj = new DirectiveStepImpl ((XMLElement)node);
            return obj;
        }
       
		 if( localName.equals("componentStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            ComponentStepImpl obj = new ComponentStepImpl ((XMLElement)node);
            return obj;
        }
       
		 if( localName.equals("rollingPhase") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            RollingPhaseImpl obj = new RollingPhaseImpl ((XMLElement)node);
            return obj;
        }
       
		 if( localName.equals("parallelPhase") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            ParallelPhaseImpl obj = new ParallelPhaseImpl ((XMLElement)node);
            return obj;
        }
       
		 if( localName.equals("group") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            GroupImpl obj = new GroupImpl ((XMLElement)node);
            return obj;
        }
       
        if( localName.equals("registeredComponentStep") &&
			nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") ) {
            RegisteredComponentStepImpl obj = new RegisteredComponentStepImpl ((XMLElement)node);
            return obj;
        }
        // An element named after the list property itself, with no namespace, becomes a plain
        // value built from its text rather than a step object.
        if( localName.equals("ComputeStepOrManualStepOrJobStep") &&
			nsUri.equals("") ) {
			return super.createSimpleType("java.lang.Object", node.getText());
		}
        // Unrecognised children yield null rather than an exception.
        return null;
    } // createJaxbNode

	/**
	 * Scans only the direct children of node in document order, handing each recognised step,
	 * phase or group child to slot 0, then delegates to the base class.
	 */
	public void populateNodeArray(XMLNode node)
	{
		XMLNode child = (XMLNode)node.getFirstChild();
		int count = 0;
		while( child != null )
		{
			String localName = child.getLocalName();
			String nsUri = child.getNamespaceURI();
			// Nodes without a local name, such as text between elements, are skipped before any
			// name or namespace test.
			if( localName == null ) {
				child = (XMLNode)child.getNextSibling();
				count++;
				continue;
			}
			// Same normalisation as in createJaxbNode, so the namespace comparisons below work for
			// children without a namespace.
			if( nsUri == null ) nsUri = "";
			if( localName != null )
			{
				// A child can match at most one of these tests because the names differ. Every
				// match goes to the same slot 0, tagged with its own element name.
				if( localName.equals("computeStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("computeStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
						
				if( localName.equals("manualStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("manualStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
						
				if( localName.equals("jobStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("jobStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
						
				if( localName.equals("hostCommandStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("hostCommandStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
				if( localName.equals("directiveStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("directiveStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
			
				if( localName.equals("componentStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("componentStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
				if( localName.equals("rollingPhase") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("rollingPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
				if( localName.equals("parallelPhase") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("parallelPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
						
				if( localName.equals("group") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("group", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
				if( localName.equals("registeredComponentStep") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeVectorValue("registeredComponentStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, child);
 			}
			child = (XMLNode)child.getNextSibling();
			count++;
		} // while
		// The base-class pass runs only after this scan has recorded every recognised child.
		super.populateNodeArray(node);
	}

    /**
     * Empty descriptor for the mixed list; it sits at index 0 of _PhaseStepType, the slot the
     * getter and the scan both use.
     */
    static final Object[] _ComputeStepOrManualStepOrJobStep = new Object[] { 
    };
    
    static final Object[] _PhaseStepType = new Object[] { 
        _ComputeStepOrManualStepOrJobStep
    };
    
 /**
  * Binds the element name computeStep to ComputeStepTypeImpl. createJaxbNode uses the XMLElement
  * constructor for parsed children, while the ownerDoc constructor builds a new computeStep
  * element.
  */
 public static class ComputeStepImpl extends ComputeStepTypeImpl implements ComputeStep {
		public ComputeStepImpl(XMLDocument ownerDoc) {
		   super("computeStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public ComputeStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public ComputeStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	  /**
	   * Same pattern for manualStep on ManualStepTypeImpl.
	   */
	  public static class ManualStepImpl extends ManualStepTypeImpl implements ManualStep {
		public ManualStepImpl(XMLDocument ownerDoc) {
		   super("manualStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public ManualStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public ManualStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	  /**
	   * Same pattern for jobStep on JobStepTypeImpl.
	   */
	  public static class JobStepImpl extends JobStepTypeImpl implements JobStep {
		public JobStepImpl(XMLDocument ownerDoc) {
		   super("jobStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public JobStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public JobStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	
	   /**
	    * Same pattern for hostCommandStep on HostCommandStepTypeImpl.
	    */
	   public static class HostCommandStepImpl extends HostCommandStepTypeImpl implements HostCommandStep {
		public HostCommandStepImpl(XMLDocument ownerDoc) {
		   super("hostCommandStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public HostCommandStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public HostCommandStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	    /**
	     * Same pattern for directiveStep on DirectiveStepTypeImpl.
	     */
	    public static class DirectiveStepImpl extends DirectiveStepTypeImpl implements DirectiveStep {
		public DirectiveStepImpl(XMLDocument ownerDoc) {
		   super("directiveStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public DirectiveStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public DirectiveStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	
	 /**
	  * Same pattern for componentStep on ComponentStepTypeImpl.
	  */
	 public static class ComponentStepImpl extends ComponentStepTypeImpl implements ComponentStep {
		public ComponentStepImpl(XMLDocument ownerDoc) {
		   super("componentStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public ComponentStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public ComponentStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
		  /**
		   * rollingPhase and parallelPhase both reuse PhaseTypeImpl, so they share its targets
		   * attribute and steps child. They differ only in element name and interface.
		   */
		  public static class RollingPhaseImpl extends PhaseTypeImpl implements RollingPhase {
		public RollingPhaseImpl(XMLDocument ownerDoc) {
		   super("rollingPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public RollingPhaseImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public RollingPhaseImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	   public static class ParallelPhaseImpl extends PhaseTypeImpl implements ParallelPhase {
		public ParallelPhaseImpl(XMLDocument ownerDoc) {
		   super("parallelPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public ParallelPhaseImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public ParallelPhaseImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
		  /**
		   * A group child is backed by PhaseGroupTypeImpl rather than by a step type.
		   */
		  public static class GroupImpl extends PhaseGroupTypeImpl implements Group {
		public GroupImpl(XMLDocument ownerDoc) {
		   super("group", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public GroupImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public GroupImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	    /**
	     * Same pattern for registeredComponentStep on RegisteredComponentStepTypeImpl.
	     */
	    public static class RegisteredComponentStepImpl extends RegisteredComponentStepTypeImpl implements RegisteredComponentStep {
		public RegisteredComponentStepImpl(XMLDocument ownerDoc) {
		   super("registeredComponentStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
		}
		public RegisteredComponentStepImpl(String name, String namespace, XMLDocument ownerDoc) {
		   super(name, namespace, ownerDoc);
		}
		public RegisteredComponentStepImpl(XMLElement node) {
		   super(node);
		}
	  };
	  
	
}
