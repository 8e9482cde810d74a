package oracle.aurora.compiler;

import java.io.PrintWriter;
import java.io.Writer;

/** A simple error reporter.  This error reporter emits messages in
 * the following format:
 *   <file>:<line>:message
 * where <file> is the file being compiled, <line> is the line within the
 * file, and where "message" is the message.
 */
public class SimpleErrorReporter implements ErrorReporter {
    PrintWriter out;
    String identification;
    boolean useLocator = true;
    int warningCount = 0;
    int errorCount = 0;

    /** Create an error report accepted which will write messages to the
     * the specified PrintWriter.
     */
    public SimpleErrorReporter(Writer out) {
	if (out instanceof PrintWriter)
	    this.out = (PrintWriter)out;
	else
	    this.out = new PrintWriter(out);
    }

    /** Create an error report accepted which will write messages to the
     * the specified PrintWriter.
     * @param out		the output stream for errors
     * @param useLocator	true to do character location, false to do line
     */
    public SimpleErrorReporter(Writer out, boolean useLocator) {
	this(out);
	this.useLocator = useLocator;
    }

    /** Actually determine the identification to use.  Here, we use the path
     * of the position object, if available; if not yet determined, use the
     * identification from the position object, if available; if not yet
     * determined, use the identification string from this object itself.
     */
    private String identificationOf(ErrorPosition position) {
	// Precedence is the source's path, then the position's identification, then the one set
	// through setSource.
	String fileName = null;
	if (position != null
		&& position.getSource() != null)
	    fileName = position.getSource().getPath();
	if (position != null
		&& fileName == null)
	    fileName = position.getIdentification();
	if (fileName == null)
	    fileName = identification;
	return fileName;
    }

    /** Dump the ^ signaling the error position.
     */
    void emitCarat(ErrorPosition position) {
	String lineString = position.getLineString();
	int column = position.getColumn();
	// Columns are 1-based; a column of 0 or less means unknown, and nothing is printed.
	if (lineString != null && column > 0) {
	    int offset = column - 1;
	    out.println(lineString);
	    // A column past the end of the line puts the caret just after the last character.
	    if (offset >= lineString.length())
		offset = lineString.length();
	    StringBuffer marker = new StringBuffer();
	    for (int j = 0; j < offset; j++) {
		char c = lineString.charAt(j);
		// Tabs are copied so that the caret lines up under the same tab stops as the echoed line.
		marker.append(c == '\t' ? '\t' : ' ');
	    }
	    marker.append('^');
	    out.println(marker.toString());
	}
    }

    /** Report an error message.
     * The level indicates the level of seriousness of the error.
     * The message is the already formatted error message.
     */
    public void report(ErrorPosition position, int level, String message) throws TooManyErrorsException {
	// position must not be null here, since getLine is called on it.
	String fileName = identificationOf(position);
	// getLine is 0-based and the printed line is 1-based, so a line of -1 becomes 0 and is
	// omitted.
	int line = position.getLine() + 1;
	String lineString = position.getLineString();
	int column = position.getColumn();

	boolean haveFile = fileName != null;
	boolean haveLine = line > 0;
	boolean haveColumn = column > 0;
	boolean haveLocator = lineString != null
		&& useLocator;
	boolean haveMessage = message != null
		&& message.length() > 0;
	String fileNameString =
		haveFile ? (fileName + ":") : "";
	String lineNumberString =
		haveLine ? Integer.toString(line) : "";
	String colNumberString =
		haveColumn && !haveLocator ? ("." + column) : "";
	String colon =
		haveLine || (haveColumn && !haveLocator) ? ":" : "";
	// A space is added before the message unless the message starts with whitespace.
	String space =
		haveMessage && !Character.isWhitespace(message.charAt(0))
		    ? " " : "";

	String messageString =
		haveMessage ? message : "";

	out.println(fileNameString + lineNumberString + colNumberString + colon + space + messageString);
	if (haveLocator && useLocator)
	    emitCarat(position);

	// level 2 is an error, level 1 a warning
	if (level == 2)
	    errorCount++;
	else if (level == 1)
	    warningCount++;
    }

    /** Set the source.
     */
    public void setSource(String s) {
	// A null source is recorded as "<no source>".
	identification = (s == null ? "<no source>" : s);
    }

    /** Nothing to release.
     */
    public void close() {
    }

    /** Return the number of errors reported.
     */
    public int getErrorCount() {
	return errorCount;
    }

    /** Return the number of warnings reported.
     */
    public int getWarningCount() {
	return warningCount;
    }
}
