package oracle.aurora.util.tools;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.aurora.util.IOCopy;

/**
 * A set of options dependent on a java class name.  It is read from a file
 * or a database table which looks like:
 * <pre>
 *	DISCOVER_PERSON* -persistdepth 1
 *	JPD_LOCATION -persistdepth 1
 *	JPD_THEATRE -persistdepth 1
 * </pre>
 * 
 * The per-class opts are in the form of a setOptions line, with a (potentially
 * wildcard) Java class namd on the left.
 */
public class OptionFile {
    
    /*
     * Create an OptionFile object using template to fill it.
     * The template object can contain the default options, any other
     * option may be set in the file.
     */
    public OptionFile (Options template, ToolLog log) {
	// Every line's Options is a clone of this cleared copy, not of the caller's template.
	this.template = template.clone(null);
	this.template.clear();
	this.log = log;
	this.lines = new Line[0];
    }

    /**
     * Create an OptionFile by reading a list of lines like:
     * <pre>
     * java/lang/String* -setOption:a
     * java/lang/String -setOption:b
     * </pre>
     * <ul>
     * <li>A Line must be terminated by newline.  If it is too long, that's
     * too bad.</li>
     * <li>Text after a hash is a comment</li>
     * <li>Wildcards may only occur at the end of the class name, and must
     *     be the star character.</li>
     * <li>Class names look like java/lang/String, 
     *     without the nnn at the end, like jveri names.</li>
     * <li>Unknown options on a line are error messages</li>
     * <li>Star patterns are applied before exact names, and shorter
     *     names before longer ones.</li>
     * </ul>
     * @param template	a model of the options line.  Class, and unknown
     *                  options ignored.
     * @param log	ToolLog for printing errors
     * @param in	The IO Stream to read from
     */
    public OptionFile (Options template, ToolLog log, InputStream in) 
	throws IOException 
    {
	this (template, log, new IOCopy().toReader(in));
    }

    /**
     * Create an OptionFile by reading a list of lines.  This follows
     * the syntax of the one for InputStream, except a reader is
     * expected.  Note that a null argument here is the same as the
     * two-arg constructor.
     *
     * @see #OptionFile(Options, ToolLog, InputStream)
     * @param template Template for the options lines
     * @param log Where to put errors
     * @param in reader to be read.
     */
    public OptionFile (Options template, ToolLog log, Reader in) 
	throws IOException {
	this (template, log);
	if (in != null) {
	    read (in);
	}
    }

    /**
     * Create an OptionFile by reading from a resultset.  This syntax is
     * much more rigidly specified than the file syntax.
     * <pre>
     *  create table optionFile (
     *	nameLike varchar(500),
     *	option   varchar(500),
     *	value    varchar(500)
     *	);
     * </pre>
     * The default options, in template are overridden, for the candidate
     * classes by the lines in the option file.
     * @see Options
     * @param template      A Template for the options list
     * @param log           For errors
     * @param in	    The resultset from which to read option lines.	
     */
    public OptionFile (Options template, ToolLog log, ResultSet in) 
	throws SQLException {
	this (template, log);
	if (in != null) {
	    read (in);
	}
    }

    /**
     * Get the Options for a particular java name.  Matching lines are
     * applied in sorted order, so the more specific ones come last.
     */
    public Options getOptionsFor (String className, Options opts) {
	for (int x=0; x<lines.length; x++) {
	    Line line = lines[x];
	    if (line.match (className)) {
		opts = line.modify(className, opts);
	    }
	}
	return opts;
    }

    /**
     * Create a Stream tokenizer for the input reader.  This tokenizer is
     * set to read lines of the following general form.
     * <pre>
     *    a b "c"  #comment
     * </pre>
     * 
     * with normal syntax otherwise.
     * @param in	    Input reader
     * @return	    Stream tokenier over lines
     */
    StreamTokenizer mkTokenizer (Reader in) {
	StreamTokenizer tokenizer = new StreamTokenizer (in);
	tokenizer.resetSyntax(); 
	// Every character starts as a word character, so names containing "/" or "." stay single
	// tokens. The calls below then carve out quotes, whitespace and "#".
	tokenizer.wordChars(0, Integer.MAX_VALUE); // Be UNICODE compatible!
	tokenizer.eolIsSignificant(true);
	tokenizer.slashSlashComments(true);
	tokenizer.quoteChar('"'); // include quoting
	// Order matters, because each call overrides the blanket word setting for its characters. CR
	// and LF must be whitespace for eolIsSignificant to report them as TT_EOL.
	tokenizer.whitespaceChars(' ', ' '); // ignore spaces
	tokenizer.whitespaceChars('\r', '\r'); // ignore carriage returns
	tokenizer.whitespaceChars('\n', '\n'); // ignore linefeeds
	tokenizer.whitespaceChars('\t', '\t'); // ignore tabs
	tokenizer.lowerCaseMode(false);	// don't convert case.  Java is case
					// sensitive.
	tokenizer.commentChar('#');
    
	return tokenizer;
    }

    /**
     * Read an option file.  Unknown options generate errors.
     * The file will have a wildcard pattern on the first line
     * a la SELECT name FROM classes WHERE name LIKE <namepattern>,
     * with standard SELECT semantics.   This should be a 
     * valid java name or a wildcard pattern LIKE jdplace*.
     * The syntax of the line is the argument syntax for setOptions.
     *
     * @param in    Input Stream to read
     */
    void read (Reader in) throws IOException {
	StreamTokenizer t = mkTokenizer(in);
	int count = 0;	// for error messages
	Vector vLines = new Vector();
	// Each pass handles one line. A leading word is the pattern, and further words up to the end
	// of the line are its arguments. A line starting with anything else, such as an empty line,
	// adds nothing.
	while (t.ttype != t.TT_EOF) {
	    count++;	// each line is one ttype.
	    int first = t.nextToken();
	    if (first == t.TT_WORD) {
		// first word is the line
		String pattern = t.sval;
		// get the rest of the line
		Vector vLine = new Vector();
		for (int w=t.nextToken(); w==t.TT_WORD || w=='"'; w=t.nextToken()) {
		    vLine.addElement(t.sval);
		}
		// Each line gets its own clone of the template. Arguments that clone does not recognize
		// are passed to err.
		Options lineOpts = template.clone(null);
		String[] args = new String[vLine.size()];
		vLine.copyInto(args);
		String[] unparsed = lineOpts.parseArgs (args);
		if (unparsed.length > 0) {
		    for (int x=0; x<unparsed.length; x++) {
			err ("unrecognized option("+unparsed[x]+") on line " +
			     count + " of " + in);
		    }
		}
		vLines.addElement(new Line (pattern, lineOpts));
	    }
	}
	// construct the array and sort it
	lines = new Line[vLines.size()];
	for (int x=0; x<lines.length; x++) {
	    lines[x] = (Line) vLines.elementAt(x);
	}
	// Sorting fixes the order in which getOptionsFor applies the lines.
	sort (lines);
    }

    /**
     * Read an OptionFile from  a ResultSet.   The columns in SQL order
     * are <name, option, value>.  If the value is null, then the option
     * is a boolean.
     *
     * @param in    ResultSet to read
     */
    void read (ResultSet in) throws SQLException {
	// Rows with the same pattern collect into one Options, so one table pattern acts like one file
	// line. A null value passes the option alone, as a flag.
	JDK2.Map optionMap = new JDK2.Map();
	// use a map to collect line options
	while (in.next()) {
	    String pattern = in.getString(1);
	    String option = in.getString(2);
	    String value = in.getString(3);
	    Options pOpts = (Options) optionMap.get(pattern);
	    if (pOpts == null) {
		pOpts = new Options(); // not based on the template
		optionMap.put (pattern, pOpts);
	    }
	    // add the option to the line
	    String[] unrec;
	    if (value == null) {
		unrec = pOpts.parseArgs (new String[] {option});
	    } else {
		unrec = pOpts.parseArgs (new String[] {option, value});
	    }
	    if (unrec != null && unrec.length > 0) {
		err ("unrecognize option "+option+" in table");
	    }
	}
	// copy the map to an array
	JDK2.Iterator keys = optionMap.keySet().iterator();
	// The sort below fixes the order, whatever order the map keys come in.
	lines = new Line[optionMap.size()];
	for (int x=0; keys.hasNext(); x++) {
	    String pattern = (String) keys.next();
	    lines[x] = new Line (pattern, (Options) optionMap.get(pattern));
	}
	sort (lines);
    }

    /**
     * Sort the array of lines, in place: star patterns first, then
     * shorter names before longer ones.
     * @param lines The lines
     */
    void sort (Line[] lines) {
	// Lines equal in star-ness and length compare as 0, so their relative order is left to the
	// Sorter.
	JDK2.Comparator c = new JDK2.Comparator() {
	    public int compare (Object o1, Object o2) {
		Line line1 = (Line) o1;
		Line line2 = (Line) o2;
		// star matches precede exact ones
		if (line1.star && !line2.star) {
		    return -1;
		}
		if (line2.star && !line1.star) {
		    return 1;
		}
		// shorter precedes longer
		if (line1.pattern.length() < line2.pattern.length()) {
		    return -1;
		}
		if (line1.pattern.length() > line2.pattern.length()) {
		    return 1;
		}
		return 0;
	    }
	};
	JDK2.Sorter sorter = new JDK2.Sorter(c);
	sorter.sort(lines);
    }

    public String toString () {	    // for debugging
	StringBuffer buf = new StringBuffer();
	for (int x=0; x<lines.length; x++) {
	    buf.append(lines[x]).append(' ');
	}
	return buf.toString();
    }

    /**
     * A single line of the option file.
     */
    static class Line {
	/**
	 * Construct a single line.
	 * @param pattern The match pattern, possible with a star 
	 * @param lineOpts The Options 
	 */
	Line (String pattern, Options lineOpts) {
	    this.pattern = pattern;
	    this.lineOpts = lineOpts;
	    // allow for the star syntax
	    this.star = pattern.endsWith("*");
	    if (star) {
		this.pattern = pattern.substring (0, pattern.length()-1);
	    }
	}

	/**
	 * Return whether this line matches the presented name
	 */
	boolean match (String name) {
	    return (star) ? name.startsWith(pattern) : name.equals (pattern);
	}

	/**
	 * Modify the old options by line options.
	 * @param name	The name to check for match
	 * @param opts	The old options.  May be null
	 * @return a new options, clone of the old with line swaps.
	 * @see Options#clone(Options)
	 */
	Options modify (String name, Options opts) {
	    // With no earlier options, the line's own Options object is returned, not a copy, so it
	    // stays shared with the line. Otherwise lineOpts.clone builds the combined result.
	    Options result = opts;
	    if (match (name)) {
		if (opts == null) {
		    result = lineOpts;
		} else {
		    result = lineOpts.clone(result);
		}
	    }
	    return result;
	}

	public String toString () {	// for debugging
	    return pattern + (star ? "*" : "") + " -> " + lineOpts;
	}

	String pattern;		
			// The match pattern
	Options lineOpts;	
			// the options
	boolean star;  // star on the end
    }  // static class Line

    void err (String msg) {
	log.err (msg);
    }

    static void test_main (String[] argv) throws IOException {
	// Expects a file name and a class name. It prints the sorted lines and the options found for
	// that class.
	String fileName = argv[0];
	String className = argv[1];
	FileInputStream in = new FileInputStream (fileName);
	Options ljOpts = new Options();
	ljOpts.set ("-synonym", Boolean.FALSE);
	ToolLog log = new ToolLog();
	OptionFile o = new OptionFile (ljOpts, log,  in);
	in.close();
	System.out.println("sorted lines of OptionFile");
	for (int x=0; x<o.lines.length; x++) {
	    System.out.println("    " + o.lines[x]);
	}
	System.out.println("lookup for "+className+": "+
			   o.getOptionsFor(className, ljOpts));
    }

    private Options template;
    private ToolLog log;
    private IOCopy ioCopy = new IOCopy();
    private StreamTokenizer tokenizer;
    private Line[] lines;
}
