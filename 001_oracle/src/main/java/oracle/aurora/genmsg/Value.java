package oracle.aurora.genmsg;

/*
 * An internal datatype that represents the right-hand-side expressions
 * in a genmsg Spec file.  An expression can be either a string
 * literal or a name of another expression.
 */

class Value {

    /**
     * The factories set exactly one of these. A Value from the bare constructor has neither and
     * prints as "null".
     */
    private String literal;
    private String name;

    boolean isLiteral() { return literal != null; }
    boolean isName()    { return name != null; }

    String getLiteral() { return literal; }
    String getName()    { return name; }

    /*
     * Get a new expression literal.
     */
    static Value mkStringLiteral(String s) 
    { 
        Value v = new Value();
        v.literal = s;
        return v;
    }

    /*
     * Get a new name expression.
     */
    static Value mkName(String n) 
    { 
        Value v = new Value();
        v.name = n;
        return v;
    }

    /*
     * Add two expressions, producing a new composite string literal
     * expression.  If either expression is not a string literal,
     * null is returned.
     */
    static Value plus(Value v0, Value v1)
    {
    	// Only two literals are joined. A null operand or a name operand yields null rather than
    	// an exception.
    	Value result = null;
    	if (v0 != null && v0.literal != null) {
    	    if (v1 != null && v1.literal != null) {
    		result = Value.mkStringLiteral(
    		    v0.literal + v1.literal);
    	    }
    	}
    	return result;
    }

    public String toString()
    {
	if (literal != null) {
	    return "Literal:" + literal;
	} else if (name != null) {
	    return "Name:" + name;
	} else {
	    return "null";
	}
    }

};
