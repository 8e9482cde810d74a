/*
 * Turns an XML difference document into a tree of DictionaryData nodes for a tree display, with
 * left and right values on each node. adapt() finds the document's first element and picks the
 * displayed root. addChildrenToParent then walks the element tree recursively, using createNode
 * for each element that has a nonzero DIFF attribute. Leaf elements get their left value from
 * their text and their right value from a processing instruction. Leaves with a source-like tag
 * and two non-blank values also fill the line arrays and the source flags, which callers read
 * through the getters after adapt() returns.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;

/**
 * Holds per-document state: the getters report on the last source leaf met by adapt(), so they are
 * meaningful only after adapt() has run.
 */
public class TreeAdaptor
{
  // declare members
  private Document       m_diffxml;
  /**
   * Locale used to load the message bundle in the constructor.
   */
  private Locale         m_locale;
  /**
   * Message bundle used to turn tag names and marker keys into display text.
   */
  private ResourceBundle m_cmrb;
  /**
   * Localized marker put on the side of a leaf or named node that has no value; it starts as the
   * bundle key and is replaced in the constructor.
   */
  private String         m_notExistStr;
  private String         m_encryptedStr;
  /**
   * Set to true by the first source leaf with two non-blank values and never reset; later such
   * leaves overwrite the name and line arrays.
   */
  private boolean        m_hasSourceDiffs;
  private String         m_sourceTypeName;
  /**
   * Lines of the left source value, stored as logical SQL strings when m_logicalSqlComare is true.
   */
  private String[]       m_leftSrcStrings;
  private String[]       m_rightSrcStrings;
  /**
   * Raw lines kept alongside the logical ones; they stay null unless m_logicalSqlComare is true.
   */
  private String[]       m_leftPhysicalStrings;
  private String[]       m_rightPhysicalStrings;

  /**
   * Picks which line arrays getLeftLines and getRightLines return, and whether setSrcStrings
   * converts lines through VxxString.getLogicalSQLString.
   */
  private boolean        m_logicalSqlComare;

  private static final String s_lvaluekey = "lvalue";
  private static final String s_rvaluekey = "rvalue";

  /**
   * Displayed values longer than this are cut; a 150-character value shows its first 100
   * characters followed by " ...".
   */
  private static final int    MAX_DIFF_LENGTH   = 100;

  // constructor
  public TreeAdaptor( Locale locale, Document diffxml )
  {
    this(locale,diffxml,false);
  }
  /**
   * Both arguments are required: a null locale or document throws NullPointerException before any
   * bundle lookup.
   */
  public TreeAdaptor( Locale locale, Document diffxml, boolean logicalCompare )
    throws NullPointerException
  {
    m_notExistStr  = "NOT_EXIST";
    m_encryptedStr = "ENCRYPTED";
    m_hasSourceDiffs = false;
    m_sourceTypeName = null;
    m_leftSrcStrings = null;
    m_rightSrcStrings = null;
    m_leftPhysicalStrings = null;
    m_rightPhysicalStrings = null;

    if( locale == null || diffxml == null )
    {
      throw new NullPointerException();
    }

    m_locale  = locale;
    m_diffxml = diffxml;

    // The bundle must exist for this locale or a fallback, or getBundle throws
    // MissingResourceException and construction fails.
    m_cmrb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(),
                                       m_locale );

    // Both markers are looked up only once here and are reused for every node built later.
    m_notExistStr  = CMUIUtils.getDisplayString( m_cmrb, m_notExistStr );
    m_encryptedStr = CMUIUtils.getDisplayString( m_cmrb, m_encryptedStr );
    m_logicalSqlComare = logicalCompare;
  }

  // public methods
  public DataObject adapt()
  {
    // Returns null when the document has no child nodes or no element child; otherwise returns the
    // root DictionaryData, possibly with an empty "nodes" list.
    if( m_diffxml == null )
    {
      return null;
    }

    // The document's children can include comments or processing instructions before the root, so
    // the loop takes the first element node.
    NodeList nl = m_diffxml.getChildNodes();
    int size = 0;
    if( nl == null || ( size = nl.getLength()) <= 0 )
    {
      return null;
    }

    XMLElement rootElement = null;
    Node child             = null;
    for( int i = 0; i < size; i++ )
    {
      child = nl.item(i);
      if( child != null && child.getNodeType() == Node.ELEMENT_NODE )
      {
        rootElement = (XMLElement)child;
        break;
      }
    }
    if( rootElement == null )
    {
      return null;
    }

    // When the root has exactly one child and it is an element, that child becomes the displayed
    // root and its children are walked. Otherwise the document root itself is shown.
    nl = rootElement.getChildNodes();
    DictionaryData rootNode = null;
    // Example: a root with the single child element TABLE shows TABLE as the root and walks
    // TABLE's children. A root with two children, or one text child, shows the root tag itself.
    if( nl != null && nl.getLength() == 1 )
    {
      XMLElement e = ( nl.item(0) != null && nl.item(0).getNodeType() == Node.ELEMENT_NODE )
                     ? (XMLElement)nl.item(0) : null;
      if( e != null )
      {
        rootNode = createRootNode( e );
        nl       = e.getChildNodes();
      }
    }
    if( rootNode == null )
    {
      rootNode = createRootNode( rootElement );
    }

    // When the chosen node has no children, the root is returned with an empty child list.
    if( nl == null || ( size = nl.getLength()) <= 0 )
    {
      return rootNode;
    }

    // rootElement is passed even when nl holds the single child's children; addChildrenToParent
    // only checks pElem for null.
    addChildrenToParent( rootNode,
                         rootElement,
                         nl,
                         size );

    return rootNode;
  }

  public boolean hasSourceDiffs()
  {
    return m_hasSourceDiffs;
  }
  public String getSourceTypeName()
  {
    return m_sourceTypeName;
  }
  /**
   * Returns the raw lines in logical mode so the display shows the text as written, while the
   * SrcStrings getters return the converted lines.
   */
  public String[] getLeftLines()
  {
    return m_logicalSqlComare ? m_leftPhysicalStrings : m_leftSrcStrings;
  }
  public String[] getRightLines()
  {
    return m_logicalSqlComare ? m_rightPhysicalStrings : m_rightSrcStrings;
  }

  public String[] getLeftSrcStrings()
  {
    return m_leftSrcStrings;
  }
  public String[] getRightSrcStrings()
  {
    return m_rightSrcStrings;
  }

  /**
   * Splits each side on newlines into its own arrays; a null side leaves its arrays unchanged.
   * StringTokenizer drops empty lines, so "a\n\nb" gives the two lines "a" and "b".
   */
  private void setSrcStrings( String left, String right )
  {
    int count = 0;

    if( left != null )
    {
      StringTokenizer tk = new StringTokenizer( left, "\n" );
      count = tk.countTokens();
      m_leftSrcStrings = new String[count];
  if(m_logicalSqlComare){
      m_leftPhysicalStrings = new String[count];
  }
      int i = 0;
      while( tk.hasMoreTokens() )
      {
        String oneToken = tk.nextToken();
        // Both arrays share the index i, so a physical line and its logical form always sit at the
        // same position.
        if(m_logicalSqlComare){
          m_leftPhysicalStrings[i] = oneToken; //store original physical string
          m_leftSrcStrings[i++] = VxxString.getLogicalSQLString(oneToken);
        } else {
          m_leftSrcStrings[i++] = oneToken;
        }
      }
    }

    if( right != null )
    {
      StringTokenizer tk = new StringTokenizer( right, "\n" );
      count = tk.countTokens();
      m_rightSrcStrings = new String[count];
  if(m_logicalSqlComare){
      m_rightPhysicalStrings = new String[count];
  }
      int i = 0;
      while( tk.hasMoreTokens() )
      {
        String oneToken = tk.nextToken();
        if(m_logicalSqlComare){
          m_rightPhysicalStrings[i] = oneToken; //store original physical string
          m_rightSrcStrings[i++] = VxxString.getLogicalSQLString(oneToken);
        } else {
          m_rightSrcStrings[i++] = oneToken;
        }
      }
    }
  }

  // private methods
  private void addChildrenToParent( final DictionaryData pNode,
                                    final XMLElement pElem,
                                    final NodeList nl,
                                    final int length )
  {
    // Works depth first, so a child's whole subtree is added before its next sibling is read;
    // non-element nodes such as text are skipped.
    if( pNode == null || pElem == null || nl == null || length <= 0 )
    {
      return;
    }

    Node cNode             = null;
    XMLElement cElem       = null;
    DictionaryData tNode   = null;
    boolean isLeaf         = false;
    for( int i = 0; i < length; i++ )
    {
      cNode = nl.item(i);
      if( cNode != null && cNode.getNodeType() == Node.ELEMENT_NODE )
      {
        // so far so good, lets see if this element has any difference
        cElem = (XMLElement)cNode;

        // check if the node is MDAPIDDL node or any node that has no diff
        // description; if so ignore it
        if( isDDLNode( cElem ) || hasNoDiffDesc( cElem ) )
        {
          continue;
        }

        // both elements are not supposed to be null.
        isLeaf = hasNoElementChild( cElem );
        tNode = createNode( cElem,
                            !isLeaf );
        addChildToParent( pNode, tNode );

        // if we don't need to expand the node, then stop as well.
        if( isLeaf )
        {
          continue;
        }

        // recursively add the children of this node to it.
        NodeList children = cElem.getChildNodes();
        if( children != null )
        {
          addChildrenToParent( tNode,
                               cElem,
                               children,
                               children.getLength() );
        }
      }
    }
  }

  /**
   * MDAPIDDL elements are left out of the tree, together with their whole subtree.
   */
  private static boolean isDDLNode( final XMLElement node )
  {
    return ( "MDAPIDDL".equals( node.getTagName() ) );
  }

  /**
   * Only a DIFF that parses to 0 counts as no difference. A missing or non-numeric DIFF gives -1,
   * so such elements are still shown.
   */
  private static boolean hasNoDiffDesc( final XMLElement node )
  {
    return ( 0 == getDiffType( node ) );
  }

  private static String getListItemName( final XMLElement node )
  {
    if( node == null )
    {
      return null;
    }

    if( node.hasAttribute( "NAME" ) )
    {
      return node.getAttribute( "NAME" );
    }

    return null;
  }

  /**
   * Returns -1 for a null node, a missing DIFF attribute or an unparsable value, so callers never
   * see an exception.
   */
  private static int getDiffType( final XMLElement node )
  {
    if( node == null )
    {
      return -1;
    }

    if( node.hasAttribute( "DIFF" ) )
    {
      try
      {
        return Integer.parseInt( node.getAttribute( "DIFF" ));
      }
      catch( NumberFormatException e )
      {
        return -1;
      }
    }

    return -1;
  }

  /**
   * Returns the first text or CDATA child that is not blank. If none is found it returns the last
   * text value seen, which may be whitespace, or null when there is none.
   */
  private static String getTextValue( final XMLElement node )
  {
    if( node == null )
    {
      return null;
    }

    NodeList children = node.getChildNodes();
    int size = 0;
    if( children == null || ( size = children.getLength() ) <= 0 )
    {
      return null;
    }

    Node child     = null;
    String retValue = null;
    for( int i = 0; i < size; i++ )
    {
      child = children.item( i );

      if( child != null )
      {
        if( child.getNodeType() == Node.CDATA_SECTION_NODE )
        {
          retValue = ((XMLText)child).getData();
        }
        else if( child.getNodeType() == Node.TEXT_NODE )
        {
          retValue = ((XMLText)child).getData();
        }
      }

      // retValue carries over between iterations, so a blank text child followed by an element
      // child still leaves the blank text as the result.
      if( retValue != null && ! retValue.trim().equals( "" ) )
      {
        return retValue;
      }
    }

    return retValue;
  }

  /**
   * The processing instruction's data holds the right-hand value. Like getTextValue, it returns
   * the first non-blank data, or else the last blank one.
   */
  private static String getPIValue( final XMLElement node )
  {
    if( node == null )
    {
      return null;
    }

    NodeList children = node.getChildNodes();
    int size = 0;
    if( children == null || (size = children.getLength()) <= 0 )
    {
      return null;
    }

    Node child     = null;
    String retValue = null;
    for( int i = 0; i < size; i++ )
    {
      child = children.item( i );

      if( child != null && child.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE )
      {
        retValue = ((ProcessingInstruction)child).getData();
      }

      if( retValue != null && ! retValue.trim().equals( "" ) )
      {
        return retValue;
      }
    }

    return retValue;
  }

  /**
   * Root nodes are always marked expanded and start with an empty list that addChildToParent
   * fills.
   */
  private DictionaryData createRootNode( final XMLElement node )
  {
    if( node == null )
    {
      return null;
    }

    DictionaryData root = new DictionaryData();
    root.put( "text", CMUIUtils.getDisplayString(  m_cmrb,
                                                    node.getTagName() ) );
    root.put( "expandable", "expanded" );
    root.put( "nodes", new GenDataObjectList( false ) );

    return root;
  }

  /**
   * A NAME attribute wins as the label. Without one, the tag name is localized through the bundle.
   */
  private DictionaryData createNode( final XMLElement node,
                                     final boolean expandable )
  {
    if( node == null )
    {
      return null;
    }

    DictionaryData tnode = new DictionaryData();
    String name = getListItemName( node );
    tnode.put( "text",
               name == null ? CMUIUtils.getDisplayString( m_cmrb,
                                                           getDisplayId( node ) )
                            : name );
    // Leaves get their values from their content; branches only get the not-exist marker, through
    // addTreeNodeDiffValues.
    if( ! expandable )
    {
      tnode.put( "expandable", "no" );
      addLeafNodeDiffValues( tnode, node );
    }
    else
    {
      tnode.put( "expandable", addTreeNodeDiffValues( tnode, node ) ?
                               "expanded" : "collapsed" );
      tnode.put( "nodes", new GenDataObjectList( false ) );
    }

    return tnode;
  }

  private String getDisplayId( final XMLElement node )
  {
    return ( node == null ? null : node.getTagName() );
  }

  private void addLeafNodeDiffValues( final DictionaryData leaf,
                                      final XMLElement node )
  {
    if( leaf == null || node == null )
    {
      return;
    }

    int diffType = getDiffType( node );
    //
    // an added (1) or deleted (2) leaf whose parent element is itself
    // added or deleted does not get the "not exist" marker
    //
    boolean markNotExist = true;
    if( diffType == 1 ||
        diffType == 2 )
    {
      Node pNode = node.getParentNode();
      if( pNode != null && pNode.getNodeType() == Node.ELEMENT_NODE )
      {
        int pDiffType = getDiffType( (XMLElement)pNode );
        if( pDiffType == 1 ||
            pDiffType == 2 )
        {
          markNotExist = false;
        }
      }
    }

    // A missing text becomes "", so in cases 1 and 2 the side carrying the value shows an empty
    // string instead of null.
    String textValue = getTextValue( node );
    if( textValue == null )
    {
      textValue = "";
    }

    // DIFF 1 puts the text on the left and DIFF 2 puts it on the right. Every other value,
    // including -1 for a missing DIFF, shows both sides from text and processing instruction.
    switch( diffType )
    {
      default:
        // An ENCRYPTED attribute hides both values behind the localized marker, whatever the
        // content is.
        if( node.hasAttribute( "ENCRYPTED" ) )
        {
          leaf.put( s_lvaluekey, m_encryptedStr );
          leaf.put( s_rvaluekey, m_encryptedStr );
        }
        else if( isSourceTypeNode( node ) )
        {
          String piValue = getPIValue( node );

          // The arrays get the full values before the display copies are cut to MAX_DIFF_LENGTH.
          if( textValue != null && piValue != null &&
              ! textValue.trim().equals( "" ) &&
              ! piValue.trim().equals( "" ) )
          {
            // finally we've found a source difference
            m_hasSourceDiffs = true;
            m_sourceTypeName = node.getTagName();

            // lets set the string arrays to compute the differences
            setSrcStrings( textValue, piValue );

            // lets trim down the values to a maximum of
            // MAX_DIFF_LENGTH characters for displayment purposes
            if( textValue.length() <= MAX_DIFF_LENGTH )
            {
              leaf.put( s_lvaluekey, textValue );
            }
            else
            {
              leaf.put( s_lvaluekey,
                        textValue.substring( 0, MAX_DIFF_LENGTH ) + " ..." );
            }

            if( piValue.length() <= MAX_DIFF_LENGTH )
            {
              leaf.put( s_rvaluekey, piValue );
            }
            else
            {
              leaf.put( s_rvaluekey,
                        piValue.substring( 0, MAX_DIFF_LENGTH ) + " ..." );
            }
          }
          else
          {
            // With a blank or missing side, the values are shown uncut, and the right value may be
            // null.
            leaf.put( s_lvaluekey, textValue );
            leaf.put( s_rvaluekey, piValue );
          }
        }
        else
        {
          String piValue = getPIValue( node );
          // ALIAS values are passed through CMUIUtils.hyphenate with a comma separator on both
          // sides.
          if( "ALIAS".equals( node.getTagName() ) )
          {
            leaf.put( s_lvaluekey, CMUIUtils.hyphenate( textValue, "," ) );
            if ( piValue != null)
            {
              leaf.put( s_rvaluekey, CMUIUtils.hyphenate( piValue, "," ) );
            }
          }
          else
          {
            leaf.put(s_lvaluekey, textValue );
            if ( piValue != null)
            {
              leaf.put( s_rvaluekey, piValue );
            }
          }
        }

        break;
      // markNotExist is false when the parent element also has DIFF 1 or 2, so only the first
      // changed level shows the marker.
      case 1:
        leaf.put( s_lvaluekey, textValue );
        if( markNotExist )
        {
          leaf.put( s_rvaluekey, m_notExistStr );
        }
        break;
      case 2:
        leaf.put( s_rvaluekey, textValue );
        if( markNotExist )
        {
          leaf.put( s_lvaluekey, m_notExistStr );
        }
        break;
    }
  }

  /**
   * Returns true when the branch should open expanded. Unnamed collection nodes open, except
   * GRANTS. Named nodes with DIFF 1 or 2 stay collapsed and get the not-exist marker on the empty
   * side.
   */
  private boolean addTreeNodeDiffValues( final DictionaryData tnode,
                                         final XMLElement node )
  {
    if( tnode == null || node == null )
    {
      return true;
    }

    String name = getListItemName( node );
    // no name means that it was a collection of elements
    if( name == null || name.trim().equals( "" ) )
    {
      String tag = node.getTagName();
      if( "GRANTS".equals( tag ) )
      {
        return false;
      }

      return true;
    }

    int diffType = getDiffType( node );
    switch( diffType )
    {
      case 1:
        tnode.put( s_rvaluekey, m_notExistStr );
        break;
      case 2:
        tnode.put( s_lvaluekey, m_notExistStr );
        break;
    }

    // Example: a named node with DIFF 2 gets the marker as its left value and returns false, so it
    // is shown collapsed.
    return ! ( diffType == 1 ||
               diffType == 2 );
  }

  /**
   * Appends to the parent's existing "nodes" list. createRootNode and createNode give every parent
   * such a list, so the lookup finds it for nodes built here.
   */
  private static void addChildToParent( final DictionaryData pNode,
                                        final DictionaryData cNode )
  {
    if( pNode == null || cNode == null )
    {
      return;
    }

    GenDataObjectList childList = (GenDataObjectList)pNode.selectValue( null,
                                                                        "nodes" );
    if( childList == null )
    {
      childList = new GenDataObjectList( false );
    }

    childList.addItem( cNode );
  }

  private static boolean isExpandableElement( final XMLElement node )
  {
    return ! hasNoElementChild( node );
  }

  /**
   * Treats a null node or a node with no children as having no element child; only node type
   * counts, so text-only elements are leaves.
   */
  private static boolean hasNoElementChild( final XMLElement node )
  {
    if( node == null )
    {
      return true;
    }

    NodeList children = node.getChildNodes();
    int size = 0;
    if( children == null || ( size = children.getLength() ) <= 0 )
    {
      return true;
    }

    Node child = null;
    for( int i = 0; i < size; i++ )
    {
      child = children.item( i );
      if( child != null && child.getNodeType() == Node.ELEMENT_NODE )
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Tags listed here have their text and processing instruction values compared line by line
   * through setSrcStrings.
   */
  private static boolean isSourceTypeNode( final Node n )
  {
    if( n == null || n.getNodeType() != Node.ELEMENT_NODE )
    {
      return false;
    }

    String tag = ((XMLElement)n).getTagName();
    return ( "SOURCE".equals( tag ) || "TEXT".equals( tag ) ||
             "TRIGGER_BODY".equals( tag ) || "QUERY".equals( tag ) );
  }
}
