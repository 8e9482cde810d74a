package oracle.sysman.emo.dist.streams;

/**
 *  Constants (request attributes) used for streams pages.
 */

public class StreamsConstants
{
    /**
     * Each value is the literal key itself. Renaming a constant is harmless, but changing its
     * string changes the key that pages read and write.
     */
    public static final String STREAM_BEAN="STREAM_BEAN";
    public static final String STREAM_SETUP_BEAN="STREAM_SETUP_BEAN";

    public static final String TITLE_TEXT = "titleText";   // request attribute key
    public static final String MAIN_TEXT = "mainText";     // request attribute key
    public static final String ERROR_TABLE_KEY = "errors"; // request attribute key

    public static final String MSG_TYPE = "messageType";
    
    /**
     * Row count, block size and start index travel as separate keys.
     */
    public static final String NUM_ROWS = "numRows";
    public static final String BLOCK_SIZE = "blockTab";
    public static final String START_INDEX = "startIndex";
 
    public static final String SELECTED = "selected";
    
    public static final String SEL_COND = "selCond";

    // First visit to the page, for tracking page relationships
    public static final String INVOCATION_PAGE = "invocationPage";
    // Embed the page to return in the page.  This is the page to which the user has asked to go.
    public static final String SOURCE_PAGE = "sourcePage";
    public static final String STREAMS_TOPO_PAGE_TYPE="streamsTopoPageType";
}
