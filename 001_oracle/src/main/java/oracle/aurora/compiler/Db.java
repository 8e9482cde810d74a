package oracle.aurora.compiler;

/**
 * The compiler's debugging output: lines on standard output, indented by two spaces for each
 * push not yet popped.
 */
public class Db {

    private static int depth;

    public static synchronized void output(String line) {
	StringBuffer b = new StringBuffer();
	for (int x = 0; x < depth; x++) b.append("  ");
	System.out.println(b.append(line).toString());
    }

    /** A labelled value: "label: value". */
    public static synchronized void output(String label, Object value) {
	output(label + ": " + value);
    }

    public static synchronized void push() {
	depth++;
    }

    public static synchronized void pop() {
	if (depth > 0) depth--;
    }
}
