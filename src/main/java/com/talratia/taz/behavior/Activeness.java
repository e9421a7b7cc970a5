package com.talratia.taz.behavior;

/**
 * BehaviorCollector implements this and answers from its native check.
 */
public interface Activeness
{
    //------------------------------------------------------------------------
    //! \fn boolean isActive()
    //!
    //! \brief Indicates whether the collector is active.
    //!
    //! \param none
    //!
    //! \returns boolean - True if Active, False if Inactive
    //------------------------------------------------------------------------
    boolean  isActive ();
}
