package oracle.AWAction;

import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.AWXML.BaseObject;
import oracle.AWXML.SolveGroup;

/**
 * 
 * An interaction owns a list of actions and the analytic workspace connection that they run on.
 * It writes them out together as XML with WriteToXML() or runs them in order with Execute().
 */
public class Interaction {

    private AWConnection m_connection;
    private Vector m_actions = new Vector(0);

    public Interaction(AWConnection connection)
    {
        this.m_connection = connection;
    }

    /** This method is used to get the connection the owned actions run on. */
    public AWConnection getConnection()
    {
        return this.m_connection;
    }

    /** Adds an action to the end of the list and makes this interaction its owner. */
    public void addAction(AWAction action)
    {
        action.setOwner(this);
        m_actions.add(action);
    }

    /** Writes the interaction and each of its actions, in order, as one XML document. */
    public String WriteToXML()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<?xml version = '1.0' encoding = 'UTF-8' ?>\n<AWXML>\n");
        buf.append(AWAction.TAB()).append("<Interaction>\n");
        AWAction.s_Indent++;
        Iterator iter = m_actions.iterator();
        while (iter.hasNext())
            buf.append(((AWAction)iter.next()).WriteToXML());
        AWAction.s_Indent--;
        buf.append(AWAction.TAB()).append("</Interaction>\n</AWXML>\n");
        return buf.toString();
    }

    /** Runs each action in order; the first that fails stops the rest. */
    public void Execute()
    {
        Iterator iter = m_actions.iterator();
        while (iter.hasNext())
            ((AWAction)iter.next()).Execute();
    }

    /**
     * Builds an analytic workspace: writes the BuildDatabase action as XML, runs it on a
     * connection to the analytic engine and prints what the build driver returned.
     * <pre>
     * Interaction [-start YEAR:MONTH:DAY:HOUR:MINUTE] [-queues N] AWNAME [OBJECTID | solvegroup:ID] ...
     * </pre>
     * MONTH counts from 0, as in BuildDatabase.setBuildStartDate. No objects build them all.
     */
    public static void main(String[] args)
    {
        BuildDatabase build = new BuildDatabase();
        int i = 0;
        try
        {
            for (; i < args.length && args[i].startsWith("-"); i += 2)
            {
                if (i + 1 >= args.length)
                    throw new IllegalArgumentException(args[i] + " needs a value");
                if (args[i].equals("-start"))
                    build.setBuildStartDate(args[i + 1]);
                else if (args[i].equals("-queues"))
                    build.setMaxJobQueues(args[i + 1]);
                else
                    throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        catch (NumberFormatException e)
        {
            System.err.println("not a number in " + args[i] + " " + args[i + 1] + ": " + e.getMessage());
            System.exit(1);
        }
        catch (IllegalArgumentException e)
        {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        if (i >= args.length)
        {
            System.err.println("usage: Interaction [-start YEAR:MONTH:DAY:HOUR:MINUTE] [-queues N] AWNAME [OBJECTID | solvegroup:ID] ...");
            System.exit(1);
        }
        AW aw = new AW(args[i++]);
        build.setActiveObject(aw);
        for (; i < args.length; i++)
        {
            if (args[i].startsWith("solvegroup:"))
                build.addBuildList(new SolveGroup(args[i].substring(11), args[i].substring(11)));
            else
                build.addBuildList(new BaseObject(args[i], args[i]));
        }

        Interaction interaction = new Interaction(new AWConnection());
        interaction.addAction(build);
        System.out.print(interaction.WriteToXML());
        System.out.print(build.Execute(interaction.getConnection()));
    }
}
