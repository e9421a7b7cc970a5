/*
 * Lists the membership statuses the server can report, each paired with its wire string.
 * fromServerString parses a status without regard to case, and serverStrings returns every wire
 * value in declaration order.
 */
package app.core;

import javax.annotation.Nullable;

public enum OrangeClubStatus
{
    UNKNOWN( "" ),

    FIRST_TIME( "firstTime" ),

    NO_ORANGE_CLUB( "noOrangeClub" ),

    APPROVED_WELCOME_SEEN( "approvedWelcomeSeen" ),

    APPROVED_WELCOME_UNSEEN( "approvedWelcomeUnseen" ),

    NON_ELIGIBLE( "nonEligible" );

    private final String serverString;

    OrangeClubStatus( final String serverString )
    {
        this.serverString = serverString;
    }

    public static OrangeClubStatus fromServerString( @Nullable final String str )
            throws NetworkException
    {
        // A null status maps to UNKNOWN instead of throwing.
        if ( str == null )
        {
            return OrangeClubStatus.UNKNOWN;
        }
        for ( final OrangeClubStatus value : OrangeClubStatus.values() )
        {
            // The comparison ignores case, so "FIRSTTIME" yields FIRST_TIME.
            if ( value.serverString.equalsIgnoreCase( str ) )
            {
                return value;
            }
        }
        // Any text that matches no constant is reported as a malformed server response.
        throw new NetworkException( "Could not convert status \"" + str + "\"" );
    }

    public static String[] serverStrings()
    {
        final OrangeClubStatus[] statuses = values();
        final String[] strings = new String[statuses.length];

        for( int i = 0; i < statuses.length; ++i )
        {
            strings[ i ] = statuses[ i ].serverString;
        }

        return strings;
    }

    public final String serverString()
    {
        return this.serverString;
    }
}
