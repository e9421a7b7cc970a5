package com.talratia.otrf.device;

/**
 * Stand-in for BaseHelper of the Talratia device-check SDK (the rest of the SDK can't be had): the
 * base class of its device helpers, none of which calls a member of it.
 */
public class BaseHelper {
}
