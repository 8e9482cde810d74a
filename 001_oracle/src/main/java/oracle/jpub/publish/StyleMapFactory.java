/*
 * Reads style property files and turns them into two kinds of result: option strings, and named
 * StyleMap objects filled with mapping entries. Each file can pull in others with INCLUDE, and a
 * file can come from a jar entry, a classpath resource or the file system. StyleMaps are cached in
 * a static table keyed by map id, and initStaticVariables() must create that table before any
 * getter runs. processStyleOptions collects the jpub.* lines between OPTIONS and END_OPTIONS.
 * processStyle reads the same style twice, first for STYLE_MAP_ID and DEFINE blocks, then for
 * TRANSFORMATION blocks, reading each included file before the rest of the file that includes it.
 */
package oracle.jpub.publish;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.sqlrefl.Map;

/**
 * Factory for creating StyleMap objects.
 **/

public class StyleMapFactory {
    /**
     * Maps a map id string to its StyleMap. It is null until initStaticVariables() runs, so
     * getStyleMap throws NullPointerException if called before then.
     */
    private static Hashtable m_styleMaps;
    
    /**
     * Replaces the cache, so StyleMaps handed out earlier are no longer returned by the getters,
     * and the next lookup of each id builds a fresh, empty map.
     */
    static public void initStaticVariables() {
        m_styleMaps = new Hashtable();
    }
    
    /**
     * Creates the two built-in maps if they are absent and hands both the options. The no-argument
     * overload must have run first so the table exists.
     */
    static public void initStaticVariables(Options options) {
        getSubclassStyleMap().setOptions(options);
        getJdbcStyleMap().setOptions(options);
    }

    /**
     * Looks up or lazily creates the map for an id. The first call for an id stores a new empty
     * StyleMap and later calls return that same instance, so settings from several files and calls
     * pile up on one object.
     */
    private static StyleMap getStyleMap(String styleMapId) {
        StyleMap sm = (StyleMap) m_styleMaps.get(styleMapId);
        if (sm == null) {
            sm = new StyleMap();
            m_styleMaps.put(styleMapId, sm);
        }
        return sm;
    }    
    
    public static StyleMap getSubclassStyleMap() {
        // This id is also the one processStyle falls back to when a style file has no STYLE_MAP_ID
        // line.
        return getStyleMap("JDBC_TO_SUBCLASS");
    }
    
    public static StyleMap getJdbcStyleMap() {
        return getStyleMap("JAVA_TO_JDBC");
    }

    /**
     * Holds the file names already opened during one option pass. It is rebuilt on every call, so
     * each file is read at most once per call and a cycle of INCLUDEs ends.
     */
    static private Hashtable styleNames = null;
    /**
     * Returns one string per option found in OPTIONS blocks, with the "jpub." prefix replaced by
     * "-"; for example "jpub.package=foo" becomes "-package=foo". Lines outside OPTIONS blocks are
     * skipped, apart from INCLUDE.
     */
    static Vector processStyleOptions(String style, Options options, AbstractMessages msg) {

        // styles are c:\oracle\lib\style.properties or
        // /usr/local/oracle/properties/style.jar#hello.properties
        // or hello.properties

        styleNames = new Hashtable();
        // When the name contains ".properties", its last eleven characters are cut, so
        // "hello.properties" becomes "hello" and "style.jar#hello.properties" becomes
        // "style.jar#hello". getLineNumberReader adds the suffix back when it resolves the name.
        if (style.indexOf(".properties") > -1)
        style = style.substring(0,style.length() - ".properties".length());
        
        Vector result = new Vector();
        try {

            // LNRStack is an inner, non-static class, so an enclosing StyleMapFactory instance is
            // created just to build it.
            LNRStack stack = (new StyleMapFactory()).new LNRStack();

            // If the top-level file cannot be opened, nothing is pushed, readLine returns null at
            // once and the result stays empty.
            stack.push(style,styleNames);
            LineNumberReader lnr = null;

            String line;
            boolean readingOptions = false;
            String combinedOptionLine = null;

            // readLine returns null only after every pushed file is used up. Until then, lines
            // come from the most recently included file first.
            while ((line = stack.readLine()) != null) {
                // INCLUDE is checked before anything else, so it works even inside an OPTIONS
                // block. The included file's lines are read before the rest of the current file.
                if (line.startsWith("INCLUDE")) 
                    stack.push(line.substring("INCLUDE".length()).trim(),styleNames);
                else if (line.startsWith("OPTIONS")) 
                    readingOptions = true;
                else if (readingOptions) {
                    // A continued option that is still pending is flushed here, even if its last
                    // line ended with a backslash.
                    if (line.startsWith("END_OPTIONS")) {
                        readingOptions = false;
                        if (combinedOptionLine != null)
                            result.addElement("-" + combinedOptionLine.
                            substring("jpub.".length()));
                        combinedOptionLine = null;
                    }
                    else {
                        // The backslash is cut before trimming. For example "jpub.a=x, \" followed
                        // by "y" becomes "jpub.a=x," and then "jpub.a=x,y", because pieces are
                        // joined with no separator.
                        boolean continuation = line.endsWith("\\");
                        if (continuation) line = line.substring(0,line.length()-1);
                        line = line.trim();
                        boolean dashes = false;
                        // A leading "--" and the spaces after it are removed, so "-- jpub.x=1" is
                        // handled like "jpub.x=1".
                        if (line.startsWith("--")) {
                            dashes = true;
                            line = line.substring(2).trim();
                        }
                        
                        // A continuation line is appended whatever it starts with. The option is
                        // emitted on the first piece that has no trailing backslash.
                        if (combinedOptionLine != null) {
                            combinedOptionLine += line;
                            if (!continuation) {
                                result.addElement("-" + combinedOptionLine.
                                    substring("jpub.".length()));
                                combinedOptionLine = null;
                            }
                        }
                        else if (line.startsWith("jpub.")) {
                            if (continuation)
                                combinedOptionLine = line;
                            else
                                result.addElement("-" + line.substring(
                                                     "jpub.".length()));
                        }
                    }
                }
            }
        }
        catch (IOException __jpub_e) {
        // A read failure is reported together with a property-read error naming the style, and any
        // options gathered before the failure are still returned.
        msg.handleException(__jpub_e);
        msg.printError(((JPubMessages)msg).propRead(style));
        }
        return result;
    }

    /**
     * Two visited sets, one per pass, so the second pass can reopen every file the first pass
     * already read.
     */
    static private Hashtable styleNames1 = null;
    static private Hashtable styleNames2 = null;
    
    /**
     * Fills StyleMaps from the style. Pass one handles STYLE_MAP_ID and DEFINE anywhere in the
     * files; pass two handles TRANSFORMATION blocks and adds their MAPPING entries and default
     * holder settings to the current map.
     */
    static void processStyle(String style, Options options, 
                             Map m, AbstractMessages msg) {
        // styles are c:\oracle\lib\style.properties or
        // /usr/local/oracle/properties/style.jar#hello.properties
        // or hello.properties

        if (style.indexOf(".properties") > -1)
            style = style.substring(0,style.length() - ".properties".length());
        // Reset on every call, so repeated calls with the same style reread all of its files.
        styleNames1 = new Hashtable();
        styleNames2 = new Hashtable();
        try {
            // Stays null until a STYLE_MAP_ID or END_DEFINE line is seen, and is forced non-null
            // after pass one. Pass two keeps using whichever map pass one selected last.
            StyleMap sm = null;

            // read the style.properties file first
            
            LNRStack stack1 = (new StyleMapFactory()).new LNRStack();

            stack1.push(style,styleNames1);
            LineNumberReader lnr = null;

            String line;
            String styleText = "";
            Vector useStack = null;
            String defineCode = null;
            boolean readingDefine = false;
            // Default id used when the style never names a map.
            String thisId = "JDBC_TO_SUBCLASS";
            while ((line = stack1.readLine()) != null) {
                // Each STYLE_MAP_ID switches the current map, and later DEFINE blocks go into it.
                // The map gets the options and the Map each time it is selected.
                if (line.startsWith("STYLE_MAP_ID")) {
                    // The prefix length counts the space after the keyword, and trim removes any
                    // extra whitespace around the id.
                    thisId = line.substring(
                                      "STYLE_MAP_ID ".length()).trim();
                    sm = getStyleMap(thisId);
                    sm.setOptions(options);
                    sm.setMap(m);
                }
                else if (line.startsWith("INCLUDE")) 
                    stack1.push(line.substring("INCLUDE".length()).trim(),styleNames1);
                else if (line.startsWith("DEFINE")) {
                    readingDefine = true;
                    // The define name is the rest of the line after "DEFINE ". styleText and
                    // useStack start empty for each block.
                    defineCode = line.substring("DEFINE ".length()).trim();
                    styleText = "";
                    useStack = new Vector();
                }
                else if (readingDefine) {
                    // Inside a DEFINE, a line whose first token is USE adds its second token to
                    // useStack, and a bare USE adds nothing. Any other line except END_DEFINE is
                    // passed through convertComments and appended to the body.
                    StringTokenizer st2 = new StringTokenizer(line);
                    if (st2.hasMoreElements() && st2.nextToken().equals("USE")) {
                        if (st2.hasMoreElements())
                        useStack.addElement(st2.nextToken());
                    }
                    else
                    if (line.startsWith("END_DEFINE")) {
                        // The block is registered only at END_DEFINE, on the current map, which is
                        // created with the id then in effect if none was selected yet.
                        readingDefine = false;
                        if (sm == null)
                        sm = getStyleMap(thisId);
                        sm.define(defineCode, styleText, useStack);
                        styleText = "";
                        useStack = null;
                    }
                    else
                    styleText += convertComments(line);
                }
            }
            // Makes sure pass two has a map to add entries to, even when the style had no
            // STYLE_MAP_ID or DEFINE.
            if (sm == null)
            sm = getStyleMap(thisId);
                
            
            // read the transformation in order to set 
            // the StyleMapEntry objects
            
            LNRStack stack = (new StyleMapFactory()).new LNRStack();
            // Pass two starts again from the top-level file with a fresh visited set. Its lines
            // are not trimmed, so keywords match only at column zero.
            stack.push(style,styleNames2);

            boolean readingOptions = false;
            boolean readingTransformation = false;
            LineNumberReader lnr2 = null;

            String importText = "";  // placed outside the big loop so included files work
            String transStaticText = "";  // same reason
            boolean readingImport = false;
            boolean readingTransStatic = false;
            Vector subElements = new Vector();  // same reason
            // The entry being built by the current MAPPING block. It is added to subElements at
            // END_MAPPING.
            StyleMapEntry sme = null;
            String holderText = "";
            String mappingStaticText = "";

            // Bodies for the mapping sub-blocks. Each body line is stored with four leading spaces
            // and the newline added by convertComments.
            String outText = "";
            String inText = "";
            String returnText = "";
            String outBeforeCallText = "";
            String inAfterCallText = "";
            String inoutAfterCallText = "";
            String inoutBeforeCallText = "";
            String intoJdbcTypeText = "";
            String outofJdbcTypeText = "";

            boolean readingMapping = false;
            boolean readingMappingStatic = false;
            boolean readingSubE = false;
            boolean readingDefaultHolder = false;
            boolean readingReturn = false;
            boolean readingIn = false;
            boolean readingOut = false;
            boolean readingOutBeforeCall = false;
            boolean readingInoutBeforeCall = false;
            boolean readingInoutAfterCall = false;
            boolean readingInAfterCall = false;
            boolean readingIntoJdbcType = false;
            boolean readingOutofJdbcType = false;
            // In this pass, lines outside OPTIONS and TRANSFORMATION blocks, including
            // STYLE_MAP_ID and top-level DEFINE bodies, fall through every branch and are ignored.
            while ((line = stack.readLine()) != null) {
                if (line.startsWith("INCLUDE")) 
                    stack.push(line.substring("INCLUDE".length()).trim(),styleNames2);
                else if (line.startsWith("OPTIONS")) 
                    readingOptions = true;
                else if (line.startsWith("TRANSFORMATION")) 
                {
                    // block state lives outside this loop so that an INCLUDE
                    // in the middle of a block still works
                    readingTransformation = true;
                    // Starting a transformation clears any open import, define, static or mapping
                    // state, and the import and static text left from an earlier block.
                    readingMapping = false;
                    readingImport = false;
                    readingDefine = false;
                    readingTransStatic = false;
                    sme = null;
                    importText = "";
                    styleText = "";
                    transStaticText = "";
                }
                else if (readingOptions) 
                {
                    // Option lines are consumed here with no effect. processStyleOptions is the
                    // method that turns them into option strings.
                    if (line.startsWith("END_OPTIONS")) 
                        readingOptions = false;
                }
                else if (readingTransformation) 
                {
                    // Entries are copied into an array in the order their END_MAPPING lines were
                    // read, including entries from files included inside the block, and handed to
                    // the current map. The vector is then replaced so the next transformation
                    // starts empty.
                    if (line.startsWith("END_TRANSFORMATION")) 
                    {
                        readingTransformation = false;
                        StyleMapEntry[] entries = new StyleMapEntry[subElements.size()];
                        for (int i = 0; i < subElements.size(); i++)
                            entries[i] = (StyleMapEntry) subElements.elementAt(i);
                        
                        sm.addEntries(entries);
                        subElements = new Vector();
                    }
                    else if (line.startsWith("SUBCLASS_INTERFACE")) 
                        sm.setSubclassInterface(line.substring(
                                                "SUBCLASS_INTERFACE ".length()));
                    else if (line.startsWith("SUBCLASS_EXCEPTION")) 
                        sm.setSubclassException(line.substring(
                                                "SUBCLASS_EXCEPTION ".length()));
                    else if (line.startsWith("IMPORT")) 
                        readingImport = true;
                    else if (line.startsWith("DEFINE")) 
                        readingDefine = true;
                    else if (line.startsWith("STATIC")) 
                        readingTransStatic = true;
                    else if (line.startsWith("MAPPING")) 
                    {
                        // Each MAPPING builds a new StyleMapEntry tied to the current map, and
                        // clears the sub-block flags and texts the previous entry may have left
                        // behind.
                        readingMapping = true;
                        readingReturn = false;
                        readingIn = false;
                        readingOut = false;
                        readingSubE = false;
                        readingMappingStatic = false;
                        readingInAfterCall = false;
                        readingOutBeforeCall = false;
                        readingInoutBeforeCall = false;
                        sme = new StyleMapEntry(sm, m);
                        holderText = "";
                        returnText = "";
                        inText = "";
                        outText = "";
                        mappingStaticText = "";
                        outBeforeCallText = "";
                        inAfterCallText = "";
                        inoutBeforeCallText = "";
                    }
                    else if (line.startsWith("DEFAULT_HOLDER")) 
                    {
                        // DEFAULT_HOLDER does not close an open mapping. Its lines reach the
                        // default holder handling only when the mapping branch below does not
                        // consume them with continue.
                        readingDefaultHolder = true;
                        readingSubE = false;
                        readingOut = false;
                        readingInAfterCall = false;
                        readingOutBeforeCall = false;
                        holderText = "";
                        outText = "";
                        outBeforeCallText = "";
                        inAfterCallText = "";
                    }
                    else if (readingImport) 
                    {
                        // Import lines are gathered until END_IMPORT and then passed to the map as
                        // one string.
                        if (line.startsWith("END_IMPORT")) 
                        {
                            readingImport = false;
                            sm.setImportText(importText);
                            importText = "";
                        }
                        else
                            importText += convertComments(line);
                    }
                    else if (readingTransStatic) 
                    {
                        // Transformation-level static text is gathered until END_STATIC and then
                        // passed to the map.
                        if (line.startsWith("END_STATIC")) 
                        {
                            readingTransStatic = false;
                            sm.setTransStaticText(transStaticText);
                            transStaticText = "";
                        }
                        else
                            transStaticText += convertComments(line);
                    }
                    else if (readingDefine) 
                    {
                        // Inside a transformation, DEFINE bodies are skipped until END_DEFINE.
                        if (line.startsWith("END_DEFINE")) 
                        {
                            readingDefine = false;
                        }
                        // else text set with preprocessor in previous loop
                    }
                    else
                    {
                        // a line not handled inside a mapping falls through
                        // to the default holder handling below
                        if (readingMapping) 
                        {
                            // "USE name" adds a named define to the entry. Each handled keyword
                            // ends with continue, so the line never reaches the default holder
                            // code.
                            StringTokenizer st2 = new StringTokenizer(line);
                            if (st2.hasMoreElements() && st2.nextToken().equals("USE")) {
                                if (st2.hasMoreElements())
                                sme.addUse(st2.nextToken());
                                continue;
                            }
                            else if (line.startsWith("END_MAPPING")) 
                            {
                                readingMapping = false;
                                subElements.addElement(sme);
                                continue;
                            }
                            else if (line.startsWith("SOURCETYPE implements")) 
                            {
                                sme.setSourceType(line.substring(
                                    "SOURCETYPE implements ".length()), true);
                                continue;
                            }
                            else if (line.startsWith("SOURCETYPE")) 
                            {
                                sme.setSourceType(line.substring(
                                     "SOURCETYPE ".length()), false);
                                continue;
                            }
                            else if (line.startsWith("TARGETTYPE")) 
                            {
                                sme.setTargetType(line.substring(
                                     "TARGETTYPE ".length()));
                                continue;
                            }
                            else if (line.startsWith("TARGETSUFFIX")) 
                            {
                                // TARGETSUFFIX is trimmed, but CONDITION keeps any whitespace
                                // after the keyword.
                                sme.setTargetSuffix(line.substring(
                                     "TARGETSUFFIX".length()).trim());
                                continue;
                            }
                            else if (line.startsWith("CONDITION")) 
                            {
                                sme.setCondition(line.substring(
                                     "CONDITION".length()));
                                continue;
                            }
                            else if (line.startsWith("NEED_CONNECTION")) 
                            {
                                sme.setNeedConnection();
                                continue;
                            }
                            else if (line.startsWith("UNWRAP_SQL_COLLECTION")) 
                            {
                                sme.setUnwrapSqlCollection(true);
                                continue;
                            }
                            else if (line.startsWith("HOLDER")) 
                            {
                                // "HOLDER type" sets only the holder type. "HOLDER type x file"
                                // ignores the third token, takes the fourth as the holder file
                                // name and starts a body that runs to END_HOLDER. Other token
                                // counts change nothing.
                                st2 = new StringTokenizer(line);
                                if (st2.countTokens() == 2) 
                                {
                                    st2.nextToken();
                                    sme.setHolderType(st2.nextToken());
                                }
                                else if (st2.countTokens() == 4) 
                                {
                                    readingSubE = true;
                                    st2.nextToken();
                                    sme.setHolderType(st2.nextToken());
                                    st2.nextToken();
                                    sme.setHolderFileName(st2.nextToken());
                                }
                                continue;
                            }
                            else if (line.startsWith("IN_ERROR")) 
                            {
                                sme.setInError(line.substring("IN_ERROR ".length()));
                                continue;
                            }
                            else if (line.startsWith("OUT_ERROR")) 
                            {
                                sme.setOutError(line.substring("OUT_ERROR ".length()));
                                continue;
                            }
                            else if (line.startsWith("RETURN_ERROR")) 
                            {
                                sme.setReturnError(line.substring("RETURN_ERROR ".length()));
                                continue;
                            }
                            else if (line.startsWith("RETURN")) 
                            {
                                readingReturn = true;
                                continue;
                            }
                            else if (line.startsWith("IN_AFTER_CALL")) 
                            {
                                readingInAfterCall = true;
                                inAfterCallText = "";
                                continue;
                            }
                            else if (line.startsWith("OUT_BEFORE_CALL")) 
                            {
                                readingOutBeforeCall = true;
                                outBeforeCallText = "";
                                continue;
                            }
                            else if (line.startsWith("INOUT_BEFORE_CALL")) 
                            {
                                readingInoutBeforeCall = true;
                                inoutBeforeCallText = "";
                                continue;
                            }
                            else if (line.startsWith("INTO_JDBC_TYPE")) 
                            {
                                readingIntoJdbcType = true;
                                intoJdbcTypeText = "";
                                continue;
                            }
                            else if (line.startsWith("OUTOF_JDBC_TYPE")) 
                            {
                                readingOutofJdbcType = true;
                                outofJdbcTypeText = "";
                                continue;
                            }
                            else if (line.startsWith("IN")) 
                            {
                                readingIn = true;
                                continue;
                            }
                            else if (line.startsWith("OUT")) 
                            {
                                readingOut = true;
                                continue;
                            }
                            else if (line.startsWith("STATIC")) 
                            {
                                readingMappingStatic = true;
                                continue;
                            }
                            else if (readingSubE) 
                            {
                                // Body branches come after every keyword test, so a body line that
                                // starts at column zero with a keyword is read as that keyword and
                                // not as text.
                                if (line.startsWith("END_HOLDER")) 
                                {
                                    readingSubE = false;
                                    sme.setHolderText(holderText);
                                    holderText = "";
                                }
                                else
                                    // the magic number... messy
                                    holderText += ("    " + convertComments(line));
                                continue;
                            }
                            else if (readingReturn) 
                            {
                                if (line.startsWith("END_RETURN")) 
                                {
                                    readingReturn = false;
                                    sme.setReturnText(returnText);
                                    returnText = "";
                                }
                                else
                                    returnText += ("    " + convertComments(line));
                                continue;
                            }                                
                            else if (readingIn) 
                            {
                                if (line.startsWith("END_IN")) 
                                {
                                    readingIn = false;
                                    sme.setInText(inText);
                                    inText = "";
                                }
                                else
                                    inText += ("    " + convertComments(line));
                                continue;
                            }
                            else if (readingOut) 
                            {
                                if (line.startsWith("END_OUT")) 
                                {
                                    readingOut = false;
                                    sme.setOutText(outText);
                                    outText = "";
                                }
                                else
                                    outText += ("    " + convertComments(line));
                                continue;
                            }
                            else if (readingMappingStatic) 
                            {
                                // Unlike the branches above, a static body line has no continue.
                                // After it is appended, control goes on to the checks below.
                                if (line.startsWith("END_STATIC")) 
                                {
                                    readingMappingStatic = false;
                                    sme.setStaticText(mappingStaticText);
                                    mappingStaticText = "";
                                    continue;
                                }
                                else
                                    mappingStaticText += ("    " + convertComments(line));

                            }
                            // A separate if chain rather than an else-if, reached when no earlier
                            // branch ended the iteration.
                            if (readingInAfterCall) 
                            {
                                if (line.startsWith("END_IN_AFTER_CALL")) 
                                {
                                    readingInAfterCall = false;
                                    sme.setInAfterCallText(inAfterCallText);
                                    inAfterCallText = "";
                                }
                                else
                                    inAfterCallText += ("    " + convertComments(line));
                                continue;
                            }                                
                            else if (readingOutBeforeCall) 
                            {
                                if (line.startsWith("END_OUT_BEFORE_CALL")) 
                                {
                                    readingOutBeforeCall = false;
                                    sme.setOutBeforeCallText(outBeforeCallText);
                                    outBeforeCallText = "";
                                }
                                else
                                    outBeforeCallText += ("    " + convertComments(line));
                                continue;
                            }                                
                            else if (readingInoutBeforeCall) 
                            {
                                if (line.startsWith("END_INOUT_BEFORE_CALL")) 
                                {
                                    readingInoutBeforeCall = false;
                                    sme.setInoutBeforeCallText(inoutBeforeCallText);
                                    inoutBeforeCallText = "";
                                }
                                else
                                    inoutBeforeCallText += ("    " + convertComments(line));
                                continue;
                            }                                
                            else if (readingIntoJdbcType) 
                            {
                                if (line.startsWith("END_INTO_JDBC_TYPE")) 
                                {
                                    readingIntoJdbcType = false;
                                    // The into-JDBC and out-of-JDBC conversion bodies are stored
                                    // as generic entry properties under StyleMap keys, not through
                                    // dedicated setters.
                                    sme.setProp(StyleMap.INTO_JDBC_TYPE, intoJdbcTypeText);
                                    intoJdbcTypeText = "";
                                }
                                else
                                    intoJdbcTypeText += ("    " + convertComments(line));
                                continue;
                            }                                
                            else if (readingOutofJdbcType) 
                            {
                                if (line.startsWith("END_OUTOF_JDBC_TYPE")) 
                                {
                                    readingOutofJdbcType = false;
                                    sme.setProp(StyleMap.OUTOF_JDBC_TYPE, outofJdbcTypeText);
                                    outofJdbcTypeText = "";
                                }
                                else
                                    outofJdbcTypeText += ("    " + convertComments(line));
                                continue;
                            }                                
                        }
                        // Runs for lines the mapping branch did not consume, whether or not a
                        // mapping is open. Settings here go to the map as a whole, not to an
                        // entry.
                        if (readingDefaultHolder) 
                        {
                            if (line.startsWith("END_DEFAULT_HOLDER")) 
                            {
                                readingDefaultHolder = false;
                                // Ending the default holder also clears readingSubE, which is
                                // shared with per-mapping HOLDER bodies.
                                readingSubE = false;
                            }
                            else if (line.startsWith("HOLDER")) 
                            {
                                // Token rules match the per-mapping HOLDER line: two tokens set
                                // the default holder type, and four tokens also set its file name
                                // and open a body that ends at END_HOLDER.
                                StringTokenizer st2 = new StringTokenizer(line);
                                if (st2.countTokens() == 2) 
                                {
                                    st2.nextToken();
                                    sm.setDefaultHolderType(st2.nextToken());
                                }
                                else if (st2.countTokens() == 4) 
                                {
                                    readingSubE = true;
                                    st2.nextToken();
                                    sm.setDefaultHolderType(st2.nextToken());
                                    st2.nextToken();
                                    sm.setDefaultHolderFileName(st2.nextToken());
                                }
                            }
                            else if (line.startsWith("OUT_BEFORE_CALL")) 
                            {
                                readingOutBeforeCall = true;
                                outBeforeCallText = "";
                            }
                            else if (line.startsWith("INOUT_BEFORE_CALL")) 
                            {
                                readingInoutBeforeCall = true;
                                inoutBeforeCallText = "";
                            }
                            else if (line.startsWith("OUT")) 
                            {
                                readingOut = true;
                                outText = "";
                            }
                            else if (line.startsWith("INOUT_AFTER_CALL")) 
                            {
                                readingInoutAfterCall = true;
                                inoutAfterCallText = "";
                            }
                            else if (readingSubE) 
                            {
                                if (line.startsWith("END_HOLDER")) 
                                {
                                    readingSubE = false;
                                    sm.setDefaultHolderText(holderText);
                                    holderText = "";
                                }
                                else
                                    // the magic number... messy
                                    holderText += ("    " + convertComments(line));

                            }
                            else if (readingOutBeforeCall) 
                            {
                                if (line.startsWith("END_OUT_BEFORE_CALL")) 
                                {
                                    readingOutBeforeCall = false;
                                    sm.setDefaultHolderProp(StyleMap.OUT_BEFORE_CALL, 
                                          outBeforeCallText);
                                }
                                else
                                    outBeforeCallText += ("    " + convertComments(line));

                            }                                
                            else if (readingInoutBeforeCall) 
                            {
                                if (line.startsWith("END_INOUT_BEFORE_CALL")) 
                                {
                                    readingInoutBeforeCall = false;
                                    sm.setDefaultHolderProp(StyleMap.INOUT_BEFORE_CALL, 
                                          inoutBeforeCallText);
                                }
                                else
                                    inoutBeforeCallText += ("    " + convertComments(line));

                            }                                
                            else if (readingOut) 
                            {
                                if (line.startsWith("END_OUT")) 
                                {
                                    readingOut = false;
                                    sm.setDefaultHolderProp(StyleMap.OUT, 
                                          outText);
                                    outText = "";
                                }
                                else
                                    outText += ("    " + convertComments(line));
                            }
                            else if (readingInoutAfterCall) 
                            {
                                if (line.startsWith("END_INOUT_AFTER_CALL")) 
                                {
                                    readingInoutAfterCall = false;
                                    sm.setDefaultHolderProp(StyleMap.INOUT_AFTER_CALL, 
                                          inoutAfterCallText);
                                    inoutAfterCallText = "";
                                }
                                else
                                    inoutAfterCallText += ("    " + convertComments(line));
                            }
                        }
                    }
                }
            }
        }
        catch (IOException e) 
        {
            // Any read failure ends both passes. The exception is reported with a property-read
            // error naming the style, and whatever was already stored in the maps stays.
            msg.handleException(e);
            msg.printError(((JPubMessages)msg).propRead(style));
        }
    }
    
    /**
     * Turns a line into output text. A "#" in column zero becomes a Java "//" comment, and every
     * result ends in a newline: "# note" gives "// note\n", "#" gives "//\n" and "x" gives "x\n".
     */
    private static String convertComments(String s){
        String ret;
        if (s.startsWith("#")) 
            ret = "//" + (s.length() > 1 ? s.substring(1) : "") + "\n";
        else 
            ret = s + "\n";
        return ret;
    }
    
    /**
     * A stack of open readers, one per file in the current INCLUDE chain, plus the jar files
     * opened along the way. The jars stay open until every reader is used up.
     */
    private class LNRStack {
        private Vector v = new Vector();
        private Hashtable h;
        private Vector jars = new Vector();

        LNRStack() {
        }

        /**
         * Null names are ignored. A name already in the given table is ignored too, even if it was
         * read earlier and closed, so a file included twice is read only once per pass. The name
         * is recorded before opening, so a name that fails to open is not tried again.
         */
        void push(String fileName, Hashtable styleNames) {
            if (fileName == null) return;
            if (styleNames.get(fileName) != null) return;
            styleNames.put(fileName,fileName);
            LineNumberReader lnr = getLineNumberReader(fileName);
            if (lnr != null)
                v.addElement(lnr);
        }
        
        /**
         * Reads from the innermost file. When that file runs out, its reader is closed and reading
         * resumes in the file that included it. For example, if A includes B, the result is A's
         * lines up to the INCLUDE, then all of B, then the rest of A.
         */
        String readLine() throws IOException
        {
            while (peek() != null) {
                String line = peek().readLine();
                if (line != null)
                    return line;
                pop().close();
            }
            closeJars();
            return null;
        }

        /**
         * Called once the stack is empty. Readers over jar entries have already been closed by
         * pop, so this closes the jar files themselves.
         */
        private void closeJars() throws IOException {
            for (int i = 0; i < jars.size(); i++)
                ((JarFile) jars.elementAt(i)).close();
            jars.removeAllElements();
        }

        /**
         * Returns null on an empty stack rather than throwing, which lets peek-driven loops end
         * cleanly.
         */
        private LineNumberReader pop() {
            if (v.size() < 1) return null;
            LineNumberReader lnr = (LineNumberReader) v.elementAt(v.size() - 1);
            v.removeElementAt(v.size() - 1);
            return lnr;
        }
        
        private LineNumberReader peek() {
            if (v.size() < 1) return null;
            return (LineNumberReader) v.elementAt(v.size() - 1);
        }
        
        /**
         * Resolution order: a "jar#entry" name opens the jar and uses the entry as given, or with
         * ".properties" added if absent. Next comes the resource
         * oracle/jpub/mesg/<name>.properties, then the name as a classpath resource, then the same
         * path as a file. For example "foo.bar" becomes "foo/bar.properties".
         */
        private LineNumberReader getLineNumberReader(String style) {
            InputStream is = null;
            LineNumberReader lnr = null;

            // When the class was loaded by the bootstrap loader this is null, and the system class
            // loader is used instead.
            ClassLoader loader = getClass().getClassLoader();
            
            try {
                if (style.indexOf("#") > -1) {
                    // a jar#style.properties string

                    JarFile jar = null;
                    String jarName = style.substring(0,style.indexOf("#"));
                    // From here on, style holds only the entry part, so later lookups use the
                    // entry name.
                    style = style.substring(style.indexOf("#") + 1);
                    jar = new JarFile(jarName);
                    jars.addElement(jar);
                    JarEntry je = null;
                    if (jar.getEntry(style) == null)
                        je = jar.getJarEntry(style + ".properties");
                    else
                        je = jar.getJarEntry(style);
                    is = jar.getInputStream(je);
                }
                
                if (is == null) {
                    // Try JPub property file first.
                    String fileName = "oracle/jpub/mesg/" + style + ".properties";
                    if (loader!=null) is = loader.getResourceAsStream(fileName);
                    else is = ClassLoader.getSystemResourceAsStream(fileName);
                }
                
                String fileName;
                // Names that already contain "/" are taken as paths; otherwise dots are treated as
                // package separators.
                if (style.indexOf("/")>-1) fileName = style+".properties";
                else fileName = style.replace('.', '/') + ".properties";
                if (is == null) {
                    if (loader!=null) is = loader.getResourceAsStream(fileName);
                    else is = ClassLoader.getSystemResourceAsStream(fileName);
                }
                // A missing file makes FileInputStream throw, which the catch below turns into a
                // null reader.
                if (is == null){ // Then try as a file.
                    File propFile = new File(fileName);
                    lnr = new LineNumberReader(new InputStreamReader
                                                   (new FileInputStream(propFile)));
                }
                else lnr = new LineNumberReader(new InputStreamReader(is));
            } catch (Exception e) {
                // Any failure is printed and null returned, so push adds nothing and the name is
                // silently skipped.
                System.err.println("error processing style " + style);
            }

            return lnr;
        }
    }
}
