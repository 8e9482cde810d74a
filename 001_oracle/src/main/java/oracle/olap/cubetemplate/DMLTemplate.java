package oracle.olap.cubetemplate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A template of OLAP DML: a file of commands (object definitions and program bodies) that is
 * run in a workspace.
 */
public class DMLTemplate
{
    /** The text of a DML file, in the platform's encoding, its lines ending in newlines. */
    public static String readFile(String fileName) throws IOException
    {
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(fileName), Charset.defaultCharset()))
            text.append(line).append('\n');
        return text.toString();
    }
}
