package com.renvavo.ibo4k.sport.modle;

/** A list adapter of the sports guide; only the guide's native code makes and uses it. */
public class EventAdapter {
}
