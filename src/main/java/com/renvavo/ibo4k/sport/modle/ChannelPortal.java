package com.renvavo.ibo4k.sport.modle;

/** An entry of the sports guide's lists; only the guide's native code fills and reads it. */
public class ChannelPortal {
}
