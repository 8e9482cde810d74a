/*
 * Models one database link as a node in a topology diagram. The link's name, type, state and
 * connection descriptor are kept as node attributes, and the schema name, target name and locale
 * are kept as plain fields. Each setter stores its attribute at visible level 2. Each getter reads
 * that attribute back and returns null when it is absent, except getState, which falls back to
 * STATE_ACTIVE. updateDisplayStrings then adds localized labels and a view-page link on the name,
 * and getDecorations adds a down icon when the stored state matches the localized text for a
 * broken link.
 */
package oracle.sysman.emo.dist.streams;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.Decoration;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Topo Node representing a database link.
 */
public class DBLinkTopoNode extends Node
{

    // Define DB link type states here
    /**
     * If the DB link state is STATE_ACTIVE it is active
     */
    public static final String STATE_ACTIVE = "STATE_ACTIVE";

    /**
     * If the DB link state is STATE_BROKEN it is broken
     */
    public static final String STATE_BROKEN = "STATE_BROKEN";

    /**
     * Attribute keys that the setters write under and that the getters and updateDisplayStrings
     * read back.
     */
    public static final String DBLINK_NAME_ATTRIBUTE       = "dbLinkName";
    public static final String DBLINK_TYPE_ATTRIBUTE       = "dbLinkType";
    public static final String DBLINK_STATE_ATTRIBUTE      = "dbLinkState";
    public static final String DBLINK_CONN_DESC_ATTRIBUTE  = "dbLinkConnDesc";


    private String state = STATE_ACTIVE;
    /**
     * Schema that owns the link; getDBLinkViewURL needs it to build a link.
     */
    private String dbLinkSchemaName = null;
    private String dbTargetName     = null;
    /**
     * Locale for the broken-state lookup in getDecorations; it stays null until setLocale is
     * called.
     */
    private Locale locale           = null;



    //---------------------------------------------------------------------
    // Setters/getters.
    //---------------------------------------------------------------------

    public String getState()
    {
        String dbLinkState     = null;
        Attribute dbLinkStateAttr = getAttribute(DBLINK_STATE_ATTRIBUTE);
        if(dbLinkStateAttr != null)
        {
            dbLinkState = (String)dbLinkStateAttr.getValue();
        }
        // An absent attribute and an attribute holding null both give STATE_ACTIVE, so this getter
        // never returns null.
        if(dbLinkState == null)
        {
            dbLinkState = STATE_ACTIVE;
        }

        return dbLinkState;
    }



    public void setState(String state)
    {
        // Unlike setConnDescriptor, a null state is still stored as an attribute, and getState
        // then reports STATE_ACTIVE for it.
        Attribute attr = new Attribute(DBLINK_STATE_ATTRIBUTE, state);
        attr.setVisibleLevel(2);
        addAttribute(attr);
    }



    public String getDbLinkName()
    {
        String dbLinkName      = null;
        Attribute dbLinkNameAttr  = getAttribute(DBLINK_NAME_ATTRIBUTE);
        if(dbLinkNameAttr != null)
            dbLinkName = (String)dbLinkNameAttr.getValue();
        return dbLinkName;
    }

    public void setDbLinkName(String dbLinkName)
    {
        Attribute attr = new Attribute(DBLINK_NAME_ATTRIBUTE, dbLinkName);
        attr.setVisibleLevel(2);
        addAttribute(attr);
    }


    public String getConnDescriptor()
    {
        String connDescriptor    = null;
        Attribute dbLinkConnDescAttr = getAttribute(DBLINK_CONN_DESC_ATTRIBUTE);
        if(dbLinkConnDescAttr != null)
            connDescriptor = (String)dbLinkConnDescAttr.getValue();
        return connDescriptor;
    }

    public void setConnDescriptor(String connDescriptor)
    {
        // A null descriptor is ignored: no attribute is added and getConnDescriptor keeps
        // returning what it returned before.
        if ( connDescriptor != null )
        {
            Attribute attr = new Attribute(DBLINK_CONN_DESC_ATTRIBUTE, connDescriptor);
            attr.setVisibleLevel(2);
            addAttribute(attr);
        }
    }

    public String getTargetType()
    {
        String type       = null;
        Attribute typeAttr   = getAttribute(DBLINK_TYPE_ATTRIBUTE);
        if(typeAttr != null)
            type = (String)typeAttr.getValue();
        return type;
    }

    public void setTargetType(String type)
    {
        Attribute attr = new Attribute(DBLINK_TYPE_ATTRIBUTE, type);
        attr.setVisibleLevel(2);
        addAttribute(attr);
    }



    //---------------------------------------------------------------------
    // Other overridden methods.
    //---------------------------------------------------------------------
    public String getImage()
    {
        return "/images/database/schema/dblinkSite.svg";
    }


    public void updateDisplayStrings(ServletRequest request)
    {
        // The parent's labels are updated first, then this node's own attributes are relabelled
        // from the StreamsMsg bundle chosen for the request.
        super.updateDisplayStrings(request);
        // The cast needs an HTTP request; any other ServletRequest throws ClassCastException here.
        javax.servlet.http.HttpServletRequest req = (javax.servlet.http.HttpServletRequest) request;
        ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                              req);

        // Type, name and state are used with no null check, so setTargetType, setDbLinkName and
        // setState must run before this method; only the connection descriptor is optional.
        Attribute dbLinkTypeAttr = getAttribute(DBLINK_TYPE_ATTRIBUTE);
        dbLinkTypeAttr.setDisplayName(rb.getString("TYPE"));

        Attribute dbLinkNameAttr = getAttribute(DBLINK_NAME_ATTRIBUTE);
        dbLinkNameAttr.setDisplayName(rb.getString("NAME"));
        // The name becomes a link to the view page; the destination is null when the link name or
        // schema name is unknown.
        dbLinkNameAttr.setValueDestination(getDBLinkViewURL(request));

        Attribute dbLinkStateAttr = getAttribute(DBLINK_STATE_ATTRIBUTE);
        dbLinkStateAttr.setDisplayName(rb.getString("STATE"));

        /**
         * Add Connection Descriptor as an attribute to be displayed on the node
         */
        Attribute dbLinkConnDescAttr = getAttribute(DBLINK_CONN_DESC_ATTRIBUTE);
        if(dbLinkConnDescAttr != null)
        {
            dbLinkConnDescAttr.setDisplayName(rb.getString("CONN_DESC"));
        }
    }



    public boolean isHighlighted()
    {
        return true;
    }


    /**
     * Get any 'decorations' (icons) for this node: the parent's decorations
     * plus a down icon when the link is broken.
     */
    public Decoration[] getDecorations()
    {
        Decoration[] parentDecors = super.getDecorations();
        ArrayList decors          = new ArrayList();

        if (parentDecors != null)
        {
            for (int i=0; i<parentDecors.length; i++)
            {
                decors.add(parentDecors[i]);
            }
        }
        // With no locale the broken-state check is skipped and only the parent's decorations come
        // back.
        if (getLocale() != null)
        {
            ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
            String state      = getState();

            Decoration decor  = null;
            // The state is compared with the bundle text for the key STATE_BROKEN in the node's
            // locale, not with the constant, so the state attribute must hold that localized text
            // for the icon to appear; a missing key throws MissingResourceException.
            if (rb.getString( STATE_BROKEN ).equals( state ))
                decor     = new Decoration(
                    "/sdk/images/down.svg",
                    "SDK_CURRENT_STATUS",
                    0);

            if(decor != null)
            {
                decors.add(decor);
            }
        }
        // Never null: with no parent decorations and no broken state the result is an empty array.
        Decoration alertDecors[] = (Decoration[])decors.toArray(new Decoration[0]);
        return alertDecors;
    }


    /**
     * Builds the URL of the view page for this database link, or null when
     * the link name or schema name is unknown.
     */
    private String getDBLinkViewURL(ServletRequest request)
    {
        javax.servlet.http.HttpServletRequest req = (javax.servlet.http.HttpServletRequest) request;
        javax.servlet.ServletContext context = req.getSession().getServletContext();
        String baseURL = null;
        String url = null;
        // A link needs both the link name and the schema name; if either is null the method
        // returns null.
        if(getDbLinkName() != null)
        {
            if(getDbLinkSchemaName() != null)
            {
                Hashtable hash = new Hashtable();

                baseURL = "/em/console/database/schema/dbLink";
                hash.put( "oname", getDbLinkName() );
                hash.put( "sname", getDbLinkSchemaName());
                hash.put("event", "view");
                hash.put("otype","DATABASE_LINK");
                hash.put( "target", getDbTargetName());
                hash.put("type", "oracle_database");
                // The target name is joined as is into the cancel link back to the streams
                // overview. Example: link L1 in schema S1 on target db1 gives oname=L1, sname=S1
                // and target=db1, plus the fixed event, otype and type entries.
                hash.put("cancelURL", "/em/console/database/dist/streams/streamsOverview?target=" + getDbTargetName() + "&type=oracle_database");

                url = URLUtil.getURL(baseURL, hash );
            }
        }
        return url;
    }

    public String getDbLinkSchemaName()
    {
        return dbLinkSchemaName;
    }

    public void setDbLinkSchemaName(String dbLinkSchemaName)
    {
        this.dbLinkSchemaName = dbLinkSchemaName;
    }

    public String getDbTargetName()
    {
        return dbTargetName;
    }

    public void setDbTargetName(String dbTargetName)
    {
        this.dbTargetName = dbTargetName;
    }



    public Locale getLocale()
    {
        return locale;
    }



    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }
}
