package oracle.sysman.pp.paf.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.xml.jaxb.ComponentStepTypeImpl;

/**
 * A step that deploys a component of the software library with one of its directives (a
 * PAFDirective job that names both).
 */
public class ComponentStepImpl extends JobProducer
{
    public ComponentStepImpl(ComponentStepTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }

    public String getComponent()
    {
        return ((ComponentStepTypeImpl)getDefinition()).getComponent();
    }

    public String getDirective()
    {
        return ((ComponentStepTypeImpl)getDefinition()).getDirective();
    }

    protected List getBindings()
    {
        return ((ComponentStepTypeImpl)getDefinition()).getBinding();
    }

    public static final String COMPONENT_PREFIX = "Component.";
    public static final String DIRECTIVE_PREFIX = "Directive.";

    /**
     * Splits property bindings by the entity they are for: [0] the component's (names
     * "Component.name" or without a prefix), [1] the directive's ("Directive.name"); the names
     * lose their prefix.
     */
    public static Map[] separatePropertyBindings(Map bindings)
    {
        Map component = new HashMap();
        Map directive = new HashMap();
        for (Iterator it = bindings.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry)it.next();
            String name = (String)e.getKey();
            if (name.startsWith(DIRECTIVE_PREFIX))
                directive.put(name.substring(DIRECTIVE_PREFIX.length()), e.getValue());
            else if (name.startsWith(COMPONENT_PREFIX))
                component.put(name.substring(COMPONENT_PREFIX.length()), e.getValue());
            else
                component.put(name, e.getValue());
        }
        return new Map[] {component, directive};
    }

    public Map getJobParameters(SimpleMap runtimeData, SimpleMap target)
    {
        Map params = super.getJobParameters(runtimeData, target);
        if (getComponent() != null)
            params.put("component_urn", getComponent());
        if (getDirective() != null)
            params.put("directive_urn", getDirective());
        return params;
    }
}
