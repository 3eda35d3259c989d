package com.IxroDex.hn.eventbus;

/**
 * Posted when the user answers "no" to a code test; the brand list closes on it.
 */
public class AirRequestEventBus {
}
