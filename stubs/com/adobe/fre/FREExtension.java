package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's extension entry point, which the runtime creates and calls.
 */
public interface FREExtension {
    void initialize();

    FREContext createContext(String type);

    void dispose();
}
