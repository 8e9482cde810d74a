package oracle.sysman.pp.paf.impl;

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
