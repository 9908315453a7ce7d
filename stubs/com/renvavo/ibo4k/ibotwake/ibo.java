/*
 * Stand-in for the addresses of the maker's fallback domain servers, which the domain bootstrap
 * asks when its first request fails. Those servers belong to the maker's activation service and
 * cannot be had here, so this stand-in always refuses: no request to them is ever made.
 */
package com.renvavo.ibo4k.ibotwake;

public final class ibo {

    private ibo() {
    }

    public static String fakeone() {
        throw new UnsupportedOperationException("The maker's domain server is not available");
    }

    public static String faketow() {
        throw new UnsupportedOperationException("The maker's domain server is not available");
    }
}
