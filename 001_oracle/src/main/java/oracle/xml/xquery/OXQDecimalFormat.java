package oracle.xml.xquery;

import oracle.xml.xquery.exceptions.XQueryException;

/**
 * The <code>OXQDecimalFormat</code> interface corresponds to data associated with format-number function.
 */
public interface OXQDecimalFormat {

    /**
     * Sets non-numeric representation of the not-a-number (Na-N) value.
     * @param value
     *      non numeric representation of the Na-N value
     */
    public void setNan(String value);
    
    /**
     * Gets non-numeric representation of the not-a-number (Na-N) value.
     * @return
     *      non numeric representation of the Na-N value
     */
    public String getNan();
    
    /**
     * Sets non-numeric representation of an infinity value.
     * @param value
     *      non numeric representation of an infinity value
     */
    public void setInfinity(String value);
    
    /**
     * Gets non-numeric representation of an infinity value.
     * @return
     *      non numeric representation of an infinity value
     */
    public String getInfinity();
    
    /**
     * Sets character that is used to separate sub-patterns in a pattern.
     * @param ch
     *      character that is used to separate sub-patterns in a pattern. If <code>0</code> then no character is used as pattern separator
     */
    public void setPatternSeparator(int ch);
    
    /**
     * Gets character that is used to separate sub-patterns in a pattern.
     * @return
     *      character that is used to separate sub-patterns in a pattern. If <code>0</code> then no character is used as pattern separator
     */
    public int getPatternSeparator();
    
    /**
     * Sets character that, in a pattern, represents a digit in the pattern.
     * @param ch
     *      character that, in a pattern, represents a digit in the pattern. If <code>0</code> then the character is unspecified.
     */
    public void setDigit(int ch);
    
    /**
     * Gets character that, in a pattern, represents a digit in the pattern.
     * @return
     *      character that, in a pattern, represents a digit in the pattern. If <code>0</code> then the character is unspecified.
     */
    public int getDigit();

    /**
     * Sets character that represents numeric zero in the character range 'digit zero' and 'digit zero+9'. 
     * @param ch
     *      character that represents zero, in the character range 'digit zero' and 'digit zero+9'. If <code>0</code> then the character is undefined
     * @throws XQueryException
     *      when the character is not accepted as zero digit
     */
    public void setZeroDigit(int ch) throws XQueryException;

    /**
     * Gets character that represents numeric zero in the character range 'digit zero' and 'digit zero+9'. 
     * @return
     *      character that represents zero, in the character range 'digit zero' and 'digit zero+9'. If <code>0</code> then the character is undefined
     */
    public int getZeroDigit();

    /**
     * Sets character that represents permille.
     * @param ch
     *      character that represents permille
     */
    public void setPerMille(int ch);

    /**
     * Gets character that represents permille.
     * @return
     *      character that represents permille
     */
    public int getPerMille();

    /**
     * Sets character that represents percent.
     * @param ch
     *      character that represents percent
     */
    public void setPercent(int ch);

    /**
     * Gets character that represents percent.
     * @return
     *      character that represents percent
     */
    public int getPercent();

    /**
     * Sets character that represents minus sign.
     * @param ch
     *      character that represents minus sign
     */
    public void setMinusSign(int ch) throws XQueryException;

    /**
     * Gets character that represents minus sign.
     * @return
     *      character that represents minus sign
     */
    public int getMinusSign();

    /**
     * Sets character used as grouping separator when formatting decimal numbers.
     * @param ch
     *      character used as grouping separator when formatting decimal numbers. If <code>0</code> then the character is undefined
     */
    public void setGroupingSeparator(int ch);

    /**
     * Gets character used as grouping separator when formatting decimal numbers.
     * @return
     *      character used as grouping separator when formatting decimal numbers. If <code>0</code> then the character is undefined
     */
    public int getGroupingSeparator();

    /**
     * Sets character used as decimal separator when formatting decimal numbers.
     * @param ch
     *      character used as decimal separator when formatting decimal numbers. If <code>0</code> then the character is undefined
     */
    public void setDecimalSeparator(int ch);

    /**
     * Gets character used as decimal separator when formatting decimal numbers.
     * @return
     *      character used as decimal separator when formatting decimal numbers. If <code>0</code> then the character is undefined
     */
    public int getDecimalSeparator();

}
