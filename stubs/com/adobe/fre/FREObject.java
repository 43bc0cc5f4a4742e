package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREObject: wraps a string, int or boolean passed between
 * ActionScript and Java.
 */
public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return (String) value;
    }

    public int getAsInt() {
        // A wrong type throws ClassCastException here, but FRETypeMismatchException in AIR.
        return (Integer) value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
