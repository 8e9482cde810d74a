/*
 * Binds a procedure's steps element to an XML node tree through the JaxbNode base, exposing every
 * phase, group and step child as one mixed list. When a parsed element is loaded,
 * populateNodeArray walks its children and files each of the six recognized kinds into schema slot
 * 0. createJaxbNode turns each such child node into the matching nested wrapper class. The nested
 * classes differ only in the element name they bind and the base type they inherit, so
 * rollingPhase and parallelPhase share one phase type. getSchemaObject describes the single list
 * slot that populateNodeArray and getRollingPhaseOrParallelPhaseOrGroup both address by index 0.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for ProcedureStepType element declaration.
 */
public class ProcedureStepTypeImpl extends JaxbNode implements ProcedureStepType {
    /**
     * Creates a new, empty ProcedureStepType element in the given document under the schema
     * namespace.
     */
    public ProcedureStepTypeImpl(XMLDocument ownerDoc) {
        super("ProcedureStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    /**
     * Binds the same content model to an element name and namespace chosen by the caller.
     */
    public ProcedureStepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }

    /**
     * Wraps an element that already exists in a parsed tree instead of creating a new one.
     */
    public ProcedureStepTypeImpl(XMLElement node) {
        super(node);
    }

    /**
     * Reads slot 0, the only entry of _ProcedureStepType; all six child kinds share this one list
     * because populateNodeArray files each of them into slot 0.
     */
    public List getRollingPhaseOrParallelPhaseOrGroup() {
        return super.getList("", "", this, 0);
    }

    /**
     * Maps a child node to its wrapper by local name and namespace; a node that matches none of
     * the seven tests below yields null.
     */
    public Object createJaxbNode(XMLNode node) {
        Object obj = null;
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        // A node without a namespace reports null, so it becomes the empty string; the literal
        // comparisons below then need no null checks, and the last branch can match an unqualified
        // RollingPhaseOrParallelPhaseOrGroup element.
        if (namespace == null)
            namespace = "";
        // For example, an element named jobStep in the schema namespace fails the first four tests
        // and becomes a JobStepImpl wrapping that same node.
        if (name.equals("rollingPhase") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.RollingPhaseImpl((XMLElement)node);
        else if (name.equals("parallelPhase") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.ParallelPhaseImpl((XMLElement)node);
        else if (name.equals("group") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.GroupImpl((XMLElement)node);
        else if (name.equals("manualStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.ManualStepImpl((XMLElement)node);
        else if (name.equals("jobStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.JobStepImpl((XMLElement)node);
        else if (name.equals("computeStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.ProcedureStepTypeImpl.ComputeStepImpl((XMLElement)node);
        else if (name.equals("RollingPhaseOrParallelPhaseOrGroup") && namespace.equals(""))
            obj = super.createSimpleType("java.lang.Object", node.getText());
        return obj;
    }

    /**
     * Walks the direct children of node once, recording each recognized phase, group or step
     * element in slot 0, then passes node to the base class.
     */
    public void populateNodeArray(XMLNode node) {
        XMLNode n = (XMLNode) node.getFirstChild();
        int i = 0;
        while(n != null) {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            // Text and other nodes without a local name are stepped over and never recorded.
            if (name == null) {
                // whitespace
                n = (XMLNode) n.getNextSibling();
                i++;
                continue;
            }
            // Normalized as in createJaxbNode, so an element in no namespace matches none of the
            // tests below and is ignored here.
            if (namespace == null)
                namespace = "";
            if (name != null) {
                // The six tests check distinct names, so at most one fires for a child; each
                // passes its own element name but the same index 0, which keeps every kind in one
                // sequence.
                if (name.equals("rollingPhase") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("rollingPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
                if (name.equals("parallelPhase") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("parallelPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
                if (name.equals("group") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("group", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
                if (name.equals("manualStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("manualStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
                if (name.equals("jobStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("jobStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
                if (name.equals("computeStep") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                    super.setNodeVectorValue("computeStep", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
                }
            }
            n = (XMLNode) n.getNextSibling();
            i++;
        }
        // Delegates to the base implementation only after this class has filled its own slot.
        super.populateNodeArray(node);
    }

    /**
     * Java content class for RollingPhase element declaration.
     */
    public static class RollingPhaseImpl extends oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.RollingPhase {
        /**
         * Creates a new rollingPhase element in ownerDoc; its content model comes from
         * PhaseTypeImpl.
         */
        public RollingPhaseImpl(XMLDocument ownerDoc) {
            super("rollingPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public RollingPhaseImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Wraps an existing element; createJaxbNode uses this constructor for each rollingPhase
         * child it meets.
         */
        public RollingPhaseImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Java content class for ParallelPhase element declaration.
     */
    public static class ParallelPhaseImpl extends oracle.sysman.pp.paf.xml.jaxb.PhaseTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.ParallelPhase {
        /**
         * Creates a new parallelPhase element that shares the PhaseTypeImpl content model with
         * rollingPhase.
         */
        public ParallelPhaseImpl(XMLDocument ownerDoc) {
            super("parallelPhase", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public ParallelPhaseImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Used by createJaxbNode for each parallelPhase child.
         */
        public ParallelPhaseImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Java content class for Group element declaration.
     */
    public static class GroupImpl extends oracle.sysman.pp.paf.xml.jaxb.ProcedureGroupTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.Group {
        /**
         * Creates a new group element whose content follows ProcedureGroupTypeImpl.
         */
        public GroupImpl(XMLDocument ownerDoc) {
            super("group", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public GroupImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Used by createJaxbNode for each group child.
         */
        public GroupImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Java content class for ManualStep element declaration.
     */
    public static class ManualStepImpl extends oracle.sysman.pp.paf.xml.jaxb.ManualStepTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.ManualStep {
        /**
         * Creates a new manualStep element whose content follows ManualStepTypeImpl.
         */
        public ManualStepImpl(XMLDocument ownerDoc) {
            super("manualStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public ManualStepImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Used by createJaxbNode for each manualStep child.
         */
        public ManualStepImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Java content class for JobStep element declaration.
     */
    public static class JobStepImpl extends oracle.sysman.pp.paf.xml.jaxb.JobStepTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.JobStep {
        /**
         * Creates a new jobStep element whose content follows JobStepTypeImpl.
         */
        public JobStepImpl(XMLDocument ownerDoc) {
            super("jobStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public JobStepImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Used by createJaxbNode for each jobStep child.
         */
        public JobStepImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Java content class for ComputeStep element declaration.
     */
    public static class ComputeStepImpl extends oracle.sysman.pp.paf.xml.jaxb.ComputeStepTypeImpl implements oracle.sysman.pp.paf.xml.jaxb.ProcedureStepType.ComputeStep {
        /**
         * Creates a new computeStep element whose content follows ComputeStepTypeImpl.
         */
        public ComputeStepImpl(XMLDocument ownerDoc) {
            super("computeStep", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
        }

        public ComputeStepImpl(String name, String namespace, XMLDocument ownerdoc) {
            super(name, namespace, ownerdoc);
        }

        /**
         * Used by createJaxbNode for each computeStep child.
         */
        public ComputeStepImpl(XMLElement node) {
            super(node);
        }
    }

    /**
     * Empty array that stands as the descriptor of the mixed child list; its position 0 in
     * _ProcedureStepType is the index passed to getList and setNodeVectorValue.
     */
    final static Object[] _RollingPhaseOrParallelPhaseOrGroup = new Object[0];

    /**
     * A single entry, so this type has exactly one child slot.
     */
    final static Object[] _ProcedureStepType = {
        _RollingPhaseOrParallelPhaseOrGroup
    };

    /**
     * Returns the shared static layout, so every instance reports the same array.
     */
    protected Object[] getSchemaObject() { return _ProcedureStepType; }
}
