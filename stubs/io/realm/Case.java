// Stand-in for io.realm.Case (Realm Java): whether a String equalTo compares letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
