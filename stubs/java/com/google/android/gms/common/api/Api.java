// Stand-in for Play services' Api (com.google.android.gms.common.api): not Google's code.
// Names a service a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
