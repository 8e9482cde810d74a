package oracle.wlm.rulessupport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.RLException;

/**
 * Runs a ruleset file through the session in chunks, one executeRuleset call per chunk, so a chunk
 * may span many lines (comments, triple-quoted strings).
 */
public final class RulesLoader
{
	private final RuleSession m_RuleSession;
	
	// cache of file contents, keyed by resource path
	private static final Map<String, List<String>> s_ruleFileMap = new ConcurrentHashMap<String, List<String>>();
	
	/**
	 * Platform separator, used both to rejoin file lines and to lay out error messages.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public RulesLoader(RuleSession ruleSession) 
	{
		m_RuleSession = ruleSession;
	}

	// This routine will load a ruleset one statement at a time, leaving the decision of what constitutes 
	// completion up to a developer. This provides flexibility in including comments or allows things like
	// descriptive strings spanning multiple lines within triple quotes. To take advantage of that flexibility, one 
	// needs to put a comment with this directive at the end of each group of lines that should be executed
	// together:
	// 
	//  // RulesLoader directive: execute
	//
	// Whatever remains in the buffer at the end of the file is executed as well.

	public void load(String rulesetFile) throws RLException 
	{
		// Relative file names are resolved against /oracle/wlm/rules/

		String fileToLoad;
		// Paths without a leading slash are resource names under the rules package, e.g. "base.rl"
		// becomes "/oracle/wlm/rules/base.rl".
		if (!rulesetFile.startsWith("/")) {
			fileToLoad = "/oracle/wlm/rules/" + rulesetFile;
		}
		else fileToLoad = rulesetFile;
		
		List<String> fileLines = null;
		try {
		    // Each resolved path is read once and cached in a static map shared by every loader
		    // for the life of the class. If the read throws, nothing is stored, so the next load
		    // tries again.
		    fileLines = s_ruleFileMap.computeIfAbsent(fileToLoad, filename -> {
		        List<String> theFileLines = Collections.emptyList();
		        try {
		            InputStream resourceStream = getClass().getResourceAsStream(filename);
		            if (resourceStream == null) {
		                throw new IOException("Resource not found: " + filename);
		            }
		            try(InputStreamReader isr = new InputStreamReader(resourceStream);
		                BufferedReader br = new BufferedReader(isr)) {
		                theFileLines = br.lines().collect(Collectors.toList());
		            }
		        } catch (IOException readException) {
		            // A checked IOException cannot leave the lambda, so it is wrapped here and
		            // unwrapped just below.
		            throw new UncheckedIOException(readException);
		        }
		        return theFileLines;
		    });
		}
		catch (UncheckedIOException uioe) {
		    IOException ioe = uioe.getCause();
		    throw new RuntimeException("Problem reading file: " + fileToLoad + ", Message: " + ioe.getMessage(), ioe);
		}
		
		// Use a string joiner to build up the commands to be executed
		StringJoiner sj = new StringJoiner(LINE_SEPARATOR, "", LINE_SEPARATOR);
		
	    try {
			for (String line : fileLines) {
				
				sj.add(line);
				
				// The directive line is added before this test, so it is part of the chunk it
				// ends. It must start at column one, because there is no trim.
				if (line.startsWith("// RulesLoader directive: execute")) {
					m_RuleSession.executeRuleset(sj.toString());
					sj = new StringJoiner(LINE_SEPARATOR, "", LINE_SEPARATOR); // reset the string joiner
				}
			}
			if (sj.length() > 0) {
				m_RuleSession.executeRuleset(sj.toString());
			}
		}
		catch (RLException rle) {
			// replace the message, but include the original exception in order to preserve stack trace
			if (rle instanceof ParseException) {
				// Only ParseException stays checked. The buffer text is attached so the reported
				// line and column can be matched against the chunk that failed.
				throw new ParseException("Error loading file " + fileToLoad + LINE_SEPARATOR + "Code in buffer:" + LINE_SEPARATOR +sj.toString(), rle.getLine(), rle.getColumn(), rle);
			}
			else {
				// Any other rule-language error becomes unchecked, carrying the file name and the
				// failing chunk.
				throw new RuntimeException("File: " + fileToLoad + ", Message: " + rle.getMessage() + LINE_SEPARATOR +"Code in buffer:" + LINE_SEPARATOR +sj.toString(), rle); 
			}
		}
	}

}
