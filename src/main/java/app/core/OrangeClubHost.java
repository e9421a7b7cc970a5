package app.core;

/**
 * An activity hosting Orange Club screens gives them the club's components (CroppingFragment).
 */
public interface OrangeClubHost {
    ClubComponents getClubComponents();
}
