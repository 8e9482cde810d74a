package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.pp.paf.xml.jaxb.ComputeStepTypeImpl;

/**
 * A step that computes: its expression calls a function, "name(arg, ...)", whose arguments are
 * 'text' or the names of runtime data values.
 */
public class ComputationalStepImpl extends StepImpl
{
    public ComputationalStepImpl(ComputeStepTypeImpl def, StepImpl parent)
    {
        super(def, parent);
    }

    public String getExpression()
    {
        return ((ComputeStepTypeImpl)getDefinition()).getExpression();
    }

    /** The name of the function the expression calls. */
    public String getFunctionName()
    {
        String e = getExpression() == null ? "" : getExpression().trim();
        int p = e.indexOf('(');
        return (p < 0 ? e : e.substring(0, p)).trim();
    }

    /** The arguments of the call as written: quoted texts (quotes kept) and names. */
    public List getArgumentExpressions()
    {
        List args = new ArrayList();
        String e = getExpression() == null ? "" : getExpression().trim();
        int p = e.indexOf('(');
        int q = e.lastIndexOf(')');
        if (p < 0 || q <= p)
            return args;
        String inner = e.substring(p + 1, q);
        StringBuffer cur = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < inner.length(); i++)
        {
            char c = inner.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            if (c == ',' && !quoted)
            {
                args.add(cur.toString().trim());
                cur.setLength(0);
            }
            else
                cur.append(c);
        }
        if (cur.toString().trim().length() > 0 || args.size() > 0)
            args.add(cur.toString().trim());
        return args;
    }
}
