// Stand-in for the SQLJ translator's command line (the translator is not in the first commit): compiles the Java sources given with the JDK's compiler (-d, -classpath, -encoding and -C- options handed on); a .sqlj source, which only the translator reads, is refused.
package sqlj.tools;

import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class Sqlj
{
    /** The translator keeps no state between runs here. */
    public static void resetStaticVariables()
    {
    }

    /** Translates and compiles: 0 when all went well, 1 else. */
    public static int statusMain(String[] args)
    {
        List<String> javacArgs = new ArrayList<>();
        List<String> sources = new ArrayList<>();
        for (int i = 0; i < args.length; i++)
        {
            String a = args[i];
            if (a.endsWith(".sqlj"))
            {
                System.err.println("sqlj: " + a + ": SQLJ sources need the SQLJ translator, which is not available");
                return 1;
            }
            if (a.endsWith(".java"))
                sources.add(a);
            else if (a.startsWith("-d=") || a.startsWith("-classpath=") || a.startsWith("-encoding="))
            {
                int eq = a.indexOf('=');
                javacArgs.add(a.substring(0, eq));
                javacArgs.add(a.substring(eq + 1));
            }
            else if ((a.equals("-d") || a.equals("-classpath") || a.equals("-encoding")) && i + 1 < args.length)
            {
                javacArgs.add(a);
                javacArgs.add(args[++i]);
            }
            else if (a.startsWith("-C-"))
                javacArgs.add(a.substring(2));
            else if (a.equals("-compile=false"))
                return 0;
        }
        if (sources.isEmpty())
            return 0;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null)
        {
            System.err.println("sqlj: no Java compiler in this Java runtime");
            return 1;
        }
        javacArgs.addAll(sources);
        return javac.run(null, null, null, javacArgs.toArray(new String[0])) == 0 ? 0 : 1;
    }
}
