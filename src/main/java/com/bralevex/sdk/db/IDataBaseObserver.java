package com.bralevex.sdk.db;

/**
 * An observer of the database; DatabaseHelper2 keeps a list of them.
 */
public interface IDataBaseObserver {
}
