package oracle.aurora.compiler;

/**
 * Where an error was found: the source and its identification, the line (0-based; negative when
 * unknown), the text of that line (null when unknown) and the column (1-based; 0 or less when
 * unknown).
 */
public interface ErrorPosition {

    ExternalEntity getSource();

    String getIdentification();

    int getLine();

    String getLineString();

    int getColumn();

    /** The position of a message that belongs to no place in a source. */
    static ErrorPosition none() {
	return new ErrorPosition() {
	    public ExternalEntity getSource() { return null; }
	    public String getIdentification() { return null; }
	    public int getLine() { return -1; }
	    public String getLineString() { return null; }
	    public int getColumn() { return 0; }
	};
    }
}
