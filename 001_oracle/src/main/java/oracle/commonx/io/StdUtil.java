package oracle.commonx.io;

/**
 * What a utility shows the user on its console: messages on standard output, problems on
 * standard error. One lock keeps lines of different threads apart.
 */
public final class StdUtil {

    private static final Object LOCK = new Object();

    private StdUtil() {
    }

    public static void println(String msg) {
        synchronized (LOCK) {
            System.out.println(msg);
        }
    }

    public static void println() {
        println("");
    }

    public static void print(String msg) {
        synchronized (LOCK) {
            System.out.print(msg);
            System.out.flush();
        }
    }

    public static void errPrintln(String msg) {
        synchronized (LOCK) {
            System.err.println(msg);
        }
    }
}
