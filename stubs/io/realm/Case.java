package io.realm;

/**
 * Stands in for io.realm.Case of Realm Java: whether a String equalTo compares letter case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
