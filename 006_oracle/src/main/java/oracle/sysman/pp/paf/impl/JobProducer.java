package oracle.sysman.pp.paf.impl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.xml.jaxb.AbstractJobStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.BindingTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.DirectiveStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.HostCommandStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.JobStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.RegisteredComponentStepTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.StepTypeImpl;

/**
 * A step that runs as a job of the job system, for the target the step runs for: a job step (a
 * job type with its parameters bound), a host command (job type PAFHostCommand), a directive of
 * the software library (PAFDirective) or a registered component's job.
 */
public class JobProducer extends StepImpl
{
    public static final String HOST_COMMAND_JOB_TYPE = "PAFHostCommand";
    public static final String DIRECTIVE_JOB_TYPE = "PAFDirective";

    public JobProducer(StepTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }

    public String getJobType()
    {
        Object def = getDefinition();
        if (def instanceof HostCommandStepTypeImpl)
            return HOST_COMMAND_JOB_TYPE;
        if (def instanceof AbstractJobStepTypeImpl)
            return ((AbstractJobStepTypeImpl)def).getJobType();
        return DIRECTIVE_JOB_TYPE;
    }

    public String getJobDescription()
    {
        Object def = getDefinition();
        if (def instanceof AbstractJobStepTypeImpl && ((AbstractJobStepTypeImpl)def).getJobDescription() != null)
            return ((AbstractJobStepTypeImpl)def).getJobDescription();
        return getDescription();
    }

    /** The step's bindings (BindingTypeImpl), none for a host command. */
    protected List getBindings()
    {
        Object def = getDefinition();
        if (def instanceof JobStepTypeImpl)
            return ((JobStepTypeImpl)def).getBinding();
        if (def instanceof DirectiveStepTypeImpl)
            return ((DirectiveStepTypeImpl)def).getBinding();
        if (def instanceof RegisteredComponentStepTypeImpl)
            return ((RegisteredComponentStepTypeImpl)def).getBinding();
        return new java.util.ArrayList();
    }

    /**
     * The job's parameters: the step's bindings (a host command's command, args and script), each
     * %name% in a value taken from the target's values, else from the runtime data; the run_as
     * privilege of the step.
     */
    public Map getJobParameters(SimpleMap runtimeData, SimpleMap target)
    {
        Map params = new LinkedHashMap();
        Object def = getDefinition();
        if (def instanceof HostCommandStepTypeImpl)
        {
            HostCommandStepTypeImpl h = (HostCommandStepTypeImpl)def;
            put(params, "command", h.getCommand(), runtimeData, target);
            put(params, "args", h.getArgs(), runtimeData, target);
            put(params, "os_script", h.getScript(), runtimeData, target);
        }
        if (def instanceof DirectiveStepTypeImpl)
            put(params, "directive_urn", ((DirectiveStepTypeImpl)def).getDirective(), runtimeData, target);
        for (Iterator it = getBindings().iterator(); it.hasNext();)
        {
            BindingTypeImpl b = (BindingTypeImpl)it.next();
            put(params, b.getName(), b.getValue(), runtimeData, target);
        }
        if (def instanceof StepTypeImpl && ((StepTypeImpl)def).getRunAs() != null)
            params.put("run_as", ((StepTypeImpl)def).getRunAs());
        return params;
    }

    private static void put(Map params, String name, String value, SimpleMap runtimeData, SimpleMap target)
    {
        if (name != null && value != null)
            params.put(name, substitute(value, runtimeData, target));
    }

    /** Replaces each %name% by the target's or the runtime data's value of that name; %% is a %. */
    static String substitute(String value, SimpleMap runtimeData, SimpleMap target)
    {
        StringBuffer out = new StringBuffer();
        int i = 0;
        while (i < value.length())
        {
            int p = value.indexOf('%', i);
            int q = p < 0 ? -1 : value.indexOf('%', p + 1);
            if (p < 0 || q < 0)
            {
                out.append(value.substring(i));
                break;
            }
            out.append(value, i, p);
            String name = value.substring(p + 1, q);
            Object v = name.length() == 0 ? "%" : target != null && target.get(name) != null ? target.get(name)
                       : runtimeData != null ? runtimeData.get(name) : null;
            out.append(v != null ? v.toString() : "%" + name + "%");
            i = q + 1;
        }
        return out.toString();
    }
}
