// Stand-in for the database VM's performance trace facility (BTL: its natives are the database's): a trace by its prefix, started and stopped.
package oracle.aurora.perf;

public class OracleBTL
{
    private static String prefix;
    private static boolean started;

    public static void initBTL(String prefix, int flags, int size, boolean append)
    {
        OracleBTL.prefix = prefix;
    }

    public static void startBTL()
    {
        started = true;
    }

    public static void stopBTL()
    {
        started = false;
    }
}
